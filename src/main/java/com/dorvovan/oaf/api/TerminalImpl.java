/*
 * Drives a card terminal over an event bus: each request is posted as a RequestData command, and
 * the terminal's answers come back as bus events that this object receives and hands to whichever
 * listener the last matching request stored. Info, time, battery, trade-settings and reset calls
 * are single request/response pairs. Updates are multi-step: firmware images go packet by packet,
 * optionally as several files through an Rx pipeline gated by resultSubject; plain files use a
 * header-then-packets state machine keyed on downloadStep; core updates go to CmdMgr and report
 * back through OtaEvent. Counters, the current file and the progress entity are shared fields, so
 * each update run overwrites the state left by any earlier run.
 */
package com.dorvovan.oaf.api;

import android.os.OperationCanceledException;
import android.text.TextUtils;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.ConstUtils;
import com.dorvovan.common.FileBean;
import com.dorvovan.common.FileOperation;
import com.dorvovan.common.FileUtils;
import com.dorvovan.common.LogUtils;
import com.dorvovan.common.ZipUtils;
import com.dorvovan.oaf.api.terminal.BatteryInfoEntity;
import com.dorvovan.oaf.api.terminal.DateTimeEntity;
import com.dorvovan.oaf.api.terminal.IProcessEntity;
import com.dorvovan.oaf.api.terminal.OnGetTerminalInfoListener;
import com.dorvovan.oaf.api.terminal.OnTerminalTradeListener;
import com.dorvovan.oaf.api.terminal.OnUpdateTerminalListener;
import com.dorvovan.oaf.api.terminal.ResultUpdateAppFirmwareEntity;
import com.dorvovan.oaf.api.terminal.ResultVarL0Entity;
import com.dorvovan.oaf.api.terminal.SetTerminalInfoEntity;
import com.dorvovan.oaf.api.terminal.SetTerminalResultEnum;
import com.dorvovan.oaf.api.terminal.Terminal;
import com.dorvovan.oaf.api.terminal.TerminalByteUtil;
import com.dorvovan.oaf.api.terminal.TerminalInfoEntity;
import com.dorvovan.oaf.api.terminal.TerminalTradeEntity;
import com.dorvovan.oaf.api.terminal.UpdateAppFirmwareEntity;
import com.dorvovan.oaf.api.terminal.UpdateProgressEntity;
import com.dorvovan.oaf.mpos.InnerEvent;
import com.dorvovan.oaf.mpos.file.FileConfiguration;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import oaf.datahub.protocol.CmdMgr;
import oaf.datahub.protocol.OtaEvent;
import oaf.datahub.protocol.PackageUtils;
import oaf.datahub.protocol.RequestData;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.scf4a.ConnSession;
import org.scf4a.Event;

import rx.Subscription;

public class TerminalImpl implements Terminal, IProcessEntity {
    /**
     * Static, so every instance shares one progress object; each update entry point replaces it,
     * and the response handlers change it and pass it on to the listener.
     */
    public static UpdateProgressEntity progressEntity;
    public OnUpdateTerminalListener updateListener;
    public FileBean fileBean;
    /**
     * Built with an English symbol set so format output uses '.' and Double.valueOf can parse it
     * back; the pattern 00.00 turns 33.333 into 33.33 and 5 into 05.00.
     */
    public DecimalFormat decimalFormat;
    /**
     * In this class it is only read: at its initial -1 it makes prepareDownload report 4 rather
     * than 0 on failure.
     */
    public int errorState = -1;
    /**
     * Starts at 1 and becomes 0 once a final firmware packet is acknowledged with 00;
     * prepareFileDownload and the unexpected-state branch of the firmware handler choose result 0
     * or 4 from it.
     */
    public int resultState = 1;
    public File file;
    /**
     * Payload bytes per packet; setMaxPackageSizePerTime only accepts 512 to 4096.
     */
    public int maxPackageSize = 2048;
    public int packetCount = 1;
    /**
     * Packet numbers are 1-based: packet 1 is the first block of the file.
     */
    public int packetIndex = 1;
    /**
     * Download phase: 1 waits for the answer to the header, 2 sends one packet per answer, 3 waits
     * for the final status.
     */
    public int downloadStep = 1;
    /**
     * A double, so packetIndex / totalPackets divides in floating point; with two ints, 3 / 10
     * would give 0 and progress would stay at zero.
     */
    public double totalPackets;
    /**
     * Points at this object, so every handler's progress report goes through updateProgress below,
     * which logs it and forwards it to updateListener.
     */
    public IProcessEntity processEntity = this;
    public OnGetTerminalInfoListener infoListener;
    public OnTerminalTradeListener tradeListener;
    public FileConfiguration currentConfig;
    /**
     * Gate for the multi-file pipeline: zipWith releases one file for each value emitted here, and
     * an error or completion here ends the pipeline.
     */
    public rx.subjects.BehaviorSubject<Boolean> resultSubject;
    /**
     * Size of the file sent in the multi-file flow; prepareSeparateUpdate reads it from disk only
     * while it is still 0.
     */
    public int fileSize;
    public List<FileConfiguration> configList;
    /**
     * Once the multi-file pipeline has terminated, this subscription reports unsubscribed, which
     * the firmware handler takes to mean that no file is left to send.
     */
    public Subscription upgradeSubscription;
    public Subscription pendingSubscription;
    /**
     * Counts acknowledged packets over the whole multi-file run; only startSeparateUpgrade resets
     * it, while packetIndex restarts for each file.
     */
    public int completedPackets = 1;
    /**
     * Denominator of multi-file progress, computed by prepareSeparateUpdate from fileSize.
     */
    public double separateTotal;

    public TerminalImpl() {
        LogUtils.debug("TerminalImpl().");
        // EventBus throws if the same subscriber is registered twice, so registration is guarded;
        // once registered, every @Subscribe method below receives the terminal's answers.
        if (!EventBus.getDefault().isRegistered(this)) {
            LogUtils.debug("TerminalImpl,this:{}", this);
            EventBus.getDefault().register(this);
        }
    }

    // 供分离升级流程的回调访问内部状态
    public static void updateSeparately(TerminalImpl impl, String filePath) {
        impl.prepareSeparateUpdate(filePath);
    }

    public static FileConfiguration getCurrentConfig(TerminalImpl impl) {
        return impl.currentConfig;
    }

    public static rx.subjects.BehaviorSubject getResultSubject(TerminalImpl impl) {
        return impl.resultSubject;
    }

    public static int getFileSize(TerminalImpl impl) {
        return impl.fileSize;
    }

    public static List getConfigList(TerminalImpl impl) {
        return impl.configList;
    }

    public static OnUpdateTerminalListener getUpdateListener(TerminalImpl impl) {
        return impl.updateListener;
    }

    /**
     * Setters return the value passed in, so a caller can assign and use it in one expression.
     */
    public static FileConfiguration setCurrentConfig(TerminalImpl impl, FileConfiguration config) {
        impl.currentConfig = config;
        return config;
    }

    public static int setFileSize(TerminalImpl impl, int size) {
        impl.fileSize = size;
        return size;
    }

    public static List setConfigList(TerminalImpl impl, List list) {
        impl.configList = list;
        return list;
    }

    @Override
    public void getBatteryState(OnGetTerminalInfoListener listener) {
        // The listener field is shared with getTerminalInfo and getTerminalTime, so a later call
        // replaces it before an earlier answer arrives; the answer comes back as a
        // BatteryInfoEntity event.
        this.infoListener = listener;
        sendRequest(PackageUtils.CMD_GET_BAT, new byte[0]);
    }

    @Override
    public void getTerminalInfo(OnGetTerminalInfoListener listener) {
        this.infoListener = listener;
        sendRequest(PackageUtils.CMD_DEVICE_GET_INFO, new byte[0]);
    }

    @Override
    public void getTerminalTime(OnGetTerminalInfoListener listener) {
        this.infoListener = listener;
        sendRequest(PackageUtils.CMD_GET_DEVICE_TIME, new byte[0]);
    }

    @Override
    public void resetTerminal() {
        // Nothing here waits for an answer to the reset.
        sendRequest(PackageUtils.CMD_DEVICE_RESET_MPOS, new byte[0]);
    }

    @Override
    public void setMaxPackageSizePerTime(int size) {
        LogUtils.debug("setMaxPackageSizePerTime size:{}", size);
        // Values outside 512 to 4096 are ignored and the previous size stays, so 8192 leaves the
        // default 2048 in place.
        if (size >= 512 && size <= 4096) {
            this.maxPackageSize = size;
        }
    }

    @Override
    public void setTerminalTime(DateTimeEntity date) {
        byte[] cmd = PackageUtils.CMD_SET_DEVICE_TIME;
        // Payload of 14 bytes: the first 8 bytes of the date string, then the first 6 of the time
        // string; a shorter string makes System.arraycopy throw IndexOutOfBoundsException.
        byte[] data = new byte[14];
        System.arraycopy(date.getDate().getBytes(), 0, data, 0, 8);
        System.arraycopy(date.getTime().getBytes(), 0, data, 8, 6);
        sendRequest(cmd, data);
    }

    @Override
    public void getTerminalTradeInfo(OnTerminalTradeListener listener) {
        LogUtils.debug("call getTerminalInfo()");
        // Without a listener the answer could not be delivered, so nothing is sent.
        if (null == listener) {
            return;
        }
        this.tradeListener = listener;
        byte[] cmd = PackageUtils.CMD_GET_TERMINAL_INFO;
        sendRequest(cmd, new byte[0]);
    }

    @Override
    public void setTerminalTradeInfo(TerminalTradeEntity terminalTradeEntity, OnTerminalTradeListener listener) {
        LogUtils.debug("call setTerminalInfo()");
        byte[] cmd = PackageUtils.CMD_SET_TERMINAL_INFO;
        if (null == terminalTradeEntity || null == listener) {
            return;
        }
        this.tradeListener = listener;
        String merchantCode = terminalTradeEntity.getMerchantNum();
        String terminalNum = terminalTradeEntity.getTerminalId();
        String merchantReference = terminalTradeEntity.getMerchantName();
        // The merchant number must be exactly 15 bytes and the terminal id exactly 8 in the
        // default charset; the name may be any non-empty length. A failure is reported at once as
        // PARAMETER_ERROR, without contacting the terminal.
        if (TextUtils.isEmpty(merchantCode) || TextUtils.isEmpty(terminalNum) || TextUtils.isEmpty(merchantReference)
                || merchantCode.getBytes().length != 15 || terminalNum.getBytes().length != 8) {
            listener.onReceiveSetTerminalInfo(SetTerminalResultEnum.PARAMETER_ERROR);
            return;
        }

        byte[] bytes1 = merchantCode.getBytes();
        byte[] bytes2 = terminalNum.getBytes();
        byte[] bytes3 = merchantReference.getBytes();
        // Layout: 15-byte merchant number, 8-byte terminal id, 2-byte BCD name length, then the
        // name; a 10-byte name gives 15 + 8 + 2 + 10 = 35 bytes.
        int length = bytes1.length + 2 + bytes2.length + bytes3.length;
        byte[] data = new byte[length];
        int offset = 0;
        System.arraycopy(bytes1, 0, data, offset, bytes1.length);
        offset += bytes1.length;
        System.arraycopy(bytes2, 0, data, offset, bytes2.length);
        offset += bytes2.length;
        // Only the first two bytes of the BCD conversion are written, so the name length always
        // takes two bytes.
        byte[] bytes = ByteUtils.int2BCDByteArray(bytes3.length);
        data[offset++] = bytes[0];
        data[offset++] = bytes[1];
        System.arraycopy(bytes3, 0, data, offset, bytes3.length);
        sendRequest(cmd, data);
    }

    @Override
    public void updateTerminalFirmware(String filePath, OnUpdateTerminalListener listener) {
        this.updateListener = listener;
        LogUtils.debug("onUpdatePosAppAndFirmware path：{},type:{}", filePath, ConnSession.getInstance().getConnectMachine());
        // With an empty path or no listener nothing happens and no result is ever reported.
        if (!TextUtils.isEmpty(filePath) && updateListener != null) {
            // Old unpacked files are removed first, so the lookup below cannot pick up a file left
            // over from an earlier package.
            File cacheFile = new File(ConstUtils.UNZIPPATH);
            if (cacheFile.exists()) {
                FileUtils.deleteDir(cacheFile);
            }
            // mpos 升级包, 兼容解压读取
            if (filePath.endsWith(".zip")) {
                String path = null;
                try {
                    // A failed unzip, a missing image or any exception all report result 4.
                    boolean success = ZipUtils.unzipFile(filePath, ConstUtils.UNZIPPATH);
                    if (success) {
                        String machineCode = ConnSession.getInstance().getMachineCode();
                        LogUtils.debug("machineCode:{}", machineCode);
                        // 查看是否需要分离升级判断
                        if (ConnSession.getInstance().isUpgradeSeparately()) {
                            LogUtils.debug("走分离升级流程");
                            progressEntity = new UpdateProgressEntity();
                            startSeparateUpgrade(ConstUtils.UNZIPPATH);
                            return;
                        }
                        // Picks the image matching the connected machine code from the unpacked
                        // files; a non-zip path is used as given.
                        path = ZipUtils.getDownLoadFilePath(ConstUtils.UNZIPPATH, machineCode);
                        LogUtils.debug("path:{}", path);
                        if (TextUtils.isEmpty(path)) {
                            updateListener.onUpdateResult(4);
                            return;
                        }
                    } else {
                        updateListener.onUpdateResult(4);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    updateListener.onUpdateResult(4);
                    return;
                }
                filePath = path;
            }
            LogUtils.debug("1-path:{}", filePath);

            // A fresh progress entity for this run; both the OtaEvent and packet handlers update
            // it.
            progressEntity = new UpdateProgressEntity();
            // Type 1 always uses the core update and any other non-zero type the packet update;
            // type 0 chooses by machine, with K100 using the core update.
            if (ConnSession.getInstance().getFirmwareDownType() != 0) {
                if (1 == ConnSession.getInstance().getFirmwareDownType()) {
                    // The core update runs in CmdMgr; its outcome arrives as OtaEvent.OtaResult.
                    CmdMgr.getInstance().onUpdateCore(filePath);
                } else {
                    prepareSeparateUpdate(filePath);
                }
            } else {
                // 0:默认方式；1：走core升级流程
                if (ConnSession.getInstance().getConnectMachine() == Event.ConnectMachine.K100) {
                    CmdMgr.getInstance().onUpdateCore(filePath);
                } else {
                    prepareSeparateUpdate(filePath);
                }
            }
        }
    }

    @Override
    public void updateTerminalFiles(String filePath, OnUpdateTerminalListener listener) {
        this.updateListener = listener;
        // Same routing as firmware updates, but the non-core path uses the file download protocol
        // with update type 0xd0.
        if (ConnSession.getInstance().getFirmwareDownType() != 0) {
            if (1 == ConnSession.getInstance().getFirmwareDownType()) {
                CmdMgr.getInstance().onUpdateCore(filePath);
            } else {
                prepareDownload(0xd0, filePath);
            }
        } else {
            // 0:默认方式；1：走core升级流程
            if (ConnSession.getInstance().getConnectMachine() == Event.ConnectMachine.K100) {
                CmdMgr.getInstance().onUpdateCore(filePath);
            } else {
                prepareDownload(0xd0, filePath);
            }
        }
    }

    @Override
    public void updateProgress(UpdateProgressEntity updateProgressEntity) {
        // Called through processEntity after each change to progressEntity; without a listener the
        // update is only logged.
        LogUtils.debug("update Progress result {} ", updateProgressEntity.getProgress() + "%");
        if (updateListener != null) {
            updateListener.onUpdateProcess(updateProgressEntity);
        }
    }

    /**
     * 准备升级mpos程序
     *
     * @param filePath 升级文件路径
     */
    private void prepareFileDownload(String filePath) {
        // Validates the image and sends its first packet; an empty path reports 4.
        if (!TextUtils.isEmpty(filePath)) {
            //导入文件后会获取到导入的文件，单独处理他的部分信息
            this.file = new File(filePath);
            this.fileBean = new FileBean();
            try {
                this.fileBean.setFilePath(filePath);
                this.fileBean.setFileName(this.file.getName());
                this.fileBean.setFileLength(FileOperation.getFileSizes(this.file));
            } catch (Exception e) {
                e.printStackTrace();
                if (this.resultState == 0) {
                    if (this.updateListener != null) {
                        this.updateListener.onUpdateResult(0);
                        return;
                    }
                } else if (this.updateListener != null) {
                    this.updateListener.onUpdateResult(4);
                    return;
                }

                return;
            }

            // Ceiling division: a 20000-byte file at 2048 bytes per packet has 9 full packets and
            // one of 1568, so 10.
            if (this.fileBean.getFileLength() % this.maxPackageSize == 0) {
                this.packetCount = this.fileBean.getFileLength() / this.maxPackageSize;
            } else {
                this.packetCount = this.fileBean.getFileLength() / this.maxPackageSize + 1;
            }

            LogUtils.debug("总包数 {}", this.packetCount);
            //如果小于10个包，则不采取升级
            this.totalPackets = (double) this.packetCount;
            // Images under 10 packets are refused with result 4 in both branches, so at 2048 bytes
            // per packet a file must exceed 18432 bytes; it also means the packet after the first
            // is never the last.
            if ((double) this.packetCount < 10) {
                if (this.resultState == 0) {
                    if (this.updateListener != null) {
                        this.updateListener.onUpdateResult(4);
                        return;
                    }
                } else if (this.updateListener != null) {
                    this.updateListener.onUpdateResult(4);
                    return;
                }

                return;
            }

            // Only names ending in .bin are sent; others report 3.
            if (!this.fileBean.getFileName().endsWith(".bin")) {
                if (this.updateListener != null) {
                    this.updateListener.onUpdateResult(3);
                    return;
                }

                return;
            }
            //格式化为小数点后两位
            decimalFormat = new DecimalFormat("00.00", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
            // Sends packet 1 with indicator 1; from here each ResultUpdateAppFirmwareEntity answer
            // triggers the next packet.
            byte[] data = FileOperation.readFileByRandomAccess(fileBean, packetIndex, maxPackageSize, maxPackageSize);
            sendUpdatePacket(1, data);
        } else {
            updateListener.onUpdateResult(4);
        }
    }

    private void startSeparateUpgrade(String location) {
        // Counters and the cached size are reset so an earlier run cannot leak into this one's
        // progress, and a new subject replaces one an earlier run may already have completed or
        // failed.
        this.completedPackets = 1;
        this.separateTotal = 0;
        this.fileSize = 0;
        this.resultSubject = rx.subjects.BehaviorSubject.create();
        // zipWith pairs the nth file with the nth value from resultSubject, so each file waits
        // until resultSubject emits (see the EventPayload handler), and an error there ends the
        // chain. switchIfEmpty turns an empty list into an IllegalArgumentException for the error
        // handler.
        this.upgradeSubscription = rx.Observable.fromCallable(new LoadTaskCallable(this, location))
                .flatMap(new TaskListFlattener(this))
                .filter(new UpgradeFilter(this))
                .toSortedList(new TypeOrderComparator(this))
                .flatMap(new FileListFlattener(this))
                .zipWith(resultSubject, new SelectFirstFunc(this))
                .doOnTerminate(new SignalCompletedAction(this))
                .doOnSubscribe(new SignalNextAction(this))
                .doOnNext(new CurrentFileConfigAction(this))
                .switchIfEmpty(rx.Observable.error(new IllegalArgumentException("无需升级")))
                .subscribe(new UpdateFileSubscriber(this), new UpdateErrorHandler(this));
    }

    private void prepareSeparateUpdate(String filePath) {
        // Packet numbering restarts at 1 for each file.
        this.packetIndex = 1;
        LogUtils.debug("current maxLength:{}", maxPackageSize);
        // The size is read from disk only if setFileSize has not set it; a failed read leaves 0.
        if (0 == this.fileSize) {
            try {
                this.fileSize = FileOperation.getFileSizes(new File(filePath));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // 分离升级时的总包数
        this.separateTotal = (this.fileSize + this.maxPackageSize - 1) / this.maxPackageSize;
        LogUtils.debug("upgradeSeparatelyTotal:{}", separateTotal);
        prepareFileDownload(filePath);
    }

    private void sendRequest(byte[] cmd, byte[] data) {
        // Answers are not tied to a request; they arrive as separate bus events matched only by
        // their type.
        EventBus.getDefault().post(new RequestData(cmd, data));
    }

    /**
     * 获取终端交易信息结果
     *
     * @param entity 终端交易信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TerminalTradeEntity entity) {
        LogUtils.debug("onReceive get terminalInfo()");
        // A null entity is passed on to the listener unchanged.
        if (this.tradeListener != null) {
            this.tradeListener.onReceiveGetTerminalInfo(entity);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TerminalInfoEntity infoEntity) {
        LogUtils.debug("onReceive TerminalInfo().sn:{}", infoEntity != null ? infoEntity.getSn() : "");
        if (null != infoEntity && this.infoListener != null) {
            // An answer without a serial number is delivered as null; a null event is dropped
            // without calling the listener.
            if (!TextUtils.isEmpty(infoEntity.getSn())) {
                this.infoListener.onGetTerminalInfo(infoEntity);
            } else {
                this.infoListener.onGetTerminalInfo(null);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SetTerminalInfoEntity terminalInfo) {
        LogUtils.debug("onReceive set terminalInfo result:{}", terminalInfo.getState());
        // State 0 is success, 1 parameter error, 2 failure, and any other value OTHER_ERROR.
        switch (terminalInfo.getState()) {
            case 0:
                if (tradeListener != null) {
                    tradeListener.onReceiveSetTerminalInfo(SetTerminalResultEnum.SUCCESS);
                }
                break;
            case 1:
                if (tradeListener != null) {
                    tradeListener.onReceiveSetTerminalInfo(SetTerminalResultEnum.PARAMETER_ERROR);
                }
                break;
            case 2:
                if (tradeListener != null) {
                    tradeListener.onReceiveSetTerminalInfo(SetTerminalResultEnum.FAIL);
                }
                break;
            default:
                if (tradeListener != null) {
                    tradeListener.onReceiveSetTerminalInfo(SetTerminalResultEnum.OTHER_ERROR);
                }
                break;

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BatteryInfoEntity infoEntity) {
        if (null != infoEntity) {
            // State 0 reports true; any other state reports false.
            if (infoEntity.getState() != 0) {
                if (infoListener != null) {
                    infoListener.onReceiveBatteryState(false);
                    return;
                }
            }
            if (infoListener != null) {
                infoListener.onReceiveBatteryState(true);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DateTimeEntity dateTime) {
        if (null != dateTime) {
            if (infoListener != null) {
                infoListener.onGetTerminalTime(dateTime);
            }
        }
    }

    /**
     * 文件下载结果处理
     */
    @Subscribe
    public void onEvent(ResultVarL0Entity result) {
        // State machine for the download started by prepareDownload; it runs on the posting
        // thread, unlike the main-thread handlers above.
        if (downloadStep == 1) {
            // A null answer stops the download with state 1 and result 4, reporting the progress
            // reached so far.
            if (null == result && updateListener != null) {
                progressEntity.setState(1);
                progressEntity.setProgress(Double.valueOf(decimalFormat.format((packetIndex / totalPackets * 100))));
                processEntity.updateProgress(progressEntity);
                updateListener.onUpdateResult(4);
                return;
            }
            LogUtils.debug("下载开始...............");
            byte[] resultData = result.getVar();
            LogUtils.debug("download file result {} ", ByteUtils.byteArray2HexStringWithSpace(resultData));
            // Only a 24-byte answer whose bytes 0 and 2 are both 1 moves on; any other answer
            // leaves downloadStep at 1 and sends nothing.
            if (resultData.length == 24) {
                byte[] sendData;
                // A file that fits one packet goes as a single frame: 0x03, packet number 0x00
                // 0x01, BCD length, file bytes; a 1000-byte file gives a 1005-byte frame.
                if (fileBean.getFileLength() <= maxPackageSize) {// 如果文件长度不超过单包长度，则直接发送一次
                    if (resultData[0] == 1 && resultData[2] == 1) {
                        //长度为文件长度加上五位
                        sendData = new byte[fileBean.getFileLength() + 5];
                        byte[] bytes = ByteUtils.int2BCDByteArray(fileBean.getFileLength());
                        byte[] data = FileOperation.readFileByByte(fileBean);
                        sendData[0] = 0x03;
                        sendData[1] = 0x00;
                        sendData[2] = 0x01;
                        sendData[3] = bytes[0];
                        sendData[4] = bytes[1];
                        System.arraycopy(data, 0, sendData, 5, fileBean.getFileLength());
                        LogUtils.debug("downfile {}", ByteUtils.byteArray2HexStringWithSpace(sendData));
                        sendDownloadCommand(sendData);
                        downloadStep = 3;
                        LogUtils.debug("下载结束");
                    }
                } else {
                    // Packet count here is length / size + 1: 5000 bytes at 2048 gives 3 packets
                    // of 2048, 2048 and 904 bytes.
                    packetCount = fileBean.getFileLength() / maxPackageSize + 1;
                    totalPackets = packetCount;
                    progressEntity.setState(0);
                    if (resultData[0] == 1 && resultData[2] == 1) {
                        LogUtils.debug("下载中...............");
                        //长度为单包长度加上5位
                        sendData = new byte[maxPackageSize + 5];
                        byte[] bytes = ByteUtils.int2BCDByteArray(maxPackageSize);
                        byte[] data = FileOperation.readFileByRandomAccess(fileBean, packetIndex, maxPackageSize);
                        byte[] numberBytes = ByteUtils.short2ByteArrayHigh((short) packetIndex);
                        sendData[0] = 0x02;
                        sendData[1] = numberBytes[0];
                        sendData[2] = numberBytes[1];
                        sendData[3] = bytes[0];
                        sendData[4] = bytes[1];
                        System.arraycopy(data, 0, sendData, 5, maxPackageSize);
                        // Packet 1 of 3 reports 33.33.
                        progressEntity.setProgress(Double.valueOf(decimalFormat.format((packetIndex / totalPackets * 100))));
                        processEntity.updateProgress(progressEntity);
                        LogUtils.debug("downfile {}", ByteUtils.byteArray2HexStringWithSpace(sendData));
                        sendDownloadCommand(sendData);
                        packetIndex++;
                        downloadStep = 2;
                    }
                }
            }
        } else if (downloadStep == 2) {
            // The answer is not examined in this step; each event advances by one packet.
            if (packetIndex < packetCount) {
                LogUtils.debug("下载中...............");
                byte[] sendData;
                //长度为单包长度加上5位
                sendData = new byte[maxPackageSize + 5];
                byte[] bytes = ByteUtils.int2BCDByteArray(maxPackageSize);
                byte[] data = FileOperation.readFileByRandomAccess(fileBean, packetIndex, maxPackageSize);
                byte[] numberBytes = ByteUtils.short2ByteArrayHigh((short) (packetIndex));
                sendData[0] = 0x02;
                sendData[1] = numberBytes[0];
                sendData[2] = numberBytes[1];
                sendData[3] = bytes[0];
                sendData[4] = bytes[1];
                System.arraycopy(data, 0, sendData, 5, maxPackageSize);
                progressEntity.setProgress(Double.valueOf(decimalFormat.format((packetIndex / totalPackets * 100))));
                processEntity.updateProgress(progressEntity);
                LogUtils.debug("downfile {}", ByteUtils.byteArray2HexStringWithSpace(sendData));
                sendDownloadCommand(sendData);
                packetIndex++;
                downloadStep = 2;
            } else if (packetIndex == packetCount) {
                LogUtils.debug("下载结束...............");
                byte[] sendData;
                //长度为最后剩余长度加上5位
                int packetSize = (fileBean.getFileLength() - (packetIndex - 1) * maxPackageSize);
                LogUtils.debug("最后剩余的长度为：{}", packetSize);
                sendData = new byte[packetSize + 5];
                byte[] bytes = ByteUtils.int2BCDByteArray(packetSize);
                byte[] data = FileOperation.readFileByRandomAccess(fileBean, packetIndex, packetSize);
                byte[] numberBytes = ByteUtils.short2ByteArrayHigh((short) (packetIndex));
                sendData[0] = 0x03;
                sendData[1] = numberBytes[0];
                sendData[2] = numberBytes[1];
                sendData[3] = bytes[0];
                sendData[4] = bytes[1];
                System.arraycopy(data, 0, sendData, 5, packetSize);
                progressEntity.setProgress(Double.valueOf(decimalFormat.format((packetIndex / totalPackets * 100))));
                processEntity.updateProgress(progressEntity);
                LogUtils.debug("downfile {}", ByteUtils.byteArray2HexStringWithSpace(sendData));
                sendDownloadCommand(sendData);
                downloadStep = 3;
            }
        } else if (downloadStep == 3) {
            if (null == result && updateListener != null) {
                progressEntity.setState(1);
                progressEntity.setProgress(Double.valueOf(decimalFormat.format((packetIndex / totalPackets * 100))));
                processEntity.updateProgress(progressEntity);
                updateListener.onUpdateResult(4);
                return;
            }
            byte[] resultData = result.getVar();
            LogUtils.debug("download file result {} ", ByteUtils.byteArray2HexStringWithSpace(resultData));
            // Byte 0 must be 0x03 and byte 3 holds the status: 0 success, 1 parameter error, 2
            // command failed, 3 no space, 4 bad command order. Only 0 reports result 0; every
            // other status reports 4.
            if (resultData[0] == 0x03) {
                if (resultData[3] == 0x00) {
                    progressEntity.setState(0);
                    LogUtils.debug("下载成功");
                } else if (resultData[3] == 0x01) {
                    progressEntity.setState(1);
                    LogUtils.debug("参数错误");
                } else if (resultData[3] == 0x02) {
                    progressEntity.setState(1);
                    LogUtils.debug("命令失败");
                } else if (resultData[3] == 0x03) {
                    progressEntity.setState(1);
                    LogUtils.debug("空间不足");
                } else if (resultData[3] == 0x04) {
                    progressEntity.setState(1);
                    LogUtils.debug("非法命令序列");
                }
                processEntity.updateProgress(progressEntity);
                if (resultData[3] == 0x00) {
                    if (updateListener != null) {
                        updateListener.onUpdateResult(0);
                    }
                } else {
                    if (updateListener != null) {
                        updateListener.onUpdateResult(4);
                    }
                }
            }
        }
    }

    private void prepareDownload(int updateType, String filePath) {
        // 逻辑功能：准备工作 + 下载
        //导入文件后会获取到导入的文件，单独处理他的部分信息
        file = new File(filePath);
        progressEntity = new UpdateProgressEntity();
        decimalFormat = new DecimalFormat("00.00", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        fileBean = new FileBean();
        try {
            fileBean.setFilePath(filePath);
            fileBean.setFileName(file.getName());
            fileBean.setFileLength(FileOperation.getFileSizes(file));
            LogUtils.debug("文件大小: {}", FileOperation.getFileSizes(file));
        } catch (Exception e) {
            e.printStackTrace();
            // With errorState at its initial -1, a failure reports 4.
            if (errorState == 0) {
                if (updateListener != null) {
                    updateListener.onUpdateResult(0);
                }
            } else {
                if (updateListener != null) {
                    updateListener.onUpdateResult(4);
                }
            }
            return;
        }

        byte[] data = new byte[30];
        byte[] downFileName = new byte[20];
        // Names longer than 20 ASCII bytes are refused below with the same result rule as a read
        // failure.
        byte[] names = ByteUtils.string2ASCIIByteArray(fileBean.getFileName());
        byte[] lengths = ByteUtils.int2ByteArray(fileBean.getFileLength());
        if (names.length > 20) {
            LogUtils.debug("下载的文件名称过长");
            if (errorState == 0) {
                if (updateListener != null) {
                    updateListener.onUpdateResult(0);
                }
            } else {
                if (updateListener != null) {
                    updateListener.onUpdateResult(4);
                }
            }
            return;
        } else {
            //无论文件名长度时多少都给数组20个长度，不够程序后面补0x00
            System.arraycopy(names, 0, downFileName, 0, names.length);
        }
        // 30-byte header: 0x01, three zero bytes, 0x25, the 20-byte zero-padded name, the 4-byte
        // length from int2ByteArray, and the update type in the last byte (0xd0 from
        // updateTerminalFiles).
        data[0] = (byte) 0x01;
        data[1] = (byte) 0x00;
        data[2] = (byte) 0x00;
        data[3] = (byte) 0x00;
        data[4] = (byte) 0x25;
        int n = 5;
        for (int i = 0; i < 20; i++) {
            data[n++] = downFileName[i];
        }
        for (int i = 0; i < 4; i++) {
            data[n++] = lengths[i];
        }
        data[n] = (byte) updateType;
        LogUtils.debug("downfile : {}", ByteUtils.byteArray2HexStringWithSpace(data));
        sendDownloadCommand(data);
    }

    /**
     * Header, middle and final frames share one command and differ by their first byte: 0x01, 0x02
     * and 0x03.
     */
    private void sendDownloadCommand(byte[] cmdData) {
        sendRequest(PackageUtils.CMD_DOWNLOAD_FILE, cmdData);
    }

    @Subscribe
    public void onEvent(ResultUpdateAppFirmwareEntity result) {
        // The branch is picked by the session flag when the answer arrives, so the flag has to
        // stay the same for a whole update.
        if (ConnSession.getInstance().isUpgradeSeparately()) {
            if (result == null) {
                progressEntity.setState(1);
                // Multi-file progress counts packets over all files: completedPackets 3 with
                // separateTotal 12 gives 25.00.
                progressEntity.setProgress(Double.valueOf(decimalFormat.format((double) completedPackets / separateTotal * 100)));
                processEntity.updateProgress(progressEntity);
                if (updateListener != null) {
                    updateListener.onUpdateResult(4);
                }
                return;
            } else {
                LogUtils.debug("第 {} 包, 响应状态 {}, 响应码 {}", packetIndex, result.getRespondState(), result.getRespondCode());

                if ("00".equals(result.getRespondCode())) {
                    progressEntity.setState(0);
                    progressEntity.setProgress(Double.valueOf(decimalFormat.format((double) completedPackets / separateTotal * 100)));
                    processEntity.updateProgress(progressEntity);
                    // State 0x03 ends the current file: if the pipeline is still running the next
                    // file is scheduled, otherwise every file is done and 100% and result 0 are
                    // reported.
                    if (result.getRespondState() == 0x03) {// 单个文件下载结束
                        if (!upgradeSubscription.isUnsubscribed()) {
                            // 当前文件升级结束后，延迟发送下一个升级指令
                            scheduleNextPacket();
                        } else {
                            progressEntity.setState(0);
                            progressEntity.setProgress(100);
                            processEntity.updateProgress(progressEntity);
                            LogUtils.debug("文件全部下载完成");
                            if (null != updateListener) {
                                updateListener.onUpdateResult(0);
                            }
                        }
                        return;
                    }
                    byte[] data = null;
                    // packetIndex advances within the file, completedPackets across all files.
                    packetIndex++;
                    completedPackets++;
                    // The last packet carries the remainder, or a full packet when the length
                    // divides evenly; 20000 bytes at 2048 gives 1568 bytes in packet 10.
                    if (packetIndex == packetCount) {
                        if (fileBean.getFileLength() % maxPackageSize == 0) {
                            data = FileOperation.readFileByRandomAccess(fileBean, packetIndex, maxPackageSize, maxPackageSize);
                        } else {
                            data = FileOperation.readFileByRandomAccess(fileBean, packetIndex, fileBean.getFileLength() - (packetCount - 1) * maxPackageSize, maxPackageSize);
                        }
                        sendUpdatePacket(0x03, data);
                    } else {
                        LogUtils.debug("start read file data");
                        data = FileOperation.readFileByRandomAccess(fileBean, packetIndex, maxPackageSize, maxPackageSize);
                        LogUtils.debug("finish read file data");
                        sendUpdatePacket(0x02, data);
                    }
                } else {
                    // A non-00 code in multi-file mode reports the generic 4, not a mapped code.
                    if (updateListener != null) {
                        updateListener.onUpdateResult(4);
                    }
                }
            }
        } else {
            if (null == result) {
                progressEntity.setState(1);
                progressEntity.setProgress(Double.valueOf(decimalFormat.format((packetIndex / totalPackets * 100))));
                processEntity.updateProgress(progressEntity);
                if (updateListener != null) {
                    updateListener.onUpdateResult(4);
                }
                return;
            }
            LogUtils.debug("第 i 包, 响应状态, 响应码 {} {} {}", packetIndex, result.getRespondState(), result.getRespondCode());


            // After packet 1 the next packet is always sent as a middle one, which holds because
            // prepareFileDownload refused images under 10 packets.
            if (result.getRespondState() == 0x01) {// 第一包
                LogUtils.debug("posUpload-1 responseCode:{}", result.getRespondCode());
                if (result.getRespondCode().equals("00")) {
                    progressEntity.setState(0);
                    progressEntity.setProgress(Double.valueOf(decimalFormat.format((packetIndex / totalPackets * 100))));
                    processEntity.updateProgress(progressEntity);
                    packetIndex++;
                    byte[] data = FileOperation.readFileByRandomAccess(fileBean, packetIndex, maxPackageSize, maxPackageSize);
                    sendUpdatePacket(0x02, data);
                } else {
                    if (updateListener != null) {
                        // The terminal's code is mapped by errorCodeOf, so code 03 reaches the
                        // listener as -9003.
                        updateListener.onUpdateResult(errorCodeOf(result.getRespondCode()));
                    }
                }
            } else if (result.getRespondState() == 0x02) {// 中间包
                LogUtils.debug("posUpload-2 responseCode:{}", result.getRespondCode());
                if (result.getRespondCode().equals("00")) {
                    progressEntity.setState(0);
                    progressEntity.setProgress(Double.valueOf(decimalFormat.format((packetIndex / totalPackets * 100))));
                    processEntity.updateProgress(progressEntity);
                    packetIndex++;
                    byte[] data;
                    if (packetIndex == packetCount) {
                        if (fileBean.getFileLength() % maxPackageSize == 0) {
                            data = FileOperation.readFileByRandomAccess(fileBean, packetIndex, maxPackageSize, maxPackageSize);
                        } else {
                            data = FileOperation.readFileByRandomAccess(fileBean, packetIndex, fileBean.getFileLength() - (packetCount - 1) * maxPackageSize, maxPackageSize);
                        }
                        sendUpdatePacket(0x03, data);
                    } else {
                        data = FileOperation.readFileByRandomAccess(fileBean, packetIndex, maxPackageSize, maxPackageSize);
                        sendUpdatePacket(0x02, data);
                    }
                } else {
                    if (updateListener != null) {
                        updateListener.onUpdateResult(errorCodeOf(result.getRespondCode()));
                    }
                }
            } else if (result.getRespondState() == 0x03) {// 最后一包
                LogUtils.debug("posUpload-3 responseCode:{}", result.getRespondCode());
                // Success is stored in resultState only when a listener is present.
                if (result.getRespondCode().equals("00")) {
                    if (null != updateListener) {
                        resultState = 0;
                        progressEntity.setState(0);
                        progressEntity.setProgress(Double.valueOf(decimalFormat.format((packetIndex / totalPackets * 100))));
                        processEntity.updateProgress(progressEntity);
                        updateListener.onUpdateResult(0);
                    }
                } else {
                    if (updateListener != null) {
                        updateListener.onUpdateResult(errorCodeOf(result.getRespondCode()));
                    }
                }
            } else {
                // Any other state repeats the last known outcome: 0 if an earlier final packet
                // succeeded, otherwise 4.
                LogUtils.debug("posUpload_-4:{}", result.getRespondCode());
                progressEntity.setState(resultState);
                progressEntity.setProgress(Double.valueOf(decimalFormat.format((packetIndex / totalPackets * 100))));
                processEntity.updateProgress(progressEntity);
                if (resultState == 0) {
                    if (updateListener != null) {
                        updateListener.onUpdateResult(0);
                    }
                } else {
                    if (updateListener != null) {
                        updateListener.onUpdateResult(4);
                    }
                }
            }
        }
    }

    private void scheduleNextPacket() {
        // Waits currentConfig's interval in milliseconds before NextDownloadAction runs;
        // currentConfig must have been set through setCurrentConfig.
        rx.Observable.timer(currentConfig.getInterval(), TimeUnit.MILLISECONDS).subscribe(new NextDownloadAction(this));
    }

    private int errorCodeOf(String respondCode) {
        // 这里约定error错误码
        switch (respondCode) {
            case "01":
                return -9001;
            case "02":
                return -9002;
            case "03":
                return -9003;
            case "04":
                return -9004;
            case "05":
                return -9005;
            case "06":
                return -9006;
            default:
                break;
        }
        return -9999;
    }

    private void sendUpdatePacket(int indicator, byte[] content) {
        byte[] cmd = PackageUtils.CMD_TERMINAL_UPDATE_APP_FIRMWARE;
        UpdateAppFirmwareEntity entity = new UpdateAppFirmwareEntity(indicator, content);
        byte[] data = entity.getContent();
        // Only a first packet gets the extended header, and only when configList, currentConfig
        // and fileBean are all set.
        if (indicator == 0x01) {
            if (configList != null && currentConfig != null && fileBean != null) {
                byte[] contentLength = ByteUtils.int2BCDByteArray(data.length);
                byte[] fileLength = ByteUtils.intToBytes2(fileBean.getFileLength());
                // Group 2 for an APP file and 4 for any other type; the mark is 2 only when
                // exactly two files are queued and this one is APP.
                int group = currentConfig.getType() == FileConfiguration.UpgradeType.APP ? 2 : 4;
                int updateCount = configList.size();
                int updateMark = configList.size() == 2 && currentConfig.getType() == FileConfiguration.UpgradeType.APP ? 2 : 1;
                // 9-byte prefix: group, 4-byte file length, file count, mark, 2-byte BCD content
                // length; a 2048-byte first packet becomes 2057 bytes.
                byte[] result = new byte[data.length + 9];

                result[0] = (byte) group;
                result[1] = fileLength[0];
                result[2] = fileLength[1];
                result[3] = fileLength[2];
                result[4] = fileLength[3];
                result[5] = (byte) updateCount;
                result[6] = (byte) updateMark;
                result[7] = contentLength[0];
                result[8] = contentLength[1];

                System.arraycopy(data, 0, result, 9, data.length);
                data = result;
            } else {
                LogUtils.error("update error, fileBean is null");
                byte[] contentLength = ByteUtils.int2BCDByteArray(data.length);
                byte[] result = new byte[data.length + 2];
                result[0] = contentLength[0];
                result[1] = contentLength[1];
                System.arraycopy(data, 0, result, 2, data.length);
                data = result;
            }
        } else {
            // Other packets get only the 2-byte BCD length, so 2048 bytes become 2050.
            byte[] contentLength = ByteUtils.int2BCDByteArray(data.length);
            byte[] result = new byte[data.length + 2];
            result[0] = contentLength[0];
            result[1] = contentLength[1];
            System.arraycopy(data, 0, result, 2, data.length);
            data = result;
        }
        // The entity's request state goes along with the data to TerminalByteUtil, whose bytes are
        // the request sent.
        TerminalByteUtil paymentByteUtil = new TerminalByteUtil((byte) entity.getRequestState(), data);
        sendRequest(cmd, paymentByteUtil.toBytes());
    }

    @Subscribe
    public void onEvent(InnerEvent.EventSignal eventVoid) {
        LogUtils.debug("收到取消自动重连事件");
        // Fails resultSubject, which through zipWith ends the multi-file pipeline with
        // OperationCanceledException; both fields must be set, or these calls throw
        // NullPointerException.
        this.pendingSubscription.unsubscribe();
        this.resultSubject.onError(new OperationCanceledException());
    }

    @Subscribe
    public void onEvent(InnerEvent.EventPayload eventPayload) {
        LogUtils.debug("收到继续下载事件");
        this.pendingSubscription.unsubscribe();
        // Configs are checked in list order and the first match decides: a CORE entry whose
        // version differs from the connected firmware (ignoring case) fails the run, and an APP
        // entry equal to the installed app version completes it with result 0.
        for (FileConfiguration config : configList) {
            if (FileConfiguration.UpgradeType.CORE.equals(config.getType())
                    && !config.getVersion().equalsIgnoreCase(ConnSession.getInstance().getFirmwareVersion())) {
                LogUtils.error("core版本不一致，core升级失败");
                resultSubject.onError(new OperationCanceledException("core版本不一致"));
                return;
            } else if (FileConfiguration.UpgradeType.APP.equals(config.getType())
                    && config.getVersion().toUpperCase().compareTo(ConnSession.getInstance().getAppVersion().toUpperCase()) == 0) {
                LogUtils.error("The update file version equals current version,current:{},to:{}", ConnSession.getInstance().getAppVersion(), config.getVersion());
                resultSubject.onCompleted();
                if (null != updateListener) {
                    updateListener.onUpdateResult(0);
                }
                return;
            }
        }
        // With no blocking entry, this value releases the next file through zipWith.
        resultSubject.onNext(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OtaEvent.OtaResult otaResult) {
        // Every error code reports 4 and success reports 0; RESULT_UPDATING only forwards the
        // percent, and any other code is ignored.
        switch (otaResult.getResultcode()) {
            case ERR_FILE_NOT_EXIST:
                LogUtils.info("ERR_FILE_NOT_EXIST");
                if (updateListener != null) {
                    updateListener.onUpdateResult(4);
                }
                break;
            case ERR_NOT_CONNECT:
                LogUtils.info("ERR_NOT_CONNECT");
                if (updateListener != null) {
                    updateListener.onUpdateResult(4);
                }
                break;
            case ERR_NOT_SUPPORT_OTA:
                LogUtils.info("ERR_NOT_SUPPORT_OTA");
                if (updateListener != null) {
                    updateListener.onUpdateResult(4);
                }
                break;
            case ERR_OTHER:
                LogUtils.info("ERR_OTHER");
                if (updateListener != null) {
                    updateListener.onUpdateResult(4);
                }
                break;
            case RESULT_SUCCESS:
                LogUtils.info("RESULT_SUCCESS");
                if (updateListener != null) {
                    updateListener.onUpdateResult(0);
                }
                break;
            case RESULT_UPDATING:
                LogUtils.info("RESULT_UPDATING");
                OtaEvent.ProgressInfo info = otaResult.getInfo();
                if (info != null && updateListener != null) {
                    // The percent goes straight to the listener, bypassing updateProgress, and
                    // needs progressEntity to have been created by the update call.
                    progressEntity.setProgress(info.getPersent());
                    updateListener.onUpdateProcess(progressEntity);
                    LogUtils.info("info.getPersent()--->" + info.getPersent() + "\t info.getSpeed()" + info.getSpeed()
                            + "\tinfo.getTime()" + info.getTime());
                }
                break;
            default:
                break;

        }
    }
}
