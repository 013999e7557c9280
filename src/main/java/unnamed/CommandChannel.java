/*
 * Runs a request/response exchange over a byte stream that subclasses supply through readBytes and
 * writeBytes. receiveCommand clears the shared flags, starts a PacketReceiver thread that reads
 * one packet into receivedPacket and sets received, and polls that flag in 1 ms steps until it is
 * set or the timeout hits. receiveResult builds on that call. It answers CMD_WAIT replies with
 * CMD_CONTINUE, and when a reply has command 54 it keeps asking for parts. It then joins the parts
 * into one CMD_WRITE packet. The flags are written by the reader thread and read by the polling
 * thread.
 */
package unnamed;

import com.dorvovan.common.ByteUtils;

public abstract class CommandChannel {
    public static final int STATE_IDLE = 0;
    public static final int STATE_BUSY = 1;
    /**
     * Set by the reader thread once a packet is built; receiveCommand polls it and resetState
     * clears it before each read.
     */
    public boolean received = false;
    /**
     * True after a packet arrives that fails isValid. False after a valid packet or a reset.
     */
    public boolean ackPending = false;
    /**
     * Set when receiveCommand times out; a true value also ends the wait loops in receiveCommand
     * and receiveResult early.
     */
    public boolean timedOut = false;
    /**
     * Command codes written into CommandPacket and compared with ResponsePacket.getCommand;
     * receiveResult reacts to CMD_WAIT, sends CMD_CONTINUE and labels merged results CMD_WRITE.
     */
    public static final int CMD_PREPARE = 0x20;
    public static final int CMD_READY = 0x21;
    public static final int CMD_CONTINUE = 0x22;
    public static final int CMD_WAIT = 0x23;
    public static final int CMD_WRITE = 0x24;
    public static final int CMD_FINISH = 0x25;
    public static final int CMD_ERROR = 0x26;
    public static final int CMD_ABORT = 0x27;
    public static final int CMD_QUERY = 0x28;
    public static final int CMD_DONE = 0x29;
    /**
     * 默认的超时时间单位s
     */
    public int defaultTimeout = 5;
    public int retryCount = 10;
    /**
     * Written by the reader thread, and replaced by receiveResult with the merged packet when a
     * multi-part result is joined.
     */
    public Packet2 receivedPacket = null;
    /**
     * Called on the PacketReceiver thread, once per receiveCommand; after a timeout that thread is
     * interrupted and joined, so receiveCommand waits until readBytes returns.
     */
    public abstract byte[] readBytes();
    public abstract void writeBytes(byte[] data);
    public abstract void flush();
    public abstract boolean handleEvent(String eventType);
    /**
     * Waits for a single packet that is read on a background thread.
     *
     * @param timeout unit secs
     * @return the response, or null on timeout, an empty packet or an invalid packet
     */
    public final ResponsePacket receiveCommand(int timeout) {

    	System.out.println("receiveCommand");
        // Clearing state first keeps a received flag or packet from an earlier call from ending
        // this wait at once.
        resetState();
        ResponsePacket r = null;
        Thread t = new Thread(new PacketReceiver());
        t.start();
        // Counts one per 1 ms sleep, so a timeout of 5 gives 5000 iterations, about 5 s plus loop
        // overhead.
        int tie = timeout*1000;
        while(!received) {
            tie--;

            sleepMillis(1);
            // timedOut may also be set through setTimedOut while waiting, which ends the wait
            // before tie reaches zero.
            if (tie == 0||isTimedOut()) {
                System.out.println("[Vpos] receiveCommand: timeout: "+isTimedOut() +", tie: "+tie);
                this.setTimedOut(true);
                // Interrupting and then joining makes sure this call's reader has finished before
                // null is returned.
                t.interrupt();
                try {
                    t.join();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                System.out.println("--------------receiveCommand-----------");
                return null;
            }
        }

        // A null or empty packet gives null. An invalid packet also gives null, with ackPending
        // set. Only a valid packet is wrapped in a ResponsePacket.
        if(null != receivedPacket && receivedPacket.toBytes().length != 0) {
            if(receivedPacket.isValid() ) {
                r = new ResponsePacket(receivedPacket);
                this.setAckPending(false);
            } else {
                this.setAckPending(true);
            }
            System.out.println("uc:" + r);
            return r;
        }

        System.out.println("pppp");
        return null;
    }
    /**
     * If buildPacket throws, received stays false, so receiveCommand keeps polling until its
     * timeout.
     */
    public class PacketReceiver implements Runnable{
            @Override
            public void run() {
                        System.out.println("run========");
                        try {
                            receivedPacket = buildPacket();
                            received = true;
                            System.out.println("p" + receivedPacket+" receivePacketOk:"+received);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
            }

    }
    public void sendCommand(CommandPacket c) {
        sendBytes(c.toBytes());
    }
    public void setAckPending(boolean isAckPending) {
        this.ackPending = isAckPending;
    }

    public static void sleepMillis(int ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
    public final void sendBytes(byte[] bytes) {
        writeBytes(bytes);
    }

    public boolean isAckPending() {
        return ackPending;
    }

    /**
     *
     * @param timeout unit secs
     */
    public ResponsePacket receiveResult(int timeout) {
        System.out.println("receiveCommandWaitResult"+timeout);
        ResponsePacket response = null;

        try {
            // The first reply may take defaultTimeout plus timeout seconds, e.g. 5 + 10 = 15 s
            // with the default.
            response = receiveCommand(defaultTimeout + timeout);
            if(null == response && null == response) return null;//超时
            this.setTimedOut(false);
            // Iteration budget shared by the whole CMD_WAIT loop; it drops by one for each
            // CMD_WAIT reply handled.
            int tie = (timeout+defaultTimeout)*1000;
            byte firstParam = 0, secondParam = 0;
            // The merge buffer holds 20 * 1024 = 20480 bytes; a part that would overflow it is
            // rejected below.
            byte[] resultByte = new byte[20*1024];
            int resultByteLen = 0;

            while(true) {
                // While the peer answers CMD_WAIT, send CMD_CONTINUE and wait up to defaultTimeout
                // + 13 s for the next reply.
                if(response.getCommand() == CMD_WAIT) {
                    // if the cmd is CMD_WAIT, continue to trying to get result
                    // or if timeout,return null
                    tie--;
                    sleepMillis(1);
                    if(tie == 0||isTimedOut()) {
                        response = null;
                        break;
                    }
                    sendCommand(new CommandPacket(CMD_CONTINUE, 0, 0, 15));
                    // stays null if the receive throws
                    response = null;
                    response = receiveCommand(defaultTimeout + 13);

                    // With no reply, one more CMD_CONTINUE is sent with a 2 s wait, and whatever
                    // that returns, null included, ends the loop.
                    if(response == null) {
                        sendCommand(new CommandPacket(CMD_CONTINUE, 0, 0, 2));
                        response = receiveCommand(2);
                        break;
                    }
                    continue;
                }
                break;
            }
            //多分包
            if(response != null && response.getCommand() == 54) {
                firstParam = response.getFirstParam();
                secondParam = response.getSecondParam();
                System.arraycopy(response.getData(0,response.getDataLength()),0,resultByte,0,response.getDataLength());
                resultByteLen += response.getDataLength();
                // New budget of 15000 iterations for the parts loop, independent of the CMD_WAIT
                // budget.
                tie = 15*1000; //超时时间
                System.out.println("Vpos: read>>: "+ByteUtils.byteArray2HexString(response.getData(0,response.getDataLength())));
                ResponsePacket lastResponse = null;
                while(true) {

                    if(response.getCommand() == 54) {
                        tie--;
                        sleepMillis(1);
                        if(tie == 0||isTimedOut()) {
                            response = null;
                            break;
                        }
                        sendCommand(new CommandPacket(54, 0, 0, 15)); //组包指令
                        // stays null if the receive throws
                        response = null;
                        // Each part request waits defaultTimeout + 15 s, which is 20 s with the
                        // default of 5.
                        response = receiveCommand(defaultTimeout + 3 * 5);

                        if(response == null) {
                            break;
                        }

                        // A negative length, or one larger than the space left in resultByte,
                        // discards the whole result by returning null.
                        if(response.getDataLength() < 0 || response.getDataLength() > resultByte.length - resultByteLen) {
                            response = null;
                            break;
                        }

                        System.arraycopy(response.getData(0,response.getDataLength()),0,resultByte,resultByteLen,response.getDataLength());
                        resultByteLen += response.getDataLength();
                        // Parts are appended until a reply carries a command other than 54; that
                        // last reply's data is appended too before the loop exits.
                        lastResponse = response;
                        continue;
                    }
                    break;
                }
                // The joined bytes are rebuilt as one CMD_WRITE packet with the first part's
                // params, which replaces receivedPacket. If the parts loop ended with null, null
                // is returned instead.
                if(response != null &&lastResponse!=null) {
                    byte[] data = new byte[resultByteLen];
                    System.arraycopy(resultByte,0,data,0,resultByteLen);
                    receivedPacket = new Packet2(20 * 1024);
                    receivedPacket.setCommand((byte) CMD_WRITE);
                    receivedPacket.setFirstParam(firstParam);
                    receivedPacket.setSecondParam(secondParam);
                    receivedPacket.setFlags((byte) 0xf);
                    receivedPacket.setData(data);
                    receivedPacket.build();
                    response = new ResponsePacket(receivedPacket);
                }
            }

        } catch (Exception ex) {
            // Exceptions are printed, not rethrown, and the response held at that point is
            // returned, which may be null.
            ex.printStackTrace();
        }
        return response;
    }

    public void setTimedOut(boolean b) {
        timedOut = b;
    }

    public boolean isTimedOut() {
        return timedOut;
    }

    /**
     * Each call does one readBytes and wraps the bytes in a Packet2; receiveCommand runs it on the
     * reader thread.
     */
    public final Packet2 buildPacket() {
        byte[] pack = readBytes();
        return new Packet2(pack);
    }
    /**
     * Called at the start of every receiveCommand so flags from the previous exchange don't leak
     * into the next one.
     */
    public final void resetState() {
        setTimedOut(false);
        receivedPacket =  null;
        setAckPending(false);
        received = false;

    }
    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }
    public int getRetryCount() {
        return retryCount;
    }
}
