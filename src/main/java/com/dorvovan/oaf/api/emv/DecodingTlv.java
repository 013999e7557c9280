/*
 * Parses hex-string TLV data. decodingTLV walks the elements in order and returns the first whose
 * tag matches. GetTrackString normalises track data by lowercasing it and turning each d into =.
 */
package com.dorvovan.oaf.api.emv;

import android.text.TextUtils;

/**
 * 解析TLV数据类<br>
 */
public class DecodingTlv {

  /**
   * 处理磁道数据：全部转为小写字母，并将分隔符d转变为=
   * @param str - 磁道数据
   * @return String 处理后的磁道数据，参数为空时返回空字符串
   */
  public static String GetTrackString(String str) {
    // 如果参数为空，则直接返回空的字符串
    if (TextUtils.isEmpty(str)) {
      return "";
    }
    // Lowercasing first means an upper-case D separator is also turned into =, e.g. "6222D2512"
    // becomes "6222=2512".
    str = str.toLowerCase();
    str = str.replace('d', '=');

    return str;
  }

  /**
   * 
   * @param content
   * @param targettag
   * @return 找到时返回tag+长度+值，找不到时返回空字符串
   */
  public static String decodingTLV(String content, String targettag) {
    if (content == null || content.length() % 2 != 0) {
      throw new RuntimeException("Invalid tlv, null or odd length");
    }

    for (int curr = 0; curr < content.length();) {
      String tag;
      int len;
      String lengthStr;
      // 计算tag
      try {
        int temp = curr + 2;
        tag = content.substring(curr, temp);
        len = Integer.parseInt(tag, 16);
        // A first tag byte with its low five bits set takes exactly one more byte, e.g. 9F then 02
        // gives the tag "9F02".
        if ((len & 0x1f) == 0x1f) {
          curr = curr + 4;
          tag += content.substring(temp, curr);
          temp = curr;
        }

        // 计算长度
        curr = temp + 2;
        lengthStr = content.substring(temp, curr);
        len = Integer.parseInt(lengthStr, 16);

        // Above 0x80, the low bits count the following length bytes: "81C8" reads one more byte,
        // 200, and lengthStr then holds only "C8".
        if (len > 0x80) {
          int lengthStart = curr;
          curr = curr + (len - 0x80) * 2;
          lengthStr = content.substring(lengthStart, curr);
          len = Integer.parseInt(lengthStr, 16);
        }
        int start = curr;
        curr = curr + len * 2;
        String res = content.substring(start, curr);
        if (targettag.equalsIgnoreCase(tag)) {
          return tag + lengthStr + res;
        }
      } catch (NumberFormatException ex) {
        throw new RuntimeException("Error parsing number", ex);
      } catch (IndexOutOfBoundsException ex) {
        throw new RuntimeException("Error processing field", ex);
      }
    }

    return "";
  }
}
