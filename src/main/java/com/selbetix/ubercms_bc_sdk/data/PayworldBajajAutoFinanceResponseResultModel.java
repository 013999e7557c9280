package com.selbetix.ubercms_bc_sdk.data;

/**
 * JSON data of the collection server's calls.
 */
public class PayworldBajajAutoFinanceResponseResultModel {
    private Object consumerData;

    public Object getConsumerData() {
        return consumerData;
    }

    public void setConsumerData(Object consumerData) {
        this.consumerData = consumerData;
    }
}
