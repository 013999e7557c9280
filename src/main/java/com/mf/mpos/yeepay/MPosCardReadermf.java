package com.mf.mpos.yeepay;

import com.mf.yeepay.mpos.support.MPosCardReader;

/** Card reader of an MF terminal; card reads go through Controler. */
public class MPosCardReadermf implements MPosCardReader {
}
