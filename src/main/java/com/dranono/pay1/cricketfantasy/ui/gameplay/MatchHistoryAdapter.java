/*
 * Feeds a RecyclerView from one shared list of Contest items, choosing one of four card layouts
 * from each item's numeric type code. onCreateViewHolder inflates a layout for the code, and
 * onBindViewHolder calls the matching holder's static bind helper. That helper reads the item at
 * the holder's adapter position, casts it to its concrete class and fills the views, loading
 * images through Glide or FantasyCricketHelper. Taps go to an OnNavigationListener that the host
 * must set through setNavigationListener before the user taps. update appends further entries to
 * the same list and redraws every row.
 */
package com.dranono.pay1.cricketfantasy.ui.gameplay;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dranono.pay1.R;
import com.dranono.pay1.cricketfantasy.data.local.Contest;
import com.dranono.pay1.cricketfantasy.data.remote.PrevContest;
import com.dranono.pay1.cricketfantasy.data.remote.PromotionCard;
import com.dranono.pay1.cricketfantasy.data.remote.TodayMatches;
import com.dranono.pay1.cricketfantasy.ui.view.CircleImageView;
import com.dranono.pay1.cricketfantasy.ui.view.TimerTextView;
import com.dranono.pay1.cricketfantasy.util.FantasyCricketHelper;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The type code of each list item picks both the layout and the class the item is cast to: 101 and
 * 103 expect TodayMatches, 102 expects PrevContest and 104 expects PromotionCard.
 */
public class MatchHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for inflation, Glide requests, flag drawables, colours and toasts inside every holder,
     * reached through getContext().
     */
    private Context mContext;
    /**
     * Stays null until setNavigationListener is called; the click lambdas read it only when a tap
     * happens, so it must be set by then.
     */
    private OnNavigationListener mNavigationListener;

    /**
     * Holds the caller's list itself, so update() and any outside change to that list both show up
     * here after a notify call.
     */
    private ArrayList<Contest> mContestList;

    public MatchHistoryAdapter(Context context, ArrayList<Contest> contestList) {
        mContext = context;
        mContestList = contestList;
    }

    @Override
    public int getItemCount() {
        // Counts every kind of entry, promotion cards included, because all of them share this one
        // list.
        return mContestList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the item's own type code unchanged, so the item's getType() must give one of 101
        // to 104 for a card to be created and bound.
        return mContestList.get(position).getType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

        // Reads the same code that onCreateViewHolder received, so the cast in each case matches
        // the holder class created for that position.
        int viewType = getItemViewType(position);
        // A code outside 101 to 104 matches no case and binds nothing.
        switch (viewType) {
            case 101:
                // Each holder is marked non-recyclable right after binding, so RecyclerView does
                // not hand it to another position; the bind methods depend on this, because they
                // set some views only when data is present and never clear them.
                ContestViewHolder.bindContest((ContestViewHolder) viewHolder);
                viewHolder.setIsRecyclable(false);
                break;
            case 102:
                ContestPlayedViewHolder.bindContestPlayed((ContestPlayedViewHolder) viewHolder);
                viewHolder.setIsRecyclable(false);
                break;
            case 103:
                CurrentMatchViewHolder.bindCurrentMatch((CurrentMatchViewHolder) viewHolder);
                viewHolder.setIsRecyclable(false);
                break;
            case 104:
                PromotionCardViewHolder.bindPromotionCard((PromotionCardViewHolder) viewHolder);
                viewHolder.setIsRecyclable(false);
                break;
        }
    }

    /**
     * Codes 102 and 103 inflate the same match-card layout but use different holder classes, since
     * they read different data classes and add different overlays.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        switch (viewType) {

            case 101:
                View contestView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_fc_who_will_win, viewGroup, false);
                return new ContestViewHolder(contestView);

            case 102:
                View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_cf_match_card, viewGroup, false);
                return new ContestPlayedViewHolder(itemView);

            case 103:
                View currentMatchView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_cf_match_card, viewGroup, false);
                return new CurrentMatchViewHolder(currentMatchView);

            case 104:
                View promoLayout = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_cf_promo_card, viewGroup, false);
                return new PromotionCardViewHolder(promoLayout);
        }

        // Reached only for a code outside 101 to 104.
        return null;
    }

    /**
     * Card for a match open for a pick: two team images to tap, team names with flags, and a
     * countdown to the end of registration.
     */
    public class ContestViewHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView timeLeftTextView;
        private ImageView team1ImageView;
        private AppCompatTextView team1Name;
        private ImageView team2ImageView;
        private AppCompatTextView team2Name;

        public ContestViewHolder(@NonNull View itemView) {
            super(itemView);

            timeLeftTextView = itemView.findViewById(R.id.timeLeftTextView);
            team1ImageView = itemView.findViewById(R.id.team1ImageView);
            team1Name = itemView.findViewById(R.id.Team1Name);
            team2ImageView = itemView.findViewById(R.id.team2ImageView);
            team2Name = itemView.findViewById(R.id.Team2Name);
        }

        /**
         * Reads its item by current adapter position instead of receiving it, so it must run while
         * the holder is bound to a valid position.
         */
        private void bindView() {
            TodayMatches todayMatches = (TodayMatches) mContestList.get(getAdapterPosition());
            // Tapping a team image passes that team's short name as the chosen side to the
            // listener.
            team1ImageView.setOnClickListener(view -> {
                mNavigationListener.navigateToPlayNowFragment(todayMatches, todayMatches.getTeamOne());
            });
            team2ImageView.setOnClickListener(view -> {
                mNavigationListener.navigateToPlayNowFragment(todayMatches, todayMatches.getTeamTwo());
            });

            // Names, flags and backgrounds are set only when their strings are non-empty;
            // otherwise the views keep whatever the layout gave them.
            if (todayMatches.getTeamOne() != null && !todayMatches.getTeamOne().isEmpty()) {
                team1Name.setText(todayMatches.getTeamOne());
            }
            if (todayMatches.getTeamTwo() != null && !todayMatches.getTeamTwo().isEmpty()) {
                team2Name.setText(todayMatches.getTeamTwo());
            }

            if (todayMatches.getTeamOneFlagImage() != null && !todayMatches.getTeamOneFlagImage().isEmpty()) {
                String teamOneFlagImage = todayMatches.getTeamOneFlagImage();
                // The helper hands back a drawable, with default_flag as its fallback id, which is
                // drawn above the team name as the top compound drawable.
                FantasyCricketHelper.getDrawable(getContext(), R.drawable.default_flag, teamOneFlagImage, drawable -> {
                    team1Name.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                });
            }
            if (todayMatches.getTeamTwoFlagImage() != null && !todayMatches.getTeamTwoFlagImage().isEmpty()) {
                String teamTwoFlagImage = todayMatches.getTeamTwoFlagImage();
                FantasyCricketHelper.getDrawable(getContext(), R.drawable.default_flag, teamTwoFlagImage, drawable -> {
                    team2Name.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                });
            }

            // Glide shows default_team_fc while loading and again if the load fails.
            if (todayMatches.getTeamOneBackgroundImage() != null && !todayMatches.getTeamOneBackgroundImage().isEmpty()) {
                Glide.with(getContext())
                        .load(todayMatches.getTeamOneBackgroundImage())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.default_team_fc)
                                .error(R.drawable.default_team_fc))
                        .into(team1ImageView);
            }
            if (todayMatches.getTeamTwoBackgroundImage() != null && !todayMatches.getTeamTwoBackgroundImage().isEmpty()) {
                Glide.with(getContext())
                        .load(todayMatches.getTeamTwoBackgroundImage())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.default_team_fc)
                                .error(R.drawable.default_team_fc))
                        .into(team2ImageView);
            }

            // The countdown runs only when getRegStart() is non-empty, but the time parsed and
            // counted down to is getRegEnd().
            if (todayMatches.getRegStart() != null && !todayMatches.getRegStart().isEmpty()) {
                // The pattern expects day/month/year and 24-hour time separated by a space, parsed
                // with English locale rules.
                DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ENGLISH);
                try {
                    Calendar calendar = Calendar.getInstance();
                    Date eventDate = dateFormat.parse(todayMatches.getRegEnd());
                    Date currentDate = calendar.getTime();
                    // Milliseconds from now until the end of registration; a time already past
                    // gives a negative value.
                    long diff = eventDate.getTime() - currentDate.getTime();
                    // Whole minutes left after removing full hours; 9,000,000 ms gives 150
                    // minutes, and 150 % 60 = 30.
                    long diffMinutes = diff / (60 * 1000) % 60;
                    // Whole hours, rounded toward zero; 9,000,000 ms / 3,600,000 gives 2, so the
                    // label reads "2h 30m  left" and, with 2 ≤ 2, turns red.
                    long diffHours = diff / (60 * 60 * 1000);

                    timeLeftTextView.setText(diffHours + "h " + diffMinutes + "m  left");
                    // Two hours or less, or any negative hour count once the end has passed, gives
                    // the red colour; more than two hours gives the black colour.
                    if(diffHours <= 2 ){
                        timeLeftTextView.setTextColor(getContext().getResources().getColor(R.color.red_color_fc));
                    } else {
                        timeLeftTextView.setTextColor(getContext().getResources().getColor(R.color.point_black_cf));
                    }
                } catch (ParseException e) {
                    // A bad date string leaves the time label as the layout set it and only logs
                    // the stack trace.
                    e.printStackTrace();
                }
            }
        }

        /**
         * Static entry point that onBindViewHolder uses, after casting, to reach the private
         * bindView.
         */
        public static void bindContest(ContestViewHolder viewHolder) {
            viewHolder.bindView();
        }
    }

    /**
     * Card for a past contest: the date, the team the user picked, and an overlay showing missed,
     * abandoned or points earned.
     */
    public class ContestPlayedViewHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView daytxt;
        private AppCompatTextView Teamtxt;
        private ImageView imageView;
        private LinearLayout linearLayout;
        private AppCompatTextView mPredictText;

        public ContestPlayedViewHolder(@NonNull View itemView) {
            super(itemView);

            daytxt = itemView.findViewById(R.id.dayordateTextview);
            Teamtxt = itemView.findViewById(R.id.predictedTeamName);
            imageView = itemView.findViewById(R.id.predictTeamImage);
            mPredictText = itemView.findViewById(R.id.appCompatTextView);
            linearLayout = itemView.findViewById(R.id.linearViewOnImageView);
        }

        /**
         * Status strings decide both the click and the overlay: "Missed" as match status, and "5"
         * as contest status for an abandoned match.
         */
        private void bindView() {

            PrevContest previousContest = (PrevContest) mContestList.get(getAdapterPosition());
            // Only a contest that was played and not abandoned opens its questions; conStatus is
            // read only once the match status is non-null and not "Missed".
            if (previousContest.getMatchStatus() != null &&
                    !previousContest.getMatchStatus().equals("Missed") &&
                    !previousContest.getConStatus().equals("5")) {
                itemView.setOnClickListener(view -> mNavigationListener.navigateToQuestionAnswer(previousContest, "previous"));
            }

            if (previousContest.getMatchDate() != null && !previousContest.getMatchDate().isEmpty()) {
                daytxt.setText(previousContest.getMatchDate());
            }

            // The placeholder is set but no error drawable, so a failed load leaves nothing in the
            // image view.
            if (previousContest.getBackgroundImage() != null && !previousContest.getBackgroundImage().isEmpty()) {
                Glide.with(imageView).load(previousContest.getBackgroundImage()).apply(new RequestOptions()
                        .placeholder(R.drawable.default_team_fc)).into(imageView);
            }
            // The label above the team name appears only when a predicted team exists; the missed
            // branch below hides it again.
            if (previousContest.getPredictedTeam() != null && !previousContest.getPredictedTeam().isEmpty()) {
                mPredictText.setVisibility(View.VISIBLE);
                Teamtxt.setText(previousContest.getPredictedTeam());
            }
            // The flag goes to the left of the predicted team name.
            if (previousContest.getFlagImage() != null && !previousContest.getFlagImage().isEmpty()) {
                String flagImage = previousContest.getFlagImage();
                FantasyCricketHelper.getDrawable(getContext(), R.drawable.default_flag, flagImage, drawable ->
                        Teamtxt.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null));
            }
            // The overlay container is emptied first so it holds at most one of the three
            // indicators below.
            linearLayout.removeAllViews();
            // A missed contest shows a large, bold, white "Missed" built in code rather than from
            // a layout.
            if (previousContest.getMatchStatus() != null && previousContest.getMatchStatus().equals("Missed")) {
                mPredictText.setVisibility(View.GONE);
                TextView missedTextView = new TextView(getContext());
                missedTextView.setText("Missed");
                missedTextView.setGravity(Gravity.CENTER);
                missedTextView.setTextSize(38);
                missedTextView.setTypeface(null, Typeface.BOLD);
                missedTextView.setTextColor(getContext().getResources().getColor(R.color.white));
                linearLayout.addView(missedTextView);
            } else if (previousContest.getConStatus().equals("5")) {
                // An abandoned contest reuses the live-status layout with its dot hidden and the
                // text replaced.
                View AbandonedView = LayoutInflater.from(getContext()).inflate(R.layout.item_cf_live_view, linearLayout, false);
                CircleImageView indicatorView = AbandonedView.findViewById(R.id.indicator);
                indicatorView.setVisibility(View.GONE);
                AppCompatTextView indicatorTextView = AbandonedView.findViewById(R.id.indicator_text);
                indicatorTextView.setText("Match Abandoned");
                linearLayout.addView(AbandonedView);
            } else if (!previousContest.getEarnedPoints().isEmpty()) {
                // Otherwise points show only when earnedPoints is non-empty; a value of "40"
                // displays as "40 pts". That string is assumed non-null here.
                View pointsView = LayoutInflater.from(getContext()).inflate(R.layout.item_cf_points_view, linearLayout, false);
                TextView pointView = pointsView.findViewById(R.id.txtPoints);
                pointView.setText(previousContest.getEarnedPoints() + " pts");
                linearLayout.addView(pointsView);
            }
        }

        /**
         * Static entry point that onBindViewHolder uses, after casting, to reach the private
         * bindView.
         */
        public static void bindContestPlayed(ContestPlayedViewHolder viewHolder) {
            viewHolder.bindView();
        }
    }

    /**
     * Card for today's match, on the same layout as the past-contest card, showing the user's pick
     * and an overlay chosen by contest status.
     */
    public class CurrentMatchViewHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView daytxt;
        private AppCompatTextView mTeamtxt;
        private ImageView imageView;
        private LinearLayout linearLayout;
        private AppCompatTextView mPredictText;

        public CurrentMatchViewHolder(@NonNull View itemView) {
            super(itemView);

            daytxt = itemView.findViewById(R.id.dayordateTextview);
            mTeamtxt = itemView.findViewById(R.id.predictedTeamName);
            imageView = itemView.findViewById(R.id.predictTeamImage);
            linearLayout = itemView.findViewById(R.id.linearViewOnImageView);
            mPredictText = itemView.findViewById(R.id.appCompatTextView);
        }

        private void bindView() {

            // A TodayMatches item appears under both type 101 and type 103, as a pick card or as
            // this status card.
            TodayMatches currentMatch = (TodayMatches) mContestList.get(getAdapterPosition());

            daytxt.setText(currentMatch.getContestDate());

            // The predicted name is compared with the teams' full names, not the short names shown
            // on the pick card.
            if (currentMatch.getPredictTeamName() != null && !currentMatch.getPredictTeamName().isEmpty()) {
                mTeamtxt.setText(currentMatch.getPredictTeamName());
            }
            // Matching team one shows team one's background and flag; matching team two shows team
            // two's.
            if (currentMatch.getPredictTeamName() != null && currentMatch.getPredictTeamName().equals(currentMatch.getTeamOneFull())) {
                Glide.with(getContext())
                        .load(currentMatch.getTeamOneBackgroundImage())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.default_team_fc)
                                .error(R.drawable.default_team_fc))
                        .into(imageView);

                FantasyCricketHelper.getDrawable(getContext(), R.drawable.default_flag, currentMatch.getTeamOneFlagImage(), drawable -> {
                    mTeamtxt.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                });
            } else if (currentMatch.getPredictTeamName() != null && currentMatch.getPredictTeamName().equals(currentMatch.getTeamTwoFull())) {
                Glide.with(getContext())
                        .load(currentMatch.getTeamTwoBackgroundImage())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.default_team_fc)
                                .error(R.drawable.default_team_fc))
                        .into(imageView);
                FantasyCricketHelper.getDrawable(getContext(), R.drawable.default_flag, currentMatch.getTeamTwoFlagImage(), drawable -> {
                    mTeamtxt.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                });
            } else {
                // With no prediction, or one matching neither team, the card falls back to team
                // one's background, writes "TeamOne VS TeamTwo" over any name set above and hides
                // the label.
                Glide.with(getContext())
                        .load(currentMatch.getTeamOneBackgroundImage())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.default_team_fc)
                                .error(R.drawable.default_team_fc))
                        .into(imageView);
                mTeamtxt.setText(currentMatch.getTeamOne() + " VS " + currentMatch.getTeamTwo());
                mPredictText.setVisibility(View.GONE);
            }

            // Emptied before the status branch adds its one view; a status other than 0, 1, 2 or 5
            // leaves the overlay empty and sets no click listener.
            linearLayout.removeAllViews();
            // Status "0": the match has not started, so a countdown is shown to contest date plus
            // time.
            if (currentMatch.getConStatus().equals("0")) {

                if (currentMatch.getContestTime() != null && !currentMatch.getContestTime().isEmpty()) {

                    // Joined with a space so the result fits the "dd MMM yyyy HH:mm:ss" pattern,
                    // with an English month abbreviation.
                    String timeText = currentMatch.getContestDate() + " " + currentMatch.getContestTime();

                    View missedTimerLayout = LayoutInflater.from(getContext()).inflate(R.layout.item_cf_match_timer, null, false);

                    TimerTextView timerView = missedTimerLayout.findViewById(R.id.timer);

                    DateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy HH:mm:ss", Locale.ENGLISH);
                    try {
                        // The timer view receives the end as epoch milliseconds; a parse failure
                        // leaves the timer unset but still adds its layout.
                        Date eventDate = dateFormat.parse(timeText);
                        timerView.setEndTime(eventDate.getTime());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    linearLayout.addView(missedTimerLayout);
                }
                // Registered users open the questions in "upcoming" mode; others get a toast
                // saying registration is over.
                if (currentMatch.getIsRegistered()) {
                    itemView.setOnClickListener(view -> mNavigationListener.navigateToQuestionAnswer(currentMatch, "upcoming"));
                } else {
                    itemView.setOnClickListener(view -> Toast.makeText(getContext(), "Today's registration time is over :(", Toast.LENGTH_LONG).show());
                }
            } else if (currentMatch.getConStatus().equals("1") || currentMatch.getConStatus().equals("2")) {
                // Status "1" or "2" shows the live indicator layout unchanged; only registered
                // users get a click, which opens "live" mode.
                View upcommingView = LayoutInflater.from(getContext()).inflate(R.layout.item_cf_live_view, linearLayout, false);
                linearLayout.addView(upcommingView);
                if (currentMatch.getIsRegistered()) {
                    itemView.setOnClickListener(view -> mNavigationListener.navigateToQuestionAnswer(currentMatch, "live"));
                }
            } else if (currentMatch.getConStatus().equals("5")) {
                // Status "5" shows the same abandoned indicator as the past-contest card.
                View AbandonedView = LayoutInflater.from(getContext()).inflate(R.layout.item_cf_live_view, linearLayout, false);
                CircleImageView indicatorView = AbandonedView.findViewById(R.id.indicator);
                indicatorView.setVisibility(View.GONE);
                AppCompatTextView indicatorTextView = AbandonedView.findViewById(R.id.indicator_text);
                // Unlike the past-contest card, the text is set to 26 dp here.
                indicatorTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 26);
                indicatorTextView.setText("Match Abandoned");
                linearLayout.addView(AbandonedView);
            }
        }

        /**
         * Static entry point that onBindViewHolder uses, after casting, to reach the private
         * bindView.
         */
        public static void bindCurrentMatch(CurrentMatchViewHolder viewHolder) {
            viewHolder.bindView();
        }
    }

    /**
     * Card that only shows an image from the promotion's URL, with default_team_fc as placeholder
     * and error image; it has no click handling.
     */
    public class PromotionCardViewHolder extends RecyclerView.ViewHolder {

        private ImageView promoImage;

        public PromotionCardViewHolder(@NonNull View itemView) {
            super(itemView);

            promoImage = itemView.findViewById(R.id.promoImage);
        }

        /**
         * Static entry point that onBindViewHolder uses, after casting, to reach the private
         * bindView.
         */
        public static void bindPromotionCard(PromotionCardViewHolder viewHolder) {
            viewHolder.bindView();
        }

        private void bindView() {

            PromotionCard promotionCard = (PromotionCard) mContestList.get(getAdapterPosition());
            Glide.with(getContext()).load(promotionCard.getUrl()).apply(new RequestOptions()
                    .placeholder(R.drawable.default_team_fc)
                    .error(R.drawable.default_team_fc)).into(promoImage);
        }
    }

    /**
     * Host callbacks for card taps; the String argument carries a mode tag such as "previous",
     * "upcoming" or "live".
     */
    public interface OnNavigationListener {
        /**
         * Called from the pick card with the tapped team's short name.
         */
        void navigateToPlayNowFragment(TodayMatches todayMatches, String selectedTeam);

        /**
         * Called from the today's-match card with "upcoming" or "live".
         */
        void navigateToQuestionAnswer(TodayMatches todayMatches, String currentOrMissed);

        /**
         * Called from the past-contest card, always with "previous".
         */
        void navigateToQuestionAnswer(PrevContest previousContest, String currentOrPrevious);
    }

    /**
     * Replaces any earlier listener; clicks already wired read this field at tap time, so they use
     * the new one.
     */
    public void setNavigationListener(OnNavigationListener mNavigationListener) {
        this.mNavigationListener = mNavigationListener;
    }

    private Context getContext() {
        return mContext;
    }

    /**
     * Appends to the shared list, so new entries follow the existing ones.
     */
    public void update(List<PrevContest> contestList) {
        mContestList.addAll(contestList);
        // Redraws every row; since holders are not recycled, rebinding creates new holders.
        notifyDataSetChanged();
    }
}
