package com.raltevan.sdk.payment;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Handler;
import android.os.Message;

import com.dorvovan.oaf.SdkProxy;
import com.dorvovan.oaf.api.communication.Communication;
import com.dorvovan.oaf.api.communication.OnDeviceConnectListener;
import com.dorvovan.oaf.api.terminal.DateTimeEntity;
import com.dorvovan.oaf.api.terminal.OnGetTerminalInfoListener;
import com.dorvovan.oaf.api.terminal.TerminalInfoEntity;
import com.raltevan.sdk.exception.ServiceCallException;
import com.raltevan.sdk.interfaces.PaymentTransactionConstants;
import com.raltevan.sdk.k206.K206Listener;
import com.raltevan.sdk.util.ObjectMapperUtil;
import com.raltevan.sdk.util.UtilManager;
import com.raltevan.sdk.vo.request.Customer;
import com.raltevan.sdk.vo.request.EMI;
import com.raltevan.sdk.vo.response.TransactionResponse;
import com.raltevan.sdk.vo.response.TransactionStatusResponse;

import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.type.TypeReference;
import org.scf4a.Event;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Entry point of the card-payment SDK for the app. Card transactions run on the card reader
 * (K206Listener, which reports on the handler); the other calls go to the payment host and answer
 * on the handler with 1018 and the result, or 1019 and the reason.
 */
public class PaymentInitialization implements PaymentTransactionConstants {
    public final Context context;

    public PaymentInitialization(Context context) {
        this.context = context;
    }

    /** Names of the USB devices attached now (a card reader on USB is one of them). */
    public ArrayList<String> getUSBDeviceList() {
        ArrayList<String> names = new ArrayList<>();
        UsbManager manager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        if (manager != null) {
            for (UsbDevice device : manager.getDeviceList().values()) {
                names.add(device.getDeviceName());
            }
        }
        return names;
    }

    /**
     * Connects the reader (communicationMode 1 Bluetooth, 2 USB) and reports its serial number
     * (1018), or 1019 when it cannot be read.
     */
    public void getDeviceeserialNumber(final Handler handler, String deviceName, int communicationMode, String address) {
        final Communication communication = SdkProxy.getCommunication();
        communication.open(communicationMode == 2 ? Event.ConnectType.USB : Event.ConnectType.BLE, context);
        communication.startConnect(address, new OnDeviceConnectListener() {
            @Override
            public void onDeviceConnected() {
                communication.getTerminal().getTerminalInfo(new OnGetTerminalInfoListener() {
                    @Override
                    public void onGetTerminalInfo(TerminalInfoEntity entity) {
                        if (entity != null && entity.getSn() != null) {
                            handler.sendMessage(Message.obtain(handler, 1018, entity.getSn()));
                        } else {
                            handler.sendMessage(Message.obtain(handler, 1019, "Device serial number not available"));
                        }
                        communication.disConnect(null);
                    }

                    @Override
                    public void onReceiveBatteryState(boolean charged) {
                    }

                    @Override
                    public void onGetTerminalTime(DateTimeEntity dateTimeEntity) {
                    }
                });
            }

            @Override
            public void onDeviceDisConnected() {
            }

            @Override
            public void onNeedUpdate() {
            }
        });
    }

    public void initiateTransaction(Handler handler, String deviceName, String address, String amount,
                                    String transactionType, String paymentType, String mobile, String email,
                                    double latitude, double longitude, String referenceNo, String cashBackAmount,
                                    int communicationMode, String orderRefNo, String appName, String appId) {
        initiateTransaction(handler, deviceName, address, amount, transactionType, paymentType, mobile, email,
                latitude, longitude, referenceNo, cashBackAmount, null, communicationMode, orderRefNo, appName, appId);
    }

    /** Starts a card transaction on the reader at address; the reader session reports on handler. */
    public void initiateTransaction(Handler handler, String deviceName, String address, String amount,
                                    String transactionType, String paymentType, String mobile, String email,
                                    double latitude, double longitude, String referenceNo, String cashBackAmount,
                                    EMI emi, int communicationMode, String orderRefNo, String appName, String appId) {
        Customer customer = null;
        if (mobile != null || email != null) {
            customer = new Customer();
            customer.setMobile(mobile);
            customer.setEmail(email);
        }
        new K206Listener(context, communicationMode, address, handler, amount, transactionType, paymentType,
                customer, referenceNo, cashBackAmount, orderRefNo, emi);
    }

    /** The host's status of the transaction (1018 with a list of TransactionStatusResponse). */
    public void initiateTransactionDetails(final Handler handler, final String referenceNumber, final String merchantRefNo,
                                           final String transactionType, String appName, String appId) {
        final String base = "MICROATM".equalsIgnoreCase(transactionType) || "BalanceEnquiry".equalsIgnoreCase(transactionType)
                ? UtilManager.getHostMicroAtmURL(context) : UtilManager.getHostPaymentURL(context);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    unnamed.HttpServiceResult result = unnamed.ServiceClient.get(base + "/payments/transactionStatus/"
                            + (referenceNumber != null ? referenceNumber : merchantRefNo));
                    List<TransactionStatusResponse> list = null;
                    if (result.getStatusCode() == 200 && result.getResponseBody() != null) {
                        list = new ObjectMapper().readValue(result.getResponseBody(),
                                new TypeReference<List<TransactionStatusResponse>>() { });
                    }
                    if (list != null && !list.isEmpty()) {
                        handler.sendMessage(Message.obtain(handler, 1018, list));
                    } else {
                        handler.sendMessage(Message.obtain(handler, 1019,
                                UtilManager.formErrorResponse(Thread.currentThread().getStackTrace()[2], result.getResponseBody())));
                    }
                } catch (ServiceCallException | IOException e) {
                    handler.sendMessage(Message.obtain(handler, 1019, e.getMessage()));
                }
            }
        }).start();
    }

    public void initiateVoidTransaction(Handler handler, String referenceNumber, String appName, String appId) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("transactionRefNo", referenceNumber);
        postTransaction(handler, "/payments/void", body);
    }

    public void initiateRefundTransaction(Handler handler, String referenceNumber, double amount, String appName, String appId) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("transactionRefNo", referenceNumber);
        body.put("amount", amount);
        postTransaction(handler, "/payments/refund", body);
    }

    public void initiateSaleCompletionTransaction(Handler handler, double amount, String referenceNumber, String appName, String appId) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("transactionRefNo", referenceNumber);
        body.put("amount", amount);
        postTransaction(handler, "/payments/saleCompletion", body);
    }

    /** Prints (N910) or hands over (other devices, 1018) the receipt of the transaction. */
    public void initiatePrintReceipt(Handler handler, String deviceType, String referenceNumber, Bitmap logo, boolean customerCopy) {
        new Thread(new PrintReceiptThread(context, handler, deviceType, referenceNumber, logo, customerCopy)).start();
    }

    /** Posts body to the host path; 1018 with the TransactionResponse when approved, else 1019. */
    public void postTransaction(final Handler handler, final String path, final Map<String, Object> body) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    unnamed.HttpServiceResult result = unnamed.ServiceClient.post(UtilManager.getHostPaymentURL(context) + path, body);
                    TransactionResponse response = result.getStatusCode() == 200
                            ? ObjectMapperUtil.convertJSONToObject(result.getResponseBody(), new TransactionResponse()) : null;
                    if (response != null && "00".equals(response.getResponseCode())) {
                        handler.sendMessage(Message.obtain(handler, 1018, response));
                    } else {
                        handler.sendMessage(Message.obtain(handler, 1019, response != null
                                ? response.getResponseCode() + " : " + response.getResponseMessage()
                                : UtilManager.formErrorResponse(Thread.currentThread().getStackTrace()[2], result.getResponseBody())));
                    }
                } catch (ServiceCallException e) {
                    handler.sendMessage(Message.obtain(handler, 1019, e.getMessage()));
                }
            }
        }).start();
    }
}
