/*
 * Exchanges command packets with a card reader through the `bl` object and decodes the replies.
 * Every method builds a CommandPacket with command 0x16 and its own sub-command (0x70, 0xC0, 0x80
 * or 0x60) and passes it to bl.a. It then takes a ResponsePacket from bl.f and, in most paths,
 * checks it with qposService.a before reading any bytes. Results come back either as return values
 * or through qposService callbacks. encryptKeyValues and encryptKeyValuesToMap run the same key
 * exchange; the first reports each failure to qposService, and the second just returns null.
 */
package unnamed;

import com.dorvovan.common.ByteUtils;

import com.dorvovan.common.LogUtils;

import com.dspread.xnpos.QPOSService;

import java.util.LinkedHashMap;
import java.util.Map;

public class ApduClient {
    /**
     * Used both to check each reply and to receive results and error codes.
     */
    public QPOSService qposService;
    public ApduClient(QPOSService qposService) {
        this.qposService = qposService;
    }

    /**
     * ic卡数据传输
     */
    public String transmitApdu(com.dspread.xnpos.bl bl,String cmd, int timeout) {
        // The payload is the caller's hex string decoded to bytes, and the caller's timeout goes
        // into the packet.
        CommandPacket commandPacket = new CommandPacket(0x16, 0x70, timeout, ByteUtils.hexString2ByteArray(cmd));
        bl.a(commandPacket);
        // bl.f is given 30 here, not the caller's timeout.
        ResponsePacket packet = bl.f(30);
        // A reply that qposService.a rejects gives null.
        if (!qposService.a(packet)){
            return null;
        }
        // Byte 0 is a marker. A value of 0 means no data and gives null. A value of 17 or 18 means
        // the length in byte 2 is extended by 255.
        int datalen1 = ByteUtil.bytesToInt(new byte[]{packet.byteAt(0)});
        if (datalen1 == 0) {
            return null;
        } else {
            ByteUtil.bytesToInt(new byte[]{packet.byteAt(1)});
            int datalen3 = ByteUtil.bytesToInt(new byte[]{packet.byteAt(2)});
            // Example: byte 0 is 17 and bytesToInt gives 16 for byte 2, so datalen3 becomes 271
            // bytes.
            if (datalen1 == 17 || datalen1 == 18) {
                datalen3 = datalen3 + 255;
            }
            // Data starts at offset 3, after the three header bytes, and is returned as hex.
            String data = ByteUtils.byteArray2HexString(packet.getData(3, datalen3));
            LogUtils.info("sendApdu ----3");
            return data;
        }
    }

    /**
     * The reply is returned unchecked, so callers must pass it to qposService.a themselves.
     */
    public final ResponsePacket getResponse(com.dspread.xnpos.bl bl,String cmd){
        CommandPacket commandPacket = new CommandPacket(0x16, 0xC0, 10, ByteUtils.hexString2ByteArray(cmd));
        bl.a(commandPacket);
        ResponsePacket result = bl.f(10);
        return result;
    }

    /**
     * Sends sub-command 0x80 with no payload. qposService.p(true) is called only when the reply
     * passes qposService.a; otherwise nothing happens.
     */
    public void setEnabled(com.dspread.xnpos.bl bl) {
        CommandPacket commandPacket = new CommandPacket(0x16, 0x80, 10);
        bl.a(commandPacket);
        ResponsePacket packet = bl.f(10);
        if (!qposService.a(packet)){
            return;
        }
        qposService.p(true);
    }

    /**
     * 加密keyvalue
     */
    public void encryptKeyValues(com.dspread.xnpos.bl bl,LinkedHashMap<Integer, String[]> keysValue) {
        // Results keep the input's iteration order. The map goes to qposService.c once all entries
        // succeed, or with partial results when a status word other than 9000 comes back.
        LinkedHashMap<Integer, String> keyValuesMap = new LinkedHashMap<>();
        for (Map.Entry<Integer, String[]> entry : keysValue.entrySet()) {
            Integer key = entry.getKey();
            LogUtils.debug("key: " + key);
            String[] arrValues = entry.getValue();
            // Each entry must hold exactly slot, key type and key value. On any format error the
            // method reports INPUT_INVALID_FORMAT and returns without calling c, so results
            // already gathered are dropped.
            if (arrValues == null || arrValues.length != 3) {
                qposService.a(QPOSService.Error.INPUT_INVALID_FORMAT);
                return;
            }
            String slot = arrValues[0];
            // The slot must be exactly two characters, for example "FE" or "13".
            if (slot == null || "".equals(slot) || slot.length() != 2) {
                qposService.a(QPOSService.Error.INPUT_INVALID_FORMAT);
                return;
            }
            String keyType = arrValues[1];
            // The key type must be exactly 14 characters.
            if (keyType == null || "".equals(keyType) || keyType.length() != 14) {
                qposService.a(QPOSService.Error.INPUT_INVALID_FORMAT);
                return;
            }
            String keyValue = arrValues[2];
            // The key value must have an even length so it decodes to whole hex bytes.
            if (keyValue == null || "".equals(keyValue) || keyValue.length() % 2 != 0) {
                qposService.a(QPOSService.Error.INPUT_INVALID_FORMAT);
                return;
            }
            // Shared prefix: a two-character slot plus a 14-character key type plus "80" gives 18
            // characters.
            String str = slot + keyType + "80";
            // For slot FE, prefix and value are sent as they are. The whole reply data, without a
            // status split, is stored.
            if ("FE".equals(slot)) {
                ResponsePacket response =getResponse(bl,str + keyValue);
                if (!qposService.a(response)){
                    return;
                }
                String res = ByteUtils.byteArray2HexString(response.getData(0, response.getDataLength()));
                keyValuesMap.put(key, res);
            } else if ("13".equals(slot) || "14".equals(slot) || "80".equals(slot)) {
                // For these slots the value must be a multiple of 16 hex characters, that is, of 8
                // bytes.
                if ("".equals(keyValue) || keyValue.length() % 16 != 0) {
                    qposService.a(QPOSService.Error.INPUT_INVALID_FORMAT);
                    return;
                }
                // Example: 32 hex characters give 16 bytes, which ByteUtil.intToBytes turns into
                // the length field placed before the value.
                int datalen = keyValue.length() / 2;
                ResponsePacket response = getResponse(bl,str + "80FA" + "0000" + ByteUtils.byteArray2HexString(ByteUtil.intToBytes(datalen)) + keyValue);
                if (!qposService.a(response)){
                    return;
                }
                // The last two reply bytes are the status word; everything before them is the
                // result.
                String res = ByteUtils.byteArray2HexString(response.getData(0, response.getDataLength() - 2));
                String bytesStatus = ByteUtils.byteArray2HexString(response.getData(response.getDataLength() - 2, 2));
                // On a bad status the error is reported first. The data plus status is then stored
                // under this key, and the partial map goes to c. Later entries are not processed.
                if (!"9000".equals(bytesStatus)) {
                    qposService.a(QPOSService.Error.APDU_ERROR);
                    keyValuesMap.put(key, res + bytesStatus);
                    qposService.c(keyValuesMap);
                    return;
                }
                keyValuesMap.put(key, res);
            } else if ("15".equals(slot)) {
                if ("".equals(keyValue) || keyValue.length() % 16 != 0) {
                    qposService.a(QPOSService.Error.INPUT_INVALID_FORMAT);
                    return;
                }
                // Eight zero bytes are put in front of the value before it is split into chunks.
                // Example: 32 characters become 48.
                String keyValueAESPadding = "0000000000000000" + keyValue;
                String res = "";
                int dataLen = keyValueAESPadding.length();
                // Each chunk is at most 256 hex characters, that is, 128 bytes.
                int dataLenMax = 256;
                String sStr = "";
                String str1;
                String maxStatus = "0";
                int offset = 0;
                int offsetMax = 0;
                int count = 0;
                // Example: 400 padded characters go out as a 256-character chunk marked "05", then
                // a 144-character chunk marked "01". Forty-eight characters go out as one "05"
                // chunk.
                while (dataLen > 0) {
                    LogUtils.debug(">>>>>>>>>>>>>>>>>>>>>>>>>: " + count);
                    count++;
                    // Once the remaining length is no more than the limit, the limit shrinks to
                    // it, so the last chunk is exactly what is left.
                    if (dataLen <= dataLenMax) {
                        dataLenMax = dataLen;
                    }
                    if (count == 1) {
                        offsetMax = offset + dataLenMax;
                        sStr = keyValueAESPadding.substring(offset, offsetMax);
                        str1 = str + "80FA" + "05";
                    } else {
                        offsetMax = offset + dataLenMax;
                        sStr = keyValueAESPadding.substring(offset, offsetMax);
                        str1 = str + "80FA" + "01";
                    }
                    // After "00" comes the chunk's byte count, for example 128 for a full chunk,
                    // then the chunk itself.
                    str1 = str1 + "00";
                    int s = dataLenMax / 2;
                    str1 = str1 + ByteUtils.byteArray2HexString(ByteUtil.intToBytes(s)) + sStr;
                    LogUtils.info(">>>>ssss:  " + sStr);
                    LogUtils.info(">>>>str:  " + str1);
                    ResponsePacket response = getResponse(bl,str1);
                    if (!qposService.a(response)){
                        return;
                    }
                    // res is overwritten by each reply, so only the last chunk's data survives the
                    // loop.
                    res = ByteUtils.byteArray2HexString(response.getData(0, response.getDataLength() - 2));
                    String bytesStatus = ByteUtils.byteArray2HexString(response.getData(response.getDataLength() - 2, 2));
                    maxStatus = bytesStatus;
                    if (!"9000".equals(bytesStatus)) {
                        qposService.a(QPOSService.Error.APDU_ERROR);
                        keyValuesMap.put(key, res + maxStatus);
                        qposService.c(keyValuesMap);
                        return;
                    } else {
                        // On 9000 the offset moves past the chunk, and the loop ends once every
                        // character has been sent.
                        dataLen -= dataLenMax;
                        if (dataLen == 0) {
                            break;
                        }
                        offset = offsetMax;
                    }
                }
                LogUtils.info(">>>>res:  " + res);
                // The final reply must be exactly 16 hex characters. Otherwise APDU_ERROR is
                // reported, and what was received is stored and delivered.
                if (res == null || "".equals(res) || res.length() != 16) {
                    qposService.a(QPOSService.Error.APDU_ERROR);
                    keyValuesMap.put(key, res);
                    qposService.c(keyValuesMap);
                    return;
                }
                // Only the first 8 hex characters, that is, 4 bytes, are kept.
                keyValuesMap.put(key, res.substring(0, 8));
            } else {
                // Any slot other than FE, 13, 14, 80 or 15 is rejected.
                qposService.a(QPOSService.Error.INPUT_INVALID_FORMAT);
                return;
            }
        }
        // Reached only when every entry succeeded.
        qposService.c(keyValuesMap);
    }

    public LinkedHashMap<Integer, String> encryptKeyValuesToMap(com.dspread.xnpos.bl bl,LinkedHashMap<Integer, String[]> keysValue) {
        // Same checks and exchange as encryptKeyValues, but every failure returns null with no
        // callback, so the caller gets either a full map or null.
        LinkedHashMap<Integer, String> keyValuesMap = new LinkedHashMap<>();
        for (Map.Entry<Integer, String[]> entry : keysValue.entrySet()) {
            Integer key = entry.getKey();
            LogUtils.debug("key: " + key);
            String[] arrValues = entry.getValue();
            if (arrValues == null || arrValues.length != 3) {
                return null;
            }
            String slot = arrValues[0];
            if (slot == null || "".equals(slot) || slot.length() != 2) {
                return null;
            }
            String keyType = arrValues[1];
            if (keyType == null || "".equals(keyType) || keyType.length() != 14) {
                return null;
            }
            String keyValue = arrValues[2];
            if (keyValue == null || "".equals(keyValue) || keyValue.length() % 2 != 0) {
                return null;
            }

            String str = slot + keyType + "80";
            if ("FE".equals(slot)) {
                ResponsePacket response = getResponse(bl,str + keyValue);
                if (!qposService.a(response)){
                    return null;
                }
                String res = ByteUtils.byteArray2HexString(response.getData(0, response.getDataLength()));
                keyValuesMap.put(key, res);
            } else if ("13".equals(slot) || "14".equals(slot) || "80".equals(slot)) {
                if ("".equals(keyValue) || keyValue.length() % 16 != 0) {
                    return null;
                }
                int datalen = keyValue.length() / 2;
                ResponsePacket response = getResponse(bl,str + "80FA" + "0000" + ByteUtils.byteArray2HexString(ByteUtil.intToBytes(datalen)) + keyValue);
                if (!qposService.a(response)){
                    return null;
                }
                String res = ByteUtils.byteArray2HexString(response.getData(0, response.getDataLength() - 2));
                String bytesStatus = ByteUtils.byteArray2HexString(response.getData(response.getDataLength() - 2, 2));
                // Unlike encryptKeyValues, a bad status keeps no partial data.
                if (!"9000".equals(bytesStatus)) {
                    return null;
                }
                keyValuesMap.put(key, res);
            } else if ("15".equals(slot)) {
                if ("".equals(keyValue) || keyValue.length() % 16 != 0) {
                    return null;
                }
                String keyValueAESPadding = "0000000000000000" + keyValue;
                String res = "";
                int dataLen = keyValueAESPadding.length();
                int dataLenMax = 256;
                String sStr = "";
                String str1;
                int offset = 0;
                int offsetMax = 0;
                int count = 0;
                while (dataLen > 0) {
                    LogUtils.debug(">>>>>>>>>>>>>>>>>>>>>>>>>: " + count);
                    count++;
                    if (dataLen <= dataLenMax) {
                        dataLenMax = dataLen;
                    }
                    if (count == 1) {
                        offsetMax = offset + dataLenMax;
                        sStr = keyValueAESPadding.substring(offset, offsetMax);
                        str1 = str + "80FA" + "05";
                    } else {
                        offsetMax = offset + dataLenMax;
                        sStr = keyValueAESPadding.substring(offset, offsetMax);
                        str1 = str + "80FA" + "01";
                    }
                    str1 += "00";
                    int s = dataLenMax / 2;
                    str1 = str1 + ByteUtils.byteArray2HexString(ByteUtil.intToBytes(s)) + sStr;
                    LogUtils.info(">>>>ssss:  " + sStr);
                    LogUtils.info(">>>>str:  " + str1);
                    ResponsePacket response = getResponse(bl,str1);
                    if (!qposService.a(response)){
                        return null;
                    }
                    res = ByteUtils.byteArray2HexString(response.getData(0, response.getDataLength() - 2));
                    String bytesStatus = ByteUtils.byteArray2HexString(response.getData(response.getDataLength() - 2, 2));
                    if (!"9000".equals(bytesStatus)) {
                        return null;
                    } else {
                        dataLen -= dataLenMax;
                        if (dataLen == 0) {
                            break;
                        }
                        offset = offsetMax;
                    }
                }
                LogUtils.info(">>>>res:  " + res);
                if (res == null || "".equals(res) || res.length() != 16) {
                    return null;
                }
                keyValuesMap.put(key, res.substring(0, 8));
            } else {
                return null;
            }
        }
        return keyValuesMap;
    }

    public void queryInfo(com.dspread.xnpos.bl bl){
        // Sub-command 0x60, sent with no payload.
        CommandPacket commandPacket = new CommandPacket(0x16, 0x60, 30);
        bl.a(commandPacket);
        ResponsePacket packet = bl.f(30);
        if (!qposService.a(packet)){
            return;
        }
        // A zero first byte is reported as failure with null fields.
        if (packet.byteAt(0) == 0){
            qposService.a(false, null,null,0);
            return;
        }

        // Layout: 10 bytes of app id from offset 1, a state byte at 11, the version length at 12,
        // then the version bytes from 13.
        String appId = ByteUtils.byteArray2HexString(packet.getData(1,10));
        byte bState = packet.byteAt(11);
        int sdk_version_length = packet.byteAt(12);
        String sdk_version = ByteUtils.byteArray2HexString(packet.getData(13,sdk_version_length));
        qposService.a(true, appId,sdk_version,bState);
    }

    public void queryLimit(com.dspread.xnpos.bl bl,String amount){
        // Uses the same sub-command as transmitApdu, with the amount as the payload.
        CommandPacket commandPacket = new CommandPacket(0x16, 0x70, 30, ByteUtils.hexString2ByteArray(amount));
        bl.a(commandPacket);
        ResponsePacket packet = bl.f(30);
        if (!qposService.a(packet)){
            return;
        }
        // A zero first byte is reported as failure with a null result and 0.
        int datalen1= ByteUtil.bytesToInt(new byte[]{packet.byteAt(0)});
        if(datalen1==0){
            qposService.a(false,null,0);
            return;
        }else {
            int datalen2 = ByteUtil.bytesToInt(new byte[]{packet.byteAt(1)});
            int datalen3 = ByteUtil.bytesToInt(new byte[]{packet.byteAt(2)});
            // Marker 17 adds 255 to both lengths, and 18 adds it only to byte 2. Example: if
            // bytesToInt gives 18, 5 and 3 for bytes 0 to 2, then datalen2 is 5 and datalen3 is
            // 258.
            if(datalen1==17){
                datalen2 = datalen2 + 255;
                datalen3 = datalen3 + 255;
            } else if(datalen1==18){
                datalen3 = datalen3 + 255;
            }
            // datalen3 bytes from offset 3 are reported together with datalen2.
            String data =ByteUtils.byteArray2HexString(packet.getData(3,datalen3));
            qposService.a(true,data,datalen2);
        }
    }
}
