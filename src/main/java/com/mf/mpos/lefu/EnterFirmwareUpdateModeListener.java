package com.mf.mpos.lefu;

/** Receiver of the EnterFirmwareUpdateMode result; the terminal does not support the operation, so it is never called. */
public interface EnterFirmwareUpdateModeListener extends IOnError {
}
