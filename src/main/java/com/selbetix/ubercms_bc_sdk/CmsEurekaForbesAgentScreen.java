/*
 * Looks up an employee by id and lets the user confirm the match before moving on to the merchant
 * details screen. A tap on the go icon sends a CASH demand fetch for the trimmed id through
 * EmpDetailsTask. On success the task fills shared Globals lists with the returned entries, and
 * onPostExecute shows the first entry's name and contact number. Choosing yes reveals the next
 * button. Choosing no clears the input so the id can be entered again. Errors travel through
 * Globals.lastErrMsg to showErrorDialog. onCreate resets the shared lists and map, and it must run
 * before any fetch, because the task writes into them.
 */
package com.selbetix.ubercms_bc_sdk;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selbetix.ubercms_bc_sdk.cmsdata.EurekaDemandFetchResponseData;
import com.selbetix.ubercms_bc_sdk.cmsdata.EurekaForbesDemandFetchRequestModel;
import com.selbetix.ubercms_bc_sdk.cmsdata.EurekaForbesDemandFetchResponseModel;
import com.selbetix.ubercms_bc_sdk.cmsdata.EurekaForbesGeneralResponseModel;
import com.selbetix.ubercms_bc_sdk.custom.CustomDialogRnfi;
import com.selbetix.ubercms_bc_sdk.data.FingPayUtils;
import com.selbetix.ubercms_bc_sdk.datacache.DataSource;
import com.selbetix.ubercms_bc_sdk.utils.Globals;
import com.selbetix.ubercms_bc_sdk.utils.HttpRequest;
import com.selbetix.ubercms_bc_sdk.utils.Utils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CmsEurekaForbesAgentScreen extends Activity {


	private Context context;
	private DataSource dataSource;
	private Double latitude;
	private Double longitude;
	private String amount;
	private CustomDialogRnfi errDlg;

	private TextView screenTv;
	private TextView versionTv;
	private EditText employeeIdEt;
	private TextView employeeNameTv;
	private ImageView goIv;
	private TextView employeeNumberTv;
	private RadioGroup radioGroup;
	private LinearLayout employeeLayout;
	private String employeeId;
	private Button nextBtn;
	private TextView receiptDateTv;
	private TextView tradeBalTv;
	private EditText amountEt;
	private EditText receiptEt;
	/**
	 * Defaults to 1251 and is replaced in onCreate when the launching intent carries
	 * SUPER_MERCHANTID.
	 */
	int superMerchantID = 1251;

	/**
	 * Set by the fetch task for status code 10006; showErrorDialog reads it to pick the dialog
	 * variant and resets it.
	 */
	private boolean isLogout = false;


	private Gson gson = new Gson();



	private RadioGroup.OnCheckedChangeListener changeListener = new RadioGroup.OnCheckedChangeListener() {
		public void onCheckedChanged(RadioGroup group, int checkedId) {

			// Yes reveals the next button. No clears the id, hides the details and the next
			// button, and asks for re-entry. clearCheck fires this listener again with -1, which
			// matches neither branch.
			if(checkedId == R.id.rb_yes){

				nextBtn.setVisibility(View.VISIBLE);
			}else if(checkedId == R.id.rb_no){
				Utils.showToast(context, (getString(R.string.reenter_employee)));
				employeeIdEt.setText("");
				radioGroup.clearCheck();
				employeeLayout.setVisibility(View.GONE);
				nextBtn.setVisibility(View.GONE);
				Utils.showSimpleAlert(CmsEurekaForbesAgentScreen.this,(getString(R.string.reenter_employee)));

			}


		}
	};
	/**
	 * Entries from the last fetch, reset to null when each fetch starts, so onPostExecute fills
	 * the details only when that fetch returned a list.
	 */
	private List<EurekaDemandFetchResponseData> detailModel;


	public View.OnClickListener listener=new View.OnClickListener() {
		@TargetApi(24)
		public void onClick(View v) {
			int id = v.getId();
			if (id == R.id.iv_go) {
				employeeId = employeeIdEt.getText().toString().trim();

				// A blank id shows an alert and sends nothing; otherwise the id is kept in
				// Globals.employeId and the fetch starts.
				if (Utils.isValidString(employeeId)) {

					Utils.dismissKeyboard(employeeIdEt);
					Globals.employeId=employeeId;
					EurekaForbesDemandFetchRequestModel eurekaForbesDemandFetchRequestModel=
							new EurekaForbesDemandFetchRequestModel();
					eurekaForbesDemandFetchRequestModel.setEmpCode(employeeId);
					eurekaForbesDemandFetchRequestModel.setPaymentType("CASH");

					new  EmpDetailsTask().execute(eurekaForbesDemandFetchRequestModel);

				} else {
					Utils.showSimpleAlert(CmsEurekaForbesAgentScreen.this,
							getString(R.string.valid_employee));
				}
			}
			if (id == R.id.btn_next) {

			// Passes location, the employee id and the super merchant id to the details screen.
			// The mobile number is added only when Globals holds an employee detail model.
			// FLAG_ACTIVITY_FORWARD_RESULT hands on any result owed by this screen, and finish
			// removes it from the back stack.
			Intent intent = new Intent(CmsEurekaForbesAgentScreen.this, EurekaForbesMerchantDetailsScreen.class);
				intent.putExtra("SUPER_MERCHANTID","1251");
				intent.putExtra("LATITUDE", latitude);
				intent.putExtra("LONGITUDE", longitude);
				intent.putExtra("EMPLOYEED_ID", employeeId);
				if(Globals.muthootEmpDetailModel!=null){
					String beneficiaryMobileNumber=Globals.muthootEmpDetailModel.getMobileNumber();
					intent.putExtra("MOBILE_NUMBER", beneficiaryMobileNumber);
				}
				Utils.logD("employee id in E agent screen "+employeeId);

				intent.putExtra("LONGITUDE", longitude);
				intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
				  startActivity(intent);
                  finish();
			}

		}

	};

	public class EmpDetailsTask extends AsyncTask<EurekaForbesDemandFetchRequestModel, Object, String> {
		@Override
		public void onPreExecute() {
			// Replaces any showing progress dialog and clears the shared error message, so only
			// this fetch's outcome decides what onPostExecute shows.
			Utils.dismissProgressDialog();
			Globals.lastErrMsg = "";
			Utils.getProgressDialog(context);
			detailModel=null;
		}
		@Override
		public String doInBackground(EurekaForbesDemandFetchRequestModel... arg0) {
			try {
				String postUrl = FingPayUtils.getEurekaForbesDemandFetchUrl();
				String jsonString = "";
				EurekaForbesDemandFetchRequestModel eurekaForbesDemandFetchRequestModel = arg0[0];
				if (Utils.isValidString(postUrl) && eurekaForbesDemandFetchRequestModel != null) {
					jsonString = gson.toJson(eurekaForbesDemandFetchRequestModel);
				}
				if (Utils.isValidString(jsonString)) {
					Utils.logD(jsonString);
					InputStream response = null;
					response = HttpRequest.postData(postUrl, jsonString, context);
					if (response != null) {
						EurekaForbesGeneralResponseModel eurekaDetails=(EurekaForbesGeneralResponseModel) Utils.parseResponse(response, EurekaForbesGeneralResponseModel.class);
						Utils.logD("eurekaRes"+eurekaDetails.toString());

						Utils.logD(eurekaDetails.toString());
						long return_code = eurekaDetails.getStatusCode();
						// Code 10006 takes the logout path in showErrorDialog.
						if (return_code == 10006) {
							isLogout = true;
							Globals.lastErrMsg = eurekaDetails.getMessage();
						} else if (eurekaDetails.isStatus()) {

							Utils.logD("Res Model  :  "+eurekaDetails.getData().toString());
							EurekaForbesDemandFetchResponseModel details = eurekaDetails.getData();
							Utils.logD("Response Model  :  "+gson.toJson(details));


							if (details != null) {
								// The list is stored under key 0 of Globals.mapForPrev and copied
								// into two fresh lists. checkBoxList and totalAmountList get one
								// false and one 0 for each entry, so all four lists share the same
								// indexes; for example, three entries give three unchecked flags
								// and three zero totals.
								detailModel = details.getData();
								Globals.mapForPrev.put(0,detailModel);
								Globals.eurekaDemandFetchResponseDataFirstInstance=new ArrayList<>();
								Globals.eurekaDemandFetchResponseData=new ArrayList<>();
								for(int i=0;i<detailModel.size();i++){
									Globals.eurekaDemandFetchResponseData.add(detailModel.get(i));
									Globals.eurekaDemandFetchResponseDataFirstInstance.add(detailModel.get(i));
								}
								Utils.logD("fetch"+Globals.eurekaDemandFetchResponseData.toString());

								Globals.checkBoxList=new ArrayList<Boolean>();
								Globals.totalAmountList=new ArrayList<Integer>();
								for(int i=0;i<detailModel.size();i++){
									Globals.checkBoxList.add(false);
									Globals.totalAmountList.add(0);

								}

							}else{
								Globals.lastErrMsg ="No data";
							}
						} else {
							Utils.logD("Please check the employee id/ please enter the correct employee id");
							Globals.lastErrMsg = eurekaDetails.getMessage();
						}
					}
				}

			} catch (Exception e) {
				// Keeps any message already set and otherwise uses the exception text, so the
				// failure still reaches the dialog.
				if (!Utils.isValidString(Globals.lastErrMsg)) {
					Globals.lastErrMsg = e.toString();
				}

			}
			return null;
		}
		@Override
		public void onPostExecute(String result) {
			// Details appear only when no error is pending and a list was fetched. The first entry
			// supplies the name and number, and the panel stays hidden unless both are valid
			// strings.
			if (showErrorDialog()) {
				Utils.dismissProgressDialog();
				if (detailModel != null) {
					Utils.logD(Globals.eurekaDemandFetchResponseData.toString());
					// Clears any yes or no left from an earlier lookup before the new employee is
					// shown.
					radioGroup.clearCheck();


					String empName = detailModel.get(0).getEmpName();
					String number = detailModel.get(0).getContactNo();

					if (Utils.isValidString(empName) && Utils.isValidString(number)) {
						employeeNameTv.setText(empName);
						employeeNumberTv.setText(number);
						employeeLayout.setVisibility(View.VISIBLE);

					} else {
						employeeLayout.setVisibility(View.GONE);
					}
				}
			}
			super.onPostExecute(result);
		}
	}


	/**
	 * Returns true when no message is pending. Otherwise it shows a non-cancelable dialog with
	 * that message, clears the message and the progress dialog, and returns false so the caller
	 * skips showing details.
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

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cms_eureka_forbes_agent_screen);

		// Fresh shared lists and map for this session; the fetch task puts its result into
		// Globals.mapForPrev, which must exist before the first fetch.
		Globals.eurekaDemandFetchResponseData=new ArrayList<>();
		Globals.eurekaDemandFetchResponseDataFirstInstance=new ArrayList<>();
		Globals.mapForPrev=new HashMap<>();
		context = this;


		dataSource = new DataSource(this);


		Intent localIntent = getIntent();
		if (localIntent != null) {
			amount = localIntent.getStringExtra("AMOUNT");
			// Missing location extras default to 0.
			latitude=localIntent.getDoubleExtra("LATITUDE",0);
			longitude=localIntent.getDoubleExtra("LONGITUDE",0);
			if(localIntent.hasExtra("SUPER_MERCHANTID")){
				superMerchantID = localIntent.getIntExtra("SUPER_MERCHANTID",1251);
			}
		}
		screenTv = (TextView) findViewById(R.id.tv_screen_name);
		screenTv.setText(R.string.Eureka_Forbes);
		versionTv = (TextView) findViewById(R.id.tv_version);
		String version = Utils.getVersion(context);
		if (Utils.isValidString(version)) {
			versionTv.setText("Version : " + version);
		}
		employeeIdEt =(EditText) findViewById(R.id.et_employee_id);
		goIv = (ImageView) findViewById(R.id.iv_go);
		goIv.setOnClickListener(listener);

		radioGroup = (RadioGroup) findViewById(R.id.rg_employee);
		radioGroup.setOnCheckedChangeListener(changeListener);

		employeeLayout = (LinearLayout) findViewById(R.id.layout_employee);
		employeeNameTv = (TextView) findViewById(R.id.tv_employee_name);
		employeeNumberTv = (TextView) findViewById(R.id.tv_employee_number);
		nextBtn = (Button) findViewById(R.id.btn_next);
		nextBtn.setOnClickListener(listener);
	}
}
