package com.dranono.pay1.db.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room table of the states a bill payment product can be limited to, keyed by the server's state
 * id. toString gives the name, which is what a spinner of states shows.
 */
@Entity(tableName = "bbps_state")
public class BBPSStates {

    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "state_id")
    private String stateId = "";

    @ColumnInfo(name = "state_name")
    private String stateName;

    @NonNull
    public String getStateId() {
        return stateId;
    }

    public void setStateId(@NonNull String stateId) {
        this.stateId = stateId;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    @NonNull
    @Override
    public String toString() {
        return stateName;
    }
}
