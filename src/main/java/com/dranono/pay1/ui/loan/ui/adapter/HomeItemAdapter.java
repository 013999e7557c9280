/*
 * Shows a list of home menu entries, each a name and an image resource from a HomeItem, and
 * reports a tapped entry to an OnItemSelectListener set through setListener.
 */
package com.dranono.pay1.ui.loan.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.R;

import java.util.List;

public class HomeItemAdapter extends RecyclerView.Adapter<HomeItemAdapter.ViewHolder>  {
    private List<HomeItem> homeItems;

    private Context context;
    private OnItemSelectListener listener;

    public HomeItemAdapter(Context mContext, List<HomeItem> homeItems) {
        this.homeItems = homeItems;
        this.context = mContext;
    }

    /**
     * Menu entry; the constants 1 to 7 are values for id, which this adapter carries to the
     * listener but never reads itself.
     */
    public static class HomeItem{
        public static final int LOAN=1;
        public static final int MF=2;
        public static final int INSURANCE=3;
        public static final int LOAN_AGENT=4;
        public static final int GOLD=5;
        public static final int MOBILE_INSURANCE=6;
        public static final int MOTOR_INSURANCE=7;

        public String name;
        public int resourceID;
        public int id;

        public HomeItem(int id, String name, int resourceID) {
            this.id = id;
            this.name = name;
            this.resourceID = resourceID;
        }
    }

    public interface OnItemSelectListener{
        void onItemSelect(HomeItem homeItem);

    }

    @Override
    public int getItemCount() {
        // Row count follows the list's current size; the constructor keeps the caller's own list
        // instance.
        return homeItems.size();
    }

    /**
     * Must be called before any row is tapped, since the click handler calls the listener
     * directly.
     */
    public void setListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.textView.setText(homeItems.get(i).name);
        viewHolder.imageView.setImageResource(homeItems.get(i).resourceID);
        // The lambda captures i from this bind, so the entry passed to the listener is the one at
        // that position when the row was bound.
        viewHolder.itemView.setOnClickListener( (v) -> {
          listener.onItemSelect(homeItems.get(i));
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder( LayoutInflater.from(context).inflate(R.layout.loan_item_home,null,false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public TextView textView ;

        public ViewHolder(View v){
            super(v);
            imageView = v.findViewById(R.id.imageView);
            textView = v.findViewById(R.id.textView);
        }
    };
}
