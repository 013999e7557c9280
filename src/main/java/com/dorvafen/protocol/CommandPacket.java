package com.dorvafen.protocol;

import java.io.ByteArrayOutputStream;

/** A raw command to the terminal: a command number and its data bytes. */
public class CommandPacket {
    private final int command;
    private final ByteArrayOutputStream data = new ByteArrayOutputStream();

    public CommandPacket(int command) {
        this.command = command;
    }

    public CommandPacket appendBytes(byte[] bytes) {
        if (bytes != null) {
            data.write(bytes, 0, bytes.length);
        }
        return this;
    }

    public int getCommand() {
        return command;
    }

    public byte[] getData() {
        return data.toByteArray();
    }
}
