/*
 * Sends bytes to an attached device as a square-wave bit stream through a 44100 Hz mono 16-bit
 * AudioTrack. send splits data into packets and buildPacket frames each one. sendPacket turns each
 * byte into eight bits plus parity, between runs of ones, and writeBit appends 10 samples per bit
 * to the shared outputBuffer. The finished buffer is then played in one write. init must run
 * first: it builds the waveforms and the track and registers a headset-plug receiver, whose state
 * calibrate checks before playing a training pattern. bufferIndex and wavePhase are static state
 * shared by all the bit writers.
 */
package com.mf.mpos.audio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import com.mf.mpos.util.Misc;

public class AudioSender {
    public static final int SHORT_MAX = 32767;
    public static final int SHORT_MIN = -32768;
    public static final int SYNC_BYTE = 0xAA;
    public static final int END_BYTE = 0xFF;
    public static HeadsetPlugReceiver headsetReceiver;
    /**
     * Counts of 1 bits written before and after each packet.
     */
    public static int leadInCount = 300;
    public static int trailCount = 100;
    /**
     * Used as a share of the maximum stream volume only when it lies in 11 to 100.
     */
    public static int volumePercent=100;
    public static AudioTrack audioTrack;
    /**
     * 0 sends all data as one packet; a positive value is the largest data length per packet.
     */
    public static int packetSize = 0;
    /**
     * When 1, every send runs calibrate first.
     */
    public static int calibrationMode;
    public static boolean calibrationDone;
    private static final String TAG = "mf.audio.track";
    private static int sampleRate;
    private static int minBufferSize;
    private static short[] lowStartWave;
    private static short[] highStartWave;
    private static short[] lowLevel;
    private static short[] highLevel;
    private static int bufferIndex;
    private static int wavePhase;
    private static Context appContext;
    /**
     * Holds 135000 samples, which is 13500 bits. With 400 lead-in and trailer bits and 9 bits per
     * byte, a packet of up to 1455 bytes fits, which is 1450 data bytes. Writing past the end
     * throws.
     */
    private static short[] outputBuffer;

    public static void init(Context context) {
        wavePhase = 1;
        outputBuffer = new short[600 * 225];
        sampleRate = 44100;
        // 44100 / 4410 gives 10 samples per bit.
        int wave_count = sampleRate / 4410;
        lowStartWave = new short[wave_count];
        highStartWave = new short[wave_count];
        lowLevel = new short[wave_count];
        highLevel = new short[wave_count];
        // The start waves form one full cycle, 5 samples at one extreme and 5 at the other, while
        // the level arrays stay flat at one extreme for all 10.
        for (int i = 0; i < wave_count; i++) {
            if (i < wave_count / 2) {
                lowStartWave[i] = SHORT_MIN;
                lowLevel[i] = SHORT_MIN;
                highStartWave[i] = SHORT_MAX;
                highLevel[i] = SHORT_MAX;
            } else {
                lowStartWave[i] = SHORT_MAX;
                lowLevel[i] = SHORT_MIN;
                highStartWave[i] = SHORT_MIN;
                highLevel[i] = SHORT_MAX;
            }
        }
        minBufferSize = AudioTrack.getMinBufferSize(sampleRate,
                AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC,
                sampleRate,
                AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT,
                minBufferSize,
                AudioTrack.MODE_STREAM);

        audioTrack.setPlaybackPositionUpdateListener(
                new AudioTrack.OnPlaybackPositionUpdateListener() {
                    @Override
                    public void onMarkerReached(AudioTrack track) {
                    }

                    @Override
                    public void onPeriodicNotification(AudioTrack track) {
                    }
                });
        appContext = context;
        // Unregistering first keeps repeated init calls from registering the receiver twice. For
        // an Activity the work runs on its UI thread.
        if (context != null) {
            if ((context instanceof Activity)) {
                Activity activity = (Activity) context;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AudioSender.unregisterHeadsetReceiver();
                        AudioSender.registerHeadsetReceiver();
                    }
                });
            } else {
                AudioSender.unregisterHeadsetReceiver();
                AudioSender.registerHeadsetReceiver();
            }
        }
    }

    /**
     * Any failure, including a missing context, is printed and swallowed.
     */
    public static void registerHeadsetReceiver() {
        try {
            Context applicationContext = appContext.getApplicationContext();
            AudioManager audioManager = (AudioManager) applicationContext.getSystemService(Context.AUDIO_SERVICE);
            headsetReceiver = new HeadsetPlugReceiver(audioManager);
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_HEADSET_PLUG);
            appContext.registerReceiver(headsetReceiver, filter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isCalibrationDone() {
        return calibrationDone;
    }

    public static void unregisterOnUiThread() {
        if (appContext != null) {
            if ((appContext instanceof Activity)) {
                Activity activity = (Activity) appContext;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AudioSender.unregisterHeadsetReceiver();
                    }
                });
            } else {
                AudioSender.unregisterHeadsetReceiver();
            }
        }
    }

    /**
     * Plays 1000 pairs of 0 and 1 bits, 20000 samples, only when the receiver's wiredHeadsetOn
     * flag is set; otherwise it plays nothing. calibrationDone records the outcome.
     */
    public static boolean calibrate() {
        boolean res;
        if (headsetReceiver != null && headsetReceiver.wiredHeadsetOn) {
            adjustVolume();
            audioTrack.play();
            for (int i = 0; i < 1000; i++) {
                writeBit(0);
                writeBit(1);
            }
            writeBuffer();
            audioTrack.stop();
            calibrationDone = true;
            res = true;
        } else {
            calibrationDone = false;
            res = false;
        }
        return res;
    }

    /**
     * Writes only the first bufferIndex samples, then resets the index so the next packet starts
     * at the beginning of the buffer.
     */
    private static void writeBuffer() {
        int n = audioTrack.write(outputBuffer, 0, bufferIndex);
        bufferIndex = 0;
    }

    /**
     * A 1 bit is one full cycle and leaves wavePhase unchanged: phase 0 starts high, phase 1
     * starts low.
     */
    private static void writeMarkTone() {
        if (wavePhase == 0) {
            copyToBuffer(highStartWave, 0, highStartWave.length);
            wavePhase = 0;
        } else {
            copyToBuffer(lowStartWave, 0, lowStartWave.length);
            wavePhase = 1;
        }
    }

    /**
     * A 0 bit is a flat level that flips wavePhase, so consecutive zeros alternate between MAX and
     * MIN and form a wave with a 20-sample period.
     */
    private static void writeSpaceTone() {
        if (wavePhase == 0) {
            copyToBuffer(highLevel, 0, highLevel.length);
            wavePhase = 1;
        } else {
            copyToBuffer(lowLevel, 0, lowLevel.length);
            wavePhase = 0;
        }
    }

    /**
     * The target is the stream maximum scaled by volumePercent, for example 80% of 15 gives 12.
     * The volume is set only if it differs from the target.
     */
    private static void adjustVolume() {
        Context applicationContext = appContext.getApplicationContext();
        AudioManager audioManager = (AudioManager) applicationContext.getSystemService(Context.AUDIO_SERVICE);
        int streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        if (volumePercent > 10 && volumePercent <= 100) {
            max = max * volumePercent / 100;
        }
        int diff = Math.abs(streamVolume - max);
        if (diff > 0) {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, max, 0);
        }
        // If the volume still differs after setting it, the stream is raised three steps with the
        // system UI shown.
        streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        diff = Math.abs(streamVolume - max);
        if (diff > 0) {
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
        }
    }

    // Packet: sync byte, length with mode bits, data, XOR checksum, end byte
    private static byte[] buildPacket(byte[] data) {
        // The top two bits of packet[1] carry bpsBase. For example, 300 data bytes (0x012C) with
        // bpsBase 1 give packet[1] = 0x01 + 0x40 = 0x41 and packet[2] = 0x2C. Lengths must stay
        // below 16384 so they don't overlap the mode bits.
        int dataLength = data.length;
        int packetModeParam = AudioRecorder.getBpsBase();
        byte[] packet = new byte[dataLength + 5];
        packet[0] = (byte) SYNC_BYTE;
        packet[1] = (byte) ((dataLength >> 8) + (packetModeParam << 6));
        packet[2] = (byte) (dataLength);
        System.arraycopy(data, 0, packet, 3, data.length);
        byte checkSum = 0;
        // The XOR covers both length bytes and all data, but not the sync byte.
        for (int i = 1; i < dataLength + 3; i++) {
            checkSum ^= packet[i];
        }
        packet[dataLength + 3] = checkSum;
        packet[dataLength + 4] = (byte) END_BYTE;
        return packet;
    }

    private static void writeBit(int bitValue) {
        if (bitValue == 1) {
            writeMarkTone();
        } else if (bitValue == 0) {
            writeSpaceTone();
        }
    }

    /**
     * The whole sample stream is built before play, then written in one call.
     */
    private static void sendPacket(byte[] packet) {
        bufferIndex = 0;
        writeOnes(leadInCount);
        int parity;
        int i = 0;
        for (; i < packet.length; ) {
            if (i < packet.length) {
                if (i > 0 && i < packet.length - 1) {
                    parity = writeByte(packet[i], true);
                } else {
                    parity = writeByte(packet[i], true);
                }
            }
            i++;
        }
        writeOnes(trailCount);
        audioTrack.play();
        writeBuffer();
        audioTrack.stop();
    }

    /**
     * A failed unregister is printed, and the field is cleared either way.
     */
    public static void unregisterHeadsetReceiver() {
        if (headsetReceiver != null) {
            try {
                appContext.unregisterReceiver(headsetReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        headsetReceiver = null;
    }

    private static void writeOnes(int count) {
        for (int i = 0; i < count; i++) {
            writeBit(1);
        }
    }

    /**
     * Copies from the start of data to bufferIndex onward, advancing the shared index.
     */
    private static int copyToBuffer(short[] data, int offset, int length) {
        for (int i = 0; i < length; i++) {
            outputBuffer[bufferIndex] = data[i];
            bufferIndex++;
        }
        return length;
    }

    /**
     * Bits go least significant first, followed by an even-parity bit. For example, 0xAA sends
     * 0,1,0,1,0,1,0,1, which has four ones, so the parity bit is 0. Returns the count of ones.
     */
    private static int writeByte(byte value, boolean paritySend) {
        String bitStr = "";
        int parity = 0;
        for (int i = 0; i < 8; i++) {
            int bitValue = (value >> i) & 1;
            writeBit(bitValue);
            parity += bitValue;
            bitStr = bitValue + bitStr;
        }
        if (paritySend) {
            if (parity % 2 == 0) {
                writeBit(0);
            } else {
                writeBit(1);
            }
        }
        return parity;
    }

    /**
     * With packetSize 100, 250 bytes go out as packets of 100, 100 and 50 bytes, with a 100 ms
     * pause after each.
     */
    public static void send(byte[] data) {
        if (calibrationMode == 1) {
            calibrate();
        }
        if (packetSize == 0) {
            byte[] packet = buildPacket(data);
            sendPacket(packet);
        } else {
            int sent = 0;
            while (data.length > sent) {
                int size = 0;
                if (data.length - sent > packetSize) {
                    size = packetSize;
                } else {
                    size = data.length - sent;
                }
                byte[] buffer = new byte[size];
                System.arraycopy(data, sent, buffer, 0, size);
                sent = sent + size;
                byte[] packet = buildPacket(buffer);
                sendPacket(packet);
                Misc.Sleep(100);
            }
        }
        // Clears the decode-complete flag that AudioRecorder.processFrame sets, after the last
        // packet has been played.
        AudioRecorder.decodeDone=false;
    }

}
