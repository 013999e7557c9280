package com.mf.mpos.lefu;

/** Authentication data for an M1 (MIFARE) card sector. */
public class M1CardAuthModel {
}
