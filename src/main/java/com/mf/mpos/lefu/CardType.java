package com.mf.mpos.lefu;

/** Card presented to the reader. */
public enum CardType {
    MAGNETIC_CARD, IC_CARD, RF_CARD
}
