/*
 * Packs a 32-byte file name, four size bytes and a 16-byte version into a 52-byte record and reads
 * one back in the same order. size() is the plain sum with no rounding to four. A 30-byte name,
 * for example, gives a 50-byte record with no padding.
 */
package com.melmerio.vm20sdk.tms;

// 文件信息
public class I_TMSFileInfo {
	
	public byte[] fname = new byte[32];       // 文件名
    /**
     * Four raw bytes; nothing here decodes them as a number.
     */
    public byte[] fsize = new byte[4];
    public byte[] ver = new byte[16];
    
    public byte[] getFname() {
		return fname;
	}
    public byte[] getFsize() {
		return fsize;
	}
    public byte[] getVer() {
		return ver;
	}
	
	
	
    public void setFname(byte[] fname) {
		this.fname = fname;
	}
    /**
     * Stores the caller's array as is; its length feeds size() and the offsets.
     */
    public void setFsize(byte[] fsize) {
		this.fsize = fsize;
	}
    public void setVer(byte[] ver) {
		this.ver = ver;
	}
	
    public int size() {
    	int ret = 0;
    	ret += fname.length;
    	ret += fsize.length;
    	ret += ver.length;
        return ret;
    }
    
    public void  toBean(byte[] bytes){
        int off=0;
        
        // The input must be at least 52 bytes with the default arrays. Each field becomes a fresh
        // copy, which detaches arrays returned earlier by the getters.
        byte[] fname_new= new byte[fname.length];
        System.arraycopy(bytes,off,fname_new,0,fname_new.length);
        off+=fname_new.length;
        this.fname=fname_new;
        
        byte[] fsize_new = new byte[fsize.length];
        System.arraycopy(bytes,off,fsize_new,0,fsize_new.length);
        off+=fsize_new.length;
        this.fsize=fsize_new;
        
        byte[] ver_new = new byte[ver.length];
        System.arraycopy(bytes,off,ver_new,0,ver_new.length);
        off+=ver_new.length;
        this.ver = ver_new;
 
    }
    
    public byte[] toBytes(){
        // ret ends exactly at the version bytes, since there is no padding step.
        byte[] ret = new byte[this.size()];
        int off=0;
        
        byte[] fname_new= new byte[fname.length];
        fname_new= this.fname;
        System.arraycopy(fname_new, 0, ret, off, fname_new.length);
        off+=fname_new.length;
        
        byte[] fsize_new = new byte[fsize.length];
        fsize_new=  this.fsize;
        System.arraycopy(fsize_new, 0, ret, off, fsize_new.length);
        off+=fsize_new.length;
        
        byte[] ver_new = new byte[ver.length];
        ver_new= this.ver;
        System.arraycopy(ver_new, 0, ret, off, ver_new.length);
        off+=ver_new.length;
 
        return ret;
    }
	
}
