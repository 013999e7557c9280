package com.mf.mpos.yj;

/** Receives the return value of a task run by ApiExecutorService, on the main thread. */
public interface IApiReturn {
    void OnReturn(Object result);
}
