package oaf.datahub.transfer;

/**
 * Callers must call setData before writeData2 and must handle the events it posts.
 */
public interface PacketWriter {
    void setData(byte[] data);
    /**
     * Writes the data set before and posts L0WriteDone or L0WriteFail.
     * */
    boolean writeData2();
}
