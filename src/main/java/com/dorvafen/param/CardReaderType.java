package com.dorvafen.param;

/** Reader used for a card read. */
public class CardReaderType {
}
