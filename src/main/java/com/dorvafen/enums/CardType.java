package com.dorvafen.enums;

/** Kind of card read. */
public enum CardType {
    MAGNETIC, ICC, RF
}
