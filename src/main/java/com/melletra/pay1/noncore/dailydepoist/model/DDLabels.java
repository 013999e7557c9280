package com.melletra.pay1.noncore.dailydepoist.model;

/**
 * One kind of reserve offered on the daily deposit dashboard ("dd_labels"): its title, picture,
 * type and type id, and whether it is shown (show 0 hides it).
 */
public class DDLabels {

    private String title;
    private String image;
    private int type_id;
    private String type;
    private int show;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getShow() {
        return show;
    }

    public void setShow(int show) {
        this.show = show;
    }
}
