package com.mf.mpos.lefu;

// SKELETON
public class ActiveM1CardListener {
}
