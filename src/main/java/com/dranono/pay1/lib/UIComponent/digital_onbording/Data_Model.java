package com.dranono.pay1.lib.UIComponent.digital_onbording;

/**
 * One document tile of the extraction screen: the document's JSON, the picture shown for it and
 * whether it has been uploaded.
 */
public class Data_Model {

    private String docData;
    private String image;
    private boolean uploaded;

    public String getDocData() {
        return docData;
    }

    public void setDocData(String docData) {
        this.docData = docData;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public boolean isUploaded() {
        return uploaded;
    }

    public void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }
}
