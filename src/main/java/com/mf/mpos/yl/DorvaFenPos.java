/*
 * Bridges a card-terminal device API onto the static Controler calls over Bluetooth. getInstance
 * must run first: it initializes Controler, the executor, the application context, a main-looper
 * Handler and the discovery receiver. Most operations hand their argument and an IApiReturn to
 * apiExecutor, and where the callback calls the listener, a null or false result from the inner
 * DorvaFenPosLongTask becomes onError. Device search bypasses the executor: startSearchDevice
 * stores a listener field that BluetoothReceiver reads for each found device, and a delayed
 * Handler task clears it when the timeout ends.
 */
package com.mf.mpos.yl;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import com.mf.mpos.pub.CommEnum;
import com.mf.mpos.pub.Controler;
import com.mf.mpos.pub.param.ReadCardParam;
import com.mf.mpos.pub.result.CalMacResult;
import com.mf.mpos.pub.result.GetDateTimeResult;
import com.mf.mpos.pub.result.InputPinResult;
import com.mf.mpos.pub.result.LoadMainKeyResult;
import com.mf.mpos.pub.result.LoadWorkKeyResult;
import com.mf.mpos.pub.result.ReadCardResult;
import com.mf.mpos.pub.result.ReadPosInfoResult;
import com.mf.mpos.util.Misc;
import com.mf.mpos.yeepay.DeviceParamterHelper;
import com.mf.mpos.yj.ApiExecutorService;
import com.mf.mpos.yj.IApiReturn;
import com.mf.yeepay.mpos.support.DeviceParamter;
import com.dorvafen.api.DeviceApi;
import com.dorvafen.data.BatchInfo;
import com.dorvafen.data.CardInfo;
import com.dorvafen.data.DeviceConnectInfo;
import com.dorvafen.data.DeviceInfo;
import com.dorvafen.data.MainKeyInfo;
import com.dorvafen.data.PinInputRequest;
import com.dorvafen.data.TrackInfo;
import com.dorvafen.data.WaitingCardRequest;
import com.dorvafen.data.WaitingCardResult;
import com.dorvafen.data.WorkKeyData;
import com.dorvafen.enums.CardType;
import com.dorvafen.enums.CommunicationMode;
import com.dorvafen.enums.LogSwitch;
import com.dorvafen.listener.AddAidListener;
import com.dorvafen.listener.AddPubKeyListener;
import com.dorvafen.listener.CalcMacListener;
import com.dorvafen.listener.CancelCmdListener;
import com.dorvafen.listener.ClearAidsListener;
import com.dorvafen.listener.ClearPubKeyListener;
import com.dorvafen.listener.DeviceSearchListener;
import com.dorvafen.listener.EnterFirmwareUpdateModeListener;
import com.dorvafen.listener.GetBatchSerialAndSnListener;
import com.dorvafen.listener.GetDateTimeListener;
import com.dorvafen.listener.GetDeviceElectricityListener;
import com.dorvafen.listener.GetDeviceInfoListener;
import com.dorvafen.listener.InputPinListener;
import com.dorvafen.listener.LoadMainKeyListener;
import com.dorvafen.listener.LoadWorkKeyListener;
import com.dorvafen.listener.OpenDeviceListener;
import com.dorvafen.listener.QueryMainKeyInfoListener;
import com.dorvafen.listener.SetBatchNoAndSerialNoListener;
import com.dorvafen.listener.StopPbocListener;
import com.dorvafen.listener.UpdateFirmwareListener;
import com.dorvafen.listener.WaitingCardListener;

import java.util.ArrayList;
import java.util.Map;

/**
 * Adapts the DeviceApi interface onto the Controler calls. Each device operation is handed to
 * apiExecutor together with a DorvaFenPosLongTask, and its result comes back through an IApiReturn
 * callback, which then calls the caller's listener.
 */
public class DorvaFenPos implements DeviceApi {
	/**
	 * Static, so it is shared by every DorvaFenPos object: once set, getInstance on any object
	 * returns the first object that initialized, and a non-null value skips all setup.
	 */
	static DorvaFenPos instance;
	/**
	 * Application context saved by getInstance and used by registerReceiver.
	 */
	private Context context;
	private ApiExecutorService apiExecutor;
	private String TAG = "DorvaFenPos";
	/**
	 * Handler on the main looper; the search timeout and each found-device report are posted
	 * through it, so search listeners run on the main thread.
	 */
	private Handler mainhandler;

	@Override
	public void addAid(String aidData, AddAidListener addAidListener) {
		 apiExecutor.run(aidData, new IApiReturn() {
	            @Override
	            public void OnReturn(Object result) {
	            	instance = null;
	            }
	        });
	}

	@Override
	public void addPubKey(String pubKeyData, AddPubKeyListener addPubKeyListener) {
		 apiExecutor.run(pubKeyData, new IApiReturn() {
	            @Override
	            public void OnReturn(Object result) {
	            	instance = null;
	            }
	        });
	}

	@Override
	public void calculateMac(String dataForMac, final CalcMacListener calcMacListener) {
		// The executor result is cast to byte[]; a null array, which the inner calculateMac
		// returns when Controler reports an error, becomes onError with code 1.
		apiExecutor.run(dataForMac, new IApiReturn() {
            @Override
            public void OnReturn(Object result) {
            	byte[] rs = (byte[])result;
            	if(rs!=null){
            		calcMacListener.onSuccess(rs);
            	}else{
            		calcMacListener.onError(1,"Failed to calculate MAC");
            	}
            }
        });
	}

	@Override
	public void cancelCMD(CancelCmdListener cancelCmdListener) {
		 // Communication is cancelled before the terminal is reset.
		 Controler.CancelComm();
		 Controler.ResetPos();
	}

	@Override
	public void clearAids(ClearAidsListener clearAidsListener) {
		apiExecutor.run(new IApiReturn() {
            @Override
            public void OnReturn(Object result) {
            	instance = null;
            }
        });
	}

	@Override
	public void clearPubKey(ClearPubKeyListener clearPubKeyListener) {
		apiExecutor.run(new IApiReturn() {
            @Override
            public void OnReturn(Object result) {
            	instance = null;
            }
        });
	}

	@Override
	public void closeDevice() {
		apiExecutor.run(new IApiReturn() {
            @Override
            public void OnReturn(Object result) {
            
            }
        });
		
	}

	@Override
	public void getBatchSerialAndSn(GetBatchSerialAndSnListener batchSerialAndSnListener) {
		apiExecutor.run(new IApiReturn() {
            @Override
            public void OnReturn(Object result) {
            	instance = null;
            }
        });
	}

	@Override
	public void getDateTime(final GetDateTimeListener getDateTimeListener) {
		 apiExecutor.run(new IApiReturn() {
	            @Override
	            public void OnReturn(Object result) {
	            	String rs = (String)result;
	            	getDateTimeListener.onSuccess(rs);
	            }
	        });
	}

	@Override
	public void getDeviceElectricity(GetDeviceElectricityListener electricityListener) {
		apiExecutor.run(new IApiReturn() {
            @Override
            public void OnReturn(Object result) {
            	instance = null;
            }
        });
	}

	@Override
	public void getDeviceInfo(final GetDeviceInfoListener getDeviceInfoListener) {
		 apiExecutor.run(new IApiReturn() {
	            @Override
	            public void OnReturn(Object result) {
	            	DeviceInfo rs = (DeviceInfo)result;
	            	if(rs!=null){
	            		getDeviceInfoListener.onSuccess(rs);
	            	}else{
	            		getDeviceInfoListener.onError(1,"Reading information failed");
	            	}
	            }
	        });
	}

	@Override
	public DeviceApi getInstance(Context obj) {
		// Setup runs only while instance is null, so a repeated call returns the stored object
		// without a new Controler.Init or a second receiver registration.
		if(instance==null){
			// Controler is initialized in Bluetooth mode before the executor that drives it is
			// built.
			Controler.Init(obj, CommEnum.CONNECTMODE.BLUETOOTH);
			apiExecutor = new ApiExecutorService(new DorvaFenPosLongTask(),obj);
			// The application context is kept rather than obj, so the receiver registered below is
			// tied to the application.
			context = obj.getApplicationContext();
			instance = this;
			// The Handler must exist before any search starts, since startSearchDevice and
			// BluetoothReceiver post to it.
			mainhandler = new Handler(obj.getMainLooper());
			registerReceiver();
		}
		return instance;
	}

	@Override
	public String getLibVersion() {
		return Controler.SDKVer();
	}

	@Override
	public void inputPin(PinInputRequest request, final InputPinListener inputPinListener) {
		apiExecutor.run(request, new IApiReturn() {
            @Override
            public void OnReturn(Object result) {
            	// A null pin block, which the inner inputPin gives when communication fails or the
            	// terminal does not report the OK key, maps to onError code 1.
            	byte[] rs = (byte[])result;
            	if(rs!=null){
            		inputPinListener.onSuccess(rs);
            	}else{
            		inputPinListener.onError(1,"PIN entry failed");
            	}
            }
        });
	}

	@Override
	public boolean isConnectToDevice() {
		return Controler.posConnected();
	}

	@Override
	public void loadMainKey(String keyValue, final LoadMainKeyListener loadMainKeyListener) {
		
		apiExecutor.run(keyValue, new IApiReturn() {
            @Override
            public void OnReturn(Object result) {
            	// The result is unboxed as Boolean; it is true only when the terminal reports both
            	// no communication error and a successful load.
            	if((Boolean)result){
            		loadMainKeyListener.onSuccess();
            	}else{
            		loadMainKeyListener.onError(-1,"loadMainKey error");
            	}
            }
        });
	}

	@Override
	public void loadWorkKeyMacKey(WorkKeyData data, final LoadWorkKeyListener loadWorkKeyListener) {
		apiExecutor.run(data, new IApiReturn() {
            @Override
            public void OnReturn(Object result) {
            	if((Boolean)result){
            		loadWorkKeyListener.onSuccess();
            	}else{
            		loadWorkKeyListener.onError(-1,"loadWorkKeyMacKey error");
            	}
            }
        });
	}

	@Override
	public void openDevice(DeviceConnectInfo deviceInfo, final OpenDeviceListener openDeviceListener) {
		new StringBuilder().append("openDevice: ").append(deviceInfo.getAddress());
		 apiExecutor.run(deviceInfo, new IApiReturn() {
	            @Override
	            public void OnReturn(Object result) {
	            	// The Boolean is the bConnected flag that Controler.connectPos returns for the
	            	// address in deviceInfo.
	            	if((Boolean)result){
	            		openDeviceListener.onSuccess();
	            	}else{
	            		openDeviceListener.onError(-1,"Connection failed");
	            	}
	            }
	        });
	}

	@Override
	public void querryMainKeyInfo(QueryMainKeyInfoListener mainKeyInfoListener) {
		apiExecutor.run(new IApiReturn() {
            @Override
            public void OnReturn(Object result) {
            	instance = null;
            }
        });
	}

	@Override
	public void setBatchNoAndSerialNo(BatchInfo batchNoAndSerialNo, SetBatchNoAndSerialNoListener setBatchListener) {
		apiExecutor.run(batchNoAndSerialNo, new IApiReturn() {
            @Override
            public void OnReturn(Object result) {
            	instance = null;
            }
        });
	}

	@Override
	public void startSearchDevice(DeviceSearchListener deviceSearchListener, long timeout) {
		new StringBuilder().append("startSearchDevice: ").append(Long.toString(timeout));
		// Stored before discovery starts so BluetoothReceiver can report each device found.
		this.deviceSearchListener = deviceSearchListener; 
		
		BluetoothAdapter mBtAdapter = BluetoothAdapter.getDefaultAdapter();
	       
	        // If Bluetooth is off, turn it on.
	        if (!mBtAdapter.isEnabled()) { 	mBtAdapter.enable();}
		
		// Any open terminal link is dropped first, and a discovery already running is cancelled so
		// the new one starts fresh.
		Controler.disconnectPos();
		mBtAdapter.cancelDiscovery();
		mBtAdapter.startDiscovery();
						
		// postDelayed takes the timeout in milliseconds; for example 10000 ends the search ten
		// seconds later on the main thread.
		mainhandler.postDelayed(new Runnable(){
			public void run() {
				// Take the listener before stopSearchDevice() clears it
				DeviceSearchListener listener = DorvaFenPos.this.deviceSearchListener;
				stopSearchDevice();
				// If stopSearchDevice was called earlier, the field is already null and
				// onSearchFinished is skipped.
				if (listener != null) {
					listener.onSearchFinished();
				}
			}
			}, timeout);
		
	}

	@Override
	public void stopPBOC(StopPbocListener stopPbocListener) {
		apiExecutor.run(new IApiReturn() {
            @Override
            public void OnReturn(Object result) {
            	instance = null;
            }
        });
	}

	@Override
	public void stopSearchDevice() {
		// Clearing the listener stops BluetoothReceiver reports and makes a pending timeout task
		// skip onSearchFinished.
		this.deviceSearchListener = null;
		BluetoothAdapter mBtAdapter = BluetoothAdapter.getDefaultAdapter();
	    mBtAdapter.cancelDiscovery();

		
	}

	@Override
	public void switchLog(LogSwitch logSwitch) {
		// Logging is on only for OPEN_COM_TRADE_LOG; every other LogSwitch value turns it off.
		Controler.openlog(logSwitch  ==  LogSwitch.OPEN_COM_TRADE_LOG);
	
	}

	@Override
	public void waitingCard(WaitingCardRequest request, final WaitingCardListener waitingCardListener) {
		apiExecutor.run(request, new IApiReturn() {
            @Override
            public void OnReturn(Object result) {
            	// A null result, which the inner waitingCard gives when ReadCard fails or reports
            	// no success, becomes onError with code 1.
            	WaitingCardResult rs = (WaitingCardResult)result;
            	if(rs!=null){
            		waitingCardListener.onSuccess(rs);
            	}else{
            		waitingCardListener.onError(1,"Card reading failed");
            	}
            }
        });
	}

	@Override
	public void enterFirmwareUpdateMode(EnterFirmwareUpdateModeListener listener) {
	}

	@Override
	public void updateFirmware(String str, UpdateFirmwareListener listener) {
	}
	
	/**
	 * Synchronous worker whose methods block on Controler calls and report failure as null or
	 * false instead of throwing, leaving the outer callbacks to turn that into onError.
	 */
	public class DorvaFenPosLongTask {
	    /**
	     * Helper used by getBatchSerialAndSn to read the batch and flow numbers.
	     */
	    DeviceParamterHelper deviceParamHelper = new DeviceParamterHelper();
	    
		public byte[]  calculateMac(String dataForMac){
			 // getBytes uses the platform default charset, so the MAC covers the encoded bytes of
			 // the string and data.length is their count.
			 byte[] data = dataForMac.getBytes();
	         CalMacResult calMacResult = Controler.CalMac(CommEnum.MACALG.ENCRYPTION_MAC_UPAY,data, data.length);
	         
	         // Only NOERROR yields the MAC value; any other result returns null.
	         if(calMacResult.commResult == CommEnum.COMMRET.NOERROR) {
	        	 byte[] result = calMacResult.macvalue;
	        	 return result;
	         }
		    return null;
			
		}
		
		public Boolean  closeDevice(){
			 Controler.disconnectPos();
			 return false;
		}
		
		public Boolean  setBatchNoAndSerialNo(BatchInfo batchNoAndSerialNo){
			return false;			
		}
		public BatchInfo  getBatchSerialAndSn(){
			BatchInfo batchInfo = new BatchInfo();
			ArrayList<DeviceParamter> deviceParams = new ArrayList<DeviceParamter>();
			// An empty parameter list is passed; the returned map is looked up for the batch and
			// flow numbers, and a missing key gives null.
			Map<DeviceParamter,String> map = deviceParamHelper.getParameters(deviceParams );
			 String batchNumber = map.get(DeviceParamter.DeviceParamBatchNo);
			 batchInfo.setBatchNo(batchNumber);
			 String flowNumber = map.get(DeviceParamter.DeviceParamFlowNo);
			 batchInfo.setSerialNo(flowNumber);
			 
			 // The serial number set here comes from the customInfo field of ReadPosInfo2.
			 ReadPosInfoResult posInfo= Controler.ReadPosInfo2();
			 
			// If this read fails, null is returned and the batch and flow numbers already read are
			// dropped.
			if(posInfo.commResult == CommEnum.COMMRET.NOERROR) {
				String sn = posInfo.customInfo;
				 batchInfo.setSn(sn);
				 return batchInfo;
		}
			
			return null;
		}
		public String  getDateTime(){
			 GetDateTimeResult dateTime = Controler.GetDatetime();
			 // The terminal's datetime string is passed through as given; failure returns null.
			 if( dateTime.commResult == CommEnum.COMMRET.NOERROR)
				  return dateTime.datetime;
			 else
			       return null;
					
				}
		
		public DeviceInfo  getDeviceInfo(){

			DeviceInfo deviceInfo = new DeviceInfo();
			
			ReadPosInfoResult  posInfoResult = Controler.ReadPosInfo2();
			// Model and device name are fixed strings, while firmware version, serial and custom
			// info come from ReadPosInfo2; failure returns null.
			if( posInfoResult.commResult == CommEnum.COMMRET.NOERROR) {
				deviceInfo.setModel("MF60");
				deviceInfo.setFirmwareVersion(posInfoResult.posVer);
				deviceInfo.setSn(posInfoResult.sn);
				deviceInfo.setCustomInfo(posInfoResult.customInfo);
				deviceInfo.setDeviceName("MF60");
				return deviceInfo; 
			}
			return null;
		}
		
		public byte[]   inputPin(PinInputRequest request){
			InputPinResult inputPinResult;
			
			// The timeout is narrowed to a byte, so values above 127 wrap negative, e.g. 200
			// becomes -56. The PIN block is returned only when communication succeeded and the
			// terminal reports the OK key.
			inputPinResult = Controler.InputPin((byte)0x06,(byte) request.getTimeout(), request.getPan()); 
			if(inputPinResult.commResult ==  CommEnum.COMMRET.NOERROR &&  inputPinResult.keyType == CommEnum.POSKEYTYPE.OK)
				return inputPinResult.pinBlock;
			else 
				return null;
		}
		
		public Boolean loadMainKey(String keyValue){
			// The offset and length arguments split keyValue into three hex fields: characters
			// 0–15 and 16–31 for the two key halves and 32–39 for the check value.
			byte[] Key1 = Misc.asc2hex(keyValue, 0, 16, 0 );
			byte[] Key2 = Misc.asc2hex(keyValue, 16, 16, 0 );
			byte[] checkvalueBuffer = Misc.asc2hex(keyValue, 32, 8, 0 );
			LoadMainKeyResult fb ;
			
			// The double-length key is loaded under KEK encryption at index 0; success needs both
			// NOERROR and loadResult true.
			fb = Controler.LoadMainKey(CommEnum.MAINKEYENCRYPT.KEK,  CommEnum.KEYINDEX.INDEX0, CommEnum.MAINKEYTYPE.DOUBLE, Key1, Key2, checkvalueBuffer);
			if( fb.commResult.equals(CommEnum.COMMRET.NOERROR) && fb.loadResult == true ){
				return true;
			}
				return false;
		}
		public Boolean loadWorkKeyMacKey(WorkKeyData data){
			
			byte[] pinKey = Misc.asc2hex(data.getPinKey());
			byte[] sKey = Misc.asc2hex(data.getTrackKey());
			byte[] macKey  = Misc.asc2hex(data.getMacKey());
			// The buffer holds the PIN, track and MAC keys in that order; for example three
			// 16-byte keys give 48 bytes with the MAC key at offset 32.
			byte[]  workKeyBuf = new byte[pinKey.length+sKey.length+macKey.length] ;
			System.arraycopy(pinKey, 0, workKeyBuf, 0, pinKey.length);
			System.arraycopy(sKey, 0, workKeyBuf, pinKey.length, sKey.length);
			System.arraycopy(macKey, 0, workKeyBuf, pinKey.length+sKey.length, macKey.length);
			LoadWorkKeyResult  loadWorkKeyResult;
			// Loaded at index 0 with the DOUBLEMAG type and the full concatenated length; success
			// needs both NOERROR and loadResult true.
			loadWorkKeyResult = Controler.LoadWorkKey( CommEnum.KEYINDEX.INDEX0, CommEnum.WORKKEYTYPE.DOUBLEMAG, workKeyBuf, workKeyBuf.length);
			if(loadWorkKeyResult.commResult.equals(CommEnum.COMMRET.NOERROR) && loadWorkKeyResult.loadResult == true){
				return true;
			}
			return false;
		}
		
		public Boolean  openDevice(DeviceConnectInfo deviceinfo){
			// Blocks until connectPos returns and passes on only its bConnected flag.
			return Controler.connectPos(deviceinfo.getAddress()).bConnected;
					
		}
		public WaitingCardResult  waitingCard(WaitingCardRequest request){
			
			ReadCardParam rCardParam = new ReadCardParam();
			// A timeout of 0 leaves the ReadCardParam default; other values are narrowed to a
			// byte, so 200 becomes -56.
			if (request.getTimeout() !=0 ) 
				rCardParam.setCardTimeout( (byte)request.getTimeout());
			
				rCardParam.setTransType( CommEnum.TRANSTYPE.FUNC_SALE); 
				// The amount string must parse as a long; a null or non-numeric value throws
				// NumberFormatException here.
				rCardParam.setAmount( Long.parseLong(request.getAmount()));			

				rCardParam.setPinInput((byte)0);		  
				ReadCardResult readCardResult = Controler.ReadCard(rCardParam);
				if(readCardResult.commResult == CommEnum.COMMRET.NOERROR && readCardResult.isSucc()){
					WaitingCardResult beginBundleCardInfo = new WaitingCardResult();
					// Codes 1, 2 and 3 map to magnetic, chip and contactless; any other code
					// leaves the card type unset.
					switch (readCardResult.cardType) {
					
					case 1: 
						beginBundleCardInfo.setCardType(CardType.MAGNETIC);
						break;
					case 2:
						beginBundleCardInfo.setCardType(CardType.ICC);
						break;
					case 3:
						beginBundleCardInfo.setCardType(CardType.RF);
						break;
					}
					
					// track2 is copied into both CardInfo and TrackInfo.
					CardInfo cardInfo = new CardInfo();
					cardInfo.setPanSeqNo(readCardResult.pansn);
					cardInfo.setExpiryDate(readCardResult.expData);
					cardInfo.setIcData(readCardResult.icData);
					cardInfo.setTrack2(readCardResult.track2);
					cardInfo.setPan(readCardResult.pan);
					beginBundleCardInfo.setCardInfo(cardInfo);
					
					TrackInfo trackInfo = new TrackInfo();
					trackInfo.setTrack2(readCardResult.track2);
					trackInfo.setTrack3(readCardResult.track3);
					beginBundleCardInfo.setTrackInfo(trackInfo);
					
					return beginBundleCardInfo;
				}
		return null;
		
			
		}

    public MainKeyInfo querryMainKeyInfo() {
        return null;
    }

    public void stopPBOC(StopPbocListener listener) {
    }

    public void enterFirmwareUpdateMode(EnterFirmwareUpdateModeListener listener) {
    }

    public void updateFirmware(String str, UpdateFirmwareListener listener) {
    }

    public void addPubKey(String str, AddPubKeyListener listener) {
    }

    public void clearAids(ClearAidsListener listener) {
    }

    public void clearPubKey(ClearPubKeyListener listener) {
    }

    public void addAid(String str, AddAidListener listener) {
    }

	}
		
	
	/**
	 * Called from getInstance during setup; an exception during registration is printed and
	 * otherwise ignored, in which case no search results are reported.
	 */
	public void registerReceiver() {
		
        try {
        	
			BluetoothReceiver receiver = new BluetoothReceiver();
			         
			        // Register for broadcasts when a device is discovered or disconnected
			IntentFilter filter = new IntentFilter();
			filter.addAction(BluetoothDevice.ACTION_FOUND);
			filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
			// Registered on the application context for device-found and ACL-disconnect
			// broadcasts.
			context.getApplicationContext().registerReceiver(receiver, filter); 
			
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
	/*  Reports devices found during Bluetooth discovery
	 *
	 */
	 public class BluetoothReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			// Any exception while handling a broadcast is swallowed.
			try {
			String action = intent.getAction();
				// When discovery finds a device
		        if(BluetoothDevice.ACTION_FOUND.equals(action)) {
		            // Get the BluetoothDevice object from the Intent
		        	BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
		        	
		        	// Devices are reported only while a search listener is set; the
		        	// DeviceConnectInfo is built on the broadcast thread and then posted to the
		        	// main thread.
		        	if(device!=null){
		        		new StringBuilder().append("Name : ").append(device.getName()).append(" Address: ")
		        				.append(device.getAddress());
		        		
		        		if(deviceSearchListener != null){
							  final DeviceConnectInfo deviceInfo = new DeviceConnectInfo();
							  deviceInfo.setCommMode(CommunicationMode.BLUETOOTH);
							  deviceInfo.setName(device.getName());
							  
							  deviceInfo.setAddress(device.getAddress());
		         			mainhandler.post(new Runnable(){

								@Override
								public void run() {
									// The field is read again inside the posted task because
									// stopSearchDevice may clear it before the task runs.
									DeviceSearchListener listener = deviceSearchListener;
									if (listener != null) {
										listener.onDeviceFound(deviceInfo);
									}
									
								}
								
							});
		         		}
		        	}
		        } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {
		        	// Disconnects need no handling here
		            }
			} catch (Exception e) {
			}
	    }
	};
	/**
	 * Shared by startSearchDevice, stopSearchDevice, the timeout task and BluetoothReceiver; null
	 * means no search is reporting.
	 */
	DeviceSearchListener deviceSearchListener;

		
}
