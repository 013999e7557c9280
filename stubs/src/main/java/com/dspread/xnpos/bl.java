package com.dspread.xnpos;

// SKELETON
public class bl {
}
