/*
 * Parcelable contract exposing date, difference and sales text and a Report2 list.
 */
package com.dranono.pay1.banking_service.aeps.model;

import android.os.Parcelable;

import java.util.ArrayList;

public interface ReportDetails extends Parcelable {

    String getDate();
    String getDifference();
    String getSales();

    ArrayList<Report2> getReportList();
}
