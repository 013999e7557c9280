/*
 * Drives one payment session with a K206 card reader. It opens a Bluetooth or USB channel, reads
 * terminal details, shows prompts on the reader's screen and starts the card search, then passes
 * chip issuer data back for the second generation. Setup order matters: initCommunicationProcess
 * creates prefs and communication, and terminal, mCardReader and mEmvHandler must be assigned
 * before onPosInfoResultAndPosIdResult or secondIssuanceRequest run. Failures reach the caller's
 * Handler as Messages, mostly with what -1 and a text reason, or 1008 when the reader is not
 * connected at search time. Subclasses supply key injection and the disconnect after a low
 * battery.
 */
package com.raltevan.sdk.k206;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.oaf.SdkProxy;
import com.dorvovan.oaf.api.cardReader.CardReader;
import com.dorvovan.oaf.api.cardReader.CardReaderEntity;
import com.dorvovan.oaf.api.cardReader.CardReaderTypeEnum;
import com.dorvovan.oaf.api.cardReader.OnCardReaderListener;
import com.dorvovan.oaf.api.cardReader.TrackAlgorithmModeEnum;
import com.dorvovan.oaf.api.communication.Communication;
import com.dorvovan.oaf.api.communication.OnDeviceConnectListener;
import com.dorvovan.oaf.api.display.DisPlayContentList;
import com.dorvovan.oaf.api.display.Display;
import com.dorvovan.oaf.api.display.DisplayContentEntity;
import com.dorvovan.oaf.api.display.DisplayDirectEnum;
import com.dorvovan.oaf.api.display.DisplayModeEnum;
import com.dorvovan.oaf.api.emv.EmvOnlineResultEntity;
import com.dorvovan.oaf.api.emv.OnEmvProcessCompleteListener;
import com.dorvovan.oaf.api.pinpad.PinPad;
import com.dorvovan.oaf.api.terminal.DateTimeEntity;
import com.dorvovan.oaf.api.terminal.OnGetTerminalInfoListener;
import com.dorvovan.oaf.api.terminal.Terminal;
import com.dorvovan.oaf.api.terminal.TerminalInfoEntity;
import com.dorvovan.oaf.api.terminal.TerminalLanguageEnum;
import com.raltevan.sdk.R;
import com.raltevan.sdk.enums.DeviceLanguage;
import com.raltevan.sdk.enums.TerminalCountry;
import com.raltevan.sdk.enums.TransactionCurrency;
import com.raltevan.sdk.interfaces.DeviceCommunicationMode;
import com.raltevan.sdk.interfaces.PaymentTransactionConstants;
import com.raltevan.sdk.util.CardReaderUtility;
import com.raltevan.sdk.util.SharedPreferenceDataUtil;
import com.raltevan.sdk.vo.request.Customer;
import com.raltevan.sdk.vo.request.EMI;

import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;
import java.text.Format;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.scf4a.Event;

import unnamed.DeviceOperations;
import unnamed.AppLogger;
import unnamed.ClassTagLogger;

/**
 *
 *  This class provides methods for searching cards.
 *
 */

public abstract class K206Device implements PaymentTransactionConstants, DeviceCommunicationMode, DeviceOperations {

    /**
     * Timeout passed unchanged to every multi-line display call and to the card search entity; its
     * unit is whatever those SDK calls expect.
     */
    public static final int TIME_OUT = 30;
    public final Context context;
    public final AppLogger logger = new ClassTagLogger(K206Device.class);
    public Communication communication = null;
    public Terminal terminal = null;
    public Display mDisplay = null;
    public CardReader mCardReader = null;
    public PinPad pinPad = null;
    public K206EmvHandler mEmvHandler = null;
    public String amount = null;
    public String transactionType = null;
    public Customer customerDetails = null;
    public String merchantRefNo = null;
    public String cashBackAmount = null;
    public EMI emiDetailsVO = null;
    public String paymentType = null;
    public TransactionCurrency transactionCurrency;
    public int DISPLAY_CHARACTERS = 21;// 21 for Chinese/English terminals, 16 otherwise. Default is 21
    /**
     * isInTransaction and isSecondGenRequested are cleared by disConnectCommunication;
     * isSecondGenRequested is set only by secondIssuanceRequest, and isMulticurrencyTransaction
     * selects the currency label in displayAmountMessageOnPos.
     */
    public boolean isInTransaction = false, isSecondGenRequested = false, isMulticurrencyTransaction = false,isdebuggable=false;
    public final String bluetoothMACAddress;
    public final Handler mHandler;
    public String terminalId;
    public String keyInjectedDate;
    public String batteryStatus;
    /**
     * Key status copied from the terminal info; the card search starts only when it equals 1.
     */
    public int dukptStatus;
    /**
     * Created in initCommunicationProcess and read in the terminal-info callback, so it is null
     * until a channel has been set up.
     */
    public SharedPreferenceDataUtil prefs;
    public String orderRefNo = null;
    public boolean isLanguageSelection;
    public DeviceLanguage deviceLanguage;
    public TerminalCountry terminalCountry;
    // 1 = Bluetooth, 2 = USB
    public int deviceCommMode = 1;

    /**
     * Initializes the DeviceManager instance
     *
     * @param context           Application context
     * @param handler           Handler which handles the message of K206DeviceManager
     * @param bluetoothMACAddress Bluetooth MAC Address of K206 device
     */

    public K206Device(Context context, Handler handler, String bluetoothMACAddress) {
        // This constructor leaves amount null and deviceCommMode at 1, so a later card search
        // reports a missing amount unless amount is assigned first.
        this.context = context;
        this.mHandler = handler;
        this.bluetoothMACAddress = bluetoothMACAddress;
        // Only this constructor sets isLanguageSelection; the transaction constructor leaves it
        // false.
        this.isLanguageSelection = true;
    }

    /**
     * Captures all transaction inputs at once; transactionCurrency and isMulticurrencyTransaction
     * are not set here and must be assigned before a multicurrency amount is displayed.
     */
    public K206Device(Context context, int deviceCommMode, String bluetoothMACAddress, Handler handler, String amount, String transactionType,String paymentType,
                      Customer customerDetails, String merchantRefNo, String cashBackAmount,String orderRefNo,EMI emiDetailsVO) {
        this.context = context;
        this.deviceCommMode = deviceCommMode;
        this.bluetoothMACAddress = bluetoothMACAddress;
        this.mHandler = handler;

        this.amount = amount;
        this.transactionType = transactionType;
        this.paymentType = paymentType;
        this.customerDetails = customerDetails;
        this.merchantRefNo = merchantRefNo;
        this.cashBackAmount = cashBackAmount;
        this.orderRefNo = orderRefNo;
        this.emiDetailsVO = emiDetailsVO;
    }


    /**
     * This method is responsible for clearing the screen of the POS device.
     */
    @Override
    public void clearScreen() {
        // Does nothing when no display has been assigned.
        if (mDisplay != null) {
            mDisplay.clearScreen();
        }
    }

    /**
     * This method is used to release the card reader after the transaction.
     */
    @Override
    public void disConnectCommunication() {
        // Flags are cleared before the channel check, so they reset even when no channel was ever
        // opened.
        isInTransaction = false;
        isSecondGenRequested = false;
        if (communication != null) {
            // Passes a null listener, so the result of the disconnect is not reported back.
            communication.disConnect(null);
        }
    }

/**
 *
 * Displays a dialog on the POS screen while the AID/CAPK configuration is updated.
 * @param title Title
 * @param firstLine First line
 * @param secondLine Second line
 */
    public void displayAIDCAPK(String title, String firstLine, String secondLine) {
        if (mDisplay != null && isConnected()) {
            List<DisplayContentEntity> contentList = new ArrayList<>();
            contentList.add(new DisplayContentEntity(2, DisplayModeEnum.POSITIVE_DISPLAY, DisplayDirectEnum.ALIGN_CENTER_DISPLAY, title));
            contentList.add(new DisplayContentEntity(3, DisplayModeEnum.POSITIVE_DISPLAY, DisplayDirectEnum.ALIGN_CENTER_DISPLAY, firstLine));
            contentList.add(new DisplayContentEntity(4, DisplayModeEnum.POSITIVE_DISPLAY, DisplayDirectEnum.ALIGN_CENTER_DISPLAY, secondLine));
            mDisplay.displayOnMultiLine(TIME_OUT, contentList, true);
        }
    }

    /**
     *
     * Method is responsible for displaying the amount and corresponding messages on POS screen.
     * @param message Message shown above the amount
     */
    public void displayAmountMessageOnPos(String message) {
        if (mDisplay != null && isConnected()) {
            List<DisplayContentEntity> contentList = new ArrayList<>();
            contentList.add(new DisplayContentEntity(2, DisplayModeEnum.POSITIVE_DISPLAY, DisplayDirectEnum.ALIGN_CENTER_DISPLAY, message));
            // The "#" pattern has no fraction digits, so a numeric amount is rounded to a whole
            // number with DecimalFormat's default HALF_EVEN rounding, for example 99.5 becomes
            // "100".
            Format formatter = new DecimalFormat("#");
            DisplayContentEntity displayContentEntity = null;
            // Multicurrency uses the currency symbol and the rounded figure; otherwise the label
            // is "INR" and the value from getDisplayAmount is shown as returned, without rounding.
            String amountLabelWithAmount = (isMulticurrencyTransaction ?
                    (transactionCurrency.getCurrencySymbol()+": "+formatter.format(CardReaderUtility.getDisplayAmount(amount, cashBackAmount, transactionType))) :
                    ("INR: " + CardReaderUtility.getDisplayAmount(amount, cashBackAmount, transactionType)));
            try {
                displayContentEntity = new DisplayContentEntity(3, DisplayModeEnum.POSITIVE_DISPLAY, DisplayDirectEnum.ALIGN_CENTER_DISPLAY, new String(amountLabelWithAmount.getBytes(), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            contentList.add(displayContentEntity);
            mDisplay.displayOnMultiLine(TIME_OUT, contentList, true);
        }
    }

    /**
     * Displays the PIN input screen.
     */

    public void displayInputPin() {
        // Unlike the other display methods, this one checks neither mDisplay nor the connection,
        // so mDisplay must be set before it is called.
        List<DisplayContentEntity> contentList = new ArrayList<>();
        contentList.add(new DisplayContentEntity(1, DisplayModeEnum.POSITIVE_DISPLAY, DisplayDirectEnum.ALIGN_CENTER_DISPLAY, " "));
        contentList.add(new DisplayContentEntity(2, DisplayModeEnum.POSITIVE_DISPLAY, DisplayDirectEnum.ALIGN_CENTER_DISPLAY, context.getString(R.string.msg_swipe_pin_input)));
        DisPlayContentList disPlayContentList = new DisPlayContentList(TIME_OUT, contentList);
        mDisplay.displayOnMultiLine(disPlayContentList);
        // Blocks the calling thread for 50 ms after sending the screen, so it should not run on
        // the main thread.
        SystemClock.sleep(50);
    }

    /**
     * Method responsible for showing transaction status message on POS screen.
     * @param resourceString1 String resource id of the message
     */
    public void displayMessageOnPos(int resourceString1) {
        if (mDisplay != null && isConnected()) {
            List<DisplayContentEntity> contentList = new ArrayList<>();
            contentList.add(new DisplayContentEntity(1, DisplayModeEnum.POSITIVE_DISPLAY, DisplayDirectEnum.ALIGN_CENTER_DISPLAY, " "));
            contentList.add(new DisplayContentEntity(2, DisplayModeEnum.POSITIVE_DISPLAY, DisplayDirectEnum.ALIGN_CENTER_DISPLAY, " "));
            String value = context.getString(resourceString1);
            if (value.length() > DISPLAY_CHARACTERS) {
                String firstLine = value.substring(0, DISPLAY_CHARACTERS);
                String secondLine = value.substring(DISPLAY_CHARACTERS);
                contentList.add(new DisplayContentEntity(3, DisplayModeEnum.POSITIVE_DISPLAY, DisplayDirectEnum.ALIGN_CENTER_DISPLAY, firstLine));
                contentList.add(new DisplayContentEntity(4, DisplayModeEnum.POSITIVE_DISPLAY, DisplayDirectEnum.ALIGN_CENTER_DISPLAY, secondLine));
            } else {
                contentList.add(new DisplayContentEntity(3, DisplayModeEnum.POSITIVE_DISPLAY, DisplayDirectEnum.ALIGN_CENTER_DISPLAY, context.getString(resourceString1)));
            }
            DisPlayContentList disPlayContentList = new DisPlayContentList(TIME_OUT, contentList);
            mDisplay.displayOnMultiLine(disPlayContentList);
        }
    }

    /**
     *
     * Provides channel with the device to communicate with POS.
     * @param onDeviceConnectListener OnDeviceConnectListener

     */
    public void initCommunicationProcess(OnDeviceConnectListener onDeviceConnectListener) {
        try {
            // prefs is created here, so the later terminal-info callback depends on this method
            // having run.
            prefs = new SharedPreferenceDataUtil(context);
            communication = SdkProxy.getCommunication();
            Event.ConnectType connectType;
            // 1 maps to BLE and 2 to USB; any other mode posts what -1 and returns before the
            // channel is opened.
            switch (deviceCommMode) {
                case 1:
                    connectType = Event.ConnectType.BLE;
                    break;
                case 2:
                    connectType = Event.ConnectType.USB;
                    break;
                default:
                    mHandler.sendMessage(Message.obtain(mHandler, -1, context.getString(R.string.unsupport_device_communication_mode)));
                    return;
            }
            // The channel is opened before the address is checked, so it stays open even when the
            // address turns out to be missing.
            communication.open(connectType, context);
            // Connection progress and results go to the supplied listener, not to mHandler.
            if (bluetoothMACAddress != null && !TextUtils.isEmpty(bluetoothMACAddress)) {
                communication.startConnect(bluetoothMACAddress, onDeviceConnectListener);
            } else {
                mHandler.sendMessage(Message.obtain(mHandler, -1, context.getString(R.string.bluetooth_address_null_check)));
            }
        } catch (Exception e) {
            // Any exception during setup becomes a what -1 message carrying the exception text,
            // which may be null.
            mHandler.sendMessage(Message.obtain(mHandler, -1, e.getMessage()));
        }
    }

    /**
     *
     *Checks the status of the connection of the device.
     * @return boolean

     */
    public boolean isConnected() {
        // Returns false until initCommunicationProcess has created the channel.
        if (communication != null) {
            return communication.getConnectionStatus();
        }
        return false;
    }

    /**
     *
     * Retrieves the information of the POS device (serial number, key status, battery)
     * and, if the device is ready, starts searching for a card.
     * @param onCardReaderListener Listener notified of card search results
     * @param allCardTradeMode Whether swipe, insert and tap are all accepted
     * @param isFallback Whether only swipe is accepted
     */
    public void onPosInfoResultAndPosIdResult(OnCardReaderListener onCardReaderListener, final boolean allCardTradeMode, final boolean isFallback) {

        // An empty or null amount stops the flow before any terminal call and posts what -1.
        if (amount != null && !TextUtils.isEmpty(amount)) {
            // The rest of the flow runs inside the asynchronous terminal-info callback, so the
            // fields below are only refreshed once it fires.
            terminal.getTerminalInfo(new OnGetTerminalInfoListener() {
                @Override
                public void onGetTerminalInfo(TerminalInfoEntity terminalInfoEntity) {
                    terminalId = terminalInfoEntity.getSn();
                    dukptStatus = terminalInfoEntity.getKeyStatus();// 1 means DUKPT keys are injected
                    keyInjectedDate = terminalInfoEntity.getKeyInjectedDate();
                    // Resets the line width on every call: 21 for Chinese or English terminals, 16
                    // for all others. displayMessageOnPos uses this width when it splits messages.
                    DISPLAY_CHARACTERS = ((terminalInfoEntity.getLanguageEnum() == TerminalLanguageEnum.LANG_CHN || terminalInfoEntity.getLanguageEnum() == TerminalLanguageEnum.LANG_ENG) ? 21 : 16);
                    batteryStatus = ByteUtils.byteArray2HexString(new byte[]{terminalInfoEntity.getBattery()});
                    // Checks run in a fixed order: missing AID/CAPK configuration first, then low
                    // battery, then key status. The configuration path runs setTerminalConfig and
                    // does not start a card search.
                    if (!prefs.getK206AIDANDCAPKInjected()) {
                        displayAIDCAPK(context.getString(R.string.please_wait), context.getString(R.string.please_wait_aid_capk), context.getString(R.string.please_wait_updating));
                        setTerminalConfig();
                    } else if ((batteryStatus.equalsIgnoreCase("00") || batteryStatus.equalsIgnoreCase("254"))) {

                        // The subclass disconnect runs before the low-battery message is posted.
                        disConnectDeviceCommunication();
                        mHandler.sendMessage(Message.obtain(mHandler, -1, context.getString(R.string.device_battery_low)));
                        logger.log(Thread.currentThread().getStackTrace()[2], terminalId, "Warning! Card reader battery is low.", "Device connection");

                    } else {
                        try {
                            if (dukptStatus == 1) {
                                CardReaderEntity cardReaderEntity;
                                // allCardTradeMode takes priority over isFallback. All modes gives
                                // magnetic, chip and contactless, fallback gives magnetic only,
                                // and the default gives magnetic and contactless.
                                if (allCardTradeMode) {
                                    displayAmountMessageOnPos(context.getString(R.string.msg_insertorswipe));
                                    cardReaderEntity = new CardReaderEntity(CardReaderTypeEnum.WAIT_MAG_IC_RF_CARD, TIME_OUT, TrackAlgorithmModeEnum.DUKPT);
                                } else if (isFallback) {
                                    displayAmountMessageOnPos(context.getString(R.string.msg_swipe));
                                    cardReaderEntity = new CardReaderEntity(CardReaderTypeEnum.WAIT_MAG_CARD, TIME_OUT, TrackAlgorithmModeEnum.DUKPT);
                                } else {
                                    displayAmountMessageOnPos(context.getString(R.string.msg_swipe_tap));
                                    cardReaderEntity = new CardReaderEntity(CardReaderTypeEnum.WAIT_MAG_RF_CARD, TIME_OUT, TrackAlgorithmModeEnum.DUKPT);
                                }

                                // Key index 1 is used for every search mode.
                                cardReaderEntity.setKeyIndex(1);
                                // The connection is checked again because it may have dropped
                                // while terminal info was read. A lost connection posts what 1008
                                // instead of -1.
                                if (isConnected()) {
                                    if (isdebuggable) {
                                        Objects.toString(cardReaderEntity.getCardReaderTypeEnum());
                                    }
                                    mCardReader.startSearch(cardReaderEntity, onCardReaderListener);
                                } else {
                                    mHandler.sendMessage(Message.obtain(mHandler, 1008, context.getString(R.string.device_not_detected)));
                                }
                            } else {
                                // Raised when the key status is anything other than 1.
                                mHandler.sendMessage(Message.obtain(mHandler, -1, "Keys are not injected,Please contact support team. "));
                            }

                        } catch (Exception e) {
                            // Exceptions thrown while the card search is prepared or started
                            // become what -1 messages.
                            mHandler.sendMessage(Message.obtain(mHandler, -1, e.getMessage()));
                        }
                    }
                }

                @Override
                public void onGetTerminalTime(DateTimeEntity dateTimeEntity) {

                }

                @Override
                public void onReceiveBatteryState(boolean b) {

                }
            });
        } else {
            // Posted synchronously, before any call to the terminal.
            mHandler.sendMessage(Message.obtain(mHandler, -1, context.getString(R.string.transaction_amount_null_check)));
        }


    }

    /**
     * Does nothing when no terminal has been assigned.
     */
    public void resetTerminal() {
        if (terminal != null) {
            terminal.resetTerminal();
        }
    }

    /**
     *
     * Passes the issuer response (field 55) to the card for the second generation.
     * @param onEmvProcessCompleteListener OnEmvProcessCompleteListener
     * @param argcInfo argcInfo
     */

    public void secondIssuanceRequest(final OnEmvProcessCompleteListener onEmvProcessCompleteListener, String argcInfo) {
        EmvOnlineResultEntity emvOnlineResultEntity = new EmvOnlineResultEntity();
        // argcInfo is a hex string of the issuer response. It is converted to bytes and used as
        // the received field 55.
        emvOnlineResultEntity.setRecvField55(ByteUtils.hexString2ByteArray(argcInfo));
        if (isConnected()) {
            // The flag is raised before the EMV call, so it stays true until
            // disConnectCommunication clears it, even if completion fails. A lost connection posts
            // what -1 instead.
            isSecondGenRequested = true;
            mEmvHandler.emvProcessComplete(emvOnlineResultEntity, onEmvProcessCompleteListener);
        } else {
            mHandler.sendMessage(Message.obtain(mHandler, -1, context.getString(R.string.chip_second_request_fail)));
        }

    }

    /**
     * Called when the AID/CAPK configuration is not yet injected. It delegates entirely to the
     * subclass's initRKIProcess.
     */
    public void setTerminalConfig() {
        initRKIProcess();
    }

    /**
     * Subclass hook run from setTerminalConfig when the AID/CAPK configuration is missing.
     */
    public abstract void initRKIProcess();

    /**
     * Subclass hook run when the terminal reports a low battery, before the low-battery message is
     * posted.
     */
    public abstract void disConnectDeviceCommunication();

}
