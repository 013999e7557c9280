/*
 * Shows a contest's prediction questions in a RecyclerView and collects the user's answers. Each
 * row's layout follows the question's type: type 1 rows show slots for picked batsmen, bowlers or
 * all-rounders, chosen by the question category "-1", "-2" or "-3". Type 2 rows show tappable
 * option chips. Chosen options are kept in answerMap, keyed by question id, and the player lists
 * are handed in through the setters. Each tap updates that state, tells the listener and rebinds
 * every row. For a registered contest the rows are read-only and show the stored answers, scores
 * and, after the match, whether each answer was right.
 */
package com.dranono.pay1.cricketfantasy.ui.gameplay;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dranono.pay1.R;
import com.dranono.pay1.cricketfantasy.data.remote.ContestQuestions;
import com.dranono.pay1.cricketfantasy.data.remote.QList;
import com.dranono.pay1.cricketfantasy.data.remote.QueOptions;
import com.dranono.pay1.cricketfantasy.data.remote.TeamPlayer;
import com.dranono.pay1.cricketfantasy.util.FantasyCricketHelper;
import com.dranono.pay1.lib.UIUtility;
import com.nex3z.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PredictionQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Maps question id to the chosen option text. getAnswerMap returns this same map, so callers
     * see every later change, including answers loaded from the stored user answers during
     * binding.
     */
    private HashMap<String, String> answerMap = new HashMap<>();

    /**
     * Each list is replaced by reference through its setter, so changes the caller makes to a
     * passed list later show on the next bind.
     */
    private ArrayList<TeamPlayer> mBatsManSelected = new ArrayList<>();
    private ArrayList<TeamPlayer> mBowlersSelected = new ArrayList<>();
    private ArrayList<TeamPlayer> mAllRounderSelected = new ArrayList<>();
    private ContestQuestions mContestQuestions;
    /**
     * Taken once from the contest in the constructor and never refreshed, so item count and view
     * types always follow that list.
     */
    private List<QueOptions> mQuestionList;
    private OnQuestionAnsweredListener mQuestionAnsweredListener;
    private Context mContext;

    /**
     * Both flags are read only while binding and their setters do not notify, so a change shows
     * after the next rebind.
     */
    private boolean canResubmit = true;
    private boolean isEditable = true;

    public PredictionQuestionAdapter(Context context, ContestQuestions contestQuestions) {
        mContestQuestions = contestQuestions;
        mQuestionList = contestQuestions.getQuestionOptions();
        mContext = context;
    }

    public HashMap<String, String> getAnswerMap() {
        return answerMap;
    }

    public ContestQuestions getContestQuestions() {
        return mContestQuestions;
    }

    @Override
    public int getItemCount() {
        return mQuestionList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The question type is used directly as the view type; onCreateViewHolder and
        // onBindViewHolder handle only 1 and 2.
        return mQuestionList.get(position).getType();
    }

    /**
     * Counts answered objective questions plus one for each non-empty player list, then adds one
     * to both the count and the total. For example, 5 questions with 2 answers and batsmen chosen
     * gives (2 + 1 + 1) / 6 = 0.6667, minus 0.001 = 0.6657.
     */
    public float getPercentageComplited() {
        int answerCount = answerMap.size();
        if (!mBatsManSelected.isEmpty())
            answerCount++;

        if (!mBowlersSelected.isEmpty())
            answerCount++;

        if (!mAllRounderSelected.isEmpty())
            answerCount++;

        answerCount++;

        // The small subtraction keeps the result just under the plain ratio, so a fully answered
        // list returns 0.999 rather than 1.
        return (answerCount / (float) (mQuestionList.size() + 1)) - 0.001f;
    }

    /**
     * TextUtils.join uses each TeamPlayer's toString, so the output depends on how that class
     * renders itself.
     */
    public String getSelectedAllRoundererList() {
        return TextUtils.join(",", mAllRounderSelected);
    }

    public String getSelectedBatsmanList() {
        // A five-player contest shows only three batsman slots, so only the first three picks are
        // joined. subList(0, 3) needs at least three entries in the list.
        return TextUtils.join(",", mContestQuestions.getNumberOfPlayers() == 5 ? mBatsManSelected.subList(0, 3) : mBatsManSelected);
    }

    public String getSelectedBowlerList() {
        // Trimmed to three picks for five-player contests, the same way as the batsman list.
        return TextUtils.join(",", mContestQuestions.getNumberOfPlayers() == 5 ? mBowlersSelected.subList(0, 3) : mBowlersSelected);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 1:
                ((SelectiveViewHolder) holder).bindView();
                // Both holders add child views on every bind without clearing some containers, so
                // they are marked non-recyclable to stop old content piling up in reused rows.
                holder.setIsRecyclable(false);
                break;
            case 2:
                ((ObjectiveViewHolder) holder).bindView();
                holder.setIsRecyclable(false);
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                View selectiveView = LayoutInflater.from(mContext).inflate(R.layout.item_cf_select_player_type, parent, false);
                return new SelectiveViewHolder(selectiveView);
            case 2:
                View objectiveView = LayoutInflater.from(mContext).inflate(R.layout.item_cf_predict_que_type1, parent, false);
                return new ObjectiveViewHolder(objectiveView);
            default:
                return null;
        }
    }

    public void setAllRounders(ArrayList<TeamPlayer> allRounders) {
        // Replacing a list rebinds all rows so the slot names, bold point labels and progress
        // reflect the new picks.
        mAllRounderSelected = allRounders;
        notifyDataSetChanged();
    }

    public void setBatsman(ArrayList<TeamPlayer> batsManSelected) {
        mBatsManSelected = batsManSelected;
        notifyDataSetChanged();
    }

    public void setBowlers(ArrayList<TeamPlayer> bowlersSelected) {
        mBowlersSelected = bowlersSelected;
        notifyDataSetChanged();
    }

    public void setCanResubmit(boolean canResubmit) {
        this.canResubmit = canResubmit;
    }

    public void setEditable(boolean editable) {
        this.isEditable = editable;
    }

    public void setQuestionAnsweredListener(OnQuestionAnsweredListener questionAnsweredListener) {
        this.mQuestionAnsweredListener = questionAnsweredListener;
    }

    public interface OnQuestionAnsweredListener {
        /**
         * Called with the question id when an answer is removed, and with the question's category
         * when an option is chosen.
         */
        void onObjectiveClick(String questionId);

        /**
         * Receives the player-type category ("-1", "-2" or "-3") of the tapped selective row.
         */
        void onSelectiveClick(String category);
    }

    public class ObjectiveViewHolder extends RecyclerView.ViewHolder {
        private ImageView mQueType1Icon;
        private AppCompatTextView mQueType1Text;
        private AppCompatTextView mQueType1Points;
        private FlowLayout mFlowLayout;

        public ObjectiveViewHolder(@NonNull View itemView) {
            super(itemView);
            mQueType1Icon = itemView.findViewById(R.id.queType1Icon);
            mQueType1Text = itemView.findViewById(R.id.queType1Text);
            mQueType1Points = itemView.findViewById(R.id.queType1Points);
            mFlowLayout = itemView.findViewById(R.id.queType1FlowLayout);
        }

        private void bindView() {
            // Position is read at bind time; it works here because onBindViewHolder calls this for
            // the row being bound.
            QueOptions queOptions = mQuestionList.get(getAdapterPosition());

            // Glide shows the coin drawable while loading and if the load fails; without a URL the
            // icon keeps whatever the layout set.
            if (queOptions.getIcon() != null && !queOptions.getIcon().isEmpty())
                Glide.with(mQueType1Icon)
                        .load(queOptions.getIcon())
                        .apply(new RequestOptions().error(R.drawable.ic_coin))
                        .apply(new RequestOptions().placeholder(R.drawable.ic_coin))
                        .into(mQueType1Icon);

            if (queOptions.getQuestion() != null && !queOptions.getQuestion().isEmpty())
                mQueType1Text.setText(queOptions.getQuestion());

            if (queOptions.getPoints() != null && !queOptions.getPoints().isEmpty())
                mQueType1Points.setText("+ " + queOptions.getPoints() + " pts");

            // Registered contests show only the stored answer and return early, so none of their
            // chips get click handlers.
            if (mContestQuestions.isRegistered()) {
                mFlowLayout.removeAllViews();
                List<QList> answer = mContestQuestions.getUserAns().getQList();
                if (answer != null)
                    for (QList item : answer) {
                        // Only the first stored answer whose id matches this question is shown. If
                        // none matches, the flow layout is left empty and the plain points text
                        // stays.
                        if (item.getId().equals(queOptions.getQueId())) {
                            // Copying the stored answer into answerMap makes
                            // getPercentageComplited count questions that were answered earlier.
                            answerMap.put(item.getId(), item.getAns());
                            mQueType1Points.setText(FantasyCricketHelper.getPointSpannable(queOptions.getPoints()));
                            mQueType1Points.setTypeface(null, Typeface.BOLD);

                            TextView view = getAnswerTextView(item.getAns());

                            // Before the match is completed the answer chip keeps its default
                            // background. After it, the chip is marked accepted or rejected, and a
                            // wrong answer also shows "0 pts".
                            if (mContestQuestions.isMatchCompleated() && item.isCorrect()) {
                                view.setBackgroundResource(R.drawable.option_accepted_fc);
                            } else if (mContestQuestions.isMatchCompleated() && !item.isCorrect()) {

                                mQueType1Points.setText("0 pts");
                                view.setBackgroundResource(R.drawable.option_rejected_fc);
                            }
                            mFlowLayout.addView(view);
                            break;
                        }
                    }
                return;
            }

            // An unregistered question that already has an answer shows just that answer as one
            // chip in place of the options.
            if (answerMap.containsKey(queOptions.getQueId())) {
                mFlowLayout.removeAllViews();

                mQueType1Points.setText(FantasyCricketHelper.getPointSpannable(queOptions.getPoints()));
                mQueType1Points.setTypeface(null, Typeface.BOLD);

                TextView view = getAnswerTextView(answerMap.get(queOptions.getQueId()));
                view.setTag(queOptions);
                mFlowLayout.addView(view);
                // Tapping the chosen answer clears it and rebinds, so the row goes back to its
                // full option list. This path does not check isEditable.
                view.setOnClickListener(view1 -> {
                    QueOptions item = (QueOptions) view1.getTag();
                    if (answerMap.containsKey(item.getQueId())) {
                        answerMap.remove(item.getQueId());
                        mQuestionAnsweredListener.onObjectiveClick(item.getQueId());
                        notifyDataSetChanged();
                    }
                });
            } else {
                mQueType1Points.setTypeface(null, Typeface.NORMAL);
                // Options with flags are paired with flagList by index, so flagList needs at least
                // as many entries as optionList.
                if (queOptions.getFlagList() != null && queOptions.getFlagList().length > 0 && queOptions.getOptionList() != null && queOptions.getOptionList().length > 0) {
                    mFlowLayout.removeAllViews();

                    // Flagged options get 160 dp of padding on each side, against 12 dp for plain
                    // options below.
                    int padding = (int) UIUtility.convertDpToPixel(160, mContext);
                    mFlowLayout.setPadding(padding, 0, padding, 0);

                    String[] flagList = queOptions.getFlagList();
                    String[] optionList = queOptions.getOptionList();

                    for (int i = 0; i < optionList.length; i++) {
                        TextView view = getOptionTextView(optionList[i], flagList[i]);
                        mFlowLayout.addView(view);
                        view.setTag(queOptions);
                        // When not editable the chips are shown without click handlers, so nothing
                        // can be chosen.
                        if (isEditable)
                            view.setOnClickListener(view1 -> {
                                QueOptions item = (QueOptions) view1.getTag();

                                // The chip's own text is stored as the answer, so the saved value
                                // is exactly the option string shown.
                                answerMap.put(item.getQueId(), ((TextView) view1).getText().toString());
                                mQuestionAnsweredListener.onObjectiveClick(item.getCategory());
                                notifyDataSetChanged();
                            });
                    }
                } else if (queOptions.getOptionList() != null && queOptions.getOptionList().length > 0) {
                    mFlowLayout.removeAllViews();
                    int padding = (int) UIUtility.convertDpToPixel(12, mContext);
                    mFlowLayout.setPadding(padding, 0, padding, 0);
                    String[] optionList = queOptions.getOptionList();

                    for (String s : optionList) {
                        TextView view = getOptionTextView(s, null);
                        mFlowLayout.addView(view);
                        view.setTag(queOptions);
                        if (isEditable)
                            view.setOnClickListener(view1 -> {
                                QueOptions item = (QueOptions) view1.getTag();

                                answerMap.put(item.getQueId(), ((TextView) view1).getText().toString());
                                mQuestionAnsweredListener.onObjectiveClick(item.getCategory());
                                notifyDataSetChanged();
                            });
                    }
                }
            }
        }

        private TextView getAnswerTextView(String itemAns) {
            // Inflated against mFlowLayout only for its layout params; the caller adds the view
            // itself.
            TextView view = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_cf_answer_option, mFlowLayout, false);
            view.setText(itemAns);
            return view;
        }

        private TextView getOptionTextView(String s, String flag) {

            TextView view = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_cf_question_option, mFlowLayout, false);
            if (flag != null) {
                // The flag drawable is set through a callback with default_flag passed in, so it
                // can appear after the option is already on screen.
                FantasyCricketHelper.getDrawable(mContext, R.drawable.default_flag, flag, drawable -> view.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null));
            }
            view.setText(s);
            return view;
        }

    }

    public class SelectiveViewHolder extends RecyclerView.ViewHolder {
        private ImageView mSelectPlayerTypeIcon;
        private AppCompatTextView mSelectPlayerTypeText;
        private AppCompatTextView mSelectPlayerTypePoints;
        private LinearLayout mSelectedPlayers;

        public SelectiveViewHolder(@NonNull View itemView) {
            super(itemView);
            mSelectPlayerTypeIcon = itemView.findViewById(R.id.question_icon);
            mSelectPlayerTypeText = itemView.findViewById(R.id.question);
            mSelectPlayerTypePoints = itemView.findViewById(R.id.question_point);
            mSelectedPlayers = itemView.findViewById(R.id.selected_players);
        }

        private void bindView() {
            QueOptions queOptions = mQuestionList.get(getAdapterPosition());
            mSelectPlayerTypeText.setText(queOptions.getQuestion());

            // Category sets the points label and icon. The label is plain while nothing is picked
            // and bold with the styled point value once picks exist.
            if (queOptions.getCategory().equals("-1")) {
                if (mBatsManSelected.isEmpty()) {
                    mSelectPlayerTypePoints.setText("1 Run = + " + mContestQuestions.getBatPoints() + " pts");
                    mSelectPlayerTypePoints.setTypeface(null, Typeface.NORMAL);
                } else {
                    mSelectPlayerTypePoints.setText(TextUtils.concat("1 Run = ", FantasyCricketHelper.getPointSpannable(mContestQuestions.getBatPoints())));
                    mSelectPlayerTypePoints.setTypeface(null, Typeface.BOLD);
                }

                mSelectPlayerTypeIcon.setBackgroundResource(R.drawable.ic_batsman_answer);
            }

            if (queOptions.getCategory().equals("-2")) {
                if (mBowlersSelected.isEmpty()) {
                    mSelectPlayerTypePoints.setText("1 Wicket = + " + mContestQuestions.getBowlPoints() + " pts");
                    mSelectPlayerTypePoints.setTypeface(null, Typeface.NORMAL);
                } else {
                    mSelectPlayerTypePoints.setText(TextUtils.concat("1 Wicket = ", FantasyCricketHelper.getPointSpannable(mContestQuestions.getBowlPoints())));
                    mSelectPlayerTypePoints.setTypeface(null, Typeface.BOLD);
                }

                mSelectPlayerTypeIcon.setBackgroundResource(R.drawable.ball_cricket);
            }

            if (queOptions.getCategory().equals("-3")) {
                if (mAllRounderSelected.isEmpty()) {
                    // With no all-rounders picked both rates are shown on two lines, runs first.
                    mSelectPlayerTypePoints.setText("1 Run = + " + mContestQuestions.getBatPoints() + " pts" + "\n1 Wicket = + " + mContestQuestions.getBowlPoints() + " pts");
                    mSelectPlayerTypePoints.setTypeface(null, Typeface.NORMAL);
                } else {
                    mSelectPlayerTypePoints.setText(TextUtils.concat("1 Wicket = ", FantasyCricketHelper.getPointSpannable(mContestQuestions.getBowlPoints()), "\n", "1 Run = ", FantasyCricketHelper.getPointSpannable(mContestQuestions.getBatPoints())));
                    mSelectPlayerTypePoints.setTypeface(null, Typeface.BOLD);
                }

                mSelectPlayerTypeIcon.setBackgroundResource(R.drawable.allrounder);
            }

            // The number of slots equals the contest's player count, except that a five-player
            // contest shows three, matching the trimming in getSelectedBatsmanList and
            // getSelectedBowlerList.
            int limit = mContestQuestions.getNumberOfPlayers();
            if (limit == 5) limit = 3;
            int totalPoint = 0;

            if (queOptions.getCategory().equals("-1")) {
                // Slots are numbered from 1, so i - 1 indexes both the score string and the picked
                // players.
                for (int i = 1; i <= limit; i++) {
                    View Options = LayoutInflater.from(mContext).inflate(R.layout.item_cf_selective_option, mSelectedPlayers, false);
                    TextView icon = Options.findViewById(R.id.icon);
                    TextView name = Options.findViewById(R.id.name);

                    // With stored scores, each slot shows its comma-separated score and the label
                    // becomes the running total. For example, batScore "12,0,7" fills three slots
                    // with 12, 0 and 7 and ends the label at 19.
                    if (mContestQuestions.getUserAns() != null && mContestQuestions.getUserAns().getBatScore() != null) {
                        String[] scores = mContestQuestions.getUserAns().getBatScore().split(",");
                        if (i - 1 < scores.length) {
                            icon.setText(scores[i - 1]);
                            totalPoint += Integer.parseInt(scores[i - 1]);
                        }

                        icon.setBackgroundResource(R.drawable.ic_score_cf);
                        mSelectPlayerTypePoints.setText(FantasyCricketHelper.getPointSpannable(totalPoint + ""));
                        mSelectPlayerTypePoints.setTypeface(null, Typeface.BOLD);
                    } else
                        icon.setBackgroundResource(R.drawable.ic_batsman_answer);

                    if (mBatsManSelected != null && !mBatsManSelected.isEmpty()) {
                        // Slots beyond the number of picked batsmen are left without a name.
                        if (i - 1 < mBatsManSelected.size()) {
                            name.setText(mBatsManSelected.get(i - 1).getPlayerName());
                        }
                    }
                    mSelectedPlayers.addView(Options);
                }
            }
            if (queOptions.getCategory().equals("-2")) {
                for (int i = 1; i <= limit; i++) {
                    View Options = LayoutInflater.from(mContext).inflate(R.layout.item_cf_selective_option, mSelectedPlayers, false);
                    TextView icon = Options.findViewById(R.id.icon);
                    TextView name = Options.findViewById(R.id.name);

                    // Same as the batsman slots, but read from bowlScore. For example, "2,1,0"
                    // shows 2, 1, 0 and a total of 3.
                    if (mContestQuestions.getUserAns() != null && mContestQuestions.getUserAns().getBowlScore() != null) {
                        String[] scores = mContestQuestions.getUserAns().getBowlScore().split(",");
                        if (i - 1 < scores.length) {
                            icon.setText(scores[i - 1]);
                            totalPoint += Integer.parseInt(scores[i - 1]);
                        }

                        icon.setBackgroundResource(R.drawable.ic_score_cf);
                        mSelectPlayerTypePoints.setText(FantasyCricketHelper.getPointSpannable(totalPoint + ""));
                        mSelectPlayerTypePoints.setTypeface(null, Typeface.BOLD);
                    } else
                        icon.setBackgroundResource(R.drawable.ball_cricket);

                    if (mBowlersSelected != null && !mBowlersSelected.isEmpty()) {
                        if (i - 1 < mBowlersSelected.size()) {
                            name.setText(mBowlersSelected.get(i - 1).getPlayerName());
                        }
                    }
                    mSelectedPlayers.addView(Options);
                }
            }
            if (queOptions.getCategory().equals("-3")) {
                // The all-rounder row always has two slots and walks index 4 then 3, so the entry
                // at index 4 is drawn first.
                for (int i = 4; i >= 3; i--) {
                    View Options = LayoutInflater.from(mContext).inflate(R.layout.item_cf_selective_option, mSelectedPlayers, false);
                    TextView icon = Options.findViewById(R.id.icon);
                    TextView name = Options.findViewById(R.id.name);

                    // Each slot shows the bowling score plus the batting score at the same index.
                    // For example, 2 and 30 show as 32, and the label sums both slots.
                    if (mContestQuestions.getUserAns() != null && mContestQuestions.getUserAns().getBowlScore() != null) {
                        String[] bowlerscores = mContestQuestions.getUserAns().getBowlScore().split(",");
                        String[] batscores = mContestQuestions.getUserAns().getBatScore().split(",");
                        if (i < batscores.length) {
                            int score = Integer.parseInt(bowlerscores[i]) + Integer.parseInt(batscores[i]);
                            icon.setText(score + "");
                            totalPoint += score;
                        }
                        mSelectPlayerTypePoints.setText(FantasyCricketHelper.getPointSpannable(totalPoint + ""));
                        mSelectPlayerTypePoints.setTypeface(null, Typeface.BOLD);
                        icon.setBackgroundResource(R.drawable.ic_score_cf);
                        name.setText(mBowlersSelected.get(i).getPlayerName());
                    } else
                        icon.setBackgroundResource(R.drawable.allrounder);

                    // When all-rounders are picked, their names replace any name set above: the
                    // second pick goes in the first slot (i == 4) and the first pick in the
                    // second.
                    if (mAllRounderSelected != null && !mAllRounderSelected.isEmpty()) {
                        if (i == 4)
                            name.setText(mAllRounderSelected.get(1).getPlayerName());
                        if (i == 3)
                            name.setText(mAllRounderSelected.get(0).getPlayerName());
                    }

                    mSelectedPlayers.addView(Options);
                }
            }

            // The click handler is set only when resubmitting is allowed, and rows are not
            // recycled, so no earlier handler remains. A tap hands the row's category to the
            // listener to reopen player selection.
            if (canResubmit)
                itemView.setOnClickListener(view -> {
                    mQuestionAnsweredListener.onSelectiveClick(queOptions.getCategory());
                });
        }
    }
}
