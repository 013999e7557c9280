/*
 * Holds one inbox notification as plain fields, with no Gson annotations and no constructor
 * arguments, so whoever reads the server's list fills it field by field through the setters. Every
 * field has a setter, but only the id, status, title, message, icon image and timestamp have
 * getters. The picture and the call-to-action buttons stay as raw org.json values instead of being
 * mapped to types of their own.
 */
package com.dranono.pay1.model;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One notification of the app inbox, as the inbox reads it from the server's "notification" list.
 */
public class NotificationDetails {
    /**
     * The only numeric field; every other scalar, the status included, is kept as the server's
     * string.
     */
    private int id;
    private String status;
    private String user_id;
    private String app_name;
    private String title;
    private String message;
    private String type;
    private String notificationType;
    private String channel;
    private String priority;
    private String in_app;
    private String secondary_notification;
    private String receiver;
    private String icon_image;
    private String timestamp;
    /**
     * Kept as the JSON object and array they arrived as, so their inner keys are not checked when
     * the object is filled.
     */
    private JSONObject image;
    private JSONArray c2a_button;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getIcon_image() {
        return icon_image;
    }

    public String getTimestamp() {
        return timestamp;
    }

    /**
     * Status is the one field with both a getter and a setter, so a caller holding the object can
     * change it after it is filled.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public void setIn_app(String in_app) {
        this.in_app = in_app;
    }

    public void setSecondary_notification(String secondary_notification) {
        this.secondary_notification = secondary_notification;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public void setIcon_image(String icon_image) {
        this.icon_image = icon_image;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setImage(JSONObject image) {
        this.image = image;
    }

    public void setC2a_button(JSONArray c2a_button) {
        this.c2a_button = c2a_button;
    }
}
