/*
 * Room entity that stores one category row in table bbps_category and exposes it through the
 * BBPSCategory interface. Room fills the row through the setters, and callers read it through the
 * interface getters.
 */
package com.dranono.pay1.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.dranono.pay1.model.BBPSCategory;

@Entity(tableName = "bbps_category")
public class BBPSCategoryEntity implements BBPSCategory {

    private String catIconUrl;

    @PrimaryKey
    private int catId;

    private String catName;

    private int showStateSelection;


    @Override
    public String getCatIconUrl() {
        return catIconUrl;
    }

    @Override
    public int getCatId() {
        return catId;
    }

    @Override
    public String getCatName() {
        return catName;
    }

    @Override
    public int getShowStateSelection() {
        return showStateSelection;
    }

    public void setCatIconUrl(String catIconUrl) {
        this.catIconUrl = catIconUrl;
    }

    public void setCatId(int catId) {
        this.catId = catId;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public void setShowStateSelection(int showStateSelection) {
        this.showStateSelection = showStateSelection;
    }
}
