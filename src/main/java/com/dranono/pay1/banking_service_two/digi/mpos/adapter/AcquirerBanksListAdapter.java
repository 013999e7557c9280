/*
 * Feeds a list of EMI entries to a spinner-style widget, showing the bank name in the closed view
 * and the bank name plus a minimum amount in the dropdown rows. Both methods inflate the same
 * layout given to the constructor and cache its two TextViews in a ViewHolder kept as the view's
 * tag, so that layout must contain txtBankName and txtMinAmount.
 */
package com.dranono.pay1.banking_service_two.digi.mpos.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.lib.UIComponent.digital_onbording.Utils;
import com.raltevan.sdk.vo.request.EMI;

import java.util.List;

public class AcquirerBanksListAdapter extends ArrayAdapter<EMI> {
    private Activity activity;
    private List<EMI> list;
    private int textViewResourceId;

    public AcquirerBanksListAdapter(Activity activity, int textViewResourceId, List<EMI> list) {
        super(activity, textViewResourceId, list);
        this.activity = activity;
        this.textViewResourceId = textViewResourceId;
        this.list = list;
    }

    @Override
    public View getDropDownView(int i, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        if (view == null) {
            view = activity.getLayoutInflater().inflate(textViewResourceId, null, true);
            viewHolder = new ViewHolder();
            viewHolder.txtBankNames = view.findViewById(R.id.txtBankName);
            viewHolder.txtMinBankAmount = view.findViewById(R.id.txtMinAmount);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        EMI em = list.get(i);
        // Made visible again explicitly because getView hides this same field, and a recycled view
        // may still be GONE.
        viewHolder.txtMinBankAmount.setVisibility(View.VISIBLE);
        viewHolder.txtBankNames.setText(Utils.chckStringNull(em.getBankName()));
        // Text is "Min " followed by whatever Utils.getRupeeAmount returns for the bank's minimum
        // amount.
        viewHolder.txtMinBankAmount.setText("Min " + Utils.getRupeeAmount(em.getMinBankAmount()));
        return view;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup) {

        ViewHolder viewHolder;
        if (view == null) {
            view = activity.getLayoutInflater().inflate(textViewResourceId, null, true);
            viewHolder = new ViewHolder();
            viewHolder.txtBankNames = view.findViewById(R.id.txtBankName);
            viewHolder.txtMinBankAmount = view.findViewById(R.id.txtMinAmount);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        EMI em = list.get(i);
        viewHolder.txtBankNames.setText(Utils.chckStringNull(em.getBankName()));
        // The closed view shows only the bank name.
        viewHolder.txtMinBankAmount.setVisibility(View.GONE);
        return view;
    }

    public static class ViewHolder {
        TextView txtBankNames, txtMinBankAmount;
    }


}
