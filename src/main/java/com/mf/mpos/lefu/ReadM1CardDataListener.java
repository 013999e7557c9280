package com.mf.mpos.lefu;

// SKELETON
public class ReadM1CardDataListener {
}
