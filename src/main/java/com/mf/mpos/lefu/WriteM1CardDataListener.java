package com.mf.mpos.lefu;

// SKELETON
public class WriteM1CardDataListener {
}
