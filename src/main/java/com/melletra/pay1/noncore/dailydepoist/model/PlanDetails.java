/*
 * Plain Serializable record of a plan, holding its name, tenure in days, product id, lender
 * interest and a checked flag for marking a selection. Every field starts at its Java default
 * until the setters fill it.
 */
package com.melletra.pay1.noncore.dailydepoist.model;

import java.io.Serializable;

public class PlanDetails implements Serializable {
     private String name;
     private boolean isChecked;
     private int tenure_in_days,product_id;
     /**
      * Interest is held as a double here, whereas ProductDetails keeps lender_interest as a
      * String.
      */
     private double lender_interest;


     public PlanDetails() {
     }

     public double getLender_interest() {
          return lender_interest;
     }

     public String getName() {
          return name;
     }

     public int getProduct_id() {
          return product_id;
     }

     public int getTenure_in_days() {
          return tenure_in_days;
     }

     public boolean isChecked() {
          return isChecked;
     }

     public void setChecked(boolean checked) {
          isChecked = checked;
     }

     public void setLender_interest(double lender_interest) {
          this.lender_interest = lender_interest;
     }

     public void setName(String name) {
          this.name = name;
     }

     public void setProduct_id(int product_id) {
          this.product_id = product_id;
     }

     public void setTenure_in_days(int tenure_in_days) {
          this.tenure_in_days = tenure_in_days;
     }
}
