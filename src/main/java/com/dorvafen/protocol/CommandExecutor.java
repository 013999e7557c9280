package com.dorvafen.protocol;

import com.mf.mpos.pub.Controler;

/** Runs raw commands on the connected terminal. */
public class CommandExecutor {
    public static final int TIMEOUT_MS = 10000;

    public static ResponsePacket execute(CommandPacket request) {
        return Controler.execute(request.getCommand(), request.getData(), new ResponsePacket(), TIMEOUT_MS);
    }
}
