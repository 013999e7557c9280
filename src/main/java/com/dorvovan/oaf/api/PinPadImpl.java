/*
 * Implements a PIN pad API by encoding each request as a byte payload and posting it on the
 * default EventBus as a RequestData, together with a command code from PackageUtils. Each request
 * method first stores its listener in a field. Replies arrive later as EventBus events, delivered
 * on the main thread to the onEventMainThread overloads, which pass them to the stored listener by
 * instruction or event type. One field holds each kind of listener, so a second call of the same
 * kind before its reply replaces the first listener, and all three key-loading methods share
 * pinPadListener.
 */
package com.dorvovan.oaf.api;

import android.text.TextUtils;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.Des;
import com.dorvovan.common.LogUtils;
import com.dorvovan.common.PublicMethod;
import com.dorvovan.oaf.api.common.APIResultEntity;
import com.dorvovan.oaf.api.display.DisplayModeEnum;
import com.dorvovan.oaf.api.pinpad.CalculationMacEntity;
import com.dorvovan.oaf.api.pinpad.DeviceTwentyOneEntity;
import com.dorvovan.oaf.api.pinpad.DukptAlgorithmModeEnum;
import com.dorvovan.oaf.api.pinpad.DukptKeyModeEnum;
import com.dorvovan.oaf.api.pinpad.EncryptionEntity;
import com.dorvovan.oaf.api.pinpad.InputAmountEntity;
import com.dorvovan.oaf.api.pinpad.InputPinEntity;
import com.dorvovan.oaf.api.pinpad.InputTextEntity;
import com.dorvovan.oaf.api.pinpad.MacTypeEnum;
import com.dorvovan.oaf.api.pinpad.MasterKeyEntity;
import com.dorvovan.oaf.api.pinpad.MasterKeyInner;
import com.dorvovan.oaf.api.pinpad.OnCalculateMACListener;
import com.dorvovan.oaf.api.pinpad.OnDesByWKeyListener;
import com.dorvovan.oaf.api.pinpad.OnDukptCurrentKsnListener;
import com.dorvovan.oaf.api.pinpad.OnDukptEncryptListener;
import com.dorvovan.oaf.api.pinpad.OnDukptInjectKeyListener;
import com.dorvovan.oaf.api.pinpad.OnEncryptionListener;
import com.dorvovan.oaf.api.pinpad.OnGetDeviceKSNListener;
import com.dorvovan.oaf.api.pinpad.OnGetRSAPublicKeyListener;
import com.dorvovan.oaf.api.pinpad.OnInputAmountListener;
import com.dorvovan.oaf.api.pinpad.OnInputPinListener;
import com.dorvovan.oaf.api.pinpad.OnInputTextListener;
import com.dorvovan.oaf.api.pinpad.OnPinPadListener;
import com.dorvovan.oaf.api.pinpad.PinPad;
import com.dorvovan.oaf.api.pinpad.PinPadByteUtil;
import com.dorvovan.oaf.api.pinpad.PinPadEntity;
import com.dorvovan.oaf.api.pinpad.WorkingKeyEntity;
import com.dorvovan.oaf.database.DataPersistence;

import java.util.Arrays;
import java.util.List;

import oaf.datahub.protocol.PackageUtils;
import oaf.datahub.protocol.RequestData;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.scf4a.ConnSession;

public class PinPadImpl implements PinPad {

	/**
	 * loadMasterKey / loadEncMasterKey / loadWorkingKey callback
	 */
	public OnPinPadListener pinPadListener;
	/**
	 * encryptByMKey callback
	 */
	public OnEncryptionListener encryptionListener;
	/**
	 * desByWKey callback
	 */
	public OnDesByWKeyListener desByWKeyListener;
	/**
	 * calcuateMAC callback
	 */
	public OnCalculateMACListener calculateMacListener;
	/**
	 * inputPin callback
	 */
	public OnInputPinListener inputPinListener;
	/**
	 * inputAmount callback
	 */
	public OnInputAmountListener inputAmountListener;
	/**
	 * inputText callback
	 */
	public OnInputTextListener inputTextListener;
	/**
	 * getDeviceKSN callback
	 */
	public OnGetDeviceKSNListener deviceKsnListener;
	
	/**
	 * Set by dukptCurrentKsn and set back to null once a DUKPT_CURRENT_KSN reply has been
	 * dispatched.
	 */
	public OnDukptCurrentKsnListener dukptKsnListener;
	
	/**
	 * Set by dukptEncrypt before its argument checks, so it is assigned even when the call is
	 * rejected; cleared after the DUKPT_ENCRYPT reply.
	 */
	public OnDukptEncryptListener dukptEncryptListener;
	
	/**
	 * Set by dukptInjectKey, also on rejected calls; cleared after the DUKPT_INJECT reply.
	 */
	public OnDukptInjectKeyListener dukptInjectKeyListener;

	/**
	 * Set by getRSAPublicKey and cleared after the RSA_PUBLIC_KEY reply, whether it reports
	 * success or failure.
	 */
	public OnGetRSAPublicKeyListener rsaPublicKeyListener;

	public PinPadImpl() {
		LogUtils.debug("PinPadImpl().");
		// Registration is what links the onEventMainThread handlers below to device replies;
		// without it no stored listener would ever be called.
		if(!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
	}
	
	/**
	 * 上送数据，同时携带原始指令信息
	 * @param data
	 */
	private void sendRequest(byte[] instruction, byte[] data) {
		// Only posts the request; the RequestData subscriber does the transport, so every public
		// method returns before any reply exists.
		EventBus.getDefault().post(new RequestData(instruction, data));
	}
	
	@Override
    public void calculateMAC(int index, MacTypeEnum type, byte[] macData,
                             OnCalculateMACListener onCalculateMACListener) {
		
		// Stored before building the payload so the CalculationMacEntity handler can reach it;
		// this listener is never cleared.
		this.calculateMacListener = onCalculateMACListener;
		
		byte[] instruction = PackageUtils.CMD_DEVICE_CALCULATION_MAC;
		
        // Eight zero bytes: the XOR accumulator for the types folded locally, and the payload sent
        // when their data is null or empty.
        byte[] result = new byte[8];
        
        byte[] newData;
        
        //x919部分，是否要做补0以及异或
        if (type == MacTypeEnum.X919 || type == MacTypeEnum.CBC
        		|| type == MacTypeEnum.MAC9606 || type == MacTypeEnum.ECB) {
        	newData = macData;
        } else {
        	if (macData != null && macData.length > 0) {
        		//8字节对齐
                int rem = macData.length % 8;
                //比如macData是9字节的，rem是1，就需要补7个0
                int padLen = 8 - rem;
                // Example: 9 bytes gives rem 1, padLen 7, alignedLen 16; the new array's zeros
                // supply the padding. When rem is 0, padLen is 8 but is not used, so no extra
                // block is added.
                int alignedLen = rem > 0 ? macData.length + padLen : macData.length;
                
                //8字节对齐
                byte[] alignedBytes = new byte[alignedLen];
                System.arraycopy(macData, 0, alignedBytes, 0, macData.length);
                
                // XORs each 8-byte block into result, so for 16 bytes result becomes block0 XOR
                // block1.
                for (int i = 0; i < alignedBytes.length / 8; i++) {
                    byte[] sub = Arrays.copyOfRange(alignedBytes, i * 8, i*8+8);
                    result = ByteUtils.xor8(result, sub);
                }
                newData = result;
            } else {
            	newData = result;
            }
        }
		
		int macIndex = 0;
		// ECB and any type not listed below fall to the default code 3.
		switch(type) {
		case X919:
			macIndex = 2;
			break;
		case CBC:
			macIndex = 1;
			break;
		case MAC9606:
			macIndex = 4;
			break;
		case DISPERSED_BY_MASTERKEY:
			macIndex = 5;
			break;
		case DISPERSED_BY_MACKEY:
			macIndex = 6;
			break;
		default:
			macIndex = 3;
		}
		
		// Payload is [key index][MAC type code][0x00][first two bytes of the length from
		// int2BCDByteArray][data]; a folded 8-byte block gives a 13-byte payload.
		byte[] input = new byte[5 + newData.length];
		input[0] = (byte)index;
		input[1] = (byte)macIndex;
		input[2] = 0x00;
		byte[] len = ByteUtils.int2BCDByteArray(newData.length);
		input[3] = len[0];
		input[4] = len[1];
		
		System.arraycopy(newData, 0, input, 5, newData.length);
		
		sendRequest(instruction, input);
	}

	@Override
    public void desByWKey(EncryptionEntity entity,
                          OnDesByWKeyListener onDesByWKey) {
		this.desByWKeyListener = onDesByWKey;
		
		byte[] instruction = PackageUtils.CMD_DEVICE_DATA_ENCRYANDDECRYPT;
		
		// With a null entity nothing is sent, so the listener stored above is not called for this
		// call.
		if (entity != null) {
			sendRequest(instruction, PinPadByteUtil.desByWKeyToBytes(entity));
		}
		
		
	}

	@Override
    public void deviceAuth(String appId) {
		try {
			// Any exception, such as a null device serial or one shorter than 8 characters making
			// substring throw, is caught and printed, and then nothing is sent.
			String sn = DataPersistence.getInstance().getDeviceSn();
			String random = PublicMethod.generateString(16);
			byte[] deviceAutn = PackageUtils.CMD_DEVICE_AUTH;
			// Filled as the bytes parsed from the random hex string, followed by the DES result.
			byte[] output = new byte[16];
			
			if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(random) && !TextUtils.isEmpty(appId)) {
				//appid与random做异或
				byte[] xorFirst = ByteUtils.xor8(appId.getBytes(), ByteUtils.hexString2ByteArray(random));
				
				// Takes the last eight characters of the serial; for a 12-character serial that is
				// substring(4).
				byte[] snBytes = sn.substring(sn.length() - 8).getBytes();
				//取sn后8位，与上面的数据再异或
				byte[] keyBytes = ByteUtils.xor8(xorFirst, snBytes);
				
				// Fixed DES key, also used by sendMasterKey.
				byte[] deskey = ByteUtils.hexString2ByteArray("3638343832353639");
				
				//对连续两次异或后的数据进行des运算
				byte[] desResult = Des.des_crypt(deskey, keyBytes);
				
				byte[] rndBytes = ByteUtils.hexString2ByteArray(random);
				
				// The random bytes are sent in the clear ahead of the DES result, which lets the
				// device check the result against them. No listener exists for this command.
				System.arraycopy(rndBytes, 0, output, 0, rndBytes.length);
				System.arraycopy(desResult, 0, output, rndBytes.length, desResult.length);
				
				sendRequest(deviceAutn, output);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void dukptCurrentKsn(int index,
			OnDukptCurrentKsnListener onDukptCurrentKsnListener) {
		LogUtils.debug("call dukptCurrentKsn");
		// Payload is a single byte holding the key slot.
		byte[] input = new byte[1];
		input[0] = (byte)index;
		//回调ksn
		this.dukptKsnListener = onDukptCurrentKsnListener;
		sendRequest(PackageUtils.CMD_DUKPT_CURRENT_KSN, input);
	}

	@Override
	public void dukptEncrypt(int index, DukptKeyModeEnum dukptKeyModeEnum,
			byte[] data, DukptAlgorithmModeEnum dukptAlgorithmModeEnum,
			byte[] iv, OnDukptEncryptListener onDukptEncryptListener) {
		LogUtils.debug("call dukptEncrypt");
		//回调明文或密文
		this.dukptEncryptListener = onDukptEncryptListener;

		// Slots 0 to 19 are accepted and empty data is rejected; both failures report code 3 to
		// the listener at once without sending anything.
		if(index <0 || index >19){
			onDukptEncryptListener.onEncryptResult(3,null);
			return;
		}
		if(data == null || data.length == 0){
			onDukptEncryptListener.onEncryptResult(3,null);
			return;
		}

		byte[] instruction = PackageUtils.CMD_DUKPT_ENCRYPT;

		int dukptAlgorithm = 0;
		// CBC needs an 8-byte IV; any other mode discards the caller's IV and sends none.
		switch (dukptAlgorithmModeEnum) {
		case CBC:
			dukptAlgorithm = 1;
			if(iv == null || iv.length != 8){
				onDukptEncryptListener.onEncryptResult(3,null);
				return;
			}
			break;
		default:
			dukptAlgorithm = 0;
			iv = new byte[0];
			break;
		}

		// REQUEST maps to 0; any other key mode maps to 1.
		int dukptKeyMode = dukptKeyModeEnum == DukptKeyModeEnum.REQUEST ? 0 : 1;

		// Size is 3 header bytes, 1 IV length byte, the IV, 2 data length bytes and the data;
		// input_index is then reused as the write offset.
		int input_index = 6 + iv.length + data.length;

		byte[] input = new byte[input_index];
		input[0] = (byte)index;
		input[1] = (byte)dukptKeyMode;
		input[2] = (byte)dukptAlgorithm;

		byte[] ivLen = ByteUtils.int2BCDByteArray(iv.length);
		// The IV length field is one byte, taken from the second byte of its BCD array. Example:
		// CBC with an 8-byte IV and 16 bytes of data gives a 30-byte buffer, with the IV at 4..11,
		// the data length at 12..13 and the data from 14.
		if(iv.length > 0){
			input[3] = ivLen[1];
			System.arraycopy(iv, 0, input, 4, iv.length);
			input_index = 4 + iv.length;
		}else{
			input[3] = 0x00;
			input_index = 4;
		}

		byte[] dataLen = ByteUtils.int2BCDByteArray(data.length);
		input[input_index] = dataLen[0];
		input[++input_index] = dataLen[1];

		// The pre-increment steps past the second length byte, so the data starts right after it.
		System.arraycopy(data, 0, input, ++input_index, data.length);

		sendRequest(instruction, input);
	}

	@Override
	public void dukptInjectKey(int i, byte[] dukpt,
			OnDukptInjectKeyListener onDukptInjectKeyListener) {

		LogUtils.info("call dukptInjectKey");

		this.dukptInjectKeyListener = onDukptInjectKeyListener;
		// Same slot range 0 to 19 and empty-data check as dukptEncrypt, reporting code 3 without
		// sending.
		if(i < 0 || i > 19){
			onDukptInjectKeyListener.onInjectKeyResult(3);
			return;
		}

		if(dukpt == null || dukpt.length == 0 ){
			onDukptInjectKeyListener.onInjectKeyResult(3);
			return;
		}

		int index = 0;
		// Payload is [slot][two length bytes][key data]; a 32-byte key block gives 35 bytes.
		byte[] input = new byte[dukpt.length+3];
		input[index++] = (byte) i;

		byte[] dukptLen = ByteUtils.int2BCDByteArray(dukpt.length);

		input[index++] = dukptLen[0];
		input[index++] = dukptLen[1];
		System.arraycopy(dukpt, 0, input, index, dukpt.length);

		sendRequest(PackageUtils.CMD_DUKPT_INJECT_KEY, input);

	}


	@Override
	public void dukptKsnIncrease(int i) {
		LogUtils.debug("call dukptKsnIncrease");
		byte[] input = new byte[1];
		input[0] = (byte)i;
		// No listener; the handler only logs the reply state.
		sendRequest(PackageUtils.CMD_DUKPT_KSN_INCREASE, input);
	}

	@Override
	public void encryptByMKey(EncryptionEntity entity,
                              OnEncryptionListener onEncryption) {
		this.encryptionListener = onEncryption;
		
		byte[] instruction = PackageUtils.CMD_DEVICE_DESBYTMSKEY;
		
		// A null entity sends nothing, so the stored listener stays waiting.
		if (entity != null) {
			sendRequest(instruction, PinPadByteUtil.encryptByMKeyToBytes(entity));
		}
	}


	@Override
	public void getDeviceTwentyOneInfo(String appId,
			OnGetDeviceKSNListener onGetKSN) {
		LogUtils.debug("call getDeviceTwentyOneInfo(). ksn:{}", appId);
		this.deviceKsnListener = onGetKSN;
		
		byte[] instruction = PackageUtils.CMD_GET_TWENTYONE_INFO;
		
		// A null or empty appId is replaced with a default before encoding.
		if (TextUtils.isEmpty(appId)) {
			appId = "123456";
		}
		byte[] appIdBytes = appId.getBytes();
		
		// A leading 0x01 and then the appId bytes in the platform default charset; the reply
		// arrives as a DeviceTwentyOneEntity.
		byte[] input = new byte[1 + appIdBytes.length];
		input[0] = 0x01;
		System.arraycopy(appIdBytes, 0, input, 1, appIdBytes.length);
		
		sendRequest(instruction, input);
	}

	@Override
	public void getRSAPublicKey(OnGetRSAPublicKeyListener listener) {
		LogUtils.info("call getRSAPublicKey");
		// This command carries an empty payload.
		byte[] input = new byte[]{};
		this.rsaPublicKeyListener = listener;
		sendRequest(PackageUtils.CMD_DUKPT_GET_RSA_PUBLIC_KEY, input);
	}

	@Override
    public void inputAmount(PinPadEntity entity, int amountMode,
                            OnInputAmountListener inputAmount) {
		LogUtils.debug("call inputAmount()");
		this.inputAmountListener = inputAmount;
		
		byte[] instruction = PackageUtils.CMD_PERIPHERAL_INPUT_MONEY;
		
		// The timeout is cast to short, so values outside the short range wrap before encoding; a
		// null entity throws here.
		byte[] timeBytes = ByteUtils
				.short2ByteArrayHigh((short) entity.getTimeOut());
		byte[] cmds = new byte[5];
		cmds[0] = timeBytes[0];
		cmds[1] = timeBytes[1];
		cmds[2] = (byte) amountMode;
		cmds[3] = (byte) entity.getLineNum();
		// Also records amountMode in the shared ConnSession singleton, state held outside this
		// class.
		ConnSession.getInstance().setDecimal(amountMode);
		// REVERSED_DISPLAY maps to 0 and every other display mode to 1; inputPin and inputText use
		// the same mapping.
		int reverse = entity.getDisplayModeEnum() == DisplayModeEnum.REVERSED_DISPLAY ? 0
				: 1;
		cmds[4] = (byte) reverse;

		LogUtils.info("msg send--->" + ByteUtils.getHexString(cmds, 0, 4));

		sendRequest(instruction, cmds);
	}

	@Override
    public void inputPin(PinPadEntity entity, int args, String cardNumber,
                         OnInputPinListener inputPin) {
		LogUtils.debug("call inputPin()");
		this.inputPinListener = inputPin;

		byte[] cmd = PackageUtils.CMD_PERIPHERAL_INPUT_PIN;
		byte[] time = ByteUtils.short2ByteArrayHigh((short) entity.getTimeOut());
		// Layout is timeout (2), line (1), args (1), reverse flag (1), a 20-byte card-number
		// field, and TPK type at byte 25.
		byte[] input = new byte[26];
		input[0] = time[0];
		input[1] = time[1];
		input[2] = (byte)entity.getLineNum();
		input[3] = (byte)args;
		int reverse = entity.getDisplayModeEnum() == DisplayModeEnum.REVERSED_DISPLAY ? 0 : 1;
		input[4] = (byte) reverse;

		byte[] temp = new byte[20];

		byte[] cardNumByte;
		//若成立，取卡号controller层保存的值
		if(ConnSession.getInstance().isEncryCardNumber())
			cardNumByte = ByteUtils.string2ASCIIByteArray(ConnSession.getInstance().getCardNumber());
		else
			cardNumByte = ByteUtils.string2ASCIIByteArray(cardNumber);
		// Longer card numbers are cut to 20 bytes and shorter ones are zero-padded; a 16-digit
		// number fills bytes 0..15 of temp.
		int length = 20;
		if(length > cardNumByte.length)
		{
			length = cardNumByte.length;
		}
		System.arraycopy(cardNumByte, 0, temp, 0, length);

		System.arraycopy(temp, 0, input, 5, 20);

		LogUtils.info("inputPin send --->"+ByteUtils.getHexString(input,0,25));
		// Written after the log line, so the logged 25 bytes do not include the TPK type.
		input[25] = (byte)entity.getTpkType();
		sendRequest(cmd, input);
	}

	@Override
    public void inputText(PinPadEntity entity, OnInputTextListener inputText) {
		LogUtils.debug("call inputText()");
		this.inputTextListener = inputText;
		
		byte[] cmd = PackageUtils.CMD_PERIPHERAL_INPUT_TEXT;
		byte[] time = ByteUtils.short2ByteArrayHigh((short) entity.getTimeOut());
		
		// Four-byte payload: timeout (2), line number, reverse flag.
		byte[] input = new byte[4];
		input[0] = time[0];
		input[1] = time[1];
		input[2] = (byte)entity.getLineNum();
		int reverse = entity.getDisplayModeEnum() == DisplayModeEnum.REVERSED_DISPLAY ? 0 : 1;
		input[3] = (byte) reverse;

		LogUtils.info("msg send--->" + ByteUtils.getHexString(input, 0, 3));
						
		sendRequest(cmd, input);
	}

	

	@Override
    public void loadEncMasterKey(MasterKeyEntity entity,
                                 OnPinPadListener onLoadMasterKey) {
		
		this.pinPadListener = onLoadMasterKey;

		byte[] instruction = PackageUtils.CMD_DEVICE_UPDATE_ENC_MASTER_KEY;

		if (entity != null) {
			// Set first from the encryption algorithm mode, then overridden by the DES algorithm
			// mode when that is TDES, DES or NONE. The encryption mode therefore decides only when
			// the DES mode is some other value.
			int alogirthmLag;
			switch (entity.getEncAlgorithmModeEnum()) {
				case TDES:
					alogirthmLag = 1;
					break;

				default:
					alogirthmLag = 0;
					break;
			}

			switch (entity.getDesAlgorithmModeEnum()) {
				case TDES:
					alogirthmLag = 1;
					break;

				case DES:
				case NONE:
					alogirthmLag = 0;
					break;

				default:
					break;
			}

			// The check value is passed to the encoder separately from the key record.
			sendRequest(instruction, PinPadByteUtil.encMasterKeyToBytes(
					new MasterKeyInner(entity.getmKeyIndex(), entity.getData(), entity.getKeyIndex(), alogirthmLag, 0),
					entity.getCheckValue()));
		}
	}

	@Override
    public void loadMasterKey(int i, int j, byte[] byteData, OnPinPadListener onLoadMasterKey) {
		this.pinPadListener = onLoadMasterKey;
		// Shares pinPadListener with the other key loads, so whichever call was made last gets the
		// reply.
		sendMasterKey(i, j, byteData);
	}

	@Override
    public void loadWorkingKey(int keyIndex,
                               List<WorkingKeyEntity> workingKeys,
                               OnPinPadListener workingKey) {
		this.pinPadListener = workingKey;
		
		byte[] instruction = PackageUtils.CMD_DEVICE_UPDATE_WORKING_KEY;
		
		// A null list sends nothing, leaving the listener waiting.
		if (workingKeys != null) {
			sendRequest(instruction, PinPadByteUtil.workingKeyToBytes(keyIndex, workingKeys));
		}
		
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(APIResultEntity entity) {
		if (entity != null) {
			LogUtils.debug("PinPadImpl Instruction:{}", entity.getInstruction());
			switch(entity.getInstruction()) {
			case UPDATE_MASTER_KEY:
				if (this.pinPadListener != null) {
					this.pinPadListener.onLoadMasterKey(entity.getState());
				}
				break;
			case UPDATE_ENC_MASTER_KEY:
				if (this.pinPadListener != null) {
					this.pinPadListener.onLoadEncryptMKey(entity.getState());
				}
				break;
			case UPDATE_WORKING_KEY:
				if (this.pinPadListener != null) {
					this.pinPadListener.onLoadWorkingKey(entity.getState());
				}
				break;
			case DEVICE_DESBYTMSKEY:
				// State 0 means success and delivers the data; any other state is passed to the
				// failure callback.
				if(entity.getState() == 0){
					if (this.encryptionListener != null) {
						this.encryptionListener.onEncryptByMKey(entity.getData());
					}
				}else{
					if (this.encryptionListener != null) {
						this.encryptionListener.onDescryByMkeyFail(entity.getState());
					}
				}
				break;
			case DATA_ENCRY_AND_DECRYPT:
				if(entity.getState() == 0){
					if (this.desByWKeyListener != null) {
						this.desByWKeyListener.onDesResult(0, entity.getData());
					}
				}else{
					if (this.desByWKeyListener != null) {
						this.desByWKeyListener.onDesResult(entity.getState(), null);
					}
				}
				break;
			case DUKPT_KSN_INCREASE:
				LogUtils.debug("dukpt ksn increase ret:{}", entity.getState());
				break;
			case DUKPT_CURRENT_KSN:
				LogUtils.debug("DUKPT_CURRENT_KSN ret:{}", entity.getState());
				if (this.dukptKsnListener != null) {
					this.dukptKsnListener.onKSNResult(entity.getState(), entity.getData());
				}
				// Cleared whether or not a listener existed, so a later reply of this kind without
				// a new request reaches no one.
				this.dukptKsnListener = null;
				break;
			case DUKPT_ENCRYPT:
				LogUtils.debug("DUKPT_ENCRYPT ret:{}", entity.getState());
				if (this.dukptEncryptListener != null) {
					this.dukptEncryptListener.onEncryptResult(entity.getState(), entity.getData());
				}
				this.dukptEncryptListener = null;
				break;
			case DUKPT_INJECT:
				if(dukptInjectKeyListener != null){
					dukptInjectKeyListener.onInjectKeyResult(entity.getState());
				}
				this.dukptInjectKeyListener = null;
				break;
			case RSA_PUBLIC_KEY:
				// Success needs both state 0 and a listener; any other state goes to onFail if a
				// listener is present.
				if(entity.getState() == 0 && rsaPublicKeyListener != null){
					rsaPublicKeyListener.onSuccess(entity.getData());
				}else{
					if(rsaPublicKeyListener != null){
						this.rsaPublicKeyListener.onFail(entity.getState());
					}
				}
				this.rsaPublicKeyListener = null;
				break;
			default:
				break;
			}
		}
	}
	
	private void sendMasterKey(int i, int j, byte[] byteData) {
		byte[] instruction = PackageUtils.CMD_DEVICE_UPDATE_MASTER_KEY;

		byte[] originalData = byteData;
		// When j is 1 the key is first encrypted here with a fixed key: 16 or more bytes use
		// triple DES with a 16-byte key, and shorter data uses single DES. Any other j sends the
		// bytes as given.
		if (j == 1) {
			if (originalData.length >= 16) {
				byte[] key = ByteUtils.hexString2ByteArray("36383438323536393638343832353639");
				originalData = Des.trides_crypt(key, originalData);
			} else {
				byte[] key = ByteUtils.hexString2ByteArray("3638343832353639");
				originalData = Des.des_crypt(key, originalData);
			}
		}
		// j is also passed on inside the record, so the device sees which form was sent.
		sendRequest(instruction, PinPadByteUtil.masterKeyToBytes(
				new MasterKeyInner(i, j, originalData)));
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(CalculationMacEntity entity) {
		if (entity != null) {
			// The MAC state and data are passed through; the listener is kept for later replies.
			if (this.calculateMacListener != null) {
				this.calculateMacListener.onCalculateMACResult(entity.getState(), entity.getMacData());
			}
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(InputTextEntity textEntity) {
		LogUtils.info("msg receive-- onEvent input text callback ：{}", textEntity.getResult());
        // The result code and text are passed through unchanged.
        if(this.inputTextListener != null) {
        	this.inputTextListener.onInputTextResult(textEntity.getResult(), textEntity.getText());
        }
	}


	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(InputAmountEntity inputAmountEntity) {
		LogUtils.info("msg receive-- onEvent MoneyBack");
		if (inputAmountEntity != null) {
			if (this.inputAmountListener != null) {
				this.inputAmountListener.onInputAmountResult(
						inputAmountEntity.getResult(),
						inputAmountEntity.getAmount());
			}
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(InputPinEntity pinEntity) {
		LogUtils.info("msg receive-- onEvent PinBack:{}", pinEntity.getResult());

		// 0 means success and hands over the whole entity, -1 means the PIN was bypassed, and any
		// other code is passed to onInputPinFail.
		switch (pinEntity.getResult()) {
		case 0:// 密文
			if (this.inputPinListener != null) {
				this.inputPinListener.onInputPinSuccess(pinEntity);
			}
			break;
		case -1:
			if (this.inputPinListener != null) {
				this.inputPinListener.onInputBypass();
			}
			break;
		default:
			if (this.inputPinListener != null) {
				this.inputPinListener.onInputPinFail(pinEntity.getResult());
			}
			break;
		}

	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(DeviceTwentyOneEntity entity) {
		// The whole entity goes to the listener stored by getDeviceTwentyOneInfo.
		if (deviceKsnListener != null) {
			deviceKsnListener.onReceiveTwentyOneInfo(entity);
		}
	}
}
