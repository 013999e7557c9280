/*
 * Writes primitive values to a wrapped stream in a byte order set at construction and changeable
 * with setByteOrder. Each multi-byte value is split with shifts and masks: low byte first for
 * LITTLE_ENDIAN, high byte first for BIG_ENDIAN. With a null order nothing is written. Every write
 * goes straight to mOutputStream, not through FilterOutputStream's own methods.
 */
package unnamed;

import androidx.annotation.RequiresApi;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteOrder;

@RequiresApi(21)
public class ByteOrderedOutputStream extends FilterOutputStream {
    public final OutputStream mOutputStream;
    public ByteOrder mByteOrder;

    public ByteOrderedOutputStream(OutputStream in, ByteOrder byteOrder) {
        super(in);
        this.mOutputStream = in;
        this.mByteOrder = byteOrder;
    }

    public void setByteOrder(ByteOrder byteOrder) {
        this.mByteOrder = byteOrder;
    }

    public void writeByte(int val) throws IOException {
        this.mOutputStream.write(val);
    }

    /**
     * Example: 0x1234 in little-endian order writes 0x34, then 0x12.
     */
    public void writeShort(short val) throws IOException {
        if(this.mByteOrder == ByteOrder.LITTLE_ENDIAN) {
            this.mOutputStream.write(val & 255);
            this.mOutputStream.write(val >>> 8 & 255);
        } else if(this.mByteOrder == ByteOrder.BIG_ENDIAN) {
            this.mOutputStream.write(val >>> 8 & 255);
            this.mOutputStream.write(val & 255);
        }

    }

    public void writeInt(int val) throws IOException {
        if(this.mByteOrder == ByteOrder.LITTLE_ENDIAN) {
            this.mOutputStream.write(val & 255);
            this.mOutputStream.write(val >>> 8 & 255);
            this.mOutputStream.write(val >>> 16 & 255);
            this.mOutputStream.write(val >>> 24 & 255);
        } else if(this.mByteOrder == ByteOrder.BIG_ENDIAN) {
            this.mOutputStream.write(val >>> 24 & 255);
            this.mOutputStream.write(val >>> 16 & 255);
            this.mOutputStream.write(val >>> 8 & 255);
            this.mOutputStream.write(val & 255);
        }

    }

    public void write(byte[] bytes) throws IOException {
        this.mOutputStream.write(bytes);
    }

    /**
     * Only the low 32 bits are written. Example: 0x100000002L is written as the int 2.
     */
    public void writeLong(long val) throws IOException {
        this.writeInt((int)val);
    }

    /**
     * Keeps the low 16 bits. Example: 0x12345 is written as 0x2345.
     */
    public void writeShortFromInt(int val) throws IOException {
        this.writeShort((short)val);
    }

    public void write(byte[] bytes, int offset, int length) throws IOException {
        this.mOutputStream.write(bytes, offset, length);
    }
}
