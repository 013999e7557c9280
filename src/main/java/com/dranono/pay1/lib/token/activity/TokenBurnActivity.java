/*
 * Shows one token coupon passed in through the intent, lets the user spend tokens on it, and then
 * switches the screen to the outcome of the redemption. onCreate binds the views and reads the
 * coupon and its display_data JSON through getIntentData. It then decides whether the redeem
 * button shows; for ct id 3 coupons it first fetches plans through BaseTask and compares the
 * cheapest setup amount, less the coupon's flat value, with the wallet balance. A tap on redeem
 * goes through showAlertDialog, which either confirms and calls redeemTokens or, once a redeem
 * result exists, opens KitPurchaseActivity or MemberShipPlansActivity. A couponID deep link
 * reloads the coupon list and shows the matching redeemable coupon, and the static helpers let the
 * Retrofit callbacks reach this instance's fields.
 */
package com.dranono.pay1.lib.token.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.dranono.pay1.BaseScreenshotActivity;
import com.dranono.pay1.R;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIComponent.KitPurchaseActivity;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.analytics.EventsConstant;
import com.dranono.pay1.lib.entity.KitPlan;
import com.dranono.pay1.lib.entity.KitPlanResponse;
import com.dranono.pay1.lib.membershipplans.MemberShipPlansActivity;
import com.dranono.pay1.lib.network.BaseTask;
import com.dranono.pay1.lib.token.model.listcouponmodel.Coupon;
import com.dranono.pay1.lib.token.model.listcouponmodel.CouponListModel;
import com.dranono.pay1.lib.token.model.redeemtokenmodel.RedeemTokenModel;
import com.dranono.pay1.lib.token.network.TokenServices;
import com.dranono.pay1.lib.token.tokenconstant.TokenConstants;
import com.dranono.pay1.lib.utility.Utility;
import com.dranono.pay1.utility.Logs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TokenBurnActivity extends BaseScreenshotActivity {

    private LinearLayout llDynamic;
    private LinearLayout llConfirmation;
    private Toolbar toolbar;
    private TextView txtVoucherCode;
    private LinearLayout llVoucher;
    /**
     * Set only from a redeem response; while it is null, a tap on the redeem button always opens
     * the confirmation dialog instead of a purchase screen.
     */
    RedeemTokenModel redeemTokenModel;
    private RelativeLayout rlBelowToolbar;
    private View menuTokensLayout;
    private ImageView toolbarImg;
    private ImageView imgBack;
    private ProgressDialog progressDialog;
    /**
     * Cleared at the start of every coupon list call and refilled only from that call's filtered
     * list.
     */
    private ArrayList<Coupon> mCoupons = new ArrayList<>();
    private ImageView imgCopyCode;
    private TextView textView29;

    /**
     * Intent extra keys for ScratchWinActivity; REDEEM_SUCCESS is the action of the intent built
     * after a successful redeem, which carries the new token count under "token".
     */
    public final static String SCRATCH_DATA = "scratch_data";
    public final static String CASHBACK_WON = "cashback_won";
    public final static String REMAINING_TOKENS = "remaining_tokens";
    public final static String REDEEM_SUCCESS = "redeem_success";
    private TextView txtTokens;
    private LinearLayout llParent;
    private TextView txtTitleParent;
    private TextView txtHeading;
    private TextView txtDescription;
    private TextView txtTotalTokens;
    private TextView txtSuccessOffer;
    private Button btnRedeemNow, btnCheckOtherTokens;
    /**
     * The coupon this screen shows, taken from the "coupon_redeem" extra or replaced by a
     * deep-linked coupon in showCouponData; the click handlers read it directly.
     */
    private Coupon coupon;

    private TextView txtRemainingTokens;
    private TextView txtTokensToolbar;
    private TextView txtHeading2;
    private RelativeLayout rlToolbar;
    private CollapsingToolbarLayout collapsingToolbar;
    private NestedScrollView nestedScrollView;
    private LinearLayout llDescription;
    private View relativeLayout;
    private AppBarLayout appBarLayout;
    private FrameLayout flscratch;
    private LinearLayout llRedeemButton;
    private FrameLayout flPacks;
    private Bitmap bitmap;
    private TextView txtTitle;
    private TextView txtBenefit;
    private AppBarLayout appbar;
    private ImageView imgScratchwin;
    private RelativeLayout rlBackground;
    private RelativeLayout ll;
    /**
     * Holds the token count from the redeem response's updated tokens as a string; it stays null
     * until a redeem succeeds, and it is forwarded to ScratchWinActivity and used as the action
     * bar title on the confirmation screen.
     */
    private String remainingTokens;
    /**
     * The user's token balance as a string, from the "total_tokens" extra or from the coupon list
     * response; it is passed to isSufficientToken and shown in the options menu.
     */
    private String totalTokens;
    private TextView txtHeader;

    /**
     * Order matters here: every view must be bound before getIntentData, which writes into them,
     * and getIntentData must run before the visibility checks, because those read coupon and
     * totalTokens.
     */
    @SuppressLint("StaticFieldLeak")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_token_burn_three);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The up arrow is handled in onOptionsItemSelected through android.R.id.home, which
        // finishes the screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        llDynamic = findViewById(R.id.llDynamic);
        txtTitleParent = findViewById(R.id.txtTitleParent);
        txtVoucherCode = findViewById(R.id.txtVoucherCode);
        llVoucher= findViewById(R.id.llVoucher);
        imgCopyCode= findViewById(R.id.imgCopyCode);
        textView29= findViewById(R.id.textView29);
        llParent = findViewById(R.id.llparent);
        // Copies the voucher code from redeemTokenModel, which is only filled once a redeem
        // response has come back; the row is made visible with a code only in that case.
        llVoucher.setOnClickListener(view -> {
            UIUtility.copyAndWriteToClipBoard(this, redeemTokenModel.getVoucherCode());
            Toast.makeText(this, "Text is copied to clipboard", Toast.LENGTH_SHORT).show();

        });
        // One progress dialog serves the whole screen; showDialog opens it and hideDialog, reached
        // through dismissProgressDialog, closes it.
        progressDialog = new ProgressDialog(this);

        rlToolbar = findViewById(R.id.rlToolbar);
        nestedScrollView = findViewById(R.id.nestedScrollView);
        txtTitle = findViewById(R.id.txtTitle);
        txtBenefit = findViewById(R.id.txtBenefit);
        txtTokensToolbar = findViewById(R.id.txtTokensToolbar);
        toolbarImg = findViewById(R.id.imgTokenImage);
        imgScratchwin = findViewById(R.id.imgScratchwin);
        collapsingToolbar = findViewById(R.id.collapsing_toolbar);
        llRedeemButton = findViewById(R.id.llRedeemButton);
        txtHeading = findViewById(R.id.txtHeading);
        txtDescription = findViewById(R.id.txtDescription);
        txtTotalTokens = findViewById(R.id.txtTotalTokens);
        txtSuccessOffer = findViewById(R.id.txtSuccessOffer);
        btnRedeemNow = findViewById(R.id.btnRedeemNow);
        btnCheckOtherTokens = findViewById(R.id.btnCheckOtherTokens);

        llConfirmation = findViewById(R.id.llConfirmation);
        imgBack = findViewById(R.id.imgBack);
        rlBelowToolbar = findViewById(R.id.rlBelowToolbar);

        // Places the red token icon at the start (left) of the token count text; the other three
        // drawable slots stay empty.
        txtTotalTokens.setCompoundDrawablesWithIntrinsicBounds( R.drawable.ic_token_red, 0, 0, 0);

        // Fills coupon and totalTokens and builds the detail rows; when the intent lacks
        // "coupon_redeem", coupon stays null and both null checks below skip.
        getIntentData();
        // The lambda reads the coupon field when tapped, so a coupon replaced later by a deep link
        // is the one redeemed.
        btnRedeemNow.setOnClickListener((view) -> showAlertDialog(coupon));

        // For ct id 3 coupons the user has enough tokens for, the redeem row is only made visible
        // once the plan lookup shows the balance covers the cheapest plan after the flat discount;
        // every other coupon gets the row at once.
        if (coupon != null && coupon.getCtId() == 3
                && coupon.isSufficientToken(totalTokens)) {
            Map<String, String> map = new HashMap<>();
            map.put("method", "getPlans");
            map.put("service_id", coupon.getServiceId());

            // BaseTask posts the map and calls successResult with the parsed response object; the
            // "method" entry names the server call.
            new BaseTask(this) {
                @Override
                public void successResult(JSONObject outputjson) {
                    KitPlanResponse planResponse = new Gson().fromJson(outputjson.toString(), KitPlanResponse.class);
                    List<KitPlan> plans = planResponse.getPlans();
                    // The wallet balance and each plan's setup amount arrive as strings and are
                    // parsed as doubles, so a non-numeric value throws NumberFormatException;
                    // reading the first plan requires the list to be non-empty.
                    double mPrice = Double.parseDouble(Pay1Library.getBalance());
                    double mSetupAmt = Double.parseDouble(plans.get(0).getSetupAmt());
                    // Keeps the smallest setup amount, starting from the first plan: for amounts
                    // 500, 350 and 420, mSetupAmt ends at 350.
                    for (KitPlan plan : plans) {
                        double price = Double.parseDouble(plan.getSetupAmt());
                        mSetupAmt = price < mSetupAmt ? price : mSetupAmt;
                    }
                    // The flat value is parsed as an int, so it must be a whole number string.
                    // Example: cheapest 350, flat 50 and balance 250 gives 250 < 300, so a toast
                    // shows and the row is left as it is; a balance of 300 passes and the redeem
                    // row appears.
                    if (mPrice < (mSetupAmt - Integer.parseInt(coupon.getFlat()))) {
                        Toast.makeText(getContext(), "You don't have enough balance to buy kit", Toast.LENGTH_LONG).show();
                    } else {
                        llRedeemButton.setVisibility(View.VISIBLE);
                        llVoucher.setVisibility(View.GONE);
                    }
                }
            }.execute(map);
        } else {
            llRedeemButton.setVisibility(View.VISIBLE);
            llVoucher.setVisibility(View.GONE);
        }

        // Goes through the private finish(View), which just calls finish().
        btnCheckOtherTokens.setOnClickListener(view -> {
            finish(view);
        });

        // For disabled
        if (coupon != null && !coupon.isSufficientToken(totalTokens)) {
            llRedeemButton.setVisibility(View.GONE);
            findViewById(R.id.message).setVisibility(View.VISIBLE);
        }

        // Runs after normal setup, so a couponID deep link in the launching intent replaces the
        // coupon shown from the extras once the list call returns.
        redirectIntent(getIntent());
    }

    /**
     * Acts only when the intent carries a data URI with a couponID query parameter; any other
     * intent is ignored.
     */
    private void redirectIntent(Intent intent) {
        if (intent != null && intent.getData() != null) {
            String id = intent.getData().getQueryParameter("couponID");
            if (id != null) {
                callCouponListAPI(id);
            }
        }
    }

    /**
     * Fetches the user's coupon list and, for each redeemable coupon whose CId equals the given
     * id, rebuilds the screen through showCouponDetails. The language parameter is "hindi" only
     * when the app language is "hi" and "english" otherwise.
     */
    private void callCouponListAPI(String redirectCouponID) {
        mCoupons.clear();
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", Pay1Library.getUserId());
        if (Pay1Library.getLanguage().equals("hi")) {
            params.put("language", "hindi");
        } else {
            params.put("language", "english");
        }
        Call<JsonElement> listCoupon = TokenServices.setTokenApi(this)
                .listTokens(params);

        listCoupon.enqueue(new Callback<JsonElement>() {

            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // Closes the shared progress dialog; calling dismiss on a dialog that is not
                // showing does nothing.
                dismissProgressDialog(TokenBurnActivity.this);
                if (response.isSuccessful()) {
                    // Parses the body text into the list model; the HTTP-success check above
                    // decides only whether parsing happens, while the status field decides
                    // success.
                    CouponListModel couponListModel = (CouponListModel) Pay1Library.fromJson(response.body().toString(), CouponListModel.class);
                    if (couponListModel.getStatus().equalsIgnoreCase("success")) {

                        // The server's token count replaces the stored balance before any matching
                        // coupon is shown.
                        totalTokens = couponListModel.getTokens().toString();
                        if (couponListModel.getCoupons().size() > 0) {
                            List<Coupon> coupons = couponListModel.getCoupons();
                            ArrayList<Coupon> tempCoupons = new ArrayList<>();
                            for (int i = 0; i < coupons.size(); i++) {
                                Coupon coupon = coupons.get(i);
                                // Only redeemable coupons are compared with the id, and the
                                // comparison is string equality; if several coupons match, each
                                // one rebuilds the screen in turn and the last one wins.
                                if (coupon.getIsRedeemable()) {
                                    if (coupon.getCId().equals(redirectCouponID)) {
                                        showCouponDetails(TokenBurnActivity.this, coupon);
                                    }
                                }

                            }
                            if (tempCoupons.size() > 0) {
                                mCoupons.clear();
                                mCoupons.addAll(tempCoupons);
                            }
                        }
                    } else {
                        // A non-success status shows a toast; a failed HTTP response only closes
                        // the dialog.
                        Toast.makeText(TokenBurnActivity.this, "Somthing went Wrong.", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                dismissProgressDialog(TokenBurnActivity.this);
                // Network failures are only logged, so the screen keeps whatever coupon it already
                // showed.
                Logs.d("failed", t.getMessage());
            }

        });
    }

    private void finish(View view) {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The token count in the menu item's action view is set once, from totalTokens as it stands
     * when the menu is created; later changes to the field are not pushed into it.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_token_amount, menu);

        menuTokensLayout = menu.findItem(R.id.menu_tokens).getActionView();
        txtTokens = menuTokensLayout.findViewById(R.id.remainingTokens);
        txtTokens.setText(totalTokens);
        return true;
    }

    /**
     * Does nothing unless the intent has extras with "coupon_redeem". It reads the Parcelable
     * coupon, records a click, styles the toolbar, fills the token, description and benefit text,
     * then inflates one detail row per display_data entry into llDynamic.
     */
    private void getIntentData() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().hasExtra("coupon_redeem")) {

            coupon = getIntent().getParcelableExtra("coupon_redeem");
            Utility.updateClickCount(coupon);
            String display_data = getIntent().getStringExtra("display_data");
            totalTokens = getIntent().getStringExtra("total_tokens");

            setToolbar();

            // A coupon with 0.0 tokens leaves the layout's default text in place.
            if (coupon.getTokens() != 0.0) {
                txtTotalTokens.setText("" + coupon.getTokens());
            }
            if (coupon.getDesc() != null) {
                txtDescription.setText(coupon.getDesc());
            }
            // Only ct id 3 coupons show the benefit line, formatted from R.string.flat_discount
            // with the coupon's flat value.
            if (String.valueOf(coupon.getCtId()).equals("3"))
            {
                txtBenefit.setVisibility(View.VISIBLE);
                txtBenefit.setText(getString(R.string.flat_discount, coupon.getFlat()));
            }
            // Strings of four characters or fewer, such as an empty array "[]", are skipped
            // without parsing.
            if (display_data != null && display_data.length() > 4) {
                try {
                    // Each element must be an object with "title", "display_type" and a "data"
                    // array; any JSONException stops the loop, keeping the rows already added.
                    JSONArray jsonArray = new JSONArray(display_data);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject json = jsonArray.getJSONObject(i);
                        View v = LayoutInflater.from(this)
                                .inflate(R.layout.dynamic_text_token_details, llDynamic, false);
                        TextView txtKey = v.findViewById(R.id.txtKey);
                        TextView txtValue = v.findViewById(R.id.txtValue);
                        LinearLayout parent = v.findViewById(R.id.llParent);
                        // JSONObject.get throws JSONException for a missing key rather than
                        // returning null, so an entry without "title" ends parsing through the
                        // catch below.
                        if (json.get("title") != null) {
                            txtKey.setText(json.getString("title"));

                        }
                        // Each case adds one TextView per string in "data" to the row's own
                        // container; an unknown display_type adds the row with only its title, and
                        // txtValue is hidden only when "data" has at least one item.
                        switch (json.getString("display_type")) {
                            case "paragraph":
                                for (int j = 0; j < json.getJSONArray("data").length(); j++) {
                                    String text = json.getJSONArray("data").getString(j);
                                    txtValue.setVisibility(View.GONE);
                                    TextView textView = new TextView(this);
                                    textView.setText(text);

                                    parent.addView(textView);

                                }
                                break;
                            case "link":
                                for (int j = 0; j < json.getJSONArray("data").length(); j++) {
                                    String link = json.getJSONArray("data").getString(j);
                                    txtValue.setVisibility(View.GONE);
                                    TextView textView = new TextView(this);
                                    textView.setText(link);
                                    textView.setTextColor(ContextCompat.getColor(this, R.color.offer_blue_color));
                                    // Keeps txtValue's paint flags and adds underlining, so links
                                    // look underlined.
                                    textView.setPaintFlags(txtValue.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                                    UIUtility.setLeftDrawable(this, R.drawable.ic_link, textView);
                                    textView.setOnClickListener(view -> {
                                        try {
                                            // Opens the link with ACTION_VIEW; any failure, such
                                            // as no app able to handle the URI, is printed and
                                            // ignored.
                                            Intent browserIntent = new Intent("android.intent.action.VIEW", Uri.parse(link));
                                            startActivity(browserIntent);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    });
                                    parent.addView(textView);

                                }
                                break;
                            case "bullet":
                                for (int j = 0; j < json.getJSONArray("data").length(); j++) {
                                    String text = json.getJSONArray("data").getString(j);
                                    txtValue.setVisibility(View.GONE);
                                    TextView textView = new TextView(this);
                                    textView.setText(text);
                                    UIUtility.setLeftDrawable(this, R.drawable.bullet_black, textView);
                                    parent.addView(textView);

                                }
                                break;
                        }
                        llDynamic.addView(v);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        }
    }

    /**
     * Clears the action bar title so the coupon title shows in txtTitleParent, loads the
     * background image when a URL is given, and colours both toolbar and llParent with the coupon
     * colour or accent_light as the fallback; Color.parseColor throws IllegalArgumentException for
     * a colour string it cannot parse.
     */
    private void setToolbar() {
        getSupportActionBar().setTitle("");
        txtTitleParent.setText(coupon.getTitle());
        if (coupon.getImageBgUrl() != null) {
            TokenConstants.loadImage(this, coupon.getImageBgUrl(), toolbarImg);
        }

        if (coupon.getColor() != null && !coupon.getColor().isEmpty()) {
            toolbar.setBackgroundColor(Color.parseColor(coupon.getColor()));
            llParent.setBackgroundColor(Color.parseColor(coupon.getColor()));
        } else {
            toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.accent_light));
            llParent.setBackgroundColor(ContextCompat.getColor(this, R.color.accent_light));

        }
    }

    /**
     * Works in two modes. Until a redeem result exists, or while the button text still contains
     * "Redeem", it shows a confirmation dialog. After a ct id 3 or 5 redemption the text is
     * changed to "Purchase Kit" or "Purchase Membership", so the next tap opens the purchase
     * screen instead; other ct ids do nothing in that mode.
     */
    private void showAlertDialog(final Coupon coupon) {

        if (redeemTokenModel != null && !btnRedeemNow.getText().toString().contains("Redeem")) {
                if ((coupon.getCtId() + "").equals("3")) {
                    // Request code 2001 is read in onActivityResult to show success or to close
                    // this screen on cancel.
                    Intent intent1 = new Intent(TokenBurnActivity.this, KitPurchaseActivity.class);
                    intent1.putExtra("service_id", coupon.getServiceId());
                    intent1.putExtra("service_activation_params", coupon.getServiceId());
                    intent1.putExtra("title", coupon.getCoupon());
                    intent1.putExtra("coupon", coupon);
                    startActivityForResult(intent1, 2001);
                    setTokenAvailedEvent("kit");
                } else {
                    if((""+coupon.getCtId()).equalsIgnoreCase("5")) {
                        Intent intent1 = new Intent(TokenBurnActivity.this, MemberShipPlansActivity.class);
                        intent1.putExtra("service_id", coupon.getServiceId());
                        intent1.putExtra("service_activation_params", coupon.getServiceId());
                        intent1.putExtra("title", coupon.getCoupon());
                        intent1.putExtra("coupon", coupon);
                        intent1.putExtra("common_code", 1729);
                        // Passes the earning from the redeem response as the discount; the result
                        // comes back under request code 50001.
                        intent1.putExtra("discount_price", redeemTokenModel.getEarning());
                        startActivityForResult(intent1, 50001);
                        setTokenAvailedEvent("kit");
                    }



                }
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(TokenBurnActivity.this);
            // Not cancelable, so the user must choose OK or Cancel; Cancel has no listener and
            // only closes the dialog.
            builder.setCancelable(false);
            String title = null;
            // With 0.0 tokens the title stays null and the dialog shows no title.
            if (coupon.getTokens() != 0.0) {
                title = getString(R.string.txt_token_burn, String.valueOf(coupon.getTokens()));
            }
            builder.setTitle(title);
            builder.setPositiveButton(R.string.ok, (dialog, id) -> {

                // ct id 2 redemptions take the scratch path, which opens ScratchWinActivity when
                // the response holds a cashback.
                if (String.valueOf(coupon.getCtId()).equals("2")) {
                    dialog.dismiss();
                    redeemTokens(true);

                } else {
                    dialog.dismiss();
                    redeemTokens(false);
                }

            });
            builder.setNegativeButton(R.string.cancel, null);
            AlertDialog alertDialog = builder.create();
            alertDialog.show();

        }
    }

    /**
     * Shows the wait dialog, then for any ct id other than 0 posts user, language, coupon_id and
     * rsc_id to the redeem endpoint; a ct id of 0 sends no request. The response callback closes
     * the dialog and chooses the follow-up screen.
     */
    private void redeemTokens(boolean isScratcable) {

        showDialog("Please Wait");

        if (coupon.getCtId() != 0) {
            HashMap<String, String> map = new HashMap<>();
            map.put("user_id", Pay1Library.getUserId());
            if (Pay1Library.getLanguage().equals("hi")) {
                map.put("language", "hindi");
            } else {
                map.put("language", "english");
            }

            map.put("coupon_id", "" + coupon.getCId());
            map.put("rsc_id", "" + coupon.getRscId());
            Call<JsonElement> call = TokenServices.setTokenApi(this)
                    .redeemTokens(map);
            call.enqueue(new Callback<JsonElement>() {

                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    dismissProgressDialog(TokenBurnActivity.this);
                    // Both rows are hidden first; each branch below re-shows only the parts that
                    // apply to its coupon type.
                    if (response.isSuccessful() && response.body().toString() != null) {
                        String jsonObject = response.body().toString();
                        redeemTokenModel = (RedeemTokenModel) Pay1Library.fromJson(jsonObject, RedeemTokenModel.class);

                        getRedeemButtonLayout(TokenBurnActivity.this).setVisibility(View.GONE);
                        getVoucherLayout(TokenBurnActivity.this).setVisibility(View.GONE);

                        if (redeemTokenModel != null) {

                            // A status other than "success" falls through to the alert below, and
                            // that alert appears only when the response has a description.
                            if (redeemTokenModel.getStatus().equalsIgnoreCase("success")) {


                                UIUtility.showAlertDialog(TokenBurnActivity.this, "Succcess", redeemTokenModel.getDescription(), "OK", "", null, null);

                                Intent intent = new Intent(REDEEM_SUCCESS);
                                if (redeemTokenModel.getUpdatedTokens() != null) {
                                    // Stores the updated token count as a string in
                                    // remainingTokens, so the scratch screen and confirmation
                                    // title can read it.
                                    setRemainingTokens(TokenBurnActivity.this, redeemTokenModel.getUpdatedTokens() + "");
                                    intent.putExtra("token", getRemainingTokens(TokenBurnActivity.this));

                                }
                                // The scratch path acts only when the response holds a cashback:
                                // it opens ScratchWinActivity with the coupon, the cashback and
                                // the remaining tokens, then finishes this screen. Without a
                                // cashback only the success dialog remains.
                                if (isScratcable) {
                                    if (redeemTokenModel.getCashback() != null) {
                                        String cashback = redeemTokenModel.getCashback();
                                        Intent intent2 = new Intent(TokenBurnActivity.this, ScratchWinActivity.class);
                                        intent2.putExtra(SCRATCH_DATA, getCoupon(TokenBurnActivity.this));
                                        intent2.putExtra(CASHBACK_WON, String.valueOf(cashback));
                                        intent2.putExtra(REMAINING_TOKENS, getRemainingTokens(TokenBurnActivity.this));
                                        startActivity(intent2);
                                        finish();

                                        setTokenAvailedEvent("scratch");
                                    }
                                } else if ((getCoupon(TokenBurnActivity.this).getCtId() + "").equals("3")) {
                                    showRedeemConfirmScreen(TokenBurnActivity.this, redeemTokenModel);
                                    getRedeemNowButton(TokenBurnActivity.this).setVisibility(View.VISIBLE);
                                    getRedeemNowButton(TokenBurnActivity.this).setText("Purchase Kit");
                                    getRedeemButtonLayout(TokenBurnActivity.this).setVisibility(View.VISIBLE);
                                    getVoucherLayout(TokenBurnActivity.this).setVisibility(View.GONE);
                                    getTotalTokensView(TokenBurnActivity.this).setVisibility(View.GONE);


                                } else if ((getCoupon(TokenBurnActivity.this).getCtId() + "").equals("5")) {
                                    // ct id 5 is handled like ct id 3, but the button becomes
                                    // "Purchase Membership", so the next tap opens
                                    // MemberShipPlansActivity.
                                    showRedeemConfirmScreen(TokenBurnActivity.this, redeemTokenModel);
                                    getRedeemButtonLayout(TokenBurnActivity.this).setVisibility(View.VISIBLE);
                                    getTotalTokensView(TokenBurnActivity.this).setVisibility(View.GONE);
                                    getRedeemNowButton(TokenBurnActivity.this).setVisibility(View.VISIBLE);

                                    getVoucherLayout(TokenBurnActivity.this).setVisibility(View.GONE);
                                    getRedeemNowButton(TokenBurnActivity.this).setText("Purchase Membership");
                                } else {
                                    // Other coupons show the voucher row with its code, which can
                                    // be tapped to copy, and hide the redeem row; without a code
                                    // they only show the confirmation rows and log a "booster"
                                    // event.
                                    if (redeemTokenModel.getVoucherCode() != null && !redeemTokenModel.getVoucherCode().isEmpty()) {
                                        getVoucherLayout(TokenBurnActivity.this).setVisibility(View.VISIBLE);
                                        getVoucherCodeView(TokenBurnActivity.this).setText(redeemTokenModel.getVoucherCode());
                                        showRedeemConfirmScreen(TokenBurnActivity.this, redeemTokenModel);


                                        getRedeemButtonLayout(TokenBurnActivity.this).setVisibility(View.GONE);
                                        getVoucherLayout(TokenBurnActivity.this).setVisibility(View.VISIBLE);

                                    } else {
                                        showRedeemConfirmScreen(TokenBurnActivity.this, redeemTokenModel);
                                        setTokenAvailedEvent("booster");
                                    }


                                }

                            } else if (redeemTokenModel.getDescription() != null) {
                                // Shows the server's description in an "Alert" dialog and leaves
                                // the redeem row hidden.
                                String error = redeemTokenModel.getDescription();
                                UIUtility.showAlertDialog(TokenBurnActivity.this, "Alert", redeemTokenModel.getDescription(), "OK", "", null, null);
                            }
                        }

                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    // A network failure only closes the wait dialog, and redeemTokenModel keeps
                    // its earlier value.
                    dismissProgressDialog(TokenBurnActivity.this);
                }

            });
        }

    }

    /**
     * Forwards the label ("kit", "scratch" or "booster" in this class) to EventsConstant.
     */
    private void setTokenAvailedEvent(String bulkBooster) {

        EventsConstant.setTokenAvailedEvent(bulkBooster);
    }

    /**
     * These static helpers let the anonymous callbacks reach this instance's fields and private
     * methods through an explicit activity argument; each one only reads, writes or delegates.
     */
    public static Coupon getCoupon(TokenBurnActivity activity) {
        return activity.coupon;
    }

    public static String getRemainingTokens(TokenBurnActivity activity) {
        return activity.remainingTokens;
    }

    public static LinearLayout getRedeemButtonLayout(TokenBurnActivity activity) {
        return activity.llRedeemButton;
    }

    /**
     * Returns the live mCoupons list as a raw ArrayList, so callers share the same list object.
     */
    public static ArrayList getCoupons(TokenBurnActivity activity) {
        return activity.mCoupons;
    }

    public static LinearLayout getVoucherLayout(TokenBurnActivity activity) {
        return activity.llVoucher;
    }

    public static TextView getVoucherCodeView(TokenBurnActivity activity) {
        return activity.txtVoucherCode;
    }

    public static TextView getTotalTokensView(TokenBurnActivity activity) {
        return activity.txtTotalTokens;
    }

    public static Button getRedeemNowButton(TokenBurnActivity activity) {
        return activity.btnRedeemNow;
    }

    public static void setRemainingTokens(TokenBurnActivity activity, String tokens) {

        activity.remainingTokens = tokens;
    }

    public static void setTotalTokens(TokenBurnActivity activity, String tokens) {

        activity.totalTokens = tokens;
    }

    /**
     * Delegates to hideDialog on the given activity.
     */
    public static void dismissProgressDialog(TokenBurnActivity tokenRedeemActivity) {
        tokenRedeemActivity.hideDialog();
    }

    public static void reportTokenAvailed(TokenBurnActivity tokenBurnActivity, String cashback) {
        tokenBurnActivity.setTokenAvailedEvent(cashback);
    }

    public static void showRedeemConfirmScreen(TokenBurnActivity tokenRedeemActivity, RedeemTokenModel redeemTokenModel) {
        tokenRedeemActivity.showConfirmScreen(redeemTokenModel);
    }

    public static void showCouponDetails(TokenBurnActivity tokenRedeemActivity, Coupon coupon) {
        tokenRedeemActivity.showCouponData(coupon);
    }

    /**
     * With a model, it replaces the llDynamic rows with the response's display data, using the
     * same rules as getIntentData except that bullet text is black and any exception is caught.
     * With null, it hides the redeem row, shows the confirmation layout and success text, and puts
     * remainingTokens in the action bar title.
     */
    private void showConfirmScreen(RedeemTokenModel redeemTokenModel) {
        if (redeemTokenModel != null) {

            // Clears the old rows first, so a repeated call does not stack them.
            llDynamic.removeAllViews();

            if (redeemTokenModel.getDisplayData() != null) {
                try {
                    // Converts the display data to text and parses it again as a JSON array; data
                    // that is not an array throws, the exception is caught, and llDynamic stays
                    // empty.
                    JSONArray jsonArray = new JSONArray(redeemTokenModel.getDisplayData().toString());
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject json = jsonArray.getJSONObject(i);
                        View v = LayoutInflater.from(this)
                                .inflate(R.layout.dynamic_text_token_details, llDynamic, false);
                        TextView txtKey = v.findViewById(R.id.txtKey);
                        TextView txtValue = v.findViewById(R.id.txtValue);
                        LinearLayout parent = v.findViewById(R.id.llParent);
                        if (json.get("title") != null) {
                            txtKey.setText(json.getString("title"));

                        }
                        switch (json.getString("display_type")) {
                            case "paragraph":
                                for (int j = 0; j < json.getJSONArray("data").length(); j++) {
                                    String text = json.getJSONArray("data").getString(j);
                                    txtValue.setVisibility(View.GONE);
                                    TextView textView = new TextView(this);
                                    textView.setText(text);
                                    parent.addView(textView);

                                }
                                break;
                            case "link":
                                for (int j = 0; j < json.getJSONArray("data").length(); j++) {
                                    String link = json.getJSONArray("data").getString(j);
                                    txtValue.setVisibility(View.GONE);
                                    TextView textView = new TextView(this);
                                    textView.setText(link);
                                    textView.setTextColor(ContextCompat.getColor(this, R.color.offer_blue_color));
                                    textView.setPaintFlags(txtValue.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                                    UIUtility.setLeftDrawable(this, R.drawable.ic_link, textView);
                                    textView.setOnClickListener(view -> {
                                        try {
                                            Intent browserIntent = new Intent("android.intent.action.VIEW", Uri.parse(link));
                                            startActivity(browserIntent);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    });
                                    parent.addView(textView);

                                }
                                break;
                            case "bullet":
                                for (int j = 0; j < json.getJSONArray("data").length(); j++) {
                                    String text = json.getJSONArray("data").getString(j);
                                    txtValue.setVisibility(View.GONE);
                                    TextView textView = new TextView(this);
                                    textView.setText(text);
                                    textView.setTextColor(ContextCompat.getColor(this, R.color.black));
                                    UIUtility.setLeftDrawable(this, R.drawable.bullet_black, textView);
                                    parent.addView(textView);

                                }
                                break;
                        }
                        llDynamic.addView(v);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } else {

            llRedeemButton.setVisibility(View.GONE);
            llConfirmation.setVisibility(View.VISIBLE);
            txtSuccessOffer.setText(getString(R.string.txt_coupun_success));
            getSupportActionBar().setTitle(remainingTokens);
        }
    }

    /**
     * The deep-link version of getIntentData: it takes the coupon from the list response, but
     * still needs the current intent to have extras, and reads display_data and total_tokens from
     * them. Its rows are added to llDynamic on top of any already shown.
     */
    private void showCouponData(Coupon couponRedirect) {
        if (getIntent() != null && getIntent().getExtras() != null) {
            coupon = couponRedirect;
            Utility.updateClickCount(coupon);
            String display_data = getIntent().getStringExtra("display_data");
            totalTokens = getIntent().getStringExtra("total_tokens");

            setToolbar();

            if (coupon.getTokens() != 0.0) {
                txtTotalTokens.setText("" + coupon.getTokens());
            }
            if (coupon.getDesc() != null) {
                txtDescription.setText(coupon.getDesc());
            }
            if (String.valueOf(coupon.getCtId()).equals("3"))
            {
                txtBenefit.setVisibility(View.VISIBLE);
                txtBenefit.setText(getString(R.string.flat_discount, coupon.getFlat()));
            }
            if (display_data != null && display_data.length() > 4) {
                try {
                    JSONArray jsonArray = new JSONArray(display_data);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject json = jsonArray.getJSONObject(i);
                        View v = LayoutInflater.from(this)
                                .inflate(R.layout.dynamic_text_token_details, llDynamic, false);
                        TextView txtKey = v.findViewById(R.id.txtKey);
                        TextView txtValue = v.findViewById(R.id.txtValue);
                        LinearLayout parent = v.findViewById(R.id.llParent);
                        if (json.get("title") != null) {
                            txtKey.setText(json.getString("title"));

                        }
                        switch (json.getString("display_type")) {
                            case "paragraph":
                                for (int j = 0; j < json.getJSONArray("data").length(); j++) {
                                    String text = json.getJSONArray("data").getString(j);
                                    txtValue.setVisibility(View.GONE);
                                    TextView textView = new TextView(this);
                                    textView.setText(text);
                                    parent.addView(textView);

                                }
                                break;
                            case "link":
                                for (int j = 0; j < json.getJSONArray("data").length(); j++) {
                                    String link = json.getJSONArray("data").getString(j);
                                    txtValue.setVisibility(View.GONE);
                                    TextView textView = new TextView(this);
                                    textView.setText(link);
                                    textView.setTextColor(ContextCompat.getColor(this, R.color.offer_blue_color));
                                    textView.setPaintFlags(txtValue.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                                    UIUtility.setLeftDrawable(this, R.drawable.ic_link, textView);
                                    textView.setOnClickListener(view -> {
                                        try {
                                            // Sets the URI with setData instead of the
                                            // constructor, which gives the same ACTION_VIEW
                                            // intent.
                                            Intent browserIntent = new Intent("android.intent.action.VIEW");
                                            browserIntent.setData(Uri.parse(link));
                                            startActivity(browserIntent);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    });
                                    parent.addView(textView);

                                }
                                break;
                            case "bullet":
                                for (int j = 0; j < json.getJSONArray("data").length(); j++) {
                                    String text = json.getJSONArray("data").getString(j);
                                    txtValue.setVisibility(View.GONE);
                                    TextView textView = new TextView(this);
                                    textView.setText(text);
                                    UIUtility.setLeftDrawable(this, R.drawable.bullet_black, textView);
                                    parent.addView(textView);
                                }
                                break;
                        }
                        llDynamic.addView(v);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * The dialog cannot be cancelled by the user, so only hideDialog closes it once a request
     * finishes.
     */
    private void showDialog(String message) {

        progressDialog.setCancelable(false);
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    private void hideDialog() {
        progressDialog.dismiss();
    }

    /**
     * The home item finishes this screen; super is still called for every item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Handles a couponID deep link sent to this running instance; setIntent is not called, so
     * getIntent() in showCouponData still returns the original intent.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        redirectIntent(intent);
    }

    /**
     * 2001 is the kit purchase: OK hides the button and shows success, while cancel shows a toast
     * and closes the screen. For 2002, cancel closes the screen and OK shows "Request submitted",
     * whose button opens the null-model confirmation screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2001 && resultCode == RESULT_OK) {
            btnRedeemNow.setVisibility(View.GONE);
            UIUtility.showAlertDialog(this, "Success", "Purchase Successfull.",
                    "OK", "", null, null);
        } else if (requestCode == 2001 && resultCode == RESULT_CANCELED) {
            Toast.makeText(this, "Request Cancel", Toast.LENGTH_SHORT).show();
            finish();
        } else if (requestCode == 2002 && resultCode == RESULT_CANCELED) {
            finish();
        } else if (requestCode == 2002 && resultCode == RESULT_OK) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Request submitted");
            builder.setPositiveButton(getString(R.string.ok), (dialog, which) -> {
                showConfirmScreen(null);
                dialog.dismiss();
            });
            builder.setCancelable(false);
            builder.show();
        }
        // This chain is checked separately from the one above. 50001 OK is the membership purchase
        // started in showAlertDialog and shows success; 50002 cancelled shows a failure alert.
        if (requestCode == 50001 && resultCode == RESULT_OK) {
            btnRedeemNow.setVisibility(View.GONE);
            UIUtility.showAlertDialog(this, "Success", "Purchase Successful.",
                    "OK", "", null, null);
        } else if (requestCode == 50002 && resultCode == RESULT_CANCELED) {
            UIUtility.showAlertDialog(this, "Failed", "Purchase Failed.",
                    "OK", "", null, null);
        }
    }
}
