package com.mf.yeepay.mpos.support;

/** Turns a PIN into a PIN block for a card number. */
public interface MposTransPin {
    byte[] transPin(byte[] pwd, byte[] cardno);
}
