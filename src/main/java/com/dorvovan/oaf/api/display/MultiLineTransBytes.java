/*
 * Serialises a multi-line display request into one byte array: a line-count byte and a timeout
 * byte, then one record per entry. Each record holds the line number, a mode byte, a length byte
 * and the text encoded as GB2312 or UTF-8. The static displayMode and alignment fields are shared
 * by all calls. An entry overwrites them only for the enum values it matches, and they keep the
 * last entry's values afterwards.
 */
package com.dorvovan.oaf.api.display;

import com.dorvovan.common.ByteUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 多行显示转字节实体类
 * </pre>
 */
public class MultiLineTransBytes {

    /**
     * 反显标记
     */
    public static int displayMode = 1;
    /**
     * 对齐方式标记
     */
    public static int alignment = 2;

    /**
     * 转换
     *
     * @param attributes 显示内容列表
     * @return 字节数组
     */
    public static byte[] toBytes(DisPlayContentList attributes, boolean isUtf8) {
        // Starts at 2 to reserve the count and timeout header bytes; each record then adds its own
        // size.
        int l = 2;
        List<byte[]> list = new ArrayList<>();
        for (DisplayContentEntity entity : attributes.getAttributes()) {
            byte[] content;
            try {
                if (!isUtf8) {
                    content = entity.getContent().getBytes("GB2312");
                }else {
                    content = entity.getContent().getBytes("utf-8");
                }

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                // Stops at the first entry whose encoding fails; records already built are still
                // written.
                break;
            }
            switch (entity.getDisplayModeEnum()) {
                case POSITIVE_DISPLAY: //黑底白字标记
                    displayMode = 1;
                    break;
                case REVERSED_DISPLAY: //白底黑字标记
                    displayMode = 0;
                    break;
                default:
                    break;
            }
            switch (entity.getDisplayDirectEnum()){
                case ALIGN_LEFT_DISPLAY: //左对齐
                    alignment = 3;
                    break;
                case ALIGN_CENTER_DISPLAY: //居中
                    alignment = 2;
                    break;
                case ALIGN_RIGHT_DISPLAY: //右对齐
                    alignment = 1;
                    break;
                default:
                    break;
            }
            // Alignment goes in the high nibble and the mode in bit 0, e.g. left-aligned reversed
            // gives (3<<4)|0 = 0x30, centered positive gives 0x21.
            byte display_mode = (byte) ((alignment << 4) | (displayMode & 0x01));  //字体对齐方式与反显标记位,
            byte[] a = ByteUtils.short2BcdByteArray((short) content.length); //长度
            // Three header bytes per record: line number, mode byte and length.
            byte[] b = new byte[content.length + 3];//每条显示内容
            b[0] = (byte) entity.getLineNumber();//行号
            b[1] = display_mode;
            // Only the second byte of the converted length is kept, so the record carries a single
            // length byte.
            b[2] = a[1];
            System.arraycopy(content, 0, b, 3, content.length);
            l += b.length;
            list.add(b);

        }

        byte[] buff = new byte[l];
        // Count and timeout are cast to one byte each, so values above 255 wrap.
        buff[0] = (byte) (attributes.getAttributes().size()); //行数
        buff[1] = (byte) (attributes.getTimeout()); //超时时间
        int m = 2;
        for (byte data[] : list) { //合并list字节
            System.arraycopy(data, 0, buff, m, data.length);
            m += data.length;
        }
        return buff;
    }
}
