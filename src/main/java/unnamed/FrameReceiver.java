/*
 * Reads bytes from a DataPort on a timer into a shared 5 KB buffer, passes the buffer to the
 * subclass's parseFrame and sends each parsed chunk to registered listeners. Registering the first
 * observer starts a single-thread scheduled task. Removing the last observer, clearing observers,
 * or a read returning -1 stops the task and resets the buffer. Between runs, unparsed bytes sit at
 * 0..limit with position moved to limit, so new input is appended after them.
 */
package unnamed;

import com.dorvovan.common.LogUtils;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * Base class for obtaining frames periodically.
 * Derived class should implement parseFrame() function.
 */
public abstract class FrameReceiver implements FrameSource {

    public DataPort reader;
    public List<FrameListener2> observers = new ArrayList<>();   //观察者列表
    public ScheduledExecutorService executor = null;               //定时任务的线程池
    /**
     * Capacity bounds how much unparsed input can accumulate; an overflow discards all of it.
     */
    public ByteBuffer buffer = ByteBuffer.allocate(5*1024);
    public int initialDelayMs = 10;  //首次读取前的延时
    public int periodMs = 50;

    public FrameReceiver() {}

    public FrameReceiver(DataPort reader) {
        this.reader = reader;
    }

    /**
     * parses input buffer searching for frames
     * @return true if frames are found, otherwise false.
     */
    public abstract boolean parseFrame(ByteBuffer buf);

    @Override
    public void addObserver(FrameListener2 observer) {
        LogUtils.debug("registerObserver size = {}", observers.size());

        observers.add(observer);  //增加观察者
        if (observers.size() == 1 && executor == null) {
            startReceiving();      //第一个观察者时开启线程读取数据
        }
    }

    @Override
    public void removeObserver(FrameListener2 observer) {
        if (observers.size() == 0) {
            return;
        }
        observers.remove(observer);  //移除一个观察者
        if (observers.size()==0) {  //移除之后如果已经没有观察者则停止读取线程
            stopReceiving();
        }
    }

    /**
     * Removes all clients
     */
    public void clearObservers() {
        if (observers.size() == 0) {
            return;
        }
        stopReceiving();     //停止读取的线程
        observers.clear();  //清除观察者列表
    }

    /**
     * The values are read only when startReceiving schedules the task, so a change takes effect
     * after the next restart.
     */
    public void setTiming(int initialDelayMs,  int periodMs) {
        this.periodMs = periodMs;
        this.initialDelayMs = initialDelayMs;
    }

    public final void startReceiving() {
        executor = new ScheduledThreadPoolExecutor(1, new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                return new Thread(r, "receive comm");
            }
        });

        final Runnable task = new Runnable() {
            @Override
            public void run()
            {
                int bufferCapacity = 1024;
                byte[] srcBuf = new byte[bufferCapacity];
                final int dataLen = reader.read(srcBuf, bufferCapacity);
                // Skips the run when no bytes arrived and the buffer is either freshly cleared
                // (limit == capacity) or fully consumed (limit 0). Leftover unparsed bytes are
                // still reparsed on idle runs.
                if(dataLen == 0 &&(buffer.limit() == buffer.capacity() || buffer.limit() == 0)){
                            return;

                }
                LogUtils.error("dataLen: {}, limit = {}", dataLen, buffer.limit());
                if(dataLen == -1) {
                    stopReceiving();
                    return;

                }
                // If the new bytes won't fit after the current position, all buffered data is
                // dropped.
                if (buffer.capacity() < buffer.position() + dataLen){
                    buffer.clear();
                }
                if(dataLen > 0) {
                    byte[] dstbuf = Arrays.copyOfRange(srcBuf, 0, dataLen);
                    if(buffer.isReadOnly()) {
                        LogUtils.debug("buffer.isReadOnly");
                        buffer.flip();
                    }
                    // Opening the buffer to full capacity lets put append at position; flip then
                    // exposes 0 to old position + dataLen to the parser.
                    buffer.limit(buffer.capacity());
                    buffer.put(dstbuf);
                    buffer.flip();
                }
                if(!parseFrame(buffer)) {
                    LogUtils.debug("parseFrame false");
                } else {
                    // parseFrame is expected to leave position at the end of what it consumed.
                    // Bytes 0..position are copied out, compact moves the rest to the start, and
                    // flip leaves them at 0..remaining. For example, 30 buffered bytes with the
                    // parser stopping at 20 give a 20-byte notification and a limit of 10.
                    final byte[] dstBuffer  = new byte[buffer.position()];
                    buffer.position(0);
                    buffer.get(dstBuffer);
                    buffer.compact();
                    buffer.flip();
                    LogUtils.error("notify position: {}, limit = {}", buffer.position(), buffer.limit());
                    notifyObservers(dstBuffer);
                }
                // Moving position to limit makes the next put append after the leftover bytes.
                // With limit 0 the buffer stays empty, and the next idle run returns early.
                if(buffer.limit() > 0) {
                    buffer.position(buffer.limit());
                }

            }
        };
        executor.scheduleWithFixedDelay(task, initialDelayMs, periodMs, TimeUnit.MILLISECONDS); //定时执行读取任务
    }
    /**
     * shutdownNow interrupts the task, and clearing restores the limit == capacity state that the
     * idle check expects.
     */
    public final void stopReceiving() {
        if (executor != null){
            executor.shutdownNow();                 //停止线程池
        }
        executor = null;
        buffer.clear();

    }

    @Override
    public void notifyObservers(byte[] frame)
    {
        // Every observer receives the same array instance.
        for (FrameListener2 o : observers) {
            o.onFrame(frame);
        }    }
}
