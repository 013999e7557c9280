/*
 * Loan entry screen that asks the loan service for the user's preapproved offers and routes to the
 * next screen from the reply, both on creation and on a new intent. redirectIntent picks a mode
 * from the intent. Key 1 with an offer id opens that single offer, while key 0 hands the whole
 * offer set to a screen chosen by the reply's flow_type. getUserLoans shows the shared
 * progressDialog and enqueues the request, and its callback hides the dialog before parsing.
 */
package com.dranono.pay1.ui.loan.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.JsonElement;
import com.dranono.pay1.BaseScreenshotActivity;
import com.dranono.pay1.R;
import com.dranono.pay1.api.LoanAPI;
import com.dranono.pay1.constant.Constant;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.ui.loan.ui.LoanTimelineActivity;
import com.dranono.pay1.ui.loan.ui.fragments.LoanHistoryFragment;
import com.dranono.pay1.ui.loan.ui.fragments.SupportFragment;
import com.dranono.pay1.ui.loan.ui.pragaticapital.activity.OfferDetailsActivity;
import com.dranono.pay1.ui.loan.ui.pragaticapital.activity.PragatiCapitalHomeActivity;
import com.dranono.pay1.utility.Logs;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements both fragment listener interfaces, whose shared onFragmentInteraction callback does
 * nothing here.
 */
public class HomeActivity extends BaseScreenshotActivity implements LoanHistoryFragment.OnFragmentInteractionListener, SupportFragment.OnFragmentInteractionListener {
    ImageView profilePic;
    View frameLayout;
    TextView txtNoloanAvailable;
    /**
     * Reused by showDialog and hideDialog; it only exists after onCreate creates it.
     */
    private ProgressDialog progressDialog;
    private String token;
    private Toolbar toolbar;

    /**
     * Key 1 means newLoanOfferId holds a numeric offer id to open, and any other key ignores the
     * id and routes by flow_type. The user id and token are read from Pay1Library when this is
     * called, not when the reply arrives.
     */
    private void getUserLoans(final int key, final String newLoanOfferId) {
        showDialog("Please wait", false);

        HashMap<String, String> reportParam = new HashMap<>();
        reportParam.put("user_id", Pay1Library.getUserId());
        reportParam.put("token", Pay1Library.getUserToken());
        Call<JsonElement> call = LoanAPI.getLoanService(this).showPreapprovedOffersNew(reportParam);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(@NonNull Call<JsonElement> call, Response<JsonElement> response) {
                // Hidden before parsing so the dialog closes on every reply, including ones that
                // fail to parse.
                hideDialog();
                try {
                    String strResponseBody = response.body().toString();
                    JSONObject res = new JSONObject(strResponseBody);
                    String status = res.getString("status");
                    if (status.equalsIgnoreCase("success")) {
                        JSONObject description = res.getJSONObject("description");
                        if (key == 1) {
                            // For example "42" becomes 42 and is compared with each offer's
                            // integer offer_id. A non-numeric id throws and closes the screen
                            // through the outer catch.
                            int loanId = Integer.parseInt(newLoanOfferId);
                            JSONObject offers = description.getJSONObject("offers");
                            JSONArray weekend_offersJsonArray = offers.getJSONArray("weekend_offers");
                            JSONArray term_offersJsonArray = offers.getJSONArray("term_offers");

                            // Weekend offers are searched first. The break ends only this loop, so
                            // term offers are still searched, and the same id in both arrays opens
                            // two screens.
                            if (weekend_offersJsonArray.length() > 0) {
                                for (int i = 0; i < weekend_offersJsonArray.length(); i++) {
                                    JSONObject root = weekend_offersJsonArray.getJSONObject(i);
                                    if (root.getInt("offer_id") == loanId) {
                                        try {
                                            Pay1Library.setStringPreference("offer", root + "");
                                            String strLoginUrl = root.getString("redirect_url");
                                            // A redirect_url that fully matches Patterns.WEB_URL
                                            // opens in the in-app web view; anything else opens
                                            // the offer details screen with the offer JSON.
                                            if (isValidateURL(strLoginUrl)) {
                                                Intent openWebView = new Intent(HomeActivity.this, LoanApplicationWebView.class);
                                                openWebView.putExtra("redirect_url", strLoginUrl);
                                                startActivity(openWebView);
                                            } else {
                                                startOfferDetailsActivity(root.toString());
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        break;
                                    }
                                }
                            }

                            if (term_offersJsonArray.length() > 0) {
                                for (int i = 0; i < term_offersJsonArray.length(); i++) {
                                    JSONObject root = term_offersJsonArray.getJSONObject(i);
                                    if (root.getInt("offer_id") == loanId) {
                                        try {
                                            Pay1Library.setStringPreference("offer", root + "");
                                            String strLoginUrl = root.getString("redirect_url");
                                            if (isValidateURL(strLoginUrl)) {
                                                Intent openWebView = new Intent(HomeActivity.this, LoanApplicationWebView.class);
                                                openWebView.putExtra("redirect_url", strLoginUrl);
                                                startActivity(openWebView);
                                            } else {
                                                startOfferDetailsActivity(root.toString());
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        break;
                                    }
                                }
                            }
                            // The empty message depends only on whether either array has entries,
                            // not on whether the id matched.
                            if (weekend_offersJsonArray.length() > 0 || term_offersJsonArray.length() > 0) {
                                txtNoloanAvailable.setVisibility(View.GONE);
                            } else {
                                txtNoloanAvailable.setVisibility(View.VISIBLE);
                            }

                        } else {
                            // "1" passes both offer arrays as JSON text to the Pragati Capital
                            // home, and "2" passes the whole description to the new loan request
                            // screen; both then close this screen. Any other value launches
                            // nothing and leaves it open.
                            String flow_type = description.getString("flow_type");
                            if (flow_type.equalsIgnoreCase("1")) {
                                JSONObject offers = description.getJSONObject("offers");
                                JSONArray weekend_offersJsonArray = offers.getJSONArray("weekend_offers");
                                JSONArray term_offersJsonArray = offers.getJSONArray("term_offers");
                                Intent intent = new Intent(HomeActivity.this, PragatiCapitalHomeActivity.class);
                                intent.putExtra("weekend_offers", weekend_offersJsonArray.toString());
                                intent.putExtra("term_offers", term_offersJsonArray.toString());
                                startActivity(intent);
                                finish();
                            } else if (flow_type.equalsIgnoreCase("2")) {
                                Intent intent = new Intent(HomeActivity.this, NewLoanRequestActivity.class);
                                intent.putExtra("description", description.toString());
                                startActivity(intent);
                                finish();
                            }

                        }

                    } else {
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    finish();
                }
            }

            // A network failure only hides the dialog and leaves the screen as it was.
            @Override
            public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                hideDialog();
            }
        });
    }

    public static boolean isValidateURL(String url) {
        return Patterns.WEB_URL.matcher(url).matches();
    }

    /**
     * A loanId extra of "0" loads all offers (key 0), and any other loanId opens that offer.
     * Without the extra, a URI such as ?venderId=42 opens offer 42, while a URI lacking venderId
     * sends no request. With neither, key 0 runs with a null id that goes unused.
     */
    private void redirectIntent(Intent intent) {
        if (intent.hasExtra("loanId")) {
            if (intent.getStringExtra("loanId").equals("0")) {
                getUserLoans(0, intent.getStringExtra("loanId"));

            } else {
                getUserLoans(1, intent.getStringExtra("loanId"));

            }
        } else if (intent != null && intent.getData() != null) {

            String loanId = intent.getData().getQueryParameter("venderId");
            if (loanId != null) {
                getUserLoans(1, loanId);
            }

        } else {
            getUserLoans(0, intent.getStringExtra("loanId"));
        }
    }

    /**
     * Returns a bitmap of the given size, truncated to whole pixels and filled with circleColor as
     * a rectangle. The first character of text is drawn centred in white at 72px, and null or
     * empty text leaves it plain.
     */
    public Bitmap createImage(float width, float height, int circleColor, String text) {
        Bitmap bitmap = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        Paint paint = new Paint();
        paint.setColor(circleColor);
        canvas.drawRect(0, 0, width, height, paint);
        // Paint text;
        Paint TextPaint = new Paint();
        TextPaint.setTextAlign(Paint.Align.CENTER);
        TextPaint.setColor(Color.WHITE);
        TextPaint.setTextSize(72f);
        TextPaint.setTextScaleX(1f);

        int xPos = (canvas.getWidth() / 2);
        // Ascent is negative, so subtracting half of descent+ascent lowers the baseline to centre
        // the glyph. With height 200, ascent -67 and descent 18, yPos = 100 + 24.5, which
        // truncates to 124.
        int yPos = (int) ((canvas.getHeight() / 2) - ((TextPaint.descent() + TextPaint.ascent()) / 2));
        if (text != null) {
            if (text.length() >= 1)
                canvas.drawText(text.charAt(0) + "", xPos, yPos, TextPaint);
            else
                canvas.drawText("", xPos, yPos, TextPaint);
        } else {
            canvas.drawText("" , xPos, yPos, TextPaint);
        }

        return bitmap;
    }

    public void hideDialog() {
        progressDialog.dismiss();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // finish() does not return from onCreate, so after the timeline starts, the layout setup
        // and the offer request below still run.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("from") && getIntent()
                    .getExtras().getString("from")
                    .equalsIgnoreCase("pg_loan")) {
                Intent i = new Intent(this, LoanTimelineActivity.class);
                startActivity(i);
                finish();
            }
        }
        setContentView(R.layout.loan_activity_home_two);
        // Must come before redirectIntent, whose request shows this dialog.
        progressDialog = new ProgressDialog(this);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        txtNoloanAvailable = (TextView) findViewById(R.id.txtNoloanAvailable);
        // Inflated without a parent and not attached here; only its indicator is hidden.
        frameLayout = getLayoutInflater().inflate(R.layout.icon_profile_pic, null, false);
        profilePic = frameLayout.findViewById(R.id.profilePic);
        ImageView profilePicIndicator = frameLayout.findViewById(R.id.profilePicIndicator);
        profilePicIndicator.setVisibility(View.GONE);

        // Runs before the login below, so the request uses whichever user id and token Pay1Library
        // already holds.
        redirectIntent(getIntent());
        if (getIntent().getExtras() != null) {
            Logs.d("test", "test");
            if (getIntent().getExtras().containsKey("requestFor")) {
                // Only these three requestFor values log in from the extras; a missing token or
                // mobile number becomes an empty string.
                if (getIntent().getExtras().getString("requestFor").equalsIgnoreCase("merchant_loan")
                        || getIntent().getExtras().getString("requestFor").equalsIgnoreCase("gold")
                        || getIntent().getExtras().getString("requestFor").equalsIgnoreCase("shop_insurance")) {
                    token = getIntent().getExtras().getString("token", "");
                    Pay1Library.login(getIntent().getExtras().getString("user_id"), token);
                    Pay1Library.setUserMobileNumber(getIntent().getExtras().getString("mobile_number", ""));
                }

            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Pay1Library.setStringPreference(Constant.PRE_REQUIRED_DATA_CONSTANT, null);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent that reaches an existing instance is routed as in onCreate and starts a fresh
        // request.
        redirectIntent(intent);
    }

    @Override
    public void onFragmentInteraction(Uri uri) {

    }

    public void showDialog(String title, boolean cancellable) {
        progressDialog.setMessage(title);
        progressDialog.setCancelable(cancellable);
        progressDialog.show();
    }

    public void startOfferDetailsActivity(String offer) {
        Intent i = new Intent(this, OfferDetailsActivity.class);
        i.putExtra("offer", offer);
        startActivity(i);
    }
}
