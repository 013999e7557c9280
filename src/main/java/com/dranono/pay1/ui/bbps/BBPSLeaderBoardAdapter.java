/*
 * Displays leaderboard rows in a RecyclerView and drives paging. A null entry in the list is drawn
 * as a loading footer, and a scroll listener added in the constructor calls the registered
 * OnLoadMoreListener when that footer becomes the last visible row. The list is held by reference,
 * so the activity appends rows to it and calls notifyDataSetChanged instead of passing in new
 * data. The isLoading flag, set by the listener and cleared through setLoaded, stops repeat calls
 * while a page is in flight. Each row shows its list position plus one as its rank.
 */
package com.dranono.pay1.ui.bbps;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.R;

import java.util.List;

public class BBPSLeaderBoardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<BBPSLeaderModel> mItemList;
    private Context mContext;
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean isLoading;
    private int lastVisibleItem, totalItemCount;

    /**
     * The view must already have a LinearLayoutManager, since it is read and cast here. The shared
     * flag is reset to false now and set to true just before each load-more call.
     */
    public BBPSLeaderBoardAdapter(List<BBPSLeaderModel> mItemList, RecyclerView recyclerView, final boolean[] hasRemoveNullRecord) {
        this.mItemList = mItemList;
        hasRemoveNullRecord[0] = false;

        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // lastVisibleItem > 0 skips position 0 and NO_POSITION (-1), which
                // findLastVisibleItemPosition returns when nothing is visible. isLoading becomes
                // true even when no listener is registered.
                if (lastVisibleItem > 0 && mItemList.get(lastVisibleItem) == null && !isLoading) {
                    if (onLoadMoreListener != null) {
                        hasRemoveNullRecord[0] = true;
                        onLoadMoreListener.onLoadMore();
                    }
                    isLoading = true;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItemList == null ? 0 : mItemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry selects the loading layout; every other entry is a data row.
        return mItemList.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            populateItemRows((ItemViewHolder) holder, position);
        } else if (holder instanceof LoadingViewHolder) {
            showLoadingView((LoadingViewHolder) holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        // The context is kept for the color lookups in populateItemRows; a holder is always
        // created before it is bound, so the context is set by then.
        mContext = parent.getContext();
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_top_pan_player, parent, false);
            vh = new ItemViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);
            vh = new LoadingViewHolder(view);
        }
        return vh;
    }

    /**
     * Called by the activity: false after each reply allows loading again, and true after a
     * failure blocks it.
     */
    public void setLoaded(boolean value) {
        isLoading = value;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener) {
        this.onLoadMoreListener = mOnLoadMoreListener;
    }

    private void showLoadingView(LoadingViewHolder holder, int position) {
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView tvRank, tvName, tvCount;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);

            tvRank = itemView.findViewById(R.id.rank);
            tvName = itemView.findViewById(R.id.name);
            tvCount = itemView.findViewById(R.id.coupon_count);
        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        public LoadingViewHolder(@NonNull View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progressBar);
        }
    }

    private void populateItemRows(ItemViewHolder viewHolder, final int position) {
        BBPSLeaderModel coupon = mItemList.get(position);

        // A count of 42 shows as "42 Txn".
        viewHolder.tvCount.setText(coupon.getTxn_count()+" Txn");
        viewHolder.tvName.setText(coupon.getName());
        // The rank shown comes from the position, e.g. index 0 shows "1"; the model's rank field
        // is not read.
        viewHolder.tvRank.setText((position+1)+"");

        if (coupon.isSelected()){
            viewHolder.tvCount.setTextColor(ContextCompat.getColor(mContext,R.color.color_leader_bord));
            viewHolder.tvName.setTextColor(ContextCompat.getColor(mContext,R.color.color_leader_bord));
            viewHolder.tvRank.setTextColor(ContextCompat.getColor(mContext,R.color.color_leader_bord));
        }

    }
}
