/*
 * Captures 16-bit PCM samples on a background RecordThread and passes each block to a native
 * decoder. Samples come from Android's AudioRecord, or from a raw file under storage when
 * sourcePath is set. startRecord and stopRecord coordinate with the thread only through the static
 * recordStatus field: 0 before the source is open, 1 once reading has begun, and 2 when the thread
 * has finished. Each block may be kept in recordedFrames, which is written to a file at stop, and
 * may be queued in pcmFrameQueue. Every block is decoded, its output bytes appended to
 * pcmByteQueue, with completion reported through decodeDone. All state is static, so every session
 * shares it.
 */
package com.mf.mpos.audio;

import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.mf.audio.decode.NativeAudioDecode;
import com.mf.mpos.util.Misc;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentLinkedQueue;

public class AudioRecorder {
    /**
     * Filled by processFrame with the decoder's output, one boxed Byte per decoded byte.
     */
    public static ConcurrentLinkedQueue<Byte> pcmByteQueue = new ConcurrentLinkedQueue();
    /**
     * Holds raw sample blocks only while streaming is enabled; the record loop empties it whenever
     * it grows past 100 blocks.
     */
    public static ConcurrentLinkedQueue<short[]> pcmFrameQueue = new ConcurrentLinkedQueue();
    public static String fileNameSuffix;
    /**
     * Running total of samples read, increased by the length of every non-empty block.
     */
    public static int sampleCount = 0;
    private static final String TAG = "mf.audio.record";
    private static ArrayList<short[]> recordedFrames = new ArrayList<short[]>();
    private static boolean recording = false;
    private static boolean streamFrames = false;
    private static boolean saveFrames = false;
    /**
     * Handshake value shared with RecordThread: 0 idle or opening, 1 reading, 2 thread finished.
     */
    private static int recordStatus = 0;
    private static int sampleRate = 44100;
    private static int bitsPerSample = 16;
    private static int channelCount = 2;
    private static int bpsBase = 1;
    /**
     * The first element minus one selects the native decode mode, so the default {1, 0} gives mode
     * 0. The array is kept by reference, so file playback writing 3 into element 0 also changes
     * any array passed to setModeParams.
     */
    private static int[] modeParams = new int[]{1, 0};
    public static boolean decodeDone=false;
    private static RecordThread recordThread;
    private static String sourcePath=null;
    public static int audioSource= MediaRecorder.AudioSource.MIC;

    public static void setModeParams(int[] modes) {
        modeParams = modes;
    }

    public static void resetBuffers() {
    }

    public static void resetCounters(){
    }

    /**
     * Clearing recording ends the read loop. The method then polls up to 100 times at 300 ms,
     * about 30 s, for status 2 before writing saved frames, so the file normally holds the
     * complete list. Resetting the status to 0 lets the next startRecord pass its first wait at
     * once.
     */
    public static void stopRecord(){
        if(!recording)
            return ;
        recording=false;
        int i=100;
        while(recordStatus!=2 && i>0) {
            Misc.Sleep(300);
            i--;
        }
        if(saveFrames) {
            writeRecordedFile();
            recordedFrames.clear();
        }
        recordStatus=0;
    }

    /**
     * Must run before decodeFrame. RecordThread calls it after any file-mode override of the mode
     * and bpsBase, so the native decoder is set up with the values actually used.
     */
    public static void initDecodeMode() {
        NativeAudioDecode.decode_mode_init(getDecodeMode(), bpsBase);

    }

    public static int getSampleRate() {
        return sampleRate;
    }

    public static int getBitsPerSample() {
        return bitsPerSample;
    }

    public static int getChannelCount() {
        return channelCount;
    }

    public static String getSourcePath() {
        return sourcePath;
    }

    public static int[] getModeParams() {
        return modeParams;
    }

    public static boolean isRecording() {
        return recording;
    }

    public static boolean isSaveFrames() {
        return saveFrames;
    }

    public static ArrayList getRecordedFrames(){
        return  recordedFrames;
    }

    public static boolean isStreamFrames() {
        return streamFrames;
    }

    /**
     * Converts the one-based first parameter to the decoder's mode, for example 3 becomes mode 2.
     */
    private static int getDecodeMode() {
        return modeParams[0] - 1;
    }

    // Writes all recorded frames as little-endian 16-bit samples to a timestamped file
    private static void writeRecordedFile() {
        // The byte array holds two bytes per sample summed over all frames; for example, frames of
        // 3 and 5 samples give 16 bytes.
        int framesLength = recordedFrames.size();
        int length=0;
        for(int i=0;i<framesLength;i++){
            length=length+recordedFrames.get(i).length;
        }
        byte[] bytes=new byte[2*length];

        int size = recordedFrames.size();
        int index=0;
        for(int i=0;i<framesLength;i++) {
            short[] frame = recordedFrames.get(i);
            for(int j=0;j<frame.length;j++) {
                short data = frame[j];
                bytes[index + 1] = (byte) ((data >> 8) & 0xFF);
                bytes[index] = (byte) (data & 0xFF);
                index=index+2;
            }
        }

        // The name is the current time in yyyyMMddHHmmss form, a hyphen, then fileNameSuffix; the
        // sample rate is passed along with the bytes.
        String fileName= AudioFileHelper.formatNow("yyyyMMddHHmmss")+"-"+fileNameSuffix;
        String path= AudioFileHelper.buildStoragePath("audio",fileName);
        AudioFileHelper.saveToXnvFile(path,bytes,sampleRate);
    }


    public static void setBpsBase(int base) {
        bpsBase = base;
    }

    /**
     * Returns the value it sets so it can be used inline.
     */
    public static int setRecordStatus(int status) {
        recordStatus = status;
        return status;
    }

    public static int setBpsBaseChained(int base) {
        AudioRecorder.bpsBase = base;
        return base;
    }

    /**
     * The decoder writes at most into a 4096-byte buffer and reports the used count in nRet[0];
     * only that many bytes are queued. A return of 1 sets decodeDone; other returns leave the flag
     * as it was, and only startRecord clears it in this class.
     */
    private static void processFrame(short[] frame) {
        int[] nRet=new int[1];
        byte[] outData = new byte[4096];
        int res = AudioRecorder.decodeFrame(frame, frame.length, outData, nRet);
        if (res == 1) {
            decodeDone = true;
        }
        if(nRet[0]>0) {
            int i=0;
            for(i=0;i<nRet[0];i++) {
                pcmByteQueue.add(outData[i]);
            }
        }
    }

    public static int getBpsBase() {
        return bpsBase;
    }

    /**
     * Waits up to 100 × 100 ms for any earlier session to reach status 0, then sets the flags and
     * clears saved frames before the thread starts, so the thread never sees stale data. After
     * starting the thread it waits up to another 10 s for status 1. It returns after either
     * timeout even if the thread is not ready.
     */
    public static void startRecord(boolean saveFrames,boolean streamFrames){
        int i=100;
        while(recordStatus!=0 && i>0) {
            Misc.Sleep(100);
            i--;
        }
        AudioRecorder.saveFrames = saveFrames;
        AudioRecorder.streamFrames = streamFrames;
        recording=true;
        decodeDone=false;
        recordedFrames.clear();
        resetBuffers();
        resetCounters();

        byte[] ver=new byte[64];
        NativeAudioDecode.lib_ver(ver);
        String s=AudioFileHelper.bytesToCString(ver);

        recordStatus=0;

        recordThread=new RecordThread();
        recordThread.start();
        i=100;
        while(recordStatus!=1 && i>0){
            Misc.Sleep(100);
            i--;
        }
    }

    /**
     * output and pnLen are out parameters filled by the native call, using the mode derived from
     * modeParams at call time.
     */
    public static int decodeFrame(short[] frame,int length,byte[] output,int[] pnLen) {
        return NativeAudioDecode.decode_mode_proc(getDecodeMode(), frame, length, output, pnLen);
    }

    public static void pushFrame(short[] frame) {
        processFrame(frame);
    }

    public static class RecordThread extends Thread {
        /**
         * Android reads 16 and 2 in the channel and encoding positions as CHANNEL_IN_MONO and
         * ENCODING_PCM_16BIT. The minimum size is in bytes; ten times it serves as the AudioRecord
         * buffer size and as the number of shorts read per block.
         */
        int bufferSize=10*AudioRecord.getMinBufferSize(getSampleRate(),getBitsPerSample(),getChannelCount());

        public RecordThread(){
        }

        /**
         * If the recorder is uninitialized, it is released and rebuilt after a 500 ms pause, up to
         * nine more times. The last instance is returned even if it is still uninitialized.
         */
        public AudioRecord createAudioRecord(){
            AudioRecord ar=new AudioRecord(audioSource,
                    getSampleRate(),
                    getBitsPerSample(),
                    getChannelCount(),
                    bufferSize);
            int tryCount = 10;
            while(ar.getState()==AudioRecord.STATE_UNINITIALIZED && tryCount>0) {
                tryCount--;
                if(tryCount>0) {
                    ar.release();
                    Misc.Sleep(500);
                    ar = new AudioRecord(audioSource,
                            getSampleRate(),
                            getBitsPerSample(),
                            getChannelCount(),
                            bufferSize);
                }
            }
            return ar;
        }

        public void run() {
            try {
                setRecordStatus(0);

                // File playback forces modeParams[0] to 3, which is decode mode 2, and bpsBase to
                // 1, before initDecodeMode reads them.
                if(getSourcePath()!=null) {
                    getModeParams()[0]=3;
                    setBpsBaseChained(1);
                }
                int bufferReadSize=bufferSize;
                initDecodeMode();
                final short[] audioData = new short[bufferReadSize];
                AudioRecord mAudioRecord=null;
                FileInputStream mFileInputStream=null;

                if (getSourcePath() == null) {
                    try {
                        mAudioRecord=createAudioRecord();
                        mAudioRecord.startRecording();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    String path = AudioFileHelper.buildStoragePath("audio", getSourcePath());
                    mFileInputStream = new FileInputStream(path);
                }
                // Status 1 is set even when opening the microphone threw, which still releases
                // startRecord's wait.
                setRecordStatus(1);

                while (isRecording()) {
                    int bufferReadResult = 0;
                    if (getSourcePath() == null) {
                        bufferReadResult = mAudioRecord.read(audioData, 0, bufferReadSize);
                    } else {
                        // Two bytes per short, so one file read fills at most bufferReadSize
                        // samples.
                        byte[] buffer = new byte[2 * bufferReadSize];
                        int n = mFileInputStream.read(buffer, 0, buffer.length);
                        // End of file leaves the loop while recording is still true; status 2 is
                        // still set below.
                        if (n == -1) {
                            break;
                        }
                        // Little-endian pairs, for example bytes 0x34 then 0x12 give sample
                        // 0x1234.
                        for (int i = 0; i < n; i += 2) {
                            byte low = buffer[i];
                            byte high = buffer[i + 1];
                            short s = (short) ((low & 0xFF) | ((high << 8) & 0xFF00));
                            audioData[i / 2] = s;
                        }
                        bufferReadResult = n / 2;
                    }
                    if (bufferReadResult > 0) {
                        // A fresh copy is needed because audioData is reused by every read, and
                        // saved or queued frames would otherwise change under later reads.
                        short[] frame = new short[bufferReadResult];

                        System.arraycopy(audioData, 0, frame, 0, bufferReadResult);
                        sampleCount+=bufferReadResult;
                        //函数内部会设置decodeDone结束标识
                        if(isSaveFrames()) {
                            getRecordedFrames().add(frame);
                        }
                        if(isStreamFrames()) {
                            pcmFrameQueue.add(frame);
                            if(pcmFrameQueue.size()>100){
                                pcmFrameQueue.clear();
                            }
                        }
                        pushFrame(frame);
                    }
                }//while(isRecording())

                // Stops and polls until the recorder reports stopped before releasing it;
                // exceptions here are printed and do not skip setting status 2.
                if(getSourcePath()==null) {
                    try {
                        if (mAudioRecord.getState() == AudioRecord.STATE_INITIALIZED) {
                            mAudioRecord.stop();
                            while (mAudioRecord.getRecordingState() != AudioRecord.RECORDSTATE_STOPPED) {
                                Misc.Sleep(100);
                            }
                        }
                        mAudioRecord.release();
                    }catch(Exception e){
                        e.printStackTrace();
                    }
                }else {
                    mFileInputStream.close();
                }
            }catch(Throwable t){
                t.toString();
            }

            // Signals stopRecord that the source is closed and no more frames will be added.
            setRecordStatus(2);
        }
    }

}
