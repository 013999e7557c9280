package com.mf.mpos.lefu;

/** Link mode of a terminal connection. */
public enum CommunicationMode {
    MODE_DUPLEX
}
