/*
 * Describes a file download response made of a name, an offset, a data length and a 2 KB data
 * block. It converts to and from a flat record of 32 + 4 + 4 + 2048 = 2088 bytes, already a
 * multiple of four. Every field is static, so all instances, the static accessors, toBean and
 * toBytes share one set of arrays. Parsing into one object changes what every other object
 * serializes.
 */
package com.melmerio.vm20sdk.tms;

// 下载文件返回
public class I_TMSDownFileResp {
	public static byte[] fname = new byte[32];
    public static byte[] foff = new byte[4];
    public static byte[] dataLen = new byte[4];
    /**
     * Always serialized and parsed at its full length; dataLen travels as four raw bytes and does
     * not limit how much of data is copied.
     */
    public static byte[] data = new byte[2*1024];
	
    public static byte[] getData() {
		return data;
	}
    public static byte[] getDataLen() {
		return dataLen;
	}
    public static byte[] getFname() {
		return fname;
	}
    public static byte[] getFoff() {
		return foff;
	}
    /**
     * Replacing data with an array of another length changes size() and the layout for every
     * instance.
     */
    public static void setData(byte[] data) {
		I_TMSDownFileResp.data = data;
	}
    public static void setDataLen(byte[] dataLen) {
		I_TMSDownFileResp.dataLen = dataLen;
	}
    public static void setFname(byte[] fname) {
		I_TMSDownFileResp.fname = fname;
	}
    public static void setFoff(byte[] foff) {
		I_TMSDownFileResp.foff = foff;
	}
	
	public int size() {
    	int ret = 0;
    	ret += fname.length;
    	ret += foff.length;
    	ret += dataLen.length;
    	ret += data.length;
    	
        if(ret%4!=0){
            ret=ret+(4-ret%4);
        }
        return ret;
    }
    
    public void  toBean(byte[] bytes){
        int off=0;
        
       
        
        // Needs at least 2088 input bytes with the default arrays, or System.arraycopy throws.
        byte[] fname_new= new byte[fname.length];
        System.arraycopy(bytes,off,fname_new,0,fname_new.length);
        off+=fname_new.length;
        // this.fname names the static field, so this assignment is seen through every instance.
        this.fname=fname_new;
        
        byte[] foff_new = new byte[foff.length];
        System.arraycopy(bytes,off,foff_new,0,foff_new.length);
        off+=foff_new.length;
        this.foff=foff_new;
        
        byte[] dataLen_new = new byte[dataLen.length];
        System.arraycopy(bytes,off,dataLen_new,0,dataLen_new.length);
        off+=dataLen_new.length;
        this.dataLen = dataLen_new;
        
        byte[] data_new = new byte[data.length];
        System.arraycopy(bytes,off,data_new,0,data_new.length);
        off+=data_new.length;
        this.data = data_new;
        
 
    }
    
    public byte[] toBytes(){
        // Built from the shared static arrays, so a toBean call on any instance changes what is
        // written here.
        byte[] ret = new byte[this.size()];
        int off=0;
        
        
        byte[] fname_new= new byte[fname.length];
        fname_new= this.fname;
        System.arraycopy(fname_new, 0, ret, off, fname_new.length);
        off+=fname_new.length;
        
        byte[] foff_new = new byte[foff.length];
        foff_new=  this.foff;
        System.arraycopy(foff_new, 0, ret, off, foff_new.length);
        off+=foff_new.length;
        
        byte[] dataLen_new = new byte[dataLen.length];
        dataLen_new= this.dataLen;
        System.arraycopy(dataLen_new, 0, ret, off, dataLen_new.length);
        off+=dataLen_new.length;
        
        byte[] data_new = new byte[data.length];
        data_new=  this.data;
        System.arraycopy(data_new, 0, ret, off, data_new.length);
        off+=data_new.length;
       
 
        
        if(off%4!=0){
            int pad = 4-off%4;
            byte[] bPad = new byte[pad];
            System.arraycopy(bPad,0,ret,off,bPad.length);
            off += bPad.length;
        }
        return ret;
    }
	
}
