package com.mf.mpos.lefu;

// SKELETON
public class CopyDataFromM1CardListener {
}
