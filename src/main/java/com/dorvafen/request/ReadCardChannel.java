package com.dorvafen.request;

/** Reader channel of a card read (ReadCardRequest). */
public class ReadCardChannel {
}
