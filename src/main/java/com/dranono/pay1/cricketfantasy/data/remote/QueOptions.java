/*
 * Describes one question with its options, flags, points, icon, category and type string. It can
 * be built by Gson from a response, by the three-argument constructor, or from a Parcel. getType
 * folds the type string into one of two int constants, and setters let callers fill or change any
 * field after construction. writeToParcel and the Parcel constructor share one field order; the
 * two arrays go out through writeStringArray and come back through createStringArray.
 */
package com.dranono.pay1.cricketfantasy.data.remote;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class QueOptions implements Parcelable {
    @SerializedName("que_id")
    private String queId;

    @SerializedName("question")
    private String question;

    @SerializedName("option_list")
    private String[] optionList;

    @SerializedName("flag_list")
    private String[] flagList;

    @SerializedName("points")
    private String points;

    @SerializedName("icon")
    private String icon;

    @SerializedName("category")
    private String category;

    @SerializedName("type")
    private String type;

    /**
     * These are the only two values getType can return.
     */
    public static final int SELECT_TOP_PLAYER = 1;
    public static final int OPTION_TPYE = 2;

    /**
     * Builds a question locally with no options, flags or icon. queId takes the category value and
     * type is set to "1", so getType reports SELECT_TOP_PLAYER. For example, new QueOptions(q,
     * "10", "batting") has queId "batting" and points "10".
     */
    public QueOptions(String question, String points, String category) {
        this.question = question;
        this.points = points;
        this.category = category;
        queId = category;
        optionList = null;
        flagList = null;
        icon = null;
        type = "1";
    }

    public String getCategory() {
        return category;
    }

    public String[] getFlagList() {
        return flagList;
    }

    public String getIcon() {
        return icon;
    }

    public String[] getOptionList() {
        return optionList;
    }

    public String getPoints() {
        return points;
    }

    public String getQueId() {
        return queId;
    }

    public String getQuestion() {
        return question;
    }

    /**
     * Only the exact string "1" maps to SELECT_TOP_PLAYER; any other value, such as "2" or "0",
     * maps to OPTION_TPYE.
     */
    public int getType() {
        if (type.equals("1")) {
            return SELECT_TOP_PLAYER;
        } else return OPTION_TPYE;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setFlagList(String[] flagList) {
        this.flagList = flagList;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setOptionList(String[] optionList) {
        this.optionList = optionList;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public void setQueId(String queId) {
        this.queId = queId;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(queId);
        parcel.writeString(question);
        parcel.writeStringArray(optionList);
        parcel.writeStringArray(flagList);
        parcel.writeString(points);
        parcel.writeString(icon);
        parcel.writeString(category);
        parcel.writeString(type);
    }

    public static final Parcelable.Creator<QueOptions> CREATOR = new Parcelable.Creator<QueOptions>() {
        @Override
        public QueOptions createFromParcel(Parcel parcel) {
            return new QueOptions(parcel);
        }

        @Override
        public QueOptions[] newArray(int i) {
            return new QueOptions[i];
        }
    };

    public QueOptions(Parcel parcel) {
        queId = parcel.readString();
        question = parcel.readString();
        // createStringArray gives back null when a null array was written. A question built by the
        // three-argument constructor therefore still has null option and flag lists after a parcel
        // round trip.
        optionList = parcel.createStringArray();
        flagList = parcel.createStringArray();
        points = parcel.readString();
        icon = parcel.readString();
        category = parcel.readString();
        type = parcel.readString();
    }
}
