/*
 * Carries the parameters of a QR code to show on the terminal: how long to keep it, its x and y
 * position and the content string, as passed to Display.displayQRCodeOnTerminal. Values are stored
 * exactly as given, with no range checks.
 */
package com.dorvovan.oaf.api.display;

public class QRCodeEntity {
    public int keepTime;
    public int x_position;
    public int y_position;
    public String content;

    public String getContent() {
        return content;
    }

    public int getKeepTime() {
        return keepTime;
    }

    public int getX_position() {
        return x_position;
    }

    public int getY_position() {
        return y_position;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setKeepTime(int keepTime) {
        this.keepTime = keepTime;
    }

    public void setX_position(int x_position) {
        this.x_position = x_position;
    }

    public void setY_position(int y_position) {
        this.y_position = y_position;
    }

    /**
     * Leaves the ints at 0 and content null until the setters are called.
     */
    public QRCodeEntity(){}
    public QRCodeEntity(int keepTime,int x_position, int y_position, String content) {
        this.keepTime = keepTime;
        this.x_position = x_position;
        this.y_position =y_position ;
        this.content = content;
    }
}
