/*
 * Plain data holder for one marketing material entry: its type, dimension, two language fields,
 * the service and group it belongs to, an image URL and a numeric id, each exposed through a
 * getter and a setter. Nothing here reads, checks or derives values, so every String field stays
 * null and every int field stays 0 until its setter runs.
 */
package com.dranono.pay1.ui.marketingmaterials;

public class MarketingMaterialDetails {

    private String type;
    private String dimension;
    /**
     * language and lang are two independent fields, and no setter copies one into the other, so a
     * caller must set whichever one it later reads.
     */
    private String language;
    private String service_name;
    /**
     * service_id and material_id are ints while group_id is a String, so an unset id reads back as
     * 0 rather than null.
     */
    private int service_id;
    private String group_id;
    private String group_name;
    private String material_img_url;
    private String lang;
    private int material_id;

    public String getDimension() {
        return dimension;
    }

    public String getGroup_id() {
        return group_id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public String getLang() {
        return lang;
    }

    public String getLanguage() {
        return language;
    }

    public int getMaterial_id() {
        return material_id;
    }

    public String getMaterial_img_url() {
        return material_img_url;
    }

    public int getService_id() {
        return service_id;
    }

    public String getService_name() {
        return service_name;
    }

    public String getType() {
        return type;
    }

    public void setDimension(String dimension) {
        this.dimension = dimension;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setMaterial_id(int material_id) {
        this.material_id = material_id;
    }

    public void setMaterial_img_url(String material_img_url) {
        this.material_img_url = material_img_url;
    }

    public void setService_id(int service_id) {
        this.service_id = service_id;
    }

    public void setService_name(String service_name) {
        this.service_name = service_name;
    }

    public void setType(String type) {
        this.type = type;
    }
}
