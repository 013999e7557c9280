/*
 * Models a contest's question sheet as Gson reads it: question options, batting and bowling
 * candidate lists, team-wise splits, the user's saved answers and the match status. The getters
 * filter these raw lists. Questions of category "6" are kept out of getQuestionOptions and feed
 * the default question id and the match points. Player lists are cut down by tag when
 * no_of_players is 5. The user's saved picks are comma-separated id strings in UserAnswers, and
 * they are mapped back to TeamPlayer objects from batList and bowlList. Parcel support copies
 * every field except the two team-wise groups, in one fixed order.
 */
package com.dranono.pay1.cricketfantasy.data.remote;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ContestQuestions extends ErrorCodeResponse implements Parcelable {

    @SerializedName("flag")
    private String flag;
    @SerializedName("is_registered")
    private boolean isRegistered;
    @SerializedName("que_options")
    private List<QueOptions> questionOptions;
    @SerializedName("bowl_list")
    private ArrayList<TeamPlayer> bowlList;
    @SerializedName("bat_list")
    private ArrayList<TeamPlayer> batList;
    @SerializedName("bat_list_team_wise")
    private BatBolListTeamWise batListTeamWise;
    @SerializedName("bowl_list_team_wise")
    private BatBolListTeamWise bolListTeamWise;
    /**
     * Switches getMatchPoints between paying points only for a correct answer and showing the
     * points on offer.
     */
    @SerializedName("match_completed_flag")
    private boolean isMatchCompleated;
    @SerializedName("bowl_points")
    private String bowlPoints;
    @SerializedName("bat_points")
    private String batPoints;
    @SerializedName("user_ans")
    private UserAnswers userAns;
    @SerializedName("no_of_players")
    private int numberOfPlayers;

    public ContestQuestions() {
    }


    /**
     * Appends to the list that Gson or the Parcel constructor filled; the no-argument constructor
     * leaves it null until one of them runs.
     */
    public void addQuestionOptions(QueOptions option) {
        questionOptions.add(option);
    }

    /**
     * Scans the full batList, not the filtered result of getBatList, and keeps the players tagged
     * exactly "AR".
     */
    public ArrayList<TeamPlayer> getAllRounderList() {
        ArrayList<TeamPlayer> rounderList = new ArrayList<>();
        for (TeamPlayer player : batList) {
            if (player.getTag().equals("AR")) {
                rounderList.add(player);
            }
        }
        return rounderList;
    }

    public String getAllRounderPoints() {
      return "0";

    }

    /**
     * Example: with no_of_players 5 and batList tagged BAT, AR, BAT, the two BAT players come
     * back. With any other count the full list comes back unchanged, all-rounders included.
     */
    public ArrayList<TeamPlayer> getBatList() {
        ArrayList<TeamPlayer> battingList = new ArrayList<>();
        for (TeamPlayer player : batList) {
            if (player.getTag().equals("BAT")) {
                battingList.add(player);
            }
        }

        if (numberOfPlayers != 5)
            return batList;
        else {
            return battingList;
        }
    }

    public BatBolListTeamWise getBatListTeamWise() {
        return batListTeamWise;
    }

    public String getBatPoints() {
        return batPoints;
    }

    public BatBolListTeamWise getBolListTeamWise() {
        return bolListTeamWise;
    }

    /**
     * Uses the same rule as getBatList: players are filtered by the tag "BOWL" only when
     * no_of_players is 5, and otherwise the raw bowlList is returned.
     */
    public ArrayList<? extends Parcelable> getBowlList() {
        ArrayList<TeamPlayer> bowlingList = new ArrayList<>();
        for (TeamPlayer player : bowlList) {
            if (player.getTag().equals("BOWL")) {
                bowlingList.add(player);
            }
        }

        if (numberOfPlayers != 5)
            return bowlList;
        else {
            return bowlingList;
        }

    }

    public String getBowlPoints() {
        return bowlPoints;
    }

    /**
     * Returns the id of the first category "6" option, or an empty string when there is none.
     */
    public String getDefaultQuestionID() {
        for (QueOptions option : questionOptions) {
            if (option.getCategory().equals("6")) {
                return option.getQueId();
            }
        }
        return "";
    }

    public String getFlag() {
        return flag;
    }

    /**
     * Walks the category "6" options in order. Before the match is completed, the first such
     * option's points are returned at once. After completion, an option counts only if UserAnswers
     * holds an answer for its id and that answer is correct; otherwise the loop moves on. Example:
     * in a completed match where the first category 6 answer is wrong and the second is right, the
     * second option's points are returned; if none is right, "0" is returned.
     */
    public String getMatchPoints() {
        QList list = null;

        for (QueOptions option : questionOptions) {
            if (option.getCategory().equals("6")) {
                if (userAns != null) {
                    list = userAns.getQuestion(option.getQueId());
                }

                if (isMatchCompleated && list != null && list.isCorrect()) {
                    return option.getPoints();
                } else if (!isMatchCompleated) {
                    return option.getPoints();
                }

            }
        }

        return "0";
    }

    public int getNumberOfPlayers() {
        return numberOfPlayers;
    }

    /**
     * Builds a new list without the category "6" options, so a caller that adds to it does not
     * change questionOptions.
     */
    public List<QueOptions> getQuestionOptions() {
        List<QueOptions> options = new ArrayList<>();
        for (QueOptions option : questionOptions) {
            if (!option.getCategory().equals("6"))
                options.add(option);
        }
        return options;
    }


    /**
     * Matches the ids from index 3 onward against batList, so a selection string with three or
     * fewer ids gives an empty list. Example: "11,12,13,14,15" returns the players with ids 14 and
     * 15, in that order.
     */
    public ArrayList<TeamPlayer> getSelectedAllrounderList() {
        ArrayList<TeamPlayer> arList = new ArrayList<>();
        if (userAns != null && userAns.getBatAnsList() != null) {
            String[] selList = userAns.getBatAnsList().split(",");
            // entries after the first three batting picks are all-rounders
            for (int i = 3; i <= selList.length - 1; i++) {
                for (TeamPlayer player : batList) {
                    if (player.getPlayerId().equals(selList[i])) {
                        arList.add(player);
                    }
                }
            }
        }
        return arList;
    }

    /**
     * Returns a player for every id in the saved batting string, all-rounder picks included, in
     * the order of the string. Ids not found in batList are skipped, and a null UserAnswers or a
     * null string gives an empty list.
     */
    public ArrayList<TeamPlayer> getSelectedBatsmanList() {
        ArrayList<TeamPlayer> batsmenList = new ArrayList<>();
        if (userAns != null && userAns.getBatAnsList() != null) {
            String[] selList = userAns.getBatAnsList().split(",");

            for (String aSelList : selList) {
                for (TeamPlayer player : batList) {
                    if (player.getPlayerId().equals(aSelList)) {
                        batsmenList.add(player);
                    }
                }
            }

        }
        return batsmenList;
    }

    /**
     * Maps the saved bowling string against bowlList the same way the batting picks are mapped; a
     * null UserAnswers or a null string gives an empty list.
     */
    public ArrayList<TeamPlayer> getSelectedBowlerList() {
        ArrayList<TeamPlayer> bowlerList = new ArrayList<>();

        if (userAns != null && userAns.getBowlAnsList() != null) {
            String[] selList = userAns.getBowlAnsList().split(",");

            for (String aSelList : selList) {
                for (TeamPlayer player : bowlList) {
                    if (player.getPlayerId().equals(aSelList)) {
                        bowlerList.add(player);
                    }
                }
            }
        }
        return bowlerList;
    }

    public UserAnswers getUserAns() {
        return userAns;
    }


    public boolean isMatchCompleated() {
        return isMatchCompleated;
    }

    public boolean isRegistered() {
        return isRegistered;
    }

    public void setBatListTeamWise(BatBolListTeamWise batListTeamWise) {
        this.batListTeamWise = batListTeamWise;
    }

    public void setBolListTeamWise(BatBolListTeamWise bolListTeamWise) {
        this.bolListTeamWise = bolListTeamWise;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. The team-wise groups are
     * not read, so they stay null on the copy.
     */
    public ContestQuestions(Parcel in) {
        this.flag = in.readString();
        this.isRegistered = in.readByte() != 0;
        this.questionOptions = in.createTypedArrayList(QueOptions.CREATOR);
        this.bowlList = in.createTypedArrayList(TeamPlayer.CREATOR);
        this.batList = in.createTypedArrayList(TeamPlayer.CREATOR);
        this.isMatchCompleated = in.readByte() != 0;
        this.bowlPoints = in.readString();
        this.batPoints = in.readString();
        this.userAns = in.readParcelable(UserAnswers.class.getClassLoader());
        this.numberOfPlayers = in.readInt();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each boolean goes as a single byte, 1 for true, and userAns goes as a nested Parcelable. A
     * new field must be added both here and in the Parcel constructor, at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(flag);
        dest.writeByte(this.isRegistered ? (byte) 1 : (byte) 0);
        dest.writeTypedList(questionOptions);
        dest.writeTypedList(bowlList);
        dest.writeTypedList(batList);
        dest.writeByte(this.isMatchCompleated ? (byte) 1 : (byte) 0);
        dest.writeString(bowlPoints);
        dest.writeString(batPoints);
        dest.writeParcelable(userAns, flags);
        dest.writeInt(numberOfPlayers);
    }


    public static final Parcelable.Creator<ContestQuestions> CREATOR = new Parcelable.Creator<ContestQuestions>() {
        public ContestQuestions createFromParcel(Parcel source) {
            return new ContestQuestions(source);
        }

        public ContestQuestions[] newArray(int size) {
            return new ContestQuestions[size];
        }
    };
}
