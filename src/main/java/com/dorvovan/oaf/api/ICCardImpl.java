/*
 * Drives an IC card reader through the default EventBus. Each request method maps its slot and
 * card type to protocol numbers, builds a small byte payload and posts it as RequestData. The
 * reader's answers arrive as typed result events on the main thread. Each result kind goes to the
 * listener field set by the last matching request. These fields are never cleared, so a listener
 * keeps receiving results until it is replaced, and the constructor's registration is what lets
 * results reach them.
 */
package com.dorvovan.oaf.api;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.LogUtils;
import com.dorvovan.oaf.api.iccard.ApduResultEntity;
import com.dorvovan.oaf.api.iccard.CardSlotTypeEnum;
import com.dorvovan.oaf.api.iccard.CardStateEntity;
import com.dorvovan.oaf.api.iccard.ChipCardTypeEnum;
import com.dorvovan.oaf.api.iccard.ICCardHandler;
import com.dorvovan.oaf.api.iccard.ICCardStateEntity;
import com.dorvovan.oaf.api.iccard.OnGetICCardStateListener;
import com.dorvovan.oaf.api.iccard.OnPowerOnListener;
import com.dorvovan.oaf.api.iccard.OnSendApduListener;
import com.dorvovan.oaf.api.iccard.PowerOnFailEnum;
import com.dorvovan.oaf.api.iccard.PowerOnResultEntity;
import com.dorvovan.oaf.api.iccard.SendApduFailEnum;

import java.util.Locale;

import oaf.datahub.protocol.PackageUtils;
import oaf.datahub.protocol.RequestData;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ICCardImpl implements ICCardHandler {

    /**
     * Receives every ICCardStateEntity result once getICCardState has been called.
     */
    public OnGetICCardStateListener cardStateListener;

    public OnPowerOnListener powerOnListener;

    /**
     * Stays set between calls; the APDU result handler discards results while it is null.
     */
    public OnSendApduListener mOnSendApduListener;

    public ICCardImpl() {
        LogUtils.debug("ICCardImpl().");
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
    /**
     *  Check if the card is in
     *
     * @param listener The callback listener
     */
    @Override
    public void getICCardState(OnGetICCardStateListener listener) {
        cardStateListener = listener;
        // The state query carries no payload.
        postRequest(PackageUtils.CMD_ICC_GET_STATE, new byte[0]);
    }

    /**
     * Power on the card
     *
     * @param card Card Reader Type
     * @param cardApi support type
     * @param listener onPowerOn() callback, receive data,see{@link PowerOnResultEntity}
     */
    @Override
    public void powerOnIcc(CardSlotTypeEnum card,
                           ChipCardTypeEnum cardApi, OnPowerOnListener listener) {
        powerOnListener = listener;

        // PSAM1 to PSAM3 map to slots 1 to 3 and RF maps to 4; any other slot value is sent as 0.
        int slotNum = 0;
        switch (card) {
            case PSAM1:
                slotNum = 0x01;
                break;
            case PSAM2:
                slotNum = 0x02;
                break;
            case PSAM3:
                slotNum = 0x03;
                break;
            case RF:
                slotNum = 0x04;
                break;
            default:
                break;
        }

        // Card types are single-bit flags; any type not listed here uses 0x00000001.
        int proType = 0;
        switch (cardApi) {
            case CARD_4428:
                proType = 0x00000002;
                break;
            case CARD_4442:
                proType = 0x00000004;
                break;
            case SAM:
                proType = 0x00000008;
                break;
            case PSAM:
                proType = 0x00000010;
                break;
            default:
                proType = 0x00000001;
                break;
        }

        byte[] instruction = PackageUtils.CMD_ICC_POWER_ON;
        // The flag is formatted with %08d and then read as hex, so its decimal digits become the
        // bytes. PSAM (0x10, decimal 16) gives 00000016 and is sent as 00 00 00 16; CARD_4442 (4)
        // is sent as 00 00 00 04.
        byte[] type = ByteUtils.hexString2ByteArray(String.format(Locale.ENGLISH, "%08d", proType));
        // The payload is a slot byte, a zero byte, then the four type bytes.
        byte[] data = new byte[2+4];
        data[0] = (byte)slotNum;
        data[1] = 0;
        System.arraycopy(type, 0, data, 2, 4);

        postRequest(instruction, data);

    }

    /**
     * Power off
     * @param card: Card Reader Type
     */
    @Override
    public void powerOffIcc(CardSlotTypeEnum card) {
        // Uses the same slot mapping as powerOnIcc; the payload is just the slot byte.
        int slotNum = 0;
        switch (card) {
            case PSAM1:
                slotNum = 0x01;
                break;
            case PSAM2:
                slotNum = 0x02;
                break;
            case PSAM3:
                slotNum = 0x03;
                break;
            case RF:
                slotNum = 0x04;
                break;
            default:
                break;
        }

        byte[] instruction = PackageUtils.CMD_ICC_POWER_OFF;
        byte[] data = new byte[1];
        data[0] = (byte)slotNum;


        postRequest(instruction, data);
    }

    /**
     * transparent transmission
     * @param card Card Reader Type
     * @param apdu apdu request data
     * @param apduLen apdu request data length
     * @param listener callback interface
     */
    @Override
    public void sendApdu(CardSlotTypeEnum card, byte[] apdu,
                         int apduLen, OnSendApduListener listener) {
        mOnSendApduListener = listener;

        byte[] instruction = PackageUtils.CMD_ICC_SEND_APDU;

        // Only the three PSAM slots are mapped here; any other slot, RF included, is sent as 0.
        int slotNum = 0;
        switch (card) {
            case PSAM1:
                slotNum = 0x01;
                break;
            case PSAM2:
                slotNum = 0x02;
                break;
            case PSAM3:
                slotNum = 0x03;
                break;
            default:
                break;
        }

        // The payload is a slot byte, two length bytes from int2BCDByteArray, then the first
        // apduLen bytes of apdu, which must be at least that long.
        byte[] data = new byte[1+2+apduLen];
        byte[] length = ByteUtils.int2BCDByteArray(apduLen);
        data[0] = (byte)slotNum;
        data[1] = length[0];
        data[2] = length[1];
        System.arraycopy(apdu, 0, data, 3, apduLen);

        postRequest(instruction, data);
    }

    private void postRequest(byte[] instruction, byte[] data) {
        RequestData requestData = new RequestData(instruction, data);
        EventBus.getDefault().post(requestData);
    }

    /**
     * Power on result
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PowerOnResultEntity resultEntity) {
        if (resultEntity == null) {
            return;
        }
        // States 0 to 3 map to success and three failure kinds; any other state is ignored.
        switch (resultEntity.getState()) {
            case 0:
                if (powerOnListener != null) {
                    powerOnListener.onPowerOnSuccess(resultEntity);
                }
                break;
            case 1:
                if (powerOnListener != null) {
                    powerOnListener.onPowerOnFail(PowerOnFailEnum.PARAMETER_ERROR);
                }
                break;
            case 2:
                if (powerOnListener != null) {
                    powerOnListener.onPowerOnFail(PowerOnFailEnum.CARD_TYPE_ERROR);
                }
                break;
            case 3:
                if (powerOnListener != null) {
                    powerOnListener.onPowerOnFail(PowerOnFailEnum.OTHER_ERROR);
                }
                break;
        }
    }

    /**
     * Send APDU result
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ApduResultEntity resultEntity) {
        // Without a listener the result is discarded; states outside 0 to 3 are also ignored.
        if (mOnSendApduListener == null) {
            return;
        }

        if(resultEntity != null) {
            switch (resultEntity.getState()) {
                case 0:
                    if (mOnSendApduListener != null) {
                        mOnSendApduListener.onSendApduSuccess(resultEntity);
                    }
                    break;
                case 1:
                    if (mOnSendApduListener != null) {
                        mOnSendApduListener.onSendApduFail(SendApduFailEnum.PARAMETER_ERROR);
                    }
                    break;
                case 2:
                    if (mOnSendApduListener != null) {
                        mOnSendApduListener.onSendApduFail(SendApduFailEnum.RESPONSE_CANCEL);
                    }
                    break;
                case 3:
                    if (mOnSendApduListener != null) {
                        mOnSendApduListener.onSendApduFail(SendApduFailEnum.OTHER_ERROR);
                    }
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ICCardStateEntity state) {
        // On success the first state byte selects not in position, in position or already powered,
        // and other values are ignored. When the query did not succeed, the listener is still told
        // the card is in position.
        if (state.hasSuccess()) {
            switch (state.getState()[0]) {
                case 0:
                    if (cardStateListener != null) {
                        cardStateListener.onIcCardState(CardStateEntity.ICCardStateEnum.CARD_NOT_IN_POSITION);
                    }
                    break;
                case 1:
                    if (cardStateListener != null) {
                        cardStateListener.onIcCardState(CardStateEntity.ICCardStateEnum.CARD_IN_POSITION);
                    }
                    break;
                case 2:
                    if (cardStateListener != null) {
                        cardStateListener.onIcCardState(CardStateEntity.ICCardStateEnum.CARD_ALREADY_POWERED);
                    }
                    break;
            }
        } else {
            if(cardStateListener != null) {
                cardStateListener.onIcCardState(CardStateEntity.ICCardStateEnum.CARD_IN_POSITION);
            }
        }
    }

}
