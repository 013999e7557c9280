/*
 * Carries six optional string values as a request body, mapped to JSON keys by Gson and passed
 * between Android components as a Parcelable. writeToParcel writes the six strings in declaration
 * order, and the nested creator reads them back in the same order into the six-argument
 * constructor. A reordering in only one of the two would silently swap values between fields. The
 * no-argument constructor uses mask 63 so that every field starts as an empty string rather than
 * null.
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
 * Keep stops the shrinker from renaming these fields, which Gson matches to the lowercase JSON
 * keys in the annotations.
 */
@Keep
public final class FetchPasskeyRequest implements Parcelable {

  @SerializedName("appid")
  @Nullable
  public String appId;

  @SerializedName("channelid")
  @Nullable
  public String channelId;

  @SerializedName("applversion")
  @Nullable
  public String applVersion;

  @SerializedName("cust_uniq_id")
  @Nullable
  public String custUniqId;

  @SerializedName("dev_uniq_id")
  @Nullable
  public String devUniqId;

  @SerializedName("token")
  @Nullable
  public String token;

  /**
   * Android requires this public static field named CREATOR to unparcel instances.
   */
  @NotNull
  public static final Parcelable.Creator<FetchPasskeyRequest> CREATOR = new FetchPasskeyRequestCreator();

  public FetchPasskeyRequest(@Nullable String appId, @Nullable String channelId,
                             @Nullable String applVersion, @Nullable String custUniqId,
                             @Nullable String devUniqId, @Nullable String token) {
    this.appId = appId;
    this.channelId = channelId;
    this.applVersion = applVersion;
    this.custUniqId = custUniqId;
    this.devUniqId = devUniqId;
    this.token = token;
  }

  // Each set bit of mask puts a default into the matching field; the other fields stay null.
  public FetchPasskeyRequest(String appId, String channelId, String applVersion,
                             String custUniqId, String devUniqId, String token,
                             int mask) {
    this(((mask & 1) != 0) ? "" : null,
            ((mask & 2) != 0) ? "" : null,
            ((mask & 4) != 0) ? "" : null,
            ((mask & 8) != 0) ? "" : null,
            ((mask & 16) != 0) ? "" : null,
            ((mask & 32) != 0) ? "" : null);
  }

  @NotNull
  @Override
  public String toString() {
    return "FetchPasskeyRequest(appid=" + this.appId + ", channelid=" + this.channelId + ", applversion=" + this.applVersion + ", cust_uniq_id=" + this.custUniqId + ", dev_uniq_id=" + this.devUniqId + ", token=" + this.token + ")";
  }

  @Override
  public int hashCode() {
    String value = this.appId;
    // Each step multiplies the running value by 31 and adds the next field's hash, with null
    // counting as 0, in the same field order that equals compares.
    int result = (value != null ? value.hashCode() : 0) * 31;
    value = this.channelId;
    result = (result + (value != null ? value.hashCode() : 0)) * 31;
    value = this.applVersion;
    result = (result + (value != null ? value.hashCode() : 0)) * 31;
    value = this.custUniqId;
    result = (result + (value != null ? value.hashCode() : 0)) * 31;
    value = this.devUniqId;
    result = (result + (value != null ? value.hashCode() : 0)) * 31;
    value = this.token;
    return result + (value != null ? value.hashCode() : 0);
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this != other) {
      if (other instanceof FetchPasskeyRequest) {
        FetchPasskeyRequest that = (FetchPasskeyRequest) other;
        // All six fields must match; Intrinsics.areEqual counts two nulls as equal, so an empty
        // string and a null are still different values.
        if (Intrinsics.areEqual(this.appId, that.appId) && Intrinsics.areEqual(this.channelId, that.channelId) && Intrinsics.areEqual(this.applVersion, that.applVersion) && Intrinsics.areEqual(this.custUniqId, that.custUniqId) && Intrinsics.areEqual(this.devUniqId, that.devUniqId) && Intrinsics.areEqual(this.token, that.token)) {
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
    // No presence flags are needed here, because writeString records a null string and readString
    // returns it as null.
    parcel.writeString(this.appId);
    parcel.writeString(this.channelId);
    parcel.writeString(this.applVersion);
    parcel.writeString(this.custUniqId);
    parcel.writeString(this.devUniqId);
    parcel.writeString(this.token);
  }

  public FetchPasskeyRequest() {
    // 63 is 1+2+4+8+16+32, one bit for each of the six fields, so all of them become empty
    // strings.
    this((String) null, (String) null, (String) null, (String) null, (String) null, (String) null, 63);
  }

  public static final class FetchPasskeyRequestCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // Arguments are evaluated left to right, so the six reads land in appId, channelId,
      // applVersion, custUniqId, devUniqId and token, in the order they were written.
      return new FetchPasskeyRequest(parcel.readString(), parcel.readString(), parcel.readString(),
              parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override
    public Object[] newArray(int size) {
      // Returns a typed array whose slots are all null, which Android fills as it reads each
      // element.
      return new FetchPasskeyRequest[size];
    }
  }
}
