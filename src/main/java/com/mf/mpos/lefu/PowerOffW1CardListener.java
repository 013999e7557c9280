package com.mf.mpos.lefu;

// SKELETON
public class PowerOffW1CardListener {
}
