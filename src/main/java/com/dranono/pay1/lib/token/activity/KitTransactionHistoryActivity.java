/*
 * Shows the details of one coupon from a user's win history and offers a follow-up purchase where
 * the server allows it. onCreate binds the views, then getIntentData fills the header from the
 * CouponHistory extra and starts one Retrofit request through getKitTransactionHistory. The
 * callback adds earnings, a voucher row, a purchase button and server-described rows to llDynamic.
 * The purchase button opens MemberShipPlansActivity or KitPurchaseActivity for a result, and
 * onActivityResult turns that result into a success or failure dialog that closes the screen.
 */
package com.dranono.pay1.lib.token.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.gson.JsonElement;
import com.dranono.pay1.BaseScreenshotActivity;
import com.dranono.pay1.R;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIComponent.KitPurchaseActivity;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.analytics.EventsConstant;
import com.dranono.pay1.lib.membershipplans.MemberShipPlansActivity;
import com.dranono.pay1.lib.token.model.historycouponmodel.CouponHistory;
import com.dranono.pay1.lib.token.model.retailercouponearningmodel.Data;
import com.dranono.pay1.lib.token.model.retailercouponearningmodel.RetailerCouponEarningModel;
import com.dranono.pay1.lib.token.network.TokenServices;
import com.dranono.pay1.lib.token.tokenconstant.TokenConstants;
import com.dranono.pay1.lib.utility.KitUtility;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class KitTransactionHistoryActivity extends BaseScreenshotActivity {
    private TextView txtDescription;
    /**
     * Created in onCreate before getIntentData runs, because the request shows it at once; it is
     * shared by showDialog and hideDialog.
     */
    private ProgressDialog progressDialog;
    private RelativeLayout rlBelowToolbar;
    private TextView txtBenefit;
    private ImageView toolbarImg;
    private TextView txtTitle;
    private Button btnRedeem;
    private LinearLayout llDynamic;
    private TextView txtTotalBenefit;
    private TextView txtExpiry;
    private TextView txtDate;
    private TextView txtExpiryDate;
    private TextView txtTotalTokens;
    private RelativeLayout rlToolbar;
    /**
     * Stays null unless the intent carries the "coupon_win_history" extra; once set, it is read by
     * the network callback, the button listeners and the voucher click handler.
     */
    private CouponHistory couponHistory;
    private TextView txtEarning;
    private LinearLayout llVoucher;
    private TextView txtVoucherCode;
    private TextView txtTotalEarning;


    private void getIntentData() {
        // Everything below, including the network request, runs only when the intent has extras
        // and the parcelable is present; otherwise the layout keeps its default content and no
        // request is made.
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().getParcelableExtra("coupon_win_history") != null) {
                couponHistory = getIntent().getParcelableExtra("coupon_win_history");
                String totalTokens = getIntent().getStringExtra("total_tokens");
                txtTotalTokens.setText(totalTokens);
                if (couponHistory.getDate() != null) {
                    // Joins the outputs of two TokenConstants helpers for the same date with a
                    // single space.
                    txtDate.setText(String.format("%s %s", TokenConstants.getDateInDDMMM2(couponHistory.getDate()), TokenConstants.getYearFromDate2(couponHistory.getDate())));
                }
                if (couponHistory.getTitle() != null) {
                    txtTitle.setText(couponHistory.getTitle());
                }

                if (couponHistory.getDesc() != null) {
                    txtDescription.setText(couponHistory.getDesc());
                }
                if (couponHistory.getImageBgUrl() != null) {
                    TokenConstants.loadImage(this, couponHistory.getImageBgUrl(), toolbarImg);
                }
                if (couponHistory.getColor() != null) {
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse; the same colour is applied to both the toolbar and the area below it.
                    rlToolbar.setBackgroundColor(Color.parseColor(couponHistory.getColor()));
                    rlBelowToolbar.setBackgroundColor(Color.parseColor(couponHistory.getColor()));
                }
                // The type is compared as text, so this matches whether getCtId returns a
                // primitive or a boxed number; type 3 reveals the flat benefit row.
                if ((couponHistory.getCtId() + "").equals("3")) {
                    txtBenefit.setVisibility(View.VISIBLE);
                    txtTotalBenefit.setVisibility(View.VISIBLE);
                    // Fills the flat_discount string resource with the coupon's getFlat value as
                    // its format argument.
                    txtTotalBenefit.setText(getString(R.string.flat_discount, couponHistory.getFlat()));
                }
                if ((couponHistory.getCtId() + "").equals("4")) {
                    txtExpiry.setVisibility(View.VISIBLE);
                    txtExpiryDate.setVisibility(View.VISIBLE);
                    // Expiry text is three TokenConstants outputs for the same expiry time joined
                    // with spaces.
                    txtExpiryDate.setText(String.format("%s %s %s", TokenConstants.getDateInDDMMM(couponHistory.getCouponExpiryTime()), TokenConstants.getYearFromDate(couponHistory.getCouponExpiryTime()), TokenConstants.getTimeFromDate(couponHistory.getCouponExpiryTime())));
                }
                // Sends the coupon's getCId as coupon_id and its getId as id, along with the
                // library's current user.
                getKitTransactionHistory(couponHistory.getCId(), Pay1Library.getUserId(), couponHistory.getId());
            }
        }
    }


    private void getKitTransactionHistory(Long couponId, String userId, Long id) {

        // Not cancelable, so the dialog stays up until onResponse or onFailure dismisses it.
        showDialog(getString(R.string.please_wait), false);


        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", userId);

        params.put("coupon_id", String.valueOf(couponId));
        // Only the library language code "hi" maps to "hindi"; any other value, including unknown
        // codes, sends "english".
        if (Pay1Library.getLanguage().equals("hi")) {
            params.put("language", "hindi");

        } else {
            params.put("language", "english");
        }
        params.put("id", String.valueOf(id));
        Call<JsonElement> call = TokenServices.setTokenApi(this).getRetailerCouponEarning(params);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // The dialog is dismissed before any parsing, so a response that fails the checks
                // below still clears it but leaves the screen without server data.
                hideDialog();
                if (response.isSuccessful() && !response.body().toString().isEmpty()) {
                    RetailerCouponEarningModel couponEarningModel = Pay1Library.fromJson(response.body().toString(), RetailerCouponEarningModel.class);
                    // Only a status equal to "success", ignoring case, updates the screen; any
                    // other status is silently ignored.
                    if (couponEarningModel.getStatus().equalsIgnoreCase("success")) {
                        final Data data = couponEarningModel.getData();
                        // Runs before the button branches below, so a later branch can show the
                        // button again: for type 5 with membership allowed it becomes visible, and
                        // for type 3 the service lookup may show it.
                        if (couponHistory.getVoucherCode() != null && !couponHistory.getVoucherCode().isEmpty()) {
                            llVoucher.setVisibility(View.VISIBLE);
                            txtVoucherCode.setText(couponHistory.getVoucherCode());
                            btnRedeem.setVisibility(View.GONE);
                        }

                        if (data.getTotalEarnings() != null) {
                            txtEarning.setVisibility(View.VISIBLE);
                            txtTotalEarning.setVisibility(View.VISIBLE);
                            // Concatenates the R.string.inr text and the earnings number with no
                            // space, so an earning of 50 shows as that prefix followed directly by
                            // "50".
                            txtTotalEarning.setText(String.format("%s%s", getString(R.string.inr), String.valueOf(data.getTotalEarnings())));
                        }
                        // Only relabels the earnings caption; whether it is visible depends on
                        // getTotalEarnings being non-null above.
                        if (couponHistory.getCtId() == 3 || couponHistory.getCtId() == 5 || couponHistory.getCtId() == 6 || couponHistory.getCtId() == 7) {
                            txtEarning.setText("You Save");
                        }


                        // The membership offer needs type 5 and an allow flag whose text is "true"
                        // in any case; a missing flag falls through to the later branches.
                        if (couponHistory.getCtId() == 5 && data.getAllowMembershipPurchase() != null && data.getAllowMembershipPurchase().equalsIgnoreCase("true")) {
                            btnRedeem.setVisibility(View.VISIBLE);
                            btnRedeem.setText("Purchase Membership");
                            btnRedeem.setOnClickListener(v -> {
                                Intent intent = new Intent(KitTransactionHistoryActivity.this, MemberShipPlansActivity.class);
                                intent.putExtra("service_id", data.getServiceId());
                                intent.putExtra("service_activation_params", data.getServiceId());
                                intent.putExtra("title", couponHistory.getCoupon());
                                intent.putExtra("coupon", couponHistory);
                                intent.putExtra("common_code", 1729);
                                intent.putExtra("discount_price", data.getTotalEarnings());
                                // Request code 50001 is one of the two codes onActivityResult
                                // treats as a purchase result.
                                startActivityForResult(intent, 50001);
                                trackTokenAvailed(KitTransactionHistoryActivity.this, "kit");
                            });
                        } else if (couponHistory.getCtId() == 3) {
                            // getServiceInfo answers through a callback, so the button's
                            // visibility for type 3 is decided only after that lookup; a null
                            // service info leaves the button as it was.
                            Pay1Library.getServiceInfo(data.getServiceId(), serviceInfo -> {
                                if (serviceInfo == null) {
                                    return;
                                }
                                if (KitUtility.isKitRequired(serviceInfo, data.getServiceId()) || (couponHistory.getCtId() != 3 && couponHistory.getCtId() != 21)) {
                                    btnRedeem.setVisibility(View.VISIBLE);
                                    btnRedeem.setText("Purchase Kit");
                                }

                            }, KitTransactionHistoryActivity.this, false);
                            // The click listener is attached right away, independent of the
                            // lookup, and launches the kit purchase with request code 2001.
                            btnRedeem.setOnClickListener(v -> {
                                Intent intent = new Intent(KitTransactionHistoryActivity.this, KitPurchaseActivity.class);
                                intent.putExtra("service_id", data.getServiceId());
                                intent.putExtra("service_activation_params", data.getServiceId());
                                intent.putExtra("title", couponHistory.getCoupon());
                                intent.putExtra("common_code", 1729);
                                startActivityForResult(intent, 2001);
                                trackTokenAvailed(KitTransactionHistoryActivity.this, "kit");
                            });
                        } else {
                            btnRedeem.setVisibility(View.GONE);
                            btnRedeem.setText("Already Purchased");
                        }

                        // The display data is parsed only when its string form is longer than four
                        // characters, so an empty array "[]" (two characters) adds no rows.
                        if (data.getDisplayData().toString().length() > 4) {
                            try {
                                // Each array element must be an object with "display_type" and
                                // usually "title" and "data"; it becomes one inflated row whose
                                // extra TextViews go into that row's llParent.
                                JSONArray jsonArrayData = new JSONArray(data.getDisplayData().toString());
                                for (int i = 0; i < jsonArrayData.length(); i++) {
                                    JSONObject jsonObject = jsonArrayData.getJSONObject(i);
                                    View v = LayoutInflater.from(KitTransactionHistoryActivity.this).inflate(R.layout.dynamic_text_token_details, llDynamic, false);
                                    TextView txtKey = v.findViewById(R.id.txtKey);
                                    TextView txtValue = v.findViewById(R.id.txtValue);
                                    LinearLayout parent = v.findViewById(R.id.llParent);
                                    // JSONObject.get throws JSONException for a missing key rather
                                    // than returning null, so a missing title ends the whole loop
                                    // in the catch below, keeping rows already added.
                                    if (jsonObject.get("title") != null) {
                                        txtKey.setText(jsonObject.getString("title"));
                                    }
                                    // A display_type outside the three cases still adds the row,
                                    // showing only its title and the layout's txtValue.
                                    switch (jsonObject.getString("display_type")) {
                                        case "paragraph":
                                            for (int k = 0; k < jsonObject.getJSONArray("data").length(); k++) {
                                                // txtValue is hidden only inside the loop, so an
                                                // empty "data" array leaves it visible.
                                                txtValue.setVisibility(View.GONE);
                                                TextView textView = new TextView(KitTransactionHistoryActivity.this);
                                                textView.setText(jsonObject.getJSONArray("data").getString(k));
                                                parent.addView(textView);
                                            }
                                            break;
                                        case "bullet":
                                            for (int k = 0; k < jsonObject.getJSONArray("data").length(); k++) {
                                                txtValue.setVisibility(View.GONE);
                                                TextView textView = new TextView(KitTransactionHistoryActivity.this);
                                                textView.setText(jsonObject.getJSONArray("data").getString(k));
                                                UIUtility.setLeftDrawable(KitTransactionHistoryActivity.this, R.drawable.bullet_black, textView);
                                                parent.addView(textView);
                                            }
                                            break;
                                        case "link":
                                            for (int k = 0; k < jsonObject.getJSONArray("data").length(); k++) {
                                                // Captured in a final local so each click listener
                                                // opens its own entry rather than the last one.
                                                final String link = jsonObject.getJSONArray("data").getString(k);
                                                txtValue.setVisibility(View.GONE);
                                                TextView textView = new TextView(KitTransactionHistoryActivity.this);
                                                textView.setText(link);
                                                textView.setTextColor(ContextCompat.getColor(KitTransactionHistoryActivity.this, R.color.offer_blue_color));
                                                textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                                                UIUtility.setLeftDrawable(KitTransactionHistoryActivity.this, R.drawable.ic_link, textView);
                                                // Failures while opening the link, such as no app
                                                // able to handle the URI, are caught and only
                                                // printed.
                                                textView.setOnClickListener(v1 -> {
                                                    try {
                                                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                                                        startActivity(browserIntent);
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                });
                                                parent.addView(textView);
                                            }
                                            break;
                                    }
                                    // Rows are appended to llDynamic in array order.
                                    llDynamic.addView(v);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // A network failure only clears the dialog; no message is shown and the screen
                // keeps the intent data alone.
                hideProgress(KitTransactionHistoryActivity.this);
            }
        });

    }

    /**
     * Static forwarders like this one reach the private instance method from the anonymous
     * callback and the click listeners.
     */
    public static void hideProgress(KitTransactionHistoryActivity mKitTransactionHistoryActivity) {
        mKitTransactionHistoryActivity.hideDialog();
    }

    public static void trackTokenAvailed(KitTransactionHistoryActivity mKitTransactionHistoryActivity, String s) {
        mKitTransactionHistoryActivity.setTokenAvailedEvent(s);
    }

    private void hideDialog() {
        progressDialog.dismiss();
    }


    /**
     * Passes the coupon type label straight to EventsConstant; both purchase buttons send "kit".
     */
    private void setTokenAvailedEvent(String couponType) {
        EventsConstant.setTokenAvailedEvent(couponType);
    }

    /**
     * Reuses the single dialog built in onCreate, updating its message and cancelability on each
     * call.
     */
    private void showDialog(String message, boolean cancel) {

        progressDialog.setMessage(message);
        progressDialog.setCancelable(cancel);
        progressDialog.show();
    }


    /**
     * These static accessors return the given instance's view or model fields directly, with no
     * null checks; couponHistory is null when the intent lacked the extra.
     */
    public static Button getBtnRedeem(KitTransactionHistoryActivity mKitTransactionHistoryActivity) {
        return mKitTransactionHistoryActivity.btnRedeem;
    }

    public static CouponHistory getCouponHistory(KitTransactionHistoryActivity mKitTransactionHistoryActivity) {
        return mKitTransactionHistoryActivity.couponHistory;
    }

    public static LinearLayout getLlDynamic(KitTransactionHistoryActivity mKitTransactionHistoryActivity) {
        return mKitTransactionHistoryActivity.llDynamic;
    }

    public static LinearLayout getLlVoucher(KitTransactionHistoryActivity mKitTransactionHistoryActivity) {
        return mKitTransactionHistoryActivity.llVoucher;
    }

    public static TextView getTxtEarning(KitTransactionHistoryActivity mKitTransactionHistoryActivity) {
        return mKitTransactionHistoryActivity.txtEarning;
    }

    public static TextView getTxtTotalEarning(KitTransactionHistoryActivity mKitTransactionHistoryActivity) {
        return mKitTransactionHistoryActivity.txtTotalEarning;
    }

    public static TextView getTxtVoucherCode(KitTransactionHistoryActivity mKitTransactionHistoryActivity) {
        return mKitTransactionHistoryActivity.txtVoucherCode;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kit_transaction_history);
        txtDescription = findViewById(R.id.txtDescription);
        progressDialog = new ProgressDialog(this);
        rlBelowToolbar = findViewById(R.id.rlBelowToolbar);
        toolbarImg = findViewById(R.id.toolbarImg);
        txtTitle = findViewById(R.id.txtTitle);
        btnRedeem = findViewById(R.id.btnRedeem);
        txtTotalBenefit = findViewById(R.id.txtTotalBenefit);
        txtDate = findViewById(R.id.txtDate);
        txtTotalTokens = findViewById(R.id.txtTotalTokens);
        rlToolbar = findViewById(R.id.rlToolbar);
        ImageView imgBack = findViewById(R.id.imgBack);
        txtDescription = findViewById(R.id.txtDescription);
        txtExpiry = findViewById(R.id.txtExpiry);
        txtExpiryDate = findViewById(R.id.txtExpiryDate);
        txtBenefit = findViewById(R.id.txtBenefit);
        txtEarning = findViewById(R.id.txtEarning);
        txtTotalEarning = findViewById(R.id.txtTotalEarning);
        llDynamic = findViewById(R.id.llDynamic);
        llVoucher = findViewById(R.id.llVoucher);
        txtVoucherCode = findViewById(R.id.txtVoucherCode);
        // Must follow all findViewById calls and the ProgressDialog creation, because
        // getIntentData writes to the views and starts the request that shows the dialog.
        getIntentData();
        imgBack.setOnClickListener(v -> finish());
        // Reads couponHistory when clicked; the voucher row is made visible only in the success
        // callback when a non-empty voucher code exists.
        llVoucher.setOnClickListener(v -> {
            UIUtility.copyAndWriteToClipBoard(this, couponHistory.getVoucherCode());
            Toast.makeText(this, "Text is copied to clipboard", Toast.LENGTH_SHORT).show();
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both purchase request codes share one outcome: RESULT_OK shows a success dialog whose
        // button finishes this screen.
        if ((requestCode == 2001 || requestCode == 50001) && resultCode == Activity.RESULT_OK) {
            UIUtility.showAlertDialog(KitTransactionHistoryActivity.this, "Success", "Purchase Successful", "Ok", "", (dialogInterface, i) -> {
                finish();
            }, null);

        } else if ((requestCode == 2001 || requestCode == 50001) && resultCode == Activity.RESULT_CANCELED) {
            UIUtility.showAlertDialog(KitTransactionHistoryActivity.this, "Failed", "Purchase Failed", "Ok", "", (dialogInterface, i) -> {
                finish();
            }, null);

        }
    }
}
