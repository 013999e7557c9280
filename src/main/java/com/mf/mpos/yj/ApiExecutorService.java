package com.mf.mpos.yj;

// SKELETON
public class ApiExecutorService {
}
