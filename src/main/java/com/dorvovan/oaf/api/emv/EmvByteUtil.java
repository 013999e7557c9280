/*
 * Packs a one-byte tag and its data as the tag, two length bytes from ByteUtils.int2BCDByteArray,
 * then the data; null or empty data gives the tag and two zero bytes.
 */
package com.dorvovan.oaf.api.emv;

import com.dorvovan.common.ByteUtils;

public class EmvByteUtil {
  public byte tag;
  public byte[] data;
  public EmvByteUtil(byte tag,byte[] data) {
    this.tag = tag;
    this.data = data;
  }

  public byte[] toBytes() {
    byte[] result;
    if (data != null && data.length > 0) {
      result = new byte[data.length + 3];
      byte[] length = ByteUtils.int2BCDByteArray(data.length);
      result[0] = tag;
      result[1] = length[0];
      result[2] = length[1];
      System.arraycopy(data, 0, result, 3, data.length);
    } else {
      result = new byte[]{ tag, 0, 0};
    }

    return result;
  }
}
