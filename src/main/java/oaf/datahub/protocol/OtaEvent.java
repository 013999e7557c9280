package oaf.datahub.protocol;

import android.os.SystemClock;

/**
 * Events of a Bluetooth LE firmware (OTA) update: the request to start one, and its results.
 */
public class OtaEvent {

    public enum ResultCode {
        RESULT_SUCCESS, RESULT_UPDATING, ERR_FILE_NOT_EXIST, ERR_NOT_CONNECT, ERR_NOT_SUPPORT_OTA, ERR_OTHER
    }

    /** Asks the OTA controller to send the given firmware file. */
    public static class OtaUpdateEvent {
        public final String filePath;

        public OtaUpdateEvent(String filePath) {
            this.filePath = filePath;
        }

        public String getFilePath() {
            return filePath;
        }
    }

    /**
     * Progress of a running update: percent done, bytes sent and file size; the speed (bytes per
     * second) and the time (seconds) are measured from the first report of the update.
     */
    public static class ProgressInfo {
        public static long startedAt;
        public final int persent;
        public final int length;
        public final int total;
        public final int time;
        public final int speed;

        public ProgressInfo(int persent, int length, int total) {
            long now = SystemClock.elapsedRealtime();
            if (startedAt == 0 || length == 0 || now < startedAt) {
                startedAt = now;
            }
            this.persent = persent;
            this.length = length;
            this.total = total;
            long elapsed = now - startedAt;
            this.time = (int) (elapsed / 1000);
            this.speed = elapsed > 0 ? (int) (length * 1000L / elapsed) : 0;
            if (persent >= 100) {
                startedAt = 0;
            }
        }

        public int getPersent() {
            return persent;
        }

        public int getSpeed() {
            return speed;
        }

        public int getTime() {
            return time;
        }
    }

    /** A result of the update; info is set while updating and on success. */
    public static class OtaResult {
        public final ResultCode resultcode;
        public final ProgressInfo info;

        public OtaResult(ResultCode resultcode, ProgressInfo info) {
            this.resultcode = resultcode;
            this.info = info;
        }

        public ResultCode getResultcode() {
            return resultcode;
        }

        public ProgressInfo getInfo() {
            return info;
        }
    }
}
