package com.dorvafen.listener;

/** Receiver of the CancelCmd result. */
public interface CancelCmdListener {
}
