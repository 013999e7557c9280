/*
 * Mutable holder for a mobile number with its area, area name, operator code and name, and product
 * id, all strings reached through plain getters and setters.
 */
package com.dranono.pay1.model;

public class MobileNumber {
    /**
     * Fields are package-private, so classes in this package can also read or write them without
     * the accessors; each is null until set.
     */
    String area;
    String area_name;
    String number;
    String operator;
    String opr_name;
    String product_id;

    public String getArea() {
        return area;
    }

    public String getArea_name() {
        return area_name;
    }

    public String getNumber() {
        return number;
    }

    public String getOperator() {
        return operator;
    }

    public String getOpr_name() {
        return opr_name;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setOpr_name(String opr_name) {
        this.opr_name = opr_name;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

}
