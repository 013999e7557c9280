package com.dranono.pay1.lib.UIComponent.complaint;

import android.content.Context;

import java.util.List;

/**
 * The complaint list of the day-by-day complaints screen: the same rows as ComplaintAdapter, with
 * no comment lists, and a listener for the screen's date changes.
 */
public class ComplaintAdapterNew extends ComplaintAdapter {

    /**
     * Told when the list is to show the complaints of another date ("yyyy-MM-dd").
     */
    public interface UpdateListByDate {
        void getUpdatedComplaintsListByDate(String date);
    }

    private final UpdateListByDate updateListByDate;

    public ComplaintAdapterNew(Context mContext, List<ComplaintData> complaints, UpdateListByDate updateListByDate) {
        super(complaints, mContext, null);
        this.updateListByDate = updateListByDate;
    }
}
