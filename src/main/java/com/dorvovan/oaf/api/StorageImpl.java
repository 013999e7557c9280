/*
 * Reads, writes and deletes device records by posting RequestData commands on the default
 * EventBus. Replies arrive as events on the main thread and go to one stored OnStorageListener,
 * which each call replaces, so only the latest caller hears the next reply. Deleting one record
 * reuses the write command with an empty payload. The deleting flag set before sending makes the
 * WriteRecordEntity handler call onDeleteRecordResult instead of onWriteRecordResult. Deleting all
 * records uses a separate command, whose reply comes back as DeleteRecordEntity.
 */
package com.dorvovan.oaf.api;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.LogUtils;
import com.dorvovan.oaf.api.storage.DeleteRecordEntity;
import com.dorvovan.oaf.api.storage.OnStorageListener;
import com.dorvovan.oaf.api.storage.ResultRecordEntity;
import com.dorvovan.oaf.api.storage.Storage;
import com.dorvovan.oaf.api.storage.WriteRecordEntity;

import oaf.datahub.protocol.PackageUtils;
import oaf.datahub.protocol.RequestData;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 存储实现类
 */
public class StorageImpl implements Storage {
    public OnStorageListener listener = null;
    //记录号长度
    public final int maxRecordLength = 16;
    //记录类型
    public final int recordType = 1;
    //读写模式
    public final int readWriteMode = 2;
    //写模式
    public final int writeMode = 1;

    /**
     * Set only by deleteOneRecord and cleared only by writeRecord. A reply does not reset it, so
     * it keeps its value until the next write or single delete.
     */
    public boolean deleting = false;

    public StorageImpl() {
        LogUtils.debug("StorageImpl().");
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void sendCommand(byte[] cmd, byte[] data) {
        RequestData requestData = new RequestData(cmd, data);
        EventBus.getDefault().post(requestData);
    }

    @Override
    public void deleteAllRecord(OnStorageListener listener) {
        this.listener = listener;
        sendCommand(PackageUtils.CMD_RECORD_DELETE_RECRD, new byte[]{0x01});
    }

    @Override
    public void deleteOneRecord(int index, OnStorageListener listener) {
        this.listener = listener;
        deleting = true;
        // An empty array gives a 19-byte header-only payload, which marks the record as deleted
        // rather than written.
        sendCommand(PackageUtils.CMD_RECORD_WRITE_RECORD, getRecordData(index, new byte[0]));
    }

    /**
     * 组装写记录数据：写模式(1) + 记录号(16) + BCD长度(2) + 数据
     */
    private byte[] getRecordData(int index, byte[] data) {
        // The 19 header bytes are 1 mode byte, 16 record-number bytes and 2 length bytes. For
        // example, index 5 with 3 data bytes gives a 22-byte array: [1, 5, fifteen zeros, 2 length
        // bytes, data].
        byte[] src = new byte[data.length + 19];
        src[0] = (byte) writeMode;
        // Math.min(16, 1) is 1, so only the low 8 bits of index are copied and bytes 2 to 16 stay
        // zero. For example, index 300 is stored as 44.
        System.arraycopy(new byte[]{(byte) (index)}, 0, src, 1,
                Math.min(maxRecordLength, 1));
        // Only the first two bytes returned by int2BCDByteArray are used, at offsets 17 and 18.
        byte[] dataLength = ByteUtils.int2BCDByteArray(data.length);
        src[17] = dataLength[0];
        src[18] = dataLength[1];
        System.arraycopy(data, 0, src, 19, data.length);
        return src;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ResultRecordEntity result) {
        LogUtils.debug("onReceive ResultRecord result");
        if (null != listener) {
            // The record from the reply is passed on as it is; if no listener is set, the reply is
            // dropped.
            listener.onReadRecordResult(result.getRecord());
        }
    }

    @Override
    public void readRecord(int index, OnStorageListener listener) {
        this.listener = listener;
        byte[] data = new byte[]{(byte) index};
        byte[] recordNo = new byte[maxRecordLength];
        // Data holds one byte, so as in getRecordData only the low byte of index lands in
        // recordNo[0] and the other 15 bytes stay zero.
        System.arraycopy(new byte[]{(byte) (index)}, 0, recordNo, 0,
                Math.min(maxRecordLength, data.length));

        // The read payload is 17 bytes: a leading 0x04, then the 16-byte record number.
        byte[] src = new byte[17];
        src[0] = 0x04;
        System.arraycopy(recordNo, 0, src, 1, maxRecordLength);
        sendCommand(PackageUtils.CMD_RECORD_GET_RECORD, src);
    }

    @Override
    public void writeRecord(int index, byte[] record, OnStorageListener listener) {
        this.listener = listener;
        deleting = false;
        sendCommand(PackageUtils.CMD_RECORD_WRITE_RECORD, getRecordData(index, record));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WriteRecordEntity result) {
        LogUtils.debug("onReceive ResultRecord result");
        // The same reply event serves both a write and a single delete, so the flag picks which
        // callback reports the state.
        if (!deleting) {
            if (null != listener) {
                listener.onWriteRecordResult(result.getState());
            }
        } else {
            if (null != listener) {
                listener.onDeleteRecordResult(result.getState());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DeleteRecordEntity result) {
        LogUtils.debug("onReceive deRecordResult");
        if (null != listener) {
            listener.onDeleteRecordResult(result.getState());
        }
    }
}
