/*
 * Shows one contest's prediction questions and sends the answers. onCreate reads the match from
 * the intent, fills the header, asks MatchViewModel for the questions and builds the adapter when
 * they arrive. Player questions call onSelectiveClick, which opens the picker, and
 * onActivityResult puts the picks back into the adapter. submit builds a ContestAnswer from the
 * adapter's state and sends it as a new or an edited entry. The adapter exists only after the
 * questions load, and the picker result and submit paths check for it.
 */
package com.dranono.pay1.cricketfantasy.ui.gameplay;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.dranono.pay1.BaseScreenshotActivity;
import com.dranono.pay1.R;
import com.dranono.pay1.cricketfantasy.data.remote.ContestAnswer;
import com.dranono.pay1.cricketfantasy.data.remote.ContestQuestions;
import com.dranono.pay1.cricketfantasy.data.remote.PrevContest;
import com.dranono.pay1.cricketfantasy.data.remote.TeamPlayer;
import com.dranono.pay1.cricketfantasy.data.remote.TodayMatches;
import com.dranono.pay1.cricketfantasy.util.FantasyCricketHelper;
import com.dranono.pay1.databinding.ActivityCfPredictionQuestionsBinding;
import com.dranono.pay1.lib.Pay1Library;

import java.util.ArrayList;

/**
 * The questions of one contest. Opened with "today_match" (and "select_team" 1 or 2, the side
 * picked) or with "previous_match"; "match_status" "previous" shows a past contest read-only. The
 * player questions open TopPlayersActivity. Submitting (or editing a registered entry) returns
 * RESULT_OK with the refreshed onboarding data under "onboarding".
 */
public class PredictionQuestionsActivity extends BaseScreenshotActivity implements PredictionQuestionAdapter.OnQuestionAnsweredListener {

    /**
     * These request codes tell onActivityResult which of the adapter's three pick lists a result
     * belongs to.
     */
    private static final int REQUEST_BATSMEN = 1;
    private static final int REQUEST_BOWLERS = 2;
    private static final int REQUEST_ALL_ROUNDERS = 3;

    private ActivityCfPredictionQuestionsBinding binding;
    private MatchViewModel matchViewModel;
    private PredictionQuestionAdapter adapter;
    private String contestId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCfPredictionQuestionsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        TodayMatches match = getIntent().getParcelableExtra(PlayNowFragment.EXTRA_TODAYMATCH);
        PrevContest previous = getIntent().getParcelableExtra("previous_match");
        // Any status other than "previous", including no status at all, leaves the contest
        // editable.
        boolean editable = !"previous".equals(getIntent().getStringExtra("match_status"));
        if (match != null) {
            contestId = match.getId();
            // Side 1 is the default when the extra is missing; any value other than 2 shows team
            // one.
            boolean teamTwo = getIntent().getIntExtra(PlayNowFragment.SELECT_TEAM, 1) == 2;
            binding.teamName.setText(teamTwo ? match.getTeamTwoFull() : match.getTeamOneFull());
            binding.winnerPrediction.setText(teamTwo ? match.getTeamTwoPrediction() : match.getTeamOnePrediction());
            String flag = teamTwo ? match.getTeamTwoFlagImage() : match.getTeamOneFlagImage();
            Glide.with(this).load(flag).placeholder(R.drawable.default_flag).into(binding.flagImage);
        } else if (previous != null) {
            contestId = previous.getContestId();
            binding.teamName.setText(previous.getPredictedTeam());
            binding.points.setText(FantasyCricketHelper.getPointSpannable(previous.getEarnedPoints()));
            binding.userRankInMatchText.setText(previous.getRank());
            Glide.with(this).load(previous.getFlagImage()).placeholder(R.drawable.default_flag).into(binding.flagImage);
        } else {
            // With neither extra there is no contest id to load, so the screen closes; the return
            // stops the rest of onCreate from running.
            finish();
            return;
        }

        binding.predictQuestionRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.submitButton.setVisibility(editable ? View.VISIBLE : View.GONE);
        binding.submitButton.setOnClickListener(v -> submit());

        matchViewModel = ViewModelProviders.of(this).get(MatchViewModel.class);
        matchViewModel.getAuthFailure().observe(this, s -> FantasyCricketHelper.login(this));
        matchViewModel.getSnackbarMessage().observe(this, message -> {
            // A message also ends the spinner, so a failed load or submit does not leave it
            // showing; an empty message only hides it.
            binding.progressView.setVisibility(View.GONE);
            if (message != null && !message.isEmpty()) {
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            }
        });
        matchViewModel.getContestQuestionData().observe(this, questions -> {
            binding.progressView.setVisibility(View.GONE);
            if (questions == null) {
                return;
            }
            adapter = new PredictionQuestionAdapter(this, questions);
            adapter.setEditable(editable);
            // Resubmitting is offered only for an editable contest the user has already entered;
            // in that case submit sends an edit instead of a new entry.
            adapter.setCanResubmit(editable && questions.isRegistered());
            adapter.setBatsman(questions.getSelectedBatsmanList());
            adapter.setBowlers(questions.getSelectedBowlerList());
            adapter.setAllRounders(questions.getSelectedAllrounderList());
            adapter.setQuestionAnsweredListener(this);
            binding.predictQuestionRecyclerView.setAdapter(adapter);
            binding.lastMatchPointCard.txtPoints.setText(FantasyCricketHelper.getPointSpannable(questions.getMatchPoints()));
        });
        matchViewModel.getSubmitContestQuestionData().observe(this, onBoarding -> {
            binding.progressView.setVisibility(View.GONE);
            setResult(RESULT_OK, new Intent().putExtra(PlayNowFragment.EXTRA_ONBOARDING, onBoarding));
            finish();
        });
        // The spinner stays until one of the observers above receives a result.
        binding.progressView.setVisibility(View.VISIBLE);
        matchViewModel.loadContestQuestions(contestId);
    }

    @Override
    public void onObjectiveClick(String questionId) {
        // the adapter keeps the chosen answer in its answer map
    }

    /** Opens the player picker of a player question: "-1" batsmen, "-2" bowlers, "-3" all-rounders. */
    @Override
    public void onSelectiveClick(String category) {
        ContestQuestions questions = adapter.getContestQuestions();
        // For a five-player question, batsmen and bowlers are capped at three picks; otherwise the
        // cap is the question's player count, so 4 allows 4. All-rounders are capped at two in
        // every case.
        int limit = questions.getNumberOfPlayers() == 5 ? 3 : questions.getNumberOfPlayers();
        ArrayList<? extends Parcelable> players;
        int requestCode;
        // Any category other than "-1" or "-2" is treated as all-rounders.
        if ("-1".equals(category)) {
            players = questions.getBatList();
            requestCode = REQUEST_BATSMEN;
        } else if ("-2".equals(category)) {
            players = questions.getBowlList();
            requestCode = REQUEST_BOWLERS;
        } else {
            players = questions.getAllRounderList();
            requestCode = REQUEST_ALL_ROUNDERS;
            limit = 2;
        }
        Intent intent = new Intent(this, TopPlayersActivity.class);
        // The full candidate list is sent under the same key that the picker uses for the chosen
        // players it returns.
        intent.putParcelableArrayListExtra(TopPlayersActivity.EXTRA_SELECTED_PLAYER, players);
        intent.putExtra(TopPlayersActivity.EXTRA_MAX_PLAYER, limit);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, a missing result, or a result that arrives before the questions have
        // loaded leaves the current picks unchanged.
        if (resultCode != RESULT_OK || data == null || adapter == null) {
            return;
        }
        ArrayList<TeamPlayer> players = data.getParcelableArrayListExtra(TopPlayersActivity.EXTRA_SELECTED_PLAYER);
        if (requestCode == REQUEST_BATSMEN) {
            adapter.setBatsman(players);
        } else if (requestCode == REQUEST_BOWLERS) {
            adapter.setBowlers(players);
        } else if (requestCode == REQUEST_ALL_ROUNDERS) {
            adapter.setAllRounders(players);
        }
    }

    private void submit() {
        if (adapter == null) {
            return;
        }
        // The answer is built from the adapter's state at the moment of the tap: the picked
        // batsmen, bowlers and all-rounders, plus the objective answers in its map.
        ContestAnswer answer = new ContestAnswer(contestId, Pay1Library.getUserId(), adapter.getSelectedBatsmanList(),
                adapter.getSelectedBowlerList(), adapter.getAnswerMap(), adapter.getSelectedAllRoundererList());
        binding.progressView.setVisibility(View.VISIBLE);
        // isRegistered decides whether the entry already on record is edited or a first entry is
        // sent.
        if (adapter.getContestQuestions().isRegistered()) {
            matchViewModel.loadEditContestQuestion(answer);
        } else {
            matchViewModel.loadSubmitContestQuestion(answer);
        }
    }
}
