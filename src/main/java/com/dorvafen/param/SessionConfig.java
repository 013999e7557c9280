package com.dorvafen.param;

/** Session settings of a card wait. */
public class SessionConfig {
}
