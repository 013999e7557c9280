/*
 * Decodes terminal answers into API result entities: onEvent receives each FrameEvent from the
 * EventBus, decode picks a result class from the first two bytes of the instruction, and the
 * result is posted back on the default EventBus for whoever waits on it. The static apiLibrary
 * flag gates all of this and is shared by every instance. Instructions are tried in a fixed order:
 * first the dedicated entity types, then printer instructions, then generic API instructions. A
 * command whose bytes match an earlier branch never reaches a later one, and unknown instructions
 * produce null and are only logged.
 */
package oaf.datahub.protocol;

import com.dorvovan.common.LogUtils;
import com.dorvovan.oaf.api.cardReader.CardInfoEntity;
import com.dorvovan.oaf.api.common.APIResultEntity;
import com.dorvovan.oaf.api.common.EchoInfo;
import com.dorvovan.oaf.api.display.DisplayQRCodeResult;
import com.dorvovan.oaf.api.emv.EmvProcessCompleteResultEntity;
import com.dorvovan.oaf.api.emv.SetTlvResultEntity;
import com.dorvovan.oaf.api.iccard.ApduResultEntity;
import com.dorvovan.oaf.api.iccard.ICCardStateEntity;
import com.dorvovan.oaf.api.iccard.PowerOnResultEntity;
import com.dorvovan.oaf.api.pinpad.AuthInfoEntity;
import com.dorvovan.oaf.api.pinpad.CalculationMacEntity;
import com.dorvovan.oaf.api.pinpad.DeviceTwentyOneEntity;
import com.dorvovan.oaf.api.pinpad.InputAmountEntity;
import com.dorvovan.oaf.api.pinpad.InputPinEntity;
import com.dorvovan.oaf.api.pinpad.InputTextEntity;
import com.dorvovan.oaf.api.printer.PrinterResultEntity;
import com.dorvovan.oaf.api.storage.DeleteRecordEntity;
import com.dorvovan.oaf.api.storage.ResultRecordEntity;
import com.dorvovan.oaf.api.storage.WriteRecordEntity;
import com.dorvovan.oaf.api.terminal.BatteryInfoEntity;
import com.dorvovan.oaf.api.terminal.DateTimeEntity;
import com.dorvovan.oaf.api.terminal.ResultUpdateAppFirmwareEntity;
import com.dorvovan.oaf.api.terminal.ResultVarL0Entity;
import com.dorvovan.oaf.api.terminal.SetTerminalInfoEntity;
import com.dorvovan.oaf.api.terminal.TerminalInfoEntity;
import com.dorvovan.oaf.api.terminal.TerminalTradeEntity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.Arrays;

import oaf.internal.emv.EmvResultEntity;

/**
 * Turns each answered frame into the result entity that the terminal API classes wait for, and
 * posts it. It decodes only while the terminal API (CommunicationImpl) is in use.
 */
public class ProtocolConfig {
    /**
     * Global switch read on every frame; while it is false, onEvent drops frames without decoding
     * them, and because it is static it affects all subscribers at once.
     */
    public static boolean apiLibrary;

    /**
     * Should be set before frames arrive, since frames received while the flag is false are lost,
     * not queued.
     */
    public static void setApiLibrary(boolean apiLibrary) {
        ProtocolConfig.apiLibrary = apiLibrary;
    }

    /**
     * EventBus calls this only once the object is registered; frames without an instruction are
     * skipped because is() would fail on a null array.
     */
    @Subscribe
    public void onEvent(FrameEvent frame) {
        if (!apiLibrary || frame.getInstruction() == null) {
            return;
        }
        // data is never null here, because FrameEvent replaces a null payload with an empty array.
        Object result = decode(frame.getInstruction(), frame.getData());
        if (result != null) {
            // Posted on the default bus, so listeners must be subscribed to EventBus.getDefault()
            // to receive it.
            EventBus.getDefault().post(result);
        } else {
            LogUtils.debug("no result entity for instruction {}", Arrays.toString(frame.getInstruction()));
        }
    }

    /**
     * Returns a new entity built from data, or null when no branch matches. Matching compares only
     * the first two bytes of ins, and the first matching branch wins. data must not be null,
     * because the battery branch reads data.length directly.
     */
    public static Object decode(byte[] ins, byte[] data) {
        if (is(ins, PackageUtils.CMD_AUTH) || is(ins, PackageUtils.CMD_DEVICE_AUTH)) {
            return new AuthInfoEntity(data);
        } else if (is(ins, PackageUtils.CMD_TERMINAL_ECHO) || is(ins, PackageUtils.CMD_ECHO)) {
            return new EchoInfo(data);
        } else if (is(ins, PackageUtils.CMD_GET_BAT) || is(ins, PackageUtils.NOTIFY_BAT)) {
            // Battery answers are parsed here rather than in an entity constructor: byte 0 is the
            // state, -1 when the payload is empty, and bytes 1 and 2 form the voltage.
            BatteryInfoEntity battery = new BatteryInfoEntity();
            battery.setState(data.length > 0 ? data[0] : -1);
            if (data.length >= 3) {
                // Big-endian unsigned 16-bit value; masking with 0xFF stops sign extension.
                // Example: bytes 0x0F and 0xA0 give 0x0FA0 = 4000. With fewer than three bytes, mV
                // is left unset.
                battery.setmV(((data[1] & 0xFF) << 8) | (data[2] & 0xFF));
            }
            return battery;
        } else if (is(ins, PackageUtils.CMD_DEVICE_GET_INFO)) {
            return new TerminalInfoEntity(data);
        } else if (is(ins, PackageUtils.CMD_GET_DEVICE_TIME)) {
            return new DateTimeEntity(data);
        } else if (is(ins, PackageUtils.CMD_GET_TERMINAL_INFO)) {
            return new TerminalTradeEntity(data);
        } else if (is(ins, PackageUtils.CMD_SET_TERMINAL_INFO)) {
            return new SetTerminalInfoEntity(data);
        } else if (is(ins, PackageUtils.CMD_DOWNLOAD_FILE)) {
            return new ResultVarL0Entity(data);
        } else if (is(ins, PackageUtils.CMD_TERMINAL_UPDATE_APP_FIRMWARE)) {
            return new ResultUpdateAppFirmwareEntity(data);
        } else if (is(ins, PackageUtils.CMD_CARD_CHECK)) {
            return new CardInfoEntity(data);
        } else if (is(ins, PackageUtils.CMD_DISPLAY_QRCODE)) {
            return new DisplayQRCodeResult(data);
        } else if (is(ins, PackageUtils.CMD_ICC_GET_STATE)) {
            return new ICCardStateEntity(data);
        } else if (is(ins, PackageUtils.CMD_ICC_POWER_ON)) {
            return new PowerOnResultEntity(data);
        } else if (is(ins, PackageUtils.CMD_ICC_SEND_APDU)) {
            return new ApduResultEntity(data);
        } else if (is(ins, PackageUtils.CMD_RECORD_GET_RECORD)) {
            return new ResultRecordEntity(data);
        } else if (is(ins, PackageUtils.CMD_RECORD_WRITE_RECORD)) {
            return new WriteRecordEntity(data);
        } else if (is(ins, PackageUtils.CMD_RECORD_DELETE_RECRD)) {
            return new DeleteRecordEntity(data);
        } else if (is(ins, PackageUtils.CMD_PERIPHERAL_INPUT_TEXT)) {
            return new InputTextEntity(data);
        } else if (is(ins, PackageUtils.CMD_PERIPHERAL_INPUT_PIN)) {
            return new InputPinEntity(data);
        } else if (is(ins, PackageUtils.CMD_PERIPHERAL_INPUT_MONEY)) {
            return new InputAmountEntity(data);
        } else if (is(ins, PackageUtils.CMD_DEVICE_CALCULATION_MAC)) {
            return new CalculationMacEntity(data);
        } else if (is(ins, PackageUtils.CMD_GET_TWENTYONE_INFO)) {
            return new DeviceTwentyOneEntity(data, 0);
        } else if (is(ins, PackageUtils.CMD_TERMINAL_SET_ATTRIBUTE)) {
            return new SetTlvResultEntity(data);
        } else if (is(ins, PackageUtils.CMD_PBOC_START_PBOC_OPTION) || is(ins, PackageUtils.CMD_PBOC_START_QPBOC_OPTION)) {
            return new EmvResultEntity(data);
        } else if (is(ins, PackageUtils.CMD_PBOC_SECOND_AUTHORIZE)) {
            return new EmvProcessCompleteResultEntity(data);
        }
        // Reached only when none of the dedicated branches matched; printer commands are tried
        // before the generic API list.
        PrinterResultEntity.INSTRUCTION printer = printerInstruction(ins);
        if (printer != null) {
            return new PrinterResultEntity(data, 2, printer);
        }
        APIResultEntity.InstructionEmum api = apiInstruction(ins);
        if (api != null) {
            return new APIResultEntity(data, 2, api);
        }
        // Null tells onEvent to log the instruction instead of posting anything.
        return null;
    }

    /**
     * Maps printer command bytes to the printer result's instruction tag, or returns null when ins
     * is not a printer command.
     */
    public static PrinterResultEntity.INSTRUCTION printerInstruction(byte[] ins) {
        if (is(ins, PackageUtils.CMD_PRINT_INIT)) {
            return PrinterResultEntity.INSTRUCTION.CMD_PRINT_INIT;
        } else if (is(ins, PackageUtils.CMD_PRINT_INFO)) {
            return PrinterResultEntity.INSTRUCTION.CMD_PRINT_INFO;
        } else if (is(ins, PackageUtils.CMD_PRINT_GET_STATE)) {
            return PrinterResultEntity.INSTRUCTION.CMD_PRINT_GET_STATE;
        } else if (is(ins, PackageUtils.CMD_PRINT_WRITE_CONTENT)) {
            return PrinterResultEntity.INSTRUCTION.CMD_PRINT_WRITE_CONTENT;
        } else if (is(ins, PackageUtils.CMD_PRINT_SET_SPACE_LINE)) {
            // The concentration command shares these two bytes.
            return PrinterResultEntity.INSTRUCTION.CMD_PRINT_SET_SPACE_LINE;
        } else if (is(ins, PackageUtils.CMD_PRINT_MOVING_PAPER) || is(ins, PackageUtils.CMD_PRINT_QRCODE)) {
            // Paper feed and QR printing report under the write-content tag, so listeners cannot
            // tell these three commands apart by tag alone.
            return PrinterResultEntity.INSTRUCTION.CMD_PRINT_WRITE_CONTENT;
        }
        return null;
    }

    /**
     * Maps key-management, DUKPT, attribute and beeper commands to the generic APIResultEntity
     * tag, and returns null for anything else.
     */
    public static APIResultEntity.InstructionEmum apiInstruction(byte[] ins) {
        if (is(ins, PackageUtils.CMD_TERMINAL_SET_PUBLIC_KEY)) {
            return APIResultEntity.InstructionEmum.SET_PUBLIC_KEY;
        } else if (is(ins, PackageUtils.CMD_TERMINAL_SET_AID)) {
            return APIResultEntity.InstructionEmum.SET_AID;
        } else if (is(ins, PackageUtils.CMD_TERMINAL_GET_ATTRIBUTE)) {
            return APIResultEntity.InstructionEmum.GET_TERMINAL_ATTRIBUTE;
        } else if (is(ins, PackageUtils.CMD_DEVICE_UPDATE_MASTER_KEY)) {
            return APIResultEntity.InstructionEmum.UPDATE_MASTER_KEY;
        } else if (is(ins, PackageUtils.CMD_DEVICE_UPDATE_ENC_MASTER_KEY)) {
            return APIResultEntity.InstructionEmum.UPDATE_ENC_MASTER_KEY;
        } else if (is(ins, PackageUtils.CMD_DEVICE_UPDATE_WORKING_KEY)) {
            return APIResultEntity.InstructionEmum.UPDATE_WORKING_KEY;
        } else if (is(ins, PackageUtils.CMD_DEVICE_DESBYTMSKEY)) {
            return APIResultEntity.InstructionEmum.DEVICE_DESBYTMSKEY;
        } else if (is(ins, PackageUtils.CMD_DEVICE_DATA_ENCRYANDDECRYPT)) {
            return APIResultEntity.InstructionEmum.DATA_ENCRY_AND_DECRYPT;
        } else if (is(ins, PackageUtils.CMD_DUKPT_KSN_INCREASE)) {
            return APIResultEntity.InstructionEmum.DUKPT_KSN_INCREASE;
        } else if (is(ins, PackageUtils.CMD_DUKPT_CURRENT_KSN)) {
            return APIResultEntity.InstructionEmum.DUKPT_CURRENT_KSN;
        } else if (is(ins, PackageUtils.CMD_DUKPT_ENCRYPT)) {
            return APIResultEntity.InstructionEmum.DUKPT_ENCRYPT;
        } else if (is(ins, PackageUtils.CMD_DUKPT_INJECT_KEY)) {
            return APIResultEntity.InstructionEmum.DUKPT_INJECT;
        } else if (is(ins, PackageUtils.CMD_DUKPT_GET_RSA_PUBLIC_KEY)) {
            return APIResultEntity.InstructionEmum.RSA_PUBLIC_KEY;
        } else if (is(ins, PackageUtils.CMD_CONTORL_BEEPER)) {
            return APIResultEntity.InstructionEmum.BEEPER;
        }
        return null;
    }

    /**
     * True when the first two bytes of ins equal those of cmd. Extra bytes in ins are ignored, and
     * an ins shorter than two bytes never matches. cmd must hold at least two bytes, and a null
     * ins throws.
     */
    public static boolean is(byte[] ins, byte[] cmd) {
        return ins.length >= 2 && ins[0] == cmd[0] && ins[1] == cmd[1];
    }
}
