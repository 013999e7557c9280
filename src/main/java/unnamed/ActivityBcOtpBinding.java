/*
 * Holds the OTP screen's back button, OTP input and submit button as final fields, set once by the
 * constructor. It also holds the view model slot, which the concrete subclass fills through
 * setViewModel and getViewModel reads back.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the eKYC layout activity_bc_otp: its views and the KycViewModel variable.
 */
public abstract class ActivityBcOtpBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button backButton;

    @NonNull
    public final android.widget.EditText otpInput;

    @NonNull
    public final android.widget.Button submitButton;

    /**
     * Stays null until the subclass's setViewModel stores a model; setVariable can also pass null
     * here.
     */
    @Nullable
    protected KycViewModel mViewModel;

    protected ActivityBcOtpBinding(Object bindingComponent, View root, int localFieldCount, android.widget.Button backButton, android.widget.EditText otpInput, android.widget.Button submitButton) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.otpInput = otpInput;
        this.submitButton = submitButton;
    }

    public abstract void setViewModel(@Nullable KycViewModel viewModel);

    @Nullable
    public KycViewModel getViewModel() {
        return mViewModel;
    }
}
