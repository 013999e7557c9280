package com.quintic.libota;

// SKELETON
public class bleGlobalVariables {
}
