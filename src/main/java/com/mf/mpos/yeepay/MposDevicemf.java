/*
 * Adapts the static Controler API to the MposDevice and MposTransPin interfaces. Most device
 * operations forward to one Controler call and turn the returned result into a boolean, byte array
 * or null by comparing commResult with NOERROR. Parameter reads and writes go to a
 * DeviceParamterHelper kept per instance, which getIncreaseFlowNo also reads and updates. The name
 * given at construction, together with Controler's current connect mode, decides whether an LCD
 * and PIN keyboard are reported. transPin sends its own command packet through CommandExecutor
 * instead of a Controler call.
 */
package com.mf.mpos.yeepay;

import com.mf.mpos.pub.CommEnum;
import com.mf.mpos.pub.CommEnum.COMMRET;
import com.mf.mpos.pub.CommEnum.CONNECTMODE;
import com.mf.mpos.pub.CommEnum.ICAIDACTION;
import com.mf.mpos.pub.CommEnum.ICPUBLICKEYACTION;
import com.mf.mpos.pub.CommEnum.KEYINDEX;
import com.mf.mpos.pub.CommEnum.MAINKEYENCRYPT;
import com.mf.mpos.pub.CommEnum.MAINKEYTYPE;
import com.mf.mpos.pub.CommEnum.WORKKEYTYPE;
import com.mf.mpos.pub.Controler;
import com.mf.mpos.pub.result.CommResult;
import com.mf.mpos.pub.result.GetDateTimeResult;
import com.mf.mpos.pub.result.LoadMainKeyResult;
import com.mf.yeepay.mpos.support.DeviceParamter;
import com.mf.yeepay.mpos.support.MPosCardReader;
import com.mf.yeepay.mpos.support.MposDevice;
import com.mf.yeepay.mpos.support.MposLCD;
import com.mf.yeepay.mpos.support.MposPrinter;
import com.mf.yeepay.mpos.support.MposStore;
import com.mf.yeepay.mpos.support.MposTransPin;
import com.mf.yeepay.mpos.support.MposWorkingKeyType;
import com.dorvafen.protocol.CommandExecutor;
import com.dorvafen.protocol.CommandPacket;
import com.dorvafen.protocol.ResponsePacket;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class MposDevicemf implements MposDevice, MposTransPin
{
    /**
     * Holds the key/value parameters behind addParameter(s), getParameter(s) and the flow-number
     * counter.
     */
    private DeviceParamterHelper paramterHelper = new DeviceParamterHelper();

    /**
     * Checked by hasLCD and hasPinKeyboard for the "MP" prefix. If the mode is not BLE, a null
     * name makes startsWith throw.
     */
    private String bluename;

    public MposDevicemf(String bluename)
    {
        this.bluename = bluename;
    }

    private static String TAG = "MposDevicemf";

    @Override
    public boolean addICCParameter(byte[] aid)
    {
        CommResult result = Controler.ICAidManage(ICAIDACTION.ADD, aid);
        return result.commResult.equals(COMMRET.NOERROR);
    }

    @Override
    public void addParameter(DeviceParamter paramter, String value)
    {
        paramterHelper.addParameter(paramter, value);
    }

    @Override
    public void addParameters(Map<DeviceParamter, String> map)
    {
        paramterHelper.addParameters(map);
    }

    @Override
    public boolean addPulbicKey(byte[] reserved, byte[] key)
    {
        CommResult result = Controler.ICPublicKeyManage(ICPUBLICKEYACTION.ADD, key);
        return result.commResult.equals(COMMRET.NOERROR);

    }

    @Override
    public byte[] calMac(byte[] data)
    {
        // Computes the MAC with the EBC algorithm over the whole array. macvalue is returned
        // without checking commResult.
        return Controler.CalMac(CommEnum.MACALG.EBC, data, data.length).macvalue;
    }

    @Override
    public boolean clearAllAID()
    {
        // The CLEAR action is sent with a null AID.
        CommResult result = Controler.ICAidManage(ICAIDACTION.CLEAR, null);
        return result.commResult.equals(COMMRET.NOERROR);
    }

    @Override
    public boolean clearAllCAPublicKey(byte[] reserved)
    {
        CommResult result = Controler.ICPublicKeyManage(ICPUBLICKEYACTION.CLEAR, null);
        return result.commResult.equals(COMMRET.NOERROR);
    }

    @Override
    public void destory()
    {
    }

    @Override
    public void disconnect()
    {
        // After Destory, Controler has to be initialised again, which the driver's connect methods
        // do through Controler.Init.
        Controler.disconnectPos();
        Controler.Destory();
    }

    @Override
    public Date getDeviceDate()
    {
        GetDateTimeResult result = Controler.GetDatetime();

        // The device clock string must be 14 digits, e.g. "20150302012014". A string that cannot
        // be parsed prints the stack trace and yields null.
        DateFormat fmt = new SimpleDateFormat("yyyyMMddHHmmss");

        try
        {
            return fmt.parse(result.datetime);
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public String getDeviceSn()
    {
        return Controler.ReadPosInfo().sn;
    }

    @Override
    public int getIncreaseFlowNo()
    {
        // Stored "41" becomes 42, which is saved and returned. Stored "999998" becomes 999999,
        // which resets to 0. A missing or non-numeric value makes parseInt throw, so nothing is
        // saved and 0 is returned.
        String temp = paramterHelper.getParameter(DeviceParamter.DeviceParamFlowNo);

        int flow = 0;

        try
        {
            flow = Integer.parseInt(temp);
            flow++;

            // the flow number wraps around to 0
            if (flow == 999999)
            {
                flow = 0;
            }

            paramterHelper.addParameter(DeviceParamter.DeviceParamFlowNo, String.valueOf(flow));
        }
        catch (Exception e)
        {

        }

        return flow;
    }

    @Override
    public MposLCD getLCD()
    {
        return null;
    }

    @Override
    public MPosCardReader getMposCardReader()
    {
        // Each call returns a fresh reader object.
        return new MPosCardReadermf();
    }

    @Override
    public MposPrinter getPrinter()
    {
        return null;
    }

    @Override
    public String getParameter(DeviceParamter paramter)
    {
        return paramterHelper.getParameter(paramter);
    }

    @Override
    public Map<DeviceParamter, String> getParameters(List<DeviceParamter> list)
    {
        return paramterHelper.getParameters(list);
    }

    @Override
    public MposStore getStore()
    {
        return null;
    }

    @Override
    public boolean hasLCD()
    {
        // Over BLE no LCD is reported, whatever the name.
        if (Controler.GetMode() == CONNECTMODE.BLE)
            return false;
        if( bluename.startsWith("MP"))
            return true;

        return false;
    }

    @Override
    public boolean hasPrinter()
    {
        return false;
    }

    @Override
    public boolean hasPinKeyboard()
    {
        // Same rule as hasLCD: BLE mode means no keyboard, and otherwise the "MP" name prefix
        // decides.
        if (Controler.GetMode() == CONNECTMODE.BLE)
            return false;

        if( bluename.startsWith("MP"))
            return true;

        return false;

    }

    @Override
    public boolean isAlive()
    {
        return Controler.posConnected();
    }

    @Override
    public byte[] loadMasterKey(byte[] key)
    {
        // The first 16 bytes are split into two 8-byte halves for a double-length key, and a
        // shorter array throws ArrayIndexOutOfBoundsException. On NOERROR the check value from the
        // result is returned, otherwise null.
        byte[] akey1 = new byte[8];
        byte[] akey2 = new byte[8];

        byte[] checkvalue = new byte[4];
        System.arraycopy(key, 0, akey1, 0, 8);
        System.arraycopy(key, 8, akey2, 0, 8);

        LoadMainKeyResult le = Controler.LoadMainKey2(MAINKEYENCRYPT.KEK_FIXED, KEYINDEX.INDEX0, MAINKEYTYPE.DOUBLE, akey1, akey2, checkvalue);

        if (le.commResult.equals(COMMRET.NOERROR))
        {
            return le.checkvalue;
        }
        return null;
    }

    @Override
    public boolean loadMasterKey(byte[] mkey, byte[] checkvalue)
    {
        byte[] akey1 = new byte[8];
        byte[] akey2 = new byte[8];
        System.arraycopy(mkey, 0, akey1, 0, 8);
        System.arraycopy(mkey, 8, akey2, 0, 8);

        // Uses the same 8+8 byte split, but here the caller supplies the check value. loadResult
        // tells whether the load was accepted, and a communication error gives false.
        LoadMainKeyResult le = Controler.LoadMainKey(MAINKEYENCRYPT.KEK_FIXED, KEYINDEX.INDEX0, MAINKEYTYPE.DOUBLE, akey1, akey2, checkvalue);

        if (le.commResult.equals(COMMRET.NOERROR))
        {
            return le.loadResult;
        }
        return false;
    }

    @Override
    public boolean loadWorkingKey(MposWorkingKeyType keytype, byte[] key, byte[] checkvalue)
    {
        // MAC_KEY maps to type 2; every other working key type maps to 1.
        byte keytypeb = (byte) (keytype == MposWorkingKeyType.MAC_KEY ? 2 : 1);

        return Controler.LoadWorkKey2(KEYINDEX.INDEX0, WORKKEYTYPE.SIGNALE, keytypeb, key, key, checkvalue).loadResult;
    }

    @Override
    public void setDeviceDate(Date date)
    {
        DateFormat fmt = new SimpleDateFormat("yyyyMMddHHmmss");

        // Formats the date in the same 14-digit form that getDeviceDate parses.
        CommResult result = Controler.SetDatetime(fmt.format(date), 5000);

        if (!result.commResult.equals(COMMRET.NOERROR))
        {
            "setDeviceDate =".concat(result.commResult.name());
        }

        return;
    }

    @Override
    public byte[] transPin(byte[] pwd, byte[] cardno)
    {
        // command 6693 carries the PIN block and the card number
        CommandPacket request = new CommandPacket(6693);
        // The PIN block is appended before the card number. On NOERROR the first 8 response bytes
        // are returned, otherwise null.
        request.appendBytes(pwd);
        request.appendBytes(cardno);
        ResponsePacket response = CommandExecutor.execute(request);
        if (response.getResult() == CommEnum.COMMRET.NOERROR)
        {
            return response.readBytes(8);
        }else{
            return null;
        }
    }
}
