package com.dorvafen.param;

/** Transaction kind of a card wait. */
public class TransactionType {
}
