package com.mf.yeepay.mpos.support;

/** Steps of a card read and PIN entry on a terminal. */
public interface MposCardListener {
    void notifyReadCard();

    void readCardSuccess(MposCardInfo info);

    void failReadCard();

    void cancelReadCard();

    void notifyPinInput();

    void inputPinSuccess(MposCardInfo info);

    void cancelPinInput();

    void emvSecondIssuanceSuccess(MposCardInfo info);
}
