/*
 * Holds one APDU request as fixed-size fields and turns it into, or reads it from, a flat byte
 * buffer whose length is rounded up to a multiple of four. The array setters copy input into the
 * existing fixed arrays, and size() gives the buffer length. toBytes() packs the command, Lc, the
 * first Lc data bytes, Le and the cancel flag back to back. toBean() reads fields from fixed
 * offsets that assume the full 300-byte data area.
 */
package com.melmerio.vm20sdk.struct;

import com.melmerio.vm20sdk.utils.ByteUtils;
import com.melmerio.vm20sdk.utils.CommonConvert;

public class ApduSend implements StructInterface {
	/**
	 * 4字节对齐
	 */
	public byte[] Command = new byte[4];  //APDU command
	public short Lc;            //Lc of APDU length of Data_in  
	/**
	 * Fixed 300-byte data area; toBytes() packs only the prefix whose length is given by Lc.
	 */
	public byte[] DataIn = new byte[300];    //Data to be send
	public short Le;            //Le of APDU:maximum length of data_out
	public byte EnableCancel;   //    1:Enable cancel.       0:disable cancel.
	
	public byte[] getCommand() {
		return Command;
	}
	public byte[] getDataIn() {
		return DataIn;
	}
	public byte getEnableCancel() {
		return EnableCancel;
	}
	public short getLc() {
		return Lc;
	}
	public short getLe() {
		return Le;
	}
	public void setCommand(byte[] Command) {
		// Zeroes the whole array and then copies at most four bytes, so a shorter command leaves
		// trailing zeros and a longer one is cut off.
		int len = this.Command.length > Command.length ? Command.length
				: this.Command.length;
		ByteUtils.memset(this.Command, (byte) 0, this.Command.length);
		System.arraycopy(Command, 0, this.Command, 0, len);
	}
	public void setDataIn(byte[] DataIn) {
		int len = this.DataIn.length > DataIn.length ? DataIn.length
				: this.DataIn.length;
		ByteUtils.memset(this.DataIn, (byte) 0, this.DataIn.length);
		System.arraycopy(DataIn, 0, this.DataIn, 0, len);
	}
	public void setEnableCancel(byte EnableCancel) {
		this.EnableCancel = EnableCancel;
	}
	public void setLc(short Lc) {
		this.Lc = Lc;
	}
	public void setLe(short Le) {
		this.Le = Le;
	}
	@Override
	public int size() {
		// Counts the full 300-byte data area rather than Lc: 4 + 2 + 300 + 1 + 2 = 309, and 309 %
		// 4 = 1, so the result is 312.
		int size = Command.length + 2 + DataIn.length + 1 + 2;
		int moder = size % 4;
		if (moder != 0) {
			return size + 4 - moder;
		}
		return size;
	}
	@Override
	public void toBean(byte[] data) {
		// Reads at fixed offsets: command at 0, Lc at 4, data from 6 to 305, Le at 306 and the
		// cancel flag at 308, so data must hold at least 309 bytes.
		byte[] bytes = new byte[Command.length];
		System.arraycopy(data, 0, bytes, 0, Command.length);
		this.Command = bytes;
		
		bytes = new byte[2];
		System.arraycopy(data, Command.length, bytes, 0, 2);
		this.Lc = CommonConvert.bytesToShort(bytes);
		
		bytes = new byte[DataIn.length];
		System.arraycopy(data, Command.length + 2, bytes, 0, DataIn.length);
		this.DataIn = bytes;
		
		bytes = new byte[2];
		System.arraycopy(data, Command.length + 2 + DataIn.length, bytes, 0, 2);
		this.Le = CommonConvert.bytesToShort(bytes);
		
		bytes = new byte[1];
		System.arraycopy(data, Command.length + 2 + DataIn.length + 2, bytes, 0, 1);
		this.EnableCancel = bytes[0];
	}
	@Override
	public byte[] toBytes() {
		byte[] bytes = new byte[size()];
		int donecount = 0;
		
		byte[] commandbytes = new byte[Command.length];
		System.arraycopy(Command, 0, bytes, 0, Command.length);
		donecount += Command.length;
		
		commandbytes = CommonConvert.shortToBytes(Lc);
		System.arraycopy(commandbytes, 0, bytes, donecount, commandbytes.length);
		donecount += 2;
		
		// only the first Lc bytes of DataIn are sent
		commandbytes = new byte[Lc];
		// Lc must lie between 0 and 300, or arraycopy throws. With Lc = 10, Le lands at 16, the
		// cancel flag at 18, and the packed content ends at 19.
		System.arraycopy(DataIn, 0, bytes, donecount, Lc);
		donecount += Lc;
		
		commandbytes = CommonConvert.shortToBytes(Le);
		System.arraycopy(commandbytes, 0, bytes, donecount, commandbytes.length);
		donecount += 2;
		
		commandbytes = new byte[1];
		commandbytes[0] = EnableCancel;
		System.arraycopy(commandbytes, 0, bytes, donecount, commandbytes.length);
		donecount += 1;
		
		// Bytes past the packed content are already zero in the new buffer, so the padding copy
		// only writes zeros. With Lc = 300 the content fills 309 bytes, and three zeros take it to
		// 312.
		int mod = donecount % 4;
		
		if(mod != 0){
			commandbytes = new byte[4 - mod];
			System.arraycopy(commandbytes, 0, bytes, donecount, commandbytes.length);
		}
		
		return bytes;
	}
}
