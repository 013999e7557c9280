/*
 * Fills a details screen for one complaint passed as a Parcelable extra. showComplaint writes its
 * names, ids, reason and colour-coded status, and showComments builds one trail row per entry of
 * the comment_list JSON text. When the complaint has a transaction id, a getProductTxnDetail
 * request goes through TransactionDetailsTask. Its success handler appends label rows to the
 * hidden more-details section and picks the turnaround time and response that match the
 * complaint's reason. The more-details section opens and closes with its button.
 */
package com.dranono.pay1.lib.UIComponent.complaint;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.dranono.pay1.BaseScreenshotActivity;
import com.dranono.pay1.R;
import com.dranono.pay1.databinding.ActivityComplaintDetailsNewBinding;
import com.dranono.pay1.databinding.LayoutComplaintTrailBinding;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.network.BaseTask;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows one raised complaint ("complaintData"): its status, the transaction it is about with the
 * transaction's details from the server, and the comment trail ("comment_list", a JSON array).
 */
public class ComplaintsDetailsActivity extends BaseScreenshotActivity {

    private ActivityComplaintDetailsNewBinding binding;
    /**
     * Set once from the intent in onCreate. The task reads its problem when the reply arrives, so
     * it must be set before the request is sent.
     */
    private ComplaintData complaintData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityComplaintDetailsNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        complaintData = getIntent().getParcelableExtra("complaintData");
        // Without a complaint there is nothing to show, so the screen closes before any view is
        // filled or any request is sent.
        if (complaintData == null) {
            finish();
            return;
        }
        showComplaint();
        showComments(getIntent().getStringExtra("comment_list"));

        // Comments are only shown here; a complaint is raised from the transaction screen.
        binding.llfotterLayout.setVisibility(View.GONE);
        binding.btnRaiseComplaint.setVisibility(View.GONE);
        // The more-details rows start hidden. The button switches them between shown and hidden on
        // each tap.
        binding.moreDetailsView.setVisibility(View.GONE);
        binding.viewMoreDetailsButton.setOnClickListener(v -> binding.moreDetailsView.setVisibility(
                binding.moreDetailsView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));

        // Without a transaction id no request is sent, so the more-details section stays empty and
        // the turnaround and response fields keep their layout values.
        if (complaintData.getTxnId() != null && !complaintData.getTxnId().isEmpty()) {
            Map<String, String> params = new HashMap<>();
            params.put("method", "getProductTxnDetail");
            params.put("app_name", Pay1Library.getAppName());
            params.put("service_id", complaintData.getService_id());
            params.put("txn_id", complaintData.getTxnId());
            TransactionDetailsTask task = new TransactionDetailsTask(this);
            task.setApiVersion("v2");
            task.execute(params);
        }
    }

    private void showComplaint() {
        // Makes the same choice as the list row: the service product name when it is non-empty,
        // else the product name. The same name also supplies the logo letter.
        String name = complaintData.getServiceProductName() != null && !complaintData.getServiceProductName().isEmpty()
                ? complaintData.getServiceProductName() : complaintData.getmProductName();
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(complaintData.getServiceName());
        }
        binding.txtOperatorName.setText(name);
        if (name != null && !name.isEmpty()) {
            // Shows the name's first character, upper-cased, as the text logo. It is skipped when
            // the name is null or empty, where substring(0, 1) would throw.
            binding.txtLogo.setText(name.substring(0, 1).toUpperCase());
        }
        if (complaintData.getIcon() != null) {
            Glide.with(binding.imgLogo).load(complaintData.getIcon().getIconImage()).into(binding.imgLogo);
        }
        binding.txtOrderID.setText(complaintData.getTxnId());
        binding.txtComplaintNumber.setText(complaintData.getComplaintId());
        binding.spinComplintReasons.setText(complaintData.getProblem());
        binding.txtTransactionStatus.setText(complaintData.getTxnStatus());

        String status = complaintData.getComplaintStatus() == null ? "" : complaintData.getComplaintStatus();
        binding.txtComplaintStatus.setText(status);
        // The status goes into two views, and only txtComplaintStatus gets the colour.
        binding.txtStatus.setText(status);
        // Uses the same mapping as the list: Pending, then Success, Successful or Resolved, and
        // pay1Red for everything else, including a missing status.
        int color = status.equalsIgnoreCase("Pending") ? R.color.colorPendingComplaint
                : status.equalsIgnoreCase("Success") || status.equalsIgnoreCase("Successful") || status.equalsIgnoreCase("Resolved")
                ? R.color.colorSuccess : R.color.pay1Red;
        binding.txtComplaintStatus.setTextColor(ContextCompat.getColor(this, color));
    }

    /**
     * Each comment is an object with the commenter's name, the text and its time, or plain text.
     */
    private void showComments(String commentList) {
        // Cleared first so that calling again replaces the trail instead of adding to it.
        binding.llComplaintsTrail.removeAllViews();
        if (commentList == null || commentList.isEmpty()) {
            return;
        }
        try {
            JSONArray comments = new JSONArray(commentList);
            for (int i = 0; i < comments.length(); i++) {
                LayoutComplaintTrailBinding trail = LayoutComplaintTrailBinding.inflate(getLayoutInflater(),
                        binding.llComplaintsTrail, false);
                JSONObject comment = comments.optJSONObject(i);
                // optJSONObject returns null for a non-object entry. That entry is shown as plain
                // text, with only the description set.
                if (comment != null) {
                    trail.txtName.setText(comment.optString("name"));
                    trail.txtDesc.setText(comment.optString("comment"));
                    trail.txtTime.setText(comment.optString("created_at"));
                } else {
                    trail.txtDesc.setText(comments.getString(i));
                }
                // Attachments are never shown here, whatever the comment holds.
                trail.imgAttachment.setVisibility(View.GONE);
                trail.pdfAttachment.setVisibility(View.GONE);
                binding.llComplaintsTrail.addView(trail.getRoot());
            }
        } catch (JSONException e) {
            // Text that is not a JSON array fails at parsing and shows no rows. A failure inside
            // the loop keeps the rows already added.
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Fills the more-details rows from the transaction's labels, and the turnaround time and
     * response of the complaint's reason from the transaction's tags.
     */
    public class TransactionDetailsTask extends BaseTask {

        public TransactionDetailsTask(Context context) {
            super(context);
        }

        @Override
        public void successResult(JSONObject response) throws JSONException {
            // A reply without "data" throws JSONException out of successResult. "labels" and
            // "tags" are optional.
            JSONObject data = response.getJSONObject("data");
            JSONObject labels = data.optJSONObject("labels");
            if (labels != null) {
                Iterator<String> keys = labels.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    // Adds one key/value row per label, in the order the keys iterate. The rows go
                    // into the section that starts hidden.
                    View row = getLayoutInflater().inflate(R.layout.row_order_details, binding.moreDetailsView, false);
                    ((TextView) row.findViewById(R.id.txtKey)).setText(key);
                    ((TextView) row.findViewById(R.id.txtValue)).setText(labels.optString(key));
                    binding.moreDetailsView.addView(row);
                }
            }
            JSONArray tags = data.optJSONArray("tags");
            for (int i = 0; tags != null && i < tags.length(); i++) {
                JSONObject tag = tags.getJSONObject(i);
                // Tags match the complaint's problem regardless of letter case. When several tags
                // match, the last one's values stay.
                if (tag.optString("tag").equalsIgnoreCase(complaintData.getProblem())) {
                    binding.tatTimeText.setText(tag.optString("tat_time"));
                    binding.responseText.setText(tag.optString("response"));
                }
            }
        }
    }
}
