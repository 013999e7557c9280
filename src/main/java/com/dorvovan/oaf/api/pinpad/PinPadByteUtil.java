/*
 * Converts pinpad request objects into byte packets for master-key encryption, work-key DES,
 * master key loading, encrypted master key loading and working key lists. Each method sizes an
 * array from a fixed header plus its variable fields and maps enums to one-byte codes. Lengths are
 * written through ByteUtils.int2BCDByteArray and payloads copied with System.arraycopy. The
 * methods are static and keep no state; a null enum reaching any switch throws
 * NullPointerException.
 */
package com.dorvovan.oaf.api.pinpad;

import android.text.TextUtils;

import com.dorvovan.common.ByteUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * pinpad util<br>
 */
public class PinPadByteUtil {

    /**
     * encrypt data to byte[]
     * @param encryptionEntity data pack
     * @return data{@link  com.dorvovan.oaf.api.pinpad.EncryptionEntity}
     */
    public static byte[] encryptByMKeyToBytes(EncryptionEntity encryptionEntity) {
        // Layout is key index, a constant 0x00, algorithm code, two length bytes, then data; 16
        // data bytes give a 21-byte packet.
        byte[] data = new byte[5 + encryptionEntity.getData().length];
        byte[] encDataLen = ByteUtils.int2BCDByteArray(encryptionEntity.getData().length);
        int desAlg = 0;
        // Only DES maps to 0x01; every other algorithm value leaves code 0.
        switch (encryptionEntity.getDesAlgorithmModeEnum()) {
            case DES:
                desAlg = 0x01;
                break;
        }

        data[0] = (byte) encryptionEntity.getKeyIndex();
        data[1] = (byte) 0x00; //const
        data[2] = (byte) desAlg;
        data[3] = encDataLen[0];
        data[4] = encDataLen[1];
        System.arraycopy(encryptionEntity.getData(), 0, data, 5, encryptionEntity.getData().length);

        return data;
    }

    /**
     * encrypt date byte to bype[] using work key
     * @param encryptionEntity data pack
     * @return byte[]
     */
    public static byte[] desByWKeyToBytes(EncryptionEntity encryptionEntity) {
        // Layout is mode, algorithm, key type, key index, init vector, two data-length bytes, then
        // data; an 8-byte vector with 16 data bytes gives 30 bytes, with the length at indexes 12
        // and 13 and data from 14.
        byte[] data = new byte[6 + encryptionEntity.getInitVector().length + encryptionEntity.getData().length];
        byte[] encDataLen = ByteUtils.int2BCDByteArray(encryptionEntity.getData().length);

        int desMode = 0;
        switch (encryptionEntity.getDesModeEnum()) {
            case ENCRYPT:
                desMode = 0x00;
                break;
            case DECRYPT:
                desMode = 0x01;
                break;
        }
        int desAlg = 0;
        switch (encryptionEntity.getDesAlgorithmModeEnum()) {
            // NONE is sent as DES (0x01) only when there are exactly 8 data bytes; any other
            // length leaves code 0.
            case NONE:
                //only use des
                if (encryptionEntity.getData().length == 8) {
                    desAlg = 0x01;
                }
                break;
            case DES:
                desAlg = 0x01;
                break;
        }
        int wKeyType = 0;
        // Work key types map to 0x01, 0x02 and 0x03 in their declaration order.
        switch (encryptionEntity.getwKeyType()){
            case PINKEY:
                wKeyType = 0x01;
                break;
            case MACKEY:
                wKeyType = 0x02;
                break;
            case TDKEY:
                wKeyType = 0x03;
                break;
        }

        data[0] = (byte) desMode;
        data[1] = (byte) desAlg;
        data[2] = (byte) wKeyType;
        data[3] = (byte) encryptionEntity.getKeyIndex();
        System.arraycopy(encryptionEntity.getInitVector(), 0, data, 4, encryptionEntity.getInitVector().length);
        data[4 + encryptionEntity.getInitVector().length] = encDataLen[0];
        data[5 + encryptionEntity.getInitVector().length] = encDataLen[1];
        System.arraycopy(encryptionEntity.getData(), 0, data, 6 + encryptionEntity.getInitVector().length, encryptionEntity.getData().length);

        return data;
    }

    /**
     * master key package to byte[]
     * @param innerMasterKey key entity
     * @return encrypt key byte[]
     */
    public static byte[] masterKeyToBytes(MasterKeyInner innerMasterKey){
        // Packet is owner, algorithm ID, an optional decMKeyDes byte, two length bytes, then text;
        // the optional byte is present only when decMKeyDes differs from the 0x64 default, so a
        // 16-byte text with the default gives 20 bytes.
        int len = innerMasterKey.getText().length;

        if (Integer.valueOf(innerMasterKey.getDecMKeyDes()) != 0x64)
            len += 5;
        else
            len += 4;

        byte[] data = new byte[len];

        data[0] = (byte) innerMasterKey.getOwner();
        data[1] = (byte) innerMasterKey.getAlgorithmID();

        int idx = 2;
        if (Integer.valueOf(innerMasterKey.getDecMKeyDes()) != 0x64){
            data[idx++] = (byte)innerMasterKey.getDecMKeyDes();
        }

        // Only the first two bytes of the converted text length are written.
        byte[] lenData = ByteUtils.int2BCDByteArray(innerMasterKey.getText().length);
        data[idx++] = lenData[0];
        data[idx++] = lenData[1];

        System.arraycopy(innerMasterKey.getText(), 0, data, idx, innerMasterKey.getText().length);

        return data;
    }

    /**
     * encrypt masterkey with masterkey byte[]
     * @param innerMasterKey key entity
     * @param data mkey data
     * @return byte[]
     */
    public static byte[] encMasterKeyToBytes(MasterKeyInner innerMasterKey, byte[] data){

        // Layout is owner, algorithm ID, decMKeyIdx, two text-length bytes, text, one byte for
        // data's length, then data.
        int len = innerMasterKey.getText().length;

        // The string form of an int is never empty, so this check always passes and the index byte
        // is always counted and written; a 16-byte text with 4 data bytes gives 16 + 1 + 5 + 4 =
        // 26 bytes.
        if(!TextUtils.isEmpty(innerMasterKey.getDecMKeyDes() + "")){
            len += 1;
        }

        len += 5;
        len += data.length;

        byte[] outData = new byte[len];

        int idx = 0;
        outData[idx++] = (byte) innerMasterKey.getOwner();
        outData[idx++] = (byte) innerMasterKey.getAlgorithmID();

        if(!TextUtils.isEmpty(innerMasterKey.getDecMKeyDes() + "")){
            outData[idx++] = (byte)innerMasterKey.getDecMKeyIdx();
        }

        byte[] lenData = ByteUtils.int2BCDByteArray(innerMasterKey.getText().length);
        outData[idx++] = lenData[0];
        outData[idx++] = lenData[1];

        System.arraycopy(innerMasterKey.getText(), 0, outData, idx, innerMasterKey.getText().length);
        idx += innerMasterKey.getText().length;
        // Only the low 8 bits of data's length are kept, so lengths above 255 wrap.
        outData[idx++] = (byte)data.length;

        System.arraycopy(data, 0, outData, idx, data.length);

        return outData;
    }

    /**
     *  work key entity list to byte[]
     * @param mKeyIndex master key index
     * @param workingKeyEntities entity list, not more than 3 entity
     * @return workingkey byte[]
     */
    public static byte[] workingKeyToBytes(int mKeyIndex, List<WorkingKeyEntity>workingKeyEntities){
        // Output starts with a two-byte header of master key index and list size, followed by at
        // most the first three entries, each built here as its own array.
        List<byte[]> list = new ArrayList<>();
        int len = 2;
        for (int i = 0; i < Math.min(workingKeyEntities.size(), 3); i++){
            WorkingKeyEntity workingKeyEntity = workingKeyEntities.get(i);
            int desType = 0;
            switch (workingKeyEntity.getwKeyType()){
                case PINKEY:
                    desType = 0x01;
                    break;
                case MACKEY:
                    desType = 0x02;
                    break;
                case TDKEY:
                    desType = 0x03;
                    break;
                default:
                    desType = 0x00;
                    break;
            }
            int desAlg = 0;
            switch (workingKeyEntity.getDesAlgMode()){
                case DES:
                    desAlg = 0x01;
                    break;
                case NONE:
                    //only use des
                    if (workingKeyEntity.getData().length == 8) {
                        desAlg = 0x01;
                    }
                    break;
            }

            int l;
            // A per-entry master key index of -1 means no leading index byte. An entry with 16
            // data bytes and 4 check bytes is 24 bytes without the index and 25 with it.
            if(workingKeyEntity.getmKeyIndex() != -1){
                len++;
                l = workingKeyEntity.getData().length + workingKeyEntity.getCheckValue().length + 5;
            }else {
                l = workingKeyEntity.getData().length + workingKeyEntity.getCheckValue().length + 4;
            }

            len += l;
            byte[] data = new byte[l];
            int idx = 0;
            if(workingKeyEntity.getmKeyIndex() != -1){
                data[idx++] = (byte) workingKeyEntity.getmKeyIndex();
            }
            data[idx++] = (byte) desType;
            data[idx++] = (byte) desAlg;
            byte[] pinDataLen = ByteUtils.int2BCDByteArray(workingKeyEntity.getData().length);
            byte[] checkDataLen = ByteUtils.int2BCDByteArray(workingKeyEntity.getCheckValue().length);
            // Each length takes a single byte, the second element returned by int2BCDByteArray,
            // placed just ahead of its field.
            data[idx++] = pinDataLen[1];
            System.arraycopy(workingKeyEntity.getData(), 0, data, idx, workingKeyEntity.getData().length);
            idx += workingKeyEntity.getData().length;
            data[idx++] = checkDataLen[1];
            System.arraycopy(workingKeyEntity.getCheckValue(), 0, data, idx, workingKeyEntity.getCheckValue().length);
            list.add(data);
        }

        byte[] outData = new byte[len];
        int idx = 0;
        outData[idx++] = (byte)mKeyIndex;
        outData[idx++] = (byte)workingKeyEntities.size();

        // Entries are appended after the header in list order.
        for (byte[] data : list){
            System.arraycopy(data, 0, outData, idx, data.length);
            idx += data.length;
        }

        return outData;
    }
}
