/*
 * Provides C-style memory and string helpers over byte arrays, where a zero byte ends a string and
 * copies land at the start of the destination unless an offset is given. The strcmp, strcat and
 * strcpy forms measure with strlen, and string arguments become bytes through CommonConvert or
 * String.getBytes. strstr and strtok share the static TOKBUF as their working buffer, so the state
 * one call leaves is seen by the next.
 */
package com.melmerio.vm20sdk.utils;

public class ByteUtils {
	public static String HEXTAG = "/x";
	/**
	 * True for null, for a zero-length array and for an array of only zero bytes.
	 */
	public static boolean isByteEmpty(byte[] btye){
		if(btye==null)return true;
		int empty = 0;
		for(int i=0;i<btye.length;i++){
			if(btye[i]==(byte)0x00) empty++;
		}
		if(empty==btye.length) return true;
		return false;
	}
	/**
	 * Compares the first len bytes as unsigned values, so 0x80 ranks above 0x7F. Null ranks below
	 * non-null, and an array shorter than len ranks below one that is not; if both are short, the
	 * out-of-range read is caught and gives 1.
	 */
	public static int memcmp(byte[] b1,byte[] b2,int len){
		int i=0;
		if(b1==null&&b2==null) return 0;
		if(b1==null&&b2!=null) return -1;
		if(b1!=null&&b2==null) return 1;
		if(b1.length<len&&b2.length>=len) return -1;
		if(b1.length>=len&&b2.length<len) return 1;
		try{
		for(i=0;i<len;i++){
			if((b1[i]&0xFF)>(b2[i]&0xFF)) return 1;
			if((b1[i]&0xFF)<(b2[i]&0xFF)) return -1;
		}
		return 0;
	}catch(Exception e){
		return 1;
	}
	}
	
	/**
	 * The length test counts characters of the hex string, while the loop compares decoded bytes;
	 * any exception in the loop returns 1.
	 */
	public static int memcmpHex(byte[] b1,String b2,int len){
		int i=0;
		if(b1==null&&b2==null) return 0;
		if(b1==null&&b2!=null) return -1;
		if(b1!=null&&b2==null) return 1;
		if(b1.length<len&&b2.length()>=len) return -1;
		if(b1.length>=len&&b2.length()<len) return 1;
		
		byte[] b2b = CommonConvert.hexStringToByte(b2);
		try{
		for(i=0;i<len;i++){
			if((b1[i]&0xFF)>(b2b[i]&0xFF)) return 1;
			if((b1[i]&0xFF)<(b2b[i]&0xFF)) return -1;
		}
		return 0;
	}catch(Exception e){
		return 1;
	}
	}

	public static void memcpy(byte[] b1,byte[] b2,int len){
		System.arraycopy(b2,0,b1,0,len);
	}
	/**
	 * At most len decoded bytes go to the start of b1; a shorter decode leaves the rest of b1
	 * unchanged.
	 */
	public static void memcpyHex(byte[] b1,String sb2,int len){
		byte[] b2 = CommonConvert.hexStringToByte(sb2);
		if(b2.length<len)
			System.arraycopy(b2,0,b1,0,b2.length);
		else
			System.arraycopy(b2, 0, b1, 0, len);
	}
	public static void memcpyHex(byte[] b1,String sb2,String from,String to,int len){
		byte[] b2 = CommonConvert.hexStringToByte(StringUtils.replace(sb2, from, to));
		if(b2.length<len)
			System.arraycopy(b2,0,b1,0,b2.length);
		else
			System.arraycopy(b2, 0, b1, 0, len);
	}
	public static void memcpy(byte[] b1,byte[] b2){
		memcpy(b1,b2,b2.length);
	}
	public static void memcpy(byte[] b1,String b2,int len){
		byte[] b2b=CommonConvert.StringToBytes(b2);
		System.arraycopy(b2b,0,b1,0,len);
	}
	public static void memcpy(byte[] b1,String b2){
		byte[] b2b=CommonConvert.StringToBytes(b2);
		memcpy(b1,b2b,b2b.length);
	}
	public static void memset(byte[] b1,int start,char c,int len){
		for(int i=start;i<(start+len);i++){
			b1[i] = (byte)c;
		}
	}
	public static void memset(byte[] b1,char c,int len){
		memset(b1,0,c,len);
	}
	
	public static void memset(byte[] b1,int start,int c,int len){
		for(int i=start;i<(start+len);i++){
			b1[i] = (byte)c;
		}
	}
	public static void memset(byte[] b1,int c,int len){
		memset(b1,0,c,len);
	}
	/**
	 * When one side is null the other array itself is returned, not a copy.
	 */
	public static byte[] mergeByte(byte[] b1,byte[] b2){
		if(b1==null) return b2;
		if(b2==null) return b1;
		byte[] tmp = new byte[b1.length+b2.length];
		System.arraycopy(b1, 0, tmp, 0, b1.length);
		System.arraycopy(b2, 0, tmp, b1.length, b2.length);
		return tmp;
	}
	/**
	 * Holds the unread rest of the strtok input between calls; strstr also replaces it with its
	 * haystack.
	 */
	public static byte[] TOKBUF=null;
	public static void strcat(byte[] b1,byte[] b2){
		// Appends b2, up to its first zero byte, at b1's first zero byte; b1 needs room for both.
		System.arraycopy(b2,0,b1,strlen(b1),strlen(b2));
	}
	public static void strcat(byte[] b1,String b2){
		int l1 = strlen(b1);
		byte[] b2b= CommonConvert.StringToBytes(b2);
		System.arraycopy(b2b,0,b1,l1,b2b.length);
	}
	public static byte[] strchr(byte[] b1,char B2){
		byte[] tmp = null;
		for(int i=0;i<b1.length;i++){
			// The byte is sign-extended before comparing, so bytes from 0x80 up never equal a
			// char.
			if(b1[i]==B2){
				tmp = subBytes(b1,i);
				return tmp;
			}
		}
		return null;
	}
	public static byte[] strchr(byte[] b1,char B2,byte[] pos){
		byte[] tmp = null;
		for(int i=0;i<b1.length;i++){
			if(b1[i]==B2){
				memcpy(pos,CommonConvert.intToBytes(i));
				tmp = subBytes(b1,i);
				return tmp;
			}
		}
		return null;
	}
	public static byte[] strchr(byte[] b1,char B2,int[] pos){
		byte[] tmp = null;
		for(int i=0;i<b1.length;i++){
			if(b1[i]==B2){
				// For "ab,c" and ',' this sets pos[0] to 3 and returns "ab,", the prefix through
				// the match.
				pos[0] = i+1;
				tmp = subBytes(b1,0,i+1);
				return tmp;
			}
		}
		return null;
	}
	public static int strcmp(byte[] b1,byte[] b2){
		if(b1==null&&b2==null) return 0;
		if(b1==null&&b2!=null) return -1;
		if(b1!=null&&b2==null) return 1;
		int l1 = strlen(b1);
		int l2 = strlen(b2);
		// Scans signed bytes up to the longer strlen. Reading past the shorter array throws, and
		// the catch ranks the shorter string lower, so "ab" against "abc" gives -1.
		int len = l1>l2?l1:l2;
		try{
		for(int i=0;i<len;i++){
			if(b1[i]>b2[i]) return 1;
			if(b1[i]<b2[i]) return -1;
		}
		return 0;
		}catch(Exception e){
			if(l1>l2) return 1;
			return -1;
		}
	}
	public static int strcmp(byte[] b1,String b2){
		return strcmp(b1,CommonConvert.StringToBytes(b2));
	}
	public static void strcpy(byte[] b1,byte[] b2,int len){
		System.arraycopy(b2,0,b1,0,len);
	}
	public static byte[] subBytes(byte[] bytes,int offset,int len){
		byte[] tmp;
		tmp = new byte[len];
		for(int i = offset;i<(offset+len);i++){
			tmp[i-offset]=bytes[i];
		}
		return tmp;
	}
	public static String subBytesToString(byte[] bytes,int offset,int len){
		byte[] tmp;
		tmp = new byte[len];
		for(int i = offset;i<(offset+len);i++){
			tmp[i-offset]=bytes[i];
		}
		return new String(tmp);
	}
	public static byte[] subBytes(byte[] bytes,int offset){
		return subBytes(bytes,offset,bytes.length-offset);
	}
	public static void strcpy(byte[] b1,byte[] b2){
		int len = strlen(b2);
		memcpy(b1,b2,len);
	}
	public static void strcpy(byte[] b1,String b2,int len){
		memcpy(b1,b2,len);
	}
	public static void strcpy(byte[] b1,String b2){
		memcpy(b1,b2);
	}
	public static int strlen(byte[] b1){
		if(isByteEmpty(b1)) return 0;
		// Returns the index of the first zero byte, or the full length when there is none.
		for(int i=0;i<b1.length;i++){
			if(b1[i]==0x00) return i;
		}
		return b1.length;
	}
	public static int strlen(byte[] b1,int offset){
		b1=subBytes(b1,offset);
		if(isByteEmpty(b1)) return 0;
		for(int i=0;i<b1.length;i++){
			if(b1[i]==0x00) return i;
		}
		return b1.length;
	}
	public static void strcpy(byte[] dest,int offset,byte[] src,int from,int len){
		System.arraycopy(src, from, dest, offset, len);
	}
	public static void memcpy(byte[] dest,int offset,byte[] src,int from,int len){
		System.arraycopy(src, from, dest, offset, len);
	}
	public static void strcpy(byte[] dest,int offset,String src,int from,int len){
		// A source containing HEXTAG has every marker removed and the rest decoded as hex;
		// otherwise the platform default charset is used. from and len index into those bytes.
		if(src.indexOf(HEXTAG)>=0){
			byte[] bsrc = CommonConvert.hexStringToByte(StringUtils.replace(src, HEXTAG, ""));
			System.arraycopy(bsrc, from, dest, offset, len);
		}else{
			byte[] bsrc = src.getBytes();
			System.arraycopy(bsrc, from, dest, offset, len);
		}
	}
	public static void memcpy(byte[] dest,int offset,String src,int from,int len){
		if(src.indexOf(HEXTAG)>=0){
			byte[] bsrc = CommonConvert.hexStringToByte(StringUtils.replace(src, HEXTAG, ""));
			System.arraycopy(bsrc, from, dest, offset, len);
		}else{
			byte[] bsrc = src.getBytes();
			System.arraycopy(bsrc, from, dest, offset, len);
		}
	}
	public static String subBytesToString(byte[] bytes,int offset){
		return new String(subBytes(bytes,offset));
	}
	/**
	 * Returns the haystack from the first match to its end, or null; the needle is compared as its
	 * default-charset bytes.
	 */
	public static byte[] strstr(byte[] haystack,String needle){
		byte[] tmp = null;
		if(haystack==null||needle.length()==0||haystack.length<needle.length()) return null;
		TOKBUF = haystack;
		for(int i=0;i<=TOKBUF.length-needle.length();i++){
			if(memcmp(subBytes(TOKBUF, i,needle.length()),needle.getBytes(),needle.length())==0){
				tmp = subBytes(TOKBUF, i,TOKBUF.length-i);
				break;
			}
		}
		return tmp;
	}
	/**
	 * A non-null ip starts a new scan, and null continues on TOKBUF. Leading delimiters are
	 * dropped one at a time, and a token is returned without its delimiter, which stays at the
	 * head of TOKBUF for the next call. For "a,b" and ",", the calls return "a", then "b" with
	 * TOKBUF set to null, then null.
	 */
	public static byte[] strtok(byte[] ip,String str){
		byte[] tmp = null;
		if(ip!=null){
			TOKBUF = ip;
		}
		if(ip==null&&TOKBUF==null) return null;
		int len = 0;
		for(int i=0;i<TOKBUF.length;i++){
			boolean flag=true;
			int sp=0;
			while(true){
				if(sp<str.length())
					if(TOKBUF[i]==str.charAt(sp)){
						flag=false;
						if(i==0) len=1;
						else len=i;
						byte[] temp = subBytes(TOKBUF,0,len);
						TOKBUF = subBytes(TOKBUF, len);
						//判断如果tmp的第一个字节是分割字符就继续取
						for(int x=0;x<str.length();x++){
							if(temp[0]==str.charAt(x)){
								i--;
								len=0;
								break;
							}
						}
						tmp = temp;
						break;
					}
					if(!flag||sp>=str.length())break;
					else sp++;
			}
			if(len!=0) break;
			
		}
		// With no delimiter left, the whole remainder, possibly empty, is the last token.
		if(len==0){
			tmp=TOKBUF;
			TOKBUF = null;
		}
		return tmp;
	}
	public static boolean isdigit(byte b){
		if(b>='0'&&b<='9') return true;
		return false;
	}
	
}
