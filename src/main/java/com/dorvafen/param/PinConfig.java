package com.dorvafen.param;

/** PIN entry settings of a card wait. */
public class PinConfig {
}
