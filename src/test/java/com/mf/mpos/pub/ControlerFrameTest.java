package com.mf.mpos.pub;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

/** mPOS request frame: STX, length, command, data, ETX, LRC (XOR from the length to ETX). */
public class ControlerFrameTest {

    @Test
    public void frameCountsCommandInLengthAndEndsWithLrc() {
        byte[] expected = {0x02, 0x00, 0x04, 0x1C, 0x05, 0x01, 0x02, 0x03, 0x1D};
        assertArrayEquals(expected, Controler.frame(0x1C05, new byte[]{1, 2}));
    }
}
