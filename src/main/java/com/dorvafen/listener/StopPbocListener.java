package com.dorvafen.listener;

/** Receiver of the StopPboc result. */
public interface StopPbocListener {
}
