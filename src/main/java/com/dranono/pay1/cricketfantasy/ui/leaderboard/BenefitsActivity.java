/*
 * Shows three offer images taken from a JSON string passed in the launching intent, and opens a
 * dialog with an offer's detail image when one of the three tiles is tapped. The integer extra
 * "flag" picks the top-level section of the JSON: 1 for low_token, 2 for first_time, 3 for
 * low_balance. Each section holds bonus_points, token and weekly_prize objects, whose "front"
 * value fills the tiles and whose "sub" value fills the dialog. onCreate binds the views, then
 * reads the extras and loads the images, then attaches the click handlers, and each later step
 * depends on fields set by the earlier ones.
 */
package com.dranono.pay1.cricketfantasy.ui.leaderboard;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dranono.pay1.BaseScreenshotActivity;
import com.dranono.pay1.R;

import org.json.JSONException;
import org.json.JSONObject;

public class BenefitsActivity extends BaseScreenshotActivity {

    /**
     * Raw JSON text from the intent; it is kept as a string and parsed again on every tile click.
     */
    String response;
    /**
     * Section selector from the intent, 0 when the extra is absent; for 0 or any value outside 1
     * to 3, no section is read and no images are loaded.
     */
    int flag;
    private Context mContext;
    private LinearLayout llOfferOne, llOfferTwo, llOfferThree;
    private ImageView imgOfferOne, imgOfferTwo, imgOfferThree;
    private Button btnReferFriend;
    private ImageView imgBack;

    private static final String TAG = "BenefitsActivity";

    private void generateId() {
        llOfferOne = (LinearLayout) findViewById(R.id.llOfferOne);
        llOfferTwo = (LinearLayout) findViewById(R.id.llOfferTwo);
        llOfferThree = (LinearLayout) findViewById(R.id.llOfferThree);
        imgOfferOne = (ImageView) findViewById(R.id.imgOfferOne);
        imgOfferTwo = (ImageView) findViewById(R.id.imgOfferTwo);
        imgOfferThree = (ImageView) findViewById(R.id.imgOfferThree);
        btnReferFriend = (Button) findViewById(R.id.btnReferFriend);
        imgBack = (ImageView) findViewById(R.id.imgBack);
    }

    private void registerListner() {
        // Reads the "sub" value of bonus_points in the section chosen by flag. A parse failure or
        // a missing key is printed and no dialog is shown. With a flag outside 1 to 3, no lookup
        // happens and desc keeps its initial value.
        llOfferOne.setOnClickListener(view -> {
            try {
                JSONObject jsonObject = new JSONObject(response);
                String desc = "";
                if (flag == 1) {
                    desc = jsonObject.getJSONObject("low_token").getJSONObject("bonus_points").getString("sub");
                } else if (flag == 2) {
                    desc = jsonObject.getJSONObject("first_time").getJSONObject("bonus_points").getString("sub");
                } else if (flag == 3) {
                    desc = jsonObject.getJSONObject("low_balance").getJSONObject("bonus_points").getString("sub");
                }
                showOneButtonDialog(desc);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        // Same lookup as the first tile, using the token object of the chosen section.
        llOfferTwo.setOnClickListener(view -> {
            try {
                JSONObject jsonObject = new JSONObject(response);

                String desc = "";
                if (flag == 1) {
                    desc = jsonObject.getJSONObject("low_token").getJSONObject("token").getString("sub");
                } else if (flag == 2) {
                    desc = jsonObject.getJSONObject("first_time").getJSONObject("token").getString("sub");
                } else if (flag == 3) {
                    desc = jsonObject.getJSONObject("low_balance").getJSONObject("token").getString("sub");
                }
                showOneButtonDialog(desc);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        // Same lookup again, using the weekly_prize object of the chosen section.
        llOfferThree.setOnClickListener(view -> {
            try {
                JSONObject jsonObject = new JSONObject(response);

                String desc = "";
                if (flag == 1) {
                    desc = jsonObject.getJSONObject("low_token").getJSONObject("weekly_prize").getString("sub");
                } else if (flag == 2) {
                    desc = jsonObject.getJSONObject("first_time").getJSONObject("weekly_prize").getString("sub");
                } else if (flag == 3) {
                    desc = jsonObject.getJSONObject("low_balance").getJSONObject("weekly_prize").getString("sub");
                }
                showOneButtonDialog(desc);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        // Opens BenefitDetailsActivity on top of this screen without passing any extras.
        btnReferFriend.setOnClickListener(view -> {
            startActivity(new Intent(BenefitsActivity.this, BenefitDetailsActivity.class));
        });

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Must run after generateId because Glide needs the image views, and its fields must be set
     * before the handlers fire, since they read response, flag and mContext. If the JSON is
     * malformed or a key is missing, the exception is printed and the images after the failing
     * lookup in that section are not loaded.
     */
    private void setData() {
        mContext = this;
        response = getIntent().getStringExtra("response");
        flag = getIntent().getIntExtra("flag", 0);
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (flag == 1) {
                JSONObject j = jsonObject.getJSONObject("low_token");
                Glide.with(mContext).load(j.getJSONObject("bonus_points").getString("front")).into(imgOfferOne);
                Glide.with(mContext).load(j.getJSONObject("token").getString("front")).into(imgOfferTwo);
                Glide.with(mContext).load(j.getJSONObject("weekly_prize").getString("front")).into(imgOfferThree);

            } else if (flag == 2) {
                JSONObject j = jsonObject.getJSONObject("first_time");
                Glide.with(mContext).load(j.getJSONObject("bonus_points").getString("front")).into(imgOfferOne);
                Glide.with(mContext).load(j.getJSONObject("token").getString("front")).into(imgOfferTwo);
                Glide.with(mContext).load(j.getJSONObject("weekly_prize").getString("front")).into(imgOfferThree);

            } else if (flag == 3) {
                JSONObject j = jsonObject.getJSONObject("low_balance");
                Glide.with(mContext).load(j.getJSONObject("bonus_points").getString("front")).into(imgOfferOne);
                Glide.with(mContext).load(j.getJSONObject("token").getString("front")).into(imgOfferTwo);
                Glide.with(mContext).load(j.getJSONObject("weekly_prize").getString("front")).into(imgOfferThree);

            }


        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_benefits);

        generateId();
        setData();
        registerListner();
    }

    /**
     * Builds a title-less dialog with the WideDialog style, sized to full width and wrapped
     * height, and passes desc to Glide as the source of an image, so the "sub" values are used as
     * image sources rather than shown as text. Any exception while building or showing the dialog
     * is printed and swallowed.
     */
    public void showOneButtonDialog(String desc) {
        try {
            final Dialog dialog = new Dialog(mContext, R.style.WideDialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_offer_details);

            Window window = dialog.getWindow();
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            TextView txtOk = (TextView) dialog.findViewById(R.id.txtOk);
            ImageView imgOffer = (ImageView) dialog.findViewById(R.id.imgOffer);
            Glide.with(mContext).load(desc).into(imgOffer);

            txtOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
