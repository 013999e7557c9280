package com.dspread.xnpos.otg;

// SKELETON
public class i {
}
