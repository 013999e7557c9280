/*
 * Adds one Policy object to the fields inherited from SimpleResponse.
 */
package com.dranono.pay1.insurance.insurance.entity;

public class PolicySuccessResponse extends SimpleResponse {
    private Policy policy;

    public Policy getPolicy() {
        return policy;
    }
}
