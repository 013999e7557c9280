/*
 * Models the onboarding response: a flag, a user card, a daily strike, today's matches, the last
 * match, a promotion card and a prize image link, each filled by Gson from the key named on its
 * field. It extends ErrorCodeResponse and is Parcelable. writeToParcel and the Parcel constructor
 * walk the same sequence, the flag string first and then five nested parcelables, and they must
 * stay in step. getTodayMatch reaches through the nested Matches and hands back its list or null.
 */
package com.dranono.pay1.cricketfantasy.data.remote;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OnBoarding extends ErrorCodeResponse implements Parcelable {

    @SerializedName("flag")
    private String flag;

    @SerializedName("user_card")
    private UserCard userCard;
    @SerializedName("daily_strike")
    private DailyStrike dailyStrike;
    @SerializedName("today_matches")
    private Matches matches;

    @SerializedName("last_match")
    private LastMatchCard lastMatch;

    @SerializedName("promotion")
    private PromotionCard promotionCard;

    @SerializedName("prize_img_url")
    private String prizeLink;

    public OnBoarding() {

    }


    public DailyStrike getDailyStrike() {
        return dailyStrike;
    }

    public String getFlag() {
        return flag;
    }

    public LastMatchCard getLastMatch() {
        return lastMatch;
    }

    public Matches getMatches() {
        return matches;
    }

    public String getPrizeLink() {
        return prizeLink;
    }

    public PromotionCard getPromotionCard() {
        return promotionCard;
    }

    /**
     * Returns null instead of an empty list in three cases: matches is absent, its list is null,
     * or the list has no entries. Callers therefore need only one null check. For example, an
     * empty "today_matches_list" from the server comes back here as null.
     */
    public List<TodayMatches> getTodayMatch() {
        if (matches != null && matches.getTodayMatches() != null && !matches.getTodayMatches().isEmpty()) {
            return matches.getTodayMatches();
        }
        return null;
    }

    public UserCard getUserCard() {
        return userCard;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(flag);
        // writeParcelable records each object's class name before its fields and accepts null, so
        // any of these five cards may be missing.
        parcel.writeParcelable(userCard, i);
        parcel.writeParcelable(dailyStrike, i);
        parcel.writeParcelable(matches, i);
        parcel.writeParcelable(lastMatch, i);
        parcel.writeParcelable(promotionCard, i);
    }

    public static final Creator<OnBoarding> CREATOR = new Creator<OnBoarding>() {
        @Override
        public OnBoarding createFromParcel(Parcel parcel) {
            return new OnBoarding(parcel);
        }

        @Override
        public OnBoarding[] newArray(int i) {
            return new OnBoarding[i];
        }
    };


    public OnBoarding(Parcel parcel) {
        flag = parcel.readString();
        // Each read passes the class loader of the expected type, so readParcelable can find the
        // CREATOR for the class name written above.
        userCard = parcel.readParcelable(UserCard.class.getClassLoader());
        dailyStrike = parcel.readParcelable(DailyStrike.class.getClassLoader());
        matches = parcel.readParcelable(Matches.class.getClassLoader());
        lastMatch = parcel.readParcelable(LastMatchCard.class.getClassLoader());
        promotionCard = parcel.readParcelable(PromotionCard.class.getClassLoader());
    }
}
