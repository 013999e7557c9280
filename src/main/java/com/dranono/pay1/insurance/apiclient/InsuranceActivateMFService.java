/*
 * Adds a reference_code value, read through getReferenceCode, to the SimpleResponse fields.
 */
package com.dranono.pay1.insurance.apiclient;

import com.dranono.pay1.insurance.insurance.entity.SimpleResponse;

public class InsuranceActivateMFService extends SimpleResponse {
    private String reference_code;

    public String getReferenceCode() {
        return reference_code;
    }
}
