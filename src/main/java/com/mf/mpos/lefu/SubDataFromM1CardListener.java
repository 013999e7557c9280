package com.mf.mpos.lefu;

// SKELETON
public class SubDataFromM1CardListener {
}
