package com.newland.mtype.module.common.printer;

// SKELETON
public class Printer {
}
