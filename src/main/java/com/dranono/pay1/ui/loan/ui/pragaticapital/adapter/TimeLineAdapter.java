/*
 * Draws a vertical timeline of application steps from a list of JSON objects, each with "label",
 * "status_label", "status" and "id". The status picks the marker drawable and status text colour.
 * The id, "1" to "4", picks which detail views are built in code and appended to the row's details
 * layout: label/value pairs, clickable per-document lines, a yes/no prompt or a terms link. One
 * View.OnClickListener from the caller serves both the yes/no prompt and the terms link, and tells
 * them apart by tag: Integer 0 or 1 for No and Yes, String "tnc" for terms. The context is taken
 * from the parent in onCreateViewHolder, so the binding helpers depend on a holder having been
 * created first.
 */
package com.dranono.pay1.ui.loan.ui.pragaticapital.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.vipulasri.timelineview.TimelineView;
import com.dranono.pay1.R;
import com.dranono.pay1.ui.loan.ui.activity.DocumentActivity;
import com.dranono.pay1.utility.VectorDrawableUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TimeLineAdapter extends RecyclerView.Adapter<TimeLineAdapter.TimeLineViewHolder> {
    private LayoutInflater mLayoutInflater;
    /**
     * Held as given, not copied; a null list counts as zero rows.
     */
    private List<JSONObject> mFeedList;
    private boolean mWithLinePadding;
    /**
     * Null until onCreateViewHolder stores the parent's context; every view built in
     * onBindViewHolder, addTnCLayout and askForAmount uses it.
     */
    private Context mContext;
    View.OnClickListener onClickListener;

    /**
     * Inflates the terms row against a throwaway LinearLayout, so its XML layout params resolve as
     * LinearLayout params without the view being attached. The caller then adds the returned view
     * to the details layout. The terms text gets tag "tnc" and the shared click listener.
     */
    private View addTnCLayout() {

        LinearLayout linearLayout = new LinearLayout(mContext);

        View inflatedLayout = LayoutInflater.from(mContext).inflate(R.layout.loan_tnc_item, linearLayout, false);
        TextView textTerms = inflatedLayout.findViewById(R.id.textTerms);
        textTerms.setTag("tnc");
        textTerms.setOnClickListener(onClickListener);

        return inflatedLayout;
    }

    /**
     * Builds the change-amount prompt the same way. No is tagged Integer 0 and Yes Integer 1, both
     * wired to the shared listener, so the listener branches on the tag. Any exception yields null
     * instead of a view.
     */
    private View askForAmount(JSONArray mData) {
        try {
            LinearLayout linearLayout = new LinearLayout(mContext);

            View inflatedLayout = LayoutInflater.from(mContext).inflate(R.layout.loan_change_offer_amount, linearLayout, false);

            TextView textNo = inflatedLayout.findViewById(R.id.textNo);
            TextView textYes = inflatedLayout.findViewById(R.id.textYes);
            textNo.setTag(0);
            textNo.setOnClickListener(onClickListener);
            textYes.setTag(1);
            textYes.setOnClickListener(onClickListener);

            return inflatedLayout;
        } catch (Exception e) {

        }
        return null;
    }

    public TimeLineAdapter(List<JSONObject> feedList, boolean withLinePadding, View.OnClickListener onClickListener) {
        mFeedList = feedList;
        mWithLinePadding = withLinePadding;
        this.onClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        return (mFeedList != null ? mFeedList.size() : 0);

    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on position and item count. The holder passes it to initLine, so
        // the connector line shape is fixed when the holder is created.
        return TimelineView.getTimeLineViewType(position, getItemCount());
    }

    @Override
    public void onBindViewHolder(TimeLineViewHolder holder, int position) {
        JSONObject timeLineModel;
        // Any missing key in the common fields or in an id block outside the inner tries aborts
        // the rest of this row's binding and is only logged.
        try {

            timeLineModel = mFeedList.get(position);
            holder.getTextTimelineTitle().setText(timeLineModel.getString("label"));
            holder.getTextTimelineStatus().setText(timeLineModel.getString("status_label"));

            // Step status codes: "0" and "3" use the failed marker and colour, "1" the pending
            // marker and colour, and "2" the success marker with colorPrimaryDark. Any other value
            // leaves the marker and colour as the holder last had them.
            if (timeLineModel.getString("status").equalsIgnoreCase("0")) {
                holder.mTimelineView.setMarker(VectorDrawableUtils.getDrawable(mContext, R.drawable.ic_failed));
                holder.getTextTimelineStatus().setTextColor(mContext.getResources().getColor(R.color.failed));
            } else if (timeLineModel.getString("status").equalsIgnoreCase("1")) {
                holder.mTimelineView.setMarker(VectorDrawableUtils.getDrawable(mContext, R.drawable.ic_pending));
                holder.getTextTimelineStatus().setTextColor(mContext.getResources().getColor(R.color.pending));
            } else if (timeLineModel.getString("status").equalsIgnoreCase("2")) {
                holder.mTimelineView.setMarker(VectorDrawableUtils.getDrawable(mContext, R.drawable.ic_success));
                holder.getTextTimelineStatus().setTextColor(mContext.getResources().getColor(R.color.colorPrimaryDark));
            } else if (timeLineModel.getString("status").equalsIgnoreCase("3")) {
                holder.mTimelineView.setMarker(VectorDrawableUtils.getDrawable(mContext, R.drawable.ic_failed));
                holder.getTextTimelineStatus().setTextColor(mContext.getResources().getColor(R.color.failed));
            }

            // Step "1": the status text is hidden and the marker is forced to success, overriding
            // the status mapping above. Each element of "data" becomes a horizontal label/value
            // pair with the value in colorAccent. For example, {"label":"Amount","value":"5000"}
            // shows "Amount : " then "5000".
            if (timeLineModel.getString("id").equalsIgnoreCase("1")) {
                holder.getTextTimelineStatus().setVisibility(View.GONE);
                JSONArray mData = timeLineModel.getJSONArray("data");
                holder.mTimelineView.setMarker(VectorDrawableUtils.getDrawable(mContext, R.drawable.ic_success));
                for (int j = 0; j < mData.length(); j++) {
                    LinearLayout linearLayout = new LinearLayout(mContext);
                    ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    // The same params instance is set on both TextViews, so each gets pixel
                    // margins of 2 horizontally and 4 vertically.
                    params.setMargins(2, 4, 2, 4);

                    linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);

                    TextView textView = new TextView(mContext);
                    textView.setLayoutParams(params);
                    textView.setText(mData.getJSONObject(j).getString("label") + " : ");

                    TextView valueTV = new TextView(mContext);
                    valueTV.setText(mData.getJSONObject(j).getString("value"));
                    valueTV.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
                    valueTV.setLayoutParams(params);

                    textView.setPadding(2, 0, 0, 0);
                    linearLayout.addView(textView);
                    linearLayout.addView(valueTV);


                    // Pairs are built for every status but attached only when the step status is
                    // not "0".
                    if (!timeLineModel.getString("status").equalsIgnoreCase("0"))
                        holder.getLayoutTimelineDetails().addView(linearLayout);
                }
            }
            // Step "2": "data" is an object here, not an array, and holds "individual_doc_info".
            // Each entry becomes a line of its label and reason_of_failure. Tapping any line opens
            // DocumentActivity with no extras.
            if (timeLineModel.getString("id").equalsIgnoreCase("2")) {
                JSONArray jsonArray = timeLineModel.getJSONObject("data").getJSONArray("individual_doc_info");
                for (int j = 0; j < jsonArray.length(); j++) {
                    LinearLayout linearLayout = new LinearLayout(mContext);
                    ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.setMargins(2, 2, 2, 2);

                    linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);

                    TextView textView = new TextView(mContext);
                    linearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent docIntent = new Intent(TimeLineAdapter.this.mContext, DocumentActivity.class);
                            TimeLineAdapter.this.mContext.startActivity(docIntent);
                        }
                    });
                    textView.setText("  "+jsonArray.getJSONObject(j).getString("label"));
                    textView.setLayoutParams(params);

                    TextView valueTV = new TextView(mContext);
                    valueTV.setLayoutParams(params);
                    valueTV.setText(" : "+jsonArray.getJSONObject(j).getString("reason_of_failure"));
                    valueTV.setTextColor(Color.DKGRAY);
                    // Per-document codes differ from the step codes above: "1" is success with
                    // green text, "2" is pending, and "0" and "3" are failed. Under "0" the value
                    // text stays dark grey.
                    if (jsonArray.getJSONObject(j).getString("status").equalsIgnoreCase("0")) {

                        Drawable drawableLeft = mContext.getResources().getDrawable(R.drawable.ic_failed);
                        // setCompoundDrawables draws nothing unless bounds are set, so each icon
                        // is given a 36 by 36 pixel box.
                        drawableLeft.setBounds( 0, 0, 36, 36 );
                        textView.setCompoundDrawables(drawableLeft,null,null,null);
                        valueTV.setTextColor(Color.DKGRAY);

                    } else if (jsonArray.getJSONObject(j).getString("status").equalsIgnoreCase("1")) {
                        Drawable drawableLeft = mContext.getResources().getDrawable(R.drawable.ic_success);
                        drawableLeft.setBounds( 0, 0, 36, 36 );
                        valueTV.setTextColor(Color.GREEN);
                        textView.setCompoundDrawables(drawableLeft,null,null,null);

                    } else if (jsonArray.getJSONObject(j).getString("status").equalsIgnoreCase("2")) {

                        Drawable drawableLeft = mContext.getResources().getDrawable(R.drawable.ic_pending);
                        drawableLeft.setBounds( 0, 0, 36, 36 );
                        textView.setCompoundDrawables(drawableLeft,null,null,null);
                        valueTV.setTextColor(mContext.getResources().getColor(R.color.pending));

                    } else if (jsonArray.getJSONObject(j).getString("status").equalsIgnoreCase("3")) {

                        Drawable drawableLeft = mContext.getResources().getDrawable(R.drawable.ic_failed);
                        drawableLeft.setBounds( 0, 0, 36, 36 );
                        valueTV.setTextColor(mContext.getResources().getColor(R.color.failed));
                        textView.setCompoundDrawables(drawableLeft,null,null,null);
                    }
                    textView.setCompoundDrawablePadding(2);
                    linearLayout.addView(textView);
                    linearLayout.addView(valueTV);

                    if (!timeLineModel.getString("status").equalsIgnoreCase("0"))
                        holder.getLayoutTimelineDetails().addView(linearLayout);
                }
            }
            // Step "3": when application_status is "2" and status is "1", the status text is
            // hidden and the yes/no amount prompt takes the place of the detail line. Otherwise
            // only the first "data" entry is shown, and only when status is neither "0" nor "1".
            // For example, status "2" attaches the pair, while status "1" with application_status
            // "3" builds it but attaches nothing.
            if (timeLineModel.getString("id").equalsIgnoreCase("3")) {
                // Exceptions here are swallowed, so an absent "data" key or an empty array
                // (getJSONObject(0) throws) skips only this step's details. The title, status text
                // and marker already set are kept.
                try {
                    // Read before the branch, so a missing "data" key also suppresses the prompt.
                    JSONArray jsonArray = timeLineModel.getJSONArray("data");
                    if (timeLineModel.getString("application_status").equalsIgnoreCase("2") && timeLineModel.getString("status").equalsIgnoreCase("1")) {
                        holder.getTextTimelineStatus().setVisibility(View.GONE);
                        holder.getLayoutTimelineDetails().addView(askForAmount(timeLineModel.getJSONArray("data")));
                    } else {
                        LinearLayout linearLayout = new LinearLayout(mContext);
                        ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                        params.setMargins(2, 2, 2, 2);

                        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        linearLayout.setOrientation(LinearLayout.HORIZONTAL);

                        TextView approvedTV = new TextView(mContext);
                        approvedTV.setText(jsonArray.getJSONObject(0).getString("label"));
                        approvedTV.setLayoutParams(params);

                        TextView valueTV = new TextView(mContext);
                        valueTV.setLayoutParams(params);
                        valueTV.setText(" : "+jsonArray.getJSONObject(0).getString("value"));
                        valueTV.setTextColor(Color.DKGRAY);

                        approvedTV.setCompoundDrawablePadding(1);
                        linearLayout.addView(approvedTV);
                        linearLayout.addView(valueTV);
                        if(!timeLineModel.getString("status").equalsIgnoreCase("1")) {
                            if(!timeLineModel.getString("status").equalsIgnoreCase("0")) {
                                holder.getLayoutTimelineDetails().addView(linearLayout);
                            }
                        }
                    }
                } catch (Exception e) {

                }
            }
            // Step "4": status "1" hides the status text and shows the terms link instead. Any
            // other status builds the first "data" entry as a label/value pair, attached only when
            // status is not "0". Failures are swallowed as in step "3".
            if (timeLineModel.getString("id").equalsIgnoreCase("4")) {
                try {
                    JSONArray jsonArray = timeLineModel.getJSONArray("data");
                    if (timeLineModel.getString("status").equalsIgnoreCase("1")) {
                        holder.getTextTimelineStatus().setVisibility(View.GONE);
                        holder.getLayoutTimelineDetails().addView(addTnCLayout());
                    } else {
                        LinearLayout linearLayout = new LinearLayout(mContext);
                        ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                        params.setMargins(2, 2, 2, 2);

                        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        linearLayout.setOrientation(LinearLayout.HORIZONTAL);

                        TextView successTV = new TextView(mContext);
                        successTV.setText(jsonArray.getJSONObject(0).getString("label")+" : ");
                        successTV.setLayoutParams(params);

                        TextView valueTV = new TextView(mContext);
                        valueTV.setLayoutParams(params);
                        valueTV.setText(jsonArray.getJSONObject(0).getString("value"));
                        valueTV.setTextColor(Color.DKGRAY);

                        linearLayout.addView(successTV);
                        linearLayout.addView(valueTV);
                        if(!timeLineModel.getString("status").equalsIgnoreCase("0")) {
                            holder.getLayoutTimelineDetails().addView(linearLayout);
                        }
                    }
                } catch (Exception e) {
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public TimeLineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stores the parent context for the binding helpers and rebuilds the inflater on every
        // call.
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        View view = mLayoutInflater.inflate(R.layout.loan_item_timeline_line_padding, parent, false);
        // viewType is passed through so the holder sets up its line before any binding.
        return new TimeLineViewHolder(view, viewType);
    }

    public class TimeLineViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView textTimelineTitle;
        private AppCompatTextView textTimelineStatus;
        private LinearLayout layoutTimelineDetails;
        private TimelineView timeMarker;
        /**
         * Refers to the same TimelineView as timeMarker; binding code sets markers through this
         * field.
         */
        TimelineView mTimelineView;

        public TimeLineViewHolder(View itemView, int viewType) {
            super(itemView);
            timeMarker = itemView.findViewById(R.id.time_marker);
            textTimelineTitle = itemView.findViewById(R.id.text_timeline_title);
            textTimelineStatus = itemView.findViewById(R.id.text_timeline_status);
            layoutTimelineDetails = itemView.findViewById(R.id.layout_timeline_details);
            mTimelineView = timeMarker;
            // RecyclerView reuses a holder only for the same view type, so a holder rebound at
            // another position keeps a matching line shape.
            mTimelineView.initLine(viewType);
        }

        public LinearLayout getLayoutTimelineDetails() {
            return layoutTimelineDetails;
        }

        public AppCompatTextView getTextTimelineStatus() {
            return textTimelineStatus;
        }

        public AppCompatTextView getTextTimelineTitle() {
            return textTimelineTitle;
        }
    }
}
