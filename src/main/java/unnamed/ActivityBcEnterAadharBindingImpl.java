/*
 * Maps the Aadhaar entry layout's views into the typed fields of ActivityBcEnterAadharBinding and
 * keeps one flag word that says whether a rebind is pending. The public constructor walks the view
 * tree once with mapBindings. The private constructor casts each array slot into its field by
 * position, tags the root, and calls invalidateAll to schedule the first pass. A view model stored
 * through setVariable or setViewModel is kept, but it never raises the flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrotia.bcfullkyclib.BR;
import com.ixrotia.bcfullkyclib.R;

/**
 * Binding of activity_bc_enter_aadhar. Its one variable, the view model, drives no view, so executeBindings
 * writes nothing.
 */
public class ActivityBcEnterAadharBindingImpl extends ActivityBcEnterAadharBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each layout id maps to a slot in the bindings array. Numbering starts at 1 because slot
        // 0 is left for the root view, so mapBindings is asked for eleven slots.
        sViewsWithIds.put(R.id.btnBcProceed, 1);
        sViewsWithIds.put(R.id.cbAadhar, 2);
        sViewsWithIds.put(R.id.cbVid, 3);
        sViewsWithIds.put(R.id.edtAadharNum, 4);
        sViewsWithIds.put(R.id.edtVid, 5);
        sViewsWithIds.put(R.id.linAadhar, 6);
        sViewsWithIds.put(R.id.linVid, 7);
        sViewsWithIds.put(R.id.rgKycOption, 8);
        sViewsWithIds.put(R.id.tilAadhar, 9);
        sViewsWithIds.put(R.id.tilVid, 10);
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityBcEnterAadharBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array comes back filled by position. The private constructor casts slot 1 to Button,
        // slots 2–3 to CheckBox and so on, so the ids above and those casts must stay in the same
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivityBcEnterAadharBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (android.widget.CheckBox) bindings[2]
                , (android.widget.CheckBox) bindings[3]
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.RadioGroup) bindings[8]
                , (com.google.android.material.textfield.TextInputLayout) bindings[9]
                , (com.google.android.material.textfield.TextInputLayout) bindings[10]
        );
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can be looked up again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until executeBindings sets the word
            // back to 0.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel id is accepted. Returning false tells the caller the id is no
        // variable of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((BcEnterAadharViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable BcEnterAadharViewModel viewModel) {
        // Only stores the model. It sets no dirty bit and requests no rebind, so a pending state
        // comes only from invalidateAll.
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
