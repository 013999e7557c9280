/*
 * Holds a fixed-layout set of PayPass data-exchange parameters and converts them to and from one
 * flat byte buffer. Each parameter is a one-byte presence flag paired with a fixed-size byte
 * array. Setters copy caller data into the existing arrays and truncate or zero-pad it to each
 * array's capacity, so array lengths never change. size() derives the buffer length from those
 * lengths. toBytes() writes flag then data for each field in declaration order, and toBean() reads
 * the same order back. Field order and array lengths together form the wire layout, so changing
 * either moves every later offset.
 */
package com.melmerio.vm20sdk.struct;

import com.melmerio.vm20sdk.utils.ByteUtils;

/*
 * PayPass DE 参数结构
 */
public class PAYPASS_DE_PARAM {

    /**
     * Each has* byte is written just before its array, and nothing ties it to the array contents:
     * setting data never sets the flag and clear() never wipes data, so the caller keeps both in
     * step.
     */
    public byte hasTagsToRead;// TRUE:TagsToRead 有效。 FALSE: TagsToRead 无效。
    /**
     * Array lengths declared here define the serialized layout; setters and toBean() preserve
     * them, so resizing one shifts every later offset in toBytes() and toBean() and changes
     * size().
     */
    public byte[] TagsToRead = new byte[256];// 该参数为Paypass 指定的标签列表

    public byte hasTagsToWriteBeforeGenAC;// TRUE:TagsToWriteBeforeGenAC 有效。 FALSE: TagsToWriteBeforeGenAC 无效。
    public byte[] TagsToWriteBeforeGenAC = new byte[256];// 表示 AC 之前需要终端发往卡片内的TLV，可以包含多个 TLV。

    public byte hasTagsToWriteAfterGenAC;// TRUE:TagsToWriteAfterGenAC有效。FALSE:TagsToWriteAfterGenAC无效。
    public byte[] TagsToWriteAfterGenAC = new byte[256];// 表示 AC 之后需要终端发往卡片内的TLV，可以包含多个 TLV。

    public byte hasProceedToFirstWriteFlag;// TRUE 以下有效，FALSE 无效
    /**
     * Two-byte capacity; setProceedToFirstWriteFlag() keeps only the first two input bytes.
     */
    public byte[] ProceedToFirstWriteFlag = new byte[2];

    public byte hasDSVNTerm;// TRUE 以下有效，FALSE 无效
    public byte[] DSVNTerm = new byte[256];

    public byte hasDSRequestedOperatorID;// TRUE 以下有效，FALSE 无效
    public byte[] DSRequestedOperatorID = new byte[9];

    public byte hasDSACType;// TRUE 以下有效，FALSE 无效
    public byte[] DSACType = new byte[2];

    public byte hasDSInputCard;// TRUE 以下有效，FALSE 无效
    public byte[] DSInputCard = new byte[9];

    public byte hasDSInputTerm;// TRUE 以下有效，FALSE 无效
    public byte[] DSInputTerm = new byte[9];

    public byte hasDSODSInfo;// TRUE 以下有效，FALSE 无效
    public byte[] DSODSInfo = new byte[2];

    public byte hasDSODSInfoForReader;// TRUE 以下有效，FALSE 无效
    public byte[] DSODSInfoForReader = new byte[2];

    public byte hasDSODSTerm;// TRUE 以下有效，FALSE 无效
    /**
     * Last field of the layout; toBean() stops right after it, and toBytes() pads after it only
     * when the running total is not a multiple of 4.
     */
    public byte[] DSODSTerm = new byte[161];// 数据长度最大值为 161

    /**
     * Resets only the twelve presence flags to 0. Arrays keep their previous bytes and toBytes()
     * still writes them, so a cleared object serializes old data behind zero flags.
     */
    public void clear() {
        hasTagsToRead = 0;
        hasTagsToWriteBeforeGenAC = 0;
        hasTagsToWriteAfterGenAC = 0;
        hasProceedToFirstWriteFlag = 0;
        hasDSVNTerm = 0;
        hasDSRequestedOperatorID = 0;
        hasDSACType = 0;
        hasDSInputCard = 0;
        hasDSInputTerm = 0;
        hasDSODSInfo = 0;
        hasDSODSInfoForReader = 0;
        hasDSODSTerm = 0;
    }

    /**
     * Getters return the live arrays, not copies, so writing through a returned array changes what
     * toBytes() emits. After toBean() the field holds a new array and a reference returned earlier
     * no longer tracks it.
     */
    public byte[] getDSACType() {
        return DSACType;
    }

    public byte[] getDSInputCard() {
        return DSInputCard;
    }

    public byte[] getDSInputTerm() {
        return DSInputTerm;
    }

    public byte[] getDSODSInfo() {
        return DSODSInfo;
    }

    public byte[] getDSODSInfoForReader() {
        return DSODSInfoForReader;
    }

    public byte[] getDSODSTerm() {
        return DSODSTerm;
    }

    public byte[] getDSRequestedOperatorID() {
        return DSRequestedOperatorID;
    }

    public byte[] getDSVNTerm() {
        return DSVNTerm;
    }

    public byte getHasDSACType() {
        return hasDSACType;
    }

    public byte getHasDSInputCard() {
        return hasDSInputCard;
    }

    public byte getHasDSInputTerm() {
        return hasDSInputTerm;
    }

    public byte getHasDSODSInfo() {
        return hasDSODSInfo;
    }

    public byte getHasDSODSInfoForReader() {
        return hasDSODSInfoForReader;
    }

    public byte getHasDSODSTerm() {
        return hasDSODSTerm;
    }

    public byte getHasDSRequestedOperatorID() {
        return hasDSRequestedOperatorID;
    }

    public byte getHasDSVNTerm() {
        return hasDSVNTerm;
    }

    public byte getHasProceedToFirstWriteFlag() {
        return hasProceedToFirstWriteFlag;
    }

    public byte getHasTagsToRead() {
        return hasTagsToRead;
    }

    public byte getHasTagsToWriteAfterGenAC() {
        return hasTagsToWriteAfterGenAC;
    }

    public byte getHasTagsToWriteBeforeGenAC() {
        return hasTagsToWriteBeforeGenAC;
    }

    public byte[] getProceedToFirstWriteFlag() {
        return ProceedToFirstWriteFlag;
    }

    public byte[] getTagsToRead() {
        return TagsToRead;
    }

    public byte[] getTagsToWriteAfterGenAC() {
        return TagsToWriteAfterGenAC;
    }

    public byte[] getTagsToWriteBeforeGenAC() {
        return TagsToWriteBeforeGenAC;
    }

    /**
     * Copies min(input length, capacity) bytes after zeroing the whole target. A 5-byte input
     * fills both bytes of the 2-byte array from its first two bytes. A 1-byte input sets byte 0
     * and leaves byte 1 at 0. A null argument throws NullPointerException at the length check. The
     * matching has* flag is not touched.
     */
    public void setDSACType(byte[] dSACType) {
        int length = 0;
        if (DSACType.length > dSACType.length) {
            length = dSACType.length;
        } else {
            length = DSACType.length;
        }
        // Zeroing first matters when the input is shorter than the capacity; without it, bytes
        // from an earlier, longer value would remain after the copied part.
        ByteUtils.memset(DSACType, 0, DSACType.length);
        System.arraycopy(dSACType, 0, this.DSACType, 0, length);
    }

    /**
     * Same truncate-or-pad copy into the 9-byte array; a 12-byte input keeps its first 9 bytes, a
     * 4-byte input leaves bytes 4..8 at 0.
     */
    public void setDSInputCard(byte[] dSInputCard) {
        int length = 0;
        if (DSInputCard.length > dSInputCard.length) {
            length = dSInputCard.length;
        } else {
            length = DSInputCard.length;
        }
        ByteUtils.memset(DSInputCard, 0, DSInputCard.length);
        System.arraycopy(dSInputCard, 0, this.DSInputCard, 0, length);
    }

    public void setDSInputTerm(byte[] dSInputTerm) {
        int length = 0;
        if (DSInputTerm.length > dSInputTerm.length) {
            length = dSInputTerm.length;
        } else {
            length = DSInputTerm.length;
        }
        ByteUtils.memset(DSInputTerm, 0, DSInputTerm.length);
        System.arraycopy(dSInputTerm, 0, this.DSInputTerm, 0, length);
    }

    public void setDSODSInfo(byte[] dSODSInfo) {
        int length = 0;
        if (DSODSInfo.length > dSODSInfo.length) {
            length = dSODSInfo.length;
        } else {
            length = DSODSInfo.length;
        }
        ByteUtils.memset(DSODSInfo, 0, DSODSInfo.length);
        System.arraycopy(dSODSInfo, 0, this.DSODSInfo, 0, length);
    }

    /**
     * Same copy into a 2-byte array; longer input is cut without error.
     */
    public void setDSODSInfoForReader(byte[] dSODSInfoForReader) {
        int length = 0;
        if (DSODSInfoForReader.length > dSODSInfoForReader.length) {
            length = dSODSInfoForReader.length;
        } else {
            length = DSODSInfoForReader.length;
        }
        ByteUtils.memset(DSODSInfoForReader, 0, DSODSInfoForReader.length);
        System.arraycopy(dSODSInfoForReader, 0, this.DSODSInfoForReader, 0, length);
    }

    /**
     * Same copy into the 161-byte array; anything past 161 input bytes is dropped without error.
     */
    public void setDSODSTerm(byte[] dSODSTerm) {
        int length = 0;
        if (DSODSTerm.length > dSODSTerm.length) {
            length = dSODSTerm.length;
        } else {
            length = DSODSTerm.length;
        }
        ByteUtils.memset(DSODSTerm, 0, DSODSTerm.length);
        System.arraycopy(dSODSTerm, 0, this.DSODSTerm, 0, length);
    }

    /**
     * Same copy into the 9-byte array, zero-padded when shorter.
     */
    public void setDSRequestedOperatorID(byte[] dSRequestedOperatorID) {
        int length = 0;
        if (DSRequestedOperatorID.length > dSRequestedOperatorID.length) {
            length = dSRequestedOperatorID.length;
        } else {
            length = DSRequestedOperatorID.length;
        }
        ByteUtils.memset(DSRequestedOperatorID, 0, DSRequestedOperatorID.length);
        System.arraycopy(dSRequestedOperatorID, 0, this.DSRequestedOperatorID, 0, length);
    }

    /**
     * Same copy into the 256-byte array; a 300-byte input keeps bytes 0..255.
     */
    public void setDSVNTerm(byte[] dSVNTerm) {
        int length = 0;
        if (DSVNTerm.length > dSVNTerm.length) {
            length = dSVNTerm.length;
        } else {
            length = DSVNTerm.length;
        }
        ByteUtils.memset(DSVNTerm, 0, DSVNTerm.length);
        System.arraycopy(dSVNTerm, 0, this.DSVNTerm, 0, length);
    }

    /**
     * Flag setters store any byte as given; no check limits the value to TRUE or FALSE, and the
     * byte is serialized unchanged.
     */
    public void setHasDSACType(byte hasDSACType) {
        this.hasDSACType = hasDSACType;
    }

    public void setHasDSInputCard(byte hasDSInputCard) {
        this.hasDSInputCard = hasDSInputCard;
    }

    public void setHasDSInputTerm(byte hasDSInputTerm) {
        this.hasDSInputTerm = hasDSInputTerm;
    }

    public void setHasDSODSInfo(byte hasDSODSInfo) {
        this.hasDSODSInfo = hasDSODSInfo;
    }

    public void setHasDSODSInfoForReader(byte hasDSODSInfoForReader) {
        this.hasDSODSInfoForReader = hasDSODSInfoForReader;
    }

    public void setHasDSODSTerm(byte hasDSODSTerm) {
        this.hasDSODSTerm = hasDSODSTerm;
    }

    public void setHasDSRequestedOperatorID(byte hasDSRequestedOperatorID) {
        this.hasDSRequestedOperatorID = hasDSRequestedOperatorID;
    }

    public void setHasDSVNTerm(byte hasDSVNTerm) {
        this.hasDSVNTerm = hasDSVNTerm;
    }

    public void setHasProceedToFirstWriteFlag(byte hasProceedToFirstWriteFlag) {
        this.hasProceedToFirstWriteFlag = hasProceedToFirstWriteFlag;
    }

    public void setHasTagsToRead(byte hasTagsToRead) {
        this.hasTagsToRead = hasTagsToRead;
    }

    public void setHasTagsToWriteAfterGenAC(byte hasTagsToWriteAfterGenAC) {
        this.hasTagsToWriteAfterGenAC = hasTagsToWriteAfterGenAC;
    }

    public void setHasTagsToWriteBeforeGenAC(byte hasTagsToWriteBeforeGenAC) {
        this.hasTagsToWriteBeforeGenAC = hasTagsToWriteBeforeGenAC;
    }

    public void setProceedToFirstWriteFlag(byte[] proceedToFirstWriteFlag) {
        int length = 0;
        if (ProceedToFirstWriteFlag.length > proceedToFirstWriteFlag.length) {
            length = proceedToFirstWriteFlag.length;
        } else {
            length = ProceedToFirstWriteFlag.length;
        }
        ByteUtils.memset(ProceedToFirstWriteFlag, 0, ProceedToFirstWriteFlag.length);
        System.arraycopy(proceedToFirstWriteFlag, 0, this.ProceedToFirstWriteFlag, 0, length);
    }

    /**
     * Same copy into the 256-byte tag list; a 10-byte list fills bytes 0..9 and the rest become 0,
     * which toBytes() sends as part of the fixed 256.
     */
    public void setTagsToRead(byte[] tagsToRead) {
        int length = 0;
        if (TagsToRead.length > tagsToRead.length) {
            length = tagsToRead.length;
        } else {
            length = TagsToRead.length;
        }
        ByteUtils.memset(TagsToRead, 0, TagsToRead.length);
        System.arraycopy(tagsToRead, 0, this.TagsToRead, 0, length);
    }

    public void setTagsToWriteAfterGenAC(byte[] tagsToWriteAfterGenAC) {
        int length = 0;
        if (TagsToWriteAfterGenAC.length > tagsToWriteAfterGenAC.length) {
            length = tagsToWriteAfterGenAC.length;
        } else {
            length = TagsToWriteAfterGenAC.length;
        }
        ByteUtils.memset(TagsToWriteAfterGenAC, 0, TagsToWriteAfterGenAC.length);
        System.arraycopy(tagsToWriteAfterGenAC, 0, this.TagsToWriteAfterGenAC, 0, length);
    }

    public void setTagsToWriteBeforeGenAC(byte[] tagsToWriteBeforeGenAC) {
        int length = 0;
        if (TagsToWriteBeforeGenAC.length > tagsToWriteBeforeGenAC.length) {
            length = tagsToWriteBeforeGenAC.length;
        } else {
            length = TagsToWriteBeforeGenAC.length;
        }
        ByteUtils.memset(TagsToWriteBeforeGenAC, 0, TagsToWriteBeforeGenAC.length);
        System.arraycopy(tagsToWriteBeforeGenAC, 0, this.TagsToWriteBeforeGenAC, 0, length);
    }

    // 每项数据前有一字节标志，总长按 4 字节对齐
    public int size() {
        int total = 0;
        // The second +1 here stands for the flag of DSODSTerm, which gets no +1 on its own line.
        // The sum is 12 flag bytes plus 1220 data bytes, giving 1232.
        total += TagsToRead.length + 1 + 1;
        total += TagsToWriteBeforeGenAC.length + 1;
        total += TagsToWriteAfterGenAC.length + 1;
        total += ProceedToFirstWriteFlag.length + 1;
        total += DSVNTerm.length + 1;
        total += DSRequestedOperatorID.length + 1;
        total += DSACType.length + 1;
        total += DSInputCard.length + 1;
        total += DSInputTerm.length + 1;
        total += DSODSInfo.length + 1;
        total += DSODSInfoForReader.length + 1;
        total += DSODSTerm.length;
        // Rounds up to the next multiple of 4; for example, 1230 would become 1232. With the
        // current lengths, 1232 % 4 is 0, so the total is returned unchanged. toBytes() allocates
        // exactly this many bytes.
        if ((total % 4) != 0) {
            return total + (4 - total % 4);
        } else {
            return total;
        }
    }

    /**
     * Reads the flag-then-data sequence that toBytes() writes, sizing each new array from the
     * current one so lengths stay fixed. The value must hold at least 1232 bytes; trailing padding
     * is ignored. A shorter buffer makes an arraycopy throw, and fields read before that point
     * stay replaced.
     */
    public void toBean(byte[] value) {
        int offset = 0;
        byte[] buffer = new byte[1];
        System.arraycopy(value, offset, buffer, 0, 1);
        offset += 1;
        hasTagsToRead = buffer[0];

        // A fresh array is assigned rather than copied into the old one, so the field's reference
        // changes and the input buffer is not aliased.
        buffer = new byte[TagsToRead.length];
        System.arraycopy(value, offset, buffer, 0, buffer.length);
        offset += buffer.length;
        TagsToRead = buffer;

        buffer = new byte[1];
        System.arraycopy(value, offset, buffer, 0, 1);
        offset += 1;
        hasTagsToWriteBeforeGenAC = buffer[0];

        buffer = new byte[TagsToWriteBeforeGenAC.length];
        System.arraycopy(value, offset, buffer, 0, buffer.length);
        offset += buffer.length;
        TagsToWriteBeforeGenAC = buffer;

        buffer = new byte[1];
        System.arraycopy(value, offset, buffer, 0, 1);
        offset += 1;
        hasTagsToWriteAfterGenAC = buffer[0];

        buffer = new byte[TagsToWriteAfterGenAC.length];
        System.arraycopy(value, offset, buffer, 0, buffer.length);
        offset += buffer.length;
        TagsToWriteAfterGenAC = buffer;

        buffer = new byte[1];
        System.arraycopy(value, offset, buffer, 0, 1);
        offset += 1;
        hasProceedToFirstWriteFlag = buffer[0];

        buffer = new byte[ProceedToFirstWriteFlag.length];
        System.arraycopy(value, offset, buffer, 0, buffer.length);
        offset += buffer.length;
        ProceedToFirstWriteFlag = buffer;

        buffer = new byte[1];
        System.arraycopy(value, offset, buffer, 0, 1);
        offset += 1;
        hasDSVNTerm = buffer[0];

        buffer = new byte[DSVNTerm.length];
        System.arraycopy(value, offset, buffer, 0, buffer.length);
        offset += buffer.length;
        DSVNTerm = buffer;

        buffer = new byte[1];
        System.arraycopy(value, offset, buffer, 0, 1);
        offset += 1;
        hasDSRequestedOperatorID = buffer[0];

        buffer = new byte[DSRequestedOperatorID.length];
        System.arraycopy(value, offset, buffer, 0, buffer.length);
        offset += buffer.length;
        DSRequestedOperatorID = buffer;

        buffer = new byte[1];
        System.arraycopy(value, offset, buffer, 0, 1);
        offset += 1;
        hasDSACType = buffer[0];

        buffer = new byte[DSACType.length];
        System.arraycopy(value, offset, buffer, 0, buffer.length);
        offset += buffer.length;
        DSACType = buffer;

        buffer = new byte[1];
        System.arraycopy(value, offset, buffer, 0, 1);
        offset += 1;
        hasDSInputCard = buffer[0];

        buffer = new byte[DSInputCard.length];
        System.arraycopy(value, offset, buffer, 0, buffer.length);
        offset += buffer.length;
        DSInputCard = buffer;

        buffer = new byte[1];
        System.arraycopy(value, offset, buffer, 0, 1);
        offset += 1;
        hasDSInputTerm = buffer[0];

        buffer = new byte[DSInputTerm.length];
        System.arraycopy(value, offset, buffer, 0, buffer.length);
        offset += buffer.length;
        DSInputTerm = buffer;

        buffer = new byte[1];
        System.arraycopy(value, offset, buffer, 0, 1);
        offset += 1;
        hasDSODSInfo = buffer[0];

        buffer = new byte[DSODSInfo.length];
        System.arraycopy(value, offset, buffer, 0, buffer.length);
        offset += buffer.length;
        DSODSInfo = buffer;

        buffer = new byte[1];
        System.arraycopy(value, offset, buffer, 0, 1);
        offset += 1;
        hasDSODSInfoForReader = buffer[0];

        buffer = new byte[DSODSInfoForReader.length];
        System.arraycopy(value, offset, buffer, 0, buffer.length);
        offset += buffer.length;
        DSODSInfoForReader = buffer;

        buffer = new byte[1];
        System.arraycopy(value, offset, buffer, 0, 1);
        offset += 1;
        hasDSODSTerm = buffer[0];

        // The offset is not advanced after the last field; bytes beyond offset 1232 are never
        // read.
        buffer = new byte[DSODSTerm.length];
        System.arraycopy(value, offset, buffer, 0, buffer.length);
        DSODSTerm = buffer;
    }

    /**
     * Serializes into a new array of size() bytes, writing flag then array for each field in
     * declaration order, which is the layout toBean() expects.
     */
    public byte[] toBytes() {
        byte[] result = new byte[size()];
        int offset = 0;
        byte[] field = null;

        // The flag goes through a one-byte array only so arraycopy can place it at offset.
        field = new byte[1];
        field[0] = hasTagsToRead;
        System.arraycopy(field, 0, result, offset, 1);
        offset += 1;

        field = new byte[TagsToRead.length];
        // The field array itself is the copy source; result receives a copy, so later changes to
        // the field do not alter returned bytes.
        field = TagsToRead;
        System.arraycopy(field, 0, result, offset, field.length);
        offset += field.length;

        field = new byte[1];
        field[0] = hasTagsToWriteBeforeGenAC;
        System.arraycopy(field, 0, result, offset, 1);
        offset += 1;

        field = new byte[TagsToWriteBeforeGenAC.length];
        field = TagsToWriteBeforeGenAC;
        System.arraycopy(field, 0, result, offset, field.length);
        offset += field.length;

        field = new byte[1];
        field[0] = hasTagsToWriteAfterGenAC;
        System.arraycopy(field, 0, result, offset, 1);
        offset += 1;

        field = new byte[TagsToWriteAfterGenAC.length];
        field = TagsToWriteAfterGenAC;
        System.arraycopy(field, 0, result, offset, field.length);
        offset += field.length;

        field = new byte[1];
        field[0] = hasProceedToFirstWriteFlag;
        System.arraycopy(field, 0, result, offset, 1);
        offset += 1;

        field = new byte[ProceedToFirstWriteFlag.length];
        field = ProceedToFirstWriteFlag;
        System.arraycopy(field, 0, result, offset, field.length);
        offset += field.length;

        field = new byte[1];
        field[0] = hasDSVNTerm;
        System.arraycopy(field, 0, result, offset, 1);
        offset += 1;

        field = new byte[DSVNTerm.length];
        field = DSVNTerm;
        System.arraycopy(field, 0, result, offset, field.length);
        offset += field.length;

        field = new byte[1];
        field[0] = hasDSRequestedOperatorID;
        System.arraycopy(field, 0, result, offset, 1);
        offset += 1;

        field = new byte[DSRequestedOperatorID.length];
        field = DSRequestedOperatorID;
        System.arraycopy(field, 0, result, offset, field.length);
        offset += field.length;

        field = new byte[1];
        field[0] = hasDSACType;
        System.arraycopy(field, 0, result, offset, 1);
        offset += 1;

        field = new byte[DSACType.length];
        field = DSACType;
        System.arraycopy(field, 0, result, offset, field.length);
        offset += field.length;

        field = new byte[1];
        field[0] = hasDSInputCard;
        System.arraycopy(field, 0, result, offset, 1);
        offset += 1;

        field = new byte[DSInputCard.length];
        field = DSInputCard;
        System.arraycopy(field, 0, result, offset, field.length);
        offset += field.length;

        field = new byte[1];
        field[0] = hasDSInputTerm;
        System.arraycopy(field, 0, result, offset, 1);
        offset += 1;

        field = new byte[DSInputTerm.length];
        field = DSInputTerm;
        System.arraycopy(field, 0, result, offset, field.length);
        offset += field.length;

        field = new byte[1];
        field[0] = hasDSODSInfo;
        System.arraycopy(field, 0, result, offset, 1);
        offset += 1;

        field = new byte[DSODSInfo.length];
        field = DSODSInfo;
        System.arraycopy(field, 0, result, offset, field.length);
        offset += field.length;

        field = new byte[1];
        field[0] = hasDSODSInfoForReader;
        System.arraycopy(field, 0, result, offset, 1);
        offset += 1;

        field = new byte[DSODSInfoForReader.length];
        field = DSODSInfoForReader;
        System.arraycopy(field, 0, result, offset, field.length);
        offset += field.length;

        field = new byte[1];
        field[0] = hasDSODSTerm;
        System.arraycopy(field, 0, result, offset, 1);
        offset += 1;

        field = new byte[DSODSTerm.length];
        field = DSODSTerm;
        System.arraycopy(field, 0, result, offset, field.length);
        offset += field.length;

        // Result starts zero-filled, so the tail past offset is already 0 and this block copies
        // zeros there. With the current lengths, offset ends at 1232 and the block is skipped.
        if ((offset % 4) != 0) {
            byte[] padding = new byte[4 - offset % 4];
            System.arraycopy(padding, 0, result, offset, padding.length);
        }
        return result;
    }

}
