package com.mf.mpos.lefu;

/** Receiver of the LoadQrCodePublicKey result; the terminal does not support the operation, so it is never called. */
public interface LoadQrCodePublicKeyListener extends IOnError {
}
