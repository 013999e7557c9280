package com.dorvafen.listener;

/** Receiver of the QueryMainKeyInfo result. */
public interface QueryMainKeyInfoListener {
}
