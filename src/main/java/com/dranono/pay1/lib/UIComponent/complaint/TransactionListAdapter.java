/*
 * Shows a list of transaction records in a RecyclerView, one inflated row per record, and reports
 * a tap on a row's card to a listener supplied by the caller, passing the row's adapter position.
 * Rows are bound from the objects list handed to the constructor, and the item count comes from
 * that same list. A Filter built on each getFilter call matches records by mobile number or
 * transaction id, stores the matches in a second list, and then asks the view to rebind. A helper
 * turns yyyy-MM-dd date strings into a day, short month name and year form.
 */
package com.dranono.pay1.lib.UIComponent.complaint;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dranono.pay1.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TransactionListAdapter extends RecyclerView.Adapter<TransactionListAdapter.ViewHolder> implements Filterable {
    private Context mContext;
    /**
     * Held by reference as passed in, so later changes the caller makes to this list appear once
     * the adapter is notified.
     */
    private List<TranscationDetails> objects;
    /**
     * Result of the last filter pass. It is null until a filter has run, and it points at the same
     * list as objects after an empty query.
     */
    private List<TranscationDetails> transactionListFiltered;
    private OnTransactionClickListener onTransactionClickListener;

    public TransactionListAdapter(Context context, List<TranscationDetails> objects, OnTransactionClickListener onTransactionClickListener) {
        this.mContext = context;
        this.objects = objects;
        this.onTransactionClickListener = onTransactionClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.row_tranaction_list, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    /**
     * Parses the string with the yyyy-MM-dd pattern and writes it back in dd MMM yyyy form, with
     * the month name from the default locale. If the string does not parse, the stack trace is
     * printed and the TextView keeps its old text.
     */
    private void setDateInTextView(String current_date, TextView textView) {
        DateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = outputFormat.parse(current_date);
            DateFormat inputFormat = new SimpleDateFormat("dd MMM yyyy");
            textView.setText(inputFormat.format(date) + "");
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }


    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                // An empty query keeps every record. Otherwise each record is kept if its mobile
                // contains the query, ignoring case, or if its transaction id contains the query
                // exactly as typed.
                String charString = charSequence.toString();
                if (charString.isEmpty()) {
                    transactionListFiltered = objects;
                } else {
                    List<TranscationDetails> filteredList = new ArrayList<>();
                    for (TranscationDetails row : objects) {

                        // Only the mobile test lowercases both sides. The id test is
                        // case-sensitive, so the query "ab" does not match an id like "AB12".
                        if (row.getMobile().toLowerCase().contains(charString.toLowerCase()) || row.getTxn_id().contains(charSequence)) {
                            filteredList.add(row);
                        }
                    }
                    transactionListFiltered = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = transactionListFiltered;
                return filterResults;
            }

            @Override
            public void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Filter calls this on the main thread with the value from performFiltering.
                // notifyDataSetChanged then makes every visible row rebind.
                transactionListFiltered = (ArrayList<TranscationDetails>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        return objects.size();
    }

    /**
     * Receives the position that was current when the tapped row was last bound.
     */
    public interface OnTransactionClickListener {
        public void onItemClick(int position);
    }

    /**
     * Looks up the row's child views once per inflated row, so that binding a recycled row only
     * sets values.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView txtCompanyName, txtTxnId, txtMobileNo, txtAmount, txtDate, txtName;
        private ImageView imgLogo;
        private CardView llItemView;

        public ViewHolder(View itemView) {
            super(itemView);

            txtCompanyName = itemView.findViewById(R.id.txtCompanyName);
            txtMobileNo = itemView.findViewById(R.id.txtMobileNo);
            txtTxnId = itemView.findViewById(R.id.txtTransactionId);
            txtAmount = itemView.findViewById(R.id.amount);
            txtDate = itemView.findViewById(R.id.txtDate);
            imgLogo = itemView.findViewById(R.id.imgLogo);
            llItemView = itemView.findViewById(R.id.llItem);
            txtName = itemView.findViewById(R.id.txtLogo);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {
        // Every field of the row is read from the record at this position in objects.
        viewHolder.txtCompanyName.setText(objects.get(position).getProduct_name());
        viewHolder.txtTxnId.setText("Txn ID : " + objects.get(position).getTxn_id());
        viewHolder.txtMobileNo.setText(objects.get(position).getMobile());
        viewHolder.txtAmount.setText(mContext.getString(R.string.Rs) + objects.get(position).getAmount());
        viewHolder.txtDate.setText(objects.get(position).getCreated_at());
        // The first character of the product name becomes a text logo, so the product name must be
        // non-empty here.
        viewHolder.txtName.setText("" + objects.get(position).getProduct_name().charAt(0));

        // A null mobile is replaced by the product name, overriding the setText call above.
        if (objects.get(position).getMobile() == null) {
            viewHolder.txtMobileNo.setText(objects.get(position).getProduct_name());
        }
        // Glide loads the icon URL into the ImageView and shows the fallback drawable if the load
        // fails. Any exception the call throws is dropped, so binding carries on.
        try {
            Glide.with(viewHolder.imgLogo)
                    .load(objects.get(position).getIconImage())
                    .error(R.drawable.pay1_icon_insurance)
                    .into(viewHolder.imgLogo);
        } catch (Exception ignored) {

        }

        // Each bind sets a new click listener, replacing the one from the holder's previous bind,
        // so the position reported always matches the latest bind.
        viewHolder.llItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTransactionClickListener.onItemClick(position);
            }
        });
    }


}
