package com.dorvafen.param;

/** Card handling options of a card wait. */
public class CardOptions {
}
