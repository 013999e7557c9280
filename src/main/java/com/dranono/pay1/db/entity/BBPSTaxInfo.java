/*
 * Room entity for table bbps_tax_info that holds one row of limits and rates as int and float
 * columns. Unlike the other entities here it implements no model interface, so callers use this
 * class directly.
 */
package com.dranono.pay1.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "bbps_tax_info")
public class BBPSTaxInfo {

    private float fixed;

    @PrimaryKey(autoGenerate = true)
    private int id;

    /**
     * lowerLimit and upperLimit are independent int columns. Nothing in this class checks that the
     * lower limit stays below the upper one, or that the limits of different rows do not overlap.
     */
    @ColumnInfo(name = "lower_limit")
    private int lowerLimit;

    @ColumnInfo(name = "service_tax")
    private int serviceTax;

    private float tds;

    @ColumnInfo(name = "upper_limit")
    private int upperLimit;

    private float variable;


    public float getFixed() {
        return fixed;
    }

    public int getId() {
        return id;
    }

    public int getLowerLimit() {
        return lowerLimit;
    }

    public int getServiceTax() {
        return serviceTax;
    }

    public float getTds() {
        return tds;
    }

    public int getUpperLimit() {
        return upperLimit;
    }

    public float getVariable() {
        return variable;
    }

    public void setFixed(float fixed) {
        this.fixed = fixed;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLowerLimit(int lowerLimit) {
        this.lowerLimit = lowerLimit;
    }

    public void setServiceTax(int serviceTax) {
        this.serviceTax = serviceTax;
    }

    public void setTds(float tds) {
        this.tds = tds;
    }

    public void setUpperLimit(int upperLimit) {
        this.upperLimit = upperLimit;
    }

    public void setVariable(float variable) {
        this.variable = variable;
    }
}
