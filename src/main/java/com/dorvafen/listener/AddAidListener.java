package com.dorvafen.listener;

/** Receiver of the AddAid result. */
public interface AddAidListener {
}
