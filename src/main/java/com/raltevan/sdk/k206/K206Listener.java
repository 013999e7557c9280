/*
 * Runs one card payment on an external card reader and reports every outcome to the caller through
 * Handler messages: what -1 carries error text, -2 carries progress text, and other codes carry a
 * response object or a string. A constructor connects on a background thread. Once connected, the
 * reader clock is set from the server's time and a card search starts. Swipe, chip and tap results
 * then go either to a server PIN check and online authorisation, or to an EMV flow that makes a
 * second round trip through the card. The Transaction and CardData objects, the last server
 * response and flags such as isFallback are fields shared by the reader callbacks and the worker
 * threads they start. Each step is started from the callback of the step before it, so the order
 * is fixed.
 */
package com.raltevan.sdk.k206;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.LogUtils;
import com.dorvovan.oaf.api.cardReader.CardInfoEntity;
import com.dorvovan.oaf.api.cardReader.OnCardReaderListener;
import com.dorvovan.oaf.api.communication.OnDeviceConnectListener;
import com.dorvovan.oaf.api.display.DisplayModeEnum;
import com.dorvovan.oaf.api.emv.EmvAttributeEntity;
import com.dorvovan.oaf.api.emv.EmvProcessCompleteResultEntity;
import com.dorvovan.oaf.api.emv.EmvTerminalTypeEnum;
import com.dorvovan.oaf.api.emv.EmvTransFlowEnum;
import com.dorvovan.oaf.api.emv.ICCardEntity;
import com.dorvovan.oaf.api.emv.OnEmvProcessCompleteListener;
import com.dorvovan.oaf.api.emv.TradeTypeEnum;
import com.dorvovan.oaf.api.pinpad.InputPinEntity;
import com.dorvovan.oaf.api.pinpad.OnInputPinListener;
import com.dorvovan.oaf.api.pinpad.PinPadEntity;
import com.dorvovan.oaf.api.terminal.DateTimeEntity;
import com.raltevan.sdk.R;
import com.raltevan.sdk.enums.DeviceLanguage;
import com.raltevan.sdk.enums.TerminalCountry;
import com.raltevan.sdk.enums.TransactionCurrency;
import com.raltevan.sdk.enums.TransactionTypeEnum;
import com.raltevan.sdk.exception.ServiceCallException;
import com.raltevan.sdk.k206.keysinjection.K206RemoteKeyInjection;
import com.raltevan.sdk.util.ObjectMapperUtil;
import com.raltevan.sdk.util.SharedPreferenceDataUtil;
import com.raltevan.sdk.util.UtilManager;
import com.raltevan.sdk.vo.request.AcquirerBin;
import com.raltevan.sdk.vo.request.CardData;
import com.raltevan.sdk.vo.request.Customer;
import com.raltevan.sdk.vo.request.EMI;
import com.raltevan.sdk.vo.request.EMITransaction;
import com.raltevan.sdk.vo.request.FallbackTransaction;
import com.raltevan.sdk.vo.request.PinCheck;
import com.raltevan.sdk.vo.request.Transaction;
import com.raltevan.sdk.vo.response.ICCTransactionResponse;
import com.raltevan.sdk.vo.response.PinCheckResponse;
import com.raltevan.sdk.vo.response.Response;

import java.util.Arrays;
import java.util.Date;

import unnamed.AppLogger;
import unnamed.ClassTagLogger;
import unnamed.HttpServiceResult;
import unnamed.ServiceClient;

/**
 * Fields such as context, mHandler, communication, terminalId, amount, transactionType,
 * customerDetails and emiDetailsVO are not declared here, so they come from K206Device. One
 * instance covers one transaction: its request objects and flags are filled in as the transaction
 * goes and are not reset between attempts.
 */
public class K206Listener extends K206Device {

	public final AppLogger logger = new ClassTagLogger(K206Listener.class);
	/**
	 * The single request object for the online authorisation. onRequestTransactionType fills in
	 * the type and payment mode, and the swipe, tap or chip path fills in the rest before
	 * sendOnlineRequest posts it. The chip completion upload builds its own local Transaction
	 * instead and only copies the terminal status from this one.
	 */
	public final Transaction transaction = new Transaction();
	/**
	 * Holds the card material gathered for the request: encrypted tracks and KSN for a swipe, or
	 * ICC data for chip. doPinInput adds the PIN block and PIN KSN. The same object is attached to
	 * the transaction again after each change.
	 */
	public final CardData cardData = new CardData();
	/**
	 * The first server response. sendOnlineRequest overwrites it from the JSON body.
	 * formTransactionResponse also writes into it and returns it, so most result messages carry
	 * this same object, whatever response they were built from.
	 */
	public ICCTransactionResponse iccTransactionResponse = new ICCTransactionResponse();
	/**
	 * Filled only from the chip completion upload in sendTerminalUpdatedICCData. The approval and
	 * EMI paths copy its code and message into iccTransactionResponse before reporting.
	 */
	public ICCTransactionResponse updatedIccResponse = new ICCTransactionResponse();
	/**
	 * Holds the most recent HTTP result. Every service call overwrites it, so a status check only
	 * refers to the call made just before it on the same thread.
	 */
	public HttpServiceResult baseService;
	/**
	 * Stays null unless the server-time call returns 200 with a body. onRequestTime treats null as
	 * a failure and disconnects.
	 */
	public Date serverTime;
	/**
	 * The card's own verdict after the second EMV round trip. sendTerminalUpdatedICCData combines
	 * it with the two server response codes to choose between message 1001, 1002 and 1032.
	 */
	public boolean isTransactionApproved;
	public SharedPreferenceDataUtil prefs;
	public String updatedIccData;
	/**
	 * isFallback is set only when the contact result is -8014. Nothing in this class clears it, so
	 * every later online request from this instance goes to the fallback endpoint. isPinVerified
	 * is copied from the response's signature-required flag and only decides whether the
	 * pin_received progress text is sent.
	 */
	public boolean isFallback = false, isPinVerified;
	public Boolean isdebuggable = false;

	/**
	 * Single-currency constructor. It logs the request parameters, skipping the mobile number and
	 * EMI ids when their objects are null, then starts the connection straight away.
	 */
	public K206Listener(final Context context, final int communicationMode, final String bluetoothMACAddress,
			final Handler mHandler, final String amount, final String transactionType, final String paymentType,
			final Customer customerDetails, final String referenceNo, final String cashBackAmount,
			final String orderRefNo, final EMI emiDetailsVO) {
		super(context, communicationMode, bluetoothMACAddress, mHandler, amount, transactionType, paymentType,
				customerDetails, referenceNo, cashBackAmount, orderRefNo, emiDetailsVO);
		// Element 2 of the current thread's stack trace is usually the frame that called the
		// running method. The logger is handed that frame instead of a fixed tag.
		logger.log(Thread.currentThread().getStackTrace()[2], null,
				"bluetoothMACAddress: " + bluetoothMACAddress + " DEVICE_COMMUNICATION_MODE: " + communicationMode + ""
						+ "Amount: " + amount + "  Transaction Type: " + transactionType + " PAYMENT_TYPE: "
						+ paymentType + " Customer Details-Mobile: " + (customerDetails != null ? customerDetails.getMobile() : "")
						+ " Reference No: " + referenceNo + " cashBackAmount: " + cashBackAmount + " orderRefNo: " + orderRefNo
						+ " Emi Details-EmiMapping Id: " + (emiDetailsVO != null ? emiDetailsVO.getAcquirerEmiMappingId() : "")
						+ " Emi Details-EmiAcquirer Id: " + (emiDetailsVO != null ? emiDetailsVO.getAcquirerId() : ""),
				null);
		// The connection runs on its own thread, so the constructor returns before the reader is
		// connected. Everything after this point continues in onDeviceConnectListener.
		initProcess();
	}


	// MULTIPLE CURRENCY SUPPORT
	public K206Listener(final Context context, final int communicationMode, final Handler mHandler,
			final String bluetoothMACAddress, final String amount, final String transactionType,
			final String paymentType, final Customer customerDetails, final String referenceNo,
			final String cashBackAmount, final String orderRefNo, TerminalCountry terminalCountry,
			TransactionCurrency transactionCurrency, EMI emiDetailsVO) {
		// Multi-currency constructor. It checks the country and currency before connecting.
		super(context, communicationMode, bluetoothMACAddress, mHandler, amount, transactionType, paymentType,
				customerDetails, referenceNo, cashBackAmount, orderRefNo, emiDetailsVO);
		logger.log(Thread.currentThread().getStackTrace()[2], terminalId,
				"Constructor-K206Listener ", "Transaction");
		// The multi-currency flag and both values are stored before the null check, so they are
		// set even when the request is rejected below.
		isMulticurrencyTransaction = true;
		this.terminalCountry = terminalCountry;
		this.transactionCurrency = transactionCurrency;
		logger.log(Thread.currentThread().getStackTrace()[2], null,
				"bluetoothMACAddress: " + bluetoothMACAddress + " DEVICE_COMMUNICATION_MODE: " + communicationMode + ""
						+ "Amount: " + amount + "  Transaction Type: " + transactionType + " PAYMENT_TYPE: "
						+ paymentType + " Customer Details-Mobile: " + (customerDetails != null ? customerDetails.getMobile() : "")
						+ " Reference No: " + referenceNo + " cashBackAmount: " + cashBackAmount + " orderRefNo: " + orderRefNo
						+ " Emi Details-EmiMapping Id: " + (emiDetailsVO != null ? emiDetailsVO.getAcquirerEmiMappingId() : "")
						+ " Emi Details-EmiAcquirer Id: " + (emiDetailsVO != null ? emiDetailsVO.getAcquirerId() : "")
						+ "Terminal Country: " + (terminalCountry != null ? terminalCountry.getCountryCode() : "")
						+ " TransactionCurrency: " + (transactionCurrency != null ? transactionCurrency.getCurrencyCode() : " "),
				null);
		// If either the country or the currency is null, the caller gets a -1 message and no
		// connection is ever attempted. The reader stays untouched.
		if (terminalCountry == null || transactionCurrency == null) {
			this.mHandler.sendMessage(Message.obtain(this.mHandler, -1,
					context.getString(R.string.unsupport_multi_currency_transaction)));
		} else {
			initProcess();
		}
	}

	/**
	 * Constructor for setting the device language. It uses the short superclass constructor, so
	 * amount, transaction type and customer are not supplied here. When isLanguageSelection is
	 * true, onDeviceConnected only fetches the terminal handle and starts no payment.
	 */
	public K206Listener(final Context context, final Handler mHandler, String bluetoothMACAddress,
			final DeviceLanguage deviceLanguage) {
		super(context, mHandler, bluetoothMACAddress);
		logger.log(Thread.currentThread().getStackTrace()[2], terminalId,
				"Constructor-K206Listener ", "Transaction");
		this.deviceLanguage = deviceLanguage;
		initProcess();
	}

	@Override
	public void disConnectDeviceCommunication() {
		disconnectDevice();
	}

	/**
	 * Sends a -2 progress text, then starts adding AIDs through the key-injection helper. The
	 * helper reports back through sdkHandler, and its -2 message starts the card search. It needs
	 * the pin pad and EMV handler, which are only assigned in onDeviceConnected, so it should run
	 * after a successful connection.
	 */
	@Override
	public void initRKIProcess() {
		mHandler.sendMessage(Message.obtain(mHandler, -2, "Please wait Add AID is in progress"));
		K206RemoteKeyInjection mSecondGenKeyInjection = new K206RemoteKeyInjection(context, pinPad, mEmvHandler,
				terminalId, mHandler, communication, sdkHandler);
		mSecondGenKeyInjection.doAddAid();
	}

	private void initProcess() {
		if (isdebuggable) {
			LogUtils.setDebugEnable(false);
		}
		// initCommunicationProcess may block while the link is set up. Running it here keeps the
		// constructor and the caller's thread free. It reports through the listener passed in.
		new Thread(new Runnable() {
			public void run() {
				initCommunicationProcess(onDeviceConnectListener);
			}
		}).start();
	}

	private void disconnectDevice() {
		disConnectCommunication();
	}

	/**
	 * Receives the link events from initCommunicationProcess. onDeviceConnected is where the
	 * reader handles are taken and the payment flow begins.
	 */
	public final OnDeviceConnectListener onDeviceConnectListener = new OnDeviceConnectListener() {
		public void onDeviceConnected() {
			// Does nothing unless the communication layer says the link is up, so a connect event
			// on a dead link starts nothing.
			if (communication.getConnectionStatus()) {
				if (isLanguageSelection) {
					terminal = communication.getTerminal();
				} else {
					// The EMV, card-reader, display, terminal and pin-pad handles must all be
					// assigned here before onRequestTime. Everything later in the flow reads these
					// fields, and any left unset stay null.
					mEmvHandler = new K206EmvHandler(communication.getEmvHandler());
					mCardReader = communication.getCardReader();
					mDisplay = communication.getDisplay();
					terminal = communication.getTerminal();
					pinPad = communication.getPinPad();

					// Time synchronisation comes first. The card search is only started from
					// inside onRequestTime, once the reader clock has been set.
					onRequestTime();
				}
			}
		}

		// isInTransaction becomes true when a chip or tap result starts online processing. A drop
		// before that is reported as message 1008, device not detected. A drop during the
		// transaction is only reported, as a second-gen failure, while isSecondGenRequested is
		// set. Otherwise nothing is sent.
		public void onDeviceDisConnected() {
			if (!isInTransaction) {
				mHandler.sendMessage(Message.obtain(mHandler, 1008, getString(R.string.device_not_detected)));
				logger.log(Thread.currentThread().getStackTrace()[2], terminalId,
						"Card reader bluetooth not connected or not in range/switched off.",
						"Bluetooth");
			} else {
				if (isSecondGenRequested)
					mHandler.sendMessage(Message.obtain(mHandler, -1,
							getString(R.string.chip_second_gen_response_fail)));

			}

		}

		@Override
		public void onNeedUpdate() {
			if (isdebuggable) {
			}
		}

	};

	/**
	 * Fetches the server time on a new thread, sets the reader clock to it and then starts the
	 * card search. Every failure disconnects the reader and sends -1. Exceptions send their
	 * message text, which can be null.
	 */
	private void onRequestTime() {
		logger.log(Thread.currentThread().getStackTrace()[2], terminalId,
				"Service request tpo get server time", "Servertime");
		new Thread(new Runnable() {
			public void run() {
				try {
					serverTimeRequest();
					if (serverTime != null) {
						// The formatted time is split by position. Characters 0 to 7 become the
						// date and 8 to 13 the time, so the converter's output must be at least 14
						// characters long. A shorter value makes substring throw, and the generic
						// catch below reports it.
						String mDate = K206Util.convertStringFormatToDateandTime(serverTime.getTime());
						String date = mDate.substring(0, 8);
						String time = mDate.substring(8, 14);
						DateTimeEntity dateTime = new DateTimeEntity(date, time);
						// The HTTP call can take a while, so the link is checked again before
						// writing to the reader. If it dropped in the meantime, the reader is
						// disconnected and -1 is sent instead.
						if (isConnected()) {
							terminal.setTerminalTime(dateTime);
							// Starts the card search with onCardReaderListener. The same call with
							// the flags true, false is used after key injection and by
							// reInitiateContactTransaction. The fallback retry uses false, true.
							onPosInfoResultAndPosIdResult(onCardReaderListener, true, false);
						} else {
							disconnectDevice();
							mHandler.sendMessage(Message.obtain(mHandler, -1, getString(R.string.device_unknown_error)));
							logger.log(Thread.currentThread().getStackTrace()[2], terminalId,
									"Technical error. Please try again.", "Servertime");
						}
					} else {
						disconnectDevice();
						mHandler.sendMessage(Message.obtain(mHandler, -1, getString(R.string.device_unknown_error)));
						logger.log(Thread.currentThread().getStackTrace()[2], terminalId,
								"Technical error. Please try again.", "Servertime");
					}
				} catch (ServiceCallException e) {
					// All three catch blocks act the same way: disconnect, send the exception
					// message as -1, and log it. They are kept separate only by exception type.
					disconnectDevice();
					mHandler.sendMessage(Message.obtain(mHandler, -1, e.getMessage()));
					logger.log(Thread.currentThread().getStackTrace()[2], terminalId, e.getMessage(), "Servertime");
				} catch (NullPointerException e) {
					disconnectDevice();
					mHandler.sendMessage(Message.obtain(mHandler, -1, e.getMessage()));
					logger.log(Thread.currentThread().getStackTrace()[2], terminalId, e.getMessage(), "Servertime");

				} catch (Exception e) {
					disconnectDevice();
					mHandler.sendMessage(Message.obtain(mHandler, -1, e.getMessage()));
					logger.log(Thread.currentThread().getStackTrace()[2], terminalId, e.getMessage(), "Servertime");
				}

			}
		}).start();

	}

	/**
	 * Only a 200 status is read. A 200 with a null body leaves serverTime as it was, which on the
	 * first call is null, and the caller then reports an error. Any other status throws
	 * ServiceCallException with the status code in its text.
	 */
	private void serverTimeRequest() throws ServiceCallException {
		String url = UtilManager.getHostPaymentURL(context) + "/merchantConfiguration/serverTime";
		baseService = ServiceClient.getServerTime(context, url);
		byte[] body = baseService.getResponseBody();
		logger.logDetail(Thread.currentThread().getStackTrace()[2], null, null, ByteUtils.byteArray2HexString(body));
		if (baseService.getStatusCode() == 200) {
			if (body != null) {
				Response response = ObjectMapperUtil.convertJSONToObject(body, new Response());
				serverTime = response.getDateTime();
			}
		} else {
			logger.log(Thread.currentThread().getStackTrace()[2], terminalId, "Oops something went wrong", "Transaction");
			throw new ServiceCallException(baseService.getStatusCode() + " : Oops! Something went wrong. Please try again.");
		}
	}

	/**
	 * Maps the caller's transaction-type string, ignoring case, to the request's type and payment
	 * mode. For example, "cashatpos" gives mode CashAtPOS and type CashAtPOS. A string that
	 * matches none of the branches leaves both fields unset, so the request is posted without
	 * them.
	 */
	private void onRequestTransactionType() {
		try {
			// Sale and vasSale get the same type and mode here. The two differ only in the
			// endpoint chosen in sendOnlineRequest.
			if ("Sale".equalsIgnoreCase(transactionType) || "vasSale".equalsIgnoreCase(transactionType)) {
				transaction.setTransactionType(TransactionTypeEnum.Sale.toString());
				transaction.setPaymentMode("POS");
			} else if ("PreAuth".equalsIgnoreCase(transactionType)) {
				transaction.setTransactionType(TransactionTypeEnum.PreAuth.toString());
				transaction.setPaymentMode("POS");
			} else if ("Sale with cash back".equalsIgnoreCase(transactionType)) {
				transaction.setTransactionType(TransactionTypeEnum.SaleWithCashBack.toString());
				transaction.setPaymentMode("POS");
			} else if ("CashAtPOS".equalsIgnoreCase(transactionType)) {
				transaction.setPaymentMode("CashAtPOS");
				transaction.setTransactionType(TransactionTypeEnum.CashAtPOS.toString());
			} else if ("EMI".equalsIgnoreCase(transactionType)) {
				transaction.setPaymentMode("POS");
				transaction.setTransactionType(TransactionTypeEnum.EMI.toString());
			} else if ("MICROATM".equalsIgnoreCase(transactionType)) {
				transaction.setPaymentMode("MICROATM");
				transaction.setTransactionType(TransactionTypeEnum.MICROATM.toString());
			} else if ("BalanceEnquiry".equalsIgnoreCase(transactionType)) {
				transaction.setPaymentMode("MICROATM");
				transaction.setTransactionType(TransactionTypeEnum.BalanceEnquiry.toString());
			}
		} catch (Exception e) {
			// Any exception while mapping is only printed. The flow carries on with whatever
			// fields were already set.
			e.printStackTrace();
		}
	}

	public final OnCardReaderListener onCardReaderListener = new OnCardReaderListener() {

		// Called by the reader when a card is found, with one branch each for swipe, contact chip
		// and contactless. A null entity is ignored: no message is sent and the reader stays
		// connected.
		public void onSearchResult(CardInfoEntity cardInfoEntity) {
			if (cardInfoEntity != null) {
				switch (cardInfoEntity.getCardType()) {
				case MSR:
					String pan = cardInfoEntity.getCardNumber();
					String track1 = cardInfoEntity.getTrack1();
					String track2 = cardInfoEntity.getTrack2();
					String track3 = cardInfoEntity.getTrack3();
					String ServiceCode = cardInfoEntity.getServiceCode();
					String trackKSN = cardInfoEntity.getExpandField1().toUpperCase();
					if (isdebuggable) {
					}
					// The type is mapped before the amount is set and the swipe data is read. For
					// a swipe, the amount must parse as a double or this callback throws before
					// any message is sent.
					onRequestTransactionType();
					transaction.setAmount(Double.parseDouble(amount));
					onSwipeMagneticCardData(cardInfoEntity);
					break;

				// Contact chip. It fills an attribute set with amounts, trade type and terminal
				// type, then hands control to the EMV kernel. The result arrives in
				// emvProcessListener.contactProcessResult.
				case ICC:
					if (isdebuggable) {
					}
					EmvAttributeEntity emvAttributeEntity = new EmvAttributeEntity();
					// The cash-back amount is only set when it is non-null. A plain sale therefore
					// leaves the other amount at its default.
					emvAttributeEntity.setAuthAccount(K206Util.formBinaryFromString(amount, 12));
					if (cashBackAmount != null)
						emvAttributeEntity
								.setAuthAccountOther(K206Util.formBinaryFromString(cashBackAmount, 12));
					emvAttributeEntity.setEmvProcess(EmvTransFlowEnum.FULL);
					// On the contact interface, MICROATM shares the CASH trade type with
					// CashAtPOS, and BalanceEnquiry uses CHECK_BALANCE. Any unmatched type,
					// including EMI and vasSale, falls back to SALE.
					if ("Sale with cash back".equalsIgnoreCase(transactionType)) {
						emvAttributeEntity.setTradeType(TradeTypeEnum.SALE_WITH_CASHBACK);
					} else if ("CashAtPOS".equalsIgnoreCase(transactionType)
							|| "MICROATM".equalsIgnoreCase(transactionType)
							) {
						emvAttributeEntity.setTradeType(TradeTypeEnum.CASH);
					} else if ("PreAuth".equalsIgnoreCase(transactionType)) {
						emvAttributeEntity.setTradeType(TradeTypeEnum.PRE_AUTH);
					} else if ("BalanceEnquiry".equalsIgnoreCase(transactionType)) {
						emvAttributeEntity.setTradeType(TradeTypeEnum.CHECK_BALANCE);
					} else {
						emvAttributeEntity.setTradeType(TradeTypeEnum.SALE);
					}
					// Only MICROATM and BalanceEnquiry run as an online-only institution terminal.
					// Every other type uses the merchant online/offline terminal type.
					if("MICROATM".equalsIgnoreCase(transactionType) || "BalanceEnquiry"
							.equalsIgnoreCase(transactionType)){
						emvAttributeEntity.setTerminalTypeEnum(EmvTerminalTypeEnum.INSTITUTION_ONLY_ONLINE);
					}else{
						emvAttributeEntity.setTerminalTypeEnum(EmvTerminalTypeEnum.MERCHANT_ONLINE_OFFLINE);
					}
					emvAttributeEntity.setForceOnLine(false);
					emvAttributeEntity.setIsRf(false);
					// A fixed 16-byte buffer, every byte the same constant, is passed as
					// TEK2_TEXT. The contactless branch below sets no such field.
					byte[] data = new byte[16];
					Arrays.fill(data, (byte) 49);
					emvAttributeEntity.setTEK2_TEXT(data);
					// The request type must be set before startEmvProcess, because the kernel
					// result can arrive on another thread and go online straight away.
					onRequestTransactionType();
					mEmvHandler.startEmvProcess(CardType.CONTACT, emvAttributeEntity, emvProcessListener);
					break;

				// Contactless cards are refused for MICROATM and BalanceEnquiry. The reader is
				// reset and disconnected before the -1 message is sent.
				case RF:
					if (isdebuggable) {
					}
					if("MICROATM".equalsIgnoreCase(transactionType) || "BalanceEnquiry".equalsIgnoreCase(transactionType)) {
						resetAndDisConnect();
						mHandler.sendMessage(Message.obtain(mHandler, -1,
								getString(R.string.matm_transaction_not_allowed)));
					}else {
						EmvAttributeEntity emvAttributeRf = new EmvAttributeEntity();
						emvAttributeRf.setAuthAccount(K206Util.formBinaryFromString(amount, 12));
						if (cashBackAmount != null)
							emvAttributeRf
									.setAuthAccountOther(K206Util.formBinaryFromString(cashBackAmount, 12));
						emvAttributeRf.setEmvProcess(EmvTransFlowEnum.FULL);
						if ("Sale with cash back".equalsIgnoreCase(transactionType)) {
							emvAttributeRf.setTradeType(TradeTypeEnum.SALE_WITH_CASHBACK);
						} else if ("CashAtPOS".equalsIgnoreCase(transactionType)) {
							emvAttributeRf.setTradeType(TradeTypeEnum.CASH);
						} else if ("PreAuth".equalsIgnoreCase(transactionType)) {
							emvAttributeRf.setTradeType(TradeTypeEnum.PRE_AUTH);
						} else {
							emvAttributeRf.setTradeType(TradeTypeEnum.SALE);
						}
						emvAttributeRf.setForceOnLine(false);
						emvAttributeRf.setIsRf(true);
						onRequestTransactionType();
						mEmvHandler.startEmvProcess(CardType.CONTACTLESS, emvAttributeRf, emvProcessListener);
					}
					break;
				// An unknown card type sends -1 with the type appended. Unlike onSearchFail, this
				// path does not disconnect the reader.
				default:
					mHandler.sendMessage(Message.obtain(mHandler, -1, getString(R.string.card_reader_unknow_exception)
							+ "Card Type: " + cardInfoEntity.getCardType()));
					break;
				}

			}
		}

		// Called when the card search ends without a card. The reader is always disconnected
		// first. Code 1 and code 16 both report a cancellation, code 2 reports a timeout, and any
		// other code is appended to the unknown-error text.
		@Override
		public void onSearchFail(int i) {
			disconnectDevice();
			switch(i) {
			case 1:
				mHandler.sendMessage(Message.obtain(mHandler, -1, getString(R.string.emv_transaction_cancel)));
				logger.log(Thread.currentThread().getStackTrace()[2],terminalId, 
						"Transaction cancelled by Merchant/Customer.", "Transaction");
				break;
			case 2:
				mHandler.sendMessage(Message.obtain(mHandler, -1, getString(R.string.transaction_timeout)));
				logger.log(Thread.currentThread().getStackTrace()[2],terminalId, 
						"Transaction time out!", "Transaction");
				break;
			case 16:
				mHandler.sendMessage(Message.obtain(mHandler, -1, getString(R.string.emv_transaction_cancel)));
				logger.log(Thread.currentThread().getStackTrace()[2],terminalId, 
						"Transaction cancelled by Merchant/Customer.", "Transaction");
				break;
			default:
				mHandler.sendMessage(Message.obtain(mHandler, -1, getString(R.string.card_reader_unknow_exception)
						+ "Search Fail Result: " + i));
			}
		}
	};

	/**
	 * Receives the card's verdict after secondIssuanceRequest has passed the issuer's data back to
	 * the chip. The verdict sets the terminal status, and the full result is then uploaded to the
	 * server.
	 */
	public final OnEmvProcessCompleteListener onCardWritebackListener = new OnEmvProcessCompleteListener() {
		@Override
		public void onEmvProcessCompleteResult(EmvProcessCompleteResultEntity resultEntity) {
			// Cleared first, so a link drop from here on no longer reports a second-gen failure to
			// the caller.
			isSecondGenRequested = false;
			// Tag DF75 is read from the hex form of the result TLV. Only the exact value "01"
			// counts as approval. Any other value, or a missing tag, takes the declined branch.
			// Both branches upload the full result data.
			String result = ByteUtils.decodingTLV(ByteUtils.byteArray2HexString(resultEntity.getResultTlvData()), "DF75");
			if(!TextUtils.isEmpty(result)){
				if ("01".equals(result)) {
					if (isdebuggable) {
					}
					transaction.setTerminalTransactionStatus("APPROVED");
					iccTransactionResponse.setTransactionStatus("APPROVED");
					logger.log(Thread.currentThread().getStackTrace()[2],terminalId, "APPROVED","Transaction");
					isTransactionApproved = true;
					updatedIccData = ByteUtils.byteArray2HexString(resultEntity.getResultTlvData());
					sendTerminalUpdatedICCData();
				} else {
					if (isdebuggable) {
					}
					transaction.setTerminalTransactionStatus("DECLINED");
					iccTransactionResponse.setTransactionStatus("DECLINED");
					logger.log(Thread.currentThread().getStackTrace()[2],terminalId, "DECLINED","Transaction");
					isTransactionApproved = false;
					updatedIccData = ByteUtils.byteArray2HexString(resultEntity.getResultTlvData());
					sendTerminalUpdatedICCData();
				}
			}else{
				if (isdebuggable) {
				}
				transaction.setTerminalTransactionStatus("DECLINED");
				iccTransactionResponse.setTransactionStatus("DECLINED");
				logger.log(Thread.currentThread().getStackTrace()[2],terminalId, "DECLINED","Transaction");
				isTransactionApproved = false;
				updatedIccData = ByteUtils.byteArray2HexString(resultEntity.getResultTlvData());
				sendTerminalUpdatedICCData();
			}
			// sendTerminalUpdatedICCData only starts a thread, so this reset runs while the upload
			// may still be in progress.
			resetTerminal();
		}
	};

	/**
	 * Uploads the card's post-issuer result to the completion endpoint. It then decides the final
	 * outcome from three inputs: the card verdict, the first response code and the completion
	 * response code.
	 */
	private void sendTerminalUpdatedICCData() {
		logger.log(Thread.currentThread().getStackTrace()[2],terminalId, 
				"Send updated icc data to server", "Transaction");
		try {
			new Thread(new Runnable() {
				public void run() {
					try {
						// These locals hide the transaction and cardData fields. The upload
						// carries only the reference number from the first response, mode EMV, the
						// caller's raw type string, the terminal status and the updated ICC data.
						Transaction transaction = new Transaction();
						CardData cardData = new CardData();
						if(updatedIccData != null)
						cardData.setEncUpdatedIccData(ByteUtils.hexString2ByteArray(updatedIccData.toUpperCase()));
						transaction.setTransactionRefNo(iccTransactionResponse.getReferenceNumber());
						transaction.setTransactionMode("EMV");
						transaction.setTransactionType(transactionType);
						transaction.setTerminalTransactionStatus(K206Listener.this.transaction.getTerminalTransactionStatus());
						transaction.setCardData(cardData);
						// MICROATM and BalanceEnquiry complete on the micro-ATM host. All other
						// types complete on the payment host.
						if("MICROATM".equalsIgnoreCase(transactionType) || "BalanceEnquiry".equalsIgnoreCase(transactionType)){
							baseService = ServiceClient.postIccComplete(context, transaction, UtilManager.getHostMicroAtmURL(context)+ "/payments/iccComplete");
						}else {
							baseService = ServiceClient.postIccComplete(context, transaction, UtilManager.getHostPaymentURL(context)+ "/payments/iccComplete");
						}
						// getResponseBody is called before baseService is checked for null, so a null
						// result throws here and falls to the generic catch.
						byte[] body = baseService.getResponseBody();
						logger.logDetail(Thread.currentThread().getStackTrace()[2], null, null,
								ByteUtils.byteArray2HexString(body));
						// Outcome with a 200 status. Card approved and both codes "00" gives -2
						// then 1001, or an EMI follow-up when EMI details exist. Card declined
						// with both codes "00" gives 1002 with the first response. Anything else
						// gives 1032 with the completion response. For example, DF75 "02" with
						// both codes "00" ends in 1002.
						if (baseService != null && body != null && baseService.getStatusCode() == 200) {
							updatedIccResponse = ObjectMapperUtil.convertJSONToObject(body, updatedIccResponse);
							if (isTransactionApproved && iccTransactionResponse.getResponseCode().equalsIgnoreCase("00")
									&& updatedIccResponse.getResponseCode().equalsIgnoreCase("00")) {
								mHandler.sendMessage(Message.obtain(mHandler, -2, getString(R.string.transaction_completed)));
								logger.log(Thread.currentThread().getStackTrace()[2],terminalId, 
										"Chip Transaction Completed","Transaction");
								disconnectDevice();
								// The reader is disconnected before the EMI request, so the EMI
								// call runs on this worker thread with no reader attached.
								if (emiDetailsVO != null) {
									initEMITransactionRequest(2);
								} else {
									mHandler.sendMessage(Message.obtain(mHandler, 1001,
											formTransactionResponse(updatedIccResponse)));
									logger.log(Thread.currentThread().getStackTrace()[2],terminalId, 
											"Chip Transaction Approved","Transaction");
									logger.log(
											Thread.currentThread().getStackTrace()[2],
											null,
											null,
											updatedIccResponse.getResponseCode()
													+ " : " + updatedIccResponse.getResponseMessage());
								}
							} else if (!isTransactionApproved
									&& iccTransactionResponse.getResponseCode().equalsIgnoreCase("00")
									&& updatedIccResponse.getResponseCode().equalsIgnoreCase("00")) {
								iccTransactionResponse.setTransactionStatus("Transaction declined by Customer bank.");
								logger.log(Thread.currentThread().getStackTrace()[2],terminalId, 
										"Transaction declined by Customer bank.","Transaction");
								if (iccTransactionResponse.getResponseCode().equalsIgnoreCase("54")) {// Expired Card
									displayMessageOnPos(R.string.msg_expired_card);
									logger.log(Thread.currentThread().getStackTrace()[2],terminalId, 
											"Expired Card","Transaction");
								} else if (iccTransactionResponse.getResponseCode().equalsIgnoreCase("55")) { // Invalid Pin
									displayMessageOnPos(R.string.msg_incorrect_pin);
									logger.log(Thread.currentThread().getStackTrace()[2],terminalId, 
											"Incorrect PIN","Transaction");
								}
								disconnectDevice();
								mHandler.sendMessage(Message.obtain(mHandler, 1002,
										formTransactionResponse(iccTransactionResponse)));
								logger.log(Thread.currentThread().getStackTrace()[2],terminalId, 
										"Chip Transaction Declined","Transaction");
								logger.logDetail(
										Thread.currentThread().getStackTrace()[2],
										null,
										null,
										iccTransactionResponse.getResponseCode()
												+ " : " + iccTransactionResponse.getResponseMessage());
							} else {
								// Reached when either server code is not "00". The completion
								// response is what gets reported.
								disconnectDevice();
								mHandler.sendMessage(Message.obtain(mHandler, 1032,
										formTransactionResponse(updatedIccResponse)));
								logger.log(Thread.currentThread().getStackTrace()[2],terminalId, 
										"Transaction Failed","Transaction");
								logger.logDetail(
										Thread.currentThread().getStackTrace()[2],
										null,
										null,
										updatedIccResponse.getResponseCode()
												+ " : " + updatedIccResponse.getResponseMessage());
							}
						} else if (baseService.getStatusCode() == 500) {
								// A 500 status sends -1 with the error text that
								// UtilManager.formErrorResponse builds from the body, then
								// disconnects.
								clearScreen();
								mHandler.sendMessage(Message.obtain(mHandler, -1, "" + UtilManager
										.formErrorResponse(Thread.currentThread().getStackTrace()[2], body)));
							logger.log(Thread.currentThread().getStackTrace()[2],terminalId, 
									"Transaction Failed","Transaction");
								logger.logDetail(
										Thread.currentThread().getStackTrace()[2],
										null,
										null,
										UtilManager.formErrorResponse(Thread.currentThread().getStackTrace()[2], body));
							
							disconnectDevice();
						} else {
							// Any status other than 200 or 500 sends the status code together with
							// the generic failure text.
							mHandler.sendMessage(Message.obtain(mHandler, -1,
									baseService.getStatusCode() + " : " + getString(R.string.something_went_wrong)));
							logger.log(Thread.currentThread().getStackTrace()[2],terminalId, 
									" Oops something went wrong","Transaction");
							disconnectDevice();
						}
					} catch (ServiceCallException e) {
						// Service exceptions are reported as 1034 with their message. All other
						// exceptions go to the generic -1 catch below.
						disconnectDevice();
						mHandler.sendMessage(Message.obtain(mHandler, 1034, e.getMessage()));
						logger.log(Thread.currentThread().getStackTrace()[2],terminalId, 
								e.getMessage(), "Transaction");
					} catch (Exception e) {
						disconnectDevice();
						mHandler.sendMessage(Message.obtain(mHandler, -1, e.getMessage()));
						logger.log(Thread.currentThread().getStackTrace()[2],terminalId, 
								e.getMessage(), "Transaction");
					}
				}
			}).start();
		} catch (Exception e) {
			// This catch only covers creating and starting the thread. Errors inside run() are
			// handled by the catches within it.
			disconnectDevice();
			mHandler.sendMessage(Message.obtain(mHandler, -1, getString(R.string.device_unknown_error)));
			logger.log(Thread.currentThread().getStackTrace()[2],terminalId, 
					"Technical error. Please try again.", "Transaction");
		}

	}

	/**
	 * Receives the EMV kernel result for contact and contactless cards. A null entity in either
	 * method is ignored without any message.
	 */
	public final EmvProcessListener emvProcessListener = new EmvProcessListener() {
		public void contactProcessResult(final ICCardEntity iccEntity) {
			if (iccEntity != null) {
				int result = iccEntity.getTerminalDealResult();
				String icData = iccEntity.getIcData();
				String track2 = iccEntity.getTrack2();
				// -8019 is the only contact result that goes online. -8014 restarts the search as
				// a fallback. Every other code resets, disconnects and sends -1, with code 4 also
				// showing a denial message on the reader first.
				if (result == -8019) {
					// Set before the worker thread starts, so a link drop from this point is
					// treated as happening during the transaction.
					isInTransaction = true;
					new Thread(new Runnable() {
						public void run() {
							try {
								// The full IC data, as uppercase hex, becomes the encrypted ICC
								// payload of the request.
								cardData.setEncICCData(ByteUtils.hexString2ByteArray(iccEntity.getIcDataFull().toUpperCase()));
								transaction.setTerminalSerialNumber(terminalId);
								transaction.setTransactionMode("EMV");//chip
								transaction.setAmount(Double.parseDouble(amount));
                               transaction.setCustomer(customerDetails);
                               transaction.setCardData(cardData);
                               transaction.setMerchantRefNo(merchantRefNo);
                               transaction.setOrderRefNo(orderRefNo);
                               if ("Sale with cash back".equalsIgnoreCase(transactionType)) {
									transaction.setOtherAmount(Double.parseDouble(cashBackAmount));
								}
								logger.logDetail(Thread.currentThread().getStackTrace()[2], null,
                                       "TerminalSerialNumber: " + transaction.getTerminalSerialNumber()
                                               + " TransactionMode: " + transaction.getTransactionMode()
                                               + " Customer-mobile: "
                                               + (customerDetails != null ?customerDetails.getMobile() : "")
                                               + " MerchantRefNo: " + transaction.getMerchantRefNo()
                                               + " OrderRefNo: " + transaction.getOrderRefNo(), null);
                               // For EMI, the masked track from tag C4 of the IC data is checked
                               // against the acquirer's BIN list before anything is sent.
                               // emiDetailsVO must be non-null for this type.
                               if ("EMI".equalsIgnoreCase(transactionType)) {
                                   String maskedTrack = ByteUtils.decodingTLV(iccEntity.getIcData(), "C4");
                                   // bin check
                                   if (!checkingEmiBin(maskedTrack, emiDetailsVO.getAcquirerId())) {
                                      // checkingEmiBin has already cleared the screen,
                                      // disconnected and sent -1 when it returns false, so the
                                      // thread simply stops here.
                                      return;
                                   }
                                   sendOnlineRequest(transaction);
                               }else{
								   sendOnlineRequest(transaction);
							   }

								// When the first response carries issuer ICC data, it goes back to
								// the card as hex, and the outcome continues in
								// onCardWritebackListener. Without ICC data the transaction ends
								// here with 1002.
								if((iccTransactionResponse !=null) && (iccTransactionResponse.getIccdata() != null)){
									String iccData = ByteUtils.byteArray2HexString(iccTransactionResponse.getIccdata());
									logger.logDetail(Thread.currentThread().getStackTrace()[2], null, "iccData: "
											+ iccData + " ", null);
									secondIssuanceRequest(onCardWritebackListener, iccData);
								}else{
									clearScreen();
									resetAndDisConnect();
									// The raw response object is sent here, not
									// formTransactionResponse, so its ICC data is not cleared
									// first.
									mHandler.sendMessage(Message.obtain(mHandler, 1002, iccTransactionResponse));
									logger.log(Thread.currentThread().getStackTrace()[2],terminalId, 
											"Chip Transaction Declined","Transaction");
									logger.logDetail(
											Thread.currentThread().getStackTrace()[2],
											null,
											null,
											iccTransactionResponse.getResponseCode()
													+ iccTransactionResponse.getResponseMessage());
								}

							} catch (ServiceCallException e) {
								clearScreen();
								resetAndDisConnect();
								mHandler.sendMessage(Message.obtain(mHandler, 1034, e.getMessage()));
								logger.log(Thread.currentThread().getStackTrace()[2],terminalId, 
										e.getMessage(),"Transaction");
							} catch (Exception e) {
								clearScreen();
								resetAndDisConnect();
								mHandler.sendMessage(Message.obtain(mHandler, -1, e.getMessage()));
								logger.log(Thread.currentThread().getStackTrace()[2],terminalId, e.getMessage(),"Transaction");
							}
						}
					}).start();
				} else if (result == -8014) {
					if (isdebuggable) {
					}
					// The flag switches every later online request to the fallback endpoint. The
					// search is then restarted with the flags false, true, and the next card read
					// continues as a fresh search result.
					isFallback = true;
					logger.log(Thread.currentThread().getStackTrace()[2],terminalId,
							"Fall back : If swipe card inserted in Chip slot", "Transaction");
					resetTerminal();
					onPosInfoResultAndPosIdResult(onCardReaderListener, false, true);
				} else if (result == 4) {
					// Shows the denial text on the reader before resetting, so the customer sees
					// why the transaction stopped.
					displayMessageOnPos(R.string.msg_trans_denial);
					logger.log(Thread.currentThread().getStackTrace()[2],terminalId, 
							"The transaction is denial.", "Transaction");
					resetAndDisConnect();
					mHandler.sendMessage(Message.obtain(mHandler, -1, getString(R.string.transaction_denial)));
			   } else if (result == -7004) {
					resetAndDisConnect();
					mHandler.sendMessage(Message.obtain(mHandler, -1, getString(R.string.emv_transaction_cancel)));
					logger.log(Thread.currentThread().getStackTrace()[2],terminalId, "Transaction cancelled by Merchant/Customer.","Transaction");
				} else if (result == -7009) {
					resetAndDisConnect();
					mHandler.sendMessage(Message.obtain(mHandler, -1, getString(R.string.transaction_timeout)));
					logger.log(Thread.currentThread().getStackTrace()[2],terminalId,
							"Transaction time out!", "Transaction");
				}else if (result == -8020) {
					resetAndDisConnect();
					mHandler.sendMessage(Message.obtain(mHandler, -1, getString(R.string.transaction_timeout)));
					logger.log(Thread.currentThread().getStackTrace()[2],terminalId, 
							"Transaction time out!", "Transaction");
				} else if (result == -8017) {
					resetAndDisConnect();
					mHandler.sendMessage(Message.obtain(mHandler, -1, getString(R.string.emv_app_expired)));
				} else if (result == -8013) {
					resetAndDisConnect();
					mHandler.sendMessage(Message.obtain(mHandler, -1, getString(R.string.emv_app_block)));

				} else if (result == -8010) {
					resetAndDisConnect();
					mHandler.sendMessage(Message.obtain(mHandler, -1, getString(R.string.emv_card_block)));

				} else if (result == -8021) {
					resetAndDisConnect();
					mHandler.sendMessage(Message.obtain(mHandler, -1, "EMV Declined"));
				} else {
					resetAndDisConnect();
					mHandler.sendMessage(Message.obtain(mHandler, -1,
							getString(R.string.card_reader_unknow_exception) + "Terminal Result: " + result));
				}
				if (isdebuggable) {
				}
			}
		}

		public void contactLessProcessResult(final ICCardEntity iccEntity) {
			if (iccEntity != null) {
				// Both -8019 and -8007 proceed. Cards that return magstripe-style data follow the
				// swipe path, and all others go online as contactless chip. -8029 and -8031 both
				// ask for another interface. Every remaining code resets, disconnects and sends
				// -1.
				if ((iccEntity.getTerminalDealResult() ==-8019) || (iccEntity.getTerminalDealResult() == -8007)) {
					isInTransaction = true;
					// The mode CTLESSMSR set here is replaced by MSR inside onTapMSRCard, so the
					// request is sent with mode MSR.
					if (iccEntity.isMSD()) {
						transaction.setTransactionMode("CTLESSMSR");
						transaction.setAmount(Double.parseDouble(amount));
						onTapMSRCard(iccEntity);
					} else {
						onTapChipCard(iccEntity);
					}
				} else if (iccEntity.getTerminalDealResult() ==4) {
					resetAndDisConnect();
					mHandler.sendMessage(Message.obtain(mHandler, -1, getString(R.string.transaction_denial)));
				} else if (iccEntity.getTerminalDealResult() == -7004) {
					resetAndDisConnect();
					mHandler.sendMessage(Message.obtain(mHandler, -1, getString(R.string.emv_transaction_cancel)));
				} else if (iccEntity.getTerminalDealResult() == -7009) {
			   		resetAndDisConnect();
			   		mHandler.sendMessage(Message.obtain(mHandler, -1, getString(R.string.transaction_timeout)));
				} else if (iccEntity.getTerminalDealResult() == -8029) {
					resetAndDisConnect();
					mHandler.sendMessage(Message.obtain(mHandler, -1, getString(R.string.try_another_interface)));
				} else if (iccEntity.getTerminalDealResult() == -8031) {
					resetAndDisConnect();
					mHandler.sendMessage(Message.obtain(mHandler, -1, getString(R.string.try_another_interface)));
				} else {
					resetAndDisConnect();
					mHandler.sendMessage(Message.obtain(mHandler, -1, getString(R.string.card_reader_unknow_exception)
							+ "Terminal Result: " +iccEntity.getTerminalDealResult()));
				}
			}
		}

	};

	/**
	 * Fills the request from a swipe: the KSN from expand field 1, the encrypted tracks and the
	 * masked card number. It then asks the server on a new thread whether a PIN is needed. A null
	 * entity disconnects and sends -1.
	 */
	private void onSwipeMagneticCardData(final CardInfoEntity cardInfoEntity) {
		logger.log(Thread.currentThread().getStackTrace()[2], terminalId, "Getting MSd Data", "Transaction");
		if (cardInfoEntity != null) {
			// toUpperCase is called directly, so expand field 1 must be present for a swipe.
			cardData.setKsn(cardInfoEntity.getExpandField1().toUpperCase());
			cardData.setEncTrack1(cardInfoEntity.getTrack1());
			cardData.setEncTrack2(cardInfoEntity.getTrack2());
			transaction.setTransactionMode("MSR");
			transaction.setTerminalSerialNumber(terminalId);
			transaction.setCustomer(customerDetails);
			cardData.setMaskedData(cardInfoEntity.getCardNumber());
			transaction.setCardData(cardData);
			transaction.setMerchantRefNo(merchantRefNo);
			transaction.setOrderRefNo(orderRefNo);
			if ("Sale with cash back".equalsIgnoreCase(transactionType)) {
				transaction.setOtherAmount(Double.parseDouble(cashBackAmount));
			}
			logger.log(Thread.currentThread().getStackTrace()[2], null,
					"Transaction Mode: " + transaction.getTransactionMode()
							+ " Terminal Serial No: " + transaction.getTerminalSerialNumber()
							+ " Reference No: " + transaction.getMerchantRefNo()
							+ " orderRefNo: " + transaction.getOrderRefNo() + " ", null);
			// The PIN-check call and everything after it run here. Any exception, including a
			// ServiceCallException from a non-200 status, disconnects and sends -1 with the
			// exception message.
			new Thread(new Runnable() {
				public void run() {
					try {
						PinCheck pinCheck = new PinCheck();
						pinCheck.setPan(cardInfoEntity.getCardNumber());
						pinCheck.setServiceCode(cardInfoEntity.getServiceCode());
						// Uses the card number and service code from the swipe.
						// pinCheckingServicecall then either prompts for a PIN or sends the
						// transaction without one.
						pinCheckingServicecall(pinCheck, cardInfoEntity.getCardNumber());
						logger.log(Thread.currentThread().getStackTrace()[2], null, "Service Code: "
								+ pinCheck.getServiceCode() + " ", null);
						logger.log(Thread.currentThread().getStackTrace()[2], terminalId, "Swipe Data", "Transaction");
						logger.log(Thread.currentThread().getStackTrace()[2], null, null,
								"Card type：magnetic card");
					} catch (Exception e) {
						disconnectDevice();
						mHandler.sendMessage(Message.obtain(mHandler, -1, e.getMessage()));
						logger.log(Thread.currentThread().getStackTrace()[2], terminalId, e.getMessage(), "Transaction");
					}
				}
			}).start();
		} else {
			disconnectDevice();
			mHandler.sendMessage(Message.obtain(mHandler, -1, getString(R.string.card_no_response)));
			logger.log(Thread.currentThread().getStackTrace()[2], terminalId,
					"No data received from card, Please try again.", "Transaction");
		}
	}

	/**
	 * Sends a contactless chip transaction. The reader is reset first, because it is not used
	 * again. A "00" reply reports 1001. Codes 54 and 55 report 1032. Code 65 restarts the card
	 * search. Any other code reports 1002.
	 */
	private void onTapChipCard(final ICCardEntity iccEntity) {
		if (isdebuggable) {
		}
		resetTerminal();

		new Thread(new Runnable() {
			public void run() {
				try {
					cardData.setEncICCData(ByteUtils.hexString2ByteArray(iccEntity.getIcDataFull()));

					transaction.setTerminalSerialNumber(terminalId);
					transaction.setTransactionMode("CTLESSEMV");
					transaction.setAmount(Double.parseDouble(amount));
					transaction.setCustomer(customerDetails);
					transaction.setCardData(cardData);
					transaction.setMerchantRefNo(merchantRefNo);
					transaction.setOrderRefNo(orderRefNo);
					// Overwrites the enum value set by onRequestTransactionType with the caller's
					// raw string, so the request carries that string as its type.
					transaction.setTransactionType(transactionType);
					if ("Sale with cash back".equalsIgnoreCase(transactionType)) {
						transaction.setOtherAmount(Double.parseDouble(cashBackAmount));
					}
					sendOnlineRequest(transaction);

					// The approval message is built with
					// formTransactionResponse(updatedIccResponse). On this path that copies the
					// completion response fields into the iccTransactionResponse field, not the
					// reply just received.
					if (iccTransactionResponse != null
							&& iccTransactionResponse.getResponseCode().equalsIgnoreCase("00")) {
						mHandler.sendMessage(Message.obtain(mHandler, -2, getString(R.string.transaction_completed)));
                        logger.log(Thread.currentThread().getStackTrace()[2],terminalId,
                                "Chip Transaction Completed", "Transaction");
						disconnectDevice();
						mHandler.sendMessage(Message.obtain(mHandler, 1001, formTransactionResponse(updatedIccResponse)));
					} else if (iccTransactionResponse != null) {
						if (iccTransactionResponse.getResponseCode().equalsIgnoreCase("54")
								|| iccTransactionResponse.getResponseCode().equalsIgnoreCase("55")) {
							mHandler.sendMessage(Message.obtain(mHandler, 1032,
									formTransactionResponse(updatedIccResponse)));
							disconnectDevice();
						} else if (iccTransactionResponse.getResponseCode().equalsIgnoreCase("65")) {
							// Code 65 keeps the connection and starts a new card search, so the
							// customer can present the card again. The request objects keep the
							// fields already set.
							reInitiateContactTransaction();
						} else {
							clearScreen();
							disconnectDevice();
							mHandler.sendMessage(Message.obtain(mHandler, 1002, iccTransactionResponse));
							logger.log(Thread.currentThread().getStackTrace()[2],terminalId, 
									"Chip Transaction Declined","Transaction");
							logger.logDetail(
									Thread.currentThread().getStackTrace()[2],
									null,
									null,
									iccTransactionResponse.getResponseCode()
											+ iccTransactionResponse.getResponseMessage());
						}
					}
				} catch (ServiceCallException e) {
					disconnectDevice();
					mHandler.sendMessage(Message.obtain(mHandler, 1034, e.getMessage()));
				} catch (Exception e) {
					// Exceptions other than ServiceCallException are only printed here. No handler
					// message is sent.
					e.printStackTrace();
				}
			}
		}).start();
	}

	/**
	 * Contactless magstripe data arrives as TLV inside the IC data. Tag C3 becomes the KSN, C1 and
	 * C2 the encrypted tracks, C4 the masked PAN and C5 the service code. The PIN check then runs
	 * exactly as for a swipe.
	 */
	private void onTapMSRCard(final ICCardEntity iccEntity) {
		if (isdebuggable) {
		}
		logger.log(Thread.currentThread().getStackTrace()[2],
				terminalId, "Getting MSD Data", "Transaction");
		if (iccEntity != null) {
			// decodingTLV must find each of C3, C1 and C2, because toUpperCase is called on its
			// result.
			cardData.setKsn(ByteUtils.decodingTLV(iccEntity.getIcData(), "C3").toUpperCase());
			cardData.setEncTrack1(ByteUtils.decodingTLV(iccEntity.getIcData(), "C1").toUpperCase());
			cardData.setEncTrack2(ByteUtils.decodingTLV(iccEntity.getIcData(), "C2").toUpperCase());
			transaction.setTransactionMode("MSR");
			transaction.setTerminalSerialNumber(terminalId);
			transaction.setCustomer(customerDetails);
			transaction.setCardData(cardData);
			transaction.setMerchantRefNo(merchantRefNo);
			transaction.setOrderRefNo(orderRefNo);
			if ("Sale with cash back".equalsIgnoreCase(transactionType)) {
				transaction.setOtherAmount(Double.parseDouble(cashBackAmount));
			}
			cardData.setMaskedData(ByteUtils.decodingTLV(iccEntity.getIcData(), "C4"));
			logger.logDetail(Thread.currentThread().getStackTrace()[2], null,
					"Transaction Mode: " + transaction.getTransactionMode()
							+ " Terminal Serial No: " + transaction.getTerminalSerialNumber()
							+ " Reference No: " + transaction.getMerchantRefNo()
							+ " orderRefNo: " + transaction.getOrderRefNo() + " ", null);
			new Thread(new Runnable() {
				public void run() {
					try {
						PinCheck pinCheck = new PinCheck();
						pinCheck.setPan(ByteUtils.decodingTLV(iccEntity.getIcData(), "C4"));
						String serviceCode = ByteUtils.decodingTLV(iccEntity.getIcData(), "C5");
						// The C5 value is hex. Its bytes are turned into a String with the
						// platform default charset before being sent as the service code.
						pinCheck.setServiceCode(new String(ByteUtils.hexString2ByteArray(serviceCode)));
						pinCheckingServicecall(pinCheck,ByteUtils.decodingTLV(iccEntity.getIcData(), "C4"));
						logger.logDetail(Thread.currentThread().getStackTrace()[2], null, "Service Code: "
								+ pinCheck.getServiceCode() + " ", null);
						logger.log(Thread.currentThread().getStackTrace()[2],terminalId, "Swipe Data","Transaction");
						logger.logDetail(Thread.currentThread().getStackTrace()[2], null, null,
								"Card type：magnetic card\n"
										+ "Terminal Deal Result：" + iccEntity.getTerminalDealResult());
					} catch (Exception e) {
						disconnectDevice();
						mHandler.sendMessage(Message.obtain(mHandler, -1, e.getMessage()));
						logger.log(Thread.currentThread().getStackTrace()[2],terminalId, e.getMessage(),"Transaction");
					}
				}
			}).start();
		} else {
			mHandler.sendMessage(Message.obtain(mHandler, -1, getString(R.string.card_no_response)));
			logger.log(Thread.currentThread().getStackTrace()[2],terminalId, 
					"No data received from card, Please try again.", "Transaction");
			disconnectDevice();
		}
	}

	/**
	 * Resets the reader, waits 300 ms on the calling thread, and only then closes the link. A
	 * caller on the main thread is blocked for that long.
	 */
	private void resetAndDisConnect() {
		resetTerminal();		
		SystemClock.sleep(300);
		disconnectDevice();
	}

	private String getString(int id) {
		return context.getString(id);
	}

	private void setPaymentNotSupport() {
		disconnectDevice();
		mHandler.sendMessage(Message.obtain(mHandler, -1, "Payment type doesn't support"));
	}

	/**
	 * Asks the server whether the card's masked track is valid for the EMI acquirer. It returns
	 * true only for a 200 status with code "00". A 200 with another code, or a 500, clears the
	 * screen, disconnects, sends -1 with the code and message, and returns false. Any other status
	 * throws ServiceCallException.
	 */
	private boolean checkingEmiBin(String maskedTrack, Long acquirerId) throws ServiceCallException {
		AcquirerBin acquirerBin = new AcquirerBin();
		acquirerBin.setAcquirerId(acquirerId);
		acquirerBin.setMaskTrack(maskedTrack);
		String url = UtilManager.getHostPaymentURL(context) + "/emi/bin";
		baseService = ServiceClient.postEmiBinCheck(context, url, acquirerBin);
		byte[] body = baseService.getResponseBody();
		logger.logDetail(Thread.currentThread().getStackTrace()[2], null, null, ByteUtils.byteArray2HexString(body));
		if (baseService.getStatusCode() == 200) {
			Response response = ObjectMapperUtil.convertJSONToObject(body, new Response());
			if (response.getResponseCode().equalsIgnoreCase("00")) {
				logger.log(Thread.currentThread().getStackTrace()[2], terminalId, "EMI Bin Success", "Transaction");
				return true;
			}
			clearScreen();
			disconnectDevice();
			mHandler.sendMessage(Message.obtain(mHandler, -1,
					response.getResponseCode() + " : " + response.getResponseMessage()));
			logger.log(Thread.currentThread().getStackTrace()[2], terminalId, "EMI Bin Failed ", "Transaction");
			logger.logDetail(Thread.currentThread().getStackTrace()[2], null, null,
					response.getResponseCode() + " : " + response.getResponseMessage());
			return false;
		} else if (baseService.getStatusCode() == 500) {
			// The 500 body is parsed as a Response as well, so the caller sees the server's own
			// code and message.
			Response response = ObjectMapperUtil.convertJSONToObject(body, new Response());
			clearScreen();
			mHandler.sendMessage(Message.obtain(mHandler, -1,
					response.getResponseCode() + " : " + response.getResponseMessage()));
			logger.log(Thread.currentThread().getStackTrace()[2], terminalId, "EMI Bin Failed ", "Transaction");
			logger.logDetail(Thread.currentThread().getStackTrace()[2], null, null,
					response.getResponseCode() + " : " + response.getResponseMessage());
			disconnectDevice();
			return false;
		} else {
			logger.log(Thread.currentThread().getStackTrace()[2], terminalId, "Oops something went wrong", "Transaction");
			throw new ServiceCallException(baseService.getStatusCode() + " : Oops! Something went wrong. Please try again.");
		}
	}

	/**
	 * Asks the server whether the swiped or tapped card needs a PIN. If it does, the pin pad is
	 * started. If not, the transaction is sent on a new thread. A non-200 status or a null body
	 * throws ServiceCallException, which the caller's thread turns into a -1 message.
	 */
	private void pinCheckingServicecall(PinCheck pinCheck, final String pan) throws ServiceCallException {
		logger.log(Thread.currentThread().getStackTrace()[2],terminalId, 
				"Pin Checking Service Call","Transaction");
		String url = UtilManager.getHostPaymentURL(context) + "/payments/isPinPromptRequest";
		baseService = ServiceClient.postPinCheck(context, pinCheck, url);
		byte[] body = baseService.getResponseBody();
		logger.logDetail(Thread.currentThread().getStackTrace()[2], null, null, ByteUtils.byteArray2HexString(body));
		if (baseService != null && body != null && baseService.getStatusCode() == 200) {
			PinCheckResponse pinCheckResponse = ObjectMapperUtil.convertJSONToObject(body, new PinCheckResponse());
			// The PIN prompt is only started while the link is up. Otherwise the caller gets the
			// swipe PIN-input failure text and the reader stays connected.
			if (pinCheckResponse.isPinRequired()) {
				logger.log(Thread.currentThread().getStackTrace()[2],terminalId,
						"Request Pos to ask pin ", "Transaction");
				try {
					if (communication != null && communication.getConnectionStatus()) {
						displayInputPin();
						doPinInput(pan);
					} else {
						mHandler.sendMessage(Message.obtain(mHandler, -1, getString(R.string.swipe_pininput_fail)));
					}
				}catch(Exception e){
					disconnectDevice();
					mHandler.sendMessage(Message.obtain(mHandler, -1, e.getMessage()));
					logger.log(Thread.currentThread().getStackTrace()[2],terminalId, 
							e.getMessage(), "Transaction");
				}
			} else {
				// No PIN is needed, so the reader is reset before the online request and is not
				// used again in this flow.
				resetTerminal();
				new Thread(new Runnable() {
					public void run() {
						try {
							logger.log(Thread.currentThread().getStackTrace()[2],terminalId, 
									"Pin less transaction", "Transaction");
							// A "00" reply sends -2, disconnects, and then sends either the EMI
							// follow-up with entry type 1 or message 1003. Any other reply shows
							// the expired-card or wrong-PIN text on the reader for codes 54 and
							// 55, then sends 1032.
							sendOnlineRequest(transaction);

							if (iccTransactionResponse != null
									&& iccTransactionResponse.getResponseCode().equalsIgnoreCase("00")) {
								mHandler.sendMessage(Message.obtain(mHandler, -2,
										getString(R.string.transaction_completed)));
								logger.log(Thread.currentThread().getStackTrace()[2],terminalId,
										"Sale Transaction Completed","Transaction");
								disconnectDevice();
								if(emiDetailsVO != null){
									initEMITransactionRequest(1);
								}else{
									mHandler.sendMessage(Message.obtain(mHandler, 1003,
											formTransactionResponse(iccTransactionResponse)));
									logger.log(Thread.currentThread().getStackTrace()[2],terminalId, 
											"Swipe Transaction Approved","Transaction");
									logger.logDetail(
											Thread.currentThread().getStackTrace()[2],
											null,
											null,
											iccTransactionResponse.getResponseCode()
													+ " : " + iccTransactionResponse.getResponseMessage());
								}
							} else {
								// The response is assumed non-null here. getResponseCode is called
								// on it with no check.
								clearScreen();
								if (iccTransactionResponse.getResponseCode().equalsIgnoreCase("54")) {
									displayMessageOnPos(R.string.msg_expired_card);
									logger.log(Thread.currentThread().getStackTrace()[2],terminalId, 
											"Expired Card","Transaction");
								} else if (iccTransactionResponse.getResponseCode().equalsIgnoreCase("55")) { // Invalid
									displayMessageOnPos(R.string.msg_incorrect_pin);
									logger.log(Thread.currentThread().getStackTrace()[2],terminalId,
											"Incorrect PIN","Transaction");
								}
								disconnectDevice();
								mHandler.sendMessage(Message.obtain(mHandler, 1032,
										formTransactionResponse(iccTransactionResponse)));
								logger.log(Thread.currentThread().getStackTrace()[2],terminalId, 
										"Transaction Failed","Transaction");
								logger.logDetail(
										Thread.currentThread().getStackTrace()[2],
										null,
										null,
										iccTransactionResponse.getResponseCode()
												+ " : " + iccTransactionResponse.getResponseMessage());
							}
						} catch (ServiceCallException e) {
							clearScreen();
							disconnectDevice();
							mHandler.sendMessage(Message.obtain(mHandler, 1034, e.getMessage()));
							logger.log(Thread.currentThread().getStackTrace()[2],terminalId, 
									e.getMessage(), "Transaction");
						}
					}
				}).start();
			}
		} else {
			// With a null baseService, no exception is thrown here and the method returns quietly.
			if (baseService != null) {
				logger.log(Thread.currentThread().getStackTrace()[2],terminalId, 
						"Oops something went wrong", "Transaction");
				throw new ServiceCallException(baseService.getStatusCode() + " : Oops! Something went wrong. Please try again.");
			}

		}
	}

    /**
     * Starts PIN entry on the pin pad with the card's PAN and key index 1. Success stores the PIN
     * data and sends the transaction online. Failure always ends the transaction. A bypass does
     * nothing, so the transaction stays waiting.
     */
    private void doPinInput(final String pan) {
        int keyID = 1;
        PinPadEntity pinPadEntity = new PinPadEntity(30, 3, DisplayModeEnum.POSITIVE_DISPLAY);
        pinPad.inputPin(pinPadEntity, keyID, pan, new OnInputPinListener() {
            @Override
            public void onInputPinSuccess(InputPinEntity inputPinEnity) {
                // The PIN block and PIN KSN are stored as uppercase hex, and cardData is attached
                // to the transaction again before sending.
                cardData.setEncPINData(ByteUtils.byteArray2HexString(inputPinEnity.getPinBlock()).toUpperCase());
                cardData.setPinKsn(ByteUtils.byteArray2HexString(inputPinEnity.getPinKsn()).toUpperCase());
                transaction.setCardData(cardData);
                logger.logDetail(Thread.currentThread().getStackTrace()[2], null,
                        "Pin input completed ", null);

                // The reader is reset before the network call. The result handling below matches
                // the PIN-less path, except that the reader is disconnected before the -2
                // completion message.
                resetTerminal();
                new Thread(new Runnable() {
                    public void run() {
                        try {
                            sendOnlineRequest(transaction);
                            if (iccTransactionResponse != null &&
                                    iccTransactionResponse.getResponseCode().equalsIgnoreCase("00")) {
                                disconnectDevice();
                                mHandler.sendMessage(Message.obtain(mHandler, -2,
                                        getString(R.string.transaction_completed)));
                                logger.log(Thread.currentThread().getStackTrace()[2], terminalId,
                                        "Sale Transaction Completed", "Transaction");
                                if (emiDetailsVO != null) {
                                    initEMITransactionRequest(1);
                                } else {
                                    mHandler.sendMessage(Message.obtain(mHandler, 1003,
                                            formTransactionResponse(iccTransactionResponse)));
                                    logger.log(Thread.currentThread().getStackTrace()[2], terminalId,
                                            "Swipe Transaction Approved", "Transaction");
                                    logger.logDetail(
                                            Thread.currentThread().getStackTrace()[2],
                                            null,
                                            null,
                                            iccTransactionResponse.getResponseCode() +
                                                    iccTransactionResponse.getResponseMessage());
                                }
                            } else {
                                clearScreen();
                                if (iccTransactionResponse.getResponseCode().equalsIgnoreCase("54")) {
                                    displayMessageOnPos(R.string.msg_expired_card);
                                    logger.log(Thread.currentThread().getStackTrace()[2], terminalId,
                                            "Expired Card", "Transaction");
                                } else if (iccTransactionResponse.getResponseCode().equalsIgnoreCase("55")) { // Invalid
                                    displayMessageOnPos(R.string.msg_incorrect_pin);
                                    logger.log(Thread.currentThread().getStackTrace()[2], terminalId,
                                            "Incorrect PIN", "Transaction");
                                }
                                disconnectDevice();
                                mHandler.sendMessage(Message.obtain(mHandler, 1032,
                                        formTransactionResponse(iccTransactionResponse)));
                                logger.log(Thread.currentThread().getStackTrace()[2], terminalId,
                                        "Transaction Failed", "Transaction");
                                logger.logDetail(
                                        Thread.currentThread().getStackTrace()[2],
                                        null,
                                        null,
                                        iccTransactionResponse.getResponseCode() +
                                                iccTransactionResponse.getResponseMessage());
                            }

                        } catch (ServiceCallException e) {
                            clearScreen();
                            disconnectDevice();
                            mHandler.sendMessage(Message.obtain(mHandler, 1034, e.getMessage()));
                            logger.log(Thread.currentThread().getStackTrace()[2], terminalId,
                                    e.getMessage(), "Transaction");
                        } catch (Exception e) {
                            clearScreen();
                            disconnectDevice();
                            mHandler.sendMessage(Message.obtain(mHandler, -1, e.getMessage()));
                            logger.log(Thread.currentThread().getStackTrace()[2],
                                    terminalId, e.getMessage(), "Transaction");
                        }
                    }
                }).start();
            }

            // Every failure code ends the same way: reset, disconnect and message 1032. Unlike the
            // other 1032 messages, this one carries a string instead of a response object.
            @Override
            public void onInputPinFail(int i) {
            	// Input pin failed
                switch (i) {
                    case 1:
                        if (isdebuggable) {
                        }

                        break;
                    case 2:
                        if (isdebuggable) {
                        }
                        break;
                    default:
                }
                resetAndDisConnect();
                mHandler.sendMessage(Message.obtain(mHandler, 1032, getString(R.string.device_unknown_error)));
            }

            // Nothing happens on bypass. No request is sent and no message reaches the caller.
            @Override
            public void onInputBypass() {
                // user by passed
            }

        });
    }

	/**
	 * Keeps the existing connection and request objects and starts a new card search with the same
	 * flags as the first one.
	 */
	private void reInitiateContactTransaction() {
		resetTerminal();
		onPosInfoResultAndPosIdResult(onCardReaderListener, true, false);
	}

	/**
	 * Posts the request and stores the parsed reply in iccTransactionResponse. The endpoint is
	 * chosen in this order: the fallback endpoint whenever isFallback is set, whatever the type;
	 * then PreAuth; vasSale; BalanceEnquiry and MICROATM on the micro-ATM host; and the sale
	 * endpoint for everything else, including EMI, CashAtPOS and Sale with cash back.
	 */
	private void sendOnlineRequest(Transaction transaction) throws ServiceCallException {
		logger.log(Thread.currentThread().getStackTrace()[2],terminalId, 
				"Service request for payment completion", "Transaction");
		if (isFallback) {
			// Fall back transaction
            logger.log(Thread.currentThread().getStackTrace()[2],terminalId,
                    "Fall Back transaction","Transaction");
			FallbackTransaction fallbackTransaction = new FallbackTransaction();
			fallbackTransaction.setFallbackTransaction(true);
			// The fallback endpoint takes a FallbackTransaction, so the request fields are copied
			// into one with its fallback flag set.
			setTransactionDetails(transaction, fallbackTransaction);
			String url = UtilManager.getHostPaymentURL(context) + "/payments/fallback";
			baseService = ServiceClient.postFallbackTransaction(context, url, fallbackTransaction);
		} else {
			// PreAuth transaction
			if ("PreAuth".equalsIgnoreCase(transactionType)) {
				
				String url = UtilManager.getHostPaymentURL(context) + "/payments/preAuth";
				baseService = ServiceClient.postTransaction(context, url, transaction);
			} else if ("vasSale".equalsIgnoreCase(transactionType)) {
				//vasTransaction
				String url = UtilManager.getHostPaymentURL(context) + "/payments/vassale";
				baseService = ServiceClient.postTransaction(context, url, transaction);
			} else if ("BalanceEnquiry".equalsIgnoreCase(transactionType)) {
				//Balance enquiry
				String url = UtilManager.getHostMicroAtmURL(context) + "/payments/balance_enquiry";
				baseService = ServiceClient.postTransaction(context, url, transaction);
			} else if ("MICROATM".equalsIgnoreCase(transactionType)) {
				//Micro ATM sale
				String url = UtilManager.getHostMicroAtmURL(context) + "/payments/sale";
				baseService = ServiceClient.postTransaction(context, url, transaction);
			} else {
				// Sale transaction
				String url = UtilManager.getHostPaymentURL(context) + "/payments/sale";
				baseService = ServiceClient.postTransaction(context, url, transaction);
			}

		}
		// The server response body is logged in hex before the status is checked.
		byte[] body = baseService.getResponseBody();
		logger.logDetail(Thread.currentThread().getStackTrace()[2], null, null,
				ByteUtils.byteArray2HexString(body));
		// A 200 status parses the reply. A 500 status parses it and also sends 1032 itself, but
		// then returns normally, so the caller goes on to check the same response. Any other
		// status throws ServiceCallException carrying the status code.
		if (baseService.getStatusCode() == 200) {
			iccTransactionResponse = ObjectMapperUtil.convertJSONToObject(body, iccTransactionResponse);
			if(iccTransactionResponse != null){
				// The signature-required flag of the reply decides whether the pin_received
				// progress text is sent.
				isPinVerified = iccTransactionResponse.isSignatureRequired();
			}
			if (isPinVerified) {
				mHandler.sendMessage(Message.obtain(mHandler, -2, getString(R.string.pin_received)));
			}
			logger.log(Thread.currentThread().getStackTrace()[2],terminalId, 
					"Pin Received","Transaction");
		} else if (baseService.getStatusCode() == 500) {
			iccTransactionResponse = ObjectMapperUtil.convertJSONToObject(body, iccTransactionResponse);
			mHandler.sendMessage(Message.obtain(mHandler, 1032, formTransactionResponse(iccTransactionResponse)));
			logger.log(Thread.currentThread().getStackTrace()[2],terminalId, 
					"Transaction Failed", "Transaction");
			logger.logDetail(
					Thread.currentThread().getStackTrace()[2],
					null,
					null,
					iccTransactionResponse.getResponseCode()
							+ iccTransactionResponse.getResponseMessage());

		} else {
			logger.log(Thread.currentThread().getStackTrace()[2],terminalId, 
					"Oops something went wrong", "Transaction");
			throw new ServiceCallException(baseService.getStatusCode() + " : Oops! Something went wrong. Please try again.");
		}
	}

	/**
	 * Always returns the iccTransactionResponse field, not the argument. It clears the field's ICC
	 * data and copies in the argument's code and message, keeping the field's reference number,
	 * amount and status. For example, passing updatedIccResponse with code "00" gives back the
	 * first response object carrying code "00".
	 */
	private ICCTransactionResponse formTransactionResponse(ICCTransactionResponse iccTransactionResponse) {
		this.iccTransactionResponse.setIccdata(null);
		this.iccTransactionResponse.setResponseMessage(iccTransactionResponse.getResponseMessage());
		this.iccTransactionResponse.setResponseCode(iccTransactionResponse.getResponseCode());
		return this.iccTransactionResponse;
	}

	// cardEntryType 1 reports a swipe approval, 2 a chip approval
	private void initEMITransactionRequest(int cardEntryType) {
		// Sends the EMI request after a card approval and reports the final result, on whichever
		// worker thread called it. Entry type 1 reports 1003 and type 2 reports 1001. Any other
		// value sends no result after a successful EMI. A null server response sends nothing
		// beyond the initiated text.
		logger.log(Thread.currentThread().getStackTrace()[2], terminalId,
				"Initiating EMI Trannsaction request", "Transaction");
		EMITransaction emiTransaction = new EMITransaction();
		// The reference number and amount come from the first server response, so that response
		// must already be set.
		emiTransaction.setTransactionRefNo(iccTransactionResponse.getReferenceNumber());
		EMI emi = new EMI();
		emi.setAcquirerId(emiDetailsVO.getAcquirerId());
		emi.setAcquirerEmiMappingId(emiDetailsVO.getAcquirerEmiMappingId());
		emiTransaction.setEmi(emi);
		emiTransaction.setAmount(iccTransactionResponse.getAmount());
		emiTransaction.setCustomer(customerDetails);
		mHandler.sendMessage(Message.obtain(mHandler, -2, getString(R.string.emi_initiated)));
		try {
			Response response = ServiceClient.postEmiTransaction(context, emiTransaction);
			if (response != null) {
				if (response.getResponseCode().equalsIgnoreCase("00")) {
					mHandler.sendMessage(Message.obtain(mHandler, -2, getString(R.string.emi_success)));
					logger.log(Thread.currentThread().getStackTrace()[2], terminalId,
							"EMI Transaction Success ", "Transaction");
					iccTransactionResponse.setTransactionStatus("APPROVED");
					if (cardEntryType == 1) {
						mHandler.sendMessage(Message.obtain(mHandler, 1003,
								formTransactionResponse(iccTransactionResponse)));
						logger.log(Thread.currentThread().getStackTrace()[2], terminalId,
								"Swipe Transaction Approved ", "Transaction");
						logger.logDetail(Thread.currentThread().getStackTrace()[2], null, null,
								iccTransactionResponse.getResponseCode() + iccTransactionResponse.getResponseMessage());
					}
					if (cardEntryType == 2) {
						mHandler.sendMessage(Message.obtain(mHandler, 1001,
								formTransactionResponse(updatedIccResponse)));
						logger.log(Thread.currentThread().getStackTrace()[2], terminalId,
								"Chip Transaction Approved ", "Transaction");
						logger.logDetail(Thread.currentThread().getStackTrace()[2], null, null,
								updatedIccResponse.getResponseCode() + updatedIccResponse.getResponseMessage());
					}
				} else {
					// A non-"00" EMI reply marks the transaction DECLINED and reports the EMI
					// server's code and message as 1032, even though the card payment itself was
					// approved.
					iccTransactionResponse.setTransactionStatus("DECLINED");
					iccTransactionResponse.setIccdata(null);
					iccTransactionResponse.setResponseMessage(response.getResponseMessage());
					iccTransactionResponse.setResponseCode(response.getResponseCode());
					mHandler.sendMessage(Message.obtain(mHandler, 1032,
							formTransactionResponse(iccTransactionResponse)));
					logger.logDetail(Thread.currentThread().getStackTrace()[2], null, null,
							iccTransactionResponse.getResponseCode() + iccTransactionResponse.getResponseMessage());
				}
			}
		} catch (ServiceCallException e) {
			e.printStackTrace();
			mHandler.sendMessage(Message.obtain(mHandler, -1,
					baseService.getStatusCode() + " : " + getString(R.string.something_went_wrong)));
			logger.log(Thread.currentThread().getStackTrace()[2], terminalId,
					"Oops Something went wrong ", "Transaction");
		}
	}

    /**
     * Copies each request field, one by one, into the fallback request so the fallback endpoint
     * receives the same data, then logs the copied values.
     */
    private void setTransactionDetails(Transaction trasaction, FallbackTransaction fallbackTransaction) {
        logger.log(Thread.currentThread().getStackTrace()[2],terminalId,
                "Transaction Details", "Transaction");
        fallbackTransaction.setMerchantId(trasaction.getMerchantId());
        fallbackTransaction.setUserId(trasaction.getUserId());
        fallbackTransaction.setAmount(trasaction.getAmount());
        fallbackTransaction.setCardData(trasaction.getCardData());
        fallbackTransaction.setCustomer(trasaction.getCustomer());
        fallbackTransaction.setMerchantRefNo(trasaction.getMerchantRefNo());
        fallbackTransaction.setOrderRefNo(trasaction.getOrderRefNo());
        fallbackTransaction.setOtherAmount(trasaction.getOtherAmount());
        fallbackTransaction.setPaymentMode(trasaction.getPaymentMode());
        fallbackTransaction.setTransactionMode(trasaction.getTransactionMode());
        fallbackTransaction.setTransactionType(trasaction.getTransactionType());
        fallbackTransaction.setTerminalSerialNumber(trasaction.getTerminalSerialNumber());
        fallbackTransaction.setTransactionRefNo(trasaction.getTransactionRefNo());
        logger.logDetail(Thread.currentThread().getStackTrace()[2],null,
                "MerchantId: " + fallbackTransaction.getMerchantId() + " UserId: "
                        + fallbackTransaction.getUserId() +"Amount: " + fallbackTransaction.getAmount()
                        + " Customer: "
                        + fallbackTransaction.getCustomer() + " MerchantRefNo: " + fallbackTransaction.getMerchantRefNo()
                        + " OrderRefNo: " + fallbackTransaction.getOrderRefNo() + " OtherAmount: "
                        + fallbackTransaction.getOtherAmount() + " PaymentMode: " + fallbackTransaction.getPaymentMode()
                        + " TransactionMode: " + fallbackTransaction.getTransactionMode() + " TransactionType "
                        + fallbackTransaction.getTransactionType() + " TerminalSerialNumber "
                        + fallbackTransaction.getTerminalSerialNumber() + " TransactionRefNo "
                        + fallbackTransaction.getTransactionRefNo() + " ", null);
    }

	/**
	 * Listens for messages from the key-injection helper. A Handler built with no Looper argument
	 * binds to the constructing thread's Looper, so the listener must be created on a thread that
	 * has one. Only what -2 is acted on.
	 */
	public final Handler sdkHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// On -2, records in shared preferences that AIDs and CAPKs were injected, then starts
			// the card search with the usual flags.
			if(msg.what == -2){
		    		prefs = new SharedPreferenceDataUtil(context);
		    		prefs.setK206AIDANDCAPKInjected(true);
		    		prefs.commit();
					onPosInfoResultAndPosIdResult(onCardReaderListener, true, false);
		    }
		}
	};

}
