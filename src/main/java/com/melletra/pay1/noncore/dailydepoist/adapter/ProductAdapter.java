/*
 * Shows DDLabels entries as tappable product tiles with a title and an optional remotely loaded
 * image, and reports taps through OnProductSelected. An item whose show value is 0 stays in the
 * list, but its row view is hidden with GONE, so positions still match the list indices passed to
 * the callback. Images are fetched with Glide only when the image string is non-null and not
 * blank.
 */
package com.melletra.pay1.noncore.dailydepoist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melletra.pay1.noncore.R;
import com.melletra.pay1.noncore.dailydepoist.model.DDLabels;

import java.util.ArrayList;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ViewHolder> {

    private static final String TAG = "PastCouponsAdapter";
    private Context mContext;
    private ArrayList<DDLabels> arrPlanList;
    private OnProductSelected onAmountSelected;

    public ProductAdapter(Context context, ArrayList<DDLabels> arrPlansList, OnProductSelected onAmountSelected) {
        this.mContext = context;
        this.arrPlanList = arrPlansList;
        this.onAmountSelected = onAmountSelected;
    }


    @Override
    public int getItemCount() {
        return arrPlanList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DDLabels labelDetails = arrPlanList.get(position);
        // Hidden rows still exist in the adapter and are counted by getItemCount.
        if (labelDetails.getShow() == 0) {
            holder.itemView.setVisibility(View.GONE);
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
            holder.txtTitle.setText(labelDetails.getTitle());
            if (labelDetails.getImage() != null && !labelDetails.getImage().isBlank()) {
                holder.imgProductImage.setVisibility(View.VISIBLE);
                // Glide.with receives mContext, which after onCreateViewHolder is the
                // RecyclerView's context.
                Glide.with(mContext).load(labelDetails.getImage()).into(holder.imgProductImage);
            } else {
                // Setting GONE when there is no image also covers a recycled holder that
                // previously showed one.
                holder.imgProductImage.setVisibility(View.GONE);
            }
            // The listener is attached only on visible rows. It looks the item up again by the
            // position captured at bind time.
            holder.rlProduct.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getOnAmountSelected(ProductAdapter.this).onProductSelected((DDLabels) getArrPlanList(ProductAdapter.this).get(position), position);
                }
            });
        }

    }

    @NonNull
    @Override
    public ProductAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_product, parent, false);

        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgProductImage;
        public TextView txtTitle;
        public RelativeLayout rlProduct;

        public ViewHolder(View itemView) {
            super(itemView);
            this.imgProductImage = (ImageView) itemView.findViewById(R.id.imgProductImage);
            this.txtTitle = (TextView) itemView.findViewById(R.id.txtTitle);
            this.rlProduct = (RelativeLayout) itemView.findViewById(R.id.rlProduct);
        }
    }

    /**
     * Raw-typed list accessor; callers cast its elements to DDLabels.
     */
    public static ArrayList getArrPlanList(ProductAdapter adapter) {
        return adapter.arrPlanList;
    }

    public static OnProductSelected getOnAmountSelected(ProductAdapter adapter) {
        return adapter.onAmountSelected;
    }

    public interface OnProductSelected {
        void onProductSelected(DDLabels details, int pos);
    }
}
