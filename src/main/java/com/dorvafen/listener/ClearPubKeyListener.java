package com.dorvafen.listener;

/** Receiver of the ClearPubKey result. */
public interface ClearPubKeyListener {
}
