/*
 * Renders a vertical loan-application timeline in a RecyclerView, one row per TimelineRow, where
 * each row pairs a status icon with connector line segments and a details area built from the
 * row's JSON object. onBindViewHolder first sizes the segments above and below the icon from the
 * current and previous rows, converting dp values to pixels. It then reads label, status and id
 * from the JSON and fills the details area with views created in code. The id picks the content:
 * key/value lists, per-document results that open a reupload screen, an amount prompt from
 * askForAmount, a terms link from addTnCLayout, or a waiting hint. One click listener passed to
 * the constructor serves the amount and terms views, which are told apart by view tags.
 */
package com.dranono.pay1.ui.loan.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.R;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.ui.loan.ui.pragaticapital.activity.RejectedDocumentsActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TimelineViewAdapter extends RecyclerView.Adapter<TimelineViewAdapter.TimeLineViewHolder> {
    /**
     * Holds the list passed to the constructor. Each bind reads the row at its position, and for
     * every row but the first it also reads the row at position-1 to draw the segment that joins
     * the two icons.
     */
    private List<TimelineRow> RowDataList;
    /**
     * Used for inflation, resources and the views built in code. The reupload click casts it to
     * Activity, so rows whose click can fire need an Activity here.
     */
    private Context context;
    @Override
    public void onBindViewHolder(TimeLineViewHolder holder, int position) {
        // The row's JSON object drives the text and details further down. Its numeric fields set
        // the sizes and colors of the icon and the connectors.
        final TimelineRow rowObj = RowDataList.get(position);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.loan_ctimeline_row,null);


        // Converts dp to pixels as (int)(dp * density + 0.5f), which rounds to the nearest pixel.
        // For example, 24 dp at density 2.0 gives 48.5, which truncates to 48 px.
        final float scale = context.getResources().getDisplayMetrics().density;
        int padding_in_px = 0;
        int lowerLineHeight = 0;
        int upperLineHeight = 0;

        // Both conditions hold only when the list has exactly one row, so there is no neighbour to
        // connect to and both segments are hidden.
        if(position == 0 && position == RowDataList.size()-1){
            //view single
            holder.crowUpperLine.setVisibility(View.INVISIBLE);
            holder.crowLowerLine.setVisibility(View.INVISIBLE);
        }else if(position == 0){
            //view 1st
            lowerLineHeight  = (int) ( rowObj.getBellowLineSize() * scale + 0.5f);
            holder.crowUpperLine.setVisibility(View.INVISIBLE);
            holder.crowLowerLine.setBackgroundColor(rowObj.getBellowLineColor());
            holder.crowLowerLine.getLayoutParams().width = lowerLineHeight;

        }else if(position == RowDataList.size()-1){
            //view last
            lowerLineHeight  = (int) ( RowDataList.get(position-1).getBellowLineSize() * scale + 0.5f);
            holder.crowLowerLine.setVisibility(View.INVISIBLE);
            holder.crowUpperLine.setBackgroundColor(RowDataList.get(position-1).getBellowLineColor());
            holder.crowUpperLine.getLayoutParams().width = lowerLineHeight;
        }else{
            //view in middle
            lowerLineHeight  = (int) ( rowObj.getBellowLineSize() * scale + 0.5f);
            upperLineHeight  = (int) ( RowDataList.get(position-1).getBellowLineSize() * scale + 0.5f);
            holder.crowLowerLine.setBackgroundColor(rowObj.getBellowLineColor());
            holder.crowUpperLine.setBackgroundColor(RowDataList.get(position-1).getBellowLineColor());
            holder.crowLowerLine.getLayoutParams().width = lowerLineHeight;
            holder.crowUpperLine.getLayoutParams().width = upperLineHeight;
        }

        //image size

        padding_in_px = (int) ( rowObj.getImageSize() * scale + 0.5f);
        holder.crowBackground.getLayoutParams().width = padding_in_px;
        holder.crowBackground.getLayoutParams().height = padding_in_px;

        //set Background color or image source
        if(rowObj.getBackgroundColor() == Color.TRANSPARENT){
            holder.crowBackground.setBackground(null);
        }else{
            // A background size of -1 means "use the image size". Any other value is converted
            // from dp on its own terms: for example, 30 at density 3.0 becomes 90.5, which
            // truncates to 90 px.
            if(rowObj.getBackgroundSize() == -1){
                padding_in_px = (int) ( rowObj.getImageSize() * scale + 0.5f);
                holder.crowBackground.getLayoutParams().width = padding_in_px;
                holder.crowBackground.getLayoutParams().height = padding_in_px;
            }else{
                padding_in_px = (int) ( rowObj.getBackgroundSize() * scale + 0.5f);
                holder.crowBackground.getLayoutParams().width = padding_in_px;
                holder.crowBackground.getLayoutParams().height = padding_in_px;
            }
        }

        // Every getString/getJSONArray below throws JSONException when a key is missing. That
        // jumps to the final catch and skips the rest of the content.
        final JSONObject timeLineModel = rowObj.getItemJsonObject();

        try {
            holder.textTimelineTitle.setText(timeLineModel.getString("label"));
            holder.textTimelineStatus.setText(timeLineModel.getString("status_label"));



            //set status icon and text colors
            if(timeLineModel.getString("status").equalsIgnoreCase("0")){
                holder.crowBackground.setBackground(context.getResources().getDrawable(R.drawable.ic_pending));
                holder.textTimelineTitle.setTextColor(context.getResources().getColor(R.color.colorAccent));
                holder.textTimelineStatus.setTextColor(context.getResources().getColor(R.color.pending));
            }else if(timeLineModel.getString("status").equalsIgnoreCase("1")){  //in process
                holder.crowBackground.setBackground(context.getResources().getDrawable(R.drawable.ic_pending));
                holder.textTimelineTitle.setTextColor(context.getResources().getColor(R.color.colorAccent));
                holder.textTimelineStatus.setTextColor(context.getResources().getColor(R.color.pending));

            }else if(timeLineModel.getString("status").equalsIgnoreCase("2")){  //success
                holder.crowBackground.setBackground(context.getResources().getDrawable(R.drawable.ic_success));
                holder.textTimelineTitle.setTextColor(context.getResources().getColor(R.color.colorAccent));
                holder.textTimelineStatus.setTextColor(context.getResources().getColor(R.color.colorSuccess));
            }else if(timeLineModel.getString("status").equalsIgnoreCase("3")){  //failed
                holder.crowBackground.setBackground(context.getResources().getDrawable(R.drawable.ic_failed));
                holder.textTimelineTitle.setTextColor(context.getResources().getColor(R.color.colorAccent));
                holder.textTimelineStatus.setTextColor(context.getResources().getColor(R.color.failed));
            }

            // Stage "1": the status line is hidden and the icon is forced to success whatever the
            // status. After that, each entry of the data array becomes one horizontal "label :
            // value" row.
            if (timeLineModel.getString("id").equalsIgnoreCase("1")) {
                holder.textTimelineStatus.setVisibility(View.GONE);
                JSONArray data = timeLineModel.getJSONArray("data");
              holder.crowBackground.setBackground(context.getResources().getDrawable(R.drawable.ic_success));

                for (int i = 0; i < data.length(); i++) {
                    LinearLayout linearLayout = new LinearLayout(context);
                    LinearLayout.LayoutParams relativeParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // setMargins takes pixels, not dp. One params object is shared by both text
                    // views of the row.
                    relativeParams.setMargins(2,4,2,4);
                    linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);


                    TextView textView = new TextView(context);
                    textView.setLayoutParams(relativeParams);
                    textView.setText(data.getJSONObject(i).getString("label") + " : ");

                    TextView textView2 = new TextView(context);
                    textView2.setText(data.getJSONObject(i).getString("value"));

                    textView2.setTextColor(context.getResources().getColor(R.color.colorAccent));
                    textView2.setLayoutParams(relativeParams);
                    textView.setPadding(2,0,0,0);
                    linearLayout.addView(textView);
                    linearLayout.addView(textView2);

                    // Rows are built for every entry, but they are attached only when the stage
                    // status is not "0". A pending stage therefore shows no details.
                    if (!timeLineModel.getString("status").equalsIgnoreCase("0")) {
                        holder.layoutTimelineDetails.addView(linearLayout);
                    }

                }
            }

            // Stage "2" lists documents from data.individual_doc_info. Each document gets a row
            // with a status icon and, if present, its reason of failure.
            if(timeLineModel.getString("id").equalsIgnoreCase("2")){
                JSONArray data = timeLineModel.getJSONObject("data").getJSONArray("individual_doc_info");

                for (int i = 0; i<data.length(); i++){
                    LinearLayout linearLayout = new LinearLayout(context);

                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.setMargins(2,2,2,2);
                    linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);


                    TextView textView = new TextView(context);

                    // The reupload click is wired only when the whole stage has failed (status
                    // "3"). In any other status the rows cannot be clicked.
                    if(timeLineModel.getString("status").equalsIgnoreCase("3")){
                        linearLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    // Writes the stage's offer_type into the library preference
                                    // before launching, under the key "offer_type".
                                    Pay1Library.setStringPreference("offer_type",timeLineModel.getJSONObject("data").getString("offer_type"));
                                    Intent intent = new Intent( context , RejectedDocumentsActivity.class );
                                    // Every row passes the whole document array, not just the
                                    // clicked entry. The context is cast to Activity so the result
                                    // comes back with request code 101; a non-Activity context
                                    // would throw ClassCastException, which this catch does not
                                    // handle.
                                    intent.putExtra("rejected_list" , data.toString());
                                    ((Activity)context).startActivityForResult( intent , 101 );
                                } catch ( JSONException e) {
                                    e.printStackTrace();

                                }
                            }
                        });

                    }

                    // The " : " separator is added only when a failure reason follows. The two
                    // leading spaces keep the label clear of the compound icon.
                    if(data.getJSONObject(i).getString("reason_of_failure").isEmpty()){
                        textView.setText("  " +  data.getJSONObject(i).getString("label") );
                    }else{
                        textView.setText("  " + data.getJSONObject(i).getString("label") + " : ");
                    }
                    textView.setLayoutParams(params);

                    TextView textView2 = new TextView(context);
                    textView2.setLayoutParams(params);
                    textView2.setText(data.getJSONObject(i).getString("reason_of_failure"));
                    textView2.setTextColor(Color.DKGRAY);


                    // The document's own status picks its icon: "0" and "3" show failed, "2" shows
                    // success, "1" shows pending. Any other value shows no icon.
                    if(data.getJSONObject(i).getString("status").equalsIgnoreCase("0")){
                        Drawable drawable = context.getResources().getDrawable(R.drawable.ic_failed);
                        // setCompoundDrawables draws the drawable at the bounds it already has, so
                        // the icon needs explicit 36×36 px bounds. Without them it would not
                        // appear.
                        drawable.setBounds(0, 0, 36, 36);
                        textView.setCompoundDrawables(drawable, null, null, null);
                        textView2.setTextColor(Color.DKGRAY);
                    }else if(data.getJSONObject(i).getString("status").equalsIgnoreCase("2")){
                        Drawable drawable = context.getResources().getDrawable(R.drawable.ic_success);
                        drawable.setBounds(0, 0, 36, 36);
                        textView.setCompoundDrawables(drawable, null, null, null);
                        textView2.setTextColor(Color.GREEN);


                    }else if(data.getJSONObject(i).getString("status").equalsIgnoreCase("1")){
                        Drawable drawable = context.getResources().getDrawable(R.drawable.ic_pending);
                        drawable.setBounds(0, 0, 36, 36);
                        textView.setCompoundDrawables(drawable, null, null, null);
                        textView2.setTextColor(context.getResources().getColor(R.color.pending));

                    }else if(data.getJSONObject(i).getString("status").equalsIgnoreCase("3")){
                        Drawable drawable = context.getResources().getDrawable(R.drawable.ic_failed);
                        drawable.setBounds(0, 0, 36, 36);
                        textView2.setTextColor(context.getResources().getColor(R.color.failed));
                        textView.setCompoundDrawables(drawable, null, null, null);

                    }
                    textView.setCompoundDrawablePadding(2);
                    linearLayout.addView(textView);
                    linearLayout.addView(textView2);

                    // As in stage "1", document rows are attached only when the stage status is
                    // not "0".
                    if(!timeLineModel.getString("status").equalsIgnoreCase("0")){
                        holder.layoutTimelineDetails.addView(linearLayout);
                    }
                }
                    // After the document rows comes one hint line, added regardless of how many
                    // documents there were. Status "1" shows the approval wait message, and "3"
                    // shows the reupload prompt in bold with the failed color.
                    if(timeLineModel.getString("status").equalsIgnoreCase("1")){
                        TextView textView2 = new TextView(context);
                        Drawable drawable = context.getResources().getDrawable(R.drawable.ic_inprocess_msg);
                        drawable.setBounds(0, 0,  36, 36);
                        textView2.setText("Approval will take 24 - 48 hrs");
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        params.setMargins(10,5,10,5);
                        textView2.setLayoutParams(params);
                        textView2.setTextColor(context.getResources().getColor(R.color.lightGray));
                        textView2.setCompoundDrawables(drawable,null,null,null);
                        holder.layoutTimelineDetails.addView(textView2);

                    }else if(timeLineModel.getString("status").equalsIgnoreCase("3")){
                        TextView textView2 = new TextView(context);
                        Drawable drawable = context.getResources().getDrawable(R.drawable.ic_inprocess_msg);
                        drawable.setBounds(0, 0,  36, 36);
                        textView2.setText("Click above to reupload documents");
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        // Passing the current typeface keeps the font family and only adds bold.
                        textView2.setTypeface(textView2.getTypeface(),Typeface.BOLD);
                        params.setMargins(10,5,10,5);
                        textView2.setLayoutParams(params);
                        textView2.setTextColor(context.getResources().getColor(R.color.failed));
                        textView2.setCompoundDrawables(drawable,null,null,null);
                        holder.layoutTimelineDetails.addView(textView2);
                    }
                }

                // Stage "3" runs in its own try. A failure here is logged nowhere, and later
                // stages still get checked.
                if (timeLineModel.getString("id").equalsIgnoreCase("3")) {
                    try {
                        JSONArray data = timeLineModel.getJSONArray("data");
                        // The amount prompt replaces the plain list only when application_status
                        // is "2" and user_application_status is "1" together. Otherwise the data
                        // entries are listed as label/value rows.
                        if (timeLineModel.getString("application_status").equalsIgnoreCase("2") && timeLineModel.getString("user_application_status").equalsIgnoreCase("1")) {
                            holder.textTimelineStatus.setVisibility(View.GONE);
                            // If askForAmount fails it returns null, and addView then throws. The
                            // surrounding catch absorbs that, leaving the details empty.
                            holder.layoutTimelineDetails.addView(askForAmount(timeLineModel.getJSONArray("data")));
                        } else {
                            LinearLayout line = new LinearLayout(context);
                            LinearLayout.LayoutParams loanParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            loanParams.setMargins(2,2,2,2);
                            line.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                            line.setOrientation(LinearLayout.HORIZONTAL);

                            TextView loan_text = new TextView( context);
                            // Reading entry 0 throws on an empty data array. The outer catch then
                            // skips the listing loop, so an empty array adds nothing.
                            loan_text.setText( data.getJSONObject(0).getString("label")+" : ");
                            loan_text.setLayoutParams( loanParams );

                            TextView loan_texta = new TextView( context );
                            loan_texta.setLayoutParams( loanParams );
                            loan_texta.setText( data.getJSONObject(0).getString("value") );
                            loan_texta.setTextColor( Color.DKGRAY);
                            loan_text.setCompoundDrawablePadding(1);

                            line.addView( loan_text);
                            line.addView(loan_texta);

                        try {

                            // Lists every entry, including entry 0, as a "label : value" row in
                            // the accent color.
                            for (int i = 0; i < data.length(); i++) {
                                LinearLayout linearLayout = new LinearLayout(context);
                                LinearLayout.LayoutParams relativeParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                relativeParams.setMargins(2, 4, 2, 4);
                                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                                linearLayout.setOrientation(LinearLayout.HORIZONTAL);

                                TextView textView = new TextView(context);
                                textView.setLayoutParams(relativeParams);
                                textView.setText(data.getJSONObject(i).getString("label") + " : ");

                                TextView textView2 = new TextView(context);
                                textView2.setText(data.getJSONObject(i).getString("value"));

                                textView2.setTextColor(context.getResources().getColor(R.color.colorAccent));
                                textView2.setLayoutParams(relativeParams);
                                textView.setPadding(2, 0, 0 , 0);

                                linearLayout.addView(textView);
                                linearLayout.addView(textView2);

                                // Here too, rows stay detached when the stage status is "0".
                                if (!timeLineModel.getString("status").equalsIgnoreCase("0")) {
                                    holder.layoutTimelineDetails.addView(linearLayout);
                                }
                            }
                        }catch (Exception e) {}
                    }
                    }
                    catch (Exception e) {

                    }
                }
                // Stage "4": with status "1" the status line is hidden and the terms link is
                // shown. With any other status, only the first data entry is shown as "label :
                // value".
                if (timeLineModel.getString("id").equalsIgnoreCase("4")) {
                    try {
                        JSONArray data = timeLineModel.getJSONArray("data");
                        if (timeLineModel.getString("status").equalsIgnoreCase("1")) {
                            holder.textTimelineStatus.setVisibility(View.GONE);
                            holder.layoutTimelineDetails.addView(addTnCLayout());
                        } else {
                            LinearLayout line = new LinearLayout(context);
                            LinearLayout.LayoutParams loanParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            loanParams.setMargins(2,2,2,2);
                            line.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                            line.setOrientation(LinearLayout.HORIZONTAL);

                            TextView loan_text = new TextView( context);
                            // Only entry 0 is read, and an empty array throws into this stage's
                            // catch. Entries after the first are never shown.
                            loan_text.setText( data.getJSONObject(0).getString("label")+" : ");
                            loan_text.setLayoutParams( loanParams );

                            TextView loan_texta = new TextView( context );
                            loan_texta.setLayoutParams( loanParams );
                            loan_texta.setText( data.getJSONObject(0).getString("value") );
                            loan_texta.setTextColor( Color.DKGRAY );

                            line.addView( loan_text);
                            line.addView(loan_texta);
                            // In the non-"1" branch, a status of "0" still suppresses the single
                            // line.
                            if (!timeLineModel.getString("status").equalsIgnoreCase("0")) {
                                holder.layoutTimelineDetails.addView(line);
                            }
                        }
                    } catch (Exception e) {}
                }

                // Stage "5" adds content only for status "1": a disbursal wait hint styled like
                // the stage "2" approval hint. Any other status leaves the details empty.
                if (timeLineModel.getString("id").equalsIgnoreCase("5")) {
                    try {
                        if (timeLineModel.getString("status").equalsIgnoreCase("1")) {
                            TextView textView2 = new TextView(context);
                            Drawable drawable = context.getResources().getDrawable(R.drawable.ic_inprocess_msg);
                            drawable.setBounds(0, 0,  36, 36);
                            textView2.setText("Disbursal will take 24 - 48 hrs");
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            params.setMargins(10,5,10,5);
                            textView2.setLayoutParams(params);
                            textView2.setTextColor(context.getResources().getColor(R.color.lightGray));
                            textView2.setCompoundDrawables(drawable,null,null,null);
                            holder.layoutTimelineDetails.addView(textView2);
                        }
                    } catch (Exception e) {}
                }



        } catch (Exception e) {
            // Only logs the error. Every view change made before the failing lookup stays in
            // place, and the icon's bottom margin is still set to -12 px after this catch.
            e.printStackTrace();
        }

        ((ViewGroup.MarginLayoutParams)holder.crowBackground.getLayoutParams()).setMargins(0, 0, 0, -12);

    }

    @Override
    public TimeLineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent so the row gets proper layout params, but with attachToRoot
        // false. RecyclerView attaches item views itself.
        View layoutView = LayoutInflater.from(context).inflate(R.layout.loan_ctimeline_row, parent, false);

        return new TimeLineViewHolder(layoutView);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so the adapter can be built before data exists.
        return (RowDataList!=null? RowDataList.size():0);
    }

    /**
     * Stores the list and context as given. The listener is kept for the views that addTnCLayout
     * and askForAmount build.
     */
    public TimelineViewAdapter(Context context,ArrayList<TimelineRow> RowDataList,View.OnClickListener onClickListener) {
        this.context = context;
        this.onClickListener = onClickListener;
        this.RowDataList = RowDataList;
    }


    /**
     * Looks up each child view once per holder, so binds reuse the references instead of searching
     * the row again.
     */
    public class TimeLineViewHolder extends RecyclerView.ViewHolder{
        private View crowUpperLine,crowLowerLine;
        private ImageView crowBackground;
        private TextView crowDate,crowTitle,crowDesc,crowDesc1;
        private AppCompatTextView textTimelineTitle,textTimelineStatus;
        private LinearLayout layoutTimelineDetails;

        public TimeLineViewHolder(View itemView) {
            super(itemView);

            crowUpperLine = itemView.findViewById(R.id.crowUpperLine);
            crowLowerLine = itemView.findViewById(R.id.crowLowerLine);
            crowBackground = (ImageView) itemView.findViewById(R.id.crowBackground);
            crowDate = itemView.findViewById(R.id.crowDate);
            crowTitle = itemView.findViewById(R.id.crowTitle);
            crowDesc = itemView.findViewById(R.id.crowDesc);
            crowDesc1 = itemView.findViewById(R.id.crowDesc1);
            textTimelineTitle = itemView.findViewById(R.id.text_timeline_title);
            textTimelineStatus = itemView.findViewById(R.id.text_timeline_status);
            layoutTimelineDetails = itemView.findViewById(R.id.layout_timeline_details);

        }
        /**
         * These static accessors hand out the holder's private view fields to code outside the
         * holder, one getter per view.
         */
        public static ImageView getCrowBackground(TimeLineViewHolder holder) {
            return holder.crowBackground;
        }

        public static View getCrowLowerLine(TimeLineViewHolder holder) {
            return holder.crowLowerLine;
        }

        public static View getCrowUpperLine(TimeLineViewHolder holder) {
            return holder.crowUpperLine;
        }

        public static AppCompatTextView getTextTimelineTitle(TimeLineViewHolder holder) {
            return holder.textTimelineTitle;
        }

        public static AppCompatTextView getTextTimelineStatus(TimeLineViewHolder holder) {
            return holder.textTimelineStatus;
        }

        public static LinearLayout getLayoutTimelineDetails(TimeLineViewHolder holder) {
            return holder.layoutTimelineDetails;
        }

    }

    /**
     * Shared by the terms link and the Yes/No choices. The listener must read each view's tag
     * ("tnc", 0 or 1) to tell which was clicked.
     */
    View.OnClickListener onClickListener;

    /**
     * The throwaway LinearLayout is passed only as the inflation parent so the root's layout
     * attributes resolve. With attachToRoot false, the returned view is detached and ready for
     * addView.
     */
    private View addTnCLayout(){
        LinearLayout noOfferWapper = new LinearLayout(context);
        View generateOfferView = LayoutInflater.from(context).inflate( R.layout.loan_tnc_item,noOfferWapper,false);
        TextView tnc = generateOfferView.findViewById( R.id.textTerms);
        // Sets the "tnc" tag on the same textTerms view held in tnc, so the shared listener can
        // identify it.
        generateOfferView.findViewById( R.id.textTerms ).setTag("tnc");
        tnc.setOnClickListener(onClickListener);
        return generateOfferView;
    }

    /**
     * Inflates the amount-change prompt and appends one text line per detail entry to its
     * parentLayout. If any entry lacks label or value, it returns null instead.
     */
    private View askForAmount(JSONArray details){
        try {
            LinearLayout noOfferWapper = new LinearLayout( context );
            View generateOfferView = LayoutInflater.from( context ).inflate( R.layout.loan_change_offer_amount, noOfferWapper, false );
            TextView txtNo = generateOfferView.findViewById( R.id.textNo );
            TextView txtYes = generateOfferView.findViewById( R.id.textYes );
            LinearLayout details_layout = generateOfferView.findViewById( R.id.parentLayout );
            for(int i =0; i<details.length(); i++){
                TextView tv = new TextView( context );
                // Uses ": " with no space before the colon. For example, label "Amount" and value
                // "50000" give "Amount: 50000".
                tv.setText(details.getJSONObject( i ).getString( "label" ) + ": "+details.getJSONObject( i ).getString("value"));
                details_layout.addView( tv );
            }
            // Integer tags 0 for No and 1 for Yes let the single shared listener tell the answers
            // apart.
            txtNo.setTag( 0 );
            txtNo.setOnClickListener(onClickListener);
            txtYes.setTag( 1 );
            txtYes.setOnClickListener( onClickListener );
            return generateOfferView;
        } catch (Exception e){
            return null;
        }
    }

}
