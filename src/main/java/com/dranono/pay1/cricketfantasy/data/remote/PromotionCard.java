/*
 * A promotion banner with an image url and a click url, decoded by Gson and passed in parcels. As
 * a Contest it always reports type code 104. writeToParcel writes url and then clickUrl, and the
 * Parcel constructor reads them back in that same order.
 */
package com.dranono.pay1.cricketfantasy.data.remote;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.dranono.pay1.cricketfantasy.data.local.Contest;

public class PromotionCard implements Parcelable, Contest {

    @SerializedName("url")
    private String url;

    @SerializedName("click_url")
    private String clickUrl;

    public PromotionCard() {

    }

    public String getClickUrl() {
        return clickUrl;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(url);
        parcel.writeString(clickUrl);
    }

    public static final Creator<PromotionCard> CREATOR = new Creator<PromotionCard>() {
        @Override
        public PromotionCard createFromParcel(Parcel parcel) {
            return new PromotionCard(parcel);
        }

        @Override
        public PromotionCard[] newArray(int i) {
            return new PromotionCard[i];
        }
    };


    /**
     * Swapping these two reads would silently swap url and clickUrl, since both are plain strings
     * and nothing checks them.
     */
    public PromotionCard(Parcel parcel) {
        url = parcel.readString();
        clickUrl = parcel.readString();
    }

    @Override
    public int getType() {
        return 104;
    }
}
