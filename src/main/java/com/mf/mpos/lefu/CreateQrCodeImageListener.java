package com.mf.mpos.lefu;

/** Receiver of the CreateQrCodeImage result; the terminal does not support the operation, so it is never called. */
public interface CreateQrCodeImageListener extends IOnError {
}
