package com.mf.mpos.lefu;

// SKELETON
public class AddDataToM1CardListener {
}
