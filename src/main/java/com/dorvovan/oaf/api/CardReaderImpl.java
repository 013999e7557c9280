/*
 * Drives card searches on the connected terminal through EventBus. startSearch stores the listener
 * and posts a RequestData carrying CMD_CARD_CHECK and a packed payload. The terminal's answer
 * comes back as a CardInfoEntity event on the main thread, which is passed to that listener and
 * then clears it. stopSearch posts a close command. Only one listener is held, so calling
 * startSearch again before a result arrives replaces the earlier listener.
 */
package com.dorvovan.oaf.api;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.LogUtils;
import com.dorvovan.oaf.api.cardReader.CardInfoEntity;
import com.dorvovan.oaf.api.cardReader.CardReader;
import com.dorvovan.oaf.api.cardReader.CardReaderEntity;
import com.dorvovan.oaf.api.cardReader.OnCardReaderListener;

import oaf.datahub.protocol.PackageUtils;
import oaf.datahub.protocol.RequestData;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CardReaderImpl implements CardReader {

	/**
	 * Holds the listener for the search in progress. It is cleared after the first non-null
	 * CardInfoEntity, so each search gets at most one callback.
	 */
	public OnCardReaderListener cardReaderListener;

	public CardReaderImpl() {
		LogUtils.debug("SearchCardImpl().");

		// The check avoids registering twice, which EventBus rejects; the registration is what
		// lets the handler below receive CardInfoEntity events.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
	}

	private void sendRequest(byte[] cmd, byte[] data) {
		EventBus.getDefault().post(new RequestData(cmd, data));
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(CardInfoEntity cardInfoEntity) {
		if (null != cardInfoEntity) {
			LogUtils.error("cardType:{}", cardInfoEntity.getCardType());
			// Error codes 12, 13, 14 and 29 are treated as a found card and delivered as a search
			// result. Every other code goes to onSearchFail with that code.
			switch (cardInfoEntity.getErrCode()) {
				case 12:
				case 13:
				case 14:
				case 29:
					if (null != cardReaderListener) {
						cardReaderListener.onSearchResult(cardInfoEntity);
					}
					break;
				default:
					if (null != cardReaderListener) {
						cardReaderListener.onSearchFail(cardInfoEntity.getErrCode());
					}
			}
			// Later CardInfoEntity events are dropped until startSearch sets a new listener. A
			// null event leaves the listener in place.
			cardReaderListener = null;
		}
	}

	@Override
	public void startSearch(CardReaderEntity cardReaderEntity, OnCardReaderListener cardReaderListener) {
		this.cardReaderListener = cardReaderListener;

		byte[] cmd = PackageUtils.CMD_CARD_CHECK;
		// A null entity sends nothing, and the stored listener then waits for an event that this
		// call never requested.
		if (null != cardReaderEntity) {
			// The values combine as bits: 0x01 magnetic, 0x02 IC, 0x04 RF, so WAIT_MAG_RF_CARD
			// gives 0x01 + 0x04 = 0x05. The default 0x03 is used for any type not listed.
			int cardMod = 0x03;
			switch (cardReaderEntity.getCardReaderTypeEnum()) {
				case WAIT_MAG_CARD:
					cardMod = 0x01;
					break;
				case WAIT_IC_CARD:
					cardMod = 0x02;
					break;
				case WAIT_RF_CARD:
					cardMod = 0x04;
					break;
				case WAIT_MAG_RF_CARD:
					cardMod = 0x05;
					break;
				case WAIT_IC_RF_CARD:
					cardMod = 0x06;
					break;
				case WAIT_MAG_IC_RF_CARD:
					cardMod = 0x07;
					break;
				case WAIT_FALLBACK_CARD:
					cardMod = 0x09;
					break;
			}
			int trackAlgorithmMode = 0xFF;
			// A null track algorithm enum makes the switch throw NullPointerException. That
			// exception is caught here, leaving the mode at 0xFF.
			try {
				switch (cardReaderEntity.getTrackAlgorithmModeEnum()) {
					case STANDARD_UNIONPAY_ALGORITH:
						trackAlgorithmMode = 0x01;
						break;
					case FULL_TRACK_ENCRYPTION:
						trackAlgorithmMode = 0x02;
						break;
					case ENCRYPT_BY_STANDARD_WKEY:
						trackAlgorithmMode = 0x07;
						break;
					case DUKPT:
						trackAlgorithmMode = 0x09;
						break;
					default:
						trackAlgorithmMode = 0xFF;
						break;
				}
			} catch (NullPointerException e) {
				LogUtils.debug("error:{}", e);
			}

			// A nonzero raw mode on the entity overrides the value mapped from the enum.
			if (0 != cardReaderEntity.getTrackAlgorithmMode()) {
				trackAlgorithmMode = cardReaderEntity.getTrackAlgorithmMode();
			}
			// The long form is used only when both order id and random data are present; otherwise
			// the five-byte form below is sent.
			if (null != cardReaderEntity.getOrderId() && null != cardReaderEntity.getRandomData()) {
				// The length adds up the mode byte, two timeout bytes, key index, track mode, the
				// order id length byte, the order id, the random data length byte and the random
				// data. For example, a 10-byte order id and 8 bytes of random data give 6 + 10 + 1
				// + 8 = 25 bytes.
				int len = (1 + 2 + 1 + 1 + 1 + cardReaderEntity.getOrderId().length + 1 + cardReaderEntity
						.getRandomData().length);
				// The timeout is cast to short before being split into two bytes, so values above
				// 32767 wrap.
				byte[] len_byte = ByteUtils.short2ByteArrayHigh((short) cardReaderEntity.getTimeOut());
				int idx = 0;
				byte[] data = new byte[len];
				data[idx++] = (byte) cardMod;
				data[idx++] = len_byte[0];
				data[idx++] = len_byte[1];
				data[idx++] = (byte) cardReaderEntity.getKeyIndex();
				data[idx++] = (byte) trackAlgorithmMode;
				// Only element [1] of the BCD conversion is kept, giving a single length byte
				// ahead of the order id.
				data[idx++] = ByteUtils.int2BCDByteArray(cardReaderEntity.getOrderId().length)[1];
				System.arraycopy(cardReaderEntity.getOrderId(), 0, data, idx, cardReaderEntity.getOrderId().length);
				idx += cardReaderEntity.getOrderId().length;
				data[idx++] = ByteUtils.int2BCDByteArray(cardReaderEntity.getRandomData().length)[1];
				System.arraycopy(cardReaderEntity.getRandomData(), 0, data, idx, cardReaderEntity.getRandomData().length);
				LogUtils.debug("buffer length {} ", len);
				sendRequest(cmd, data);
			} else {
				byte[] len_byte = ByteUtils.short2ByteArrayHigh((short) cardReaderEntity.getTimeOut());
				int idx = 0;
				byte[] data = new byte[5];
				data[idx++] = (byte) cardMod;
				data[idx++] = len_byte[0];
				data[idx++] = len_byte[1];
				data[idx++] = (byte) cardReaderEntity.getKeyIndex();
				data[idx++] = (byte) trackAlgorithmMode;
				sendRequest(cmd, data);
			}
		}
	}

	@Override
	public void stopSearch() {
		LogUtils.debug("stopSearch");

		byte[] cmd = PackageUtils.CMD_CARD_CLOSE;
		// The close command carries a single payload byte.
		byte[] data = new byte[] { 0x07 };

		sendRequest(cmd, data);
	}
}
