/*
 * Holds one configuration entry, made of a one-byte ID, a name, a version, and start and end
 * address bytes, and converts it to and from a flat record. The record's width follows the current
 * array lengths. With the default arrays it is 1 + 31 + 16 + 4 + 4 = 56 bytes, a multiple of four,
 * so no padding is added. All values stay raw bytes; no field is decoded as a number or text here.
 */
package com.melmerio.vm20sdk.tms;

// TMS配置文件信息
public class I_TMSConfigureInfo {
	public byte ID;
	/**
	 * Setters store the caller's array as is, so a name of another length shifts Version,
	 * StartAddr and EndAddr in both toBytes and toBean.
	 */
	public byte[] Name = new byte[31];
	public byte[] Version = new byte[16];
    public byte[] StartAddr = new byte[4];
    public byte[] EndAddr = new byte[4];
    
    
    public byte[] getEndAddr() {
		return EndAddr;
	}
	public byte getID() {
		return ID;
	}
	
    public byte[] getName() {
		return Name;
	}
	public byte[] getStartAddr() {
		return StartAddr;
	}
	public byte[] getVersion() {
		return Version;
	}
	public void setEndAddr(byte[] endAddr) {
		EndAddr = endAddr;
	}
	public void setID(byte id) {
		ID = id;
	}
    public void setName(byte[] name) {
		Name = name;
	}
    public void setStartAddr(byte[] startAddr) {
		StartAddr = startAddr;
	}
    public void setVersion(byte[] version) {
		Version = version;
	}
    
    public int size() {
    	int ret = 0;
    	ret += 1;
    	ret += Name.length;
    	ret += Version.length;
    	ret += StartAddr.length;
    	ret += EndAddr.length;
    	
    	   // Rounds up to a multiple of four: with a 30-byte Name the sum is 55, and size()
    	   // returns 56.
    	   if(ret%4!=0){
    		   ret=ret+(4-ret%4);
    	   }
        return ret;
    }
    
    public void  toBean(byte[] bytes){
        int off=0;
        
        // The input must hold at least the unpadded width (56 bytes by default) or
        // System.arraycopy throws; trailing pad bytes are not read.
        byte[] ID= new byte[1];
        System.arraycopy(bytes,off,ID,0,ID.length);
        off+=ID.length;
        this.ID=ID[0];
        
        byte[] Name_new = new byte[Name.length];
        System.arraycopy(bytes,off,Name_new,0,Name_new.length);
        off+=Name_new.length;
        // Each field gets a fresh array, so arrays returned earlier by the getters no longer track
        // this object.
        this.Name = Name_new;
        
        byte[] Version_new = new byte[Version.length];
        System.arraycopy(bytes,off,Version_new,0,Version_new.length);
        off+=Version_new.length;
        this.Version = Version_new;
        
        byte[] StartAddr_new = new byte[StartAddr.length];
        System.arraycopy(bytes,off,StartAddr_new,0,StartAddr_new.length);
        off+=StartAddr_new.length;
        this.StartAddr = StartAddr_new;
        
        byte[] EndAddr_new = new byte[EndAddr.length];
        System.arraycopy(bytes,off,EndAddr_new,0,EndAddr_new.length);
        off+=EndAddr_new.length;
        this.EndAddr = EndAddr_new;
 
    }
    
    public byte[] toBytes(){
        // ret is zero-filled, so the pad bytes at the end are zero either way.
        byte[] ret = new byte[this.size()];
        int off=0;
        
        byte[] ID= new byte[1];
        ID= new byte[]{this.ID};
        System.arraycopy(ID, 0, ret, off, ID.length);
        off+=ID.length;
        
        byte[] Name_new = new byte[Name.length];
        Name_new=this.Name;
        System.arraycopy(Name_new, 0, ret, off, Name_new.length);
        off+=Name_new.length;
        
        byte[] Version_new = new byte[Version.length];
        Version_new=this.Version;
        System.arraycopy(Version_new, 0, ret, off, Version_new.length);
        off+=Version_new.length;
        
        byte[] StartAddr_new = new byte[StartAddr.length];
        StartAddr_new=this.StartAddr;
        System.arraycopy(StartAddr_new, 0, ret, off, StartAddr_new.length);
        off+=StartAddr_new.length;
        
        byte[] EndAddr_new = new byte[EndAddr.length];
        EndAddr_new=this.EndAddr;
        System.arraycopy(EndAddr_new, 0, ret, off, EndAddr_new.length);
        off+=EndAddr_new.length;
        
        // Pads from the end of EndAddr up to size(); in the 55-byte example this adds one zero
        // byte.
        if(off%4!=0){
            int pad = 4-off%4;
            byte[] bPad = new byte[pad];
            System.arraycopy(bPad,0,ret,off,bPad.length);
            off += bPad.length;
        }
        return ret;
    }
	
}
