/*
 * One contest card for a match today, holding team ids, names, flags and backgrounds, the
 * registration window, predictions, required coins, status strings and the server's current time,
 * all decoded by Gson. As a Contest, its getType picks code 101 or 103 from the registered flag,
 * the contest status and canRegister, which compares the server time with the registration end.
 * getFormatedDate reformats the contest date string. The Parcel constructor and writeToParcel
 * share one long field order, with isRegistered carried as a byte, and must be edited together.
 */
package com.dranono.pay1.cricketfantasy.data.remote;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.dranono.pay1.cricketfantasy.data.local.Contest;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TodayMatches implements Parcelable, Contest {

    @SerializedName("team_one_id")
    private String teamOneId;
    @SerializedName("predicted_team")
    private String predictTeamName;
    @SerializedName("match_id")
    private String matchId;
    @SerializedName("team_one")
    private String teamOne;
    @SerializedName("team_one_full")
    private String teamOneFull;
    /**
     * getFormatedDate parses this value with the dd MMM yyyy pattern.
     */
    @SerializedName("contest_date")
    private String contestDate;

    @SerializedName("reg_start")
    private String regStart;

    @SerializedName("series")
    private String series;

    /**
     * canRegister parses this value with the same dd/MM/yyyy HH:mm:ss pattern it uses for
     * serverTime.
     */
    @SerializedName("reg_end")
    private String regEnd;

    @SerializedName("id")
    private String id;

    @SerializedName("series_id")
    private String seriesId;

    @SerializedName("team_two_id")
    private String teamTwoId;

    @SerializedName("eval_status")
    private String evalStatus;

    @SerializedName("team_two_full")
    private String teamTwoFull;

    /**
     * Primitive boolean, false when the key is missing; it is parcelled as a single byte.
     */
    @SerializedName("is_registered")
    private boolean isRegistered;

    @SerializedName("team_two_prediction")
    private String teamTwoPrediction;

    @SerializedName("team_one_prediction")
    private String teamOnePrediction;

    @SerializedName("required_coins")
    private String requiredCoins;

    @SerializedName("team_two")
    private String teamTwo;

    @SerializedName("con_status")
    private String conStatus;

    @SerializedName("contest_time")
    private String contestTime;

    @SerializedName("team_two_flag_img")
    private String teamTwoFlagImage;

    @SerializedName("team_one_background_img")
    private String teamOneBackgroundImage;

    @SerializedName("team_two_background_img")
    private String teamTwoBackgroundImage;

    @SerializedName("team_one_flag_img")
    private String teamOneFlagImage;

    /**
     * The reference clock for canRegister, which compares against this value and never reads the
     * device clock.
     */
    @SerializedName("server_date_time")
    private String serverTime;


    /**
     * Reads the twenty-six values in exactly the order writeToParcel writes them. Inserting a
     * field on one side only would shift every later value.
     */
    public TodayMatches(Parcel in) {
        teamOneId = in.readString();
        predictTeamName = in.readString();
        matchId = in.readString();
        teamOne = in.readString();
        teamOneFull = in.readString();
        contestDate = in.readString();
        regStart = in.readString();
        series = in.readString();
        regEnd = in.readString();
        id = in.readString();
        seriesId = in.readString();
        teamTwoId = in.readString();
        evalStatus = in.readString();
        teamTwoFull = in.readString();
        // Mirrors the writeByte in writeToParcel: any non-zero byte means registered.
        isRegistered = in.readByte() != 0;
        teamTwoPrediction = in.readString();
        teamOnePrediction = in.readString();
        requiredCoins = in.readString();
        teamTwo = in.readString();
        conStatus = in.readString();
        contestTime = in.readString();
        teamTwoFlagImage = in.readString();
        teamOneBackgroundImage = in.readString();
        teamTwoBackgroundImage = in.readString();
        teamOneFlagImage = in.readString();
        serverTime = in.readString();
    }

    public static final Creator<TodayMatches> CREATOR = new Creator<TodayMatches>() {
        @Override
        public TodayMatches createFromParcel(Parcel in) {
            return new TodayMatches(in);
        }

        @Override
        public TodayMatches[] newArray(int size) {
            return new TodayMatches[size];
        }
    };

    /**
     * Leaves every field null or false.
     */
    public TodayMatches() {

    }

    /**
     * Parses both timestamps with the dd/MM/yyyy HH:mm:ss pattern in the English locale. Returns
     * true only when the registration end is strictly later than the server time, so equal times
     * give false. If either string throws a ParseException, the trace is printed and true is
     * returned, leaving registration open.
     */
    public boolean canRegister() {
        DateFormat df = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ENGLISH);
        try {
            Date serverDate = df.parse(serverTime);
            Date regEndTime = df.parse(regEnd);
            return regEndTime.after(serverDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return true;
        }
    }

    public String getConStatus() {
        return conStatus;
    }

    public String getContestDate() {
        return contestDate;
    }

    public String getContestTime() {
        return contestTime;
    }

    public String getEvalStatus() {
        return evalStatus;
    }

    /**
     * Converts contestDate from dd MMM yyyy to yyyy-MM-dd. No locale is passed, so both formats
     * use the default locale when matching month abbreviations. On a ParseException it prints the
     * trace and returns an empty string.
     */
    public String getFormatedDate() {
        DateFormat df2 = new SimpleDateFormat("dd MMM yyyy");
        DateFormat df5 = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date matchDate = df2.parse(contestDate);
            return df5.format(matchDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    public String getId() {
        return id;
    }

    public boolean getIsRegistered() {
        return isRegistered;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getPredictTeamName() {
        return predictTeamName;
    }

    public String getRegEnd() {
        return regEnd;
    }

    public String getRegStart() {
        return regStart;
    }

    public String getRequiredCoins() {
        return requiredCoins;
    }

    public String getSeries() {
        return series;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public String getTeamOne() {
        return teamOne;
    }

    public String getTeamOneBackgroundImage() {
        return teamOneBackgroundImage;
    }

    public String getTeamOneFlagImage() {
        return teamOneFlagImage;
    }

    /**
     * Returns an empty string instead of null when the full name is missing, as getTeamTwoFull
     * also does.
     */
    public String getTeamOneFull() {
        return (teamOneFull == null) ? "" : teamOneFull;
    }

    public String getTeamOneId() {
        return teamOneId;
    }

    public String getTeamOnePrediction() {
        return teamOnePrediction;
    }

    public String getTeamTwo() {
        return teamTwo;
    }

    public String getTeamTwoBackgroundImage() {
        return teamTwoBackgroundImage;
    }

    public String getTeamTwoFlagImage() {
        return teamTwoFlagImage;
    }

    public String getTeamTwoFull() {
        return (teamTwoFull == null) ? "" : teamTwoFull;
    }

    public String getTeamTwoId() {
        return teamTwoId;
    }

    public String getTeamTwoPrediction() {
        return teamTwoPrediction;
    }

    /**
     * If the card is already registered or conStatus is "1", returns 103 at once without touching
     * the dates. Otherwise it returns 101 when canRegister reports the window open, and 103 when
     * it does not. For example, isRegistered false, conStatus "0" and regEnd later than serverTime
     * give 101.
     */
    @Override
    public int getType() {
        if (isRegistered || conStatus.equals("1")) {
            return 103;
        }
        if (canRegister()) {
            return 101;
        }
        return 103;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(teamOneId);
        parcel.writeString(predictTeamName);
        parcel.writeString(matchId);
        parcel.writeString(teamOne);
        parcel.writeString(teamOneFull);
        parcel.writeString(contestDate);
        parcel.writeString(regStart);
        parcel.writeString(series);
        parcel.writeString(regEnd);
        parcel.writeString(id);
        parcel.writeString(seriesId);
        parcel.writeString(teamTwoId);
        parcel.writeString(evalStatus);
        parcel.writeString(teamTwoFull);
        // The boolean goes out as byte 1 or 0 and is read back by the non-zero check in the Parcel
        // constructor.
        parcel.writeByte((byte) (isRegistered ? 1 : 0));
        parcel.writeString(teamTwoPrediction);
        parcel.writeString(teamOnePrediction);
        parcel.writeString(requiredCoins);
        parcel.writeString(teamTwo);
        parcel.writeString(conStatus);
        parcel.writeString(contestTime);
        parcel.writeString(teamTwoFlagImage);
        parcel.writeString(teamOneBackgroundImage);
        parcel.writeString(teamTwoBackgroundImage);
        parcel.writeString(teamOneFlagImage);
        parcel.writeString(serverTime);
    }


}
