package com.dorvafen.param;

/** Card kinds accepted by a card wait. */
public class CardType {
}
