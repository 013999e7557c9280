/*
 * Data binding class for the KYC personal-details layout. The static viewIdMap assigns each layout
 * view id a slot from 1 to 34, and mapBindings fills a 35-slot array in which slot 0 is the root.
 * The constructor then passes those views to PersonalDetailsBinding in the order that class
 * expects. Rebinding state is kept in mDirtyFlags: invalidateAll and view-model changes set bits
 * under a lock, hasPendingBindings reads them, and executeBindings clears them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrotia.bcfullkyclib.R;

public class KycPersonalDetailsBinding extends PersonalDetailsBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.scrollView, 1);
        viewIdMap.put(R.id.parentView, 2);
        viewIdMap.put(R.id.edit_mobile_no, 3);
        viewIdMap.put(R.id.til_firstname_wrapper, 4);
        viewIdMap.put(R.id.edt_fullname, 5);
        viewIdMap.put(R.id.til_edt_lastname, 6);
        viewIdMap.put(R.id.edt_lastname, 7);
        viewIdMap.put(R.id.datePicker_wrapper, 8);
        viewIdMap.put(R.id.til_dob, 9);
        viewIdMap.put(R.id.edit_dob, 10);
        viewIdMap.put(R.id.img_calender, 11);
        viewIdMap.put(R.id.gender_radio_group, 12);
        viewIdMap.put(R.id.male_radio_btn, 13);
        viewIdMap.put(R.id.female_radio_btn, 14);
        viewIdMap.put(R.id.other_radio_btn, 15);
        viewIdMap.put(R.id.blankspace, 16);
        viewIdMap.put(R.id.gender_error_layout, 17);
        viewIdMap.put(R.id.til_mail_id, 18);
        viewIdMap.put(R.id.edt_maild_id, 19);
        viewIdMap.put(R.id.email_arrow, 20);
        viewIdMap.put(R.id.tilAddress1, 21);
        viewIdMap.put(R.id.etAddress1, 22);
        viewIdMap.put(R.id.tilAddress2, 23);
        viewIdMap.put(R.id.etAddress2, 24);
        viewIdMap.put(R.id.tilAddress3, 25);
        viewIdMap.put(R.id.etAddress3, 26);
        viewIdMap.put(R.id.til_pincode, 27);
        viewIdMap.put(R.id.edt_pincode, 28);
        viewIdMap.put(R.id.pincode_progressBar, 29);
        viewIdMap.put(R.id.pincode_success_img, 30);
        viewIdMap.put(R.id.tilCity, 31);
        viewIdMap.put(R.id.etCity, 32);
        viewIdMap.put(R.id.tilState, 33);
        viewIdMap.put(R.id.etState, 34);
    }


    /**
     * Bit 0x2 is set by invalidateAll and bit 0x1 by a view-model change. The initial -1 has every
     * bit set until the constructor's invalidateAll replaces it.
     */
    public long mDirtyFlags = -1L;

    public KycPersonalDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 slots hold the root plus the 34 mapped views; null means the layout has no
        // included-layout bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, null, viewIdMap));
    }

    public KycPersonalDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the view model is local field 0, which
        // onFieldChange handles. Each cast must match the view type at that slot, otherwise
        // construction fails with ClassCastException.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[16]
                , (android.widget.RelativeLayout) bindings[8]
                , (com.ixrotia.bcfullkyclib.customui.TypefacedEditTextJava) bindings[10]
                , (com.ixrotia.bcfullkyclib.customui.TypefacedEditTextJava) bindings[3]
                , (com.ixrotia.bcfullkyclib.customui.TypefacedEditTextJava) bindings[5]
                , (com.ixrotia.bcfullkyclib.customui.TypefacedEditTextJava) bindings[7]
                , (com.ixrotia.bcfullkyclib.customui.TypefacedEditTextJava) bindings[19]
                , (com.ixrotia.bcfullkyclib.customui.TypefacedEditTextJava) bindings[28]
                , (android.widget.ImageView) bindings[20]
                , (com.ixrotia.bcfullkyclib.customui.TypefacedEditTextJava) bindings[22]
                , (com.ixrotia.bcfullkyclib.customui.TypefacedEditTextJava) bindings[24]
                , (com.ixrotia.bcfullkyclib.customui.TypefacedEditTextJava) bindings[26]
                , (com.ixrotia.bcfullkyclib.customui.TypefacedEditTextJava) bindings[32]
                , (com.ixrotia.bcfullkyclib.customui.TypefacedEditTextJava) bindings[34]
                , (android.widget.RadioButton) bindings[14]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.RadioGroup) bindings[12]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.RadioButton) bindings[13]
                , (android.widget.RadioButton) bindings[15]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.ProgressBar) bindings[29]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.ScrollView) bindings[1]
                , (com.google.android.material.textfield.TextInputLayout) bindings[21]
                , (com.google.android.material.textfield.TextInputLayout) bindings[23]
                , (com.google.android.material.textfield.TextInputLayout) bindings[25]
                , (com.google.android.material.textfield.TextInputLayout) bindings[31]
                , (com.google.android.material.textfield.TextInputLayout) bindings[9]
                , (com.google.android.material.textfield.TextInputLayout) bindings[6]
                , (com.google.android.material.textfield.TextInputLayout) bindings[4]
                , (com.google.android.material.textfield.TextInputLayout) bindings[18]
                , (com.google.android.material.textfield.TextInputLayout) bindings[27]
                , (com.google.android.material.textfield.TextInputLayout) bindings[33]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Resets the flags to 0x2 and schedules a rebind; this must come after the superclass has
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so a pending 0x1 bit is dropped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false, which tells the caller that
        // this binding does not use that variable.
        if (1 == variableId) {
            setViewModel((KycViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable KycViewModel viewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((KycViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(KycViewModel viewModel, int fieldId) {
        // Only field id 0 sets the 0x1 bit and returns true; any other field id leaves the flags
        // unchanged and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears every bit under the lock, so hasPendingBindings returns false until the next
        // invalidateAll or view-model change.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        return;
    }
}
