/*
 * Binds AllEarning records into rows inflated from layout_token_redeem_history. Each row shows the
 * entry's date split into a day-and-month label and a separate year label, both derived through
 * TokenConstants from the same date value, plus its earning amount. The rows have no click
 * handling and are display only.
 */
package com.dranono.pay1.lib.token.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.R;
import com.dranono.pay1.lib.token.model.scratchwinhistorymodel.AllEarning;
import com.dranono.pay1.lib.token.tokenconstant.TokenConstants;

import java.util.List;

public class TotalWinninngAdapter extends RecyclerView.Adapter<TotalWinninngAdapter.TotalWinHolder> {

    private Context mContext;
    private List<AllEarning> allEarnings;

    public TotalWinninngAdapter(Context context, List<AllEarning> allEarnings) {
        mContext = context;
        this.allEarnings = allEarnings;
    }

    @Override
    public int getItemCount() {
        return allEarnings.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TotalWinHolder holder, int position) {

        AllEarning allEarning = allEarnings.get(position);

        // A null date skips both date labels, leaving the row's date and year text as they were.
        if (allEarning.getDate() != null) {
            holder.getTxtDate().setText(TokenConstants.getDateInDDMMM(allEarning.getDate()));
            holder.getTxtYear().setText(TokenConstants.getYearFromDate(allEarning.getDate()));
        }

        // The amount gets a plus sign and rupee symbol prefix, e.g. an earning of 120 shows as "+
        // ₹120"; a null amount leaves the points text unchanged.
        if (allEarning.getTotalEarning() != null)
            holder.getTxtPoints().setText("+ ₹" + allEarning.getTotalEarning());

    }

    @NonNull
    @Override
    public TotalWinHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_token_redeem_history, parent, false);
        return new TotalWinHolder(view);
    }

    /**
     * Finds the three text views once per holder.
     */
    public class TotalWinHolder extends RecyclerView.ViewHolder {

        private TextView txtDate, txtYear, txtPoints;

        public TotalWinHolder(@NonNull View view) {
            super(view);

            txtDate = view.findViewById(R.id.txtDate);
            txtPoints = view.findViewById(R.id.txtPoints);
            txtYear = view.findViewById(R.id.txtYear);
        }

        public TextView getTxtDate() {
            return txtDate;
        }

        public TextView getTxtPoints() {
            return txtPoints;
        }

        public TextView getTxtYear() {
            return txtYear;
        }
    }
}
