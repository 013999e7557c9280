/*
 * Shows one leaderboard row per weekly entry, with rank, name, photo and points. The row whose
 * user id matches Pay1Library.getUserId() is highlighted with a red photo border, a white
 * background and red points, and all other rows get a white border and the leaderboard background.
 * ViewHolder looks up the row's views once per inflated layout. Because RecyclerView reuses rows,
 * onBindViewHolder sets the border, background and points text in both branches, so a recycled row
 * never keeps another user's styling.
 */
package com.dranono.pay1.cricketfantasy.ui.leaderboard;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dranono.pay1.R;
import com.dranono.pay1.cricketfantasy.data.remote.WeeklyLeaderBoardData;
import com.dranono.pay1.cricketfantasy.ui.view.CircleImageView;
import com.dranono.pay1.lib.Pay1Library;

import java.util.List;

public class WeeklyLeaderBoardAdapter extends RecyclerView.Adapter<WeeklyLeaderBoardAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Kept by reference. A null list shows zero rows, but each entry's rank, user name, points and
     * user id must be non-null, because binding calls trim() or equals() on them.
     */
    private List<WeeklyLeaderBoardData> mDataList;


    public WeeklyLeaderBoardAdapter(Context context,List<WeeklyLeaderBoardData> data){
        mContext=context;
        mDataList=data;
    }

    @NonNull
    @Override
    public WeeklyLeaderBoardAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent so its layout params apply, with attachToRoot
        // false because RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cf_leaderboard, parent, false);
        return new WeeklyLeaderBoardAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        WeeklyLeaderBoardData data=mDataList.get(position);
        holder.rank.setText(data.getRank().trim());
        holder.user.setText(data.getUserName().trim());
        // A null or empty URL sets default_pic directly, which also clears a photo left over from
        // a recycled row. Otherwise Glide shows default_pic while loading and on error.
        if (data.getUserPhotoUrl() != null && !data.getUserPhotoUrl().isEmpty())
            Glide.with(holder.image.getContext())
                    .load(data.getUserPhotoUrl())
                    .apply(RequestOptions
                            .placeholderOf(R.drawable.default_pic)
                            .error(R.drawable.default_pic))
                    .into(holder.image);
        else
            holder.image.setImageResource(R.drawable.default_pic);

        // Compares this entry with the signed-in user, and the entry's user id must be non-null.
        if(data.getUserId().equals(Pay1Library.getUserId())){
            holder.image.setBorderWidth(2);
            holder.image.setBorderColor(mContext.getResources().getColor(R.color.red_border_color));
            holder.constraintLayout.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            holder.point.setTextColor(mContext.getResources().getColor(R.color.red_border_color));
            // With points "120" the text is "120 Pts". Characters 0 to 3 take the red span, and
            // the next 4 characters, " Pts", take point_black_cf.
            Spannable spannable = new SpannableString(data.getPoints().trim() + " Pts");
            spannable.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.red_border_color)), 0, data.getPoints().trim().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.point_black_cf)), data.getPoints().trim().length(), data.getPoints().trim().length() + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.point.setText(spannable);
        }else{
            // Resets border, background and points colours that a recycled row may still carry
            // from the highlighted branch.
            holder.image.setBorderWidth(2);
            holder.image.setBorderColor(mContext.getResources().getColor(R.color.white));
            holder.constraintLayout.setBackgroundColor(mContext.getResources().getColor(R.color.bg_leaderboard_color_cf));
            Spannable spannable = new SpannableString(data.getPoints().trim() + " Pts");
            spannable.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_color)), 0, data.getPoints().trim().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.point_black_cf)), data.getPoints().trim().length(), data.getPoints().trim().length() + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.point.setText(spannable);
        }


    }

    @Override
    public int getItemCount() {
        return mDataList != null ? mDataList.size() : 0;
    }

    /**
     * Holds the row's views so binding does not search the layout each time.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView rank;
        private AppCompatTextView user;
        private AppCompatTextView point;
        private CircleImageView image;
        private ConstraintLayout constraintLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rank = itemView.findViewById(R.id.userRankText);
            user= itemView.findViewById(R.id.userNameText);
            point= itemView.findViewById(R.id.userPointsText);
            image= itemView.findViewById(R.id.userImage);
            constraintLayout= itemView.findViewById(R.id.constraintLayout);

        }
    }
}
