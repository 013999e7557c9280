/*
 * Connects to a card-reader terminal over Bluetooth through the static Controler class and exposes
 * it as listener-based calls. Most public methods make one or a few synchronous Controler calls
 * and report the outcome to the listener they were given, on the caller's thread. A session
 * usually runs in this order: search (MfstartSearchDev, fed by the BluetoothReceiver registered in
 * the constructor), open (MfopenDevice), card detection (MfwaitingCard), then a magnetic-stripe
 * read or the EMV flow (MfstartPBOC, MfonlineDataProcess, MfPBOCStop), then PIN, MAC and key
 * calls. The field pan is shared state: card reads write it and MfgetEncPinblock reads it.
 * Failures are reported as the ordinal of CommEnum.COMMRET plus its display name, so reordering
 * that enum changes the numeric codes listeners receive.
 */
package com.mf.mpos.lefu;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.mf.mpos.pub.CommEnum;
import com.mf.mpos.pub.Controler;
import com.mf.mpos.pub.EmvTagDef;
import com.mf.mpos.pub.EmvTlvData;
import com.mf.mpos.pub.result.CalMacResult;
import com.mf.mpos.pub.result.CalPinResult;
import com.mf.mpos.pub.result.CommResult;
import com.mf.mpos.pub.result.GetDateTimeResult;
import com.mf.mpos.pub.result.GetEmvDataResult;
import com.mf.mpos.pub.result.InputPinResult;
import com.mf.mpos.pub.result.LoadMainKeyResult;
import com.mf.mpos.pub.result.LoadWorkKeyResult;
import com.mf.mpos.pub.result.OpenCardReaderResult;
import com.mf.mpos.pub.result.ReadMagcardResult;
import com.mf.mpos.pub.result.ReadPosInfoResult;
import com.mf.mpos.pub.result.StartEmvResult;
import com.mf.mpos.util.MFUtils;
import com.mf.mpos.util.Misc;
import com.mf.mpos.yeepay.DeviceParamterHelper;
import com.mf.yeepay.mpos.support.DeviceParamter;
import com.dorvafen.search.SearchControl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Vector;

public class Api {

	/**
	 * Tag passed to Misc.traceHex when MfstartPBOC traces the IC card data.
	 */
	static String TAG = "LefuApi";

	/**
	 * PAN of the last card read. MfstartPBOC sets it from the EMV data, both track reads set it
	 * from the magnetic stripe, and MfgetEncPinblock hands it to Controler.CalPin. It starts
	 * empty, so a PIN block requested before any card read passes an empty string as the PAN.
	 */
	String pan = "";

	/**
	 * The context is stored before anything else because MfstartSearchDev later re-initialises
	 * Controler with it. Each new instance registers its own receiver on the application context.
	 */
	public Api(Context context) {
		this.context = context;

		Controler.Init(context, CommEnum.CONNECTMODE.BLUETOOTH);
		registerReceiver(context);
	}

	/**
	 * Formats each argument followed by a space. A null becomes "null", a byte array becomes hex
	 * of at most its first 100 bytes (a 150-byte array shows bytes 0 to 99), and anything else
	 * uses toString. Byte arrays are recognised by canonical class name, so other array types fall
	 * through to toString.
	 */
	public static void log(Object... params) {
		int len = params.length;
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < len; i++) {
			if (params[i] == null) {
				sb.append("null");
			} else if (params[i].getClass().getCanonicalName()
					.equals("byte[]")) {
				sb.append(MFUtils.printHex((byte[]) params[i],
						((byte[]) params[i]).length > 100 ? 100
								: ((byte[]) params[i]).length));

			} else {
				sb.append(params[i].toString());
			}

			sb.append(" ");

		}
	}

	private boolean startSearchDevcancel = false;
	// DeviceSearchListener callback
	private DeviceSearchListener discoverListener = null;

	/**
	 * closeSucc is called as soon as disconnectPos returns, whatever the disconnect did.
	 */
	public void MfcloseDevice(CloseDeviceListener closeDeviceListener) {

		Controler.disconnectPos();
		closeDeviceListener.closeSucc();
	}

	public void MfactiveM1Card(ActiveM1CardListener activeM1CardListener) {
	}

	public void MfaddDataToM1Card(int zone,
			byte[] data,
			AddDataToM1CardListener addDataToM1CardListener) {
	}

	/**
	 * Adds one CA public key record to the terminal. The byte array is forwarded unchanged, so its
	 * layout is whatever Controler.ICPublicKeyManage expects.
	 */
	public void MfaddPubKey(byte[]pubkey,
			AddPubKeyListener addPubKeyListener) {

		CommResult r = Controler.ICPublicKeyManage(
				CommEnum.ICPUBLICKEYACTION.ADD, pubkey);

		if (r.commResult.equals(CommEnum.COMMRET.NOERROR)) {
			addPubKeyListener.onAddPubKeySucc();
		}else{
			addPubKeyListener.onError(r.commResult.ordinal(), r.commResult
					.toDisplayName());
		}
	}

	public void MfauthM1Card(M1CardAuthModel m1CardAuthModel,
			AuthM1CardListener authM1CardListener) {
	}

	public void MfcopyDataFromM1Card(int zone,
			int offset,
			CopyDataFromM1CardListener CopyDataFromM1CardListener) {
	}

	public void MfcraeteQrcodImage(String content,
			byte berror,
			CreateQrCodeImageListener CreateQrCodeImageListener) {
	}

	public void MfdeleteAOfflineFlow(int serialNumber,
			DeleteOfflineFlowListener deleteOfflineFlowListener) {
	}

	public void MfdeleteAllOffilineFlow(DeleteAllOfflineFlowListener deleteAllOfflineFlowListener) {
	}

	public void MfgetOfflineFlowNum(GetOfflineFlowNumListener getOfflineFlowNumListener) {
	}

	/**
	 * Finishes an EMV transaction after the host has replied, then returns the card's EMV data.
	 * With no online data (a null parameter or a null onlineData) it skips the host-response step
	 * and only reads the data.
	 */
	public void MfonlineDataProcess(
			PBOCOnlineData pbocOnlineData,
			PBOCOnlineDataProcessListener pbocOnlineDataProcessListener) {

		// Holds the TLV data read back from the terminal, on both paths.
		OnlineDataProcessResult onlineDataProcessResult = new OnlineDataProcessResult();
		
		if( pbocOnlineData==null || pbocOnlineData.onlineData==null){
			// Requests a fixed list of tag identifiers with the flag false; MfstartPBOC instead
			// reads by transaction type with true. The same list is repeated below, so a change
			// must be made in both places.
			GetEmvDataResult r = Controler.GetEmvData(new ArrayList(
					Arrays.asList(new byte[]{(byte) 0x9F, 0x26},
						new byte[]{(byte) 0x95},
						new byte[]{0x4F},
						new byte[]{},
						new byte[]{(byte) 0x9B},
						new byte[]{(byte) 0x9F, 0x36},
						new byte[]{(byte) 0x82},
						new byte[]{(byte) 0x9F, 0x37},
						new byte[]{0x50})),
					false);
			if (r.commResult.equals(CommEnum.COMMRET.NOERROR)) {
				onlineDataProcessResult.setICCardData(r.tlvData);
				pbocOnlineDataProcessListener
				.onPBOCOnlineDataProcess(onlineDataProcessResult);
			}
			return;
		}
		
		String onlineData = pbocOnlineData.onlineData;
		// Converts the host's onlineData string with Misc.asc2hex over its full length. The
		// resulting array and its length go to EmvDealOnlineRsp.
		byte[] online = Misc.asc2hex(onlineData, onlineData.length(), 1);

		// Only an authorisation response code of exactly "00" is passed as approval; "05" or "00 "
		// both pass false. authRespCode is dereferenced here, so it must not be null when
		// onlineData is set.
		CommResult r = Controler.EmvDealOnlineRsp(
				pbocOnlineData.authRespCode.equals("00"), online,
				online.length);

		// The card data is read only after the terminal has accepted the host response. A failure
		// of either call goes to onError with that call's own code.
		if (r.commResult.equals(CommEnum.COMMRET.NOERROR)) {
			GetEmvDataResult r1 = Controler.GetEmvData(new ArrayList(
					Arrays.asList(new byte[]{(byte) 0x9F, 0x26},
							new byte[]{(byte) 0x95},
							new byte[]{0x4F},
							new byte[]{},
							new byte[]{(byte) 0x9B},
							new byte[]{(byte) 0x9F, 0x36},
							new byte[]{(byte) 0x82},
							new byte[]{(byte) 0x9F, 0x37},
							new byte[]{0x50})),
							false);

			if (r1.commResult.equals(CommEnum.COMMRET.NOERROR)) {

				onlineDataProcessResult.setICCardData(r1.tlvData);
				pbocOnlineDataProcessListener
						.onPBOCOnlineDataProcess(onlineDataProcessResult);
				return;
			}
			pbocOnlineDataProcessListener.onError(r1.commResult.ordinal(),
					r1.commResult.toDisplayName());
		} else {

			pbocOnlineDataProcessListener.onError(r.commResult.ordinal(),
					r.commResult.toDisplayName());

		}

	}

	/**
	 * Delegates to Controler.posConnected, the same check MfopenDevice makes after connecting.
	 */
	public boolean MfisConnected() {

		return Controler.posConnected();
	}

	public void MfreadAOfflineFlow(int serialNumber,
			ReadOfflineFlowListener readOfflineFlowListener) {
	}

	public void MfreadDataFormM1Card(int zone,
			ReadM1CardDataListener readM1CardDataListener) {
	}

	public void MfsubDataFromM1Card(int zone,
			byte[] data,
			SubDataFromM1CardListener subDataFromM1CardListener) {
	}

	public void MfwriteDataToM1Card(int zone,
			byte[] data,
			WriteM1CardDataListener writeM1CardDataListener) {
	}

	public void MfupdateFirmware(String filePath,
			DownloadCallback downloadCallback) {
	}

	public void showmsg(String msg) {
	}

	/**
	 * Registers for ACTION_FOUND and ACTION_ACL_DISCONNECTED on the application context, so the
	 * registration is not tied to an Activity's lifecycle. Registration errors are printed and
	 * otherwise ignored, so the constructor still completes.
	 */
	public void registerReceiver(Context context) {

		try {

			BluetoothReceiver br = new BluetoothReceiver();
			IntentFilter filter = new IntentFilter();
			filter.addAction(BluetoothDevice.ACTION_FOUND);
			filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
			context.getApplicationContext().registerReceiver(br, filter);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public Context context;
	private BluetoothReceiver br;

	/**
	 * Turns each Bluetooth discovery broadcast into a DeviceInfo whose identifier is the device's
	 * MAC address. MfopenDevice later passes that identifier to Controler.connectPos. Devices are
	 * forwarded only once MfstartSearchDev has set discoverListener.
	 */
	public class BluetoothReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {

			try {
				
				if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction())) {
					
					BluetoothDevice device = intent
							.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
					if (device != null) {

						log("Name : " + device.getName() + " Address: "
								+ device.getAddress());

						DeviceInfo devinfo = new DeviceInfo();
						devinfo.setDevChannel(CommEnum.CONNECTMODE.BLUETOOTH);
						devinfo.setIdentifier(device.getAddress());
						devinfo.setName(device.getName());

						if (discoverListener != null) {
							discoverListener.discoverOneDevice(devinfo);
						}
						showmsg("Found Bluetooth device" + device.getName());
					}
				} else if (BluetoothDevice.ACTION_ACL_DISCONNECTED
						.equals(intent.getAction())) {

				}
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Blocks the calling thread for up to scanTime milliseconds while Android Bluetooth discovery
	 * runs; found devices reach the listener separately through BluetoothReceiver. The loop polls
	 * SearchControl.stopped every 500 ms, so with scanTime 3000 it checks about six times and
	 * notices an external stop within half a second. discoverComplete is called at the end even
	 * when bluetooth is false.
	 */
	public void MfstartSearchDev(DeviceSearchListener deviceSearchListener,
			boolean usb, boolean bluetooth, long scanTime) {

		startSearchDevcancel = false;
		this.discoverListener = deviceSearchListener;

		// Clears any earlier stop request; otherwise a stop left over from a previous search would
		// end this scan at its first check.
		SearchControl.setStopped(false);

		if (bluetooth) {

			Controler.Init(context, CommEnum.CONNECTMODE.BLUETOOTH);
			BluetoothAdapter mBluetoothAdapter = BluetoothAdapter
					.getDefaultAdapter();

			if (!mBluetoothAdapter.isEnabled()) {
				
				mBluetoothAdapter.enable();
			}

			showmsg("Searching for devices...");
			mBluetoothAdapter.startDiscovery();

			long tStart = System.currentTimeMillis();
			while ((System.currentTimeMillis() - tStart) < scanTime) {
				if (SearchControl.stopped == true) {

					break;
				}
				Misc.Sleep(500);
			}
			// Discovery is cancelled whether the wait ended by timeout or by
			// SearchControl.stopped.
			mBluetoothAdapter.cancelDiscovery();
		}

		deviceSearchListener.discoverComplete();

	}

	/**
	 * Runs the EMV card flow on the terminal and reports it through two listeners. On success,
	 * emvProcessListener first gets expiry, track 2 and PAN sequence number, then
	 * pbocStartListener gets the IC card data. Amounts are decimal strings parsed with
	 * Long.parseLong, so a non-numeric or empty amount throws NumberFormatException before the
	 * terminal is contacted.
	 */
	public void MfstartPBOC(StartPBOCParam param,
			EMVProcessListener emvProcessListener,
			PBOCStartListener pbocStartListener) {

		long i = Long.parseLong(param.authorizedAmount);
		
		long i2 = Long.parseLong(param.otherAmount);

		CommEnum.TRANSTYPE tt = CommEnum.TRANSTYPE.FUNC_SALE; // Consumer (default)
		// Only 0x00, 0x20 and 0x30 are mapped; any other transaction type code falls through and
		// runs as a sale.
		switch (param.transactionType) {
		case 0x00:
			tt =CommEnum.TRANSTYPE.FUNC_SALE; // Consumer (default)
			;
			break;
		case 0x20:
			tt=CommEnum.TRANSTYPE. FUNC_VOID_SALE;// void
			break;
		case 0x30:
			tt = CommEnum.TRANSTYPE.FUNC_BALANCE; // check balance
			break;
		default:
			break;

		}

		
		 // Electronic cash is not permitted for any transaction started here.
		 CommEnum.ECASHPERMIT ep = CommEnum.ECASHPERMIT.FORBIT;

		
		CommEnum.EMVEXECTYPE ip = CommEnum.EMVEXECTYPE.FULL; // Complete process
		CommEnum.FORCEONLINE fmol = CommEnum.FORCEONLINE.NO; // no need to force online

		// forceOnline changes only FORCEONLINE to YES; the execution type stays FULL.
		if (param.forceOnline) {

			fmol = CommEnum.FORCEONLINE.YES;
		}

		showmsg("Process PBOC...");
		StartEmvResult x = Controler.StartEmv(i, i2, tt, ep, ip,fmol);
		if (x.commResult.equals(CommEnum.COMMRET.NOERROR)) {
			
			// SUCC, ONLINE and ACCEPT all continue to the data read. Any other outcome is reported
			// as OTHERERR, with the result's enum name as the message.
			if (x.execResult.equals(CommEnum.STARTEMVRESULT.SUCC) ||x.execResult.equals(CommEnum.STARTEMVRESULT.ONLINE)  || 
					x.execResult.equals(CommEnum.STARTEMVRESULT.ACCEPT)  ) {

				showmsg("Get emv data...");
				
				// Reads data for the same transaction type that was started. The result also
				// carries the PAN, expiry, track 2 and PAN sequence number used below.
				GetEmvDataResult r = Controler.GetEmvData(tt, true);
				if (r.commResult.equals(CommEnum.COMMRET.NOERROR)) {

					StartPBOCResult pbocResult = new StartPBOCResult();

					// Kept for a later MfgetEncPinblock call.
					pan = r.pan;
					log("MfstartPBOC", pan);

					 Vector<EmvTlvData> rules = new Vector<EmvTlvData>();  
					    
					    // The entries are unpacked only to test for the CVM result tag. The bytes
					    // handed to the listener are copied from r.tlvData, not rebuilt from these
					    // entries.
					    Misc.unPackTlv(rules, r.tlvData,
					    		r.tlvData.length);

					    boolean iscvmcipher = false;
						for (EmvTlvData model : rules) {
							if (model.isTag(EmvTagDef.EMV_TAG_9F34_TM_CVMRESULT)) {

								iscvmcipher = true;
								break;
							}
						}

						// Without a CVM result tag, six extra bytes are appended after the TLV data
						if (iscvmcipher == false) {
							// With nDatalen 200 the buffer is 206 bytes: the TLV data fills bytes
							// 0 to 199 and six bytes from c fill bytes 200 to 205.
							byte[] b = new byte[r.nDatalen + 6];

							
							Misc.memcpy(b, r.tlvData, r.nDatalen);
							
							byte[] c = Misc.asc2hex("");

							
							Misc.memcpy(b, r.nDatalen, c, 0, 6);

							Misc.traceHex(TAG, "setICCardData", b);

							pbocResult.setICCardData(b);

					} else {

						// Copies exactly nDatalen bytes, so any further bytes in r.tlvData are not
						// passed on.
						byte[] b = new byte[r.nDatalen];

						
						Misc.memcpy(b, r.tlvData, r.nDatalen);
						

						Misc.traceHex(TAG, "setICCardData", b);

						pbocResult.setICCardData(b);
					}

					MPosEMVProcessResult emvresult = new MPosEMVProcessResult();
					emvresult.setExpireData(r.expiredate);
					emvresult.setTrack2(r.track2);
					emvresult.setPanSerial(r.pansn);

					log("MfstartPBOC emvresult.getExpireData=",
							emvresult.getExpireData());
					log("MfstartPBOC emvresult.getTrack2=",
							emvresult.getTrack2());
					log("MfstartPBOC emvresult.getPanSerial=",
							emvresult.getPanSerial());

					emvProcessListener.onEMVProcessSucc(emvresult);

					pbocStartListener.onPBOCStartSuccess(pbocResult);

					return;
				}


				// Reached when StartEmv succeeded but the data read failed; emvProcessListener is
				// not called in that case.
				pbocStartListener.onError(r.commResult.ordinal(),
						r.commResult.toDisplayName());

			} else {


				pbocStartListener.onError(CommEnum.COMMRET.OTHERERR.ordinal(),
						x.execResult.name());
			}
		} else {

			pbocStartListener.onError(x.commResult.ordinal(),
					x.commResult.toDisplayName());

		}

	}

	/**
	 * Stop PBOC processing
	 * 
	 * @param pbocStopListener
	 */
	public void MfPBOCStop(PBOCStopListener pbocStopListener) {

		// Ends the terminal's EMV session that MfstartPBOC opened.
		CommResult r = Controler.EndEmv();
		if (r.commResult.equals(CommEnum.COMMRET.NOERROR)) {
			pbocStopListener.onPBOCStopSuccess();

		} else {

			pbocStopListener.onError(r.commResult.ordinal(),
					r.commResult.toDisplayName());
		}

	
	}

	/**
	 * Load the master key into key index 0.
	 * 
	 * @param index
	 *            Not used; the key is always stored at index 0.
	 * @param key
	 * @param loadMasterKeyListener
	 */
	public void MfloadMasterKey(Byte index, byte[] key,
			LoadMasterKeyListener loadMasterKeyListener) {

		// Expects a 20-byte key layout. Bytes 0 to 7 and 8 to 15 are the two halves of the
		// double-length key, and bytes 16 to 19 go as a separate 4-byte field. The key is sent
		// under the KEK encryption mode.
		LoadMainKeyResult r = Controler
				.LoadMainKey(
						CommEnum.MAINKEYENCRYPT.KEK,

						CommEnum.KEYINDEX.INDEX0,
						CommEnum.MAINKEYTYPE.DOUBLE,
						Misc.getByteArray(key, 0, 8),
						Misc.getByteArray(key, 8, 8),

						Misc.getByteArray(key, 16, 4));
		if (r.commResult.equals(CommEnum.COMMRET.NOERROR)) {

			// An exchange can complete and still return loadResult false. That case goes through
			// errorother as a verification failure, kept apart from communication errors.
			if (r.loadResult == true) {

				loadMasterKeyListener.onLoadMasterKeySucc();

			} else {


				errorother(loadMasterKeyListener, "Master key verification failed");
			}

		} else {


			loadMasterKeyListener.onError(r.commResult.ordinal(),
					r.commResult.toDisplayName());
		}

	}

	/** Load a PIN key
	 * 
	 * @param index
	 *            Key index
	 * @param key
	 * @param loadPinKeyListener
	 */
	public void MfloadPinKey(Byte index, byte[] key, LoadPinKeyListener loadPinKeyListener) {

		// The Byte index selects the KEYINDEX constant at that ordinal. An index outside the
		// enum's range throws ArrayIndexOutOfBoundsException, and a null index throws
		// NullPointerException. Work-key type code 1 is what separates this call from the MAC (2)
		// and track (3) loads, which use the same 20-byte layout as the master key.
		LoadWorkKeyResult r = Controler.LoadWorkKey2(
				CommEnum.KEYINDEX.values()[index],
				CommEnum.WORKKEYTYPE.DOUBLE, (byte) 1,
				Misc.getByteArray(key, 0, 8), Misc.getByteArray(key, 8, 8),
				Misc.getByteArray(key, 16, 4));

		if (r.commResult.equals(CommEnum.COMMRET.NOERROR)) {

			if (r.loadResult == true) {

				loadPinKeyListener.onLoadPinKeySucc();

			} else {


				errorother(loadPinKeyListener, "PIN key verification failed");

			}

		} else {


			loadPinKeyListener.onError(r.commResult.ordinal(),
					r.commResult.toDisplayName());

		}

	}

	
	/**
	 * Reports a failure that is not a communication error, with OTHERERR's ordinal as the code and
	 * the given text as the message. Every listener passed here implements IOnError.
	 */
	public void errorother(IOnError e, String s)
	{
		e.onError(CommEnum.COMMRET.OTHERERR.ordinal(), s);
		
	}
	/**
	 * Load MAC encryption key
	 * 
	 * @param index
	 *            Key index
	 * @param key
	 * @param loadMacKeyListener
	 */
	public void MfloadMacKey(Byte index, byte[] key, LoadMacKeyListener loadMacKeyListener) {

		// Same as MfloadPinKey except for work-key type code 2.
		LoadWorkKeyResult r = Controler.LoadWorkKey2(
				CommEnum.KEYINDEX.values()[index],
				CommEnum.WORKKEYTYPE.DOUBLE, (byte) 2,

				Misc.getByteArray(key, 0, 8), Misc.getByteArray(key, 8, 8),
				Misc.getByteArray(key, 16, 4));
		if (r.commResult.equals(CommEnum.COMMRET.NOERROR)) {

			if (r.loadResult == true) {

				loadMacKeyListener.onLoadMacKeySucc();

			} else {
				errorother(loadMacKeyListener, "MAC key check failed");

			}

		} else {

			loadMacKeyListener.onError(r.commResult.ordinal(),
					r.commResult.toDisplayName());
		}

	}

	/**
	 * Load track encryption key
	 * 
	 * @param index
	 *            Key index
	 * @param key
	 * @param loadTrackKeyListener
	 */
	public void MfloadTrackKey(Byte index, byte[] key,
			LoadTrackKeyListener loadTrackKeyListener) {

		// Same as MfloadPinKey except for work-key type code 3.
		LoadWorkKeyResult r = Controler.LoadWorkKey2(
				CommEnum.KEYINDEX.values()[index],
				CommEnum.WORKKEYTYPE.DOUBLE, (byte) 3,
				Misc.getByteArray(key, 0, 8), Misc.getByteArray(key, 8, 8),
				Misc.getByteArray(key, 16, 4));

		if (r.commResult.equals(CommEnum.COMMRET.NOERROR)) {

			if (r.loadResult == true) {

				loadTrackKeyListener.onLoadTrackKeySucc();

			} else {

				errorother(loadTrackKeyListener, "Track key check failed");

			}

		} else {
			
			loadTrackKeyListener.onError(r.commResult.ordinal(),
					r.commResult.toDisplayName());
		}

	}

	/**
	 * Defaults the communication mode to MODE_DUPLEX.
	 */
	public void MfopenDevice(DeviceInfo deviceInfo, OpenDeviceListener openDeviceListener) {
		MfopenDevice(CommunicationMode.MODE_DUPLEX, deviceInfo,
				openDeviceListener);
	}

	/**
	 * Connects to the device whose identifier came from discovery. Success is judged only by
	 * Controler.posConnected after connectPos returns.
	 */
	public void MfopenDevice(CommunicationMode commMode, DeviceInfo deviceInfo,
			OpenDeviceListener openDeviceListener) {


		showmsg("Connecting device...");
		Controler.connectPos(deviceInfo.getIdentifier());
		
		if (Controler.posConnected() == true )
			openDeviceListener.openSucc();
		else
			openDeviceListener.onError(CommEnum.COMMRET.CONNFAIL.ordinal(), CommEnum.COMMRET.CONNFAIL
					.toDisplayName());

	}

	/**
	 * Maps the requested card type to a reader mode: MAGNETIC_CARD becomes MAGCARD, while a null
	 * or unlisted type keeps COMBINED. timeout is a decimal string parsed with Long.parseLong, and
	 * the terminal is reset before the reader is opened.
	 */
	public void MfwaitingCard(WaitCardType waitCardType, String timeout
			, String displayinfo, int type, WaitingCardListener waitingCardListener) {

		CommEnum.OPENCARDTYPE ocType = CommEnum.OPENCARDTYPE.COMBINED;
		
		if (waitCardType == WaitCardType.MAGNETIC_IC_CARD) {
			ocType = CommEnum.OPENCARDTYPE.MAG_IC_RFID ;
		}else if (waitCardType == WaitCardType.MAGNETIC_CARD) {
			ocType = CommEnum.OPENCARDTYPE.MAGCARD;
		}else if (waitCardType == WaitCardType.IC_CARD) {
			ocType = CommEnum.OPENCARDTYPE.IC_RFID;
		}
		

		long lt = Long.parseLong(timeout);

		String display = displayinfo;

		showmsg("Waiting for insert or swipe card ...");

		Controler.ResetPos();
		OpenCardReaderResult ocr = Controler.OpenCardReader(display, lt, type, ocType,"");

		// An RFID result is reported as RF_CARD. Any other card type, even when the call itself
		// succeeded, becomes OTHERERR with that card type's display name.
		if (ocr.commResult.equals(CommEnum.COMMRET.NOERROR)) {
			if (ocr.cardType.equals(CommEnum.SWIPECARDTYPE.ICCARD)) {
				waitingCardListener.onWaitingCardSucc(CardType.IC_CARD);

			}else if( ocr.cardType.equals(CommEnum.SWIPECARDTYPE.RFID)){
				waitingCardListener.onWaitingCardSucc(CardType.RF_CARD);
			}else if( ocr.cardType.equals(CommEnum.SWIPECARDTYPE.MAGCARD)){
				waitingCardListener.onWaitingCardSucc(CardType.MAGNETIC_CARD);
			}else{
				
				
				waitingCardListener.onError(CommEnum.COMMRET.OTHERERR.ordinal(), ocr.cardType
						.toDisplayName());
			}

			
		} else {

			waitingCardListener.onError(ocr.commResult.ordinal(),
					ocr.commResult.toDisplayName());
		}

	}
	
	/**
	 * Reads the magnetic stripe with the COMBINED_N track option and no PAN masking. The
	 * listener's first argument is always an empty string, followed by track 2 and track 3 as
	 * returned.
	 */
	public void MfgetTrackDataPlain(
			GetTrackDataPlainListener getTrackDataPlainListener) {


		ReadMagcardResult r = Controler.ReadMagcard(
				CommEnum.READCARDTRACK.COMBINED_N, CommEnum.PANMASK.NOMASK);

		if (r.commResult.equals(CommEnum.COMMRET.NOERROR)) {

			pan = r.sPan;
			log("MfgetTrackDataPlain ", pan);
			log("MfgetTrackDataPlain  r.sTrack2 =",r.sTrack2);
			log("MfgetTrackDataPlain  r.sTrack3 =",r.sTrack3);
			getTrackDataPlainListener.onGetTrackDataPlainSucc("",r.sTrack2,r.sTrack3);

		} else {
			getTrackDataPlainListener.onError(r.commResult.ordinal(),
					r.commResult.toDisplayName());
		}

	}

	/**
	 * Differs from MfgetTrackDataPlain only in passing COMBINED instead of COMBINED_N to
	 * ReadMagcard. Both store the PAN for MfgetEncPinblock.
	 */
	public void MfgetTrackDataCipher(
			GetTrackDataCipherListener getTrackDataCipherListener) {
		
		
		ReadMagcardResult r = Controler.ReadMagcard(
				CommEnum.READCARDTRACK.COMBINED, CommEnum.PANMASK.NOMASK );

		if (r.commResult.equals(CommEnum.COMMRET.NOERROR)) {

			String result2 = r.sTrack2;
			String result3 = r.sTrack3;
			pan = r.sPan;
			
			log("MfgetTrackDataCipher ", pan);
			log("MfgetTrackDataCipher r.sTrack2 =",r.sTrack2);
			log("MfgetTrackDataCipher r.sTrack3 =",r.sTrack3);
			
			getTrackDataCipherListener.onGetTrackDataCipherSucc("", result2,
					result3);

		} else {

		
			getTrackDataCipherListener.onError(r.commResult.ordinal(),
					r.commResult.toDisplayName());
		}

	}

	
	/**
	 * Any key result other than OK reaches the listener as OTHERERR, with the key type's enum name
	 * as the message.
	 */
	public void MfinputPin(
			InputPinParameter inputPinParameter,
			InputPinListener inputPinListener) {

		InputPinResult r = Controler.InputPin((byte) 6,
				(byte) 60,  inputPinParameter.cardNO);

		if (r.commResult.equals(CommEnum.COMMRET.NOERROR)) {

			if (r.keyType.equals(CommEnum.POSKEYTYPE.OK)) {


				inputPinListener.onInputPinSucc(r.pinBlock);

			} else {
				
				errorother(inputPinListener,r.keyType.name());
				
			}

		} else {

			inputPinListener.onError(r.commResult.ordinal(),
					r.commResult.toDisplayName());
		}

	
	}

	/**
	 * Stores the batch number (type 0) or flow number (type 1) through DeviceParamterHelper; any
	 * other type is stored under a null key. The listener is told of success as soon as
	 * addParameter returns.
	 */
	public void MfsetUserData(int type, String userData,
			SetUserDataListener setUserDataListener, int keyIndex) {



		DeviceParamterHelper dh = new DeviceParamterHelper();

		switch (type) {
		case 0:
			dh.addParameter(DeviceParamter.DeviceParamBatchNo, userData);
			break;

		case 1:
			dh.addParameter(DeviceParamter.DeviceParamFlowNo, userData);
			break;

		default:
			dh.addParameter(null, userData);
			break;

		}

		
		
		setUserDataListener.onSetUserDataSucc();

	}

	/**
	 * Type 0 returns the batch number followed by the flow number, and a null or shorter-than-six
	 * value becomes "000000". For example, batch "000123" with flow "45" gives "000123000000", and
	 * batch "12" with flow "000789" gives "000000000789". Values longer than six characters are
	 * kept whole. Type 1 returns the terminal serial number; any other type reports success with
	 * null.
	 */
	public void MfgetUserData(int type, GetUserDataListener getUserDataListener,
			int keyIndex) {

		String ss = null;
		
		DeviceParamterHelper dh = new  DeviceParamterHelper();
		
		if( type==0){
			
			String batchNo= dh.getParameter(DeviceParamter.DeviceParamBatchNo);
			
			if( batchNo==null || batchNo.length()<6)
			{
				batchNo = "000000";
			}
			
			String flownum= dh.getParameter(DeviceParamter.DeviceParamFlowNo);
			
			if( flownum==null ||  flownum.length()<6){
				
				ss = batchNo +"000000";
			}else{
				
				ss = batchNo + flownum;
			}
	
		}else if( type==1  ){
			ReadPosInfoResult r = Controler.ReadPosInfo2();

			if (r.commResult.equals(CommEnum.COMMRET.NOERROR)) {

				// Both branches yield the serial number, but the concatenation in the first turns
				// a null sn into "null".
				if (Controler.s_nManufacturerID == 19) {

					ss = "";
					ss += r.sn;
				} else {

					ss = r.sn;
				}

			} else {

				getUserDataListener.onError(r.commResult.ordinal(),
						r.commResult.toDisplayName());
			}
		}


			getUserDataListener.onGetUserDataSucc(ss);

	}

	/**
	 * Prompts for the PIN on the terminal with the given card number. An empty entry (pwdLen 0) is
	 * reported as success with a null PIN block, and any key result other than OK becomes code 99
	 * with "User canceled". pan is only logged here.
	 */
	public void MfgetEncPinblock_Input(
			String cardNo,
			GetEncPinblockListener getEncPinblockListener) {

		log("MfgetEncPinblock_Input", cardNo,pan);

		InputPinResult r = Controler.InputPin((byte) 12,
				(byte) 60, cardNo);
		if (r.commResult.equals(CommEnum.COMMRET.NOERROR)) {

			if (r.keyType == CommEnum.POSKEYTYPE.OK) {

				if (r.pwdLen == 0) {

					getEncPinblockListener.GetEncPinblockSucc(null);
				} else {

					getEncPinblockListener.GetEncPinblockSucc(

					r.pinBlock);
				}
			} else {

				getEncPinblockListener.onError(99, "User canceled");
			}
		} else {
			

			getEncPinblockListener.onError(r.commResult.ordinal(),
					r.commResult.toDisplayName());
		}

	
	}
	
	/**
	 * Computes the PIN block from cardNo's bytes in the platform default charset and the stored
	 * pan, so a card must first be read by MfstartPBOC or a track read. A null cardNo throws
	 * NullPointerException.
	 */
	public void MfgetEncPinblock(String cardNo,
			GetEncPinblockListener getEncPinblockListener) {

		

		log("MfgetEncPinblock" , pan);

		CalPinResult r = Controler.CalPin(cardNo.getBytes(),pan);
		if (r.commResult.equals(CommEnum.COMMRET.NOERROR)) {

			getEncPinblockListener.GetEncPinblockSucc(r.pinBlock);
		} else {

			getEncPinblockListener.onError(r.commResult.ordinal(),
					r.commResult.toDisplayName());
		}

	

	}

	/**
	 * Computes the MAC over the whole data array with the UCB algorithm. A null array throws
	 * NullPointerException at data.length.
	 */
	public void MfcalculateMac(byte[] data, CalcMacListener listener) {

		CalMacResult r = Controler.CalMac(CommEnum.MACALG.UCB,
				data,data.length);
		if (r.commResult.equals(CommEnum.COMMRET.NOERROR)) {

			listener.onCalcMacSucc(r.macvalue);

		} else {

			listener.onError(r.commResult.ordinal(),
					r.commResult.toDisplayName());

		}


	}

	

	/**
	 * Get the device's date and time.
	 * 
	 * @param getDateTimeListener
	 */
	public void MfgetDateTime(GetDateTimeListener getDateTimeListener) {


		GetDateTimeResult r = Controler.GetDatetime();

		if (r.commResult.equals(CommEnum.COMMRET.NOERROR)) {

			getDateTimeListener.onGetDateTimeSucc(r.datetime);

		} else {

			getDateTimeListener.onError(r.commResult.ordinal(),
					r.commResult.toDisplayName());
		}

		
	}

	public void MfgetPANPlain(GetPANListener getPANListener) {

	}

	public void MfpowerUpICCard(byte slot,
			PowerUpICCardListener powerUpICCardListener) {

	}

	public void MfsendAPDU(byte slot, byte[] apdu,
			SendAPDUListener sendAPDUListener) {

	}

	public void MfpowerDownICCard(
			PowerDownICCardListener powerDownICCardListener) {

	}

	/**
	 * Uses Controler.CancelComm, as MfcancleTrade and MfbreakOpenProcess do. The wait loop in
	 * MfstartSearchDev ends only on timeout or SearchControl.stopped.
	 */
	public void MfstopSearchDev() {
		Controler.CancelComm();
	}

	public void MfenterFirmwareUpdateMode(
			EnterFirmwareUpdateModeListener enterFirmwareUpdateModeListener) {

	}

	/**
	 * posVer fills both userSoftVer and, as bytes in the default charset, emvParamVersion. dataVer
	 * fills publicKeyVersion, and productModel is always empty.
	 */
	public void MfgetDeviceInfo(GetDeviceInfoListener getDeviceInfoListener) {

		ReadPosInfoResult r = Controler.ReadPosInfo2();

		if (r.commResult.equals(CommEnum.COMMRET.NOERROR)) {

			MPosDeviceInfo result = new MPosDeviceInfo();
			result.productModel = "";
			result.userSoftVer = r.posVer;
			result.hardwareSN = r.sn;
			result.clientSN = r.customInfo;

			result.emvParamVersion = r.posVer.getBytes();
			result.publicKeyVersion = r.dataVer.getBytes();

			getDeviceInfoListener.onGetDeviceInfoSucc(result);

		} else {


			getDeviceInfoListener.onError(r.commResult.ordinal(),
					r.commResult.toDisplayName());
		}

	
	}

	/**
	 * Maps the terminal's battery code to DeviceElectricity: 0 bad, 1 needs charge, 2 normal, 3
	 * and 5 high, 4 full. Any other code reports success with null.
	 */
	public void MfgetDeviceElectricity(
			GetDeviceElectricityListener getDeviceElectricityListener) {

		ReadPosInfoResult r = Controler.ReadPosInfo2();

		if (r.commResult.equals(CommEnum.COMMRET.NOERROR)) {

			DeviceElectricity result = null;
			switch (r.btype) {
			case 0:

				result = DeviceElectricity.BAD_BATTERY;
				break;
			case 1:

				result = DeviceElectricity.NEED_CHARGE;
				break;
			case 2:

				result = DeviceElectricity.NORMAL_BATTERY;
				break;
			case 3:

				result = DeviceElectricity.HIGH_BATTERY;
				break;
			case 4:

				result = DeviceElectricity.FULL_BATTERY;
				break;
			case 5:

				result = DeviceElectricity.HIGH_BATTERY;
				break;

			default:
				break;
			}

			getDeviceElectricityListener.onGetDeviceElectricitySucc(result);

		} else {

			getDeviceElectricityListener.onError(r.commResult.ordinal(),
					r.commResult.toDisplayName());
		}

	
	}

	public void MfprintSlip(int printerType,
			ArrayList<MPosPrintLine> mPosPrintLines, int a,
			PrintListener printListener) {

	}

	public void MfqpbocStartTrade(MPosQPBOCStartTradeParameter a,
			QpbocStartListener qpbocStartListener) {

	}

	/**
	 * Adds one AID record to the terminal; the byte array goes to ICAidManage unchanged.
	 */
	public void MfAddAid(byte[]aid,
			AddAidListener addAidListener) {
		
		
		CommResult r = Controler.ICAidManage(CommEnum.ICAIDACTION.ADD,
				aid);

		if (r.commResult.equals(CommEnum.COMMRET.NOERROR)) {

			addAidListener.onAddAidSucc();

		}

		else {

			addAidListener.onError(r.commResult.ordinal(),
					r.commResult.toDisplayName());
		}
	}

	public void MfclearPubKey(ClearPubKeysListener clearPubKeysListener) {

		
		// The CLEAR action takes no key data, hence null.
		CommResult r = Controler.ICPublicKeyManage(
				CommEnum.ICPUBLICKEYACTION.CLEAR, null);

		if (r.commResult.equals(CommEnum.COMMRET.NOERROR)) {

			clearPubKeysListener.onClearPubKeysSucc();

		} else{

			clearPubKeysListener.onError(r.commResult.ordinal(),
					r.commResult.toDisplayName());
		}
	}

	public void MfloadQrcodePubKey(byte[] data,
			LoadQrCodePublicKeyListener loadQrCodePublicKeyListener) {
	}

	public void MfclearAids(ClearAidsListener clearAidsListener) {

	
		// Same pattern as MfclearPubKey, applied to the AID list.
		CommResult r = Controler
				.ICAidManage(CommEnum.ICAIDACTION.CLEAR, null);

		if (r.commResult.equals(CommEnum.COMMRET.NOERROR)) {

			clearAidsListener.onClearAidsSucc();

		} else {
			
			clearAidsListener.onError(r.commResult.ordinal(),
					r.commResult.toDisplayName());
		}


	}

	public void MfcancleTrade() {



		// Aborts the current terminal exchange; it does not call EndEmv, which is what MfPBOCStop
		// does.
		Controler.CancelComm();

	}



	public void MfpowerDownM1Card(
			PowerOffW1CardListener powerOffW1CardListener) {

	}

	public void MfbreakOpenProcess() {
		// Makes the same CancelComm call as MfcancleTrade and MfstopSearchDev.
		Controler.CancelComm();
	}
}
