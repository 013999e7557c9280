package com.dorvafen.listener;

/** Receiver of the UpdateFirmware result. */
public interface UpdateFirmwareListener {
}
