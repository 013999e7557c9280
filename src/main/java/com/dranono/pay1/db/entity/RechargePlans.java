/*
 * Room entity for table recharge_plans that is also Parcelable, so a row read from the database
 * can be placed in an Intent or Bundle and rebuilt on the receiving side. writeToParcel and the
 * Parcel constructor must handle the same fields in the same order, and Android rebuilds instances
 * through the static CREATOR field. All columns except id and showFlag are Strings, amount
 * included, so any arithmetic on them needs parsing by the caller.
 */
package com.dranono.pay1.db.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "recharge_plans")
public class RechargePlans implements Parcelable {

    @PrimaryKey(autoGenerate = true)
    private int id;

    @ColumnInfo(name = "plan_amount")
    private String planAmount;

    @ColumnInfo(name = "plan_validity")
    private String planValidity;

    @ColumnInfo(name = "plan_description")
    private String planDescription;

    @ColumnInfo(name = "show_flag")
    private boolean showFlag;

    @ColumnInfo(name = "circle_id")
    private String circleId;

    @ColumnInfo(name = "plan_type")
    private String planType;

    @ColumnInfo(name = "operator_id")
    private String operatorID;

    public String getCircleId() {
        return circleId;
    }

    public int getId() {
        return id;
    }

    public String getOperatorID() {
        return operatorID;
    }

    public String getPlanAmount() {
        return planAmount;
    }

    public String getPlanDescription() {
        return planDescription;
    }

    public String getPlanType() {
        return planType;
    }

    public String getPlanValidity() {
        return planValidity;
    }

    public boolean isShowFlag() {
        return showFlag;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOperatorID(String operatorID) {
        this.operatorID = operatorID;
    }

    public void setPlanAmount(String plan_amount) {
        this.planAmount = plan_amount;
    }

    public void setPlanDescription(String planDescription) {
        this.planDescription = planDescription;
    }

    public void setPlanType(String planType) {
        this.planType = planType;
    }

    public void setPlanValidity(String planValidity) {
        this.planValidity = planValidity;
    }

    public void setShowFlag(boolean showFlag) {
        this.showFlag = showFlag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields are written in the order id, amount, validity, description, flag, circle, type,
     * operator. A new field must go in the same position here and in the Parcel constructor, or
     * every later read picks up the wrong value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.planAmount);
        dest.writeString(this.planValidity);
        dest.writeString(this.planDescription);
        // A Parcel has no boolean write here, so the flag goes out as byte 1 or 0, and the reader
        // treats any non-zero byte as true.
        dest.writeByte(this.showFlag ? (byte) 1 : (byte) 0);
        dest.writeString(this.circleId);
        dest.writeString(this.planType);
        dest.writeString(this.operatorID);
    }

    /**
     * The no-argument constructor leaves every field at its default (0, null, false) until the
     * setters or Room fill it.
     */
    public RechargePlans() {
    }

    /**
     * Reads each field back in exactly the order writeToParcel wrote it. Reading a String where an
     * int was written, or the reverse, shifts every value after it.
     */
    public RechargePlans(Parcel in) {
        this.id = in.readInt();
        this.planAmount = in.readString();
        this.planValidity = in.readString();
        this.planDescription = in.readString();
        this.showFlag = in.readByte() != 0;
        this.circleId = in.readString();
        this.planType = in.readString();
        this.operatorID = in.readString();
    }

    /**
     * Android finds this public static field named CREATOR by reflection, so it must keep that
     * name. newArray only allocates an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<RechargePlans> CREATOR = new Parcelable.Creator<RechargePlans>() {
        @Override
        public RechargePlans createFromParcel(Parcel source) {
            return new RechargePlans(source);
        }

        @Override
        public RechargePlans[] newArray(int size) {
            return new RechargePlans[size];
        }
    };
}
