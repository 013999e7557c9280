/*
 * Plain mutable state for one timeline row: an id fixed at construction, plus the step's JSON and
 * display settings that are filled in through setters. The line, icon and background values and
 * the JSON can be read back; the description, image and the three text colours have only setters.
 */
package com.dranono.pay1.ui.loan.ui;

import android.graphics.Bitmap;

import org.json.JSONObject;

/**
 * One step of the loan application timeline: the step's JSON from the server and how its row is
 * drawn (icon, icon and background size in dp, the colour and width of the line below it, text
 * colours).
 */
public class TimelineRow {

    /**
     * Set once in the constructor; nothing here reads it back.
     */
    private final int id;
    /**
     * Null until setItemJsonObject runs.
     */
    private JSONObject itemJsonObject;
    private String description;
    /**
     * Null until setImage runs.
     */
    private Bitmap image;
    /**
     * Every int setting stays 0 until its setter runs. For a colour int, 0 is fully transparent;
     * for a size, 0 means no size.
     */
    private int bellowLineColor;
    private int bellowLineSize;
    private int imageSize;
    private int backgroundColor;
    private int backgroundSize;
    private int dateColor;
    private int titleColor;
    private int descriptionColor;

    public TimelineRow(int id) {
        this.id = id;
    }

    public JSONObject getItemJsonObject() {
        return itemJsonObject;
    }

    public void setItemJsonObject(JSONObject itemJsonObject) {
        this.itemJsonObject = itemJsonObject;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImage(Bitmap image) {
        this.image = image;
    }

    public int getBellowLineColor() {
        return bellowLineColor;
    }

    public void setBellowLineColor(int bellowLineColor) {
        this.bellowLineColor = bellowLineColor;
    }

    public int getBellowLineSize() {
        return bellowLineSize;
    }

    public void setBellowLineSize(int bellowLineSize) {
        this.bellowLineSize = bellowLineSize;
    }

    public int getImageSize() {
        return imageSize;
    }

    public void setImageSize(int imageSize) {
        this.imageSize = imageSize;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int getBackgroundSize() {
        return backgroundSize;
    }

    public void setBackgroundSize(int backgroundSize) {
        this.backgroundSize = backgroundSize;
    }

    public void setDateColor(int dateColor) {
        this.dateColor = dateColor;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    public void setDescriptionColor(int descriptionColor) {
        this.descriptionColor = descriptionColor;
    }
}
