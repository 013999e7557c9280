/*
 * Sends display commands to the terminal (clear screen, multi-line text, QR code) by posting
 * RequestData events on EventBus. The QR code outcome comes back as a DisplayQRCodeResult event on
 * the main thread and goes to the listener stored by displayQRCodeOnTerminal. Multi-line results
 * are only logged.
 */
package com.dorvovan.oaf.api;

import android.text.TextUtils;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.LogUtils;
import com.dorvovan.oaf.api.display.DisPlayContentList;
import com.dorvovan.oaf.api.display.Display;
import com.dorvovan.oaf.api.display.DisplayContentEntity;
import com.dorvovan.oaf.api.display.DisplayMultiLineResult;
import com.dorvovan.oaf.api.display.DisplayQRCodeResult;
import com.dorvovan.oaf.api.display.MultiLineTransBytes;
import com.dorvovan.oaf.api.display.OnDisplayQRCodeListener;
import com.dorvovan.oaf.api.display.QRCodeEntity;

import java.util.List;

import oaf.datahub.protocol.PackageUtils;
import oaf.datahub.protocol.RequestData;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DisplayImpl implements Display {

	/**
	 * Not cleared after a result, so every later DisplayQRCodeResult event goes to the most
	 * recently stored listener.
	 */
	public OnDisplayQRCodeListener qrCodeListener;

	public DisplayImpl() {
        LogUtils.debug("DisplayImpl().");

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

	//清屏
	@Override
	public void clearScreen() {
		LogUtils.debug("clearSceen()");

		byte[] cmd = PackageUtils.CMD_CLEAN_SCEEN;
        // The clear command needs no payload, so an empty array is sent.
        byte[] data = new byte[]{};

		sendRequest(cmd, data);
	}

	@Override
	public void displayOnMultiLine(DisPlayContentList list) {
		LogUtils.debug("displayOnMultiLine()");

		byte[] cmd = PackageUtils.CMD_SHOW_MULTI_LINE;
		// This overload always passes false as the second argument of toBytes; the overload below
		// passes the caller's isTrans.
		byte[] data = MultiLineTransBytes.toBytes(list, false);

		sendRequest(cmd, data);
	}

	@Override
    public void displayQRCodeOnTerminal(QRCodeEntity codeEntity, OnDisplayQRCodeListener qrCodeListener) {
        // A null entity or a null listener means nothing is sent and no callback is made.
        if (null != codeEntity && null != qrCodeListener) {
			this.qrCodeListener = qrCodeListener;
            LogUtils.debug("displayQRCodeOnTerminal()");

            byte[] cmd = PackageUtils.CMD_DISPLAY_QRCODE;
            // Empty content is answered at once with result 3, without any request to the
            // terminal.
            if (TextUtils.isEmpty(codeEntity.getContent())) {
                qrCodeListener.onDisplayQRCodeResult(3);
            } else {
                // The layout is a seven-byte header followed by the content: keep time, x as two
                // bytes, y as two bytes, then a two-byte BCD content length. For example, content
                // "ABC" gives 7 + 3 = 10 bytes, with the content starting at index 7.
                byte[] data = new byte[7 + codeEntity.getContent().length()];
				// The cast to byte keeps only the low 8 bits, so a keep time of 256 becomes 0.
				data[0] = (byte) codeEntity.getKeepTime();
                byte[] x_position = ByteUtils.short2ByteArrayHigh((short) codeEntity.getX_position());
                data[1] = x_position[0];
                data[2] = x_position[1];
				byte[] y_position = ByteUtils.short2ByteArrayHigh((short) codeEntity.getY_position());
                data[3] = y_position[0];
                data[4] = y_position[1];
                byte[] content = codeEntity.getContent().getBytes();
                byte[] content_length = ByteUtils.int2BCDByteArray(content.length);
                data[5] = content_length[0];
                data[6] = content_length[1];
                System.arraycopy(content, 0, data, 7, content.length);
                sendRequest(cmd, data);
            }
        }
    }

	@Override
	public void displayOnMultiLine(int textSize, List<DisplayContentEntity> attributes, boolean isTrans) {
		LogUtils.debug("displayOnMultiLine(disPlayContentList,isUtf8)");

		byte[] cmd = PackageUtils.CMD_SHOW_MULTI_LINE;
		byte[] data = MultiLineTransBytes.toBytes(new DisPlayContentList(textSize, attributes), isTrans);

		sendRequest(cmd, data);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(DisplayMultiLineResult displayMultiLineResult) {
		LogUtils.debug("onReceiveDisplayMultiLineResult:{}", displayMultiLineResult.isOK());
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DisplayQRCodeResult displayQRCodeResult) {
        LogUtils.debug("onReceiveDisplayQRCodeResult:{}",displayQRCodeResult.getDisplayQRCodeResult());

        // Every QR result event is forwarded, whichever request it belongs to.
        if (null != qrCodeListener) {
			qrCodeListener.onDisplayQRCodeResult(displayQRCodeResult.getDisplayQRCodeResult());
        }
    }

	private void sendRequest(byte[] cmd, byte[] data) {
		EventBus.getDefault().post(new RequestData(cmd, data));
	}

}
