/*
 * Holds a typed reference to each view of the add-beneficiary form, stored once by the constructor
 * as final fields. The callbacks reach these views through the fragment's binding. getRoot returns
 * the outer LinearLayout that contains them all.
 */
package unnamed;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Views of layout fragment_add_bene_ppi, looked up by the fragment or adapter that inflates it.
 */
public final class AddBeneBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * Hidden by AddBeneConfirmCallback once the add request returns status true; btnAddBeneOtp
     * takes its place.
     */
    @NonNull
    public final TextView btnAddBene;

    /**
     * Made visible together with tvOtp and etOtp when the add reply carries a reference_id.
     */
    @NonNull
    public final TextView btnAddBeneOtp;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnVerifyBene;

    @NonNull
    public final EditText etAccountNo;

    @NonNull
    public final EditText etBankName;

    @NonNull
    public final EditText etBeneName;

    /**
     * A second account number field beside etAccountNo; nothing in this class compares the two.
     */
    @NonNull
    public final EditText etConfirmAccountNo;

    @NonNull
    public final EditText etIfsc;

    /**
     * Given focus and the soft keyboard when the OTP step opens.
     */
    @NonNull
    public final EditText etOtp;

    @NonNull
    public final RadioButton rbCurrent;

    @NonNull
    public final RadioButton rbImps;

    @NonNull
    public final RadioButton rbNeft;

    @NonNull
    public final RadioButton rbSaving;

    @NonNull
    public final TextView tvOtp;

    /**
     * Arguments come in the same order as the fields, and each is stored as given.
     */
    public AddBeneBinding(@NonNull LinearLayout root, @NonNull TextView btnAddBene,
            @NonNull TextView btnAddBeneOtp, @NonNull TextView btnCancel, @NonNull TextView btnVerifyBene,
            @NonNull EditText etAccountNo, @NonNull EditText etBankName, @NonNull EditText etBeneName,
            @NonNull EditText etConfirmAccountNo, @NonNull EditText etIfsc, @NonNull EditText etOtp,
            @NonNull RadioButton rbCurrent, @NonNull RadioButton rbImps, @NonNull RadioButton rbNeft,
            @NonNull RadioButton rbSaving, @NonNull TextView tvOtp) {
        this.root = root;
        this.btnAddBene = btnAddBene;
        this.btnAddBeneOtp = btnAddBeneOtp;
        this.btnCancel = btnCancel;
        this.btnVerifyBene = btnVerifyBene;
        this.etAccountNo = etAccountNo;
        this.etBankName = etBankName;
        this.etBeneName = etBeneName;
        this.etConfirmAccountNo = etConfirmAccountNo;
        this.etIfsc = etIfsc;
        this.etOtp = etOtp;
        this.rbCurrent = rbCurrent;
        this.rbImps = rbImps;
        this.rbNeft = rbNeft;
        this.rbSaving = rbSaving;
        this.tvOtp = tvOtp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
