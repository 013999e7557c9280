/*
 * Holds one Aadhaar record in five nullable fields that Gson fills from short JSON keys, and
 * carries it between Android components as a Parcelable. writeToParcel and
 * AadhaarDetailsCreator.createFromParcel must stay in step: fields go out and come back in one
 * order, with an int presence flag before each nested object. equals and hashCode compare all five
 * fields by value, relying on the nested types' own equals and hashCode.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.annotation.Keep;
import kotlin.jvm.internal.Intrinsics;

/**
 * Aadhaar details: proof of identity, proof of address, photo, uid and local data.
 */
@Keep
public final class AadharDetails implements Parcelable {
  /**
   * Android finds this field by name when rebuilding instances from a Parcel, so it must stay
   * public, static and called CREATOR.
   */
  @NotNull
  public static final Parcelable.Creator<AadharDetails> CREATOR = new AadhaarDetailsCreator();

  @SerializedName("poi")
  @Nullable
  public ProofOfIdentity proofOfIdentity;

  @SerializedName("poa")
  @Nullable
  public ProofOfAddress proofOfAddress;

  @SerializedName("pht")
  @Nullable
  public String photo;

  @SerializedName("uid")
  @Nullable
  public String uid;

  @SerializedName("ldata")
  @Nullable
  public LocalData localData;

  public AadharDetails(@Nullable ProofOfIdentity proofOfIdentity, @Nullable ProofOfAddress proofOfAddress, @Nullable String photo, @Nullable String uid, @Nullable LocalData localData) {
    this.proofOfIdentity = proofOfIdentity;
    this.proofOfAddress = proofOfAddress;
    this.photo = photo;
    this.uid = uid;
    this.localData = localData;
  }

  public AadharDetails() {
    // Mask 31 is binary 11111, so every field starts non-null: the nested objects are built with
    // their own all-bits masks, and both strings are empty.
    this(null, null, null, null, null, 31);
  }

  // Each field whose bit is set in mask starts with an empty value, the others as null.
  public AadharDetails(ProofOfIdentity proofOfIdentity, ProofOfAddress proofOfAddress, String photo, String uid, LocalData localData, int mask) {
    // Example: mask 5 sets bits 1 and 4, which gives an empty ProofOfIdentity and photo "" while
    // the other three fields stay null.
    this((mask & 1) != 0?new ProofOfIdentity(null,null,null,null,null,31):null, (mask & 2) != 0?new ProofOfAddress(null,null,null,null,null,null,null,null,null,null,null,null,null,8191):null, (mask & 4) != 0?"":null, (mask & 8) != 0?"":null, (mask & 16) != 0?new LocalData(null,null,null,null,null,null,null,null,null,null,null,null,null,8191):null);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if(this == other) {
      return true;
    } else if(!(other instanceof AadharDetails)) {
      return false;
    } else {
      AadharDetails that = (AadharDetails)other;
      if(!Intrinsics.areEqual(this.proofOfIdentity, that.proofOfIdentity)) {
        return false;
      } else if(!Intrinsics.areEqual(this.proofOfAddress, that.proofOfAddress)) {
        return false;
      } else if(!Intrinsics.areEqual(this.photo, that.photo)) {
        return false;
      } else if(!Intrinsics.areEqual(this.uid, that.uid)) {
        return false;
      } else if(!Intrinsics.areEqual(this.localData, that.localData)) {
        return false;
      } else {
        return true;
      }
    }
  }

  @Override
  public int hashCode() {
    ProofOfIdentity identity = this.proofOfIdentity;
    // Folds with multiplier 31 and counts null as 0, giving ((((h1*31+h2)*31+h3)*31+h4)*31)+h5;
    // overflow wraps silently, and an all-null record hashes to 0.
    int result = (identity != null?identity.hashCode():0) * 31;
    ProofOfAddress address = this.proofOfAddress;
    result = (result + (address != null?address.hashCode():0)) * 31;
    String text = this.photo;
    result = (result + (text != null?text.hashCode():0)) * 31;
    text = this.uid;
    result = (result + (text != null?text.hashCode():0)) * 31;
    LocalData local = this.localData;
    return result + (local != null?local.hashCode():0);
  }

  @Override
  @NotNull
  public String toString() {
    return new StringBuilder("AadharDtls(poi=").append(this.proofOfIdentity).append(", poa=").append(this.proofOfAddress).append(", pht=").append(this.photo).append(", uid=").append(this.uid).append(", ldata=").append(this.localData).append(')').toString();
  }

  @Override
  public void writeToParcel(@NotNull Parcel out, int flags) {
    Intrinsics.checkNotNullParameter(out, "out");
    // The flag is 0 for null and 1 for present; it is needed because a null nested object has no
    // writeToParcel to call, and the creator reads it before deciding whether to rebuild the
    // object.
    if(this.proofOfIdentity == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      this.proofOfIdentity.writeToParcel(out, flags);
    }

    if(this.proofOfAddress == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      this.proofOfAddress.writeToParcel(out, flags);
    }

    // Strings need no flag: writeString records null itself and readString returns it as null.
    out.writeString(this.photo);
    out.writeString(this.uid);
    if(this.localData == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      this.localData.writeToParcel(out, flags);
    }

  }

  public static final class AadhaarDetailsCreator implements Parcelable.Creator {
    @Override
    @NotNull
    public Object createFromParcel(@NotNull Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // Java evaluates arguments left to right, which keeps the reads in write order: flag and
      // poi, flag and poa, photo, uid, then flag and ldata.
      return new AadharDetails((parcel.readInt() == 0)?null: ProofOfIdentity.CREATOR.createFromParcel(parcel), (parcel.readInt() == 0)?null: ProofOfAddress.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(), (parcel.readInt() == 0)?null: LocalData.CREATOR.createFromParcel(parcel));
    }

    @Override
    @NotNull
    public Object[] newArray(int size) {
      return new AadharDetails[size];
    }
  }
}
