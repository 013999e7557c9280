package com.mf.mpos.lefu;

/** One line to print on the terminal printer. */
public class MPosPrintLine {
}
