/*
 * Abstract data-binding class for a layout with one id'd button and one KycViewModel variable; a
 * subclass supplies the view through the constructor and decides how setViewModel affects the
 * layout.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the eKYC layout activity_bc_biometric_auth: its views and the KycViewModel variable.
 */
public abstract class ActivityBcBiometricAuthBinding extends ViewDataBinding {

    /**
     * Filled by the implementation from the layout's btnBcProceed view.
     */
    @NonNull
    public final android.widget.Button submitButton;

    @Nullable
    protected KycViewModel mViewModel;

    protected ActivityBcBiometricAuthBinding(Object bindingComponent, View root, int localFieldCount, android.widget.Button submitButton) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
    }

    public abstract void setViewModel(@Nullable KycViewModel viewModel);

    @Nullable
    public KycViewModel getViewModel() {
        // Null until setViewModel stores a model.
        return mViewModel;
    }
}
