/*
 * Event pairing a two-byte command ID with its payload, posted by CmdMgr; both arrays are stored
 * as given, not copied.
 */
package oaf.datahub.protocol;

public class RequestData {
    public byte[] instruction;
    public  byte[] params;


    public RequestData(byte[] instruction, byte[] params) {
        this.instruction = instruction;
        this.params = params;
    }

    public byte[] getInstruction() {
        return instruction;
    }

    public byte[] getParams() {
        return params;
    }
}
