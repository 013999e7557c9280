/*
 * ListView adapter that binds ComplaintData into row_complaint views with the same rules as
 * ComplaintListAdapter: the same colours for complaint status and the same success or failed icon
 * for transaction status. It inflates a new row for each getView call. The view references are
 * adapter fields that each call overwrites, so they are valid only within the call that set them.
 */
package com.dranono.pay1.lib.UIComponent.complaint;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranono.pay1.R;

import java.util.ArrayList;

public class ComplintsBaseAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<ComplaintData> arrayList;
    private LinearLayout llItemView;
    private TextView txtDay;
    private TextView txtComplaintStatus;
    private TextView txtAmount;
    private TextView txtProblem;
    private ImageView imageViewTxnStatus;
    private TextView txtProduct;

    public ComplintsBaseAdapter(Context mContext, ArrayList<ComplaintData> arrayList){
        this.mContext=mContext;
        // The list is kept by reference, so changes made by the caller show only after the adapter
        // is notified.
        this.arrayList=arrayList;

    }

    @Override
    public int getCount() {
        // Every item is shown; this adapter has no five-row cap.
        return arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return arrayList.size();
    }

    @Override
    public long getItemId(int position) {
        return arrayList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        // Inflating with a null parent means the layout params on the row's root are not applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_complaint, null, false);

        llItemView = (LinearLayout) view.findViewById(R.id.llItemView);
        txtDay = (TextView) view.findViewById(R.id.txtDay);
        txtComplaintStatus = (TextView) view.findViewById(R.id.txtComplaintStatus);
        txtProblem = (TextView) view.findViewById(R.id.txtProblem);
        imageViewTxnStatus = (ImageView) view.findViewById(R.id.imageViewTxnStatus);
        txtProduct = (TextView) view.findViewById(R.id.txtProduct);
        txtAmount = (TextView) view.findViewById(R.id.txtAmount);

        // The "" + prefix turns a null field into the text "null" instead of throwing.
        txtDay.setText("" + arrayList.get(position).getRaisedDate());

        txtComplaintStatus.setText("" + arrayList.get(position).getComplaintStatus());
        // The case-insensitive match colours "Pending" and "Success" with their own colours.
        // Anything else, such as "Resolved", is shown in red.
        if (arrayList.get(position).getComplaintStatus().equalsIgnoreCase("Pending")) {
            txtComplaintStatus.setTextColor(mContext.getResources().getColor(R.color.colorPendingComplaint));
        } else if (arrayList.get(position).getComplaintStatus().equalsIgnoreCase("Success")) {
            txtComplaintStatus.setTextColor(mContext.getResources().getColor(R.color.colorSuccess));
        } else {
            txtComplaintStatus.setTextColor(mContext.getResources().getColor(R.color.pay1Red));
        }

        txtProblem.setText("" + arrayList.get(position).getProblem());
        txtProduct.setText("" + arrayList.get(position).getServiceName());
        txtAmount.setText("₹ " + arrayList.get(position).getAmount());

        // Only a transaction status of "Success", in any case, gets the success icon.
        if (arrayList.get(position).getTxnStatus().equalsIgnoreCase("Success")) {
            imageViewTxnStatus.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_success));
        } else {
            imageViewTxnStatus.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_failed));
        }



        return view;
    }
}
