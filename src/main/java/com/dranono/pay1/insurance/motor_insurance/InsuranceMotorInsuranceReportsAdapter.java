/*
 * Draws one card for each entry of a JSON array of motor policy reports. Each card reads its
 * fields with optString. A missing key shows as empty text, and the download link appears only
 * when the entry has a policy URL.
 */
package com.dranono.pay1.insurance.motor_insurance;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.R;
import com.dranono.pay1.databinding.InsuranceLayoutMotorReportsBinding;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The motor insurance policies sold in the report period, one card each: date, type, policy
 * number, customer mobile, premium and commission, and the policy document when there is one.
 */
public class InsuranceMotorInsuranceReportsAdapter extends RecyclerView.Adapter<InsuranceMotorInsuranceReportsAdapter.ViewHolder> {

    private final Context context;
    private final JSONArray reports;

    public InsuranceMotorInsuranceReportsAdapter(Context context, JSONArray reports) {
        this.context = context;
        this.reports = reports;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(InsuranceLayoutMotorReportsBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // An entry that is not a JSON object leaves the card with whatever it already shows,
        // either its inflated state or the last report bound to it.
        JSONObject report = reports.optJSONObject(position);
        if (report == null) {
            return;
        }
        holder.binding.txtDate.setText(report.optString("date"));
        holder.binding.txtType.setText(report.optString("type"));
        holder.binding.txtPolicyNo.setText(report.optString("policy_no"));
        holder.binding.txtMobileNo.setText(report.optString("mobile"));
        // The amounts are shown as text after the R.string.inr prefix, with no formatting; "120"
        // is shown just as the server sent it.
        holder.binding.txtPremiumAmount.setText(context.getString(R.string.inr) + report.optString("premium"));
        holder.binding.txtCommissionAmount.setText(context.getString(R.string.inr) + report.optString("commission"));
        // optString returns "" when the key is absent, so the isEmpty check hides the download
        // link for reports without a policy document.
        String url = report.optString("policy_url");
        holder.binding.downloadReport.setVisibility(url.isEmpty() ? View.GONE : View.VISIBLE);
        // The URL is handed to whatever app handles ACTION_VIEW for it. The listener is set on
        // hidden links too, but a hidden view cannot be tapped.
        holder.binding.downloadReport.setOnClickListener(v ->
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))));
    }

    @Override
    public int getItemCount() {
        // The count is the array length, which includes any entries that are not objects.
        return reports.length();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final InsuranceLayoutMotorReportsBinding binding;

        ViewHolder(InsuranceLayoutMotorReportsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
