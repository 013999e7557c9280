/*
 * Gson holder for one answered question: its id, the given answer and the correct answer.
 */
package com.dranono.pay1.cricketfantasy.data.remote;

import com.google.gson.annotations.SerializedName;

public class QList {

    @SerializedName("id")
    private String id;

    @SerializedName("ans")
    private String ans;

    @SerializedName("correct_ans")
    private String correctAns;

    public String getAns() {
        return ans;
    }

    public String getCorrectAns() {
        return correctAns;
    }

    public String getId() {
        return id;
    }

    /**
     * Compares ans with correctAns using an exact, case-sensitive String.equals, so "A" against
     * "a" gives false.
     */
    public boolean isCorrect() {
        if (ans.equals(correctAns)) {
            return true;
        } else return false;
    }
}
