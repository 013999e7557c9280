/*
 * Runs a two-step payment flow on one Android screen: it looks up a distributor by code, the agent
 * confirms it, and then it posts a payment and opens the OTP screen. Tapping the go icon runs
 * AmulDetailsTask, which fills detailModel and then shows the name and number. Choosing Yes
 * reveals the amount field and the Next button. Next builds a PaymentReqModel from the code,
 * detailModel, the stored login and the location, and runs PaymentTaskAmul. The background steps
 * report errors only through Globals.lastErrMsg, and showErrorDialog turns that message into a
 * dialog on the UI thread.
 */
package com.selbetix.ubercms_bc_sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selbetix.ubercms_bc_sdk.cmsdata.AmulDetailsModel;
import com.selbetix.ubercms_bc_sdk.cmsdata.AmulReqModel;
import com.selbetix.ubercms_bc_sdk.cmsdata.AmulResponse;
import com.selbetix.ubercms_bc_sdk.cmsdata.AmulResponseModel;
import com.selbetix.ubercms_bc_sdk.cmsdata.PaymentReqModel;
import com.selbetix.ubercms_bc_sdk.cmsdata.PaymentResponse;
import com.selbetix.ubercms_bc_sdk.custom.CustomDialogRnfi;
import com.selbetix.ubercms_bc_sdk.data.FingPayUtils;
import com.selbetix.ubercms_bc_sdk.datacache.DataSource;
import com.selbetix.ubercms_bc_sdk.utils.Globals;
import com.selbetix.ubercms_bc_sdk.utils.HttpRequest;
import com.selbetix.ubercms_bc_sdk.utils.Utils;

import java.io.InputStream;
import java.util.Date;

public class CmsAmulScreen extends Activity {
	private Context context;
	private CustomDialogRnfi errDlg;
	private TextView screenTv, versionTv, tradeBalTv, distributorNameTv, distributorNumberTv, termsTv;
	private CheckBox checkBox;
	private EditText distributorIdEt, amountEt;
	private ImageView goIv;
	private RadioGroup radioGroup, distributorRg;
	private LinearLayout distributorLayout, amountLayout;
	private Button nextBtn;
	private DataSource dataSource;
	private Gson gson = new Gson();
	private PaymentResponse trResponse;
	/**
	 * Set by PaymentTaskAmul on status code 10006 and consumed once by showErrorDialog, which then
	 * builds the dialog with its last flag true.
	 */
	private boolean isLogout = false;
	private double tradeBalance = 0.0;
	private AmulResponseModel agentResponseModel = null;
	/**
	 * Comes from the "AMOUNT" intent extra; when it is non-empty, onCreate fills the amount field
	 * and locks it.
	 */
	private String amount;
	/**
	 * Filled by AmulDetailsTask off the UI thread and read by its onPostExecute and by the Next
	 * click, so Next depends on a lookup having succeeded first.
	 */
	private AmulDetailsModel detailModel;
	/**
	 * Both default to 0.0 when the intent lacks the extras.
	 */
	private Double latitude, longitude;

	public View.OnClickListener listener = new View.OnClickListener() {
		
		@Override
		public void onClick(View view) {
			int viewId = view.getId();
			if (viewId == R.id.iv_go) {
				String id = distributorIdEt.getText().toString().trim();
				// An empty or blank code shows an alert and sends no request.
				if (Utils.isValidString(id)) {
					Utils.dismissKeyboard(distributorIdEt);
					new AmulDetailsTask().execute(getAmulRequest(id));
				} else {
					Utils.showSimpleAlert(CmsAmulScreen.this, getString(R.string.valid_distributor));
				}
				
			} else if (viewId == R.id.btn_next) {
				String amt = amountEt.getText().toString().trim();

				// Only an empty value and the literal "0" are rejected here, so "00" or "0.0" pass
				// the check and are parsed as zero.
				if (Utils.isValidString(amt) && !amt.equalsIgnoreCase("0")) {
					Double d = Double.valueOf(amt);
					
					try {
						Utils.dismissKeyboard(amountEt);
						PaymentReqModel model = new PaymentReqModel();
						model.setAmount(d);
						
						// The code is read again from the field, so an edit made after the lookup
						// is what gets sent.
						String agencyCode = distributorIdEt.getText().toString().trim();
						
						if (Utils.isValidString(agencyCode)) {
							model.setAgencyCode(agencyCode);
						}
						
						// Uses the same corporate super merchant id as the lookup request built in
						// getAmulRequest.
						model.setCorporateSuperMerchantId(612);
						model.setMobileNumber(detailModel.getMobileNumber());
						
						String agencyName = detailModel.getEmployeeName();
						
						if (Utils.isValidString(agencyName)) {
							model.setAgencyName(agencyName);
						}
						
						// The agent login comes from the "USERNAME_PREF" preference and is left
						// unset on the model when empty.
						String agentId = dataSource.shardPreferences.getValue("USERNAME_PREF");
						
						if (Utils.isValidString(agentId)) {
							model.setBcLoginId(agentId);
						}
						
						model.setBcLatitude(latitude);
						model.setBcLongitude(longitude);
						model.setDate(Utils.getDate(new Date(), "dd-MM-yyyy HH:mm:ss"));
						// Kept globally as well as passed to the task; onCreate resets it to null
						// on each new screen.
						Globals.paymentReqModel = model;
						new PaymentTaskAmul().execute(model);
					} catch (Throwable e) {
						// Any failure while building the request is only printed; no alert is
						// shown and no task starts.
						e.printStackTrace();
					}
				} else {
					Utils.showSimpleAlert(CmsAmulScreen.this, getString(R.string.valid_amount));
				}
			}
		}
	};
	
	private RadioGroup.OnCheckedChangeListener changeListener = new RadioGroup.OnCheckedChangeListener() {
		
		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {

			// Yes reveals the amount and Next. No wipes the code, unchecks, and hides the details
			// and amount. Calling clearCheck fires this listener again with checkedId -1, which
			// matches neither branch.
			if (checkedId == R.id.rb_yes) {
				amountLayout.setVisibility(View.VISIBLE);
				nextBtn.setVisibility(View.VISIBLE);
			} else if (checkedId == R.id.rb_no) {
				Utils.showToast(context, getString(R.string.reenter_distributor));
				distributorIdEt.setText("");
				radioGroup.clearCheck();
				distributorLayout.setVisibility(View.GONE);
				amountLayout.setVisibility(View.GONE);
				Utils.showSimpleAlert(CmsAmulScreen.this, getString(R.string.reenter_distributor));
			}
		}
	};
	
	/**
	 * Get the {@link AmulReqModel} instance.
	 * 
	 * @param id distributor SAP code
	 * @return request model for the distributor lookup
	 */
	private AmulReqModel getAmulRequest(String id) {
		// The lookup sends only the SAP code and the fixed merchant id 612.
		AmulReqModel model = new AmulReqModel();
		model.setSapCode(id);
		model.setCorporateSuperMerchantId(612);
		return model;
	}

	/**
	 * Go to next screen.
	 */
	private void goNext() {
		Intent otpIntent = new Intent(CmsAmulScreen.this, CmsOtpScreen.class);
		// FLAG_ACTIVITY_FORWARD_RESULT hands any result this screen was asked for on to
		// CmsOtpScreen, and finish() removes this screen so Back skips it.
		otpIntent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
		startActivity(otpIntent);
		finish();
	}
	
	/**
	 * True => To load next screen.
	 * False => To stay on the same screen.
	 * 
	 * @return true if no error message was pending
	 */
	private boolean showErrorDialog() {
		// A non-empty pending message means the caller must stop. The dialog's last flag is taken
		// from isLogout, which is reset so the logout dialog is built only once.
		if (Globals.lastErrMsg != null && Globals.lastErrMsg.length() > 0) {
			if (isLogout) {
				isLogout = false;
				errDlg = new CustomDialogRnfi(CmsAmulScreen.this, Globals.lastErrMsg, false, true);
			} else {
				errDlg = new CustomDialogRnfi(CmsAmulScreen.this, Globals.lastErrMsg, false, false);
			}
			
			errDlg.setTitle(getString(R.string.alert_dialog_title));
			errDlg.setCancelable(false);
			// Clearing the message before showing keeps a later call from showing the same error
			// twice.
			Globals.lastErrMsg = "";
			// On the error path the progress dialog is closed here, because callers dismiss it
			// only when this returns true.
			Utils.dismissProgressDialog();
			errDlg.show();
			return false;
		} else {
			return true;
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cms_amul_screen);
		context = CmsAmulScreen.this;
		
		dataSource = new DataSource(this);
		Intent intent = getIntent();
		
		if (intent != null) {
			amount = intent.getStringExtra("AMOUNT");
			latitude = intent.getDoubleExtra("LATITUDE", 0.0);
			longitude = intent.getDoubleExtra("LONGITUDE", 0.0);
		}
		
		screenTv = (TextView) findViewById(R.id.tv_screen_name);
		screenTv.setText(getString(R.string.amul));
		versionTv = (TextView) findViewById(R.id.tv_version);
		String versionName = Utils.getVersion(context);
		
		if (Utils.isValidString(versionName)) {
			final String versionString = "Version : ";
			versionTv.setText(versionString + versionName);
		}
		
		tradeBalTv = (TextView) findViewById(R.id.tv_trade_bal);
		distributorIdEt = (EditText) findViewById(R.id.et_distributor_id);
		goIv = (ImageView) findViewById(R.id.iv_go);
		goIv.setOnClickListener(listener);
		// This and distributorRg below look up the same view id, so both fields hold one view that
		// has the same listener.
		radioGroup = ((RadioGroup) findViewById(R.id.rg_distributor));
		radioGroup.setOnCheckedChangeListener(changeListener);
		distributorLayout = (LinearLayout) findViewById(R.id.layout_distributor);
		distributorNameTv = (TextView) findViewById(R.id.tv_distributor_name);
		distributorNumberTv = (TextView) findViewById(R.id.tv_distributor_number);
		distributorRg = (RadioGroup) findViewById(R.id.rg_distributor);
		distributorRg.setOnCheckedChangeListener(changeListener);
		amountEt = (EditText) findViewById(R.id.et_amount);
		amountLayout = (LinearLayout) findViewById(R.id.layout_amount);
		
		// A preset amount is shown at half opacity and cannot be edited.
		if (Utils.isValidString(amount)) {
			amountEt.setText(amount);
			amountEt.setEnabled(false);
			amountEt.setAlpha(.5f);
		} else {
			amountEt.setEnabled(true);
			amountEt.setAlpha(1f);
		}

		nextBtn = (Button) findViewById(R.id.btn_next);
		nextBtn.setOnClickListener(listener);
		
		// Initialize
		Globals.otpModel = null;
		// Clears request state left in the globals by an earlier run of the flow.
		Globals.paymentReqModel = null;
	}
	
	public class AmulDetailsTask extends AsyncTask<AmulReqModel, Object, String> {
		
		/** (non-Javadoc)
		* @see android.os.AsyncTask#onPreExecute()
		*/
		@Override
		public void onPreExecute() {
			// Closes any open progress dialog before opening a new one, clears an old error so it
			// cannot surface for this request, and nulls detailModel so a failed lookup leaves it
			// empty.
			Utils.dismissProgressDialog();
			Globals.lastErrMsg = "";
			Utils.getProgressDialog(context);
			detailModel = null;
		}
		
		@Override
		public String doInBackground(AmulReqModel... params) {
			String data = "";
			
			try {
				String url =  FingPayUtils.getAmulReqUrl();
				
				AmulReqModel request = params[0];
				
				// If the URL is invalid or the request is null, data stays empty: nothing is
				// posted, no error is set, and onPostExecute shows nothing.
				if (Utils.isValidString(url) && request != null) {
					data = gson.toJson(request);
				}
				
				if (Utils.isValidString(data)) {
					Utils.logD(data);
					InputStream stream = HttpRequest.postData(url, data, context);
					
					// A null stream sets no message, so the screen just stops loading.
					if (stream != null) {
						AmulResponse response = (AmulResponse) Utils.parseResponse(
								stream, AmulResponse.class);
						
						if (response != null) {
							Utils.logD(response.toString());
							
							if (response.isStatus()) {
								AmulDetailsModel detailsModel = response.getData();
								
								if (detailsModel != null) {
									detailModel = detailsModel;
								} else {
									Globals.lastErrMsg = "No data";
								}
								
							} else {
								Globals.lastErrMsg = response.getMessage();
							}
						} else {
							Globals.lastErrMsg = getString(R.string.response_null);
						}
					}
				}
			} catch (Exception e) {
				// An exception fills the message only if an earlier step has not set one, so a
				// server message is kept.
				if (!Utils.isValidString(Globals.lastErrMsg))
					Globals.lastErrMsg = e.toString();
			}
			
			// The result is always null; the outcome travels through detailModel and
			// Globals.lastErrMsg.
			return null;
		}
		
		@Override
		public void onPostExecute(String result) {
		
			if (showErrorDialog()) {
				Utils.dismissProgressDialog();
				
				if (detailModel != null) {
					// Unchecks Yes/No so each newly looked-up distributor must be confirmed again.
					radioGroup.clearCheck();
					String name = detailModel.getEmployeeName();
					String mobile = detailModel.getMobileNumber();
					
					// Both name and mobile must be non-empty; otherwise the details block stays
					// hidden and Yes/No cannot be reached.
					if (Utils.isValidString(name) && Utils.isValidString(mobile)) {
						distributorNameTv.setText(name);
						distributorNumberTv.setText(mobile);
						distributorLayout.setVisibility(View.VISIBLE);
					} else {
						distributorLayout.setVisibility(View.GONE);
					}
				}
			}
			super.onPostExecute(result);
		}
	}
	
	public class PaymentTaskAmul extends AsyncTask<PaymentReqModel, Object, String> {
		
		/*
		 * (non-Javadoc)
		 * 
		 * @see android.os.AsyncTask#onPreExecute()
		 */
		@Override
		public void onPreExecute() {
			Utils.dismissProgressDialog();
			Globals.lastErrMsg = "";
			Utils.getProgressDialog(context);
		}
		
		@Override
		public String doInBackground(PaymentReqModel... params) {
			String data = "";

			try {
				String url = FingPayUtils.getAmulPaymentUrl();
				PaymentReqModel model = params[0];
				
				if (Utils.isValidString(url) && model != null) {
					data = gson.toJson(model);
				}

				if (Utils.isValidString(data)) {
					Utils.logD(data);
					InputStream stream = HttpRequest.postData(url,
							data, context);

					if (stream != null) {
						// Stored in a field so onPostExecute can read the same response.
						trResponse = (PaymentResponse) Utils.parseResponse(stream, PaymentResponse.class);
						
						if (trResponse != null) {
							Utils.logD(trResponse.toString());
							
							// session expired: the dialog logs the user out
							if (trResponse.getStatusCode() == 10006L) {
								isLogout = true;
								Globals.lastErrMsg = trResponse.getMessage();
							} else {
								// Every other status, failures included, is kept in
								// Globals.paymentResponse.
								Globals.paymentResponse = trResponse;
							}
						} else {
							Globals.lastErrMsg = getString(R.string.response_null);
						}
					}
				}
			} catch (Exception e) {
				if (!Utils.isValidString(Globals.lastErrMsg))
					Globals.lastErrMsg = e.toString();
			}
			
			return null;
		}

		@Override
		public void onPostExecute(String result) {
			
			if (showErrorDialog()) {
				Utils.dismissProgressDialog();

				// Success needs status true and a non-empty message, which is saved as the
				// transaction id. With status true and an empty message, the progress is closed
				// and nothing further happens.
				if (trResponse != null && trResponse.isStatus()) {
				
					String msg = trResponse.getMessage();
					
					if (Utils.isValidString(msg)) {
						Globals.fingpayTransactionId = msg;
						goNext();
					}
				} else {
					// On failure, the server message, if present, is routed back through
					// showErrorDialog. A missing message leaves the screen silent.
					Globals.lastErrMsg = "";
					String msg = trResponse != null ? trResponse.getMessage() : null;
					
					if (Utils.isValidString(msg)) {
						Globals.lastErrMsg = msg;
						showErrorDialog();
					}
				}
			}
			// Runs on every path once the dialog and navigation have been handled.
			super.onPostExecute(result);
		}
	}
}
