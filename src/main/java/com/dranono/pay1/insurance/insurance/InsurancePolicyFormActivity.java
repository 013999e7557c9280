/*
 * Collects the customer, address and nominee details needed to buy the insurance product passed in
 * the launching intent, then issues the policy through a three-step server exchange. Typing a
 * 10-digit mobile number looks up the customer and pre-fills and locks the fields the server
 * already knows; any other length clears them again. Two date watchers mask the birth-date boxes
 * as DD/MM/YYYY and leave the parsed, clamped day, month and year in fields that the request
 * builder reads later. Submitting runs validate, sends an init request, and passes the returned
 * transaction reference to an OTP dialog, which either verifies the policy or cancels it.
 */
package com.dranono.pay1.insurance.insurance;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dranono.pay1.R;
import com.dranono.pay1.R;
import com.dranono.pay1.insurance.apiclient.InsuranceService;
import com.dranono.pay1.insurance.insurance.entity.Customer;
import com.dranono.pay1.insurance.insurance.entity.CustomerInfo;
import com.dranono.pay1.insurance.insurance.entity.InitPolicyResponse;
import com.dranono.pay1.insurance.insurance.entity.PolicySuccessResponse;
import com.dranono.pay1.insurance.insurance.entity.Product;
import com.dranono.pay1.insurance.insurance.entity.SimpleResponse;
import com.dranono.pay1.insurance.ui.BaseActivity;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InsurancePolicyFormActivity extends BaseActivity {

	/**
	 * Comes from the "data" extra in onCreate. onStart and the request parameters read it without
	 * a null check, so the activity must be started with this extra.
	 */
	private Product product;
	private Button submit;
	private EditText name, email, dob, mobileNumber, address, state, city, pincode, aadharNo, nomineeName, nominee_dob;
	private RadioButton male, female, others;
	private RadioGroup genderGroup;
	private TextInputLayout genderInputLayout, relationInput;
	/**
	 * Holder date of birth as parsed by tw. The fields change only once all eight digits are
	 * present, so they hold the last complete date, not partial input.
	 */
	private int day, mon, year;
	/**
	 * Nominee date of birth, kept by tw1 in the same way that tw keeps day, mon and year.
	 */
	private int dayNominee, monNominee, yearNominee;
    private Spinner nomineeRelation;
    String[] nomineeArray;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.insurance_activity_policy_form);
		Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// Read before onStart, which uses the product name as the screen title.
		product = getIntent().getParcelableExtra("data");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		submit = (Button)findViewById(R.id.submit);

		nomineeRelation = (Spinner) findViewById(R.id.nomineeRelation);

		nomineeName = (EditText)findViewById(R.id.nomineeName);
		nominee_dob = (EditText)findViewById(R.id.nominee_dob);
		aadharNo = (EditText)findViewById(R.id.aadharNo);
		pincode = (EditText)findViewById(R.id.pincode);
		city = (EditText)findViewById(R.id.city);
		state = (EditText)findViewById(R.id.state);
		address = (EditText)findViewById(R.id.address);
		genderGroup = (RadioGroup)findViewById(R.id.genderGroup);
		genderInputLayout = (TextInputLayout) findViewById(R.id.genderInputLayout);
		dob = (EditText)findViewById(R.id.dob);
		email = (EditText)findViewById(R.id.email);
		name = (EditText)findViewById(R.id.name);
		male = (RadioButton)findViewById(R.id.male);
		female = (RadioButton)findViewById(R.id.female);
		others = (RadioButton)findViewById(R.id.others);
		mobileNumber = (EditText)findViewById(R.id.mobileNumber);
        relationInput = (TextInputLayout) findViewById(R.id.relationInput);


		mobileNumber.addTextChangedListener(new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Exactly 10 characters starts a lookup. Every other length, including 11 or more,
				// wipes the pre-filled fields so details from an earlier lookup cannot stay
				// against a different number.
				if (s.length() == 10) {
					fetchUserData(s.toString());
				} else {
					clearData();
				}
			}
		});
		// Registered here and not as an anonymous class because each watcher also writes the
		// shared date fields used by getApiParams.
		dob.addTextChangedListener(tw);
		nominee_dob.addTextChangedListener(tw1);
		submit.setOnClickListener(view -> {
			if (validate()) {
				showDialog(getString(R.string.please_wait), false);
				// The init request sends the fields from getApiParams. When the server reports
				// success, its transaction reference is needed for both the verify and cancel
				// calls in the OTP dialog.
				InsuranceService.setInsuranceApi(InsurancePolicyFormActivity.this).initPolicyRequest(getApiParams()).enqueue(new Callback<InitPolicyResponse>() {
					@Override
					public void onFailure(Call<InitPolicyResponse> call, Throwable t) {
						hideDialog();
						UIUtility.showErrorDialgo(InsurancePolicyFormActivity.this);
					}

					@Override
					public void onResponse(Call<InitPolicyResponse> call, Response<InitPolicyResponse> response) {
						hideDialog();
						if (response.isSuccessful()) {
							// A reply can reach the server yet still carry isSuccess false. That
							// case shows the server's own description, while transport or HTTP
							// failures show the generic error dialog.
							if (response.body().isSuccess()) {
								AlertDialog.Builder builder = new AlertDialog.Builder(InsurancePolicyFormActivity.this);
								builder.setTitle(R.string.detailes_are_saved);
								builder.setMessage(R.string.customer_sms_info);
								builder.setCancelable(false);
								// The OTP dialog opens only after the user acknowledges the
								// saved-details message. The dialog is not cancelable, so this
								// button is the only way forward.
								builder.setPositiveButton(R.string.ok_caps, (di, i) -> {
									di.dismiss();
									// do otp Dialog
									showOtpDialog(response.body().getTransRefId());
								});
								builder.show();
							} else {
								UIUtility.showErrorDialgo(InsurancePolicyFormActivity.this, Pay1Library.getAppName(), response.body().getDescription());
							}
						} else {
							UIUtility.showErrorDialgo(InsurancePolicyFormActivity.this);
						}
					}
				});
			}
		});
		// Restores a customer saved as JSON under the "customer" preference. Gson returns null for
		// a null string, and any parse exception is ignored, so a missing or broken value just
		// leaves the form empty.
		try {
			Gson gson = new Gson();
			Type listType = new TypeToken<Customer>() {
			}.getType();
			// loadAgain is true here, so the stored mobile number is written back. A 10-digit
			// number fires the mobile watcher, which then starts a fresh server lookup.
			Customer e = (gson.fromJson(Pay1Library.getStringPreference("customer"), listType));
			if (e != null)
				setCustomerData(e, true);
		} catch (Exception e) {

		}
	}

	@Override
	public void onStart() {
		super.onStart();
		setTitle(product.getName());
	}

	/**
	 * Sends the user id and mobile number to the server. On success the returned customer goes
	 * through setCustomerData with loadAgain false, so the mobile box keeps its typed value and
	 * stays editable.
	 */
	private void fetchUserData(String mobile) {
		showDialog(getString(R.string.please_wait), false);
		HashMap<String, String> map = new HashMap<>();
		map.put("user_id", Pay1Library.getUserId());
		map.put("mobile", mobile);
		InsuranceService.setInsuranceApi(this).getCustomerInfo(map).enqueue(new Callback<CustomerInfo>() {
			@Override
			public void onFailure(Call<CustomerInfo> call, Throwable t) {
				hideDialog();
				UIUtility.showErrorDialgo(InsurancePolicyFormActivity.this);
			}

			@Override
			public void onResponse(Call<CustomerInfo> call, Response<CustomerInfo> response) {
				hideDialog();
				if (response.isSuccessful()) {
					if (response.body().isSuccess()) {
						Customer customer = response.body().getCustomer();
						setCustomerData(customer, false);
					} else {
						UIUtility.showErrorDialgo(InsurancePolicyFormActivity.this, getString(R.string.application_name), response.body().getDescription());
					}
				} else {
					hideDialog();
					UIUtility.showErrorDialgo(InsurancePolicyFormActivity.this);
				}
			}
		});
	}

	/**
	 * Empties and re-enables every field that setCustomerData can fill or lock. It does not touch
	 * the mobile number, the nominee date of birth or the relation spinner.
	 */
	private void clearData() {
		name.setText("");
		name.setEnabled(true);
		email.setText("");
		email.setEnabled(true);
		dob.setText("");
		dob.setEnabled(true);
		male.setChecked(false);
		female.setChecked(false);
		others.setChecked(false);
		address.setText("");
		address.setEnabled(true);
		state.setText("");
		state.setEnabled(true);
		city.setText("");
		city.setEnabled(true);
		pincode.setText("");
		pincode.setEnabled(true);
		nomineeName.setText("");
		nomineeName.setEnabled(true);
		aadharNo.setText("");
		aadharNo.setEnabled(true);
		genderGroup.setEnabled(true);
		male.setEnabled(true);
		female.setEnabled(true);
		others.setEnabled(true);

	}

	/**
	 * Builds the form-style parameter map for the init request. Both dates come from the fields
	 * the watchers parsed, not from the text boxes. For example, day 4, mon 7 and year 1990 become
	 * "1990-07-04", because the "00" pattern pads to two digits.
	 */
	private HashMap<String, String> getApiParams() {
		NumberFormat formatter = new DecimalFormat("00");
		HashMap<String, String> map = new HashMap<>();
		map.put("user_id", Pay1Library.getUserId());
		map.put("product_id", product.getProductId() + "");
		map.put("name", name.getText().toString());
		map.put("email", email.getText().toString());
		map.put("mobile", mobileNumber.getText().toString());
		map.put("dob", year + "-" + formatter.format(mon) + "-" + formatter.format(day));
		map.put("gender", getGender());
		map.put("address", address.getText().toString());
		map.put("state", state.getText().toString());
		map.put("city", city.getText().toString());
		map.put("pincode", pincode.getText().toString());
		// Aadhar is optional. The key is sent only when the box has text, and validate has already
		// required at least 12 characters in that case.
		if (!aadharNo.getText().toString().isEmpty())
			map.put("aadhar", aadharNo.getText().toString());
		map.put("nominee_name", nomineeName.getText().toString());
		// Sends the spinner's display text as the relation. validate has already rejected the
		// placeholder entry.
		map.put("nominee_relation", nomineeRelation.getSelectedItem().toString());
		map.put("nominee_dob", yearNominee + "-" + formatter.format(monNominee) + "-" + formatter.format(dayNominee));
		return map;
	}

	/**
	 * Any state other than male or female, including no selection, maps to "other". validate
	 * refuses to submit with no gender selected.
	 */
	private String getGender() {
		int id = genderGroup.getCheckedRadioButtonId();
		if (id == R.id.male)
			return "male";
		else if (id == R.id.female)
			return "female";
		else
			return "other";
	}

	/**
	 * Empty or null input is invalid before the platform email pattern is tried.
	 */
	public static boolean isValidEmail(CharSequence target) {
		return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
	}

	private void sendToHome() {
		setResult(RESULT_OK);
		finish();
	}

	/**
	 * Masks the holder's birth date as DD/MM/YYYY while the user types. It rewrites the whole text
	 * on each change and places the cursor itself.
	 */
	TextWatcher tw = new TextWatcher() {

		// The last text this watcher wrote. Its own setText call fires onTextChanged again, and
		// comparing against this value skips that nested call instead of looping.
		private String current = "";
		private String ddmmyyyy = "DDMMYYYY";
		private Calendar cal = Calendar.getInstance();

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			if (!s.toString().equals(current)) {
				// Removes every character that is not a digit, so slashes and the D, M and Y
				// placeholder letters are dropped as well.
				String clean = s.toString().replaceAll("[^\\d.]|\\.", "");
				String cleanC = current.replaceAll("[^\\d.]|\\.", "");

				int cl = clean.length();
				// The cursor goes after the typed digits plus one for each slash already passed,
				// with at most two slashes. For example, 1 digit gives 1, 2 digits give 3, and 5
				// digits give 7.
				int sel = cl;
				for (int i = 2; i <= cl && i < 6; i += 2) {
					sel++;
				}
				//Fix for pressing delete next to a forward slash
				if (clean.equals(cleanC)) sel--;

				// Short input is padded from the template. For example, "12" becomes "12MMYYYY",
				// which is shown as "12/MM/YYYY". validate treats any leftover D, M or Y as an
				// incomplete date.
				if (clean.length() < 8) {
					clean = clean + ddmmyyyy.substring(clean.length());
				} else {
					//This part makes sure that when we finish entering numbers
					//the date is correct, fixing it otherwise
					day = Integer.parseInt(clean.substring(0, 2));
					mon = Integer.parseInt(clean.substring(2, 4));
					year = Integer.parseInt(clean.substring(4, 8));
					// Clamps the month to 1..12 and the year to 1900 through the current year,
					// then caps the day at the real length of that month. For example, 31022012
					// becomes 29/02/2012, and 15131850 becomes 15/12/1900.
					int maxYear = Calendar.getInstance().get(Calendar.YEAR);

					mon = mon < 1 ? 1 : mon > 12 ? 12 : mon;
					cal.set(Calendar.MONTH, mon - 1);
					year = (year < 1900) ? 1900 : (year > maxYear) ? maxYear : year;
					cal.set(Calendar.YEAR, year);
					// ^ first set year for the line below to work correctly
					//with leap years - otherwise, date e.g. 29/02/2012
					//would be automatically corrected to 28/02/2012

					day = (day > cal.getActualMaximum(Calendar.DATE)) ? cal.getActualMaximum(Calendar.DATE) : day;
					// The year always has four digits at this point, so %02d keeps it whole and
					// the result is still eight characters for the slicing below.
					clean = String.format("%02d%02d%02d", day, mon, year);
				}

				clean = String.format("%s/%s/%s", clean.substring(0, 2),
						clean.substring(2, 4),
						clean.substring(4, 8));

				// Deleting next to a slash can push the cursor index below zero. For example,
				// deleting the slash in "12/MM/YYYY" leaves the digits unchanged, so sel drops
				// from 3 to 2 and the cursor ends up before the slash.
				sel = sel < 0 ? 0 : sel;
				current = clean;
				// Writing the text through setText also re-runs this watcher, and the current
				// check above ends that nested run at once.
				dob.setText(current);
				dob.setSelection(sel < current.length() ? sel : current.length());
			}
		}

		@Override
		public void afterTextChanged(Editable s) {

		}
	};
	/**
	 * Same masking and clamping as tw, but for the nominee box. It writes dayNominee, monNominee
	 * and yearNominee instead.
	 */
	TextWatcher tw1 = new TextWatcher() {

		private String current = "";
		private String ddmmyyyy = "DDMMYYYY";
		private Calendar cal = Calendar.getInstance();

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			if (!s.toString().equals(current)) {
				String clean = s.toString().replaceAll("[^\\d.]|\\.", "");
				String cleanC = current.replaceAll("[^\\d.]|\\.", "");

				int cl = clean.length();
				int sel = cl;
				for (int i = 2; i <= cl && i < 6; i += 2) {
					sel++;
				}
				//Fix for pressing delete next to a forward slash
				if (clean.equals(cleanC)) sel--;

				if (clean.length() < 8) {
					clean = clean + ddmmyyyy.substring(clean.length());
				} else {
					//This part makes sure that when we finish entering numbers
					//the date is correct, fixing it otherwise
					dayNominee = Integer.parseInt(clean.substring(0, 2));
					monNominee = Integer.parseInt(clean.substring(2, 4));
					yearNominee = Integer.parseInt(clean.substring(4, 8));
					int maxYear = Calendar.getInstance().get(Calendar.YEAR);

					monNominee = monNominee < 1 ? 1 : monNominee > 12 ? 12 : monNominee;
					cal.set(Calendar.MONTH, monNominee - 1);
					yearNominee = (yearNominee < 1900) ? 1900 : (yearNominee > maxYear) ? maxYear : yearNominee;
					cal.set(Calendar.YEAR, yearNominee);
					// ^ first set year for the line below to work correctly
					//with leap years - otherwise, date e.g. 29/02/2012
					//would be automatically corrected to 28/02/2012

					dayNominee = (dayNominee > cal.getActualMaximum(Calendar.DATE)) ? cal.getActualMaximum(Calendar.DATE) : dayNominee;
					clean = String.format("%02d%02d%02d", dayNominee, monNominee, yearNominee);
				}

				clean = String.format("%s/%s/%s", clean.substring(0, 2),
						clean.substring(2, 4),
						clean.substring(4, 8));

				sel = sel < 0 ? 0 : sel;
				current = clean;
				nominee_dob.setText(current);
				nominee_dob.setSelection(sel < current.length() ? sel : current.length());
			}
		}

		@Override
		public void afterTextChanged(Editable s) {

		}
	};

	/**
	 * Fills the form from a customer record. Most fields that have a value are also disabled so
	 * they cannot be changed. Name and nominee name are filled but stay editable. Numeric fields
	 * such as aadhar and pincode use 0 to mean absent.
	 */
	private void setCustomerData(Customer customer, boolean loadAgain) {
		if (customer == null) return;
		// Only the restore path in onCreate writes the mobile number. The lookup path skips it
		// because the number was just typed by the user.
		if (loadAgain) {
			if (String.valueOf(customer.getMobile()).length() == 10) {
				mobileNumber.setText(customer.getMobile() + "");
				mobileNumber.setEnabled(false);
			} else {
				mobileNumber.setEnabled(true);
			}
		}
		if (customer.getAadhar() != 0) {
			aadharNo.setEnabled(false);
			aadharNo.setText(customer.getAadhar() + "");
		}
		if (customer.getName() != null)
			name.setText(customer.getName());
		if (customer.getEmail() != null) {
			email.setEnabled(false);
			email.setText(customer.getEmail());
		}
		// Setting the text also runs tw. For example, "1990-05-14" is shown as 14/05/1990, and tw
		// sets day, mon and year, so getApiParams has a birth date even though the box is locked.
		if (customer.getDob() != null) {
			dob.setEnabled(false);
			String input = customer.getDob();
			DateFormat in = new SimpleDateFormat("yyyy-MM-dd");
			DateFormat out = new SimpleDateFormat("dd/MM/yyyy");
			Date formatedDate = null;
			try {
				formatedDate = in.parse(input);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			dob.setText(out.format(formatedDate));
		}
		// The gender buttons are locked, and the matching one is checked by exact lowercase match.
		// An unknown value locks all three buttons with none checked, and validate then blocks
		// submission.
		if (customer.getGender() != null) {
			male.setEnabled(false);
			female.setEnabled(false);
			others.setEnabled(false);
			String gender = customer.getGender();
			if (gender.equals("male"))
				male.setChecked(true);
			else if (gender.equals("female")) {
				female.setChecked(true);
			} else if (gender.equals("others")) {
				others.setChecked(true);
			}
		}
		if (customer.getAddress() != null) {
			address.setEnabled(false);
			address.setText(customer.getAddress());
		}
		if (customer.getState() != null) {
			state.setEnabled(false);
			state.setText(customer.getState());
		}
		if (customer.getCity() != null) {
			city.setEnabled(false);
			city.setText(customer.getCity());
		}

		if (customer.getPincode() != 0) {
			pincode.setEnabled(false);
			pincode.setText(customer.getPincode() + "");
		}
		if (customer.getNomineeName() != null) {
			nomineeName.setText(customer.getNomineeName());

		}
        // Selects the stored relation in the spinner. This block also rewrites and locks the state
        // field.
        if (customer.getNomineeRelation() != null) {
            String nomineeRelation_local = customer.getNomineeRelation();
            setNomineeRelationSpinner(nomineeRelation_local);

            state.setEnabled(false);
            state.setText(customer.getState());
        }

	}

    /**
     * Looks through the spinner's items for the stored relation, ignoring case. If nothing
     * matches, position 0 is selected.
     */
    private void setNomineeRelationSpinner(String nomineeRelation_local) {
        nomineeArray = getResources().getStringArray(R.array.relation_name);

        int pos = 0;
        for (int i = 0; i < nomineeRelation.getCount(); i++){
            if (nomineeRelation.getItemAtPosition(i).toString().equalsIgnoreCase(nomineeRelation_local)){
                pos = i;
                break;
            }
        }
        nomineeRelation.setSelection(pos);
    }

	/**
	 * Shows the OTP dialog for one transaction reference. Submit sends a verify request and cancel
	 * sends a cancel request, both with that reference. Neither button closes the dialog by
	 * itself; it is dismissed only from the network callbacks.
	 */
	private void showOtpDialog(String refID) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.enter_otp);
		View dialogView = LayoutInflater.from(this).inflate(R.layout.insurance_dialog_insurance_otp_view, null, false);
		EditText et = (EditText) dialogView.findViewById(R.id.otp);
		TextView tv = (TextView) dialogView.findViewById(R.id.textView);
		tv.setText(getString(R.string.insurance_otp_message, "Policy name"));
		builder.setView(dialogView);
		// real click handling is attached after show() so the dialog does not close on its own
		builder.setPositiveButton(R.string.submit, (di, i) -> {

		});
		builder.setNegativeButton(R.string.cancel_policy, (di, i) -> {
		});
		builder.setCancelable(false);
		AlertDialog alertDialog = builder.create();
		alertDialog.show();
		// getButton returns a button only after show(). Replacing its listener keeps the dialog
		// open when the OTP box is empty or verification fails, so the user can try again.
		alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(view -> {
			if (!UIUtility.isEmpty(et, true, getString(R.string.required))) {
				verifyPolicy(refID, et.getText().toString(), alertDialog);
			}
		});
		// On success, a confirmation alert is shown whose button ends the activity with RESULT_OK.
		// A server-side refusal dismisses the OTP dialog and shows the description. A transport
		// failure leaves the dialog open.
		alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(view -> {
			showDialog(getString(R.string.please_wait), false);
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("user_id", Pay1Library.getUserId());
			map.put("trans_ref_id", refID);
			InsuranceService.setInsuranceApi(InsurancePolicyFormActivity.this).cancelPolicyRequest(map)
					.enqueue(new Callback<SimpleResponse>() {
						@Override
						public void onFailure(Call<SimpleResponse> call, Throwable t) {
							hideDialog();
							UIUtility.showErrorDialgo(InsurancePolicyFormActivity.this);
						}

						@Override
						public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
							hideDialog();
							if (response.isSuccessful()) {
								if (response.body().isSuccess()) {
									alertDialog.dismiss();
									UIUtility.showAlertDialog(InsurancePolicyFormActivity.this,
											getString(R.string.policy_cancellation),
											getString(R.string.cancel_policy_success),
											getString(R.string.ok_caps),
											null, (dialog, which) -> {
												InsurancePolicyFormActivity.this.sendToHome();
											}, null);
								} else {
									alertDialog.dismiss();
									UIUtility.showErrorDialgo(InsurancePolicyFormActivity.this, getString(R.string.application_name), response.body().getDescription());
								}
							} else {
								hideDialog();
								UIUtility.showErrorDialgo(InsurancePolicyFormActivity.this);
							}
						}
					});
		});

	}

	/**
	 * Runs every check without stopping early, so each invalid field shows its error at once. It
	 * returns true only if all checks pass.
	 */
	private boolean validate() {
		boolean flag = true;
		if (!UIUtility.isEmpty(mobileNumber, true, getString(R.string.required))) {
			// Mobile needs at least 10 characters, and pincode below needs at least 6.
			if (mobileNumber.getText().toString().length() >= 10)
				UIUtility.setError(mobileNumber, null);
			else {
				flag = false;
				UIUtility.setError(mobileNumber, getString(R.string.invalid_mobile_number));
			}
		} else flag = false;
		if (UIUtility.isEmpty(name, true, getString(R.string.required)))
			flag = false;
		if (!UIUtility.isEmpty(email, true, getString(R.string.required))) {
			if (isValidEmail(email.getText()))
				UIUtility.setError(email, null);
			else {
				flag = false;
				UIUtility.setError(email, getString(R.string.invalid_email));
			}
		} else flag = false;
		if (!UIUtility.isEmpty(dob, true, getString(R.string.required))) {
			// Any placeholder letter left by the date watchers means fewer than eight digits were
			// entered.
			if (dob.getText().toString().contains("D") || dob.getText().toString().contains("M") || dob.getText().toString().contains("Y")) {
				flag = false;
				UIUtility.setError(dob, getString(R.string.invalid_input));
			} else {
				UIUtility.setError(dob, null);
			}

		} else flag = false;
		if (!UIUtility.isEmpty(nominee_dob, true, getString(R.string.required))) {
			if (nominee_dob.getText().toString().contains("D") || nominee_dob.getText().toString().contains("M") || nominee_dob.getText().toString().contains("Y")) {
				flag = false;
				UIUtility.setError(nominee_dob, getString(R.string.invalid_input));
			} else {
				UIUtility.setError(nominee_dob, null);
			}

		} else flag = false;
		if (genderGroup.getCheckedRadioButtonId() == -1) {
			genderInputLayout.setError(getString(R.string.required));
			flag = false;
		} else
			genderInputLayout.setError("");
		if (UIUtility.isEmpty(address, true, getString(R.string.required)))
			flag = false;
		if (UIUtility.isEmpty(state, true, getString(R.string.required)))
			flag = false;
		if (UIUtility.isEmpty(city, true, getString(R.string.required)))
			flag = false;
		if (!UIUtility.isEmpty(pincode, true, getString(R.string.required))) {
			if (pincode.getText().toString().length() >= 6)
				UIUtility.setError(pincode, null);
			else {
				flag = false;
				UIUtility.setError(pincode, getString(R.string.invalid_pincode));
			}
		} else flag = false;
		// An empty aadhar box passes. A partly filled one needs at least 12 characters.
		if (aadharNo.getText().toString().length() > 0 && aadharNo.getText().toString().length() < 12) {
			UIUtility.setError(aadharNo, getString(R.string.invalid_aadhar));
			flag = false;
		} else
			UIUtility.setError(aadharNo, null);
		if (UIUtility.isEmpty(nomineeName, true, getString(R.string.required)))
			flag = false;

        // Choosing the entry whose text equals the nominee_relation string counts as no relation
        // chosen.
        if (nomineeRelation.getSelectedItem().toString().equals(getString(R.string.nominee_relation))) {
            relationInput.setError(getString(R.string.required));
            flag = false;
        } else {
            relationInput.setError("");
        }

		return flag;
	}

	/**
	 * Sends the OTP with the transaction reference. On success, the OTP dialog is replaced by the
	 * policy success dialog, whose click ends the activity with RESULT_OK. On a server-side
	 * refusal the OTP dialog stays open for another try.
	 */
	private void verifyPolicy(String refID, String otp, AlertDialog alertDialog) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("user_id", Pay1Library.getUserId());
		map.put("trans_ref_id", refID);
		map.put("otp", otp);
		showDialog(getString(R.string.please_wait), false);
		InsuranceService.setInsuranceApi(InsurancePolicyFormActivity.this).verifyPolicyRequest(map)
				.enqueue(new Callback<PolicySuccessResponse>() {
					@Override
					public void onFailure(Call<PolicySuccessResponse> call, Throwable t) {
						hideDialog();
						UIUtility.showErrorDialgo(InsurancePolicyFormActivity.this);
					}

					@Override
					public void onResponse(Call<PolicySuccessResponse> call, Response<PolicySuccessResponse> response) {
						hideDialog();
						if (response.isSuccessful()) {
							if (response.body().isSuccess()) {
								alertDialog.dismiss();
								// The dialog receives the product and the policy returned by the
								// server. It is not cancelable, so its click listener is the only
								// way out.
								InsuranceSuccessPolicyDialog dialog = InsuranceSuccessPolicyDialog.getInstance(product, response.body().getPolicy());
								dialog.setCancelable(false);
								dialog.setOnClickListener(view -> {
									InsurancePolicyFormActivity.this.sendToHome();
								});
								dialog.show(getSupportFragmentManager(), null);
							} else {
								UIUtility.showErrorDialgo(InsurancePolicyFormActivity.this, getString(R.string.application_name), response.body().getDescription());
							}
						} else {
							hideDialog();
							UIUtility.showErrorDialgo(InsurancePolicyFormActivity.this);

						}
					}
				});
	}
}
