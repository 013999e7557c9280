package com.dorvovan.oaf.api.common;

/**
 * <pre>
 *     desc   : 执行结果
 * </pre>
 */
public class ResultEntity {

   public int state=-1;

    public ResultEntity(byte[] buffer) {
        // A null or empty reply leaves state at -1.
        if (buffer!=null&&buffer.length!=0) {
            // The byte is signed, so values of 0x80 and above give negative states.
            state = buffer[0];
        }
    }

    /**
     * 获取结果
     * @return  state
     */
    public int getState() {
        return state;
    }
}
