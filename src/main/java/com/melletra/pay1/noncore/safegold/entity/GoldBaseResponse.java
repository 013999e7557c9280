/*
 * Shared base for the service's JSON responses. It holds message, status and code and supplies the
 * Parcelable steps that subclasses extend by calling super first when writing and when reading.
 */
package com.melletra.pay1.noncore.safegold.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GoldBaseResponse implements Parcelable {
  public GoldBaseResponse() {
  }

  public GoldBaseResponse(Parcel in) {
    message = in.readString();
    status = in.readInt();
    code = in.readInt();
  }

  public static final Creator<GoldBaseResponse> CREATOR = new Creator<GoldBaseResponse>() {
    @Override
    public GoldBaseResponse createFromParcel(Parcel in) {
      return new GoldBaseResponse(in);
    }

    @Override
    public GoldBaseResponse[] newArray(int size) {
      return new GoldBaseResponse[size];
    }
  };

  public String getMessage() {
    return this.message;
  }

  public int getStatus() {
    return this.status;
  }

  /**
   * Success is judged on status, not on code: 200 or 201 pass, while 300 fails, as does a missing
   * status, which stays at 0.
   */
  public boolean isSuccess() {
    return status >= 200 && status < 300;
  }

  @SerializedName("message") private String message;

  @SerializedName("status") private int status;
  @SerializedName("code") private int code;

  public int getCode() {
    return code;
  }

  public void setCode(int code) {
    this.code = code;
  }

  // Method is used to pack the data into the parcel.
  @Override
  public void writeToParcel(Parcel out, int flags) {
    // Writes message, status and code in the order the Parcel constructor reads them; subclasses
    // append their own fields after these.
    out.writeString(message);
    out.writeInt(status);
    out.writeInt(code);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
