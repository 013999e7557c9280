package com.mf.mpos.lefu;

// SKELETON
public class AuthM1CardListener {
}
