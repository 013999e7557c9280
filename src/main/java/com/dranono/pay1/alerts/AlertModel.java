/*
 * Holds one alert, parsed by Gson from the JSON keys named in the SerializedName annotations, and
 * carries it between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * must handle the eight fields in exactly the same order. CREATOR is what the framework calls to
 * rebuild instances, for example when an intent's parcelable list extra is read back in
 * AlertDetailsActivity.
 */
package com.dranono.pay1.alerts;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AlertModel implements Parcelable {

    @SerializedName("content")
    private String mContent;
    @SerializedName("current_time")
    private String mCurrentTime;
    /**
     * Boxed Long, so a missing key stays null instead of becoming zero.
     */
    @SerializedName("id")
    private Long mId;
    @SerializedName("name")
    private String mName;
    @SerializedName("ordering")
    private Long mOrdering;
    @SerializedName("redirect_url")
    private String mRedirectUrl;
    @SerializedName("tag")
    private String mTag;
    @SerializedName("type")
    private String mType;

    /**
     * Gson uses a no-argument constructor when one exists; it also allows building an empty
     * instance that is filled later through the setters.
     */
    public AlertModel() {
    }

    public String getContent() {
        return mContent;
    }

    public String getCurrentTime() {
        return mCurrentTime;
    }

    public Long getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public Long getOrdering() {
        return mOrdering;
    }

    public String getRedirectUrl() {
        return mRedirectUrl;
    }

    public String getTag() {
        return mTag;
    }

    public String getType() {
        return mType;
    }

    public void setContent(String content) {
        mContent = content;
    }

    public void setCurrentTime(String currentTime) {
        mCurrentTime = currentTime;
    }

    public void setId(Long id) {
        mId = id;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setOrdering(Long ordering) {
        mOrdering = ordering;
    }

    public void setRedirectUrl(String redirectUrl) {
        mRedirectUrl = redirectUrl;
    }

    public void setTag(String tag) {
        mTag = tag;
    }

    public void setType(String type) {
        mType = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings go through writeString, which accepts null, and the two Long fields use
        // writeValue, so null ids and orderings survive the round trip. This order must match the
        // reads in the Parcel constructor, or values land in the wrong fields.
        dest.writeString(this.mContent);
        dest.writeString(this.mCurrentTime);
        dest.writeValue(this.mId);
        dest.writeString(this.mName);
        dest.writeValue(this.mOrdering);
        dest.writeString(this.mRedirectUrl);
        dest.writeString(this.mTag);
        dest.writeString(this.mType);
    }

    public AlertModel(Parcel in) {
        this.mContent = in.readString();
        this.mCurrentTime = in.readString();
        // readValue returns Object, hence the cast; the class loader is the one used to load the
        // stored value's type.
        this.mId = (Long) in.readValue(Long.class.getClassLoader());
        this.mName = in.readString();
        this.mOrdering = (Long) in.readValue(Long.class.getClassLoader());
        this.mRedirectUrl = in.readString();
        this.mTag = in.readString();
        this.mType = in.readString();
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AlertModel> CREATOR = new Creator<AlertModel>() {

        @Override
        public AlertModel createFromParcel(Parcel source) {
            return new AlertModel(source);
        }

        @Override
        public AlertModel[] newArray(int size) {
            return new AlertModel[size];
        }
    };
}
