/*
 * A confirmation request body that holds an int flag, free-text remarks and the reference id of
 * the payment being confirmed.
 */
package com.selbetix.ubercms_bc_sdk.data;

/**
 * JSON data of the collection server's calls.
 */
public class UberCmsBcConfirmationRequestModel {
    /**
     * An int whose values are not defined in this class. It defaults to 0, so a request built
     * without calling setConfirmationFlag sends 0.
     */
    private int confirmationFlag;
    private String confirmationRemarks;
    private String referenceId;

    public int getConfirmationFlag() {
        return confirmationFlag;
    }

    public void setConfirmationFlag(int confirmationFlag) {
        this.confirmationFlag = confirmationFlag;
    }

    public String getConfirmationRemarks() {
        return confirmationRemarks;
    }

    public void setConfirmationRemarks(String confirmationRemarks) {
        this.confirmationRemarks = confirmationRemarks;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }
}
