/*
 * Holds the views of the remittance pay screen: the root frame, the remitter and beneficiary
 * labels, the amount and OTP inputs, the resend-OTP label and the submit button, all found by the
 * caller and kept in final fields.
 */
package unnamed;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Views of layout fragment_dmt_pay_ppi, looked up by the fragment or adapter that inflates it.
 */
public final class DmtPayBinding implements ViewBinding {
    /**
     * Returned by getRoot as the view to attach to the screen.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView btnSubmit;

    @NonNull
    public final EditText etAmount;

    @NonNull
    public final EditText etOtp;

    @NonNull
    public final TextView tvAccountNo;

    @NonNull
    public final TextView tvBankName;

    @NonNull
    public final TextView tvBeneName;

    @NonNull
    public final TextView tvIfsc;

    @NonNull
    public final TextView tvRemitterName;

    @NonNull
    public final TextView tvRemitterPhone;

    @NonNull
    public final TextView tvResendOtp;

    public DmtPayBinding(@NonNull FrameLayout root, @NonNull TextView btnSubmit, @NonNull EditText etAmount,
            @NonNull EditText etOtp, @NonNull TextView tvAccountNo, @NonNull TextView tvBankName,
            @NonNull TextView tvBeneName, @NonNull TextView tvIfsc, @NonNull TextView tvRemitterName,
            @NonNull TextView tvRemitterPhone, @NonNull TextView tvResendOtp) {
        this.root = root;
        this.btnSubmit = btnSubmit;
        this.etAmount = etAmount;
        this.etOtp = etOtp;
        this.tvAccountNo = tvAccountNo;
        this.tvBankName = tvBankName;
        this.tvBeneName = tvBeneName;
        this.tvIfsc = tvIfsc;
        this.tvRemitterName = tvRemitterName;
        this.tvRemitterPhone = tvRemitterPhone;
        this.tvResendOtp = tvResendOtp;
    }

    /**
     * Here the root field is named root, while the other bindings call it rootView.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }
}
