/*
 * Starts a card search configured by an entity, reporting to a listener; stopSearch ends it.
 */
package com.dorvovan.oaf.api.cardReader;

public interface CardReader {
    public void startSearch(CardReaderEntity cardReaderEntity, OnCardReaderListener listener);

    public void stopSearch();
}
