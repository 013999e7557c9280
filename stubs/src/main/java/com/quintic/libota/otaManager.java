package com.quintic.libota;

// SKELETON
public class otaManager {
}
