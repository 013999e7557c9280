package com.mf.mpos.lefu;

// SKELETON
public class M1CardAuthModel {
}
