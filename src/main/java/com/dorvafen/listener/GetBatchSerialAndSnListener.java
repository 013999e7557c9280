package com.dorvafen.listener;

/** Receiver of the GetBatchSerialAndSn result. */
public interface GetBatchSerialAndSnListener {
}
