/*
 * Holds a reply with message text, a token status, a message type, a passkey and a category code,
 * filled by Gson from the annotated JSON keys and passed between Android components as a
 * Parcelable. writeToParcel writes the five strings in declaration order, and the nested creator
 * reads them back in that order, so both sides must stay aligned. The no-argument constructor uses
 * mask 31 so that every field starts as an empty string.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Keep preserves the field names and annotations that Gson depends on when it deserializes by
 * reflection.
 */
@Keep
public final class FetchPasskeyResponse implements Parcelable {

  @SerializedName("messg")
  @Nullable
  public String messg;

  @SerializedName("tokenStatus")
  @Nullable
  public String tokenStatus;

  @SerializedName("messgtype")
  @Nullable
  public String messgType;

  /**
   * Gson matches JSON keys case-sensitively by default, so this field only fills from a key
   * spelled with the capital P.
   */
  @SerializedName("Passkey")
  @Nullable
  public String passkey;

  @SerializedName("cust_catcode")
  @Nullable
  public String custCatCode;

  /**
   * Android looks up this public static field named CREATOR to rebuild instances from a Parcel.
   */
  @NotNull
  public static final Parcelable.Creator<FetchPasskeyResponse> CREATOR = new FetchPasskeyResponseCreator();

  public FetchPasskeyResponse(@Nullable String messg, @Nullable String tokenStatus,
                              @Nullable String messgType, @Nullable String passkey,
                              @Nullable String custCatCode) {
    this.messg = messg;
    this.tokenStatus = tokenStatus;
    this.messgType = messgType;
    this.passkey = passkey;
    this.custCatCode = custCatCode;
  }

  // Each set bit of mask puts a default into the matching field; the other fields stay null.
  public FetchPasskeyResponse(String messg, String tokenStatus, String messgType, String passkey, String custCatCode, int mask) {
    this(((mask & 1) != 0) ? "" : null, ((mask & 2) != 0) ? "" : null, ((mask & 4) != 0) ? "" : null, ((mask & 8) != 0) ? "" : null, ((mask & 16) != 0) ? "" : null);
  }

  @NotNull
  @Override
  public String toString() {
    return "FetchPasskeyResponse(messg=" + this.messg + ", tokenStatus=" + this.tokenStatus + ", messgtype=" + this.messgType + ", passkey=" + this.passkey + ", custCatcode=" + this.custCatCode + ")";
  }

  @Override
  public int hashCode() {
    String value = this.messg;
    // The running hash is multiplied by 31 before each following field is added, and a null field
    // adds 0, so the result stays consistent with equals.
    int result = (value != null ? value.hashCode() : 0) * 31;
    value = this.tokenStatus;
    result = (result + (value != null ? value.hashCode() : 0)) * 31;
    value = this.messgType;
    result = (result + (value != null ? value.hashCode() : 0)) * 31;
    value = this.passkey;
    result = (result + (value != null ? value.hashCode() : 0)) * 31;
    value = this.custCatCode;
    return result + (value != null ? value.hashCode() : 0);
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this != other) {
      if (other instanceof FetchPasskeyResponse) {
        FetchPasskeyResponse that = (FetchPasskeyResponse) other;
        // Every one of the five fields must match; Intrinsics.areEqual treats two nulls as equal.
        if (Intrinsics.areEqual(this.messg, that.messg) && Intrinsics.areEqual(this.tokenStatus, that.tokenStatus) && Intrinsics.areEqual(this.messgType, that.messgType) && Intrinsics.areEqual(this.passkey, that.passkey) && Intrinsics.areEqual(this.custCatCode, that.custCatCode)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(@NotNull Parcel parcel, int flags) {
    Intrinsics.checkNotNullParameter(parcel, "out");
    // writeString can record null, so unset fields survive the round trip as null without a
    // separate flag.
    parcel.writeString(this.messg);
    parcel.writeString(this.tokenStatus);
    parcel.writeString(this.messgType);
    parcel.writeString(this.passkey);
    parcel.writeString(this.custCatCode);
  }


  public FetchPasskeyResponse() {
    // 31 is 1+2+4+8+16, covering all five fields, so each becomes an empty string.
    this((String) null, (String) null, (String) null, (String) null, (String) null, 31);
  }

  public static final class FetchPasskeyResponseCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // Left-to-right argument evaluation makes the five reads fill messg, tokenStatus, messgType,
      // passkey and custCatCode in the order they were written.
      return new FetchPasskeyResponse(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override
    public Object[] newArray(int size) {
      return new FetchPasskeyResponse[size];
    }
  }
}
