/*
 * Shows one of three kinds of bank record in a RecyclerView list and lets the user narrow it by
 * typed text. Each constructor sets exactly one of the three list fields, and every other method
 * picks its branch by testing which field is non-null. Filtering snapshots the current rows into
 * mOriginalValues the first time it runs and matches every later query against that snapshot.
 * publishResults then swaps the matches into the active field and redraws. A row tap hands the
 * bound record, typed only as Object, to the OnBankClickListener, which has to check which of the
 * three types it got.
 */
package com.dranono.pay1.banking_service.aeps;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.aeps.model.AEPSBank;
import com.dranono.pay1.banking_service.aeps.model.Pay1Bank;
import com.dranono.pay1.banking_service.aeps.model.Pay1BankAEPS;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BankAdapter extends RecyclerView.Adapter<BankAdapter.ViewHolder> implements Filterable {
    private List<AEPSBank> bankList;
    private List<Pay1Bank> fBankList;
    private List<Pay1BankAEPS> fBankListAeps;
    private Context context;
    private OnBankClickListener listener;
    /**
     * Copy of the unfiltered rows, built from getList on the first filter pass only; no other code
     * assigns it, so every later search runs against that first copy.
     */
    private ArrayList<Object> mOriginalValues;
    private ArrayFilter mFilter;

    /**
     * Receives the AEPSBank, Pay1Bank or Pay1BankAEPS of the tapped row; the parameter is Object
     * because one callback serves all three row types.
     */
    public interface OnBankClickListener {
        void onClick(Object o);
    }

    public BankAdapter(Context context, OnBankClickListener onBankClickListener, List<AEPSBank> list) {
        this.context = context;
        this.listener = onBankClickListener;
        this.bankList = list;
    }

    public BankAdapter(Context context, OnBankClickListener onBankClickListener, ArrayList<Pay1Bank> arrayList) {
        this.context = context;
        this.listener = onBankClickListener;
        this.fBankList = arrayList;
    }

    /**
     * Takes context, list, listener in this order because a second (Context, OnBankClickListener,
     * ArrayList) signature would have the same erasure as the Pay1Bank constructor and would not
     * compile.
     */
    public BankAdapter(Context context, ArrayList<Pay1BankAEPS> arrayList, OnBankClickListener onBankClickListener) {
        this.context = context;
        this.listener = onBankClickListener;
        this.fBankListAeps = arrayList;
    }

    /**
     * Returns whichever list field is set; the checking order does not matter because each
     * constructor sets only one field, and the result is null only if the constructor was given
     * null.
     */
    private List<?> getList() {
        List<AEPSBank> list = this.bankList;
        if (list != null) {
            return list;
        }
        List<Pay1BankAEPS> list2 = this.fBankListAeps;
        if (list2 != null) {
            return list2;
        }
        return this.fBankList;
    }

    public Filter getFilter() {
        // Created on first request and reused, so every search goes through the same Filter
        // instance and the same snapshot.
        if (this.mFilter == null) {
            this.mFilter = new ArrayFilter();
        }
        return this.mFilter;
    }

    public class ArrayFilter extends Filter {
        private ArrayFilter() {
        }

        public FilterResults performFiltering(CharSequence charSequence) {
            FilterResults filterResults = new FilterResults();
            if (BankAdapter.this.mOriginalValues == null) {
                // Taken lazily here rather than in a constructor, so the snapshot holds whatever
                // rows the list contains when the user first searches.
                BankAdapter.this.mOriginalValues = new ArrayList(BankAdapter.this.getList());
            }
            // A null or empty query returns a fresh copy of every original row; this is how an
            // empty string from the search box restores the full list.
            if (charSequence == null || charSequence.length() == 0) {
                ArrayList arrayList = new ArrayList(BankAdapter.this.mOriginalValues);
                filterResults.values = arrayList;
                filterResults.count = arrayList.size();
            } else {
                ArrayList<Object> arrayList1 = (ArrayList<Object>) BankAdapter.this.mOriginalValues;
                int size = arrayList1.size();
                ArrayList arrayList2 = new ArrayList();
                // Case-insensitive substring match: AEPSBank and Pay1Bank rows pass on name or
                // code, Pay1BankAEPS rows on name only. For example, the query "BAN" keeps a row
                // named "Union Bank" because "union bank" contains "ban".
                for (int i = 0; i < size; i++) {
                    Object obj = arrayList1.get(i);
                    if (obj instanceof AEPSBank) {
                        AEPSBank aEPSBank = (AEPSBank) obj;
                        if (aEPSBank.name.toLowerCase().contains(charSequence.toString().toLowerCase()) || aEPSBank.code.toLowerCase().contains(charSequence.toString().toLowerCase())) {
                            arrayList2.add(obj);
                        }
                    } else if (obj instanceof Pay1Bank) {
                        Pay1Bank pay1Bank = (Pay1Bank) obj;
                        if (pay1Bank.name.toLowerCase().contains(charSequence.toString().toLowerCase()) || pay1Bank.code.toLowerCase().contains(charSequence.toString().toLowerCase())) {
                            arrayList2.add(obj);
                        }
                    } else if ((obj instanceof Pay1BankAEPS) && ((Pay1BankAEPS) obj).name.toLowerCase().contains(charSequence.toString().toLowerCase())) {
                        arrayList2.add(obj);
                    }
                }
                filterResults.values = arrayList2;
                filterResults.count = arrayList2.size();
            }
            return filterResults;
        }

        /**
         * Runs on the main thread after filtering and checks the fields in the same order as
         * getList. It stores the matches in the field that is set, falling back to an empty list
         * when no values came back, then redraws every row.
         */
        public void publishResults(CharSequence charSequence, FilterResults filterResults) {
            if (BankAdapter.this.bankList != null) {
                if (filterResults.values != null) {
                    BankAdapter.this.bankList = (ArrayList) filterResults.values;
                } else {
                    BankAdapter.this.bankList = new ArrayList();
                }
            } else if (BankAdapter.this.fBankListAeps != null) {
                if (filterResults.values != null) {
                    BankAdapter.this.fBankListAeps = (ArrayList) filterResults.values;
                } else {
                    BankAdapter.this.fBankListAeps = new ArrayList();
                }
            } else if (filterResults.values != null) {
                BankAdapter.this.fBankList = (ArrayList) filterResults.values;
            } else {
                BankAdapter.this.fBankList = new ArrayList();
            }
            BankAdapter.this.notifyDataSetChanged();
        }
    }

    public int getItemCount() {
        List<AEPSBank> list = this.bankList;
        if (list != null) {
            return list.size();
        }
        List<Pay1Bank> list2 = this.fBankList;
        if (list2 != null) {
            return list2.size();
        }
        List<Pay1BankAEPS> list3 = this.fBankListAeps;
        if (list3 != null) {
            return list3.size();
        }
        return 0;
    }

    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_bank, viewGroup, false));
    }

    /**
     * The set list decides the branch. The face-auth icon is shown or hidden explicitly in every
     * branch because a recycled holder keeps the visibility of the row it showed before.
     */
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        if (this.bankList != null) {
            AEPSBank aEPSBank = this.bankList.get(i);
            viewHolder.name.setText(aEPSBank.name);
            Glide.with(this.context).load(aEPSBank.url).into(viewHolder.logo);
            // faceAuthSupported is compared as the string "1"; any other value, null included,
            // hides the icon.
            if (Objects.equals(aEPSBank.faceAuthSupported, "1")) {
                viewHolder.faceAuthIcon.setVisibility(View.VISIBLE);
            } else {
                viewHolder.faceAuthIcon.setVisibility(View.GONE);
            }
            viewHolder.itemView.setOnClickListener(view -> listener.onClick(aEPSBank));
        } else if (this.fBankList != null) {
            Pay1Bank pay1Bank = this.fBankList.get(i);
            viewHolder.name.setText(pay1Bank.name);
            viewHolder.itemView.setOnClickListener(view -> listener.onClick(pay1Bank));
            viewHolder.faceAuthIcon.setVisibility(View.GONE);
        } else {
            Pay1BankAEPS pay1BankAEPS = this.fBankListAeps.get(i);
            viewHolder.name.setText(pay1BankAEPS.name);
            try {
                // This list's logo URL is URL-decoded before Glide loads it. UTF-8 is a charset
                // every Java platform must support, so the empty catch below is not reached in
                // practice.
                Glide.with(this.context).load(URLDecoder.decode(pay1BankAEPS.url, "UTF-8")).into(viewHolder.logo);
            } catch (UnsupportedEncodingException e) {
            }
            viewHolder.itemView.setOnClickListener(view -> listener.onClick(pay1BankAEPS));
            if (Objects.equals(pay1BankAEPS.faceAuthSupported, "1")) {
                viewHolder.faceAuthIcon.setVisibility(View.VISIBLE);
            } else {
                viewHolder.faceAuthIcon.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Caches the logo, name and face-auth views of one inflated item_bank row so binding does not
     * look them up again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private View faceAuthIcon;
        private ImageView logo;
        private TextView name;

        public ViewHolder(View view) {
            super(view);
            this.logo = (ImageView) view.findViewById(R.id.logo);
            this.name = (TextView) view.findViewById(R.id.name);
            this.faceAuthIcon = view.findViewById(R.id.faceAuthIcon);
        }
    }
}
