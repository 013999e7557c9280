package com.dorvafen.listener;

/** Receiver of the AddPubKey result. */
public interface AddPubKeyListener {
}
