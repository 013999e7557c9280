/*
 * Holds terminal-level parameters as fixed-size public fields and converts them to and from one
 * flat block. The block holds the fields end to end in declaration order: one options byte, then
 * the 3-, 17-, 251-, 84- and 804-byte arrays. size() gives 1160 for these lengths, which is
 * already a multiple of 4, so no padding is added. toBytes writes into a block of that size, and
 * toBean fills the arrays in place from the same offsets.
 */
package com.melmerio.vm20sdk.struct;

/**
 * Pure Term Param
 *
 */
public class PURE_TERM_PARAM {
    /** contactless POS implementation options（DF937B）*/
	public byte ContactlessPOSImplementationOptions;
    /** Terminal capabilities */
	public byte[] TerminalCapabilities = new byte[3];
    /** AID */
	public byte[] TerminalAIDValueSupported = new byte[17];
	/**
	 * Copied verbatim at offsets 21–271 of the block.
	 */
	public byte[] TerminalTransactionData = new byte[251];
	/**
	 * Copied verbatim at offsets 272–355.
	 */
	public byte[] MemorySlotReadTemplate = new byte[84];
	/**
	 * Occupies offsets 356–1159 and is the last field. toBean needs data at least 1160 bytes long
	 * to reach its end without an IndexOutOfBoundsException.
	 */
	public byte[] MemorySlotUpdateTemplate = new byte[804];
	
    /**
     * 获取数据项数据长度
     * 
     * @return 数据项数据长度
     */
	public int size() {
		int len = 1 + TerminalCapabilities.length + TerminalAIDValueSupported.length + TerminalTransactionData.length +
				MemorySlotReadTemplate.length + MemorySlotUpdateTemplate.length;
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
		int index = 0;
		ContactlessPOSImplementationOptions = data[index];
		index += 1;
		
		System.arraycopy(data, index, TerminalCapabilities, 0, TerminalCapabilities.length);
		index += TerminalCapabilities.length;
		
		System.arraycopy(data, index, TerminalAIDValueSupported, 0, TerminalAIDValueSupported.length);
		index += TerminalAIDValueSupported.length;
		
		System.arraycopy(data, index, TerminalTransactionData, 0, TerminalTransactionData.length);
		index += TerminalTransactionData.length;
		
		System.arraycopy(data, index, MemorySlotReadTemplate, 0, MemorySlotReadTemplate.length);
		index += MemorySlotReadTemplate.length;
		
		System.arraycopy(data, index, MemorySlotUpdateTemplate, 0, MemorySlotUpdateTemplate.length);
	}

    /**
     * 将Bean转成字节
     * 
     * @return 字节
     */
	public byte[] toBytes() {
		int index = 0;
		byte[] data = new byte[size()];
		data[index] = ContactlessPOSImplementationOptions;
		index += 1;
		
		System.arraycopy(TerminalCapabilities,0,data, index, TerminalCapabilities.length);
		index += TerminalCapabilities.length;
		
		System.arraycopy(TerminalAIDValueSupported, 0, data, index, TerminalAIDValueSupported.length);
		index += TerminalAIDValueSupported.length;
		
		System.arraycopy(TerminalTransactionData, 0, data, index, TerminalTransactionData.length);
		index += TerminalTransactionData.length;
		
		System.arraycopy(MemorySlotReadTemplate, 0, data, index, MemorySlotReadTemplate.length);
		index += MemorySlotReadTemplate.length;
		
		System.arraycopy(MemorySlotUpdateTemplate, 0, data, index, MemorySlotUpdateTemplate.length);
		
		return data;
	}
}
