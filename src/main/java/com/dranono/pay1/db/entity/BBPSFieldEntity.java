/*
 * Room entity for table bbps_product_field that stores one input-field row and implements
 * BBPSField, so stored rows can be used wherever that interface is read. Room writes each column
 * through the setters and reads it back through the getters. Fields marked with ColumnInfo keep
 * their snake_case column names even if the Java field is renamed. Renaming an unannotated field
 * such as label, regex or sample changes its column name and with it the table schema.
 */
package com.dranono.pay1.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.dranono.pay1.model.BBPSField;

@Entity(tableName = "bbps_product_field")
public class BBPSFieldEntity implements BBPSField {

    @ColumnInfo(name = "bill_fetch")
    private boolean billFetch;

    @ColumnInfo(name = "check_input_param")
    private String checkInputParam;

    @PrimaryKey(autoGenerate = true)
    private int id;

    private String input;

    private String label;

    @ColumnInfo(name = "masked_flag")
    private String maskedFlag;

    private String param;

    /**
     * productId is a plain int column that groups field rows. Nothing here declares it a foreign
     * key or an index, so Room checks nothing about the value.
     */
    @ColumnInfo(name = "product_id")
    private int productId;

    private String regex;

    private String sample;


    @Override
    public boolean getBillFetch() {
        return billFetch;
    }

    @Override
    public String getCheckInputParam() {
        return checkInputParam;
    }

    public int getId() {
        return id;
    }

    @Override
    public String getInput() {
        return input;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public String getMaskedFlag() {
        return maskedFlag;
    }

    @Override
    public String getParam() {
        return param;
    }

    @Override
    public int getProductId() {
        return productId;
    }

    @Override
    public String getRegex() {
        return regex;
    }

    @Override
    public String getSample() {
        return sample;
    }

    public void setBillFetch(boolean billFetch) {
        this.billFetch = billFetch;
    }

    public void setCheckInputParam(String check_input_param) {
        this.checkInputParam = check_input_param;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInput(String input) {
        this.input = input;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setMaskedFlag(String masked_flag) {
        this.maskedFlag = masked_flag;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setRegex(String regex) {
        this.regex = regex;
    }

    public void setSample(String sample) {
        this.sample = sample;
    }
}
