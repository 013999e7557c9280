/*
 * Binds leaderboard entries to rows that show rank, user name, avatar and points, and draws the
 * logged-in user's row differently from the others. Each bind picks the style by comparing the
 * entry's user id with Pay1Library.getUserId(). The matching row gets a red avatar border, a white
 * background and red points. Every other row gets a white border, the leaderboard background
 * colour and the regular text colour. The list passed to the constructor is held as given, and
 * getItemCount reports zero when it is null.
 */
package com.dranono.pay1.cricketfantasy.ui.leaderboard;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dranono.pay1.R;
import com.dranono.pay1.cricketfantasy.data.remote.LeaderboardItem;
import com.dranono.pay1.cricketfantasy.ui.view.CircleImageView;
import com.dranono.pay1.lib.Pay1Library;

import java.util.List;

public class LeaderboardAdapter extends RecyclerView.Adapter<LeaderboardAdapter.ViewHolder> {

    private List<LeaderboardItem> mDataList;
    private Context mContext;

    public LeaderboardAdapter(Context context, List<LeaderboardItem> leaderboardResponse) {
        mContext = context;
        mDataList = leaderboardResponse;
    }

    @Override
    public int getItemCount() {
        return mDataList != null ? mDataList.size() : 0;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        LeaderboardItem leaderboardResponse = mDataList.get(position);
        // Rank and name are trimmed before display, so both must be non-null.
        ViewHolder.getRankView(holder).setText(leaderboardResponse.getRank().trim());
        ViewHolder.getUserView(holder).setText(leaderboardResponse.getUserName().trim());

        // Remote avatars show default_pic while loading and when the load fails; entries with no
        // image URL get default_pic directly.
        if (leaderboardResponse.getUserImage() != null && !leaderboardResponse.getUserImage().isEmpty()) {
            Glide.with(ViewHolder.getImage(holder).getContext())
                    .load(leaderboardResponse.getUserImage())
                    .apply(RequestOptions.errorOf(R.drawable.default_pic).placeholder(R.drawable.default_pic))
                    .into(ViewHolder.getImage(holder));
        } else {
            ViewHolder.getImage(holder).setImageResource(R.drawable.default_pic);
        }

        // Both branches set every style property, because a recycled row may previously have shown
        // the other kind of entry.
        if (leaderboardResponse.getUserId().equals(Pay1Library.getUserId())) {
            ViewHolder.getImage(holder).setBorderWidth(2);
            ViewHolder.getImage(holder).setBorderColor(mContext.getResources().getColor(R.color.red_border_color));
            ViewHolder.getConstraintLayout(holder).setBackgroundColor(mContext.getResources().getColor(R.color.white));
            ViewHolder.getPointView(holder).setTextColor(mContext.getResources().getColor(R.color.red_border_color));
            // The number is coloured apart from the suffix: points "250" give "250 Pts", with
            // characters 0 to 3 in red and 3 to 7, the four characters " Pts", in black.
            Spannable spannableString = new SpannableString(leaderboardResponse.getPoints().trim() + " Pts");
            spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.red_border_color)),
                    0, leaderboardResponse.getPoints().trim().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.point_black_cf)),
                    leaderboardResponse.getPoints().trim().length(), leaderboardResponse.getPoints().trim().length() + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ViewHolder.getPointView(holder).setText(spannableString);
        } else {
            ViewHolder.getImage(holder).setBorderWidth(2);
            ViewHolder.getImage(holder).setBorderColor(mContext.getResources().getColor(R.color.white));
            ViewHolder.getConstraintLayout(holder).setBackgroundColor(mContext.getResources().getColor(R.color.bg_leaderboard_color_cf));
            // Same split as in the branch above, with the number in the regular text colour
            // instead of red.
            Spannable spannableString = new SpannableString(leaderboardResponse.getPoints().trim() + " Pts");
            spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_color)),
                    0, leaderboardResponse.getPoints().trim().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.point_black_cf)),
                    leaderboardResponse.getPoints().trim().length(), leaderboardResponse.getPoints().trim().length() + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ViewHolder.getPointView(holder).setText(spannableString);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_cf_leaderboard, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * Holds the row's views, looked up once when the item is inflated, so binding does not have to
     * search for them again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView rank;
        private AppCompatTextView user;
        private AppCompatTextView point;
        private CircleImageView image;
        private ConstraintLayout constraintLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            rank = itemView.findViewById(R.id.userRankText);
            user = itemView.findViewById(R.id.userNameText);
            point = itemView.findViewById(R.id.userPointsText);
            image = itemView.findViewById(R.id.userImage);
            constraintLayout = itemView.findViewById(R.id.constraintLayout);
        }

        public static ConstraintLayout getConstraintLayout(ViewHolder holder) {
            return holder.constraintLayout;
        }

        public static CircleImageView getImage(ViewHolder holder) {
            return holder.image;
        }

        public static AppCompatTextView getPointView(ViewHolder holder) {
            return holder.point;
        }

        public static AppCompatTextView getRankView(ViewHolder holder) {
            return holder.rank;
        }

        public static AppCompatTextView getUserView(ViewHolder holder) {
            return holder.user;
        }
    }
}
