/*
 * Abstract binding for a declaration layout with back, cancel and proceed buttons and a checkbox,
 * plus a KycViewModel variable; a subclass passes the views in constructor order and implements
 * setViewModel.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the eKYC layout activity_bc_ekyc_declaration: its views and the KycViewModel variable.
 */
public abstract class ActivityBcEkycDeclarationBinding extends ViewDataBinding {

    /**
     * Filled from the view with id btnBcBack.
     */
    @NonNull
    public final android.widget.Button backButton;

    /**
     * Filled from the view with id btnCancel.
     */
    @NonNull
    public final android.widget.Button cancelButton;

    @NonNull
    public final android.widget.Button btnBcProceed;

    @NonNull
    public final android.widget.CheckBox cbBcEkycDeclaration;

    @Nullable
    protected KycViewModel mViewModel;

    /**
     * Parameter order must match the order in which the implementation passes bindings 1 to 4; the
     * two swapped buttons would not fail a cast.
     */
    protected ActivityBcEkycDeclarationBinding(Object bindingComponent, View root, int localFieldCount, android.widget.Button backButton, android.widget.Button cancelButton, android.widget.Button btnBcProceed, android.widget.CheckBox cbBcEkycDeclaration) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.cancelButton = cancelButton;
        this.btnBcProceed = btnBcProceed;
        this.cbBcEkycDeclaration = cbBcEkycDeclaration;
    }

    public abstract void setViewModel(@Nullable KycViewModel viewModel);

    @Nullable
    public KycViewModel getViewModel() {
        // Null until setViewModel stores a model.
        return mViewModel;
    }
}
