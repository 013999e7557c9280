/*
 * Search callbacks: one for a parsed CardInfoEntity, one for an int error code.
 */
package com.dorvovan.oaf.api.cardReader;

public interface OnCardReaderListener {

    public void onSearchResult(CardInfoEntity result);

    public void onSearchFail(int errorCode);

}
