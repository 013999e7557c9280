package com.dspread.xnpos.bt2mode.dbridge4;

// SKELETON
public class c {
}
