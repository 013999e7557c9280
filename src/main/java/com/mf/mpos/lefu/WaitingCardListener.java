package com.mf.mpos.lefu;

/** Card presented. Failures go to onError. */
public interface WaitingCardListener extends IOnError {
    void onWaitingCardSucc(CardType cardType);
}
