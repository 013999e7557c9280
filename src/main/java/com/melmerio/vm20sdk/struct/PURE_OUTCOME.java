package com.melmerio.vm20sdk.struct;

/**
 * Pure Outcome
 *
 */
public class PURE_OUTCOME {
    /** Outcome Parameter Set */
	public byte[] OPS = new byte[8];
    /** User interface request data for the outcome */
	public byte[] UIRDOUTCOME = new byte[22];
    /** User interface request data for the restart */
	public byte[] UIRDRESTART = new byte[22];
    /** Transaction result */
	public byte  TranResult;

    /**
     * 获取数据项数据长度
     * 
     * @return 数据项数据长度
     */
    private int size() {
		// The layout is 8 + 22 + 22 + 1 = 53 bytes, padded up to 56 to keep 4-byte alignment.
		int len = OPS.length + UIRDOUTCOME.length + UIRDRESTART.length + 1;
    	if (len % 4 != 0){
    		len += (4 - len % 4);
    	}
    	return len;
	}

    /**
     * 将字节转换成Bean
     * 
     * @param data 字节
     */
	public void toBean(byte[] data) {
		// data must hold at least 53 bytes. The padding after TranResult is not read.
		int index = 0;

		System.arraycopy(data, index, OPS, 0, OPS.length);
		index += OPS.length;

		System.arraycopy(data, index, UIRDOUTCOME, 0, UIRDOUTCOME.length);
		index += UIRDOUTCOME.length;
		
		System.arraycopy(data, index, UIRDRESTART, 0, UIRDRESTART.length);
		index += UIRDRESTART.length;
		
		// TranResult is the last field, so index is not advanced afterwards.
		TranResult = data[index];
	}

    /**
     * 将Bean转成字节
     * 
     * @return 字节
     */
	public byte[] toBytes() {
        int index = 0;
        // The buffer is zeroed by Java, so bytes 53 to 55 stay 0.
        byte[] data = new byte[size()];

		System.arraycopy(OPS, 0, data, index, OPS.length);
		index += OPS.length;

	    System.arraycopy(UIRDOUTCOME, 0,data, index, UIRDOUTCOME.length);
		index += UIRDOUTCOME.length;

		System.arraycopy(UIRDRESTART, 0, data, index, UIRDRESTART.length);
		index += UIRDRESTART.length;
		
		data[index] = TranResult;
		return data;
	}
}
