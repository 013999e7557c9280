/*
 * Shows a series' global leaderboard as a paged list, along with a prize banner and a pinned row
 * for the current user. onCreate gets the view model and registers observers. The first page
 * arrives through the global-data LiveData and fills the list, the banner and the user row, while
 * later pages arrive through the load-more LiveData and are appended. A scroll listener asks the
 * view model for the next page as the user nears the end, and isLoading blocks repeat requests
 * until that page is appended. Summary totals are pushed to the host activity only while this page
 * is visible to the user.
 */
package com.dranono.pay1.cricketfantasy.ui.leaderboard;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dranono.pay1.R;
import com.dranono.pay1.cricketfantasy.data.remote.GlobalLeaderBoard;
import com.dranono.pay1.cricketfantasy.data.remote.LeaderboardItem;
import com.dranono.pay1.cricketfantasy.data.remote.PrizeList;
import com.dranono.pay1.cricketfantasy.ui.view.CircleImageView;
import com.dranono.pay1.cricketfantasy.util.FantasyCricketHelper;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.analytics.EventsConstant;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class LeaderboardFragment extends Fragment {
    private LeaderboardViewModel mLeaderBoardViewModel;
    private RecyclerView recyclerView;
    private LeaderboardAdapter LeaderboardAdapter;
    /**
     * Number of rows from the end at which the scroll listener requests the next page.
     */
    private int visibleThreshold = 5;
    private int lastVisibleItem, totalItemCount;
    /**
     * True from a load-more request until its page is appended, so continued scrolling does not
     * fire duplicate requests.
     */
    private boolean isLoading;
    /**
     * Backing rows handed to the adapter; the first page and every later page are appended here
     * before notifyDataSetChanged.
     */
    private List<LeaderboardItem> leaderboardItems = new ArrayList<>();
    private GlobalLeaderboardActivity mActivity;
    private ImageView prizeBanner;
    private GlobalLeaderBoard mGlobalLeaderBoard;
    private RecyclerView.SmoothScroller smoothScroller;

    public static final String EXTRA_SERIES_ID = "series_id";

    /**
     * Stores the series id as an argument; onCreate reads it through getArguments(), which is null
     * for an instance created without arguments.
     */
    public static LeaderboardFragment newInstance(String seriesId) {
        LeaderboardFragment fragment = new LeaderboardFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_SERIES_ID, seriesId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Starts the first load when a series id is given and subscribes to both result streams. It
     * runs from onCreate, before the adapter, scroller and views exist. This works because
     * LiveData only delivers to an owner once it is started, and by then onCreate has finished and
     * onViewCreated has set the views.
     */
    private void setData(String seriesId) {
        if (seriesId != null) {
            mLeaderBoardViewModel.loadGlobalLeaderBoard(seriesId);
        }

        mLeaderBoardViewModel.getGlobalLeaderBoardData().observe(this, globalLeaderBoard -> {
            mGlobalLeaderBoard = globalLeaderBoard;
            // Only the page the user can see pushes its totals to the activity; a hidden page
            // pushes them later from setUserVisibleHint.
            if (getUserVisibleHint()) {
                mActivity.loadSeriesData(globalLeaderBoard.getPoints(), globalLeaderBoard.getMatchPlayed(), globalLeaderBoard.getBestScore(), globalLeaderBoard.getTotalCount());
            }
            leaderboardItems.addAll(globalLeaderBoard.getGlobalList());
            LeaderboardAdapter.notifyDataSetChanged();
            Glide.with(getContext()).load(globalLeaderBoard.getPrizeLink()).into(prizeBanner);
            prizeBanner.setOnClickListener(view -> {
                showPrizes(globalLeaderBoard.getPrizeList());
                EventsConstant.setSimpleEvent("pnw_banner_clicked");
            });

            // Looks for the current user's row in this first page using a probe item built from
            // the user id; whether it matches depends on LeaderboardItem's equality.
            int indexOf = globalLeaderBoard.getGlobalList().indexOf(new LeaderboardItem(Pay1Library.getUserId()));

            // When the user's row is found, scroll so that it lands at the top of the list, per
            // the snap preference set in onCreate.
            if (indexOf != -1) {
                smoothScroller.setTargetPosition(indexOf);
                recyclerView.getLayoutManager().startSmoothScroll(smoothScroller);
            }

            setupMyPoints(globalLeaderBoard.getMyPoints(), seriesId, globalLeaderBoard.getPrizeLink());
        });

        // Later pages clear isLoading so the scroll listener can request again, then append their
        // rows.
        mLeaderBoardViewModel.getLoadMoreData().observe(this, leaderboardItems1 -> {
            isLoading = false;
            leaderboardItems.addAll(leaderboardItems1);
            LeaderboardAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Fills the pinned current-user row, or hides it when the response has no entry for the user.
     * seriesId and prizeBanner are passed through to MyScoreActivity when the row is tapped.
     */
    private void setupMyPoints(@Nullable LeaderboardItem data, @Nullable String seriesId, @Nullable String prizeBanner) {
        // Data can arrive after the view is gone; returning here avoids requireView throwing.
        if (getView() == null) return;

        ConstraintLayout currentUserLayout = requireView().findViewById(R.id.currentUser);

        if (data == null) {
            currentUserLayout.setVisibility(View.GONE);
            return;
        }

        currentUserLayout.setVisibility(View.VISIBLE);
        TextView pointsText = requireView().findViewById(R.id.currentUserPointsText);
        TextView rankText = requireView().findViewById(R.id.currentUserRankText);
        TextView nameText = requireView().findViewById(R.id.currentUserNameText);
        CircleImageView image = requireView().findViewById(R.id.currentUserImage);

        rankText.setText(data.getRank().trim());
        nameText.setText(data.getUserName().trim());
        if (data.getUserImage() != null && !data.getUserImage().isEmpty()) {
            Glide.with(image.getContext()).load(data.getUserImage()).apply(RequestOptions.errorOf(R.drawable.default_pic).placeholder(R.drawable.default_pic)).into(image);
        } else {
            image.setImageResource(R.drawable.default_pic);
        }

        image.setBorderWidth(2);
        image.setBorderColor(requireContext().getResources().getColor(R.color.red_border_color));
        currentUserLayout.setBackgroundColor(requireContext().getResources().getColor(R.color.white));
        pointsText.setTextColor(requireContext().getResources().getColor(R.color.red_border_color));

        // Example: points "120" gives "120 Pts". The first span colours characters 0 to 3 red, and
        // the second colours 3 to 7, the four characters of " Pts", in the point colour.
        Spannable wordtoSpan = new SpannableString(data.getPoints().trim() + " Pts");

        wordtoSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red_border_color)), 0, data.getPoints().trim().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        wordtoSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.point_black_cf)), data.getPoints().trim().length(), data.getPoints().trim().length() + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        pointsText.setText(wordtoSpan);

        currentUserLayout.setOnClickListener(v -> {
            MyScoreActivity.start(requireContext(), seriesId, prizeBanner);
        });
    }

    /**
     * Shows the prize table in a dialog whose window background is transparent, so only the
     * inflated layout's own background shows. The title's right compound drawable serves as the
     * close button.
     */
    private void showPrizes(List<PrizeList> prizeLists) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ENGLISH);

        AlertDialog.Builder alertadd = new AlertDialog.Builder(getContext());
        LayoutInflater factory = getLayoutInflater();
        final View view = factory.inflate(R.layout.item_cf_prizes_dialog, null);
        TextView prizestext = view.findViewById(R.id.prizestext);
        prizestext.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_white_24dp, 0);
        RecyclerView prizeRecyclerView = view.findViewById(R.id.prizeRecyclerView);
        PrizesAdapter adapter = new PrizesAdapter(prizeLists);
        prizeRecyclerView.setAdapter(adapter);

        alertadd.setView(view);
        AlertDialog dialog = alertadd.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // A press at or beyond the title's right edge minus its right padding, where the drawable
        // sits, dismisses the dialog and consumes the event; other touches are not handled.
        prizestext.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (event.getRawX() >= (prizestext.getRight() - prizestext.getTotalPaddingRight())) {
                    dialog.dismiss();

                    return true;
                }
            }
            return false;
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so each leaderboard page keeps its own view model and paging
        // state.
        mLeaderBoardViewModel = ViewModelProviders.of(this).get(LeaderboardViewModel.class);
        // The cast requires that this fragment be hosted by GlobalLeaderboardActivity.
        mActivity = (GlobalLeaderboardActivity) getActivity();
        setData(getArguments().getString(EXTRA_SERIES_ID));

        // An auth failure from any load sends the user to the login flow.
        mLeaderBoardViewModel.getAuthFailure().observe(this, s -> {
            FantasyCricketHelper.login(getContext());
        });

        // SNAP_TO_START aligns the target row with the top of the list rather than with the
        // nearest edge.
        smoothScroller = new LinearSmoothScroller(getContext()) {
            @Override
            public int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };

        LeaderboardAdapter = new LeaderboardAdapter(getContext(), leaderboardItems);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_cf_global_leadboard, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.leaderboardRecyclerView);
        prizeBanner = view.findViewById(R.id.prizeBanner);
        // Relies on the layout giving the RecyclerView a LinearLayoutManager; otherwise the cast
        // fails.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // Example: with 40 rows and row 35 last visible, 40 <= 35 + 5, so one request is
                // made and isLoading blocks more until the page arrives.
                if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                    mLeaderBoardViewModel.loadMoreLocal();
                    isLoading = true;
                }
            }
        });

        recyclerView.setAdapter(LeaderboardAdapter);
    }

    /**
     * Pushes cached totals to the activity whenever visibility changes. mGlobalLeaderBoard stays
     * null until the first page arrives, which also keeps this from reaching mActivity before
     * onCreate has set it.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (mGlobalLeaderBoard != null) {
            mActivity.loadSeriesData(mGlobalLeaderBoard.getPoints(), mGlobalLeaderBoard.getMatchPlayed(), mGlobalLeaderBoard.getBestScore(), mGlobalLeaderBoard.getTotalCount());
        }
    }
}
