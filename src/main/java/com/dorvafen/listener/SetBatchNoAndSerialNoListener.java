package com.dorvafen.listener;

/** Receiver of the SetBatchNoAndSerialNo result. */
public interface SetBatchNoAndSerialNoListener {
}
