/*
 * Holds one user's saved contest answers as parsed from JSON by Gson, with the bowling and batting
 * answer lists and scores as strings plus a list of QList entries. The same values can be passed
 * between Android components through Parcel, where writeToParcel and the Parcel constructor must
 * keep one field order.
 */
package com.dranono.pay1.cricketfantasy.data.remote;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class UserAnswers implements Parcelable {

    @SerializedName("bowl_list")
    private String bowlAnsList;

    @SerializedName("bat_list")
    private String batAnsList;

    @SerializedName("bowl_score")
    private String bowlScore;

    @SerializedName("bat_score")
    private String batScore;

    @SerializedName("q_list")
    private List<QList> QList;

    public UserAnswers(){}

    public String getAllRounderScore() {
        return bowlScore;
    }

    public String getBatAnsList() {
        return batAnsList;
    }

    public String getBatScore() {
        return batScore;
    }

    public String getBowlAnsList() {
        return bowlAnsList;
    }

    public String getBowlScore() {
        return bowlScore;
    }


    public List<QList> getQList() {
        return QList;
    }

    /**
     * Scans QList in order and returns the first entry whose id equals the given id, or null when
     * none matches; QList must be non-null, and an entry with a null id throws.
     */
    public QList getQuestion(String id){
        for(QList qList:QList){
            if(qList.getId().equals(id)){
                return qList;
            }
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed order that the Parcel constructor reads back, so reordering
     * either side alone would mix up the fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bowlAnsList);
        dest.writeString(this.batAnsList);
        dest.writeString(this.bowlScore);
        dest.writeString(this.batScore);
        dest.writeList(this.QList);
    }

    public UserAnswers(Parcel in) {
        this.bowlAnsList = in.readString();
        this.batAnsList = in.readString();
        this.bowlScore = in.readString();
        this.batScore = in.readString();
        // A fresh list is made before reading, so an unparcelled object always has a non-null
        // QList, unlike one built by Gson without "q_list".
        this.QList = new ArrayList<>();
        in.readList(this.QList, QList.class.getClassLoader());
    }

    public static final Parcelable.Creator<UserAnswers> CREATOR = new Parcelable.Creator<UserAnswers>() {
        @Override
        public UserAnswers createFromParcel(Parcel source) {
            return new UserAnswers(source);
        }

        @Override
        public UserAnswers[] newArray(int size) {
            return new UserAnswers[size];
        }
    };
}
