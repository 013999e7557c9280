/*
 * Holds a record made of a 5-byte RID, four one-byte indicator and length fields, a 248-byte
 * Modul, an exponent with its length byte, three expiry bytes and a 20-byte checksum. It converts
 * that record to and from a packed 284-byte layout. Both constructors allocate the same array
 * lengths, and these set every offset used by size, toBean and toBytes. Array setters clear the
 * arrays and copy into them, so lengths never change, while toBean swaps in fresh arrays of the
 * same lengths.
 */
package com.melmerio.vm20sdk.struct;

import com.melmerio.vm20sdk.utils.ByteUtils;

public class EMV_CAPK
{
  public byte[] RID;
  public byte KeyID;
  public byte HashInd;
  public byte ArithInd;
  /**
   * As a Java byte, a length above 127 reads back negative (248 is stored as 0xF8 and returns -8),
   * so mask with 0xFF to get the count.
   */
  public byte ModulLen;
  public byte[] Modul;
  public byte ExponentLen;
  public byte[] Exponent;
  public byte[] ExpDate;
  public byte[] CheckSum;
  
  /**
   * These lengths fix the packed layout and must match those in the full constructor.
   */
  public EMV_CAPK()
  {
    this.RID = new byte[5];
    this.Modul = new byte[248];
    this.Exponent = new byte[3];
    this.ExpDate = new byte[3];
    this.CheckSum = new byte[20];
  }
  
  public byte getArithInd()
  {
    return this.ArithInd;
  }
  
  public byte[] getCheckSum()
  {
    return this.CheckSum;
  }
  
  public byte[] getExpDate()
  {
    return this.ExpDate;
  }
  
  public byte[] getExponent()
  {
    return this.Exponent;
  }
  
  public byte getExponentLen()
  {
    return this.ExponentLen;
  }
  
  public byte getHashInd()
  {
    return this.HashInd;
  }
  
  public byte getKeyID()
  {
    return this.KeyID;
  }
  
  public byte[] getModul()
  {
    return this.Modul;
  }
  
  public byte getModulLen()
  {
    return this.ModulLen;
  }
  
  public byte[] getRID()
  {
    return this.RID;
  }
  
  public void setArithInd(byte value)
  {
    this.ArithInd = value;
  }
  
  /**
   * A 20-byte value fits exactly. A shorter one is zero-padded at the end, and a longer one is cut
   * to 20 bytes.
   */
  public void setCheckSum(byte[] value)
  {
    byte[] shorter;
    if (this.CheckSum.length > value.length) {
      shorter = value;
    } else {
      shorter = this.CheckSum;
    }
    ByteUtils.memset(this.CheckSum, (byte) 0, this.CheckSum.length);
    System.arraycopy(value, 0, this.CheckSum, 0, shorter.length);
  }
  
  public void setExpDate(byte[] value)
  {
    byte[] shorter;
    if (this.ExpDate.length > value.length) {
      shorter = value;
    } else {
      shorter = this.ExpDate;
    }
    ByteUtils.memset(this.ExpDate, (byte) 0, this.ExpDate.length);
    System.arraycopy(value, 0, this.ExpDate, 0, shorter.length);
  }
  
  public void setExponent(byte[] value)
  {
    byte[] shorter;
    if (this.Exponent.length > value.length) {
      shorter = value;
    } else {
      shorter = this.Exponent;
    }
    ByteUtils.memset(this.Exponent, (byte) 0, this.Exponent.length);
    System.arraycopy(value, 0, this.Exponent, 0, shorter.length);
  }
  
  public void setExponentLen(byte value)
  {
    this.ExponentLen = value;
  }
  
  public void setHashInd(byte value)
  {
    this.HashInd = value;
  }
  
  public void setKeyID(byte value)
  {
    this.KeyID = value;
  }
  
  /**
   * A 128-byte value fills bytes 0-127 and leaves 128-247 zero. ModulLen is not touched here and
   * must be set separately.
   */
  public void setModul(byte[] value)
  {
    byte[] shorter;
    if (this.Modul.length > value.length) {
      shorter = value;
    } else {
      shorter = this.Modul;
    }
    ByteUtils.memset(this.Modul, (byte) 0, this.Modul.length);
    System.arraycopy(value, 0, this.Modul, 0, shorter.length);
  }
  
  public void setModulLen(byte value)
  {
    this.ModulLen = value;
  }
  
  public void setRID(byte[] value)
  {
    byte[] shorter;
    if (this.RID.length > value.length) {
      shorter = value;
    } else {
      shorter = this.RID;
    }
    ByteUtils.memset(this.RID, (byte) 0, this.RID.length);
    System.arraycopy(value, 0, this.RID, 0, shorter.length);
  }
  
  // Packed struct size, rounded up to a multiple of 4 bytes.
  public int size()
  {
    // The 4 counts KeyID, HashInd, ArithInd and ModulLen, and the 1 is ExponentLen. This gives
    // 5+4+248+1+3+3+20 = 284, already a multiple of 4.
    int total = this.RID.length + 4 + this.Modul.length + 1 + this.Exponent.length + this.ExpDate.length + this.CheckSum.length;
    int remainder = total % 4;
    if (remainder == 0)
      return total;
    return total + (4 - remainder);
  }
  
  /**
   * Reads RID at 0-4, KeyID at 5, HashInd at 6, ArithInd at 7, ModulLen at 8, Modul at 9-256,
   * ExponentLen at 257, Exponent at 258-260, ExpDate at 261-263 and CheckSum at 264-283. Data
   * shorter than 284 bytes throws IndexOutOfBoundsException partway, and fields already read keep
   * their new values.
   */
  public void toBean(byte[] data)
  {
    byte[] oneByte = new byte[1];
    int offset = 0 + this.RID.length;
    byte[] rid = new byte[this.RID.length];
    System.arraycopy(data, 0, rid, 0, this.RID.length);
    this.RID = rid;
    System.arraycopy(data, offset, oneByte, 0, 1);
    this.KeyID = oneByte[0];
    offset += 1;
    System.arraycopy(data, offset, oneByte, 0, 1);
    this.HashInd = oneByte[0];
    offset += 1;
    System.arraycopy(data, offset, oneByte, 0, 1);
    this.ArithInd = oneByte[0];
    offset += 1;
    System.arraycopy(data, offset, oneByte, 0, 1);
    this.ModulLen = oneByte[0];
    offset += 1;
    byte[] field = new byte[this.Modul.length];
    System.arraycopy(data, offset, field, 0, this.Modul.length);
    this.Modul = field;
    offset += field.length;
    System.arraycopy(data, offset, oneByte, 0, 1);
    this.ExponentLen = oneByte[0];
    offset += 1;
    field = new byte[this.Exponent.length];
    System.arraycopy(data, offset, field, 0, this.Exponent.length);
    this.Exponent = field;
    offset += field.length;
    field = new byte[this.ExpDate.length];
    System.arraycopy(data, offset, field, 0, this.ExpDate.length);
    this.ExpDate = field;
    offset += field.length;
    field = new byte[this.CheckSum.length];
    System.arraycopy(data, offset, field, 0, this.CheckSum.length);
    this.CheckSum = field;
  }
  
  /**
   * Writes the fields in the same order and at the same offsets that toBean reads, into a
   * zero-filled buffer of size() bytes.
   */
  public byte[] toBytes()
  {
    byte[] out = new byte[size()];
    byte[] rid = this.RID;
    byte[] ridCopy = new byte[rid.length];
    System.arraycopy(rid, 0, out, 0, rid.length);
    int offset = 0 + rid.length;
    System.arraycopy(new byte[] { this.KeyID }, 0, out, offset, 1);
    offset += 1;
    System.arraycopy(new byte[] { this.HashInd }, 0, out, offset, 1);
    offset += 1;
    System.arraycopy(new byte[] { this.ArithInd }, 0, out, offset, 1);
    offset += 1;
    System.arraycopy(new byte[] { this.ModulLen }, 0, out, offset, 1);
    offset += 1;
    byte[] field = this.Modul;
    byte[] fieldCopy = new byte[field.length];
    System.arraycopy(field, 0, out, offset, field.length);
    offset += field.length;
    System.arraycopy(new byte[] { this.ExponentLen }, 0, out, offset, 1);
    offset += 1;
    field = this.Exponent;
    fieldCopy = new byte[field.length];
    System.arraycopy(field, 0, out, offset, field.length);
    offset += field.length;
    field = this.ExpDate;
    fieldCopy = new byte[field.length];
    System.arraycopy(field, 0, out, offset, field.length);
    offset += field.length;
    field = this.CheckSum;
    fieldCopy = new byte[field.length];
    System.arraycopy(field, 0, out, offset, field.length);
    offset += field.length;
    // Zero padding up to the 4-byte aligned size.
    int remainder = offset % 4; if (remainder != 0) {
      int padding = 4 - remainder;
      System.arraycopy(new byte[padding], 0, out, offset, padding);
    }
    return out;
  }
  
  /**
   * Allocates the same lengths as the no-arg constructor before filling them through
   * ByteUtils.memcpy. The argument arrays are never stored, so later changes to the caller's
   * arrays do not reach this object.
   */
  public EMV_CAPK(byte[] rid, byte keyId, byte hashInd, byte arithInd, byte modulLen, byte[] modul, byte exponentLen, byte[] exponent, byte[] expDate, byte[] checkSum)
  {
    this.RID = new byte[5];
    this.Modul = new byte[248];
    this.Exponent = new byte[3];
    this.ExpDate = new byte[3];
    this.CheckSum = new byte[20];
    ByteUtils.memcpy(this.RID, rid);
    this.KeyID = keyId;
    this.HashInd = hashInd;
    this.ArithInd = arithInd;
    this.ModulLen = modulLen;
    ByteUtils.memcpy(this.Modul, modul);
    this.ExponentLen = exponentLen;
    ByteUtils.memcpy(this.Exponent, exponent);
    ByteUtils.memcpy(this.ExpDate, expDate);
    ByteUtils.memcpy(this.CheckSum, checkSum);
  }
}
