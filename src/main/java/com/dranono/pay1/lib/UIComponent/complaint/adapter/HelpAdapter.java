/*
 * Lists help contact options, each with an icon and a contact string, and turns a tap into an
 * action chosen by the option's category number. Categories 1 and 5 fill the phone dialer, 2 opens
 * a chat link in a fixed messaging app, 3 opens an email composer, and 4 starts the in-app chat
 * screen. Any other category does nothing. Every action starts an activity from the Context given
 * to the constructor.
 */
package com.dranono.pay1.lib.UIComponent.complaint.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.R;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIComponent.complaint.ChatBoatActivity;
import com.dranono.pay1.lib.UIComponent.complaint.model.HelpClassModel;

import java.net.URLEncoder;
import java.util.ArrayList;

public class HelpAdapter extends RecyclerView.Adapter<HelpAdapter.HelpClassViewHolder> {

    private Context mContext;
    private ArrayList<HelpClassModel> helpModels;

    public HelpAdapter(Context mContext, ArrayList<HelpClassModel> helpModels) {
        this.mContext = mContext;
        this.helpModels = helpModels;
    }

    @Override
    public int getItemCount() {
        return helpModels.size();
    }

    @Override
    public void onBindViewHolder(@NonNull HelpClassViewHolder helpClassViewHolder, int i) {
        // The lambda captures this model, not the position, so a tap acts on the option that was
        // bound to the row.
        final HelpClassModel helpModel = helpModels.get(i);

        helpClassViewHolder.imgHelp.setImageResource(helpModel.getImageResource());
        helpClassViewHolder.txtContactValue.setText(helpModel.getConatctValue());

        helpClassViewHolder.itemView.setOnClickListener(view -> {
            switch (helpModel.getCategory()) {
                case 1:
                    launchCallAction(helpModel.getConatctValue());
                    break;
                case 2:
                    openWhatsApp(helpModel.getConatctValue());
                    break;
                case 3:
                    launchMailIntent(helpModel.getConatctValue());
                    break;
                case 4:
                    launchChatBot();
                    break;
                case 5:
                    // Strips the "Distributor : " label before dialing, so "Distributor : 12345"
                    // dials 12345.
                    launchCallAction(helpModel.getConatctValue().replace("Distributor : ", ""));
                    break;

            }
        });

    }


    @NonNull
    @Override
    public HelpClassViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        final LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        View itemView = layoutInflater.inflate(R.layout.layout_help_options, viewGroup,
                false);
        return new HelpClassViewHolder(itemView);
    }

    public class HelpClassViewHolder extends RecyclerView.ViewHolder {
        ImageView imgHelp;
        TextView txtContactValue;
        RelativeLayout rlTop;

        public HelpClassViewHolder(@NonNull View itemView) {
            super(itemView);
            imgHelp = itemView.findViewById(R.id.imgHelp);
            txtContactValue = itemView.findViewById(R.id.txtContactValue);
            rlTop = itemView.findViewById(R.id.rlTop);
        }
    }

    public interface HelpClick {
        void setAction(int category, String value);
    }

    /**
     * Builds a send link with the number as the phone parameter and an empty text parameter, then
     * pins the intent to one app package. The activity starts only if that app resolves the
     * intent, and otherwise nothing happens. Any exception, such as an encoding failure, is
     * printed and dropped.
     */
    private void openWhatsApp(String smsNumber) {
        PackageManager pm = mContext.getPackageManager();
        try {
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            String url = "https://api.whatsapp.com/send?phone=" + smsNumber + "&text=" +
                    URLEncoder.encode("", "UTF-8");
            sendIntent.setPackage("com.whatsapp");
            sendIntent.setData(Uri.parse(url));
            if (sendIntent.resolveActivity(pm) != null) {
                mContext.startActivity(sendIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a plain-text send intent with a recipient fixed in code and a subject that carries the
     * user's mobile number from Pay1Library. startActivity is called unguarded, so it throws
     * ActivityNotFoundException if no app handles the intent.
     */
    private void launchMailIntent(String supportMail) {
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("text/plain");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"help@helpdesk.example"});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Retailer Help - Mobile: " + Pay1Library.getUserMobileNumber());
        mContext.startActivity(emailIntent);
    }

    /**
     * Starts the chat screen with no extras.
     */
    private void launchChatBot() {
        Intent intent = new Intent(mContext, ChatBoatActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * ACTION_DIAL only fills the dialer and leaves the call to the user, so no call permission is
     * needed.
     */
    private void launchCallAction(String mobileNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + mobileNumber));
        mContext.startActivity(intent);
    }

}
