/*
 * Packs a file download request into a fixed byte layout and parses one back. The fields are a
 * name, a block count, a block size, a version, a file offset, a rate and a model field, each a
 * raw byte array copied end to end. With the default arrays they start at offsets 0, 32, 34, 36,
 * 52, 56 and 60 and end at 68, a multiple of four, so toBytes adds no padding. size, toBean and
 * toBytes all read widths from the current arrays, so the layout stays consistent only while the
 * setters keep those lengths. No field is converted to a number; the byte order of the two- and
 * four-byte fields is left to whoever fills them.
 */
package com.melmerio.vm20sdk.tms;

// 下载文件请求
public class I_TMSDownFileReq {
	public byte[] fname = new byte[32];
    /**
     * Two raw bytes; this class never reads them as an integer.
     */
    public byte[] blkNum = new byte[2];
    public byte[] blkSize = new byte[2];
    public byte[] ver = new byte[16];
    public byte[] foff = new byte[4];
    public byte[] rate = new byte[4];
    public byte[] PosModel = new byte[8];
    
    
    
    public byte[] getBlkNum() {
		return blkNum;
	}
    public byte[] getBlkSize() {
		return blkSize;
	}
    public byte[] getFname() {
		return fname;
	}
    public byte[] getFoff() {
		return foff;
	}
    public byte[] getPosModel() {
		return PosModel;
	}
    public byte[] getRate() {
		return rate;
	}
    public byte[] getVer() {
		return ver;
	}
	
	
	
    /**
     * Stores the caller's array without copying it or checking its length. A 3-byte array here
     * would move every later field by one and make size() 69 rounded up to 72.
     */
    public void setBlkNum(byte[] blkNum) {
		this.blkNum = blkNum;
	}
    public void setBlkSize(byte[] blkSize) {
		this.blkSize = blkSize;
	}
    public void setFname(byte[] fname) {
		this.fname = fname;
	}
    public void setFoff(byte[] foff) {
		this.foff = foff;
	}
    public void setPosModel(byte[] posModel) {
		PosModel = posModel;
	}
    public void setRate(byte[] rate) {
		this.rate = rate;
	}
    public void setVer(byte[] ver) {
		this.ver = ver;
	}
	
	public int size() {
    	int ret = 0;
    	ret += fname.length;
    	ret += blkNum.length;
    	ret += blkSize.length;
    	ret += ver.length;
    	ret += foff.length;
    	ret += rate.length;
    	ret += PosModel.length;
    	
        // The rounding only applies when a setter has changed a length, as in the 69 to 72 case.
        if(ret%4!=0){
            ret=ret+(4-ret%4);
        }
        return ret;
    }
    
    public void  toBean(byte[] bytes){
        int off=0;
      
        // The input must hold at least the 68 bytes of the default layout, or System.arraycopy
        // throws.
        byte[] fname_new= new byte[fname.length];
        System.arraycopy(bytes,off,fname_new,0,fname_new.length);
        off+=fname_new.length;
        // Replaces the field with a fresh copy, so arrays obtained earlier from the getters are
        // detached.
        this.fname=fname_new;
        
        byte[] blkNum_new = new byte[blkNum.length];
        System.arraycopy(bytes,off,blkNum_new,0,blkNum_new.length);
        off+=blkNum_new.length;
        this.blkNum=blkNum_new;
        
        byte[] blkSize_new = new byte[blkSize.length];
        System.arraycopy(bytes,off,blkSize_new,0,blkSize_new.length);
        off+=blkSize_new.length;
        this.blkSize = blkSize_new;
        
        byte[] ver_new = new byte[ver.length];
        System.arraycopy(bytes,off,ver_new,0,ver_new.length);
        off+=ver_new.length;
        this.ver = ver_new;
        
        
        byte[] foff_new = new byte[foff.length];
        System.arraycopy(bytes,off,foff_new,0,foff_new.length);
        off+=foff_new.length;
        this.foff = foff_new;
        
        byte[] rate_new = new byte[rate.length];
        System.arraycopy(bytes,off,rate_new,0,rate_new.length);
        off+=rate_new.length;
        this.rate = rate_new;
        
        byte[] PosModel_new = new byte[PosModel.length];
        System.arraycopy(bytes,off,PosModel_new,0,PosModel_new.length);
        off+=PosModel_new.length;
        this.PosModel = PosModel_new;
 
    }
    
    public byte[] toBytes(){
        byte[] ret = new byte[this.size()];
        int off=0;
        
        byte[] fname_new= new byte[fname.length];
        // Copies the stored array directly; ret is zero-filled, so any padding after PosModel
        // stays zero.
        fname_new= this.fname;
        System.arraycopy(fname_new, 0, ret, off, fname_new.length);
        off+=fname_new.length;
        
        byte[] blkNum_new = new byte[blkNum.length];
        blkNum_new= this.blkNum;
        System.arraycopy(blkNum_new, 0, ret, off, blkNum_new.length);
        off+=blkNum_new.length;
        
        byte[] blkSize_new = new byte[blkSize.length];
        blkSize_new=  this.blkSize;
        System.arraycopy(blkSize_new, 0, ret, off, blkSize_new.length);
        off+=blkSize_new.length;
        
        byte[] ver_new = new byte[ver.length];
        ver_new= this.ver;
        System.arraycopy(ver_new, 0, ret, off, ver_new.length);
        off+=ver_new.length;
        
        byte[] foff_new = new byte[foff.length];
        foff_new=  this.foff;
        System.arraycopy(foff_new, 0, ret, off, foff_new.length);
        off+=foff_new.length;
        
        byte[] rate_new = new byte[rate.length];
        rate_new= this.rate;
        System.arraycopy(rate_new, 0, ret, off, rate_new.length);
        off+=rate_new.length;
        
        byte[] PosModel_new = new byte[PosModel.length];
        PosModel_new=  this.PosModel;
        System.arraycopy(PosModel_new, 0, ret, off, PosModel_new.length);
        off+=PosModel_new.length;
       
        
        if(off%4!=0){
            int pad = 4-off%4;
            byte[] bPad = new byte[pad];
            System.arraycopy(bPad,0,ret,off,bPad.length);
            off += bPad.length;
        }
        return ret;
    }
}
