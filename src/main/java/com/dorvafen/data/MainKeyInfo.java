package com.dorvafen.data;

/** Master key state of the terminal. */
public class MainKeyInfo {
}
