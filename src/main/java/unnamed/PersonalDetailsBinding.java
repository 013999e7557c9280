/*
 * Holds typed references to the personal details layout's views, all handed in once through the
 * constructor, plus the view model slot. A concrete subclass supplies the views through the
 * protected constructor and implements setViewModel.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the eKYC personal details layout (activity_personal_details): its views and the
 * KycViewModel variable.
 */
public abstract class PersonalDetailsBinding extends ViewDataBinding {

    /**
     * Fields follow the alphabetical order of their names, and the constructor takes and assigns
     * them in that same order.
     */
    @NonNull
    public final android.view.View blankspace;

    /**
     * datePickerWrapper, a RelativeLayout, is a separate field from editDob, tilDob and
     * imgCalender, the other fields named for the date of birth.
     */
    @NonNull
    public final android.widget.RelativeLayout datePickerWrapper;

    /**
     * Eleven fields share the TypefacedEditTextJava type, so code that reads values must pick them
     * by field name; the type alone does not tell them apart.
     */
    @NonNull
    public final com.ixrotia.bcfullkyclib.customui.TypefacedEditTextJava editDob;

    @NonNull
    public final com.ixrotia.bcfullkyclib.customui.TypefacedEditTextJava editMobileNo;

    @NonNull
    public final com.ixrotia.bcfullkyclib.customui.TypefacedEditTextJava edtFullname;

    @NonNull
    public final com.ixrotia.bcfullkyclib.customui.TypefacedEditTextJava edtLastname;

    @NonNull
    public final com.ixrotia.bcfullkyclib.customui.TypefacedEditTextJava edtMaildId;

    @NonNull
    public final com.ixrotia.bcfullkyclib.customui.TypefacedEditTextJava edtPincode;

    /**
     * emailArrow is an ImageView like imgCalender and pincodeSuccessImg, so these three also
     * differ only by name.
     */
    @NonNull
    public final android.widget.ImageView emailArrow;

    @NonNull
    public final com.ixrotia.bcfullkyclib.customui.TypefacedEditTextJava etAddress1;

    @NonNull
    public final com.ixrotia.bcfullkyclib.customui.TypefacedEditTextJava etAddress2;

    @NonNull
    public final com.ixrotia.bcfullkyclib.customui.TypefacedEditTextJava etAddress3;

    @NonNull
    public final com.ixrotia.bcfullkyclib.customui.TypefacedEditTextJava etCity;

    @NonNull
    public final com.ixrotia.bcfullkyclib.customui.TypefacedEditTextJava etState;

    /**
     * maleRadioBtn, femaleRadioBtn and otherRadioBtn are held apart from genderRadioGroup, so a
     * caller can reach either the group or a single button.
     */
    @NonNull
    public final android.widget.RadioButton femaleRadioBtn;

    /**
     * genderErrorLayout is a plain LinearLayout; nothing in this class changes its visibility.
     */
    @NonNull
    public final android.widget.LinearLayout genderErrorLayout;

    @NonNull
    public final android.widget.RadioGroup genderRadioGroup;

    @NonNull
    public final android.widget.ImageView imgCalender;

    @NonNull
    public final android.widget.RadioButton maleRadioBtn;

    @NonNull
    public final android.widget.RadioButton otherRadioBtn;

    @NonNull
    public final android.widget.LinearLayout parentView;

    /**
     * pincodeProgressBar and pincodeSuccessImg are separate fields, and this class keeps no state
     * that ties them to edtPincode.
     */
    @NonNull
    public final android.widget.ProgressBar pincodeProgressBar;

    @NonNull
    public final android.widget.ImageView pincodeSuccessImg;

    @NonNull
    public final android.widget.ScrollView scrollView;

    /**
     * Ten TextInputLayout fields sit beside edit text fields with related names, for example
     * tilCity and etCity, or tilFirstnameWrapper and edtFullname. This class does not link the
     * pairs itself.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilAddress1;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilAddress2;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilAddress3;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilCity;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilDob;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilEdtLastname;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilFirstnameWrapper;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilMailId;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilPincode;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilState;

    /**
     * Null until a subclass stores a model here; getViewModel returns it without a check, so
     * callers must handle null.
     */
    @Nullable
    protected KycViewModel mViewModel;

    /**
     * Parameters arrive in the fields' order. Many share one type, so swapping two, say tilCity
     * and tilDob, still compiles but binds the wrong view.
     */
    protected PersonalDetailsBinding(Object bindingComponent, View root, int localFieldCount
            , android.view.View blankspace
            , android.widget.RelativeLayout datePickerWrapper
            , com.ixrotia.bcfullkyclib.customui.TypefacedEditTextJava editDob
            , com.ixrotia.bcfullkyclib.customui.TypefacedEditTextJava editMobileNo
            , com.ixrotia.bcfullkyclib.customui.TypefacedEditTextJava edtFullname
            , com.ixrotia.bcfullkyclib.customui.TypefacedEditTextJava edtLastname
            , com.ixrotia.bcfullkyclib.customui.TypefacedEditTextJava edtMaildId
            , com.ixrotia.bcfullkyclib.customui.TypefacedEditTextJava edtPincode
            , android.widget.ImageView emailArrow
            , com.ixrotia.bcfullkyclib.customui.TypefacedEditTextJava etAddress1
            , com.ixrotia.bcfullkyclib.customui.TypefacedEditTextJava etAddress2
            , com.ixrotia.bcfullkyclib.customui.TypefacedEditTextJava etAddress3
            , com.ixrotia.bcfullkyclib.customui.TypefacedEditTextJava etCity
            , com.ixrotia.bcfullkyclib.customui.TypefacedEditTextJava etState
            , android.widget.RadioButton femaleRadioBtn
            , android.widget.LinearLayout genderErrorLayout
            , android.widget.RadioGroup genderRadioGroup
            , android.widget.ImageView imgCalender
            , android.widget.RadioButton maleRadioBtn
            , android.widget.RadioButton otherRadioBtn
            , android.widget.LinearLayout parentView
            , android.widget.ProgressBar pincodeProgressBar
            , android.widget.ImageView pincodeSuccessImg
            , android.widget.ScrollView scrollView
            , com.google.android.material.textfield.TextInputLayout tilAddress1
            , com.google.android.material.textfield.TextInputLayout tilAddress2
            , com.google.android.material.textfield.TextInputLayout tilAddress3
            , com.google.android.material.textfield.TextInputLayout tilCity
            , com.google.android.material.textfield.TextInputLayout tilDob
            , com.google.android.material.textfield.TextInputLayout tilEdtLastname
            , com.google.android.material.textfield.TextInputLayout tilFirstnameWrapper
            , com.google.android.material.textfield.TextInputLayout tilMailId
            , com.google.android.material.textfield.TextInputLayout tilPincode
            , com.google.android.material.textfield.TextInputLayout tilState) {
        // Runs first, as Java requires, passing bindingComponent, root and localFieldCount to
        // ViewDataBinding unchanged before any view field is set.
        super(bindingComponent, root, localFieldCount);
        // Each assignment is the field's only write, since the fields are final. @NonNull is an
        // annotation only and does not reject a null argument.
        this.blankspace = blankspace;
        this.datePickerWrapper = datePickerWrapper;
        this.editDob = editDob;
        this.editMobileNo = editMobileNo;
        this.edtFullname = edtFullname;
        this.edtLastname = edtLastname;
        this.edtMaildId = edtMaildId;
        this.edtPincode = edtPincode;
        this.emailArrow = emailArrow;
        this.etAddress1 = etAddress1;
        this.etAddress2 = etAddress2;
        this.etAddress3 = etAddress3;
        this.etCity = etCity;
        this.etState = etState;
        this.femaleRadioBtn = femaleRadioBtn;
        this.genderErrorLayout = genderErrorLayout;
        this.genderRadioGroup = genderRadioGroup;
        this.imgCalender = imgCalender;
        this.maleRadioBtn = maleRadioBtn;
        this.otherRadioBtn = otherRadioBtn;
        this.parentView = parentView;
        this.pincodeProgressBar = pincodeProgressBar;
        this.pincodeSuccessImg = pincodeSuccessImg;
        this.scrollView = scrollView;
        this.tilAddress1 = tilAddress1;
        this.tilAddress2 = tilAddress2;
        this.tilAddress3 = tilAddress3;
        this.tilCity = tilCity;
        this.tilDob = tilDob;
        this.tilEdtLastname = tilEdtLastname;
        this.tilFirstnameWrapper = tilFirstnameWrapper;
        this.tilMailId = tilMailId;
        this.tilPincode = tilPincode;
        this.tilState = tilState;
    }

    /**
     * Abstract, so the subclass decides how the model reaches mViewModel and whether bound views
     * refresh; the parameter accepts null.
     */
    public abstract void setViewModel(@Nullable KycViewModel viewModel);

    /**
     * Returns the stored field directly, with no copy or default.
     */
    @Nullable
    public KycViewModel getViewModel() {
        return mViewModel;
    }
}
