/*
 * Lists AepsBankData entries as name-and-logo rows in a RecyclerView and passes the tapped entry
 * to an OnItemClickListener. Each bind sets the bank name, has Picasso load getBankLogo() into the
 * logo view and attaches a click handler.
 */
package in.raltevik.payment.sdk.aeps;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import in.raltevik.payment.sdk.R;

import java.util.List;

public class AdapterSelectBank extends RecyclerView.Adapter<AdapterSelectBank.ViewHolder> {
    List<AepsBankData> dataList;
    OnItemClickListener listener;

    public AdapterSelectBank(List<AepsBankData> dataList, OnItemClickListener listener) {
        this.dataList = dataList;
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Static, so holders keep no reference to the adapter; they only cache the row's three views.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgBank;
        TextView txtBank;
        ConstraintLayout cardView;

        public ViewHolder(View view) {
            super(view);
            imgBank = (ImageView) view.findViewById(R.id.img_bank_logo);
            txtBank = (TextView) view.findViewById(R.id.txt_bank_name);
            cardView = (ConstraintLayout) view.findViewById(R.id.card_bank);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        holder.txtBank.setText(dataList.get(position).getBankName());
        Picasso.get().load(dataList.get(position).getBankLogo()).into(holder.imgBank);
        holder.imgBank.setVisibility(View.VISIBLE);

        holder.cardView.setOnClickListener(view -> listener.onItemClick(dataList.get(position)));
    }



    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_select_bank, parent, false);
        return new ViewHolder(view);
    }
}
