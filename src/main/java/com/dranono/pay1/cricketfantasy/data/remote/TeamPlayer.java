/*
 * Holds one player as Gson reads it from JSON and passes it between screens as a Parcelable. The
 * constructor and writeToParcel handle the same four strings in the same order: id, name, tag,
 * team. Reordering one without the other would shift every field into the wrong place.
 */
package com.dranono.pay1.cricketfantasy.data.remote;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A player of a contest's batting or bowling list. The tag is "BAT", "BOWL" or "AR"
 * (all-rounder); isSelected is the screen's pick state and is neither sent nor parcelled.
 */
public class TeamPlayer implements Parcelable {

    @SerializedName("player_id")
    private String playerId;
    @SerializedName("player_name")
    private String playerName;
    @SerializedName("tag")
    private String tag;
    @SerializedName("team")
    private String team;

    public transient boolean isSelected;

    public String getPlayerId() {
        return playerId;
    }

    public String getPlayerName() {
        return playerName;
    }

    public String getTag() {
        return tag;
    }

    public String getTeam() {
        return team;
    }

    protected TeamPlayer(Parcel in) {
        playerId = in.readString();
        playerName = in.readString();
        tag = in.readString();
        team = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(playerId);
        dest.writeString(playerName);
        dest.writeString(tag);
        dest.writeString(team);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by name to rebuild players from a parcel, for example the player
     * lists PredictionQuestionsActivity exchanges with TopPlayersActivity.
     */
    public static final Creator<TeamPlayer> CREATOR = new Creator<TeamPlayer>() {
        @Override
        public TeamPlayer createFromParcel(Parcel in) {
            return new TeamPlayer(in);
        }

        @Override
        public TeamPlayer[] newArray(int size) {
            return new TeamPlayer[size];
        }
    };
}
