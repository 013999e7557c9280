/*
 * Scans a QR code through the ZXing scanner, reads the scanned text as JSON deposit details and
 * posts them to the server before moving on to the agent screen. A tap on the scan button starts
 * the scanner, and onActivityResult receives the text. It checks that the note and coin counts add
 * up to the stated total, then builds a post model with location, merchant id, login name and
 * IMEI. It stores that model in postModelicic and runs QrPostTask. The task fills in the server's
 * status id and transaction id, and keeps the response in Globals. Any failure is left in
 * Globals.lastErrMsg, and showErrorDialog either reports it or lets goNext serialise the model to
 * the next screen.
 */
package com.selbetix.ubercms_bc_sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.selbetix.ubercms_bc_sdk.cmsdata.IciciQrInfo;
import com.selbetix.ubercms_bc_sdk.cmsdata.IciciQrInfoPostModel;
import com.selbetix.ubercms_bc_sdk.cmsdata.IciciQrPostModel;
import com.selbetix.ubercms_bc_sdk.cmsdata.IciciQrResponse;
import com.selbetix.ubercms_bc_sdk.custom.CustomDialogRnfi;
import com.selbetix.ubercms_bc_sdk.data.FingPayUtils;
import com.selbetix.ubercms_bc_sdk.data.MerchantLoginData;
import com.selbetix.ubercms_bc_sdk.datacache.DataSource;
import com.selbetix.ubercms_bc_sdk.utils.Globals;
import com.selbetix.ubercms_bc_sdk.utils.HttpRequest;
import com.selbetix.ubercms_bc_sdk.utils.Utils;

import java.io.InputStream;

public class CmsConfidencePetroleumScanScreen extends Activity {
	private DataSource dataSource;
	private Context context;
	private TextView screenTv;
	private TextView versionTv;
	private Button scanBtn;
	/**
	 * Location from the launching intent, 0 when the extras are missing; copied into the post
	 * model built from each scan.
	 */
	private Double latitude;
	private Double longitude;
	private CustomDialogRnfi errDlg;
	/**
	 * Set by the background task for status codes 10006 and 10018; showErrorDialog reads it to
	 * choose the dialog variant and resets it.
	 */
	private boolean isLogout;
	private Gson gson = new Gson();
	/**
	 * Post model from the latest valid scan; the task writes the server's status id and
	 * transaction id into it, and goNext sends it on as JSON.
	 */
	IciciQrPostModel postModelicic;

	private boolean goBack = false;
	IciciQrResponse trResponse;

	private View.OnClickListener listener = new View.OnClickListener() {

		@Override
		public void onClick(View view) {
			int id = view.getId();
			if (id == R.id.btn_scan_qr) {
				try {
					// start scan
					IntentIntegrator integrator = new IntentIntegrator(
							CmsConfidencePetroleumScanScreen.this);
					// Asks the scanner app not to keep this scan in its own history.
					integrator.addExtra("SAVE_HISTORY", false);
					integrator.initiateScan();
				} catch (Throwable t) {
					t.printStackTrace();
				}
			}
		}
	};

	public class QrPostTask extends AsyncTask<IciciQrPostModel, Object, String> {

		@Override
		public void onPreExecute() {
			Utils.dismissProgressDialog();
			Globals.lastErrMsg = "";
			Utils.getProgressDialog(context);
		}

		@Override
		public String doInBackground(IciciQrPostModel... args) {
			try {
				String postUrl = FingPayUtils.getIciciQrPostUrl();
				String jsonString = "";
				IciciQrPostModel postModel = args[0];

				// JSON is built only when a URL exists and a model was passed; otherwise
				// jsonString stays empty and no request is sent.
				if (Utils.isValidString(postUrl) && postModel != null) {
					jsonString = gson.toJson(postModel);
				}
				if (Utils.isValidString(jsonString)) {
					Utils.logD(jsonString);
					InputStream response = null;
					response = HttpRequest.postData(postUrl, jsonString,
							context);
					if (response != null) {
						IciciQrResponse details = (IciciQrResponse) Utils
								.parseResponse(response,
										IciciQrResponse.class);
						if (details != null) {
							Utils.logD(details.toString());
							long return_code = details.getStatusCode();
							// These two codes take the logout path: the flag makes showErrorDialog
							// pass true as the dialog's last argument.
							if (return_code == 10006 || return_code == 10018) {
								isLogout = true;
								Globals.lastErrMsg = details.getMessage();
							} else if (details.isStatus()) {
								// postModel is the same object stored in postModelicic in
								// onActivityResult, so the status id and transaction id set here
								// are what goNext passes on. The response and QR details also stay
								// in Globals for later screens.
								Globals.qrResponse = details;
								String tranId = details.getData()
										.getFingPayTransactionId();
								int statusId = details.getData().getStatusId();
								postModel.setStatusId(statusId);
								postModelicic.setStatusId(statusId);
								postModel.setFingPayTransactionId(tranId);
								postModelicic.setFingPayTransactionId(tranId);
								IciciQrInfoPostModel qrInfo=postModel.getQrInfo();
								Globals.qrInfo=qrInfo;
							} else {
								Globals.lastErrMsg = details.getMessage();
							}

						} else {
							Globals.lastErrMsg = getString(R.string.response_null);
						}

					}
				}
			} catch (Exception e) {
				// Keeps any message already set and otherwise uses the exception text, so
				// onPostExecute still sees the failure.
				if (!Utils.isValidString(Globals.lastErrMsg)) {
					Globals.lastErrMsg = e.toString();
				}
			}
			return null;
		}

		@Override
		public void onPostExecute(String result) {

			// Navigation happens only when no message is pending; otherwise the dialog is already
			// up and the user stays here to scan again.
			if(showErrorDialog()) {
				Utils.dismissProgressDialog();
				goNext();
			}
			super.onPostExecute(result);
		}
	}
	/**
	 * Returns true when Globals.lastErrMsg is empty. Otherwise it shows a non-cancelable dialog
	 * with that message, clears the message and the progress dialog, and returns false.
	 */
	private boolean showErrorDialog() {
		boolean status  = true;
		if (Globals.lastErrMsg != null && Globals.lastErrMsg.length() > 0) {
			if( isLogout ){
				isLogout = false;
				errDlg = new CustomDialogRnfi(this,Globals.lastErrMsg,false, true);
			}else{
				errDlg = new CustomDialogRnfi(this,Globals.lastErrMsg,false,false);
			}
			errDlg.setTitle(getString(R.string.alert_dialog_title));
			errDlg.setCancelable(false);
			Globals.lastErrMsg = "";
			Utils.dismissProgressDialog();
			errDlg.show();
			status = false;
		}
		return status;
	}

	/**
	 * FLAG_ACTIVITY_FORWARD_RESULT hands any result owed by this activity to the agent screen, and
	 * finish drops this screen from the back stack.
	 */
	private void goNext() {
		Intent intent = new Intent(context, CmsConfidencePetroleumAgentScreen.class);
		String data = new Gson().toJson(postModelicic);
		intent.putExtra("postmodel", data);
		intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
		startActivity(intent);
		finish();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode,
	                                Intent intent) {
		// Result code 0 is Activity.RESULT_CANCELED, as when the user backs out of the scanner.
		if (resultCode == 0) {
			goBack = false;
		}
		// parseActivityResult gives null for results that did not come from the scanner, so those
		// are ignored.
		IntentResult result = IntentIntegrator.parseActivityResult(requestCode,
				resultCode, intent);
		if (result != null) {
			String contents = result.getContents();
			if (Utils.isValidString(contents)) {
				goBack = true;
				Utils.logD("Scan Content : " + contents);

				IciciQrInfo iciciQrInfo = gson.fromJson(contents,IciciQrInfo.class);

				if (iciciQrInfo != null) {
					Utils.logD(iciciQrInfo.toString());
					int totalAmount=iciciQrInfo.getTotalAmount();
					// Each note count is multiplied by its face value, while the coins field is
					// added as a plain amount. For example, 3 notes of 500, 2 of 100 and coins 50
					// give 1500 + 200 + 50 = 1750, so the QR total must be exactly 1750 before
					// anything is posted.
					int calculatedResult=iciciQrInfo.getDenominations10()*10+iciciQrInfo.getDenominations20()
							*20+iciciQrInfo.getDenominations50()*50+iciciQrInfo.getDenominations100()*100
							+iciciQrInfo.getDenominations200()*200+iciciQrInfo.getDenominations500()*500
							+iciciQrInfo.getDenominations2000()*2000+iciciQrInfo.getDenominationsCoins();
					if(totalAmount==calculatedResult){
						IciciQrPostModel iciciPostModel = new IciciQrPostModel();
						IciciQrInfoPostModel iciciQrInfoPostModel=new IciciQrInfoPostModel();
						String bank = iciciQrInfo.getBank();
						// String fields are copied only when valid and are otherwise left unset;
						// the counts and the total are always copied.
						if (Utils.isValidString(bank)) {
							iciciQrInfoPostModel.setBank(bank);
						}
						int denominationsCoins=iciciQrInfo.getDenominationsCoins();
						iciciQrInfoPostModel.setDenominationsCoins(denominationsCoins);

						int denominations2000=iciciQrInfo.getDenominations2000();
						iciciQrInfoPostModel.setDenominations2000(denominations2000);

						int denominations500=iciciQrInfo.getDenominations500();
						iciciQrInfoPostModel.setDenominations500(denominations500);

						int denominations200=iciciQrInfo.getDenominations200();
						iciciQrInfoPostModel.setDenominations200(denominations200);

						int denominations100=iciciQrInfo.getDenominations100();
						iciciQrInfoPostModel.setDenominations100(denominations100);

						int denominations50=iciciQrInfo.getDenominations50();
						iciciQrInfoPostModel.setDenominations50(denominations50);

						int denominations20=iciciQrInfo.getDenominations20();
						iciciQrInfoPostModel.setDenominations20(denominations20);

						int denominations10=iciciQrInfo.getDenominations10();
						iciciQrInfoPostModel.setDenominations10(denominations10);

						String stopId = iciciQrInfo.getStopID();
						if (Utils.isValidString(stopId)) {
							iciciQrInfoPostModel.setStopID(stopId);
						}
						String divisionCode = iciciQrInfo.getDivisionCode();
						if (Utils.isValidString(divisionCode)) {
							iciciQrInfoPostModel.setDivisionCode(divisionCode);
						}
						String subCustCode = iciciQrInfo.getSubCustCode();
						if (Utils.isValidString(subCustCode)) {
							iciciQrInfoPostModel.setSubCustCode(subCustCode);
						}
						String depositSlipNumber = iciciQrInfo.getDepositSlipNumber();
						if (Utils.isValidString(depositSlipNumber)) {
							iciciQrInfoPostModel.setDepositSlipNumber(depositSlipNumber);
						}
						int totalAmountLocal = iciciQrInfo.getTotalAmount();
						iciciQrInfoPostModel.setTotalAmount(totalAmountLocal);

						String custCode = iciciQrInfo.getCustCode();
						if (Utils.isValidString(custCode)) {
							iciciQrInfoPostModel.setCustCode(custCode);
						}
						String hierarchyCode = iciciQrInfo.getHierarchyCode();
						if (Utils.isValidString(hierarchyCode)) {
							iciciQrInfoPostModel.setHierarchyCode(hierarchyCode);
						}
						String accountNumber = iciciQrInfo.getAccountNumber();
						if (Utils.isValidString(accountNumber)) {
							iciciQrInfoPostModel.setAccountNumber(accountNumber);
						}
						iciciPostModel.setQrInfo(iciciQrInfoPostModel);


						iciciPostModel.setBcLatitude(latitude);
						iciciPostModel.setBcLongitude(longitude);

						MerchantLoginData data = Globals.merchantLoginData;
						// The merchant id is set only when a login is held in Globals and it
						// carries an id.
						if (data != null) {
							Integer bcId = data.getMerchantId();

							if (bcId != null) {
								iciciPostModel.setBcId(bcId);
							}
						}
						String username = dataSource.shardPreferences.getValue("USERNAME_PREF");

						iciciPostModel.setBcLoginId(username);
						iciciPostModel.setCorporateId(Integer.valueOf(443));

						iciciPostModel.setImei(Utils.getImei(context));

						// Stored before the task starts, so the background thread's updates and
						// goNext work on this same object.
						postModelicic = iciciPostModel;

						Utils.logD("fp postmodel icici:" + postModelicic.toString());
						new QrPostTask().execute(iciciPostModel);
					}else{
						// A mismatch shows an alert and sends nothing; the user can scan again.
						Utils.showSimpleAlert(CmsConfidencePetroleumScanScreen.this,
								getString(R.string.total_mismatch));
					}

				}
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cms_icici_scan_screen);
		context = this;

		dataSource = new DataSource(this);

		Intent localIntent = getIntent();
		if (localIntent != null) {
			latitude = localIntent.getDoubleExtra("LATITUDE", 0);
			longitude = localIntent.getDoubleExtra("LONGITUDE", 0);
		}

		screenTv = (TextView) findViewById(R.id.tv_screen_name);
		screenTv.setText(getString(R.string.confidence_petroleum));

		versionTv = (TextView) findViewById(R.id.tv_version);
		// set version.
		String version = Utils.getVersion(context);
		if (Utils.isValidString(version)) {
			versionTv.setText("Version : " + version);
		}

		scanBtn = (Button) findViewById(R.id.btn_scan_qr);
		scanBtn.setOnClickListener(listener);
	}


}
