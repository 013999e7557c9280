/*
 * Drives the daily deposit start screen: it either shows a promotional landing page built from
 * JSON passed in the launching intent, or loads a dashboard from the daily deposit API and routes
 * the user from there. When the dashboard shows no pending application or existing deposits and
 * the user is eligible, the activity fills two lists, one of tenure plans and one of preset
 * amounts, and lets the user pick an amount and a plan. Each valid pick calls the maturity
 * endpoint, and the returned figures fill the summary fields. A successful maturity call sets
 * getPlanDetailsFlag, which the proceed button checks before it opens the confirmation screen with
 * the selected product and amount. Static helpers at the end read and write the private state of a
 * given instance.
 */
package com.melletra.pay1.noncore.dailydepoist.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.play.core.splitcompat.SplitCompat;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.dranono.pay1.BaseSplitActivity;
import com.dranono.pay1.constant.Constant;
import com.dranono.pay1.lib.ApplicationPreference;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIComponent.LoginActivity;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.analytics.EventsConstant;
import com.dranono.pay1.lib.membershipplans.VideoPlayerActivity;
import com.melletra.pay1.noncore.R;
import com.melletra.pay1.noncore.dailydepoist.adapter.AmountAdapter;
import com.melletra.pay1.noncore.dailydepoist.adapter.TenureAdapter;
import com.melletra.pay1.noncore.dailydepoist.model.PlanDetails;
import com.melletra.pay1.noncore.dailydepoist.network.DailyDepositService;

import java.util.ArrayList;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers itself as the callback for both list adapters, so taps in the tenure list arrive in
 * planSelected and taps in the amount list arrive in AmountSelected.
 */
public class DailyDepositHomeActivity extends BaseSplitActivity implements TenureAdapter.OnPlanSelected,
		AmountAdapter.OnAmountSelected {
	private static final String TAG = "DailyDepositActivity";

	private RecyclerView rvTenure;

	private RecyclerView rvAmount;

	private TextView txtFinalValue;

	private TextView txtTotalInvestment;

	private TextView txtTotalReturn;

	private Button btnProceed;

	private Context mContext;

	/**
	 * Plans parsed from the dashboard "products" array, in server order; selectedPosition indexes
	 * into this list when the confirmation screen is started.
	 */
	private ArrayList<PlanDetails> arrProducts;

	/**
	 * Preset amounts wrapped as PlanDetails so AmountAdapter can show them; the amount text is
	 * held in the name field.
	 */
	private ArrayList<PlanDetails> arrDefaultAmount;
	/**
	 * The same preset amounts as plain integers, filled in step with arrDefaultAmount.
	 */
	private ArrayList<Integer> arrDefaultAmount1;

	private TextInputLayout textInputLayoutAmount;

	private EditText edtAmount;

	private TextView txtAmountLimit;

	/**
	 * Taken from the dashboard; when false, and nothing else is pending, the user is sent to the
	 * coming-soon screen instead of the plan picker.
	 */
	private boolean user_eligible_for_new_dd;

	/**
	 * The amount bounds and step that planSelected enforces, all taken from the dashboard
	 * response; until that response arrives they stay at zero.
	 */
	private int maxAmount;

	private int minAmount;

	private int multiplier;

	/**
	 * Cleared when any dashboard or maturity response or failure comes back.
	 */
	private boolean isLoading = true;

	private String responseObject;
	private LinearLayout llBlank;

	/**
	 * True only after the last maturity call succeeded; a failed call resets it, while a rejected
	 * amount leaves it unchanged.
	 */
	private boolean getPlanDetailsFlag = false;
	private RelativeLayout parentLayout;
	private LinearLayout llLandingPage;
	private RadioGroup rdoGroupAmount;
	/**
	 * When true, the dashboard routing is skipped and the plan picker is always shown.
	 */
	private boolean renewFlag = false;
	private ProgressDialog progressDialog;
	/**
	 * Set on every plan tap, even when the amount is rejected, so later amount changes call the
	 * maturity endpoint directly for this plan.
	 */
	private PlanDetails selectedPlanDetails;
	/**
	 * Read from the intent with a default of true, so a launch without the extra goes straight to
	 * the dashboard.
	 */
	private boolean isActivated;
	private Button btnBuyPlan;
	private ImageView imgHeaderBanner;
	private ImageView imgFooterBanner;
	private ImageView imgVideoSymbol;
	private TextView txtCustomerCare;
	private CardView cvCustomerCare;
	private TextView walletBalance;
	private ImageView refresh;
	private int selectedPosition;


	public DailyDepositHomeActivity() {
	}

	@Override
	public void attachBaseContext(Context newBase) {
		super.attachBaseContext(newBase);
		// Installs split-install support for this activity's context so that resources and code
		// from an on-demand module can be used here.
		SplitCompat.install(this);
	}

	/**
	 * Binds every view once; the banner, video, buy and customer care views are looked up inside
	 * the landing layout rather than the whole window.
	 */
	private void generateId() {

		edtAmount = (EditText) findViewById(R.id.edtAmount);
		rdoGroupAmount = (RadioGroup) findViewById(R.id.radioGroup);
		rvTenure = (RecyclerView) findViewById(R.id.rvTenure);
		rvAmount = (RecyclerView) findViewById(R.id.rvAmount);
		txtFinalValue = (TextView) findViewById(R.id.txtFinalValue);
		txtTotalInvestment = (TextView) findViewById(R.id.txtTotalInvestmentValue);
		txtTotalReturn = (TextView) findViewById(R.id.txtTotalReturn);
		textInputLayoutAmount = (TextInputLayout) findViewById(R.id.textInputLayoutAmount);
		btnProceed = (Button) findViewById(R.id.btnProceed);
		txtAmountLimit = (TextView) findViewById(R.id.txtAmountLimit);
		llBlank = (LinearLayout) findViewById(R.id.llBalnk);
		View view = (View) findViewById(R.id.landingLayout);
		llLandingPage = (LinearLayout) findViewById(R.id.llLandingPage);
		parentLayout =(RelativeLayout) findViewById(R.id.parentLayout);

		btnBuyPlan = (Button) view.findViewById(R.id.btnBuyPlan);
		imgHeaderBanner = (ImageView) view.findViewById(R.id.imgHeaderBanner);
		imgFooterBanner = (ImageView) view.findViewById(R.id.imgFooterBanner);

		imgVideoSymbol = (ImageView) view.findViewById(R.id.imgVideoSymbol);
		txtCustomerCare = (TextView) view.findViewById(R.id.txtCustomerCare);
		cvCustomerCare = (CardView) view.findViewById(R.id.cvCustomerCare);

	}

	/**
	 * Attaches the amount, radio and proceed listeners; setData calls it only on the dashboard
	 * path, so the landing page has none of these listeners until setData runs.
	 */
	private void registerListener() {

		edtAmount.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				// Any edit to the amount clears the validation error that planSelected may have
				// set.
				textInputLayoutAmount.setError(null);
				textInputLayoutAmount.setErrorEnabled(false);

			}
		});

		rdoGroupAmount.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Copies the checked radio button's label into the amount field and, if a plan is
				// already chosen, refreshes the maturity figures for it.
				RadioButton rdoButtonCheck = (RadioButton) findViewById(checkedId);
				edtAmount.setText(rdoButtonCheck.getText().toString());
				if (selectedPlanDetails != null) {
					getProductMaturity(selectedPlanDetails);
				}
			}
		});

		btnProceed.setOnClickListener(view -> {
			EventsConstant.setSimpleEvent("di_enroll_clicked");
			// Proceeding is allowed only after a successful maturity lookup; the product passed is
			// the one at selectedPosition in arrProducts.
			if (getPlanDetailsFlag) {
				Intent intent = new Intent(mContext, DailyDepositConfirmationActivity.class);
				intent.putExtra("product", arrProducts.get(selectedPosition));
				intent.putExtra("TotalInvestment", txtTotalInvestment.getText().toString());
				intent.putExtra("Amount", edtAmount.getText().toString());
				intent.putExtra("sendOtpFlag", true);
				startActivity(intent);
			} else {
				Toast.makeText(mContext, "Please select the plan first", Toast.LENGTH_LONG).show();
			}
		});
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_daily_deposit_home);
		// Chooses between the dashboard path and the landing page path.
		isActivated = getIntent().getBooleanExtra("isActivated", true);
		generateId();
		try {
			if (isActivated) {
				setData();
			} else {
				showLandingPage();
			}
		} catch (Exception e) {
			e.printStackTrace();
			setData();
		}
	}

	/**
	 * Must run after generateId, because it hides layouts and registers listeners on the bound
	 * views; both layouts stay hidden until the dashboard response decides what to show.
	 */
	private void setData() {

		parentLayout.setVisibility(View.GONE);
		llLandingPage.setVisibility(View.GONE);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		registerListener();
		// Set here rather than in onCreate, so callbacks that use mContext depend on setData
		// having run first.
		mContext = this;
		arrDefaultAmount = new ArrayList<PlanDetails>();
		arrDefaultAmount1 = new ArrayList<Integer>();
		arrProducts = new ArrayList<PlanDetails>();
		responseObject = getIntent().getStringExtra("object");
		renewFlag = getIntent().getBooleanExtra("Renew", false);
		getDashboardData();
	}

	/**
	 * Shows a blocking progress dialog, fetches the dashboard asynchronously, fills the plan and
	 * amount lists, and then either forwards to another screen and finishes or reveals the plan
	 * picker.
	 */
	private void getDashboardData() {
		showDialog();
		DailyDepositService.setDailyDepositApi(this).getDashboard().enqueue(new Callback<JsonObject>() {
			@Override
			public void onFailure(Call<JsonObject> call, Throwable t) {

				hideDialog();
				isLoading = false;
			}

			@Override
			public void onResponse(@NotNull Call<JsonObject> call, @NotNull Response<JsonObject> response) {

				hideDialog();
				isLoading = false;

				if (response.isSuccessful()) {
					JsonObject obj = response.body();
					if (obj != null) {

						// Stores the raw response before the status is checked, so it is saved
						// even when the status is not success.
						Pay1Library.setStringPreference("Daily_Deposit_Response", obj.toString());

						if (obj.has("status") && obj.get("status").getAsString().equalsIgnoreCase("success")) {
							if (obj.has("products")) {
								JsonArray arrProductsMain = obj.getAsJsonArray("products");
								for (int i = 0; i < arrProductsMain.size(); i++) {
									JsonObject objProduct = arrProductsMain.get(i).getAsJsonObject();
									PlanDetails planDetails = new PlanDetails();
									planDetails.setProduct_id(objProduct.get("product_id").getAsInt());
									planDetails.setName(objProduct.get("name").getAsString());

									planDetails.setTenure_in_days(objProduct.get("tenure_in_days").getAsInt());
									planDetails.setLender_interest(objProduct.get("lender_interest").getAsDouble());
									arrProducts.add(planDetails);

								}
							}
							// Read outside the "products" check, so a success response must carry
							// these four fields.
							maxAmount = obj.get("max_amount").getAsInt();
							minAmount = obj.get("min_amount").getAsInt();
							multiplier = obj.get("multiplier").getAsInt();
							user_eligible_for_new_dd = obj.get("user_eligible_for_new_dd").getAsBoolean();
							if (obj.has("default_amounts")) {
								JsonArray arrAmount = obj.getAsJsonArray("default_amounts");

								// Each preset becomes a PlanDetails whose id is its index and
								// whose name is its value: [100, 500] gives ids 0 and 1 with names
								// "100" and "500".
								for (int i = 0; i < arrAmount.size(); i++) {
									arrDefaultAmount1.add(arrAmount.get(i).getAsInt());
									PlanDetails planDetails = new PlanDetails();
									planDetails.setProduct_id(i);
									planDetails.setName("" + arrAmount.get(i).getAsInt());

									planDetails.setTenure_in_days(0);
									planDetails.setLender_interest(0);
									arrDefaultAmount.add(planDetails);
								}

							}

							// Checked in order: a pending application opens confirmation with the
							// first application, then any existing or completed deposit opens
							// history, then an ineligible user sees coming soon, and only
							// otherwise is the picker shown.
							if (!renewFlag) {
								if (obj.getAsJsonArray("applications").size() > 0) {
									Intent intent = new Intent(mContext,
											DailyDepositConfirmationActivity.class);
									intent.putExtra("applicationResponse", obj.getAsJsonArray("applications").get(0).toString());

									startActivity(intent);
									finish();
								} else if (obj.getAsJsonArray("existing_dds").size() > 0 || obj.getAsJsonArray("completed_dds").size() > 0) {
									Intent intent = new Intent(mContext, DailyDepositHistoryActivity.class);

									startActivity(intent);
									finish();
								} else {
									if (!user_eligible_for_new_dd) {
										Intent intent = new Intent(mContext, DailyDepositCommingSoonActivity.class);

										startActivity(intent);
										finish();
									} else {

										parentLayout.setVisibility(View.VISIBLE);
										updateUI();
									}
								}
							} else {
								parentLayout.setVisibility(View.VISIBLE);
								updateUI();

							}
						} else if (obj.has("err_code")
								&& obj.get("err_code").getAsString().equalsIgnoreCase("403")) {
							Intent intent = new Intent(DailyDepositHomeActivity.this, LoginActivity.class);
							startActivity(intent);
						}
					}
				}
			}
		});
	}

	private void updateUI() {

		// With a minimum of 100, a maximum of 10000 and a multiplier of 50, this reads "Min ₹100 -
		// Max ₹10000, Multiple of ₹50."
		txtAmountLimit.setText("Min ₹" + minAmount + " - Max ₹" + maxAmount + ", Multiple of ₹" + multiplier + ".");

		// New adapters are built from the lists as they stand when the response arrives, so these
		// lists must be filled before this runs.
		final TenureAdapter tenureAdapter = new TenureAdapter(mContext, arrProducts, this);
		rvTenure.setAdapter(tenureAdapter);

		AmountAdapter amountAdapter = new AmountAdapter(mContext, arrDefaultAmount, this);
		rvAmount.setAdapter(amountAdapter);

		parentLayout.setVisibility(View.VISIBLE);
		llBlank.setVisibility(View.GONE);

	}

	@Override
	public void AmountSelected(PlanDetails planDetails2, int position) {

		edtAmount.setText(arrDefaultAmount.get(position).getName().toString());
		if (selectedPlanDetails != null) {
			getProductMaturity(selectedPlanDetails);
		}
	}

	@Override
	public void planSelected(PlanDetails planDetails, int position) {

		selectedPlanDetails = planDetails;
		selectedPosition=position;
		if (edtAmount.getText().toString().isEmpty()) {
			textInputLayoutAmount.setError("Please enter amount multiple of " + multiplier);
		} else if ((Integer.parseInt(edtAmount.getText().toString())) % multiplier != 0) {
			textInputLayoutAmount.setError("Please enter amount multiple of " + multiplier);
		} else if (Integer.parseInt(edtAmount.getText().toString()) < minAmount
				|| Integer.parseInt(edtAmount.getText().toString()) > maxAmount) {

			textInputLayoutAmount.setError("Please enter amount in the range of " + minAmount + " and "
					+ maxAmount);

		} else {
			getProductMaturity(planDetails);
		}
	}

	/**
	 * Sends the product id and the amount text as it stands to the maturity endpoint and, on a
	 * success status, writes the principal, the maturity value and the interest into the summary
	 * views.
	 */
	private void getProductMaturity(PlanDetails planDetails) {
		showDialog();
		HashMap<String, String> params = new HashMap<>();
		params.put("product_id", String.valueOf(planDetails.getProduct_id()));
		params.put("amount", edtAmount.getText().toString());

		DailyDepositService.setDailyDepositApi(this).getProductMaturity(params).enqueue(new Callback<JsonObject>() {
			@Override
			public void onFailure(Call<JsonObject> call, Throwable t) {
				hideDialog();
				isLoading = false;
				// A failed call withdraws permission to proceed until a later call succeeds.
				getPlanDetailsFlag = false;
			}

			@Override
			public void onResponse(@NotNull Call<JsonObject> call, @NotNull Response<JsonObject> response) {
				hideDialog();
				isLoading = false;

				if (response.isSuccessful()) {
					JsonObject obj = response.body();
					if (obj != null) {
						if (obj.has("status")) {
							if (obj.get("status").getAsString().equalsIgnoreCase("success")) {

								getPlanDetailsFlag = true;
								txtTotalInvestment.setText(String.valueOf(obj.get("principle_amount").getAsDouble()));
								txtFinalValue.setText(String.valueOf(obj.get("maturity_amount").getAsDouble()));
								// With an interest of 120.5 and a lender rate of 12.0, the text
								// becomes "120.5(12.0%p.a.)", and the span from "(" to the end is
								// colored red.
								txtTotalReturn.setText(obj.get("interest").getAsDouble() + "("
										+ planDetails.getLender_interest() + "%p.a.)");
								String text = txtTotalReturn.getText().toString();
								UIUtility.setSpanableText(mContext, text, txtTotalReturn,
										text.indexOf("("), text.length(), ContextCompat.getColor(mContext, R.color.pay1_red));

							}
						}
					}
				}
			}
		});

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The home case finishes the activity and then falls through, so the superclass handler
		// also runs for it.
		switch (item.getItemId()) {
			case android.R.id.home:
				finish();
			default:
				break;
		}
		return super.onOptionsItemSelected(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.dd_history, menu);
		return true;
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// Fills the balance action view each time the menu is prepared; the shown balance comes
		// from Pay1Library.getBalance.
		final MenuItem balanceMenuItem = menu.findItem(R.id.action_balance_app);
		View actionView = balanceMenuItem.getActionView();
		walletBalance = (TextView) actionView.findViewById(R.id.balanceTextView);

		ApplicationPreference.with(Constant.USER_PREFERENCE).
				getString(Constant.WALLET_BALANCE_PREFERENCE, "");
		walletBalance.setText("₹" + Pay1Library.getBalance());

		refresh = (ImageView) actionView.findViewById(R.id.refresh);
		// The refresh icon in the action view opens the newer history screen and closes this one.
		refresh.setOnClickListener(view -> {
			Intent intent = new Intent(mContext, DailyDepositHistoryActivityNew.class);
			startActivity(intent);
			finish();
		});
		return true;
	}

	/**
	 * Dismisses only the dialog most recently made by showDialog, so showDialog must have run at
	 * least once before this is called.
	 */
	private void hideDialog() {
		progressDialog.dismiss();
	}

	/**
	 * Uses the shared UIUtility dialog rather than progressDialog and finishes the activity when
	 * creation reports success.
	 */
	private void callCreateDD(String amount, String productID, boolean verified) {

		UIUtility.showDialog(DailyDepositHomeActivity.this);
		HashMap<String, String> params = new HashMap<>();
		params.put("amount", amount);
		params.put("product_id", productID);
		params.put("is_ocr_verified", String.valueOf(verified));

		DailyDepositService.setDailyDepositApi(this).createDD(params).enqueue(new Callback<JsonObject>() {
			@Override
			public void onFailure(Call<JsonObject> call, Throwable t) {
				UIUtility.hideDialog();
			}

			@Override
			public void onResponse(@NotNull Call<JsonObject> call, @NotNull Response<JsonObject> response) {
				UIUtility.hideDialog();

				if (response.isSuccessful()) {
					JsonObject obj = response.body();
					if (obj != null) {
						if (obj.has("status")) {
							if (obj.get("status").getAsString().equalsIgnoreCase("success")) {
								finish();
							}
						}
					}

				}
			}
		});
	}

	/**
	 * Takes the text after the first "v=" in the video address and builds a medium-size thumbnail
	 * address from it; an address with "?v=abc123" yields the id "abc123".
	 */
	private String getThumbnailFromVideo(String videoURL) {

		String thumbnailURL = videoURL.split("v=")[1];

		String finalURL = "http://img.youtube.com/vi/" + thumbnailURL + "/mqdefault.jpg";

		return finalURL;
	}

	/**
	 * Loads the image asynchronously with Glide and shows the profile drawable until it arrives.
	 */
	public void setBitmapFromUrl(String url, ImageView imageView) {
		Glide.with(this).load(url).apply(RequestOptions.placeholderOf(R.drawable.ic_profile)).into(imageView);
	}

	/**
	 * Uses the intent's JSON only when it parses to an object; missing, empty or non-object data,
	 * or a parse error, sends the flow to setData.
	 */
	private void showLandingPage() {
		try {


			parentLayout.setVisibility(View.GONE);
			llLandingPage.setVisibility(View.VISIBLE);
			llBlank.setVisibility(View.GONE);
			getSupportActionBar().setDisplayHomeAsUpEnabled(false);
			String title = getIntent().getStringExtra("landing_title");
			String json_data = getIntent().getStringExtra("json_data");
			Object jsonRes = null;
			if (json_data != null && json_data.length() > 0) {
				jsonRes = new JSONTokener(json_data).nextValue();
				if (jsonRes instanceof JSONObject) {
					showServicesLandingPage(title, (JSONObject) jsonRes);
				} else {
					setData();
				}
			} else {
				setData();
			}
		} catch (JSONException e) {
			e.printStackTrace();
			setData();
		}
	}

	/**
	 * Builds a new non-cancelable dialog on each call, replacing the field, so hideDialog always
	 * acts on the newest one.
	 */
	private void showDialog() {
		progressDialog = new ProgressDialog(this);
		progressDialog.setCancelable(false);
		progressDialog.setMessage("Loading");
		progressDialog.show();
	}

	/**
	 * The bold span stops 13 characters short of the end, so the resource text and the line break
	 * are bold and the rest of the second line keeps normal weight.
	 */
	private SpannableString setSpannableText(Context mContext) {

		String from1 = mContext.getString(R.string.call_customare_care);
		String from2 = "\n022 5550 0100";
		SpannableString style = new SpannableString(from1 + from2);
		style.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, style.length()
				- 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		return style;
	}

	/**
	 * Sets the title, loads the header as an image or, for any other type, as a video thumbnail
	 * with a play symbol, loads the optional footer, and wires the buy, banner and customer care
	 * actions. A missing header type or URL raises JSONException, which stops the setup at that
	 * point.
	 */
	private void showServicesLandingPage(String title, JSONObject response) {
		try {
			getSupportActionBar().setTitle(title);
			String video_id = "";
			String headerBannerType = response.getString("header-banner-type");
			String url;
			if (headerBannerType == "image") {
				imgHeaderBanner.setTag("image");
				url = response.getString("header-banner-url");
			} else {
				imgHeaderBanner.setTag("video");
				url = response.getString("header-banner-url");

			}
			if (!headerBannerType.equalsIgnoreCase("image")) {
				imgVideoSymbol.setVisibility(View.VISIBLE);
				video_id = response.getString("header-banner-url").split("v=")[1];
				setBitmapFromUrl(getThumbnailFromVideo(url), imgHeaderBanner);

			} else {
				setBitmapFromUrl(url, imgHeaderBanner);
			}

			if (response.has("footer-banner-url"))
				setBitmapFromUrl(response.getString("footer-banner-url"), imgFooterBanner);

			if (response.has("header-banner-url")) {

				// The header is handled a second time here, and the tag it sets is what the banner
				// click handler later reads.
				if (headerBannerType.equals("image")) {
					imgHeaderBanner.setTag("image");
					url = response.getString("header-banner-url");
				} else {
					imgHeaderBanner.setTag("video");
					url = response.getString("header-banner-url");

				}
				if (!headerBannerType.equals("image")) {
					imgVideoSymbol.setVisibility(View.VISIBLE);
					video_id = response.getString("header-banner-url").split("v=")[1];
					setBitmapFromUrl(getThumbnailFromVideo(url), imgHeaderBanner);

				} else {
					setBitmapFromUrl(url, imgHeaderBanner);
				}
			}

			if (response.has("footer-banner-url"))
				setBitmapFromUrl(response.getString("footer-banner-url"), imgFooterBanner);


			// Proceeding from the landing page switches to the dashboard path.
			btnBuyPlan.setText(getString(R.string.proceed));
			btnBuyPlan.setOnClickListener(v -> setData());
			txtCustomerCare.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.male_telemarketer, 0, R.drawable.ic_call_red_2, 0);
			txtCustomerCare.setText(setSpannableText(this));
			// The lambda needs a final copy of the id that was last extracted.
			final String finalVideo_id = video_id;
			imgHeaderBanner.setOnClickListener(view -> {
				// Only a banner tagged as something other than "image" opens the video player.
				if (!imgHeaderBanner.getTag().toString().equals("image")) {
					Intent intent = new Intent(this, VideoPlayerActivity.class);
					intent.putExtra("video_id", finalVideo_id);
					startActivity(intent);
				}
			});

			cvCustomerCare.setOnClickListener(v -> {
				try {
					// ACTION_DIAL opens the dialer with the number filled in and does not place
					// the call itself.
					Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:022 5550 0100"));
					startActivity(callIntent);
				} catch (Exception exception) {
					exception.printStackTrace();
				}
			});
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * These static helpers give code outside the class read and write access to a given instance's
	 * private fields and methods.
	 */
	public static ArrayList getArrProducts(DailyDepositHomeActivity dailyDepositHomeActivity) {
		return dailyDepositHomeActivity.arrProducts;
	}


	public static EditText getEdtAmount(DailyDepositHomeActivity dailyDepositHomeActivity) {
		return dailyDepositHomeActivity.edtAmount;
	}

	public static Context getActivityContext(DailyDepositHomeActivity dailyDepositHomeActivity) {
		return dailyDepositHomeActivity.mContext;
	}

	public static RelativeLayout getParentLayout(DailyDepositHomeActivity dailyDepositHomeActivity) {
		return dailyDepositHomeActivity.parentLayout;
	}

	public static boolean isRenewFlag(DailyDepositHomeActivity dailyDepositHomeActivity) {
		return dailyDepositHomeActivity.renewFlag;
	}


	public static PlanDetails getSelectedPlanDetails(DailyDepositHomeActivity dailyDepositHomeActivity) {
		return dailyDepositHomeActivity.selectedPlanDetails;
	}

	public static TextInputLayout getTextInputLayoutAmount(DailyDepositHomeActivity dailyDepositHomeActivity) {
		return dailyDepositHomeActivity.textInputLayoutAmount;
	}

	public static TextView getTxtFinalValue(DailyDepositHomeActivity dailyDepositHomeActivity) {
		return dailyDepositHomeActivity.txtFinalValue;
	}

	public static TextView getTxtTotalInvestment(DailyDepositHomeActivity dailyDepositHomeActivity) {
		return dailyDepositHomeActivity.txtTotalInvestment;
	}

	public static TextView getTxtTotalReturn(DailyDepositHomeActivity dailyDepositHomeActivity) {
		return dailyDepositHomeActivity.txtTotalReturn;
	}

	public static boolean isUserEligibleForNewDd(DailyDepositHomeActivity dailyDepositHomeActivity) {
		return dailyDepositHomeActivity.user_eligible_for_new_dd;
	}

	/**
	 * Lets outside code mark whether proceeding is allowed, with the same effect as the maturity
	 * callbacks have.
	 */
	public static void setGetPlanDetailsFlag(DailyDepositHomeActivity dailyDepositHomeActivity, boolean b) {

		dailyDepositHomeActivity.getPlanDetailsFlag = b;
	}

	public static void setIsLoading(DailyDepositHomeActivity dailyDepositHomeActivity, boolean b) {

		dailyDepositHomeActivity.isLoading = b;
	}

	public static void setMaxAmount(DailyDepositHomeActivity dailyDepositHomeActivity, int id) {

		dailyDepositHomeActivity.maxAmount = id;
	}

	public static void setMinAmount(DailyDepositHomeActivity dailyDepositHomeActivity, int id) {

		dailyDepositHomeActivity.minAmount = id;
	}

	public static void setMultiplier(DailyDepositHomeActivity dailyDepositHomeActivity, int id) {

		dailyDepositHomeActivity.multiplier = id;
	}

	public static void setUserEligibleForNewDd(DailyDepositHomeActivity dailyDepositHomeActivity, boolean b) {
		dailyDepositHomeActivity.user_eligible_for_new_dd = b;
	}

	/**
	 * Runs the same maturity request as a plan tap, but without the amount checks in planSelected.
	 */
	public static void callGetProductMaturity(DailyDepositHomeActivity dailyDepositHomeActivity, PlanDetails planDetails) {
		dailyDepositHomeActivity.getProductMaturity(planDetails);
	}

	public static void callHideDialog(DailyDepositHomeActivity dailyDepositHomeActivity) {
		dailyDepositHomeActivity.hideDialog();
	}

	/**
	 * Rebuilds both adapters from the current lists and reveals the picker.
	 */
	public static void callUpdateUI(DailyDepositHomeActivity dailyDepositHomeActivity) {
		dailyDepositHomeActivity.updateUI();
	}

	public static ArrayList getArrDefaultAmount(DailyDepositHomeActivity dailyDepositHomeActivity) {
		return dailyDepositHomeActivity.arrDefaultAmount;
	}

	public static ArrayList getArrDefaultAmount1(DailyDepositHomeActivity dailyDepositHomeActivity) {
		return dailyDepositHomeActivity.arrDefaultAmount1;
	}

	/**
	 * Handles only request code 10021: a result of RESULT_OK is read for the auto-activation
	 * extra, and a result of 0, which is RESULT_CANCELED, shows an alert that closes the screen.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (requestCode==10021&&resultCode== RESULT_OK){

			// Without the extra, a successful result does nothing.
			if (data.hasExtra("isAutoActivated")){
				// A value of "1" starts the confirmation screen with the same extras as the
				// proceed button; any other value shows an alert whose OK button closes this
				// screen.
				if (data.getStringExtra("isAutoActivated").equalsIgnoreCase("1")){
					Intent intent = new Intent(mContext, DailyDepositConfirmationActivity.class);
					intent.putExtra("product", arrProducts.get(selectedPosition));
					intent.putExtra("TotalInvestment", txtTotalInvestment.getText().toString());
					intent.putExtra("Amount", edtAmount.getText().toString());
					intent.putExtra("sendOtpFlag", true);
					startActivity(intent);
				}else{
					UIUtility.showAlertDialog(mContext,"Documents are in process","Your documents are under process.","OK",null,(dialogInterface, i) -> {

						finish();
					},null);

				}
			}
		}
		else if (requestCode==10021 && resultCode==0){
			UIUtility.showAlertDialog(mContext,"Verification","Your have not submitted all necessary documents.","OK",null,(dialogInterface, i) -> {
				finish();
			}, null);
		}
	}
}
