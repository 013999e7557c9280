/*
 * Wraps a list of EurekaDemandFetchResponseData records; the setter keeps the given list
 * reference, and data may be null or empty.
 */
package com.selbetix.ubercms_bc_sdk.cmsdata;

import java.util.List;

/**
 * JSON data of the collection server's calls.
 */
public class EurekaForbesDemandFetchResponseModel {
    private List<EurekaDemandFetchResponseData> data;

    public List<EurekaDemandFetchResponseData> getData() {
        return data;
    }

    public void setData(List<EurekaDemandFetchResponseData> data) {
        this.data = data;
    }
}
