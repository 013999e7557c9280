package com.mf.mpos.lefu;

/** Cards accepted while waiting for a card. */
public enum WaitCardType {
    MAGNETIC_CARD, IC_CARD, MAGNETIC_IC_CARD
}
