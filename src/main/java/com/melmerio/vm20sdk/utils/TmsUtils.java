package com.melmerio.vm20sdk.utils;

import com.melmerio.vm20sdk.api.FileApi;
import com.melmerio.vm20sdk.struct.CFileStruct;
import com.melmerio.vm20sdk.struct.CTmsTrade;
import com.melmerio.vm20sdk.struct.TConstants;
import com.melmerio.vm20sdk.struct.TMSBINFILE;

import java.io.IOException;

/**
 * TMS download bookkeeping. The download record ("_tms_dinfo_", a CTmsTrade image) lives in the
 * TMS folder set by TmsApi.TmsParamSet_Api; downloaded files lie beside it under their own names.
 */
public class TmsUtils {
    public static final byte[] DOWNLOAD_INFO_FILE = "_tms_dinfo_".getBytes();
    /** File status once it is written to the terminal, and once it is in place. */
    public static final int STATUS_WRITTEN = 3;
    public static final int STATUS_PLACED = 4;
    /** Bytes written to the terminal per frame. */
    public static final int CHUNK = 1024;

    /** Closes the TMS server connection and forgets its streams. */
    public static void Tms_CommHangUp() {
        try {
            if (TConstants.SPrintWriter != null) {
                TConstants.SPrintWriter.close();
            }
            if (TConstants.SInputStream != null) {
                TConstants.SInputStream.close();
            }
            if (TConstants.Ssocket != null) {
                TConstants.Ssocket.close();
            }
        } catch (IOException ignored) {
        }
        TConstants.SPrintWriter = null;
        TConstants.SOutputStream = null;
        TConstants.SInputStream = null;
        TConstants.Ssocket = null;
    }

    /**
     * Runs the TMS server session on the connection opened by TmsConnect_Api. The server's
     * download protocol is not part of this code base, so only the connection state is checked:
     * -1 when there is no open connection, -2 otherwise (nothing downloaded).
     */
    public static int Tms_CommProcess() {
        if (TConstants.Ssocket == null || TConstants.Ssocket.isClosed()) {
            return -1;
        }
        return -2;
    }

    /**
     * 0 when no download is pending, 1 when the download record lists a file still to be written
     * or placed.
     */
    public static int Tms_StatusCheck() {
        CTmsTrade trade = new CTmsTrade();
        byte[] image = new byte[trade.size()];
        if (FileUtils.ReadFile(DOWNLOAD_INFO_FILE, image, 0) != 0) {
            return 0;
        }
        trade.toBean(image);
        for (int i = 0; i < trade.fnum && i < trade.file.length; i++) {
            if (trade.file[i].NeedDownload != 0 && trade.file[i].status != STATUS_PLACED) {
                return 1;
            }
        }
        return 0;
    }

    /**
     * Writes the downloaded file of the current entry (TConstants.TmsTrade.curfindex) to the
     * terminal from its startPosi on, saving progress in the download record after each chunk.
     * WS and PF files are written under their ".bak" download name. needReturn 1 marks an
     * application whose update is started afterwards. Returns 0 when the file is complete.
     */
    public static int Tms_AndroidWritefile(int needReturn) {
        CTmsTrade trade = TConstants.TmsTrade;
        CFileStruct file = trade.file[trade.curfindex];
        int nameLen = ByteUtils.strlen(file.name);
        String name = CommonConvert.bytesToString(file.name, 0, nameLen);
        byte[] target = new byte[64];
        ByteUtils.memcpy(target, file.name, nameLen);
        if (needReturn == 0) {
            boolean ws = ByteUtils.strcmp(file.type, "WS") == 0;
            ByteUtils.memcpy(target, ws ? nameLen - 4 : nameLen, ".bak".getBytes(), 0, 4);
        }
        byte[] chunk = new byte[CHUNK];
        while (file.startPosi < file.fsize) {
            int len = Math.min(CHUNK, file.fsize - file.startPosi);
            if (FileUtils.ReadFile(name.getBytes(), chunk, file.startPosi) != 0) {
                return 3;
            }
            int ret = FileApi.WriteFileTMS_Api(target, chunk, file.startPosi, len, file.fsize);
            if (ret != 0) {
                return ret;
            }
            file.startPosi += len;
            FileUtils.WriteFile(DOWNLOAD_INFO_FILE, trade.toBytes(), 0, trade.size());
        }
        file.status = STATUS_WRITTEN;
        FileUtils.WriteFile(DOWNLOAD_INFO_FILE, trade.toBytes(), 0, trade.size());
        return 0;
    }

    /** Deletes the download record and clears the in-memory one. */
    public static void Tms_DelAllDownloadInfo(CTmsTrade trade) {
        FileUtils.DeleteFile(DOWNLOAD_INFO_FILE);
        trade.toBean(new byte[trade.size()]);
    }

    /**
     * Packs the names of the files placed on the terminal for the download confirmation: per
     * file a length byte and the name. Returns the number of files; len[0] gets the byte count.
     */
    public static int Tms_PackAndroidConfirmList(byte[] out, int[] len) {
        CTmsTrade trade = TConstants.TmsTrade;
        int count = 0;
        int off = 0;
        for (int i = 0; i < trade.fnum && i < trade.file.length; i++) {
            CFileStruct file = trade.file[i];
            if (file.NeedDownload == 0 || file.status < STATUS_WRITTEN) {
                continue;
            }
            int nameLen = ByteUtils.strlen(file.name);
            if (off + 1 + nameLen > out.length) {
                break;
            }
            out[off++] = (byte) nameLen;
            System.arraycopy(file.name, 0, out, off, nameLen);
            off += nameLen;
            count++;
        }
        len[0] = off;
        return count;
    }

    /** The terminal's return code in a confirmation reply. */
    public static int Tms_ParasTerminalConfirmList(byte[] resp) {
        return PackageUtils.parseParamInt(resp);
    }

    /** The records one after another, as the terminal's pre-add command takes them. */
    public static byte[] TmsBinFilesToBytes(byte fileType, TMSBINFILE[] files) {
        int total = 0;
        for (TMSBINFILE f : files) {
            if (f != null) {
                total += f.size();
            }
        }
        byte[] out = new byte[total];
        int off = 0;
        for (TMSBINFILE f : files) {
            if (f != null) {
                byte[] b = f.toBytes();
                System.arraycopy(b, 0, out, off, Math.min(b.length, f.size()));
                off += f.size();
            }
        }
        return out;
    }
}
