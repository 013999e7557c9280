package com.dranono.pay1.lib.UIComponent.complaint;

/**
 * A complaint reason ("tag") offered for a transaction, with its turnaround time and the documents
 * it asks for. Spinners show it through toString(), which is the reason text.
 */
public class TagDetails {

    private int id;
    private String tag;
    private String serviceId;
    private String tatTime;
    private String note;
    private String response;
    private DocumentConfig docConfig;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getTatTime() {
        return tatTime;
    }

    public void setTatTime(String tatTime) {
        this.tatTime = tatTime;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public DocumentConfig getDocConfig() {
        return docConfig;
    }

    public void setDocConfig(DocumentConfig docConfig) {
        this.docConfig = docConfig;
    }

    @Override
    public String toString() {
        return tag;
    }
}
