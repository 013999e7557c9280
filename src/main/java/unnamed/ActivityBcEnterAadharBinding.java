/*
 * Abstract binding for an ID-entry layout with two parallel field sets, one for Aadhar and one for
 * VID, each with a checkbox, an edit text, a LinearLayout and a TextInputLayout, plus a RadioGroup
 * and a submit button. A subclass passes these views through the constructor and implements
 * setViewModel for the BcEnterAadharViewModel variable.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the eKYC layout activity_bc_enter_aadhar: its views and the BcEnterAadharViewModel variable.
 */
public abstract class ActivityBcEnterAadharBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnSubmit;

    @NonNull
    public final android.widget.CheckBox cbAadhar;

    @NonNull
    public final android.widget.CheckBox cbVid;

    @NonNull
    public final android.widget.EditText etAadhar;

    @NonNull
    public final android.widget.EditText etVid;

    @NonNull
    public final android.widget.LinearLayout llAadhar;

    @NonNull
    public final android.widget.LinearLayout llVid;

    @NonNull
    public final android.widget.RadioGroup rgIdType;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilAadhar;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilVid;

    @Nullable
    protected BcEnterAadharViewModel mViewModel;

    /**
     * The ten views arrive in this exact order; passing them in another order would fail a cast
     * only where the types differ, and would otherwise swap same-typed fields such as etAadhar and
     * etVid without any error.
     */
    protected ActivityBcEnterAadharBinding(Object bindingComponent, View root, int localFieldCount, android.widget.Button btnSubmit, android.widget.CheckBox cbAadhar, android.widget.CheckBox cbVid, android.widget.EditText etAadhar, android.widget.EditText etVid, android.widget.LinearLayout llAadhar, android.widget.LinearLayout llVid, android.widget.RadioGroup rgIdType, com.google.android.material.textfield.TextInputLayout tilAadhar, com.google.android.material.textfield.TextInputLayout tilVid) {
        super(bindingComponent, root, localFieldCount);
        this.btnSubmit = btnSubmit;
        this.cbAadhar = cbAadhar;
        this.cbVid = cbVid;
        this.etAadhar = etAadhar;
        this.etVid = etVid;
        this.llAadhar = llAadhar;
        this.llVid = llVid;
        this.rgIdType = rgIdType;
        this.tilAadhar = tilAadhar;
        this.tilVid = tilVid;
    }

    /**
     * Implementations decide whether storing the model also schedules a rebind.
     */
    public abstract void setViewModel(@Nullable BcEnterAadharViewModel viewModel);

    @Nullable
    public BcEnterAadharViewModel getViewModel() {
        // Null until setViewModel stores a model.
        return mViewModel;
    }
}
