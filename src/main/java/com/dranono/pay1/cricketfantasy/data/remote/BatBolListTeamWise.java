/*
 * Groups the players of two sides into two lists, which Gson fills from the JSON keys Rajasthan
 * and Chennai; the getters and setters expose them as teamOne and teamTwo.
 */
package com.dranono.pay1.cricketfantasy.data.remote;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The lint check for a Parcelable without a CREATOR field is switched off, because this class
 * declares no CREATOR.
 */
@SuppressLint("ParcelCreator")
public class BatBolListTeamWise implements Parcelable {

    /**
     * The keys are fixed team names, so JSON that names any other pair of teams leaves both lists
     * null.
     */
    @SerializedName("Rajasthan")
    private ArrayList<TeamPlayer> teamOne;
    @SerializedName("Chennai")
    private ArrayList<TeamPlayer> teamTwo;

    public ArrayList<TeamPlayer> getTeamOne() {
        return teamOne;
    }

    public ArrayList<TeamPlayer> getTeamTwo() {
        return teamTwo;
    }

    public void setTeamOne(ArrayList<TeamPlayer> teamOne) {
        this.teamOne = teamOne;
    }

    public void setTeamTwo(ArrayList<TeamPlayer> teamTwo) {
        this.teamTwo = teamTwo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // team lists are not parcelled
    }
}
