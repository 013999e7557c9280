package com.dorvafen.listener;

/** Receiver of the ClearAids result. */
public interface ClearAidsListener {
}
