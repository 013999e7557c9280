package in.raltevik.payment.sdk;

/**
 * Outcome of the terminal login, OTP and password steps.
 */
public interface LoginListener {
    void onSuccess();

    void onFailure(String message);

    void requestVerifyOtp();

    void onVerifyOtpFailure(String message);

    void requestChangePassword(boolean forgot);

    void onChangePasswordSuccess();

    void onChangePasswordFailure(String message);
}
