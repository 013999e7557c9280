/*
 * Shows a list of action buttons whose titles come from ButtonDetails and which only work while
 * the public hasConsent flag is true. Each bind enables or disables the title from that flag, and
 * a tap without consent does nothing. A tap with consent marks only the tapped item checked,
 * redraws the list and reports the item and its position to OnActionSelected. Because the enabled
 * state is applied while binding, a caller that changes hasConsent must call notifyDataSetChanged
 * before the rows look different.
 */
package com.dranono.pay1.banking_service.aeps;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.aeps.model.ButtonDetails;

import java.util.ArrayList;

public class ButtonsAdapter extends RecyclerView.Adapter<ButtonsAdapter.ViewHolder> {

    private static final String TAG = "ButtonsAdapter";
    private ArrayList<ButtonDetails> arrPlanList;
    private Context mContext;
    private OnActionSelected onAmountSelected;
    /**
     * Read both at bind and at tap, so changing it blocks or allows taps at once, while the
     * enabled look changes only when rows are rebound.
     */
    public boolean hasConsent = false;

    public ButtonsAdapter(Context mContext, ArrayList<ButtonDetails> arrPlanList, OnActionSelected onAmountSelected) {
        this.mContext = mContext;
        this.arrPlanList = arrPlanList;
        this.onAmountSelected = onAmountSelected;
    }

    /**
     * Clears the checked flag on every item so that at most one remains checked after a tap.
     */
    private void clearChecked() {
        for (int i = 0; i < arrPlanList.size(); i++) {
            arrPlanList.get(i).setChecked(false);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_aeps_action_buttons, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        ButtonDetails buttonDetails = arrPlanList.get(position);
        holder.txtDays.setText(buttonDetails.getTitle());
        // Disabling the title only changes how it looks; the hasConsent check in the click
        // listener is what actually blocks the action.
        holder.txtDays.setEnabled(hasConsent);

        holder.clTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hasConsent) {
                    clearChecked();
                    arrPlanList.get(position).setChecked(true);
                    notifyDataSetChanged();
                    // Passes the item and the position captured when this row was bound; the full
                    // redraw above rebinds rows with their current positions.
                    onAmountSelected.onActionButtonSelected(arrPlanList.get(position), position);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return arrPlanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtDays;
        public RelativeLayout clTop;

        public ViewHolder(View view) {
            super(view);
            txtDays = view.findViewById(R.id.txtTitle);
            clTop = view.findViewById(R.id.clTop);
        }
    }

    public interface OnActionSelected {
        void onActionButtonSelected(ButtonDetails amountStr, int position);
    }
}
