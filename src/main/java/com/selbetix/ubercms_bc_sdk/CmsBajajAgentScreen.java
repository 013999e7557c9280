/*
 * Runs an Android screen where the user picks agent or customer mode, looks up an agency id or
 * agreement number through background HTTP tasks, chooses a customer payment type, checks the
 * amount and mobile number, and starts a payment before moving to CmsOtpScreen. Click and
 * checked-change listeners mostly toggle view visibility, while the AsyncTask subclasses post Gson
 * JSON and store results in Globals fields that later steps read, such as
 * checkAvailabilityDecryptedResponse, advanceEMI, fingpayTransactionId and otpModel. Errors pass
 * through Globals.lastErrMsg, which each task clears in onPreExecute and showErrorDialog consumes.
 * In customer mode the CheckAvailability lookup has to complete before the yes radio and Next,
 * because setCustomerData and the Next handler read the response it stores. Advance EMI rows are
 * shown by MyAdapter, whose check state lives in mChecked keyed by row position and feeds
 * setTotal.
 */
package com.selbetix.ubercms_bc_sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selbetix.ubercms_bc_sdk.cmsdata.AdvanceEMI;
import com.selbetix.ubercms_bc_sdk.cmsdata.BajajAgentReqModel;
import com.selbetix.ubercms_bc_sdk.cmsdata.BajajAgentResponse;
import com.selbetix.ubercms_bc_sdk.cmsdata.BajajAgentResponseDataModel;
import com.selbetix.ubercms_bc_sdk.cmsdata.CheckAvailabilityDecryptedResponse;
import com.selbetix.ubercms_bc_sdk.cmsdata.CheckAvailabilityGeneralResponse;
import com.selbetix.ubercms_bc_sdk.cmsdata.CheckAvailabilityReqModel;
import com.selbetix.ubercms_bc_sdk.cmsdata.CorporateMasterModel;
import com.selbetix.ubercms_bc_sdk.cmsdata.InitialPaymentGeneralResponse;
import com.selbetix.ubercms_bc_sdk.cmsdata.PaymentReqModel;
import com.selbetix.ubercms_bc_sdk.cmsdata.PaymentResponse;
import com.selbetix.ubercms_bc_sdk.cmsdata.SendOtpModel;
import com.selbetix.ubercms_bc_sdk.custom.CustomDialogRnfi;
import com.selbetix.ubercms_bc_sdk.data.FingPayUtils;
import com.selbetix.ubercms_bc_sdk.data.InitiatePaymentRequestModel;
import com.selbetix.ubercms_bc_sdk.data.ScanQrInitiatePaymentModel;
import com.selbetix.ubercms_bc_sdk.datacache.DataSource;
import com.selbetix.ubercms_bc_sdk.utils.Globals;
import com.selbetix.ubercms_bc_sdk.utils.HttpRequest;
import com.selbetix.ubercms_bc_sdk.utils.Utils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Listeners, tasks and helpers share state through the fields below and through Globals, so the
 * order of user actions decides what those fields hold when Next is pressed.
 */
public class CmsBajajAgentScreen extends Activity {
	private TextView screenTv, versionTv, tradeBalTv, agentCustTv, agencyNameTv, custNameTv, loanTv, otherTv, termsTv, totalTv,totalAMountTv;
	private Button nextBtn,proceed;
	private ListView customersLv;
	private ImageView goIv;
	private EditText agencyIdEt, amountEt, mobileEt;
	private LinearLayout agencyLayout, amountMobileLayout,custNameLayout, customerLayout, custDetailsLayout;
	LinearLayout layoutCust;
	private RadioGroup agentCustRg, agencyRg, customerRg, paymentTypeRg,rg_payment_typeId,rgFlex;
	private CheckBox checkBox;
	private DataSource dataSource;
	private Context context;
	private Gson gson = new Gson();
	private boolean isLogout = false;
	/**
	 * Set by AgencyTask from a successful agent lookup; the Next handler compares the entered id
	 * with its agent id and attaches it to the request in agent mode.
	 */
	private BajajAgentResponseDataModel agentResponseModel = null;
	private double tradeBalance = 0.0;
	/**
	 * Taken from the AMOUNT intent extra; it prefills the amount field at startup and again when
	 * the agency is confirmed with yes.
	 */
	private String merchantid, superMerchId, amount;
	private String imei;
	private String mobileNumber, name;
	/**
	 * Read from intent extras with a default of 0.0 and sent as the location on the
	 * initiate-payment request.
	 */
	private Double latitude, longitude;
	private InitialPaymentGeneralResponse initiatePaymentResponse;
	private RelativeLayout idsLayout;
	private LinearLayout layoutFlex;
	private String selectedPaymentType;
	private int selectedId;
	private RadioButton selectedPaymentRadioButton,tenureReduction;
	/**
	 * Label text of the checked payment-type radio. The proceed handler, limitOfOverdue and
	 * setTotal refresh it, and the Next handler compares it with the literal labels.
	 */
	private String selectedRdBtnIdStringValue;
	/**
	 * Request value derived from the radio label ("overdue", "partpayment", "foreclosure",
	 * "advanceemi"); CheckAvailability copies the advance EMI list into Globals only when this
	 * equals "advanceemi".
	 */
	String PaymentType= "";
	LinearLayout layout_errId;
	TextView tv_error_msgId,tv_customerId;
	/**
	 * Set by the rg_type radios; it picks the customer or agent branch in the click handler, the
	 * tasks and the id text watcher.
	 */
	private boolean isCustomer = false;
	private CustomDialogRnfi errDlg;
	/**
	 * Decrypted lookup data stored by CheckAvailability; the Next handler reads its agreement
	 * number in customer mode.
	 */
	private CheckAvailabilityDecryptedResponse customerResponseModel = null ;
	private PaymentResponse trResponse;
	private LinearLayout advancedEmiTableLayout;
	private TextView emiOverdueTv ;
	private double overDueFromAPI;
	private int countNumberOfTimes=0;
	private String uniqueid, txnId, reductionType, flexiflag;
	/**
	 * Rows backing MyAdapter. Positions in this list are the keys used in mChecked, so the two
	 * must be reset together.
	 */
	private List<AdvanceEMI> list = new ArrayList<AdvanceEMI>() ;
	/**
	 * Maps a row position to its checkbox state. Missing keys read as false. It is cleared
	 * whenever the id text changes.
	 */
	SparseBooleanArray mChecked = new SparseBooleanArray();
	/**
	 * True when the response flexi flag is "Y", in either case; reloadData then keeps only the
	 * first advance EMI row.
	 */
	private boolean isSingleSelect;
	/**
	 * Lower bound for part payment, set to 100 by limitOfOtherPayments.
	 */
	private double minimumAmount;
	/**
	 * Upper bound for part payment, parsed from the total overdue in limitOfOtherPayments and read
	 * by textWatcher.
	 */
	private double maximumAmount;
	private boolean clickedYesInCustomer = false;
	LayoutInflater inflater;
	private MyAdapter adapter;
	/**
	 * Static row count. reloadData and MyAdapter.getCount set it to the list size, and a log call
	 * in setCustomerData increments it; it bounds the loops in setTotal and isAllValuesChecked.
	 */
	private static int count;

	/**
	 * Selected payment type: 1 overdue, 2 part payment, 3 foreclosure, 4 advance EMI
	 */
	private int type;
	/**
	 * Created empty in onCreate; the Next handler and updateTotalEMI read only its entries whose
	 * value is true.
	 */
	private Map<AdvanceEMI, Boolean> emiSelectionMap;
	LinearLayout container;
	private String secretkey;
	/**
	 * Selected advance EMI rows; rebuilt by setTotal on each refresh and again by the Next handler
	 * from emiSelectionMap.
	 */
	private List<AdvanceEMI> l;


	/**
	 * One click listener serves the go icon, proceed, Next and the terms text, and branches on the
	 * clicked view id.
	 */
	private View.OnClickListener listener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {

			// Fixed id sent as the corporate super merchant id on the agent lookup and on the OTP
			// and initiate-payment models.
			Integer corporateSuperMerchantId = 442;
			int id = view.getId();
			if (id == R.id.iv_go) {
				final String enteredId = agencyIdEt.getText().toString().trim();
				if (Utils.isValidString(enteredId)) {
					// The go icon acts only in agent mode; in customer mode it is hidden and the
					// proceed button starts the lookup instead.
					if (!isCustomer) {
						agencyLayout.setVisibility(View.GONE);
						amountMobileLayout.setVisibility(View.GONE);
						Utils.dismissKeyboard(agencyIdEt);
						BajajAgentReqModel bajajAgentReqModel = new BajajAgentReqModel();
						bajajAgentReqModel.setAgentId(enteredId);
						bajajAgentReqModel.setCorporateSuperMerchantId(corporateSuperMerchantId);
						// The agency and amount layouts are hidden first, so results from an
						// earlier lookup stay out of view while this one runs.
						new AgencyTask().execute(bajajAgentReqModel);
					}
				} else {
					if(isCustomer){
						Utils.showSimpleAlert(CmsBajajAgentScreen.this, getString(R.string.valid_appl_id));

					} else {
						Utils.showSimpleAlert(CmsBajajAgentScreen.this, getString(R.string.valid_agency));

					}
				}
			} else if(id == R.id.proceed){
				final String enteredId = agencyIdEt.getText().toString().trim();
				if (Utils.isValidString(enteredId)) {
					// Proceed acts only in customer mode, where the entered id is sent as the
					// agreement number.
					if (isCustomer) {
						nextBtn.setVisibility(View.GONE);
						layout_errId.setVisibility(View.GONE);
						tv_error_msgId.setText("");
						// Detaches the part payment watcher so limits from a previous selection
						// don't apply while the new lookup runs; limitOfOtherPayments attaches it
						// again.
						amountEt.removeTextChangedListener(textWatcher);
						customerLayout.setVisibility(View.GONE);
						custDetailsLayout.setVisibility(View.GONE);
						amountMobileLayout.setVisibility(View.GONE);
						advancedEmiTableLayout.setVisibility(View.GONE);
						layoutFlex.setVisibility(View.GONE);
						Utils.dismissKeyboard(agencyIdEt);
						CheckAvailabilityReqModel checkAvailabilityInputModel = new CheckAvailabilityReqModel();
						checkAvailabilityInputModel.setAgreementNumber(enteredId);

						// The label of the checked radio is mapped to the request value and the
						// numeric type. Foreclosure and advance EMI make the amount field
						// non-focusable, since the amount then comes from the response or from the
						// EMI selection.
						selectedId = rg_payment_typeId.getCheckedRadioButtonId();
						selectedPaymentRadioButton = (RadioButton) findViewById(selectedId);
						selectedRdBtnIdStringValue = selectedPaymentRadioButton.getText().toString();

						nextBtn.setEnabled(true);

						if (selectedRdBtnIdStringValue.equals("Overdue Payment")) {
							PaymentType = "overdue";
							amountEt.setFocusable(true);
							amountEt.setFocusableInTouchMode(true);
							type = 1;
						}

						if (selectedRdBtnIdStringValue.equals("Part Payment")) {
							PaymentType = "partpayment";
							amountEt.setFocusable(true);
							amountEt.setFocusableInTouchMode(true);
							type = 2;
						}

						if (selectedRdBtnIdStringValue.equals("ForeClosure Payment")) {
							PaymentType = "foreclosure";
							amountEt.setFocusable(false);
							amountEt.setFocusableInTouchMode(false);
							type = 3;
						}


						if (selectedRdBtnIdStringValue.equals("Advance EMI Payment")) {
							PaymentType = "advanceemi";
							amountEt.setFocusable(false);
							amountEt.setFocusableInTouchMode(false);
							type = 4;
						}

						checkAvailabilityInputModel.setPaymentType(PaymentType);
						selectedPaymentType = selectedRdBtnIdStringValue;
						// Proceed stays hidden while the lookup runs; CheckAvailability shows it
						// again when the lookup reports an error.
						new CheckAvailability().execute(checkAvailabilityInputModel);
						proceed.setVisibility(View.GONE);

					}
				} else {
					if(isCustomer){
						Utils.showSimpleAlert(CmsBajajAgentScreen.this, getString(R.string.valid_appl_id));

					} else {
						Utils.showSimpleAlert(CmsBajajAgentScreen.this, getString(R.string.valid_agency));

					}
				}
			}
			else if (id == R.id.btn_next) {
				// Next validates in order: the id still matches the looked-up one, the amount is
				// non-zero, then the mobile is exactly 10 characters, and only then are requests
				// built.
				final String amount = amountEt.getText().toString().trim();
				final String mobile = mobileEt.getText().toString().trim();
				final String agency = agencyIdEt.getText().toString().trim();
				Utils.logD("agency :" + agency);
				Utils.logD("customerResponseModel.getAgreementNumber(): " + (customerResponseModel != null ? customerResponseModel.getAgreementNumber() : null) + " agency: " + agency + " is customer: " + isCustomer);
				// Since && binds tighter than ||, this accepts either customer mode with the
				// agreement number from the lookup, or agent mode with the looked-up agent id,
				// compared ignoring case. Editing the id after a lookup therefore fails this
				// check.
				if (isCustomer && agency.equalsIgnoreCase(customerResponseModel.getAgreementNumber())
						|| (!isCustomer && agency.equalsIgnoreCase(agentResponseModel.getAgentId()))) {
					// A blank amount or one that parses to zero, such as "0" or "0.00", gets the
					// invalid amount alert.
					if (Utils.isValidString(amount) && Double.parseDouble(amount) != 0) {
						final Double amountdoub = Double.valueOf(amount);
						if (isCustomer) {
							Utils.logD("next_btn Globals.checkAvailabilityDecryptedResponse.getTotalOverdue(): " + Globals.checkAvailabilityDecryptedResponse.getTotalOverdue());

							String total = Globals.checkAvailabilityDecryptedResponse.getTotalOverdue();
							Utils.logD("total: " + total);
							if (Utils.isValidString(total)) {
								Double totalOverDueAmnt = Double.valueOf(total);
							}
						}

						// A mobile of 10 characters passes, for example "9876543210"; 9 or 11
						// characters get the mobile alert.
						if (Utils.isValidString(mobile) && mobile.length() == 10) {
							try {

								Utils.logD("inside");
								Utils.dismissKeyboard(amountEt);
								final Double amnt = Double.valueOf(amount);
								final String userName = dataSource.shardPreferences.getValue("USERNAME_PREF");

								// Three models are built from the same amount and mobile: the
								// initiate model is posted now, the OTP model and the scan-QR
								// model are kept in Globals for the next screen.
								SendOtpModel sendOtpModel = new SendOtpModel();
								sendOtpModel.setCorporateSuperMerchantId(corporateSuperMerchantId);
								sendOtpModel.setAmount(amnt);
								sendOtpModel.setMobileNumber(mobile);
								sendOtpModel.setDate(Utils.getDate(new Date(), "dd-MM-yyyy HH:mm:ss"));

								InitiatePaymentRequestModel initiatePaymentRequestModel = new InitiatePaymentRequestModel();
								initiatePaymentRequestModel.setDropAmount(amnt);
								initiatePaymentRequestModel.setMobileNumber(mobile);
								initiatePaymentRequestModel.setCorporateSuperMerchantId(corporateSuperMerchantId);
								initiatePaymentRequestModel.setBcLatitude(latitude);
								initiatePaymentRequestModel.setBcLongitude(longitude);

								ScanQrInitiatePaymentModel scanQrInitiatePaymentModel = new ScanQrInitiatePaymentModel();
								scanQrInitiatePaymentModel.setMobileNumber(mobile);
								scanQrInitiatePaymentModel.setFingpayTxnId(Globals.fingpayTransactionId);
								scanQrInitiatePaymentModel.setBcLoginId(dataSource.shardPreferences.getValue("USERNAME_PREF"));
								scanQrInitiatePaymentModel.setCorporateSuperMerchantId(Globals.selectedCorporate);
								scanQrInitiatePaymentModel.setDropAmount(amnt);
								scanQrInitiatePaymentModel.setTxnRefNum(null);



								if (Utils.isValidString(userName)) {
									initiatePaymentRequestModel.setBcLoginId(userName);
									sendOtpModel.setBcId(userName);
								}

								if (isCustomer) {
									initiatePaymentRequestModel.setIsCustomer(1);

									// For part payment the reduction type sent is the label of the
									// checked rgFlex radio.
									if (selectedRdBtnIdStringValue.equals("Part Payment")) {
										Utils.logD("Part Payment");
										selectedId = rgFlex.getCheckedRadioButtonId();
										Utils.logD("reductionType :" + reductionType);
										selectedPaymentRadioButton = (RadioButton) findViewById(selectedId);
										reductionType = selectedPaymentRadioButton.getText().toString();
										Utils.logD("reductionType :" + reductionType);
										initiatePaymentRequestModel.setReductionType(reductionType);
									}

									// Only emiSelectionMap entries whose value is true are copied
									// into l, and they are attached only when the list is
									// non-empty.
									if (selectedRdBtnIdStringValue.equals("Advance EMI Payment") && emiSelectionMap != null) {
										l = new ArrayList<AdvanceEMI>();
										for (Map.Entry<AdvanceEMI, Boolean> entry : emiSelectionMap.entrySet()) {
											if (entry.getValue() == true) {
												l.add(entry.getKey());
											}
										}

										if (Utils.isValidArrayList((ArrayList<?>) l)) {
											initiatePaymentRequestModel.getCheckAvailabilityDecryptedResponse().setAdvanceEMIDetails(l);
										}


									}
									if ((Globals.checkAvailabilityDecryptedResponse.getTotalOverdue()) != null) {
										scanQrInitiatePaymentModel.setDropAmount(Double.parseDouble(amount));
									}
									String loanNum = customerResponseModel.getAgreementNumber();
									if (Utils.isValidString(loanNum)) {
										initiatePaymentRequestModel.setCorporateIdentifier(loanNum);
										sendOtpModel.setAgencyCode(loanNum);
										sendOtpModel.setLoanId(loanNum);
									}

									// The global lookup response is given the list l and the typed
									// amount as paid amount, then attached to the request, so
									// later screens reading Globals see the same values.
									Globals.checkAvailabilityDecryptedResponse.setAdvanceEMIDetails(l);
									initiatePaymentRequestModel.setCheckAvailabilityDecryptedResponse(Globals.checkAvailabilityDecryptedResponse);
									initiatePaymentRequestModel.getCheckAvailabilityDecryptedResponse().setPaidAmount(amountEt.getText().toString());

									// Each checked position in mChecked appends the row at that
									// position in list to the advance EMI details of the attached
									// response.
									for (int i = 0; i < mChecked.size(); i++) {
										int currentKey = mChecked.keyAt(i);
										if (mChecked.get(currentKey)) {
											initiatePaymentRequestModel.getCheckAvailabilityDecryptedResponse().getAdvanceEMIDetails().add(list.get(currentKey));
										}
									}


									sendOtpModel.setCustomerFlag(true);
								} else {
									initiatePaymentRequestModel.setIsCustomer(0);
									initiatePaymentRequestModel.setBajajAgentResponseModel(agentResponseModel);
									initiatePaymentRequestModel.setCorporateIdentifier(agencyIdEt.getText().toString());
									sendOtpModel.setCustomerFlag(false);
								}



								Globals.scanQrInitiatePaymentModel = scanQrInitiatePaymentModel;
								// The request is only queued here.
								// PaymentCustInitiateTask.onPostExecute runs on the main thread
								// after this handler returns, so Globals.otpModel is already set
								// when it moves to the OTP screen.
								new PaymentCustInitiateTask().execute(initiatePaymentRequestModel);

								Globals.otpModel = sendOtpModel;
							} catch (Throwable e) {
								// Any failure while building the requests is only printed, so the
								// user sees no alert and stays on this screen.
								e.printStackTrace();
							}

						} else {
							Utils.showSimpleAlert(CmsBajajAgentScreen.this, getString(R.string.valid_mobile));
						}



					} else {
						Utils.showSimpleAlert(CmsBajajAgentScreen.this, getString(R.string.valid_amount));
					}
				} else {
					if (isCustomer) {
						Utils.showSimpleAlert(CmsBajajAgentScreen.this, getString(R.string.valid_appl_id));

					} else {
						Utils.showSimpleAlert(CmsBajajAgentScreen.this, getString(R.string.valid_agency));

					}
				}
			} else if (id == R.id.tv_terms) {

				// Opens WebPage with a fixed document address passed in the URL extra.
				Intent intent = new Intent(context, WebPage.class);
				intent.putExtra("URL", "https://portal.example/TermsAndConditions.PDF");
				startActivity(intent);

			}
		}
	};


	/**
	 * One listener serves rg_agency, rg_type, rg_customer and rg_payment_type. Every change first
	 * clears the mobile field, the error panel and selectedPaymentType, then branches on the group
	 * id.
	 */
	private RadioGroup.OnCheckedChangeListener changeListener = new RadioGroup.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(RadioGroup group, int id) {

			int gId = group.getId();
			mobileEt.setText("");

			layout_errId.setVisibility(View.GONE);
			selectedPaymentType = "";
			if (gId == R.id.rg_agency) {
				if (id == R.id.rb_yes) {
					// Confirming the agency reveals amount, mobile and Next, and prefills the
					// amount from the intent extra when one was given.
					amountMobileLayout.setVisibility(View.VISIBLE);
					advancedEmiTableLayout.setVisibility(View.GONE);
					layoutFlex.setVisibility(View.GONE);
					layout_errId.setVisibility(View.GONE);
					nextBtn.setVisibility(View.VISIBLE);
					if (Utils.isValidString(amount)) {
						amountEt.setText(amount);
					}
					amountEt.setFocusable(true);
					amountEt.setFocusableInTouchMode(true);
				} else if (id == R.id.rb_no) {
					// Rejecting the agency clears the id and the check. clearCheck calls this
					// listener again with id -1, which matches no branch, so only the common
					// resets repeat.
					Utils.showToast(context, getString(R.string.re_enter_agency));
					agencyIdEt.setText("");
					agencyRg.clearCheck();
					agencyLayout.setVisibility(View.GONE);
					amountMobileLayout.setVisibility(View.GONE);
					advancedEmiTableLayout.setVisibility(View.GONE);
					layoutFlex.setVisibility(View.GONE);
					layout_errId.setVisibility(View.GONE);
					nextBtn.setVisibility(View.GONE);
				}
			} else if (gId == R.id.rg_type) {
				// Agent mode hides the payment type radios and every customer view and resets the
				// id and both confirmation groups.
				if (id == R.id.rb_agent) {
					Utils.logD("rb_agent radio button click");
					rg_payment_typeId.setVisibility(View.GONE);
					isCustomer = false;
					idsLayout.setVisibility(View.VISIBLE);
					layoutCust.setVisibility(View.GONE);
					goIv.setVisibility(View.VISIBLE);
					layout_errId.setVisibility(View.GONE);
					if (!isCustomer) {
						goIv.setVisibility(View.VISIBLE);
					}
					agentCustTv.setText(getString(R.string.agency_id));
					agencyIdEt.setText("");
					customersLv.setVisibility(View.GONE);
					agencyRg.clearCheck();
					agencyLayout.setVisibility(View.GONE);
					amountMobileLayout.setVisibility(View.GONE);
					advancedEmiTableLayout.setVisibility(View.GONE);
					layoutFlex.setVisibility(View.GONE);
					customerRg.clearCheck();
					customerLayout.setVisibility(View.GONE);
					custDetailsLayout.setVisibility(View.GONE);
					nextBtn.setVisibility(View.GONE);
				} else if (id == R.id.rb_customer) {
					// Customer mode shows the payment type radios and proceed, relabels the id
					// field, and hides all results from an earlier lookup.
					isCustomer = true;
					layout_errId.setVisibility(View.GONE);
					rg_payment_typeId.setVisibility(View.VISIBLE);
					idsLayout.setVisibility(View.VISIBLE);
					layoutCust.setVisibility(View.VISIBLE);
					goIv.setVisibility(View.GONE);
					proceed.setVisibility(View.VISIBLE);
					agentCustTv.setText(getString(R.string.appl_id));
					advancedEmiTableLayout.setVisibility(View.GONE);
					layoutFlex.setVisibility(View.GONE);
					agencyIdEt.setText("");
					agencyRg.clearCheck();
					agencyLayout.setVisibility(View.GONE);
					amountMobileLayout.setVisibility(View.GONE);
					customerRg.clearCheck();
					customerLayout.setVisibility(View.GONE);
					custDetailsLayout.setVisibility(View.GONE);
					amountMobileLayout.setVisibility(View.GONE);
					nextBtn.setVisibility(View.GONE);
				}
			} else if (gId == R.id.rg_customer) {
				// The customer yes/no group acts only in customer mode.
				if (isCustomer) {
					// Yes uses the radio button stored by the proceed handler. The total shows the
					// max value for overdue, part and foreclosure, or the current amount for
					// advance EMI, before setCustomerData fills the details.
					if (id == R.id.rb_cust_yes) {
						Utils.logD("yes clciked");
						totalAMountTv.setText("Total Overdue Amount");
						selectedPaymentType = selectedPaymentRadioButton.getText().toString();
						layout_errId.setVisibility(View.GONE);


						if (selectedPaymentType.equals("Overdue Payment") || selectedPaymentType.equals("Part Payment") || selectedPaymentType.equals("ForeClosure Payment")) {
							totalTv.setText(Globals.checkAvailabilityDecryptedResponse.getMaxValue());

						}

						if (selectedPaymentType.equals("Advance EMI Payment")) {
							totalAMountTv.setText("Total Payable Amount");
							totalTv.setText(amountEt.getText().toString());
						}
						setCustomerData();

					} else if (id == R.id.rb_cust_no) {
						// No removes the part payment watcher, clears the id, hides all details
						// and shows proceed again, so a fresh lookup is needed.
						layout_errId.setVisibility(View.GONE);
						tv_error_msgId.setText("");
						amountEt.removeTextChangedListener(textWatcher);
						clickedYesInCustomer = false;
						Utils.showToast(context, getString(R.string.re_enter_appl_id));
						agencyIdEt.setText("");
						customerRg.clearCheck();
						customerLayout.setVisibility(View.GONE);
						custDetailsLayout.setVisibility(View.GONE);
						amountMobileLayout.setVisibility(View.GONE);
						advancedEmiTableLayout.setVisibility(View.GONE);
						layoutFlex.setVisibility(View.GONE);
						nextBtn.setVisibility(View.GONE);
						proceed.setVisibility(View.VISIBLE);
					}
				}
			} else if (gId == R.id.rg_payment_type) {
				// Changing the payment type hides every lookup result and the tenure reduction
				// option, so proceed must be pressed again for the new type.
				if (isCustomer) {
					hideView(custNameLayout);
					hideView(customerLayout);
					hideView(amountMobileLayout);
					proceed.setVisibility(View.VISIBLE);
					customersLv.setVisibility(View.GONE);
					layoutFlex.setVisibility(View.GONE);
					layout_errId.setVisibility(View.GONE);
					advancedEmiTableLayout.setVisibility(View.GONE);
					layoutFlex.setVisibility(View.GONE);
					goIv.setVisibility(View.GONE);
					custDetailsLayout.setVisibility(View.GONE);
					nextBtn.setVisibility(View.GONE);
					tenureReduction.setVisibility(View.GONE);
					clickedYesInCustomer = false;


				}
			}

		}

	};

	private void hideView(View view) {
		view.setVisibility(View.GONE);
	}

	private void showView(View view) {
		view.setVisibility(View.VISIBLE);
	}

	/**
	 * Does nothing until a lookup has stored Globals.checkAvailabilityDecryptedResponse. It then
	 * shows the details, branches on the payment type label to prefill the amount and fill the
	 * views, and finally applies the EMI override below.
	 */
	private void setCustomerData() {
		if (Globals.checkAvailabilityDecryptedResponse != null) {
			customersLv.setVisibility(View.VISIBLE);
			amountMobileLayout.setVisibility(View.VISIBLE);
			custDetailsLayout.setVisibility(View.VISIBLE);
			nextBtn.setVisibility(View.VISIBLE);

			String accountNum = Globals.checkAvailabilityDecryptedResponse.getAgreementNumber();
			if (Utils.isValidString(accountNum)) {
				loanTv.setText(accountNum);
			} else {
				loanTv.setText("");
			}

			Utils.logD("-------selectedPaymentType--------"+selectedPaymentType);

			if(selectedPaymentType.equals("Part Payment")){
				advancedEmiTableLayout.setVisibility(View.GONE);
				// A flexi flag of "Y" hides the tenure reduction option; any other value shows it.
				if (Globals.checkAvailabilityDecryptedResponse.getFlexiFlag().equals("Y")){
					tenureReduction.setVisibility(View.GONE);
				}else {
					tenureReduction.setVisibility(View.VISIBLE);
				}
				amountEt.setText(Globals.checkAvailabilityDecryptedResponse.getMaxValue());
				showData();
			}

			else if(selectedPaymentType.equals("Overdue Payment")){
				Utils.logD("----------overdurep ayment------------");
				layoutFlex.setVisibility(View.GONE);
				advancedEmiTableLayout.setVisibility(View.GONE);
				amountEt.setText(Globals.checkAvailabilityDecryptedResponse.getMaxValue());
				showOverDueData();
			}

			else if(selectedPaymentType.equals("Advance EMI Payment")){
				layoutFlex.setVisibility(View.GONE);
				Utils.logD("-------Advance EMI Payment advancedEmiTableLayout check------");
				// The post-increment here also changes the static count that bounds the loops in
				// setTotal.
				Utils.logD("----------count------------"+count++);
				advancedEmiTableLayout.setVisibility(View.VISIBLE);
				showAdvanceEmiData();
			}
			else if(selectedPaymentType.equals("ForeClosure Payment")){
				Utils.logD("setCustomerData called");
				layoutFlex.setVisibility(View.GONE);
				advancedEmiTableLayout.setVisibility(View.GONE);
				amountEt.setText(Globals.checkAvailabilityDecryptedResponse.getMaxValue());
				showData();
			}


			// This runs after the type branches, so a non-empty EMI in the response replaces any
			// prefilled amount and locks the field at half opacity. For example, EMI "2500" leaves
			// "2500" disabled even for part payment.
			String emi = Globals.checkAvailabilityDecryptedResponse.getEMI();
			if (Utils.isValidString(emi)) {
				amountEt.setText(emi);
				amountEt.setEnabled(false);
				amountEt.setAlpha(0.5f);
			} else {
				amountEt.setEnabled(true);
				amountEt.setAlpha(1);
			}

			mobileEt.setText("");
		}
	}

	/**
	 * Replaces list with a fresh empty list when it exists, then refresh recomputes the totals.
	 * The existing adapter still holds the old list until reloadData binds a new one.
	 */
	private void clearList() {
		if (list != null) {
			list = new ArrayList<AdvanceEMI>();
		} else {
			list.clear();
		}
		refresh();
	}


	/**
	 * Notifies the adapter, if any, then calls setTotal, which rewrites the amount and total
	 * fields from the checked rows.
	 */
	private void refresh() {

		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
		setTotal();
	}

	/**
	 * Sets count to the number of given items and fills list: all of them, or only the first when
	 * isSingleSelect. It then binds a new adapter and recomputes the total. With 3 items and
	 * single select, count is 3 until the list view calls getCount, which sets it to 1.
	 */
	private void reloadData(List<AdvanceEMI> items) {
		clearList();

		count = items.size();
		Utils.logD("count" + count);

		if (Utils.isValidArrayList((ArrayList<?>) items)) {
			if (isSingleSelect) {

				list.add(items.get(0));
			} else {
				list.addAll(items);
			}
		}
		Utils.logD("reload data: " + items.size());
		adapter = new MyAdapter(context, R.layout.advance_emi_layout_inflater, list);
		customersLv.setAdapter(adapter);
		refresh();
	}

	/**
	 * Sums the EMI strings of entries marked true and writes the result as text. For example,
	 * "1200" and "1300" give "2500.0".
	 */
	private void updateTotalEMI() {
		double totalEMI = 0.0;
		for (Map.Entry<AdvanceEMI, Boolean> entry : emiSelectionMap.entrySet()) {
			if (entry.getValue()) {
				totalEMI += Double.parseDouble(entry.getKey().getEmi());
			}
		}
		amountEt.setText(String.valueOf(totalEMI));
	}


	/**
	 * Binds views and listeners, clears OTP and payment globals left by an earlier flow, and reads
	 * the intent extras. The agent/customer selector is shown only when the selected corporate has
	 * the customer flag set.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cms_bajaj_agent_screen);

		context = this;
		dataSource = new DataSource(this);

		screenTv = (TextView) findViewById(R.id.tv_screen_name);
		screenTv.setText(getString(R.string.bajaj));

		versionTv = (TextView) findViewById(R.id.tv_version);
		String version = Utils.getVersion(context);
		if (Utils.isValidString(version)) {
			versionTv.setText("Version : " + version);
		}

		tradeBalTv = (TextView) findViewById(R.id.tv_trade_bal);

		customersLv = (ListView) findViewById(R.id.lv_customers);

		agentCustRg = (RadioGroup) findViewById(R.id.rg_type);
		agentCustRg.setOnCheckedChangeListener(changeListener);
		agentCustTv = (TextView) findViewById(R.id.tv_agent_customer_text);
		idsLayout = (RelativeLayout) findViewById(R.id.layout_agent_cust_ids);
		layoutCust = (LinearLayout) findViewById(R.id.layout_cust);
		agencyIdEt = (EditText) findViewById(R.id.et_agency_id);
		// Any edit of the id hides every result view and clears row selections, so Next cannot act
		// on data from an earlier lookup.
		agencyIdEt.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

				proceed.setVisibility(View.VISIBLE);

				if (isCustomer) {
					goIv.setVisibility(View.GONE);
				} else {
					goIv.setVisibility(View.VISIBLE);
				}
				custNameLayout.setVisibility(View.GONE);
				customerLayout.setVisibility(View.GONE);
				custDetailsLayout.setVisibility(View.GONE);
				advancedEmiTableLayout.setVisibility(View.GONE);
				layoutFlex.setVisibility(View.GONE);
				amountMobileLayout.setVisibility(View.GONE);
				nextBtn.setVisibility(View.GONE);
				// Clearing list in place also empties the adapter that shares this list object.
				mChecked.clear();
				list.clear();


			}

			@Override
			public void afterTextChanged(Editable editable) {

			}
		});
		goIv = (ImageView) findViewById(R.id.iv_go);
		proceed = (Button) findViewById(R.id.proceed);
		proceed.setOnClickListener(listener);
		goIv.setOnClickListener(listener);

		totalAMountTv = (TextView) findViewById(R.id.total_amount_tv);

		agencyLayout = (LinearLayout) findViewById(R.id.layout_agent);
		agencyNameTv = (TextView) findViewById(R.id.tv_agency_name);
		agencyRg = (RadioGroup) findViewById(R.id.rg_agency);
		agencyRg.setOnCheckedChangeListener(changeListener);
		amountEt = (EditText) findViewById(R.id.et_amount);
		mobileEt = (EditText) findViewById(R.id.et_mobile);
		advancedEmiTableLayout = (LinearLayout) findViewById(R.id.advancedEmi_table);
		advancedEmiTableLayout.setVisibility(View.GONE);
		layoutFlex = (LinearLayout) findViewById(R.id.layout_flex);
		layoutFlex.setVisibility(View.GONE);

		emiSelectionMap = new HashMap<AdvanceEMI, Boolean>();

		layout_errId = (LinearLayout) findViewById(R.id.layout_err);
		tv_error_msgId = (TextView) findViewById(R.id.tv_error_msg);
		tv_customerId = (TextView) findViewById(R.id.tv_customerId);
		customerRg = (RadioGroup) findViewById(R.id.rg_customer);
		customerRg.setOnCheckedChangeListener(changeListener);
		customerLayout = (LinearLayout) findViewById(R.id.layout_customer);
		custNameLayout = (LinearLayout) findViewById(R.id.layout_customer_name);
		custDetailsLayout = (LinearLayout) findViewById(R.id.layout_customer_details);
		amountMobileLayout = (LinearLayout) findViewById(R.id.layout_amount_mobile);
		custNameTv = (TextView) findViewById(R.id.tv_cust_name);
		loanTv = (TextView) findViewById(R.id.tv_loan_num);
		otherTv = (TextView) findViewById(R.id.tv_other_charges);
		totalTv = (TextView) findViewById(R.id.tv_total_overdue);
		nextBtn = (Button) findViewById(R.id.btn_next);
		nextBtn.setOnClickListener(listener);

		// rg_payment_typeId and paymentTypeRg refer to the same RadioGroup, so setting the
		// listener on one covers both.
		rg_payment_typeId = (RadioGroup) findViewById(R.id.rg_payment_type);
		tenureReduction = (RadioButton) findViewById(R.id.rb_tenure_reduction);
		paymentTypeRg = (RadioGroup) findViewById(R.id.rg_payment_type);
		rgFlex = (RadioGroup) findViewById(R.id.rg_flex);
		paymentTypeRg.setOnCheckedChangeListener(changeListener);


		checkBox = (CheckBox) findViewById(R.id.cb_terms);
		termsTv = (TextView) findViewById(R.id.tv_terms);
		// The underline span covers the whole terms text, from index 0 to its length.
		SpannableString content = new SpannableString(getString(R.string.terms_conditions));
		content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
		termsTv.setText(content);
		termsTv.setOnClickListener(listener);

		Globals.otpModel = null;
		Globals.bajajPaymentReqModel = null;
		Globals.paymentReqModel = null;

		Intent intent = getIntent();
		if (intent != null) {
			merchantid = intent.getStringExtra("MERCHANT_ID");
			Utils.logD("merchant id:" + merchantid);
			imei = intent.getStringExtra("IMEI");
			superMerchId = intent.getStringExtra("SUPER_MERCHANTID");
			amount = intent.getStringExtra("AMOUNT");
			// Missing location extras default to 0.0.
			latitude = intent.getDoubleExtra("LATITUDE", 0.0);
			longitude = intent.getDoubleExtra("LONGITUDE", 0.0);

		}

		if (Utils.isValidString(amount)) {
			amountEt.setText(amount);
		}

		amountEt.setEnabled(true);
		amountEt.setFocusable(true);
		amountEt.setFocusableInTouchMode(true);

		// With no selected corporate model, the selector keeps the visibility set in the layout.
		CorporateMasterModel selectedCorporateModel = Globals.selectedCorporateModel;
		if (selectedCorporateModel != null) {
			if (selectedCorporateModel.isCustomerFlag()) {
				agentCustRg.setVisibility(View.VISIBLE);
			} else {
				agentCustRg.setVisibility(View.GONE);
			}
		}
	}

	// Validates the part payment amount: at least 100 and at most the total overdue
	TextWatcher textWatcher = new TextWatcher() {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {

		}

		@Override

		public void afterTextChanged(Editable s) {
			// A parsed amount outside 100 to maximumAmount shows the error and disables Next. With
			// a maximum of 5000, 50 and 6000 are rejected and 3000 is accepted. Empty or
			// non-numeric text hides the error and leaves Next as it was.
			try {

				Utils.logD("---------------------------------------Part Payment");
				double userValue = Double.parseDouble(s.toString());


				if (userValue > maximumAmount || userValue < 100) {
					Utils.logD(" userValue " + userValue + "maximumAmount " + maximumAmount);

					layout_errId.setVisibility(View.VISIBLE);
					tv_error_msgId.setText("Maximum amount should be equal \nto the total outstanding amount \n\nMinimum payable amount should be equal to \nor more than INR 100");
					nextBtn.setEnabled(false);
				} else {
					layout_errId.setVisibility(View.GONE);
					nextBtn.setEnabled(true);
				}

			} catch (NumberFormatException ex) {
				layout_errId.setVisibility(View.GONE);
			}

		}


	};

	/**
	 * Reads the max value as the overdue ceiling and refreshes the selected label. For overdue it
	 * adds a new anonymous watcher to the amount field; for other types it only clears the error.
	 */
	public void limitOfOverdue() {
		overDueFromAPI = Double.parseDouble(Globals.checkAvailabilityDecryptedResponse.getMaxValue());

		selectedId = rg_payment_typeId.getCheckedRadioButtonId();
		selectedPaymentRadioButton = (RadioButton) findViewById(selectedId);
		selectedPaymentType = selectedPaymentRadioButton.getText().toString();
		selectedRdBtnIdStringValue = selectedPaymentType;
		Utils.logD("-----selectedPaymentType---12---------------------" + selectedPaymentType);
		tv_error_msgId.setText("");

		if (!selectedPaymentType.equalsIgnoreCase("") && selectedPaymentType.equals("Overdue Payment")) {
			amountEt.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {

				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {

				}

				@Override

				public void afterTextChanged(Editable s) {
					try {
						double userValue = Double.parseDouble(s.toString());

						// With a ceiling of 4000, entering 4500 disables Next; the message quotes
						// the total overdue string, not the ceiling.
						if (userValue > overDueFromAPI) {
							Utils.logD("---------------------------------------Overdue Payment");
							layout_errId.setVisibility(View.VISIBLE);
							tv_error_msgId.setText("The maximum amount should be less than or equal to " + Globals.checkAvailabilityDecryptedResponse.getTotalOverdue());
							nextBtn.setEnabled(false);
						} else {
							layout_errId.setVisibility(View.GONE);
							nextBtn.setEnabled(true);
						}
					} catch (NumberFormatException ex) {
						layout_errId.setVisibility(View.GONE);
					}

				}
			});
		} else {
			layout_errId.setVisibility(View.GONE);
			tv_error_msgId.setText("");
		}
	}


	/**
	 * Sets the part payment bounds to 100 and the parsed total overdue. It attaches the shared
	 * textWatcher only for part payment, and because that is one shared object, the proceed and no
	 * handlers can detach it.
	 */
	public void limitOfOtherPayments() {
		minimumAmount=100.0;
		maximumAmount = Double.parseDouble(Globals.checkAvailabilityDecryptedResponse.getTotalOverdue());
		Utils.logD("minimumAmount "+minimumAmount + "maximumAmount"+maximumAmount);
		Utils.logD("-----selectedPaymentType---98--------" + selectedPaymentType);
		tv_error_msgId.setText("");
		if (!selectedPaymentType.equalsIgnoreCase("") && selectedPaymentType.equals("Part Payment")) {
			amountEt.addTextChangedListener(textWatcher);

		}else{
			layout_errId.setVisibility(View.GONE);
			tv_error_msgId.setText("");
		}
	}

	/**
	 * Counts positions 0 to count-1 that are checked in mChecked and returns true when all are
	 * checked. When count is 0 it returns true.
	 */
	public boolean isAllValuesChecked() {
		int counter = 0;
		for (int i = 0; i < count; i++) {
			if(mChecked.get(i)) {
				counter++;
			}
		}
		if(counter == count) {
			return true;
		}else {
			return false;
		}
	}


	/**
	 * Needs Globals.advanceEMI, which CheckAvailability sets only for an advance EMI lookup;
	 * without it an alert is shown and no rows are loaded.
	 */
	public void showAdvanceEmiData() {
		loanTv.setText(Globals.checkAvailabilityDecryptedResponse.getAgreementNumber());
		custNameTv.setText(Globals.checkAvailabilityDecryptedResponse.getCustomerName());

		if (Globals.advanceEMI != null) {
			inflater = LayoutInflater.from(this);
			flexiflag = Globals.checkAvailabilityDecryptedResponse.getFlexiFlag();
			// Flexi flag "Y" or "y" makes the list single-select.
			isSingleSelect = flexiflag.equalsIgnoreCase("Y");
			Utils.logD("isSingleSelect before inflater " + isSingleSelect);
			Utils.logD("Globals.advanceEMI " + Globals.advanceEMI);
			Utils.logD("----------------def----------" + Globals.advanceEMI.toString());
			reloadData(Globals.advanceEMI);
		} else {
			Utils.showSimpleAlert(this,getString(R.string.AdvaceEMINull));
		}
	}

	/**
	 * Fills the customer id and loan number from the global lookup response.
	 */
	public void showData() {
		Utils.logD("showData called");
		tv_customerId.setText(Globals.checkAvailabilityDecryptedResponse.getCustomerID());
		loanTv.setText(Globals.checkAvailabilityDecryptedResponse.getAgreementNumber());
	}

	/**
	 * Reads the global response once into a local and fills the loan number and customer name only
	 * when it is present.
	 */
	public void showOverDueData() {
		Utils.logD("showOverDueDate Method called");
		CheckAvailabilityDecryptedResponse checkAvailabilityDecryptedResponse = Globals.checkAvailabilityDecryptedResponse;
		if (checkAvailabilityDecryptedResponse != null) {
			loanTv.setText(checkAvailabilityDecryptedResponse.getAgreementNumber());
			custNameTv.setText(Globals.checkAvailabilityDecryptedResponse.getCustomerName());
		}
	}



	/**
	 * Returns true when no error is pending. Otherwise it resets isLogout, shows a non-cancelable
	 * dialog, clears the message and the progress dialog, and returns false. Callers go on only
	 * when it returns true.
	 */
	private boolean showErrorDialog() {
		Utils.logD("err dialog msg :" + Globals.lastErrMsg);
		String lastErrMsg = Globals.lastErrMsg;
		if (lastErrMsg != null && lastErrMsg.length() > 0) {
			isLogout = false;
			errDlg = new CustomDialogRnfi(this, Globals.lastErrMsg, false, false);
			errDlg.setTitle(getString(R.string.alert_dialog_title));
			errDlg.setCancelable(false);
			Globals.lastErrMsg = "";
			Utils.dismissProgressDialog();
			errDlg.show();
			return false;
		}
		return true;
	}


	/**
	 * Passes the mode to CmsOtpScreen, forwards any pending result, and finishes this screen so
	 * that going back does not return to it.
	 */
	private void goNext() {
		Intent intent = new Intent(context, CmsOtpScreen.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
		intent.putExtra("IS_CUSTOMER", isCustomer);
		startActivity(intent);
		finish();
	}


	/**
	 * Agent lookup task. The URL depends on the mode, but only the agent branch parses the
	 * response into agentResponseModel and Globals.
	 */
	public class AgencyTask extends AsyncTask<BajajAgentReqModel, Object, String> {
		@Override
		public void onPreExecute() {
			Utils.dismissProgressDialog();
			Globals.lastErrMsg = "";
			Utils.getProgressDialog(context);
			// Resetting the agent model makes onPostExecute show nothing when this lookup fails.
			agentResponseModel = null;
		}

		@Override
		public String doInBackground(BajajAgentReqModel... params) {
			try {
				BajajAgentResponse agencyResponse = null;
				String url = "";
				if (isCustomer) {
					url = FingPayUtils.getBajaCustReqUrl();
				} else {
					url = FingPayUtils.getBajajCorpAgentReqUrl();
				}
				String data = "";
				BajajAgentReqModel bajajAgentReqModel = params[0];

				if (Utils.isValidString(url) && bajajAgentReqModel != null) {
					data = gson.toJson(bajajAgentReqModel);
				}
				if (Utils.isValidString(data)) {
					Utils.logD(data);
					InputStream inputStream = HttpRequest.postData(url, data, context);
					if (inputStream != null) {


						if (isCustomer) {
							Utils.logD("customer flow in agent Task");
						} else {

							agencyResponse = (BajajAgentResponse) Utils.parseResponse(inputStream, BajajAgentResponse.class);
							if (agencyResponse != null) {
								Utils.logD(agencyResponse.toString());
								// Status code 10006 sets isLogout and stores the server message as
								// the error to show.
								if (agencyResponse.getStatusCode() == 10006) {
									isLogout = true;
									Globals.lastErrMsg = agencyResponse.getMessage();
								} else if (agencyResponse.isStatus()) {
									BajajAgentResponseDataModel data1 = agencyResponse.getData();
									if (data1 != null) {
										agentResponseModel = data1;
										Globals.bajajAgentResponseDataModel = data1;
									} else {
										Globals.lastErrMsg = "No data";
									}

								} else {
									Globals.lastErrMsg = agencyResponse.getMessage();
								}

							} else {
								Globals.lastErrMsg = getString(R.string.response_null);
							}

						}


					}
				}
			} catch (Exception e) {
				// An exception overwrites the error text only when no message was already
				// recorded.
				if (!Utils.isValidString(Globals.lastErrMsg)) {
					Globals.lastErrMsg = e.toString();
				}
			}
			return null;
		}

		@Override
		public void onPostExecute(String s) {

			// The views are updated only when showErrorDialog finds no pending error; the customer
			// branch reads customerResponseModel from CheckAvailability.
			if (showErrorDialog()) {
				Utils.dismissProgressDialog();
				if (isCustomer) {
					if (customerResponseModel != null) {
						customerRg.clearCheck();
						String agentName = customerResponseModel.getCustomerName();
						custDetailsLayout.setVisibility(View.GONE);

						if (Utils.isValidString(agentName)) {
							Utils.logD("test1");
							CmsBajajAgentScreen.this.custNameTv.setText(agentName);
							CmsBajajAgentScreen.this.customerLayout.setVisibility(View.VISIBLE);
							custNameLayout.setVisibility(View.VISIBLE);
							amountMobileLayout.setVisibility(View.GONE);
							advancedEmiTableLayout.setVisibility(View.GONE);
							layoutFlex.setVisibility(View.GONE);
						} else {
							Utils.logD("test2");
							custNameLayout.setVisibility(View.GONE);
							customerLayout.setVisibility(View.GONE);
							amountMobileLayout.setVisibility(View.GONE);
							advancedEmiTableLayout.setVisibility(View.GONE);
							layoutFlex.setVisibility(View.GONE);
						}
					}

				}
				else {
					if (agentResponseModel != null) {
						// Clearing the yes/no check makes the user confirm the newly shown agency
						// name again.
						agencyRg.clearCheck();
						String agentName = agentResponseModel.getAgencyName();
						if (Utils.isValidString(agentName)) {
							agencyNameTv.setText(agentName);
							agencyLayout.setVisibility(View.VISIBLE);
							amountMobileLayout.setVisibility(View.GONE);
						} else {
							agencyLayout.setVisibility(View.GONE);
							amountMobileLayout.setVisibility(View.GONE);
						}

					}

				}
			}
			super.onPostExecute(s);
		}
	}


	/**
	 * Posts a PaymentReqModel to the send-OTP address. On a successful status with a non-empty
	 * message, that message becomes the transaction id and the screen moves to OTP entry.
	 */
	public class PaymentInitiateTask extends AsyncTask<PaymentReqModel, Object, String> {
		@Override
		public void onPreExecute() {
			Utils.dismissProgressDialog();
			Globals.lastErrMsg = "";
			Utils.getProgressDialog(context);
		}

		@Override
		public String doInBackground(PaymentReqModel... params) {
			try {
				String url = FingPayUtils.getSendOtpUrl();
				String data = "";
				PaymentReqModel paymentReqModel = params[0];

				if (Utils.isValidString(url) && paymentReqModel != null) {
					data = gson.toJson(paymentReqModel);
				}
				if (Utils.isValidString(data)) {
					Utils.logD(data);
					InputStream inputStream = HttpRequest.postData(url, data, context);
					if (inputStream != null) {
						// trResponse is written on the background thread and read in
						// onPostExecute; AsyncTask makes background results visible on the main
						// thread.
						trResponse = (PaymentResponse) Utils.parseResponse(inputStream, PaymentResponse.class);
						if (trResponse != null) {
							Utils.logD(trResponse.toString());
							if (trResponse.getStatusCode() == 10006) {
								isLogout = true;
								Globals.lastErrMsg = trResponse.getMessage();
							} else {
								Globals.paymentResponse = trResponse;
							}
						} else {
							Globals.lastErrMsg = getString(R.string.response_null);
						}
					}
				}
			} catch (Exception e) {
				if (!Utils.isValidString(Globals.lastErrMsg)) {
					Globals.lastErrMsg = e.toString();
				}
			}
			return null;
		}

		@Override
		public void onPostExecute(String s) {

			if (showErrorDialog()) {
				Utils.dismissProgressDialog();
				if (trResponse != null && trResponse.isStatus()) {
					if (Utils.isValidString(trResponse.getMessage())) {
						Globals.fingpayTransactionId = trResponse.getMessage();
						goNext();

					}
				} else {
					Globals.lastErrMsg = "";
					if (Utils.isValidString(trResponse.getMessage())) {
						Globals.lastErrMsg = trResponse.getMessage();
						showErrorDialog();
					}
				}


			}
			super.onPostExecute(s);
		}
	}


	/**
	 * Posts the initiate-payment request built by the Next handler and stores the response in
	 * Globals. On success the transaction id taken from its data leads to the OTP screen.
	 */
	public class PaymentCustInitiateTask extends AsyncTask<InitiatePaymentRequestModel, Object, String> {
		@Override
		public void onPreExecute() {
			Utils.dismissProgressDialog();
			Globals.lastErrMsg = "";
			Utils.getProgressDialog(context);
		}

		@Override
		public String doInBackground(InitiatePaymentRequestModel... params) {
			try {
				Utils.logD("--------181894--------"+params[0].toString());
				String url = FingPayUtils.getInitiatePaymentUrlTag();
				String data = "";
				InitiatePaymentRequestModel paymentReqModel = params[0];

				if (Utils.isValidString(url) && paymentReqModel != null) {
					data = gson.toJson(paymentReqModel);
				}
				if (Utils.isValidString(data)) {
					Utils.logD(data);
					InputStream inputStream = HttpRequest.postData(url, data, context);
					if (inputStream != null) {
						initiatePaymentResponse = (InitialPaymentGeneralResponse) Utils.parseResponse(inputStream, InitialPaymentGeneralResponse.class);
						if (initiatePaymentResponse != null) {
							Utils.logD(initiatePaymentResponse.toString());
							if (initiatePaymentResponse.getStatusCode() == 10006) {
								isLogout = true;
								Globals.lastErrMsg = initiatePaymentResponse.getMessage();
							} else {
								Globals.initiatePaymentResponseModel = initiatePaymentResponse;
							}
						} else {
							Globals.lastErrMsg = getString(R.string.response_null);
						}
					}
				}
			} catch (Exception e) {
				if (!Utils.isValidString(Globals.lastErrMsg)) {
					Globals.lastErrMsg = e.toString();
				}
			}
			return null;
		}

		@Override
		public void onPostExecute(String s) {

			if (showErrorDialog()) {
				Utils.dismissProgressDialog();
				// Success also needs a non-empty message; the transaction id itself comes from the
				// response data, not from the message.
				if (initiatePaymentResponse != null && initiatePaymentResponse.isStatus()) {
					if (Utils.isValidString(initiatePaymentResponse.getMessage())) {
						Globals.fingpayTransactionId =  initiatePaymentResponse.getData().getFingpayTxnId();
						goNext();

					}
				} else {
					Globals.lastErrMsg = "";
					if (Utils.isValidString(initiatePaymentResponse.getMessage())) {
						Globals.lastErrMsg = initiatePaymentResponse.getMessage();
						showErrorDialog();
					}
				}

			}

			super.onPostExecute(s);
		}

	}


	/**
	 * Customer lookup task. Only a successful status with non-null data updates
	 * customerResponseModel and the globals; other outcomes set lastErrMsg for onPostExecute.
	 */
	public class CheckAvailability extends AsyncTask<Object, Object, Object> {

		@Override
		public Object doInBackground(Object... params) {
			try {
				CheckAvailabilityReqModel checkAvailabilityInputModel = (CheckAvailabilityReqModel) params[0];

				String data = gson.toJson(checkAvailabilityInputModel);

				String schemaUrl = FingPayUtils.getCheckAvailabilityUrl();
				Utils.logD("data in checkAvailabilityInputModel----------------- " + data);
				Utils.logD("checkAvailabilityInputModel " + schemaUrl);
				if (Utils.isValidString(data)) {
					CheckAvailabilityGeneralResponse checkAvailabilityGeneralResponse = (CheckAvailabilityGeneralResponse) HttpRequest.postPaymentData(schemaUrl, data, context, CheckAvailabilityGeneralResponse.class);
					if (checkAvailabilityGeneralResponse != null) {
						Utils.logD("checkAvailabilityGeneralResponse  " + checkAvailabilityGeneralResponse.toString());
						if (checkAvailabilityGeneralResponse.isStatus()) {
							Globals.checkAvailabilityGeneralResponse = checkAvailabilityGeneralResponse;
							Utils.logD("general response in globals " + Globals.checkAvailabilityGeneralResponse);
							CheckAvailabilityDecryptedResponse data1 = checkAvailabilityGeneralResponse.getData();
							if (data1 != null) {
								customerResponseModel = (CheckAvailabilityDecryptedResponse) data1;
								Globals.checkAvailabilityDecryptedResponse = customerResponseModel;
								// Objects.equals tolerates a null PaymentType. The advance EMI
								// list is copied only for advance EMI lookups that return one.
								if (Objects.equals(PaymentType, "advanceemi") && Globals.checkAvailabilityDecryptedResponse.getAdvanceEMIDetails() != null) {
									Globals.advanceEMI = Globals.checkAvailabilityDecryptedResponse.getAdvanceEMIDetails();
									Utils.logD("Globals.advanceEMI from api call " + Globals.advanceEMI);

								}
								Utils.logD("checkAvailabilityDecryptedResponse " + Globals.checkAvailabilityDecryptedResponse);
								Utils.logD(gson.toJson(checkAvailabilityGeneralResponse));
							} else {
								Globals.lastErrMsg = getString(R.string.no_data);
							}
						} else {
							Globals.lastErrMsg = checkAvailabilityGeneralResponse.getMessage();
						}
					} else {
						Globals.lastErrMsg = getString(R.string.response_null);
					}
				}
			} catch (Exception e) {
				// Exceptions here are only printed and leave lastErrMsg empty, so onPostExecute
				// does not show an error dialog.
				e.printStackTrace();
			}
			return null;
		}

		@Override
		public void onPostExecute(Object o) {
			// The progress dialog is dismissed before the error check, so it also closes when no
			// dialog follows.
			super.onPostExecute(o);
			Utils.dismissProgressDialog();
			if (showErrorDialog()) {
				if (Globals.checkAvailabilityGeneralResponse != null) {
					int selectedPaymentType = paymentTypeRg.getCheckedRadioButtonId();
					customerRg.clearCheck();
					String agentName = Globals.checkAvailabilityGeneralResponse.getData().getCustomerName();
					custDetailsLayout.setVisibility(View.GONE);

					// With a customer name, the name and the yes/no confirmation are shown, and
					// details appear only after yes; without one, every result view stays hidden.
					if (Utils.isValidString(agentName)) {
						Utils.logD("test1");
						custNameTv.setText(agentName);
						CmsBajajAgentScreen.this.showView(customerLayout);
						hideView(goIv);
						showView(custNameLayout);
						hideView(amountMobileLayout);
						advancedEmiTableLayout.setVisibility(View.GONE);
						layoutFlex.setVisibility(View.GONE);
						nextBtn.setVisibility(View.GONE);

					} else {
						Utils.logD("test2");
						hideView(custNameLayout);
						hideView(customerLayout);
						hideView(amountMobileLayout);
						advancedEmiTableLayout.setVisibility(View.GONE);
						layoutFlex.setVisibility(View.GONE);
						nextBtn.setVisibility(View.GONE);
					}



				}
			}else{
				// On error, proceed is shown again so the lookup can be retried.
				proceed.setVisibility(View.VISIBLE);
			}
		}

		@Override
		public void onPreExecute () {
			Utils.dismissProgressDialog();
			Globals.lastErrMsg = "";
			Utils.getProgressDialog(context);
		}


	}


	/**
	 * List adapter for advance EMI rows; getCount reads the outer list and also updates the static
	 * count.
	 */
	public class MyAdapter extends ArrayAdapter<AdvanceEMI> {
		private int layoutId;
		private LayoutInflater inflater;



		/**
		 * The resource id passed to the superclass is 0 because getView inflates layoutId itself.
		 */
		public MyAdapter(Context context, int layoutId, List<AdvanceEMI> items) {
			super(context,0, items);
			this.layoutId = layoutId;
			inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public int getCount() {
			count = list.size();
			return list.size();
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			// A new row view is inflated on each call instead of reusing convertView, so each
			// checkbox carries the listener and tag of its own position.
			View view = inflater.inflate(layoutId, parent, false);
			ViewHolder holder = new ViewHolder();
			holder.monthTextView = (TextView) view.findViewById(R.id.monthTextView) ;
			holder.emiTextView = (TextView) view.findViewById(R.id.emiTextView);
			holder.selectCheckBox = (CheckBox) view.findViewById(R.id.selectCheckBox);

			holder.monthTextView.setTag(position);
			holder.emiTextView.setTag(position);
			holder.selectCheckBox.setTag(position);

			// The saved state is applied before the listener is attached, so restoring it does not
			// trigger a refresh.
			holder.selectCheckBox.setChecked(mChecked.get(position));

			view.setTag(holder);

			AdvanceEMI item = getItem(position);
			String months = capitalizeWords(item.getPaymonth())  ;
			holder.monthTextView.setText(months);
			holder.emiTextView.setText(item.getEmi());

			holder.selectCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
					// The position comes from the tag set above. Each change is stored in
					// mChecked, and refresh recomputes the total from all checked rows.
					int position = (Integer) compoundButton.getTag();
					if (b) {
						holder.selectCheckBox.setChecked(b);

					} else {
						holder.selectCheckBox.setChecked(b);
					}

					mChecked.put(position, b);
					refresh();
				}
			});

			return view;
		}

	}

	/**
	 * Upper-cases the first letter of each word and lower-cases the rest. For example, "NEXT
	 * MONTH" becomes "Next Month". Empty pieces from repeated spaces are skipped, so the result
	 * has single spaces.
	 */
	private String capitalizeWords(String str){
		String[] words = str.split(" ");
		StringBuilder ret = new StringBuilder();
		for(int i = 0; i < words.length; i++) {
			if(words[i].length() > 0) {
				ret.append(Character.toUpperCase(words[i].charAt(0)));
				ret.append(words[i].substring(1).toLowerCase());
				ret.append(" ");
			}
		}
		return ret.toString().trim();
	}



	/**
	 * Rebuilds l from the rows checked at positions 0 to count-1 and sums their EMI strings. It
	 * then refreshes the selected payment label and writes the total into the amount and total
	 * fields, formatted with the "#####.00" pattern.
	 */
	private void setTotal() {
		Utils.logD("set Total method");
		double totalEMI=0.0;
		Utils.logD("---selectedPaymentType----" + selectedPaymentType);
		l = new ArrayList<>();
		Utils.logD("set  mChecked.size()"+mChecked.size());
		// When no row has ever been toggled, the total stays 0.0 and the zero branch below runs.
		if(mChecked.size()>0) {
			for (int i = 0; i < count; i++) {
				if (mChecked.get(i)) {
					l.add(list.get(i));
				}
			}


			if (Utils.isValidArrayList((ArrayList<?>) l)) {
				Utils.logD(l.toString());
				for (AdvanceEMI model : l) {
					Utils.logD("pd "+model.getEmi());
					// Rows 0 and 2 checked with EMIs "1200" and "1300.5" give a total of 2500.5.
					totalEMI += Double.parseDouble(model.getEmi());
				}
			}
		}

		selectedId = rg_payment_typeId.getCheckedRadioButtonId();
		selectedPaymentRadioButton = (RadioButton) findViewById(selectedId);
		selectedPaymentType = selectedPaymentRadioButton.getText().toString();
		selectedRdBtnIdStringValue = selectedPaymentType;
		// A zero total sets both fields to "0" and leaves the Next button's enabled state
		// unchanged.
		if(totalEMI!=0.0){
			layout_errId.setVisibility(View.GONE);
			amountEt.setText(Utils.getFormattedPrice(totalEMI,"#####.00"));
			totalTv.setText(amountEt.getText().toString());
			nextBtn.setEnabled(true);
		}else {
			layout_errId.setVisibility(View.GONE);
			amountEt.setText("0");
			totalTv.setText("0");
		}
	}

	/**
	 * Holder for one row's views; getView stores it as the row tag but inflates a new view each
	 * time.
	 */
	public class ViewHolder {

		public TextView monthTextView;
		public TextView emiTextView;
		public CheckBox selectCheckBox;

	}


}
