/*
 * Holds what one permission row shows: a title, a text, a permission string and an icon resource
 * id, all settable after construction.
 */
package com.dranono.pay1.lib.UIComponent;

public class PermissionModel {

    private String permission;
    private String title;
    private String text;
    private int icon;

    /**
     * Parameters come in the order title, text, permission, icon, which differs from the field
     * declarations.
     */
    public PermissionModel(String title, String text, String permission, int icon) {
        this.title = title;
        this.text = text;
        this.permission = permission;
        this.icon = icon;
    }

    public int getIcon() {
        return icon;
    }

    public String getPermission() {
        return permission;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
