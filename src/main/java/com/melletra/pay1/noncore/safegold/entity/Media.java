/*
 * Holds a product's image and video string lists; Gson fills them, and they travel nested inside
 * GoldProduct's parcel. writeToParcel and the Parcel constructor both handle images before videos.
 */
package com.melletra.pay1.noncore.safegold.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Media implements Parcelable {
    @SerializedName("images")
    private List<String> images;
    @SerializedName("videos")
    private List<String> videos;

    public List<String> getImages() {
        return images;
    }

    public List<String> getVideos() {
        return videos;
    }

    @Override
    public String toString() {
        return "Media{" +
                "images = '" + images + '\'' +
                ",videos = '" + videos + '\'' +
                "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each list is written as its size followed by its strings, or as a null marker, so a
        // missing list is still null after the round trip instead of turning empty.
        dest.writeStringList(this.images);
        dest.writeStringList(this.videos);
    }

    public Media() {
    }

    public Media(Parcel in) {
        // Reads images first to match writeToParcel; swapping the two reads would swap the lists.
        this.images = in.createStringArrayList();
        this.videos = in.createStringArrayList();
    }

    public static final Creator<Media> CREATOR = new Creator<Media>() {
        @Override
        public Media createFromParcel(Parcel source) {
            return new Media(source);
        }

        @Override
        public Media[] newArray(int size) {
            return new Media[size];
        }
    };
}
