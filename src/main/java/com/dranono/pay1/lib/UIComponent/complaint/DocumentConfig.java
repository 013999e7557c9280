package com.dranono.pay1.lib.UIComponent.complaint;

import org.json.JSONArray;

/**
 * A complaint tag's "document_config": how many documents of which type go with the complaint, and
 * the label of each.
 */
public class DocumentConfig {

    private String count;
    private String type;
    private JSONArray labels;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public JSONArray getLabels() {
        return labels;
    }

    public void setLabels(JSONArray labels) {
        this.labels = labels;
    }
}
