package com.dorvafen.listener;

/** Receiver of the EnterFirmwareUpdateMode result. */
public interface EnterFirmwareUpdateModeListener {
}
