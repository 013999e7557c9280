package com.dorvafen.request;

/** Options of a card read (ReadCardRequest). */
public class ReadCardOptions {
}
