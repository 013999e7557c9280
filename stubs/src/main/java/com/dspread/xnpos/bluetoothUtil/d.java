package com.dspread.xnpos.bluetoothUtil;

// SKELETON
public class d {
}
