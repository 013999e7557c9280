/*
 * Carries the individual-customer section of a creation request: an external ID, a nested
 * IndividualCustomer and four classification strings, all nullable, mapped by Gson and parcelled.
 * It sits inside CifCreationRequest and nests IndividualCustomer in turn, handing that object's
 * parcel work to IndividualCustomer after an int presence flag. equals, hashCode, toString and the
 * parcel methods all walk the six fields in declaration order. The no-argument constructor uses
 * the mask path to give each field a non-null default.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.annotation.Keep;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class CreateIndvCifDetails implements Parcelable {
    @SerializedName("extCustomerID")
    @Nullable
    public String extCustomerId;
    @SerializedName("individualCustomerDTO")
    @Nullable
    public IndividualCustomer individualCustomer;
    @SerializedName("misClass")
    @Nullable
    public String misClass;
    @SerializedName("isFCPB")
    @Nullable
    public String isFcpb;
    @SerializedName("misCode")
    @Nullable
    public String misCode;
    @SerializedName("incomeCategory")
    @Nullable
    public String incomeCategory;

    public CreateIndvCifDetails() {
        // Mask 63 sets all six bits, so extCustomerId and the four other strings are empty and
        // individualCustomer is built through its own masked constructor.
        this((String)null, (IndividualCustomer)null, (String)null, (String)null, (String)null, (String)null, 63);
    }

    public CreateIndvCifDetails(@Nullable String extCustomerId, @Nullable IndividualCustomer individualCustomer, @Nullable String misClass, @Nullable String isFcpb, @Nullable String misCode, @Nullable String incomeCategory) {
        this.extCustomerId = extCustomerId;
        this.individualCustomer = individualCustomer;
        this.misClass = misClass;
        this.isFcpb = isFcpb;
        this.misCode = misCode;
        this.incomeCategory = incomeCategory;
    }

    // Set bits in mask select default values; cleared bits yield null.
    public CreateIndvCifDetails(String extCustomerId, IndividualCustomer individualCustomer, String misClass, String isFcpb, String misCode, String incomeCategory, int mask) {
        // Bit 2 builds an IndividualCustomer from 29 nulls and mask 536870911. That mask is 2^29 -
        // 1, so it sets each of the low 29 bits, matching the 29 nulls passed.
        this((mask & 1) != 0 ? "" : null,
                (mask & 2) != 0
                        ? new IndividualCustomer(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, 536870911) : null,
                (mask & 4) != 0 ? "" : null,
                (mask & 8) != 0 ? "" : null,
                (mask & 16) != 0 ? "" : null,
                (mask & 32) != 0 ? "" : null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CreateIndvCifDetails)) {
            return false;
        } else {
            CreateIndvCifDetails that = (CreateIndvCifDetails)other;
            // Null-safe comparison in declaration order; the nested IndividualCustomer is compared
            // through its own equals.
            if (!Intrinsics.areEqual(this.extCustomerId, that.extCustomerId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.individualCustomer, that.individualCustomer)) {
                return false;
            } else if (!Intrinsics.areEqual(this.misClass, that.misClass)) {
                return false;
            } else if (!Intrinsics.areEqual(this.isFcpb, that.isFcpb)) {
                return false;
            } else if (!Intrinsics.areEqual(this.misCode, that.misCode)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.incomeCategory, that.incomeCategory);
            }
        }
    }

    @Override
    public int hashCode() {
        String value = this.extCustomerId;
        int incomeCategoryHash = 0;
        int extCustomerIdHash;
        if (value == null) {
            extCustomerIdHash = 0;
        } else {
            extCustomerIdHash = value.hashCode();
        }

        IndividualCustomer customer = this.individualCustomer;
        int customerHash;
        if (customer == null) {
            customerHash = 0;
        } else {
            customerHash = customer.hashCode();
        }

        value = this.misClass;
        int misClassHash;
        if (value == null) {
            misClassHash = 0;
        } else {
            misClassHash = value.hashCode();
        }

        value = this.isFcpb;
        int isFcpbHash;
        if (value == null) {
            isFcpbHash = 0;
        } else {
            isFcpbHash = value.hashCode();
        }

        value = this.misCode;
        int misCodeHash;
        if (value == null) {
            misCodeHash = 0;
        } else {
            misCodeHash = value.hashCode();
        }

        value = this.incomeCategory;
        if (value != null) {
            incomeCategoryHash = value.hashCode();
        }

        // A 31-based polynomial over six fields, with extCustomerId weighted highest and each null
        // field adding 0. Example: with only misCode (hash 3) and incomeCategory (hash 1) set, the
        // result is 3*31 + 1 = 94.
        return (misCodeHash + (isFcpbHash + (misClassHash + (customerHash + extCustomerIdHash * 31) * 31) * 31) * 31) * 31 + incomeCategoryHash;
    }

    @Override
    @NotNull
    public String toString() {
        // The labels printed are CreateIndvCifDtl and individualCustomerDTO, which follow the JSON
        // keys rather than the Java names.
        StringBuilder builder = new StringBuilder("CreateIndvCifDtl(extCustomerID=");
        builder.append(this.extCustomerId);
        builder.append(", individualCustomerDTO=");
        builder.append(this.individualCustomer);
        builder.append(", misClass=");
        builder.append(this.misClass);
        builder.append(", isFCPB=");
        builder.append(this.isFcpb);
        builder.append(", misCode=");
        builder.append(this.misCode);
        builder.append(", incomeCategory=");
        return builder.append(this.incomeCategory).append(')').toString();
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.extCustomerId);
        IndividualCustomer customer = this.individualCustomer;
        // Flag 0 marks a missing customer. Flag 1 is followed by the customer's own parcel data,
        // which createFromParcel passes to IndividualCustomer.CREATOR.
        if (customer == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            customer.writeToParcel(out, flags);
        }

        // These four strings come after the nested customer, so the reader must finish reading the
        // customer before it reads them.
        out.writeString(this.misClass);
        out.writeString(this.isFcpb);
        out.writeString(this.misCode);
        out.writeString(this.incomeCategory);
    }

    @NotNull
    public static final Parcelable.Creator<CreateIndvCifDetails> CREATOR = new ParcelCreator();

    public static final class ParcelCreator implements Parcelable.Creator<CreateIndvCifDetails> {
        @Override
        @NotNull
        public CreateIndvCifDetails createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String extCustomerId = parcel.readString();
            IndividualCustomer customer;
            if (parcel.readInt() == 0) {
                customer = (IndividualCustomer)null;
            } else {
                customer = IndividualCustomer.CREATOR.createFromParcel(parcel);
            }

            // Arguments are evaluated left to right, so the four readString calls fill misClass,
            // isFcpb, misCode and incomeCategory in the order they were written.
            return new CreateIndvCifDetails(extCustomerId, customer, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        @NotNull
        public CreateIndvCifDetails[] newArray(int size) {
            return new CreateIndvCifDetails[size];
        }
    }
}
