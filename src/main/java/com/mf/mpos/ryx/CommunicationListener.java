package com.mf.mpos.ryx;

/** Device and card events of CommandController. */
public interface CommunicationListener {
    void OnDevicePresent();

    void onDeviceUnPresent();

    void OnWaitingcard();

    void OnIcinsert();

    void OnReadCard(CommandReturn commandReturn);

    void OnGetCardNoExpiryDate(String cardNo, String expiryDate);

    void OnGetKsn(String ksn);

    void OnTimeout();

    void onCancleStatEmvSwiper();

    void onError(int code, String message);
}
