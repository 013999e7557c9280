/*
 * Card kinds; CardInfoEntity chooses one from the response's first byte.
 */
package com.dorvovan.oaf.api.cardReader;

public enum CardType {
    MSR, ICC, RF;
}
