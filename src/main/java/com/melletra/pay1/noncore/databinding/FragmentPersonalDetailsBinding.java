/*
 * Gives typed, non-null references to every required view of the personal-details form layout, so
 * callers can read and set the text inputs, radio controls, spinners and confirm button without
 * doing their own ID lookups. Instances come from either inflate overload, which inflates
 * R.layout.fragment_personal_details and hands the root to bind, or from bind called directly on
 * an already-inflated view. bind resolves each child ID in a fixed order. It then either passes
 * all of them to the private constructor or throws, naming the first ID it could not find. The
 * root is held as a LinearLayout and returned by getRoot, and nothing here adds listeners,
 * adapters or validation.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.melletra.pay1.noncore.R;

/**
 * Holds one public final field per required view plus the private root, all resolved against a
 * single view tree. Fields are never reassigned, so a freshly inflated tree needs a new binding
 * from bind rather than an update of an old one.
 */
public final class FragmentPersonalDetailsBinding implements ViewBinding {
  /**
   * Supplied by bind, which casts its argument to LinearLayout. A root of any other type therefore
   * fails with ClassCastException when the binding is built.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBoxSingleParent;

  @NonNull
  public final TextView docInfo;

  /**
   * The EditText fields from here through edtPinCode are the form's text inputs. Callers read and
   * write their contents through these references, since this class attaches no watchers of its
   * own.
   */
  @NonNull
  public final EditText edtAadharNumber;

  @NonNull
  public final EditText edtAddress;

  @NonNull
  public final EditText edtCommunicationAddress;

  @NonNull
  public final EditText edtCommunicationAddressThree;

  @NonNull
  public final EditText edtCommunicationAddressTwo;

  @NonNull
  public final EditText edtContactNumber;

  @NonNull
  public final EditText edtDOB;

  @NonNull
  public final EditText edtDistrict;

  @NonNull
  public final EditText edtEmailID;

  @NonNull
  public final EditText edtEnrolmentNo;

  @NonNull
  public final EditText edtFatherFirstName;

  @NonNull
  public final EditText edtFatherLastName;

  @NonNull
  public final EditText edtFatherMiddleName;

  @NonNull
  public final EditText edtFirstName;

  @NonNull
  public final EditText edtLastName;

  @NonNull
  public final EditText edtMiddleName;

  @NonNull
  public final EditText edtMotherFirstName;

  @NonNull
  public final EditText edtMotherLastName;

  @NonNull
  public final EditText edtMotherMiddleName;

  @NonNull
  public final EditText edtNameOnCard;

  @NonNull
  public final EditText edtPinCode;

  /**
   * The four radio buttons and the two RadioGroup fields below are held separately. Callers can
   * therefore query a group's checked ID or a single button's checked state directly.
   */
  @NonNull
  public final RadioButton rdoBtFemale;

  @NonNull
  public final RadioButton rdoBtMale;

  @NonNull
  public final RadioButton rdoOffice;

  @NonNull
  public final RadioButton rdoResidence;

  @NonNull
  public final RadioGroup rdogpAddress;

  @NonNull
  public final RadioGroup rdogpGender;

  /**
   * Neither Spinner gets an adapter or a selection here, so their entries must be supplied by
   * whoever uses the binding.
   */
  @NonNull
  public final Spinner spinState;

  @NonNull
  public final Spinner spinTitle;

  /**
   * Declared as a Button despite its txt prefix. The view at this ID in the layout must be a
   * Button or a subclass, or bind fails when assigning it.
   */
  @NonNull
  public final Button txtConfirmDetails;

  /**
   * The TextInputLayout fields run parallel by name to the EditText fields, one per text input.
   * This Material component offers setError and setHint, so field-level messages can be shown
   * through these references.
   */
  @NonNull
  public final TextInputLayout txtInputAadharNumber;

  @NonNull
  public final TextInputLayout txtInputAddress;

  @NonNull
  public final TextInputLayout txtInputCommunicationAddress;

  @NonNull
  public final TextInputLayout txtInputCommunicationAddressThree;

  @NonNull
  public final TextInputLayout txtInputCommunicationAddressTwo;

  @NonNull
  public final TextInputLayout txtInputContactNumber;

  @NonNull
  public final TextInputLayout txtInputDOB;

  @NonNull
  public final TextInputLayout txtInputDistrict;

  @NonNull
  public final TextInputLayout txtInputEmailID;

  @NonNull
  public final TextInputLayout txtInputEnrolmentNo;

  @NonNull
  public final TextInputLayout txtInputFatherFirstName;

  @NonNull
  public final TextInputLayout txtInputFatherLastName;

  @NonNull
  public final TextInputLayout txtInputFatherMiddleName;

  @NonNull
  public final TextInputLayout txtInputFirstName;

  @NonNull
  public final TextInputLayout txtInputLastName;

  @NonNull
  public final TextInputLayout txtInputMiddleName;

  @NonNull
  public final TextInputLayout txtInputMotherFirstName;

  @NonNull
  public final TextInputLayout txtInputMotherLastName;

  @NonNull
  public final TextInputLayout txtInputMotherMiddleName;

  @NonNull
  public final TextInputLayout txtInputNameOnCard;

  @NonNull
  public final TextInputLayout txtInputPinCode;

  /**
   * Private, so bind is the only way to create an instance. Parameters are positional and many
   * share a type, with twenty-one EditTexts and twenty-one TextInputLayouts. Swapping two of them
   * in the call at the end of bind would still compile but would point a field at the wrong view.
   */
  private FragmentPersonalDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBoxSingleParent, @NonNull TextView docInfo,
      @NonNull EditText edtAadharNumber, @NonNull EditText edtAddress,
      @NonNull EditText edtCommunicationAddress, @NonNull EditText edtCommunicationAddressThree,
      @NonNull EditText edtCommunicationAddressTwo, @NonNull EditText edtContactNumber,
      @NonNull EditText edtDOB, @NonNull EditText edtDistrict, @NonNull EditText edtEmailID,
      @NonNull EditText edtEnrolmentNo, @NonNull EditText edtFatherFirstName,
      @NonNull EditText edtFatherLastName, @NonNull EditText edtFatherMiddleName,
      @NonNull EditText edtFirstName, @NonNull EditText edtLastName,
      @NonNull EditText edtMiddleName, @NonNull EditText edtMotherFirstName,
      @NonNull EditText edtMotherLastName, @NonNull EditText edtMotherMiddleName,
      @NonNull EditText edtNameOnCard, @NonNull EditText edtPinCode,
      @NonNull RadioButton rdoBtFemale, @NonNull RadioButton rdoBtMale,
      @NonNull RadioButton rdoOffice, @NonNull RadioButton rdoResidence,
      @NonNull RadioGroup rdogpAddress, @NonNull RadioGroup rdogpGender,
      @NonNull Spinner spinState, @NonNull Spinner spinTitle,
      @NonNull Button txtConfirmDetails, @NonNull TextInputLayout txtInputAadharNumber,
      @NonNull TextInputLayout txtInputAddress,
      @NonNull TextInputLayout txtInputCommunicationAddress,
      @NonNull TextInputLayout txtInputCommunicationAddressThree,
      @NonNull TextInputLayout txtInputCommunicationAddressTwo,
      @NonNull TextInputLayout txtInputContactNumber, @NonNull TextInputLayout txtInputDOB,
      @NonNull TextInputLayout txtInputDistrict, @NonNull TextInputLayout txtInputEmailID,
      @NonNull TextInputLayout txtInputEnrolmentNo,
      @NonNull TextInputLayout txtInputFatherFirstName,
      @NonNull TextInputLayout txtInputFatherLastName,
      @NonNull TextInputLayout txtInputFatherMiddleName, @NonNull TextInputLayout txtInputFirstName,
      @NonNull TextInputLayout txtInputLastName, @NonNull TextInputLayout txtInputMiddleName,
      @NonNull TextInputLayout txtInputMotherFirstName,
      @NonNull TextInputLayout txtInputMotherLastName,
      @NonNull TextInputLayout txtInputMotherMiddleName,
      @NonNull TextInputLayout txtInputNameOnCard, @NonNull TextInputLayout txtInputPinCode) {
    // Plain assignment only, with no null checks or setup. The non-null guarantee comes entirely
    // from bind having checked each view before calling.
    this.rootView = rootView;
    this.checkBoxSingleParent = checkBoxSingleParent;
    this.docInfo = docInfo;
    this.edtAadharNumber = edtAadharNumber;
    this.edtAddress = edtAddress;
    this.edtCommunicationAddress = edtCommunicationAddress;
    this.edtCommunicationAddressThree = edtCommunicationAddressThree;
    this.edtCommunicationAddressTwo = edtCommunicationAddressTwo;
    this.edtContactNumber = edtContactNumber;
    this.edtDOB = edtDOB;
    this.edtDistrict = edtDistrict;
    this.edtEmailID = edtEmailID;
    this.edtEnrolmentNo = edtEnrolmentNo;
    this.edtFatherFirstName = edtFatherFirstName;
    this.edtFatherLastName = edtFatherLastName;
    this.edtFatherMiddleName = edtFatherMiddleName;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.edtMiddleName = edtMiddleName;
    this.edtMotherFirstName = edtMotherFirstName;
    this.edtMotherLastName = edtMotherLastName;
    this.edtMotherMiddleName = edtMotherMiddleName;
    this.edtNameOnCard = edtNameOnCard;
    this.edtPinCode = edtPinCode;
    this.rdoBtFemale = rdoBtFemale;
    this.rdoBtMale = rdoBtMale;
    this.rdoOffice = rdoOffice;
    this.rdoResidence = rdoResidence;
    this.rdogpAddress = rdogpAddress;
    this.rdogpGender = rdogpGender;
    this.spinState = spinState;
    this.spinTitle = spinTitle;
    this.txtConfirmDetails = txtConfirmDetails;
    this.txtInputAadharNumber = txtInputAadharNumber;
    this.txtInputAddress = txtInputAddress;
    this.txtInputCommunicationAddress = txtInputCommunicationAddress;
    this.txtInputCommunicationAddressThree = txtInputCommunicationAddressThree;
    this.txtInputCommunicationAddressTwo = txtInputCommunicationAddressTwo;
    this.txtInputContactNumber = txtInputContactNumber;
    this.txtInputDOB = txtInputDOB;
    this.txtInputDistrict = txtInputDistrict;
    this.txtInputEmailID = txtInputEmailID;
    this.txtInputEnrolmentNo = txtInputEnrolmentNo;
    this.txtInputFatherFirstName = txtInputFatherFirstName;
    this.txtInputFatherLastName = txtInputFatherLastName;
    this.txtInputFatherMiddleName = txtInputFatherMiddleName;
    this.txtInputFirstName = txtInputFirstName;
    this.txtInputLastName = txtInputLastName;
    this.txtInputMiddleName = txtInputMiddleName;
    this.txtInputMotherFirstName = txtInputMotherFirstName;
    this.txtInputMotherLastName = txtInputMotherLastName;
    this.txtInputMotherMiddleName = txtInputMotherMiddleName;
    this.txtInputNameOnCard = txtInputNameOnCard;
    this.txtInputPinCode = txtInputPinCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout reference that was passed to bind, so attaching it or reading
    // its children acts on the bound tree itself.
    return rootView;
  }

  @NonNull
  public static FragmentPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container. The caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false and applied by hand afterwards. Passing
    // parent still lets the inflater build layout parameters suited to that container. Keeping the
    // flag false means the return value is the layout's own root, which bind needs, rather than
    // the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_personal_details, parent, false);
    // When attachToParent is true, parent must be non-null despite its @Nullable annotation.
    // addView is called on it directly, and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. If a required view is missing, bind throws, and the
    // inflated root has already been attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalDetailsBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first one missing ends the lookup and is reported.
    int id;
    // The labeled block gives all failures a single exit: each break skips past the constructor
    // call straight to the error path. Because id is reassigned just before each lookup, it still
    // holds the ID whose lookup returned null.
    missingId: {
      // The order of lookups decides which ID is reported when several are absent. For example, if
      // both docInfo and edtPinCode are missing, only docInfo is named, since the block ends at
      // the first null.
      id = R.id.checkBoxSingleParent;
      CheckBox checkBoxSingleParent = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSingleParent == null) {
        break missingId;
      }

      id = R.id.docInfo;
      TextView docInfo = ViewBindings.findChildViewById(rootView, id);
      if (docInfo == null) {
        break missingId;
      }

      id = R.id.edtAadharNumber;
      EditText edtAadharNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtAadharNumber == null) {
        break missingId;
      }

      id = R.id.edtAddress;
      EditText edtAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtAddress == null) {
        break missingId;
      }

      id = R.id.edtCommunicationAddress;
      EditText edtCommunicationAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtCommunicationAddress == null) {
        break missingId;
      }

      id = R.id.edtCommunicationAddressThree;
      EditText edtCommunicationAddressThree = ViewBindings.findChildViewById(rootView, id);
      if (edtCommunicationAddressThree == null) {
        break missingId;
      }

      id = R.id.edtCommunicationAddressTwo;
      EditText edtCommunicationAddressTwo = ViewBindings.findChildViewById(rootView, id);
      if (edtCommunicationAddressTwo == null) {
        break missingId;
      }

      id = R.id.edtContactNumber;
      EditText edtContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtContactNumber == null) {
        break missingId;
      }

      id = R.id.edtDOB;
      EditText edtDOB = ViewBindings.findChildViewById(rootView, id);
      if (edtDOB == null) {
        break missingId;
      }

      id = R.id.edtDistrict;
      EditText edtDistrict = ViewBindings.findChildViewById(rootView, id);
      if (edtDistrict == null) {
        break missingId;
      }

      id = R.id.edtEmailID;
      EditText edtEmailID = ViewBindings.findChildViewById(rootView, id);
      if (edtEmailID == null) {
        break missingId;
      }

      id = R.id.edtEnrolmentNo;
      EditText edtEnrolmentNo = ViewBindings.findChildViewById(rootView, id);
      if (edtEnrolmentNo == null) {
        break missingId;
      }

      id = R.id.edtFatherFirstName;
      EditText edtFatherFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edtFatherFirstName == null) {
        break missingId;
      }

      id = R.id.edtFatherLastName;
      EditText edtFatherLastName = ViewBindings.findChildViewById(rootView, id);
      if (edtFatherLastName == null) {
        break missingId;
      }

      id = R.id.edtFatherMiddleName;
      EditText edtFatherMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (edtFatherMiddleName == null) {
        break missingId;
      }

      id = R.id.edtFirstName;
      EditText edtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edtFirstName == null) {
        break missingId;
      }

      id = R.id.edtLastName;
      EditText edtLastName = ViewBindings.findChildViewById(rootView, id);
      if (edtLastName == null) {
        break missingId;
      }

      id = R.id.edtMiddleName;
      EditText edtMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (edtMiddleName == null) {
        break missingId;
      }

      id = R.id.edtMotherFirstName;
      EditText edtMotherFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edtMotherFirstName == null) {
        break missingId;
      }

      id = R.id.edtMotherLastName;
      EditText edtMotherLastName = ViewBindings.findChildViewById(rootView, id);
      if (edtMotherLastName == null) {
        break missingId;
      }

      id = R.id.edtMotherMiddleName;
      EditText edtMotherMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (edtMotherMiddleName == null) {
        break missingId;
      }

      id = R.id.edtNameOnCard;
      EditText edtNameOnCard = ViewBindings.findChildViewById(rootView, id);
      if (edtNameOnCard == null) {
        break missingId;
      }

      id = R.id.edtPinCode;
      EditText edtPinCode = ViewBindings.findChildViewById(rootView, id);
      if (edtPinCode == null) {
        break missingId;
      }

      // Finding a radio button here confirms only that it exists somewhere under rootView, not
      // that it sits inside either RadioGroup.
      id = R.id.rdoBtFemale;
      RadioButton rdoBtFemale = ViewBindings.findChildViewById(rootView, id);
      if (rdoBtFemale == null) {
        break missingId;
      }

      id = R.id.rdoBtMale;
      RadioButton rdoBtMale = ViewBindings.findChildViewById(rootView, id);
      if (rdoBtMale == null) {
        break missingId;
      }

      id = R.id.rdoOffice;
      RadioButton rdoOffice = ViewBindings.findChildViewById(rootView, id);
      if (rdoOffice == null) {
        break missingId;
      }

      id = R.id.rdoResidence;
      RadioButton rdoResidence = ViewBindings.findChildViewById(rootView, id);
      if (rdoResidence == null) {
        break missingId;
      }

      id = R.id.rdogpAddress;
      RadioGroup rdogpAddress = ViewBindings.findChildViewById(rootView, id);
      if (rdogpAddress == null) {
        break missingId;
      }

      id = R.id.rdogpGender;
      RadioGroup rdogpGender = ViewBindings.findChildViewById(rootView, id);
      if (rdogpGender == null) {
        break missingId;
      }

      // A Spinner found here is kept as laid out, with no adapter or selection applied by this
      // method.
      id = R.id.spinState;
      Spinner spinState = ViewBindings.findChildViewById(rootView, id);
      if (spinState == null) {
        break missingId;
      }

      id = R.id.spinTitle;
      Spinner spinTitle = ViewBindings.findChildViewById(rootView, id);
      if (spinTitle == null) {
        break missingId;
      }

      // The result is assigned to a Button variable. A view of another type at this ID fails with
      // ClassCastException at this assignment, instead of being reported through the missing-view
      // path.
      id = R.id.txtConfirmDetails;
      Button txtConfirmDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmDetails == null) {
        break missingId;
      }

      // Each TextInputLayout is checked on its own. A layout that has an EditText but lacks the
      // matching TextInputLayout still fails, and the error names the TextInputLayout's ID.
      id = R.id.txtInputAadharNumber;
      TextInputLayout txtInputAadharNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtInputAadharNumber == null) {
        break missingId;
      }

      id = R.id.txtInputAddress;
      TextInputLayout txtInputAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtInputAddress == null) {
        break missingId;
      }

      id = R.id.txtInputCommunicationAddress;
      TextInputLayout txtInputCommunicationAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtInputCommunicationAddress == null) {
        break missingId;
      }

      id = R.id.txtInputCommunicationAddressThree;
      TextInputLayout txtInputCommunicationAddressThree = ViewBindings.findChildViewById(rootView, id);
      if (txtInputCommunicationAddressThree == null) {
        break missingId;
      }

      id = R.id.txtInputCommunicationAddressTwo;
      TextInputLayout txtInputCommunicationAddressTwo = ViewBindings.findChildViewById(rootView, id);
      if (txtInputCommunicationAddressTwo == null) {
        break missingId;
      }

      id = R.id.txtInputContactNumber;
      TextInputLayout txtInputContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtInputContactNumber == null) {
        break missingId;
      }

      id = R.id.txtInputDOB;
      TextInputLayout txtInputDOB = ViewBindings.findChildViewById(rootView, id);
      if (txtInputDOB == null) {
        break missingId;
      }

      id = R.id.txtInputDistrict;
      TextInputLayout txtInputDistrict = ViewBindings.findChildViewById(rootView, id);
      if (txtInputDistrict == null) {
        break missingId;
      }

      id = R.id.txtInputEmailID;
      TextInputLayout txtInputEmailID = ViewBindings.findChildViewById(rootView, id);
      if (txtInputEmailID == null) {
        break missingId;
      }

      id = R.id.txtInputEnrolmentNo;
      TextInputLayout txtInputEnrolmentNo = ViewBindings.findChildViewById(rootView, id);
      if (txtInputEnrolmentNo == null) {
        break missingId;
      }

      id = R.id.txtInputFatherFirstName;
      TextInputLayout txtInputFatherFirstName = ViewBindings.findChildViewById(rootView, id);
      if (txtInputFatherFirstName == null) {
        break missingId;
      }

      id = R.id.txtInputFatherLastName;
      TextInputLayout txtInputFatherLastName = ViewBindings.findChildViewById(rootView, id);
      if (txtInputFatherLastName == null) {
        break missingId;
      }

      id = R.id.txtInputFatherMiddleName;
      TextInputLayout txtInputFatherMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (txtInputFatherMiddleName == null) {
        break missingId;
      }

      id = R.id.txtInputFirstName;
      TextInputLayout txtInputFirstName = ViewBindings.findChildViewById(rootView, id);
      if (txtInputFirstName == null) {
        break missingId;
      }

      id = R.id.txtInputLastName;
      TextInputLayout txtInputLastName = ViewBindings.findChildViewById(rootView, id);
      if (txtInputLastName == null) {
        break missingId;
      }

      id = R.id.txtInputMiddleName;
      TextInputLayout txtInputMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (txtInputMiddleName == null) {
        break missingId;
      }

      id = R.id.txtInputMotherFirstName;
      TextInputLayout txtInputMotherFirstName = ViewBindings.findChildViewById(rootView, id);
      if (txtInputMotherFirstName == null) {
        break missingId;
      }

      id = R.id.txtInputMotherLastName;
      TextInputLayout txtInputMotherLastName = ViewBindings.findChildViewById(rootView, id);
      if (txtInputMotherLastName == null) {
        break missingId;
      }

      id = R.id.txtInputMotherMiddleName;
      TextInputLayout txtInputMotherMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (txtInputMotherMiddleName == null) {
        break missingId;
      }

      id = R.id.txtInputNameOnCard;
      TextInputLayout txtInputNameOnCard = ViewBindings.findChildViewById(rootView, id);
      if (txtInputNameOnCard == null) {
        break missingId;
      }

      // This is the final lookup. Once it passes, every required view exists and control falls
      // through to construction, the only way out of the block without a break.
      id = R.id.txtInputPinCode;
      TextInputLayout txtInputPinCode = ViewBindings.findChildViewById(rootView, id);
      if (txtInputPinCode == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after every child lookup has succeeded. A root
      // of the wrong type therefore surfaces as ClassCastException rather than the missing-view
      // message. Argument order must match the constructor's parameter list exactly.
      return new FragmentPersonalDetailsBinding((LinearLayout) rootView, checkBoxSingleParent,
          docInfo, edtAadharNumber, edtAddress, edtCommunicationAddress,
          edtCommunicationAddressThree, edtCommunicationAddressTwo, edtContactNumber, edtDOB,
          edtDistrict, edtEmailID, edtEnrolmentNo, edtFatherFirstName, edtFatherLastName,
          edtFatherMiddleName, edtFirstName, edtLastName, edtMiddleName, edtMotherFirstName,
          edtMotherLastName, edtMotherMiddleName, edtNameOnCard, edtPinCode, rdoBtFemale, rdoBtMale,
          rdoOffice, rdoResidence, rdogpAddress, rdogpGender, spinState, spinTitle,
          txtConfirmDetails, txtInputAadharNumber, txtInputAddress, txtInputCommunicationAddress,
          txtInputCommunicationAddressThree, txtInputCommunicationAddressTwo, txtInputContactNumber,
          txtInputDOB, txtInputDistrict, txtInputEmailID, txtInputEnrolmentNo,
          txtInputFatherFirstName, txtInputFatherLastName, txtInputFatherMiddleName,
          txtInputFirstName, txtInputLastName, txtInputMiddleName, txtInputMotherFirstName,
          txtInputMotherLastName, txtInputMotherMiddleName, txtInputNameOnCard, txtInputPinCode);
    }
    // Reached only through a break. getResourceName turns the integer ID into its full name in the
    // form package:type/entry, so a missing docInfo is reported with a name ending in id/docInfo.
    // If the ID has no resource name, this call itself throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull return type true: callers get either
    // a complete binding or an exception carrying the readable ID name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
