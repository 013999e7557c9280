/*
 * Holds one individual customer record as nullable public fields that Gson fills from the JSON
 * keys named in each @SerializedName, and that can travel between Android components as a
 * Parcelable. writeToParcel and IndividualCustomerCreator.createFromParcel form a matched pair:
 * one writes the 29 fields in declaration order and the other reads them back in exactly that
 * order. Each of the three nested objects (Address2, PermanentAddress, Name) is preceded by an int
 * presence flag. The no-argument constructor goes through the mask constructor so that every field
 * starts non-null, while the full constructor stores values as given; equals, hashCode and
 * toString cover all 29 fields.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Keep
public final class IndividualCustomer implements Parcelable {

   /**
    * Nested object that goes into the parcel as a presence flag followed by Address2's own parcel
    * data; the no-argument constructor fills it with a fresh Address2 rather than null.
    */
   @SerializedName("address")
   @Nullable
   public Address2 address;

   /**
    * The JSON key is matched by Gson exactly as spelled in the annotation, not by the field name,
    * so changing that string would stop this field being read from or written to JSON.
    */
   @SerializedName("permanantAddress")
   @Nullable
   public PermanentAddress permanentAddress;

   @SerializedName("category")
   @Nullable
   public String category;

   @SerializedName("cifType")
   @Nullable
   public String cifType;

   @SerializedName("countryOfResidence")
   @Nullable
   public String countryOfResidence;

   @SerializedName("customerMobilePhone")
   @Nullable
   public String customerMobilePhone;

   /**
    * Kept as the raw string from the JSON key dateOfBirthOrRegistration; nothing in this class
    * parses or checks its format.
    */
   @SerializedName("dateOfBirthOrRegistration")
   @Nullable
   public String dateOfBirth;

   @SerializedName("emailId")
   @Nullable
   public String emailId;

   @SerializedName("homeBranchCode")
   @Nullable
   public String homeBranchCode;

   @SerializedName("icType")
   @Nullable
   public String icType;

   @SerializedName("language")
   @Nullable
   public String language;

   /**
    * Read from the JSON key "name"; it is the third and last nested object in the parcel layout,
    * written between language and nationalIdentificationCode.
    */
   @SerializedName("name")
   @Nullable
   public Name customerName;

   @SerializedName("nationalIdentificationCode")
   @Nullable
   public String nationalIdentificationCode;

   @SerializedName("nationality")
   @Nullable
   public String nationality;

   @SerializedName("origin")
   @Nullable
   public String origin;

   @SerializedName("phone")
   @Nullable
   public String phone;

   @SerializedName("relation")
   @Nullable
   public String relation;

   @SerializedName("signatureType")
   @Nullable
   public String signatureType;

   @SerializedName("businessCode")
   @Nullable
   public String businessCode;

   @SerializedName("customerEducation")
   @Nullable
   public String customerEducation;

   @SerializedName("customerId")
   @Nullable
   public String customerId;

   @SerializedName("employeeId")
   @Nullable
   public String employeeId;

   /**
    * Stored as a String, not a boolean, so equals compares the exact text and no value is
    * converted here.
    */
   @SerializedName("isStaff")
   @Nullable
   public String isStaff;

   @SerializedName("maritalStatus")
   @Nullable
   public String maritalStatus;

   @SerializedName("motherMaidenName")
   @Nullable
   public String motherMaidenName;

   @SerializedName("professionCode")
   @Nullable
   public String professionCode;

   @SerializedName("sex")
   @Nullable
   public String sex;

   @SerializedName("fatherName")
   @Nullable
   public String fatherName;

   @SerializedName("spouseName")
   @Nullable
   public String spouseName;

   /**
    * Android looks up this public static field by name when rebuilding the object from a Parcel;
    * it must stay in step with writeToParcel.
    */
   @NotNull
   public static final Creator<IndividualCustomer> CREATOR = new IndividualCustomerCreator();

   /**
    * 536870911 is 0x1FFFFFFF, bits 0 through 28 all set, one bit for each of the 29 fields, so the
    * mask constructor gives every string field an empty string and builds a new Address2,
    * PermanentAddress and Name on every call, so no two instances share them.
    */
   public IndividualCustomer() {
      this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 536870911);
   }

   /**
    * Stores every argument as given, with no checks or copying. The parameter order is the parcel
    * order, and createFromParcel relies on it; because most parameters are Strings, swapping two
    * would still compile but put values in the wrong fields.
    */
   public IndividualCustomer(@Nullable Address2 address, @Nullable PermanentAddress permanentAddress, @Nullable String category, @Nullable String cifType, @Nullable String countryOfResidence, @Nullable String customerMobilePhone, @Nullable String dateOfBirth, @Nullable String emailId, @Nullable String homeBranchCode, @Nullable String icType, @Nullable String language, @Nullable Name customerName, @Nullable String nationalIdentificationCode, @Nullable String nationality, @Nullable String origin, @Nullable String phone, @Nullable String relation, @Nullable String signatureType, @Nullable String businessCode, @Nullable String customerEducation, @Nullable String customerId, @Nullable String employeeId, @Nullable String isStaff, @Nullable String maritalStatus, @Nullable String motherMaidenName, @Nullable String professionCode, @Nullable String sex, @Nullable String fatherName, @Nullable String spouseName) {
      this.address = address;
      this.permanentAddress = permanentAddress;
      this.category = category;
      this.cifType = cifType;
      this.countryOfResidence = countryOfResidence;
      this.customerMobilePhone = customerMobilePhone;
      this.dateOfBirth = dateOfBirth;
      this.emailId = emailId;
      this.homeBranchCode = homeBranchCode;
      this.icType = icType;
      this.language = language;
      this.customerName = customerName;
      this.nationalIdentificationCode = nationalIdentificationCode;
      this.nationality = nationality;
      this.origin = origin;
      this.phone = phone;
      this.relation = relation;
      this.signatureType = signatureType;
      this.businessCode = businessCode;
      this.customerEducation = customerEducation;
      this.customerId = customerId;
      this.employeeId = employeeId;
      this.isStaff = isStaff;
      this.maritalStatus = maritalStatus;
      this.motherMaidenName = motherMaidenName;
      this.professionCode = professionCode;
      this.sex = sex;
      this.fatherName = fatherName;
      this.spouseName = spouseName;
   }

   // Each set bit of mask gives the matching field its default value, the others stay null; the value arguments are not used.
   public IndividualCustomer(Address2 address, PermanentAddress permanentAddress, String category, String cifType, String countryOfResidence, String customerMobilePhone, String dateOfBirth, String emailId, String homeBranchCode, String icType, String language, Name customerName, String nationalIdentificationCode, String nationality, String origin, String phone, String relation, String signatureType, String businessCode, String customerEducation, String customerId, String employeeId, String isStaff, String maritalStatus, String motherMaidenName, String professionCode, String sex, String fatherName, String spouseName, int mask) {
      // For example mask 5 sets bits 0 and 2, so address gets a new Address2 and category gets an
      // empty string while all 27 other fields stay null; mask 0x800 fills only customerName.
      this((mask & 1) != 0 ? new Address2(null, null, null, null, null, null, null, null, 255) : null,
            (mask & 2) != 0 ? new PermanentAddress(null, null, null, null, null, null, null, null, 255) : null,
            (mask & 4) != 0 ? "" : null, (mask & 8) != 0 ? "" : null, (mask & 0x10) != 0 ? "" : null,
            (mask & 0x20) != 0 ? "" : null, (mask & 0x40) != 0 ? "" : null, (mask & 0x80) != 0 ? "" : null,
            (mask & 0x100) != 0 ? "" : null, (mask & 0x200) != 0 ? "" : null, (mask & 0x400) != 0 ? "" : null,
            (mask & 0x800) != 0 ? new Name(null, null, null, null, null, null, null, null, 255) : null,
            (mask & 0x1000) != 0 ? "" : null, (mask & 0x2000) != 0 ? "" : null, (mask & 0x4000) != 0 ? "" : null,
            (mask & 0x8000) != 0 ? "" : null, (mask & 0x10000) != 0 ? "" : null, (mask & 0x20000) != 0 ? "" : null,
            (mask & 0x40000) != 0 ? "" : null, (mask & 0x80000) != 0 ? "" : null, (mask & 0x100000) != 0 ? "" : null,
            (mask & 0x200000) != 0 ? "" : null, (mask & 0x400000) != 0 ? "" : null, (mask & 0x800000) != 0 ? "" : null,
            (mask & 0x1000000) != 0 ? "" : null, (mask & 0x2000000) != 0 ? "" : null, (mask & 0x4000000) != 0 ? "" : null,
            (mask & 0x8000000) != 0 ? "" : null, (mask & 0x10000000) != 0 ? "" : null);
   }

   /**
    * Returns 0 because the parcel holds only ints, strings and nested objects, with no file
    * descriptors.
    */
   @Override
   public int describeContents() {
      return 0;
   }

   /**
    * Two instances are equal when all 29 fields match through Intrinsics.areEqual, which treats
    * two nulls as equal and otherwise calls equals on the first value; nested fields use the
    * equals of Address2, PermanentAddress and Name.
    */
   @Override
   public boolean equals(@Nullable Object o) {
      // Comparing an instance with itself skips all field checks and falls through to return true.
      if (this != o) {
         // This also returns false for a null argument. Because the class is final, no subclass
         // can make the comparison one-sided.
         if (!(o instanceof IndividualCustomer)) {
            return false;
         }

         IndividualCustomer other = (IndividualCustomer)o;
         // The checks stop at the first field that differs, in declaration order.
         if (!Intrinsics.areEqual(this.address, other.address)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.permanentAddress, other.permanentAddress)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.category, other.category)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.cifType, other.cifType)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.countryOfResidence, other.countryOfResidence)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.customerMobilePhone, other.customerMobilePhone)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.dateOfBirth, other.dateOfBirth)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.emailId, other.emailId)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.homeBranchCode, other.homeBranchCode)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.icType, other.icType)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.language, other.language)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.customerName, other.customerName)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.nationalIdentificationCode, other.nationalIdentificationCode)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.nationality, other.nationality)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.origin, other.origin)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.phone, other.phone)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.relation, other.relation)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.signatureType, other.signatureType)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.businessCode, other.businessCode)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.customerEducation, other.customerEducation)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.customerId, other.customerId)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.employeeId, other.employeeId)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.isStaff, other.isStaff)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.maritalStatus, other.maritalStatus)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.motherMaidenName, other.motherMaidenName)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.professionCode, other.professionCode)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.sex, other.sex)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.fatherName, other.fatherName)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.spouseName, other.spouseName)) {
            return false;
         }
      }

      // Reached either for the same reference or when none of the 29 checks found a difference.
      return true;
   }

   /**
    * Folds the fields in declaration order, multiplying the running total by 31 before each next
    * field and counting a null field as 0, so objects that are equal get equal hashes. Int
    * overflow simply wraps.
    */
   @Override
   public int hashCode() {
      int result = (this.address == null ? 0 : this.address.hashCode()) * 31;
      result = (result + (this.permanentAddress == null ? 0 : this.permanentAddress.hashCode())) * 31;
      result = (result + (this.category == null ? 0 : this.category.hashCode())) * 31;
      result = (result + (this.cifType == null ? 0 : this.cifType.hashCode())) * 31;
      result = (result + (this.countryOfResidence == null ? 0 : this.countryOfResidence.hashCode())) * 31;
      result = (result + (this.customerMobilePhone == null ? 0 : this.customerMobilePhone.hashCode())) * 31;
      result = (result + (this.dateOfBirth == null ? 0 : this.dateOfBirth.hashCode())) * 31;
      result = (result + (this.emailId == null ? 0 : this.emailId.hashCode())) * 31;
      result = (result + (this.homeBranchCode == null ? 0 : this.homeBranchCode.hashCode())) * 31;
      result = (result + (this.icType == null ? 0 : this.icType.hashCode())) * 31;
      result = (result + (this.language == null ? 0 : this.language.hashCode())) * 31;
      result = (result + (this.customerName == null ? 0 : this.customerName.hashCode())) * 31;
      result = (result + (this.nationalIdentificationCode == null ? 0 : this.nationalIdentificationCode.hashCode())) * 31;
      result = (result + (this.nationality == null ? 0 : this.nationality.hashCode())) * 31;
      result = (result + (this.origin == null ? 0 : this.origin.hashCode())) * 31;
      result = (result + (this.phone == null ? 0 : this.phone.hashCode())) * 31;
      result = (result + (this.relation == null ? 0 : this.relation.hashCode())) * 31;
      result = (result + (this.signatureType == null ? 0 : this.signatureType.hashCode())) * 31;
      result = (result + (this.businessCode == null ? 0 : this.businessCode.hashCode())) * 31;
      result = (result + (this.customerEducation == null ? 0 : this.customerEducation.hashCode())) * 31;
      result = (result + (this.customerId == null ? 0 : this.customerId.hashCode())) * 31;
      result = (result + (this.employeeId == null ? 0 : this.employeeId.hashCode())) * 31;
      result = (result + (this.isStaff == null ? 0 : this.isStaff.hashCode())) * 31;
      result = (result + (this.maritalStatus == null ? 0 : this.maritalStatus.hashCode())) * 31;
      result = (result + (this.motherMaidenName == null ? 0 : this.motherMaidenName.hashCode())) * 31;
      result = (result + (this.professionCode == null ? 0 : this.professionCode.hashCode())) * 31;
      result = (result + (this.sex == null ? 0 : this.sex.hashCode())) * 31;
      result = (result + (this.fatherName == null ? 0 : this.fatherName.hashCode())) * 31;
      // The last field is added without a further multiply; if only spouseName is set, every
      // earlier term is 0 and the result is spouseName's own hash.
      return result + (this.spouseName == null ? 0 : this.spouseName.hashCode());
   }

   /**
    * Lists every field in declaration order. Most labels use the serialized JSON keys
    * (permanantAddress, dateOfBirthOrRegistration, name) rather than the Java field names, and the
    * header text differs from the class name.
    */
   @Override
   @NotNull
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("IndividualCustomerDTO(address=");
      builder.append(this.address);
      builder.append(", permanantAddress=");
      builder.append(this.permanentAddress);
      builder.append(", category=");
      // The cast to Object selects append(Object), which writes the text "null" for a null field.
      builder.append((Object)this.category);
      builder.append(", cifType=");
      builder.append((Object)this.cifType);
      builder.append(", countryOfResidence=");
      builder.append((Object)this.countryOfResidence);
      builder.append(", customerMobilePhone=");
      builder.append((Object)this.customerMobilePhone);
      builder.append(", dateOfBirthOrRegistration=");
      builder.append((Object)this.dateOfBirth);
      builder.append(", emailId=");
      builder.append((Object)this.emailId);
      builder.append(", homeBranchCode=");
      builder.append((Object)this.homeBranchCode);
      builder.append(", icType=");
      builder.append((Object)this.icType);
      builder.append(", language=");
      builder.append((Object)this.language);
      builder.append(", name=");
      builder.append((Object)this.customerName);
      builder.append(", nationalIdentificationCode=");
      builder.append((Object)this.nationalIdentificationCode);
      builder.append(", nationality=");
      builder.append((Object)this.nationality);
      builder.append(", origin=");
      builder.append((Object)this.origin);
      builder.append(", phone=");
      builder.append((Object)this.phone);
      builder.append(", relation=");
      builder.append((Object)this.relation);
      builder.append(", signatureType=");
      builder.append((Object)this.signatureType);
      builder.append(", businessCode=");
      builder.append((Object)this.businessCode);
      builder.append(", customerEducation=");
      builder.append((Object)this.customerEducation);
      builder.append(", customerId=");
      builder.append((Object)this.customerId);
      builder.append(", employeeId=");
      builder.append((Object)this.employeeId);
      builder.append(", isStaff=");
      builder.append((Object)this.isStaff);
      builder.append(", maritalStatus=");
      builder.append((Object)this.maritalStatus);
      builder.append(", motherMaidenName=");
      builder.append((Object)this.motherMaidenName);
      builder.append(", professionCode=");
      builder.append((Object)this.professionCode);
      builder.append(", sex=");
      builder.append((Object)this.sex);
      builder.append(", fatherName=");
      builder.append((Object)this.fatherName);
      builder.append(", spouseName=");
      builder.append((Object)this.spouseName);
      builder.append(')');
      return builder.toString();
   }

   /**
    * The write order here is a contract with createFromParcel: nested objects get an int flag (0
    * for absent, 1 followed by their own data) and strings are written directly, since
    * Parcel.writeString accepts null.
    */
   @Override
   public void writeToParcel(@NotNull Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // The field is read once into a local so the null check and the write use the same value.
      Address2 address = this.address;
      if (address == null) {
         // Only the 0 flag is written for a missing address; the reader then skips Address2's
         // creator entirely.
         out.writeInt(0);
      } else {
         out.writeInt(1);
         address.writeToParcel(out, flags);
      }

      PermanentAddress permanentAddress = this.permanentAddress;
      if (permanentAddress == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         permanentAddress.writeToParcel(out, flags);
      }

      // These nine strings sit between the two leading nested objects and customerName; readString
      // in the creator returns null for any that were written as null.
      out.writeString(this.category);
      out.writeString(this.cifType);
      out.writeString(this.countryOfResidence);
      out.writeString(this.customerMobilePhone);
      out.writeString(this.dateOfBirth);
      out.writeString(this.emailId);
      out.writeString(this.homeBranchCode);
      out.writeString(this.icType);
      out.writeString(this.language);
      // Same flag-then-body pattern as address, placed after language so that its position matches
      // the creator.
      Name customerName = this.customerName;
      if (customerName == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         customerName.writeToParcel(out, flags);
      }

      out.writeString(this.nationalIdentificationCode);
      out.writeString(this.nationality);
      out.writeString(this.origin);
      out.writeString(this.phone);
      out.writeString(this.relation);
      out.writeString(this.signatureType);
      out.writeString(this.businessCode);
      out.writeString(this.customerEducation);
      out.writeString(this.customerId);
      out.writeString(this.employeeId);
      out.writeString(this.isStaff);
      out.writeString(this.maritalStatus);
      out.writeString(this.motherMaidenName);
      out.writeString(this.professionCode);
      out.writeString(this.sex);
      out.writeString(this.fatherName);
      // A field added to the class must be written and read at the same position in both methods,
      // or every value read after that point shifts.
      out.writeString(this.spouseName);
   }

   /**
    * Rebuilds instances by reading the parcel in the exact order that writeToParcel wrote it.
    */
   public static final class IndividualCustomerCreator implements Creator {
      @Override
      @NotNull
      public IndividualCustomer createFromParcel(@NotNull Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         Address2 address;
         // The presence flag is read first; any nonzero value means Address2 data follows and is
         // handed to Address2.CREATOR.
         if (parcel.readInt() == 0) {
            address = null;
         } else {
            address = Address2.CREATOR.createFromParcel(parcel);
         }

         PermanentAddress permanentAddress;
         if (parcel.readInt() == 0) {
            permanentAddress = null;
         } else {
            permanentAddress = PermanentAddress.CREATOR.createFromParcel(parcel);
         }

         // The strings are read in the same order they were written, so each local receives the
         // value of the field with the same name.
         String category = parcel.readString();
         String cifType = parcel.readString();
         String countryOfResidence = parcel.readString();
         String customerMobilePhone = parcel.readString();
         String dateOfBirth = parcel.readString();
         String emailId = parcel.readString();
         String homeBranchCode = parcel.readString();
         String icType = parcel.readString();
         String language = parcel.readString();
         Name customerName;
         // The test is written the other way round from the ones above, but it means the same: any
         // nonzero flag means a Name follows.
         if (parcel.readInt() != 0) {
            customerName = Name.CREATOR.createFromParcel(parcel);
         } else {
            customerName = null;
         }

         String nationalIdentificationCode = parcel.readString();
         String nationality = parcel.readString();
         String origin = parcel.readString();
         String phone = parcel.readString();
         String relation = parcel.readString();
         String signatureType = parcel.readString();
         String businessCode = parcel.readString();
         String customerEducation = parcel.readString();
         String customerId = parcel.readString();
         String employeeId = parcel.readString();
         String isStaff = parcel.readString();
         String maritalStatus = parcel.readString();
         String motherMaidenName = parcel.readString();
         String professionCode = parcel.readString();
         String sex = parcel.readString();
         String fatherName = parcel.readString();
         String spouseName = parcel.readString();
         // The locals are passed in parcel order to the full constructor, so no mask defaults
         // apply and fields written as null come back as null.
         return new IndividualCustomer(address, permanentAddress, category, cifType, countryOfResidence, customerMobilePhone, dateOfBirth, emailId, homeBranchCode, icType, language, customerName, nationalIdentificationCode, nationality, origin, phone, relation, signatureType, businessCode, customerEducation, customerId, employeeId, isStaff, maritalStatus, motherMaidenName, professionCode, sex, fatherName, spouseName);
      }

      /**
       * Returns an array of the requested size with every element null; Parcel uses it when
       * reading arrays of this type.
       */
      @Override
      @NotNull
      public IndividualCustomer[] newArray(int size) {
         return new IndividualCustomer[size];
      }
   }
}
