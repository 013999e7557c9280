package com.dspread.xnpos.bt2mode.dbridge;

// SKELETON
public class c {
}
