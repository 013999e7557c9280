package com.melmerio.vm20sdk.struct;

/**
 * A record exchanged with the terminal as a flat byte image of size() bytes.
 */
public interface StructInterface {

    int size();

    void toBean(byte[] data);

    byte[] toBytes();
}
