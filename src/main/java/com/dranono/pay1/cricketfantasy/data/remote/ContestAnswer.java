/*
 * Collects one user's entry for a contest: the chosen batting and bowling player ids as
 * comma-separated strings, plus a map from question id to answer id, laid out for Gson under the
 * annotated keys. The constructor adds the all-rounder ids to both lists. The add, remove and
 * clear methods change the map object that was passed in.
 */
package com.dranono.pay1.cricketfantasy.data.remote;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class ContestAnswer {
    @SerializedName("contest_id")
    private String contestId;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("questionAnswerMap")
    private HashMap<String, String> questionAnswerMap;
    @SerializedName("bat_list")
    private String batList;
    @SerializedName("bowl_list")
    private String bowlList;

    public ContestAnswer(String contestId, String userId, String batList, String bowlList,
                         HashMap<String, String> questionAnswerMap, String arList) {
        this.contestId = contestId;
        this.userId = userId;
        // Example: batList "4,7", bowlList "2,9" and arList "5" give "4,7,5" and "2,9,5". The
        // setters later replace the joined value as a whole.
        this.batList = (batList + ","+arList);
        this.bowlList = (bowlList + "," + arList);
        this.questionAnswerMap = questionAnswerMap;
    }

    /**
     * Puts the pair into the shared map, so a second answer for the same question id replaces the
     * first.
     */
    public void addQuestionAnswer(String questionId, String answerId) {
        this.questionAnswerMap.put(questionId, answerId);
    }

    public void clearQuestionAnswer() {
        this.questionAnswerMap.clear();
    }

    public String getBatList() {
        return batList;
    }

    public String getBowlList() {
        return bowlList;
    }

    public String getContestId() {
        return contestId;
    }

    public String getUserId() {
        return userId;
    }

    public void removeQuestion(String questionId) {
        this.questionAnswerMap.remove(questionId);
    }

    public void setBatList(String batList){
        this.batList=batList;
    }

    public void setBowlList(String bowlList){
        this.bowlList=bowlList;
    }

    public void setContestId(String contestId){
        this.contestId=contestId;
    }

    public void setUserId(String userId) {
        this.userId=userId;
    }
}
