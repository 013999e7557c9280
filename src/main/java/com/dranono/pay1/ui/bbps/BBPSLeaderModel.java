/*
 * Plain data holder for one leaderboard row parsed from the server reply: name, user and retailer
 * ids, and transaction count. The activity sets selected to mark the row at the intent's rank, and
 * the adapter reads the name, count and selected flag. The fields are public and also have getters
 * and setters.
 */
package com.dranono.pay1.ui.bbps;

public class BBPSLeaderModel {
    public String name;
    /**
     * False by default, so a row stays unhighlighted until the activity selects it.
     */
    public boolean selected;
    public int user_id;
    public int retailer_id;
    public int txn_count;
    public int rank;

    public String getName() {
        return name;
    }

    public int getRank() {
        return rank;
    }

    public int getRetailer_id() {
        return retailer_id;
    }

    public int getTxn_count() {
        return txn_count;
    }

    public int getUser_id() {
        return user_id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setRetailer_id(int retailer_id) {
        this.retailer_id = retailer_id;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTxn_count(int txn_count) {
        this.txn_count = txn_count;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
