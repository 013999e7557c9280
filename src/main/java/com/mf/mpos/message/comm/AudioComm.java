/*
 * Runs the CommChannel contract over an audio link through the static AudioSender for output and
 * AudioRecorder for input. connect turns key/value options from the address into static settings
 * on both classes, starts recording and then calibrates. The link counts as connected while
 * AudioSender reports calibration done. write hands bytes to AudioSender.send, and read, available
 * and clearBuffer drain AudioRecorder.pcmByteQueue. All of this state is static, so every instance
 * shares one audio session.
 */
package com.mf.mpos.message.comm;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Build;

import com.mf.mpos.audio.AudioRecorder;
import com.mf.mpos.audio.AudioSender;
import com.mf.mpos.pub.ModelConnectInfo;

import java.util.Map;

public class AudioComm implements CommChannel {
	private String name = "CommAudio";

	public static Map<String, String> parseConnectInfo(String address) {
		return ModelConnectInfo.connectparse(address);
	}

	/**
	 * Sets the defaults flags[0]=1 and flags[1]=0, raising flags[1] to 1 on one specific device
	 * model; flags[2] keeps its initial 0. The dflag0 and dflag1 options in connect can override
	 * both.
	 */
	private void configureFlags(int[] flags) {
		String model = Build.MODEL;
		flags[0] = 1;
		flags[1] = 0;
		if ("HUAWEI G750-T01".equals(model)) {
			flags[0] = 1;
			flags[1] = 1;
		}
	}

	@Override
	public boolean connect(String address) {
		// When already calibrated, returns at once and ignores every option in the address; close
		// clears that flag so the next connect sets up again.
		boolean test = AudioSender.isCalibrationDone();
		if (test) {
			return true;
		}

		Map<String, String> conio = parseConnectInfo(address);

		int bps = 0;
		boolean save = false;
		if (conio.containsKey("audiosave")) {
			String save1 = conio.get("audiosave");
			if (save1.equals("1")) {
				save = true;
				int[] avlue = ModelConnectInfo.AddressToValue(address);
				String filepath = "";
				for (int t = 0; t < avlue.length; t++) {
					if (t != 0) {
						filepath += "-";
					}
					filepath += avlue[t];
				}
			}
		}
		// Only 0 or 1 is taken; any other number leaves bps at 0. Each parseInt in this method
		// throws NumberFormatException on a non-numeric value, and it is not caught here.
		if (conio.containsKey("setBpsBase")) {
			int nBpsbase = Integer.parseInt(conio.get("setBpsBase"));
			if (nBpsbase >= 0 && nBpsbase <= 1) {
				bps = nBpsbase;
			}
		}

		// These three settings keep their earlier values when the key is absent, while packet
		// size, audio source and send mode below fall back to defaults.
		if (conio.containsKey("sendleading")) {
			AudioSender.leadInCount = Integer.parseInt(conio.get("sendleading"));
		}
		if (conio.containsKey("sendleading2")) {
			AudioSender.trailCount = Integer.parseInt(conio.get("sendleading2"));
		}

		if (conio.containsKey("nMaxVolume")) {
			AudioSender.volumePercent = Integer.parseInt(conio.get("nMaxVolume"));
		}

		if (conio.containsKey("nsendpacksize")) {
			AudioSender.packetSize = Integer.parseInt(conio.get("nsendpacksize"));
		} else {
			AudioSender.packetSize = 0;
		}
		int modeFlag[] = new int[3];
		this.configureFlags(modeFlag);
		if (conio.containsKey("dflag0")) {
			modeFlag[0] = Integer.parseInt(conio.get("dflag0"));
		}
		if (conio.containsKey("dflag1")) {
			modeFlag[1] = Integer.parseInt(conio.get("dflag1"));
		}

		if (conio.containsKey("audioSource")) {
			AudioRecorder.audioSource = Integer.parseInt(conio.get("audioSource"));
		} else {
			AudioRecorder.audioSource = MediaRecorder.AudioSource.MIC;
		}

		if (conio.containsKey("sendmode")) {
			AudioSender.calibrationMode = Integer.parseInt(conio.get("sendmode"));
		} else {
			AudioSender.calibrationMode = 0;
		}

		// Recorder settings are applied before recording starts, and calibration begins only after
		// recording has been started.
		AudioRecorder.setModeParams(modeFlag);
		AudioRecorder.setBpsBase(bps);
		AudioRecorder.startRecord(save, false);
		AudioSender.calibrate();

		try {
			// The result is whatever isCalibrationDone reports after this single 100 ms wait.
			Thread.sleep(100);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		test = AudioSender.isCalibrationDone();
		return test;
	}

	@Override
	public void stop() {
		close();
		AudioSender.unregisterOnUiThread();
	}

	@Override
	public boolean isConnected() {
		return AudioSender.isCalibrationDone();
	}

	@Override
	public void clearBuffer() {
		// Discards queued bytes in reads of up to 1024 until the queue reports empty.
		while (available() > 0) {
			byte[] buf = new byte[1024];
			read(buf, 0, buf.length);
		}
	}

	@Override
	public void close() {
		AudioRecorder.stopRecord();
		AudioSender.calibrationDone = false;
	}

	@Override
	public void init(Context context) {
		AudioSender.init(context);
	}

	@Override
	public int write(byte[] data, int offset, int length) {
		// Clears the decode flag, then copies the requested slice, e.g. offset 2 and length 3 copy
		// data[2], data[3] and data[4]. length is always returned.
		AudioRecorder.decodeDone = false;
		byte[] temp = new byte[length];
		for (int i = 0; i < length; i++) {
			temp[i] = data[offset + i];
		}

		AudioSender.send(temp);
		return length;
	}

	@Override
	public int available() {
		return AudioRecorder.pcmByteQueue.size();
	}

	@Override
	public int read(byte[] data, int offset, int length) {
		int len = 0;
		// Non-blocking: copies up to length bytes and stops when the queue empties, so a result of
		// 0 means nothing was queued.
		for (int i = 0; i < length; i++) {
			if (AudioRecorder.pcmByteQueue.isEmpty()) {
				break;
			}
			len++;
			data[i + offset] = AudioRecorder.pcmByteQueue.poll();
		}

		return len;
	}
}
