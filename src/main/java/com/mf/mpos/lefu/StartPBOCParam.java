package com.mf.mpos.lefu;

// SKELETON
public class StartPBOCParam {
}
