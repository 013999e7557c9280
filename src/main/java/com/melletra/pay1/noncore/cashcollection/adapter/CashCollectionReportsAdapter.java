/*
 * Renders cash collection report entries, each with customer, amount, biller, logo, date and time,
 * transaction and order ids, and a colour-coded status. Tapping a row passes its report model to
 * the InititateRefund callback. Tapping "view receipt" opens CashCollectionReoprtActivity with the
 * same model as the "response" extra. setStatus is called from onBindViewHolder and chooses a text
 * colour from the model's pay1 status. The status text itself always comes from getStatusText.
 */
package com.melletra.pay1.noncore.cashcollection.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dranono.pay1.constant.Constant;
import com.melletra.pay1.noncore.R;
import com.melletra.pay1.noncore.cashcollection.activity.CashCollectionReoprtActivity;
import com.melletra.pay1.noncore.cashcollection.constant.CashCollectionConstant;
import com.melletra.pay1.noncore.cashcollection.model.CashCollectionReportModel;

import java.util.ArrayList;

public class CashCollectionReportsAdapter extends RecyclerView.Adapter<CashCollectionReportsAdapter.CashViewHolder> {
    private ArrayList<CashCollectionReportModel> cashCollectionReportModels = new ArrayList<>();
    private Context mContext;
    private InititateRefund mInitiateRefund;

    public CashCollectionReportsAdapter(Context context, ArrayList<CashCollectionReportModel> cashCollectionReportModels, InititateRefund inititateRefund) {
        mContext = context;
        this.cashCollectionReportModels = cashCollectionReportModels;
        this.mInitiateRefund = inititateRefund;
    }

    /**
     * The status is compared by its toString form, so any object whose string is "1", "0", "3",
     * "-1" or "4" selects a colour. Statuses "3" and "-1" share one colour. Any other value, such
     * as "2", falls to the default grey.
     */
    private void setStatus(CashCollectionReportModel cashCollectionReportModel, CashViewHolder cashViewHolder) {
        // getPay1Status must be non-null here; onBindViewHolder only calls this method after
        // checking that.
        String status = cashCollectionReportModel.getPay1Status().toString();
        switch (status) {
            case "1":
                cashViewHolder.txtStatus.setText(cashCollectionReportModel.getStatusText());
                cashViewHolder.txtStatus.setTextColor(Color.parseColor("#08AF4F"));
                break;
            case "0":
                cashViewHolder.txtStatus.setText(cashCollectionReportModel.getStatusText());
                cashViewHolder.txtStatus.setTextColor(Color.parseColor("#FF0000"));
                break;
            case "3":
            case "-1":
                cashViewHolder.txtStatus.setText(cashCollectionReportModel.getStatusText());
                cashViewHolder.txtStatus.setTextColor(Color.parseColor("#EA9000"));
                break;
            case "4":
                cashViewHolder.txtStatus.setText(cashCollectionReportModel.getStatusText());
                cashViewHolder.txtStatus.setTextColor(Color.parseColor("#0F77D0"));
                break;
            default:
                cashViewHolder.txtStatus.setText(cashCollectionReportModel.getStatusText());
                cashViewHolder.txtStatus.setTextColor(Color.parseColor("#ADADAD"));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return cashCollectionReportModels.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CashViewHolder holder, int position) {
        // Fields are set only when non-null, so a missing value leaves the view as it already is.
        CashCollectionReportModel cashCollectionReportModel = cashCollectionReportModels.get(position);
        if (cashCollectionReportModel.getCustomerName() != null) {
            holder.txtCustomerName.setText(cashCollectionReportModel.getCustomerName());
        }
        if (cashCollectionReportModel.getAmount() != null) {
            // The currency symbol from Constant is prefixed by string concatenation. An amount of
            // 250 therefore shows as the symbol followed by "250".
            holder.amount.setText(Constant.getRuppeIcon() + cashCollectionReportModel.getAmount());
        }
        if (cashCollectionReportModel.getImageUrl() != null) {
            Glide.with(mContext).load(cashCollectionReportModel.getImageUrl()).into(holder.imgLogo);
        }
        if (cashCollectionReportModel.getBillerName() != null) {
            holder.txtCompanyName.setText(cashCollectionReportModel.getBillerName());
        }
        if (cashCollectionReportModel.getCreatedAt() != null) {
            // The creation value is formatted twice by CashCollectionConstant, once as a
            // day-and-month date and once as a time. The two are joined with a single space.
            String date = CashCollectionConstant.getDateInDDMMM(cashCollectionReportModel.getCreatedAt());
            String time = CashCollectionConstant.getTimeFromDate(cashCollectionReportModel.getCreatedAt());
            holder.txtDate.setText(date + " " + time);
        }
        if (cashCollectionReportModel.getTransactionId() != null) {

            // The guard tests getTransactionId, while the text shown comes from getmShowTxnId.
            holder.txtTransactionId.setText("Txn ID: " + cashCollectionReportModel.getmShowTxnId());
        }
        if (cashCollectionReportModel.getmShowOrderId() != null) {
            holder.txtOrderId.setText("Order Id: " + cashCollectionReportModel.getmShowOrderId());
        }

        // This guard keeps setStatus from calling toString on a null status.
        if(cashCollectionReportModel.getPay1Status() != null) {
            setStatus(cashCollectionReportModel, holder);
        }


        // A row tap forwards the model whatever its status; any status check is up to the
        // callback.
        holder.itemView.setOnClickListener(v ->
                mInitiateRefund.initiateRefund(cashCollectionReportModel)
        );
        holder.txtViewReceipt.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, CashCollectionReoprtActivity.class);
            // Passing the model as an Intent extra requires its type to match a putExtra overload,
            // such as Serializable or Parcelable. The receiving activity reads it back under the
            // "response" key.
            intent.putExtra("response", cashCollectionReportModel);
            // The activity is started from the adapter's stored context, not from the clicked
            // view.
            mContext.startActivity(intent);

        });
    }

    @NonNull
    @Override
    public CashViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_cash_reports, parent, false);
        return new CashViewHolder(view);
    }

    public class CashViewHolder extends RecyclerView.ViewHolder {
        ImageView imgLogo;
        TextView txtTransactionId, txtOrderId, txtCompanyName, amount, txtDate, txtCustomerName, txtStatus, txtViewReceipt;

        public CashViewHolder(View itemView) {
            super(itemView);

            imgLogo = itemView.findViewById(R.id.imgLogo);
            txtTransactionId = itemView.findViewById(R.id.txtTransactionId);
            txtOrderId = itemView.findViewById(R.id.txtOrderId);
            txtCompanyName = itemView.findViewById(R.id.txtCompanyName);
            amount = itemView.findViewById(R.id.amount);
            txtDate = itemView.findViewById(R.id.txtDate);
            txtCustomerName = itemView.findViewById(R.id.txtCustomerName);
            txtStatus = itemView.findViewById(R.id.txtStatus);
            txtViewReceipt = itemView.findViewById(R.id.txtViewReceipt);
        }
    }

    /**
     * Implemented by the hosting screen to act on a report entry the user tapped.
     */
    public interface InititateRefund {
        void initiateRefund(CashCollectionReportModel cashCollection);
    }
}
