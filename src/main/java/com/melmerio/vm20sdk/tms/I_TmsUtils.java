/*
 * Static helpers for moving data between Java strings and raw byte buffers. They cover hex and BCD
 * packing, little-endian integer packing, amounts with two implied decimals, C-style string
 * routines over zero-terminated byte arrays, and reading or rewriting keys in INI-style files.
 * BytesToString, StringToBytes(String) and the helpers built on them use the static encoding
 * field, which setEncoding changes for every later caller. strtok keeps its unread input in the
 * static TOKBUF between calls, so a split starts with a non-null buffer and continues with null,
 * and two splits running at once disturb each other.
 */
package com.melmerio.vm20sdk.tms;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class I_TmsUtils {
	
	public static String HEXTAG = "/x";
	/**
	 * Remainder of the buffer being split by strtok; set when strtok gets a non-null buffer and
	 * set to null when the last token is handed out.
	 */
	public static byte[] TOKBUF;
	/**
	 * Charset name shared by every caller of BytesToString, StringToBytes(String), FillStr,
	 * strcat(byte[],String) and the String overloads of memcpy and strcpy that take no offsets.
	 */
	private static String encoding = "GBK";
	/**
	 * 换行符
	 */
	public static final String LINE_SEPARATOR = System
			.getProperty("line.separator");
	/**
	 * Alignment keys compared case-insensitively by ascStringToBCD and the bcdToASCString
	 * overloads; any other value, including null, acts as left alignment.
	 */
	public static String ALIGN_LEFT = "left";
	public static String ALIGN_RIGHT = "right";
	
	/**
	 * Unpacks the BCD digits, parses them as a decimal int to drop leading zeros, left-pads to at
	 * least three digits and puts a point before the last two. Bytes 00 00 12 34 give "1234" and
	 * then "12.34"; a single byte 05 gives "5", "005" and then "0.05". Nibbles A-F, or a value
	 * above Integer.MAX_VALUE, make parseInt throw NumberFormatException.
	 */
	public static String BCDFToAmtConvert(byte[] bcdAmt)
	{
		String strTemp = null;
		String strAmount = String.valueOf(Integer.parseInt(bcdToASCString(bcdAmt)));
		int i;
		if(strAmount.length() < 3)
		{
			strTemp = strAmount;
			for(i = 0; i < (3 - strAmount.length()); i++)
				strTemp = "0" + strTemp;
			strAmount = strTemp;
		} 
		strTemp = strAmount.substring(0, strAmount.length()-2) + "." + strAmount.substring(strAmount.length() - 2, strAmount.length());
		return strTemp;
	}
	
	/**
	 * Decodes with the shared encoding; returns null only when that charset name is not supported.
	 */
	public static String BytesToString(byte[] byteValue)
    {
    	try {
			return new String(byteValue,encoding);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
    	return null;
    }
    /**
     * 填充数据
     * @param s
     * @param fillChar
     * @param totalLen
     */
    public static byte[] FillStr(String s, char fillChar, int totalLen){
    	// Pads on the left up to totalLen characters, e.g. "42" with '0' and 5 gives "00042"; a
    	// longer string is kept whole, not cut. Length counts chars, so with a multi-byte encoding
    	// the returned array can be longer than totalLen.
    	if(totalLen > s.length())
    	{
    		int fillLen = totalLen - s.length();
    		for(int i = 0 ; i < fillLen; i++)
    			s = fillChar + s;
    	}
    	return StringToBytes(s);
    }
    
    /**
     * Same formatting as BCDFToAmtConvert but from decimal text, e.g. "000150" becomes "150" and
     * then "1.50".
     */
    public static String StringFToAmtConvert(String strAmt){
    	String strAmount = String.valueOf(Integer.parseInt(strAmt));
    	int i;
    	String strTemp;
    	if(strAmount.length() < 3)
		{
			strTemp = strAmount;
			for(i = 0; i < (3 - strAmount.length()); i++)
				strTemp = "0" + strTemp;
			strAmount = strTemp;
		}
    	strTemp = strAmount.substring(0, strAmount.length()-2) + "." + strAmount.substring(strAmount.length() - 2, strAmount.length());
    	return strTemp;
    }
    
    /**
    * <p>Discription:[字符串转换为字节数组,byte[]]</p>
    * @param str
    * @return
    */
    public static byte[] StringToBytes(String str) {
        try {
            // Encodes with the shared encoding; returns null when that charset name is not
            // supported.
            return str.getBytes(encoding);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * 超时定时器
     * @param startval  开始时间
     * @param vtimeout  时耗
     * @return 1 为超时
     *         0 为非超时
     */
    public static int TimerCheck_Api(int startval, int vtimeout){
       // Returns 1 once at least vtimeout milliseconds have passed since startval, which must come
       // from an earlier TimerSet_Api call. The mask clears the sign bit, so a timeout of -1
       // becomes 2147483647 ms. The int subtraction wraps, so elapsed time stays right across the
       // rollover of the 32-bit reading while it is below 2^31 ms.
       int tempval, result = 0;
       tempval = TimerSet_Api();//获取当前时间
       if ((tempval - startval) >= (vtimeout & 0X7fffffff))//计算时耗并与设定的vtimeout做比较  
           result = 1;
       return  result;
    }

    /**
     * 当前时间
     * @return 当前时间
     */
    public static int TimerSet_Api()
    {
        int real;
        // The cast keeps only the low 32 bits of the epoch milliseconds, so the value may be
        // negative and only the difference between two readings means anything.
        real = (int)System.currentTimeMillis(); //获取当前时间到 1970.1.1 的开销
        return real;
    }
    
    /**
     * <p>Discription:[ASCII字符串转BCD]</p>
     * @param ascString 待转字符串
     * @param align
     * @return
     */
    public static byte[] ascStringToBCD(String ascString, String align) {
    	int tmp;
    	byte[] bcdByte;

    	// Odd-length input is padded to whole bytes: right alignment adds a leading zero and any
    	// other align a trailing one, so "123" gives 01 23 right-aligned and 12 30 otherwise.
    	if ( (ascString.length() % 2) == 1) {
    	  if (ALIGN_RIGHT.equalsIgnoreCase(align)) {
    	    ascString = "0" + ascString;
    	  }
    	  else {
    	    ascString = ascString + "0";
    	  }
    	}

    	bcdByte = new byte[ascString.length() / 2];

    	for (int i = 0; i < ascString.length(); i++) {
    		// A pair is parsed in hex once its second character is reached, so letters A-F pass as
    		// well as digits; any other character throws NumberFormatException.
    		if ( (i % 2) == 1) {
    			tmp = Integer.parseInt(ascString.substring(i - 1, i + 1), 16);

    			// Values above 0x7f are moved into the signed byte range, e.g. "FF" gives 255 -
    			// 256 = -1.
    			if (tmp <= 0x7f) {
    				bcdByte[i / 2] = (byte) tmp;
    			}
    			else {
    				bcdByte[i / 2] = (byte) (tmp - 0x100);
    			}
    		}
    	}
    	return bcdByte;  
    }
    
    /**
     * Expands each byte into two characters, high nibble first. Nibbles 0-9 add 0x30 to become
     * '0'-'9' and 10-15 add 55 to become 'A'-'F', so 0x1A gives "1A". The ASCII bytes are turned
     * into a String with the platform default charset.
     */
    public static String bcdToASCString(byte srcByte[]) {

        byte dstByte[] = new byte[srcByte.length*2];

        for(int i = 0; i < srcByte.length; i++) {
            dstByte[i * 2] = (byte)((srcByte[i] & 0xf0) >> 4 & 0x0f);
            dstByte[i * 2] = (byte) ((dstByte[i*2] > 9) ? (dstByte[i*2] + 55) : (dstByte[i*2] + 0x30));

            dstByte[i * 2 + 1] = (byte)(srcByte[i] & 0x0f);
            dstByte[i * 2 + 1] = (byte) ((dstByte[i*2 + 1] > 9) ? (dstByte[i*2 + 1] + 55) : (dstByte[i*2 + 1] + 0x30));
        }

        return new String(dstByte);
    }
    
    /**
     * Reads the hex text of the bytes as a decimal number, so packed BCD 12 34 gives the int 1234.
     * A nibble A-F or a value above Integer.MAX_VALUE throws NumberFormatException.
     */
    public static int bcdToINT(byte[]data){
    	byte[] temp = data;
    	String hex = bytes2HexString(temp);
    	int force = Integer.parseInt(hex);
    	return force;
    }
    
    public static byte[] binaryStringToBytes(String s) {
        // Each group of eight '0'/'1' characters becomes one byte, most significant bit first,
        // e.g. "0000000111111111" gives 01 FF. A length that is not a multiple of eight makes
        // substring throw on the last partial group.
        byte[] bytes = new byte[s.length() / 8];
        for (int i = 0; i < s.length(); i += 8) {
            String str = s.substring(i, i + 8);
            int v = Integer.parseInt(str, 2);
            bytes[i / 8] = new Integer(v).byteValue();
        }
        return bytes;
    }
    /**
     * 
     * Description:[字节数组拷贝到指定长度的字节数组]
     * @param source
     * @param des
     * @return
     */
    public static byte[] buildByteArray(byte[]source ,byte[]des){
	  	// Copies as many leading bytes as fit, the shorter of the two lengths, and returns des
	  	// itself; the rest of des keeps its old contents.
	  	int len=0;
        len= source.length;
        if(source.length>des.length){
 	       len=des.length;
        }
       System.arraycopy(source, 0, des, 0, len);
       return des;
    }
    
    /**
    * <p>Discription:[将一个byte转换成一个十六进制数]</p>
    * @param b
    * @return
    */
    public static String byte2HexString(byte b)  
    {  
    	// Masking to 0-255 stops negative bytes from being sign-extended, so -1 gives "FF" and 5
    	// gives "05".
    	String hex = Integer.toHexString(b & 0xFF);  
    	if(hex.length() == 1){hex = '0' + hex;}
    	String ret = ""+hex.toUpperCase();
    	return ret;
    }  
    /**
     * <p>Discription:[转换成16进制字符串]</p>
     * @param b
     * @return
     */
    public static String bytes2HexString(byte[] b) {    
        // Joins the two-character uppercase form of every byte in order; an empty array gives "".
        String ret = "";    
        for (int i = 0; i < b.length; i++) {   
            String hex = Integer.toHexString(b[i] & 0xFF);    
            if (hex.length() == 1) {    
                hex = '0' + hex;    
            }    
            ret += hex.toUpperCase();    
        }    
        return ret;    
    }    
	/**
	 * <p>Discription:[转换成16进制字符串]</p>
	 * @param src
	 * @return
	 */
    public static String bytesToHexString(byte[] src){   
        // Same text as bytes2HexString, built in one buffer instead of by repeated concatenation.
        StringBuffer stringBuilder = new StringBuffer(src.length);   
        for (int i = 0; i < src.length; i++) {   
            String hv = Integer.toHexString(src[i] & 0xFF);   
            if (hv.length() < 2) {   
                stringBuilder.append(0);   
            }   
            stringBuilder.append(hv.toUpperCase());   
        }   
        return stringBuilder.toString();   
    }   
    
    public static int bytesToInt(byte[] b) {
          // Little-endian: b[0] is the lowest byte, so 78 56 34 12 gives 0x12345678. Null or any
          // length other than four returns 0, the same as four zero bytes.
          if(b==null||b.length!=4){return 0;}
          int a = 0;
          int r = 0;
          for(int i=0; i<b.length; i++){
              a = b[i];
              // Turns the signed byte into 0-255 so that the OR does not fill the upper bits
              // through sign extension.
              a = a<0?a+256:a;
              r |= a << 8*i;
          }
          return r;
    }
    
    /**
     * <p>Discription:[字节转换为整数值]</p>
     * @param byteNum
     * @return
     */
    public static int bytesToIntValue(byte[] byteNum){
    	// Decodes the bytes as text with the shared encoding and parses it as decimal, so the
    	// ASCII bytes of "123" give 123; spaces or non-digits throw NumberFormatException.
    	byte[] tmp=byteNum;
		return Integer.valueOf(BytesToString(tmp));
    }
    
    public static long bytesToLong(byte[] b){
        // Same four-byte little-endian decoding as bytesToInt. The value is built in an int and
        // widened on return, so FF FF FF FF gives -1.
        if(b==null||b.length!=4){return 0;}
        int a = 0;
        int r = 0;
        for(int i=0; i<b.length; i++){
            a = b[i];
            a = a<0?a+256:a;
            r |= a << 8*i;
        }
        return r;
    }
    
    public static short bytesToShort(byte[] b){
        if(b==null||b.length!=2){return 0;}
        // b[0] is the low byte and is masked to stop sign extension, while b[1] gives the high
        // byte, so 34 12 gives 0x1234; null or any length other than two gives 0.
        return (short) ((b[1] << 8) | b[0] & 0xff);
    }
    public static String bytesToString(byte[] bytes,String charset){
  	  // Null gives null. Otherwise the whole array is decoded, and an unknown charset gives ""
  	  // through the five-argument overload.
  	  if(bytes==null){return null;}
  	  return bytesToString(bytes, 0, bytes.length, charset);
   }
    public static String bytesToStringTerminalByZero(byte[] bytes, int fromindex, int maxBytSize){
    	
    	// Reads a C-style string from a fixed-size field: decoding stops at the first zero byte
    	// within maxBytSize bytes, or covers the whole field if there is none. E.g. 41 42 00 43
    	// with fromindex 0 and size 4 gives "AB". The platform default charset is used, and the
    	// field must lie inside the array.
    	if(bytes[fromindex]==(byte)0x00)
    		return "";
    	
    	int toindex = fromindex+maxBytSize;   	
    	int endindex = toindex;
    	for(int i=fromindex;i<toindex;i++)
    	{
    		if(bytes[i]==(byte)0x00){
    			endindex = i;
    			break;
    		}
    	}
      	return new String(bytes,fromindex,endindex-fromindex);
    }
    public static boolean containsSeparator(String uri) {
        return uri.indexOf('\\') >= 0 || uri.indexOf('/') >= 0;
      }
    
    
    public static String getCanonicalPath(String path) {
        // Only turns backslashes into forward slashes; nothing else is normalised.
        return path.replace('\\', '/');
      }

    
    public static String getEncoding() {
		return encoding;
	}
    
    /**
     * 返回第一行的内容
     * @param str
     * @return
     */
    public static String getFirstLine(String str){
    	// Returns the text before the first newline. A newline at index 0 leaves the whole string
    	// unchanged, because only pos > 0 cuts it, and a carriage return before the newline stays
    	// in the result.
    	if (str == null || str.length() == 0) {
            return "";
        } else {
            int pos = str.indexOf("\n");
            if (pos > 0) {
            	str = str.substring(0, pos);
            }
        }
        return str;
    }
    
    /**
     * 从INI文件获取value
     * @param iniFileName
     * @param sectionName
     * @param keyname
     * @param defaultvalue
     * @return
     * @throws IOException
     */
    public static String getValue(String iniFileName, String sectionName,
    		   String keyname, String defaultvalue)
    	    throws IOException {

    	// Reads line by line: each line is trimmed and cut at its first ';', and a bracketed line
    	// switches the current section. The first matching key in that section wins and keys
    	// compare case-insensitively; otherwise defaultvalue is returned. The finally block closes
    	// the reader on every path.
    	boolean isSection = false;
    	String row = null;
    	BufferedReader bread = new BufferedReader(new FileReader(iniFileName));
    	try {
    	 while ((row = bread.readLine()) != null) {
    	  row = row.trim();
    	  row = row.split("[;]")[0];//过滤注释信息
    	  Pattern secPattern = Pattern.compile("\\[\\s*.*\\s*\\]");
    	  Matcher secMatcher = secPattern.matcher(row);
    	  if (secMatcher.matches()) {
    	   // sectionName is put into a regular expression as given, so it matches as a pattern,
    	   // and section names compare case-sensitively.
    	   isSection = Pattern.compile("\\[\\s*" + sectionName + "\\s*\\]")
    	     .matcher(row).matches();
    	  }
    	  if (isSection) {
    	   row=row.trim();
    	   // Splitting on '=' picks the case. "key" and "key=" both leave one element and give "".
    	   // "key = v" gives "v". With more '=' the value is everything after the first one, so
    	   // "url=a=b" gives "a=b".
    	   String[]kv=row.split("=");
    	   if(kv.length==1){
    		   if (kv[0].trim().equalsIgnoreCase(keyname)) {
    			   // 键存在但值为空
    			   return "";
    		   }
    	   }
    	   else if(kv.length==2){
    		   if (kv[0].trim().equalsIgnoreCase(keyname)) {
    			   return kv[1].trim();
    		   }
    	   }
    	   else if(kv.length>2){
    		   if (kv[0].trim().equalsIgnoreCase(keyname)) {
    			   row=row.substring(row.indexOf("=")+1);
    			   return row.trim();
    		   }
    	   }
    	  }
    	 }
    	} finally {
    	 bread.close();
    	}
    	return defaultvalue;
    } 
    public static String hexDump(byte data) {
    	int size = 2;
        char[] data2 = new char[size];
 
        // Splits the byte into high and low nibbles and maps each through Character.forDigit in
        // base 16, uppercased, so 0x3C gives "3C". The 0xff mask keeps negative bytes in range.
        int temp = data & 0xff;
        int i = temp >> 4;
        data2[0] = (char) i;
        data2[0] = Character.toUpperCase(Character.forDigit(data2[0], 16));
 
        i = temp - (i << 4);
        data2[1] = (char) i;
        data2[1] = Character.toUpperCase(Character.forDigit(data2[1], 16));
 
        return new String(data2);
    }
	public static byte[] hexStringToByte(String hex) {
		// Each pair of hex characters becomes one byte through uniteBytes, so "1A2B" gives 1A 2B;
		// an odd trailing character is ignored because the loop runs length/2 times.
		byte[] baKeyword = new byte[hex.length() / 2];
		byte[] bTemp = hex.getBytes();
		for (int i = 0; i < hex.length() / 2; i++) {
			baKeyword[i] = uniteBytes(bTemp[2 * i], bTemp[2 * i + 1]);
		}
		return baKeyword;
	}
	public static byte[] intToBytes( int integer ){ 
	       // Little-endian: byteArray[0] holds the lowest eight bits, so 0x12345678 gives 78 56 34
	       // 12, the layout bytesToInt reads back.
	       int byte_num = (Integer.SIZE/Byte.SIZE);
	       byte[] byteArray = new byte[byte_num];
	 
	       for (int n = 0; n < byte_num; n++)
	           byteArray[n] = (byte) (integer >> (8*n) & 0xff);
	 
	       return byteArray;	       
	}
	/**
	 * <p>Discription:[判断Byte数组是否为空]</p>
	 * @param byteBuffer
	 * @return
	 */
	public static boolean isByteEmpty(byte[] byteBuffer){

	  // Null, a zero-length array and an array of only zero bytes all count as empty.
	  if (byteBuffer == null) return true;
	  int       count   = 0;

	  for (int i = 0; i < byteBuffer.length; i++)
	  {
	    if (byteBuffer[i] == 0) count++;
	  }
	  if (count == byteBuffer.length)
	  {
	    return true;
	  }
	  else
	  {
	     return false;
	  }
	}
	
	public static byte[] longToBytes( long integer ){ 
		 	// 只取低4个字节
		 	int byte_num = 4; 
		    // Same layout as intToBytes, so 0x100000001L gives 01 00 00 00.
		    byte[] byteArray = new byte[byte_num]; 
			for (int n = 0; n < byte_num; n++) 
				byteArray[n] = (byte) (integer >> (8*n) & 0xff);
			return byteArray;
	}
	
	
		/**
		 * <p>Discription:[MAC校验]</p>
		 * @param buf
		 * @param start
		 * @param end
		 * @return
		 */
	public static String mac(byte buf[], int start, int end){
    	
    	// XORs bytes start through end-1 into an 8-byte block, folding each at its absolute index
    	// modulo 8, and renders the block as 16 uppercase hex characters. The same data placed at
    	// another start lands in other block positions. start equal to end gives sixteen zeros.
    	byte tmp[] = new byte[8];
    	int i;
    	
    	for(i=start;i<end;i++){
    		tmp[i%8]^= buf[i];
    	}
    	return hexDump(tmp).toUpperCase();
	}
	
	public static int memcmp(byte[] str1, byte[] str2, int size){
		 // Two nulls are equal and a null first array sorts first. When only one array is shorter
		 // than size, that one sorts first. Otherwise bytes compare unsigned, so 0x80 is greater
		 // than 0x7f, and the first difference decides.
		 if (str1 == null && str2 == null){
		   return 0;
		 }else if((str1 == null && str2 !=null) || (str1.length < size && str2.length >= size)){
		   return -1;
		 }else if(str2 == null || (str1.length >= size && str2.length < size)){
		   return 1;
		 }
		 // When both arrays are shorter than size and equal up to the shorter length, the index
		 // exception is caught and 1 is returned.
		 try{
		   for (int i = 0; i < size; i++)
		   {
		     if ((str1[i] & 0xFF) > (str2[i] & 0xFF)) return 1;
		     if ((str1[i] & 0xFF) < (str2[i] & 0xFF)) return -1;
		   }
		   return 0;
		 }catch(Exception e){
			 return 1;
		 }
	}
	
	public static void memcpy(byte[] str1, byte[] str2,int size)
	{
	  // The first array is the destination, as in C.
	  System.arraycopy(str2, 0, str1, 0, size);
	}
	
	/**
	   * <p>Discription:[字符串拷贝16进制]</p>
	   * @param str1
	   * @param str2
	   * @param from
	   * @param to
	   * @param size
	   */
	public static void memcpyHex(byte[] str1, String str2,String from, String to, int size)
	  {
	    // Applies the text replacement first, then decodes hex pairs and copies at most size
	    // bytes. E.g. "12 34" with from " " and to "" writes 12 34.
	    str2 = replace(str2,from,to);
	    byte[] byteBuffer = hexStringToByte(str2);
	    System.arraycopy(byteBuffer, 0, str1, 0, (byteBuffer.length < size) ? byteBuffer.length : size);
	  }
	
	/**
     * <p>Discription:[内存赋值]</p>
     * @param srcBytes
     * @param pos
     * @param value
     * @param size
     */
    public static void memset(byte[] srcBytes, int pos, char value, int size)
    {
      // Writes the low eight bits of value into size bytes starting at pos; pos+size must not pass
      // the end of the array.
      for (int i = pos; i < size+pos; i++)
      {
          srcBytes[i] = (byte)value;
      }
    }

    /**
     * <p>Discription:[替换字符串内容内容]</p>
     * @param src
     * @param from
     * @param to
     * @return
     */
    public static String replace(String src, String from, String to) { 
    	// Each pass finds the first remaining occurrence and puts to in its place, until none is
    	// left, e.g. replace("a-b-c", "-", "") gives "abc".
    	int change_pos= 0; 
    	int from_len = from.length();
    	while(src.indexOf(from)>=0) { 
    		    	change_pos = src.indexOf(new String(from)); 
    		    	if(change_pos==0)
    		    	{ 
    		    		src = to + src.substring(change_pos+from_len);
    		    		continue;
    		    	}
    		    	src = src.substring(0,change_pos) + to + src.substring(change_pos+from_len);
    		   
    	} 
    	return src; 
    }
    
    /**
     * <p>Discription:[写入配置文件参数]</p>
     * @param iniFileName
     * @param sectionName
     * @param keyname
     * @param keynewvalue
     * @return
     * @throws IOException
     */
    public static boolean setValue(String iniFileName, String sectionName,String keyname, String keynewvalue) throws IOException {
    	
    	// Rebuilds the file in memory, copying trimmed lines through. Inside the matching section,
    	// the first line whose key matches case-insensitively becomes "key = value" plus its
    	// comment, and the file is rewritten with CRLF endings. A missing key returns false, is
    	// not added, and the file is not written.
    	boolean isSection=false;
    	String row=null;
    	String oldrow=null;
    	
    	BufferedReader bread = new  BufferedReader(new FileReader(iniFileName));
    	String contText="";
    	try {
    		while ((row = bread.readLine()) != null) {
    			
    			row=row.trim();
    			oldrow=row;
    			String comment="";
    			//保留原有行后的注释
    			String[]rowSig=row.split("[;]");
    			if(rowSig.length>1){
    				comment=";"+row.split(";")[1];
    			}
    			row=row.split(";")[0];
    			
    			Pattern secPattern = Pattern.compile("\\[\\s*.*\\s*\\]");
    			Matcher secMatcher = secPattern.matcher(row);
    			if (secMatcher.matches()) {
    				isSection = Pattern.compile("\\[\\s*" + sectionName + "\\s*\\]").matcher(row).matches();
    			}
    			if (isSection) {
    				row=row.trim();
    				String[]kv=row.split("=");
    				
    				// The key is the text before any '=', so a bare key line is replaced too.
    				if(kv[0].trim().equalsIgnoreCase(keyname)){
    				
					 contText=contText+kv[0].trim()+" = "+keynewvalue+" "+comment+"\r\n";
						// Lines after the changed one are appended untrimmed, while earlier lines
						// were trimmed.
						while((row = bread.readLine()) != null){
							contText=contText+row+"\r\n";
						}
						// The reader is closed before the file is reopened with append false,
						// which truncates it; the second close in the finally block has no further
						// effect.
						bread.close();
						BufferedWriter buf=new BufferedWriter(new FileWriter(iniFileName,false));
						buf.write(contText);
						buf.flush();
						buf.close();
						return true;
    				}
    			}
    			contText=contText+oldrow+"\r\n";
    		}
		} finally {
			bread.close();
		}	
		return false;    	   	
    } 
    
    /**
       * <p>Discription:[short转byte]</p>
       * @param n
       * @return
       */
      public static byte[] shortToBytes(short n){
    	  byte[] b = new byte[2];  
          // Low byte first, the layout bytesToShort reads back, so 0x1234 gives 34 12.
          b[0] = (byte) (n & 0xff);  
          b[1] = (byte) (n >> 8 & 0xff); 
          return b;  
      }
      
      public static void strcat(byte[] strDest,  byte[] strSourece)
      {
        // Appends the bytes of strSourece before its first zero at the first zero of strDest. No
        // terminating zero is written, so strDest needs zeros after the new end for strlen to find
        // it, and it must have room or arraycopy throws.
        System.arraycopy(strSourece, 0, strDest, strlen(strDest), strlen(strSourece));
      }
      
      public static byte[] strchr(byte[] s, char c)
      {
        // Returns a copy from the first byte equal to c to the end, or null. The comparison is
        // numeric, so a char above 127 never matches a byte.
        for (int i = 0; i < s.length; i++)
        {
          if (s[i] == c)
          {
            return subBytes(s, i);
          }
        }
        return null;
      }
      
      public static int strcmp(byte[] _Src, byte[] _Dst)
      {

        // Null sorts before non-null. Then bytes compare signed up to the longer of the two strlen
        // lengths. If one array ends first, the caught index exception makes the one with the
        // larger strlen greater; equal text followed by zeros gives 0.
        if (_Src == null && _Dst == null)
        {
          return 0;
        }
        else if (_Src == null && _Dst != null)
        {
          return -1;
        }
        else if (_Src != null && _Dst == null)
        {
          return 1;
        }

        int rtn = 0;
        int srcLen = I_TmsUtils.strlen(_Src);
        int dstLen = I_TmsUtils.strlen(_Dst);
        int cpSize = srcLen > dstLen ? srcLen : dstLen;
        for (int i = 0; i < cpSize; i++)
        {
          try
          {
            if (_Src[i] > _Dst[i])
            {
              return 1;
            }
            else if (_Src[i] < _Dst[i])
            {
              return -1;
            }
          }
          catch (Exception e)
          {
            rtn = srcLen > dstLen ? 1 : -1;
            break;
          }
        }
        return rtn;
      }
      
      /**
       * <p>Discription:[拷贝数据，从源数据到目的数据]</p>
       * @param s1
       * @param s2
       * @param size
       */
      public static void strcpy(byte[] s1, byte[] s2,int size)
      {
        // Copies exactly size bytes whatever their values, like memcpy.
        System.arraycopy(s2, 0, s1, 0, size);
      }
      
      /**
       * <p>Discription:[取字符串长度]</p>
       * @param byteBuffer
       * @return
       */
      public static int strlen(byte[] byteBuffer){
        // Counts bytes before the first zero, or the full length when there is none; null and
        // all-zero buffers give 0 through isByteEmpty.
        if (isByteEmpty(byteBuffer)) return 0;
        int i = 0;
        for (i = 0; i < byteBuffer.length; i++)
        {
          if (byteBuffer[i] == 0) return i;
        }
        return byteBuffer.length;	  
      }
      
      public static byte[] strncpy(byte[] s1, byte[] s2, int size)
      {
        // Copies up to the first zero in s2, then zero-fills the rest of the first size bytes, so
        // 41 42 00 43 with size 4 gives 41 42 00 00. Returns null without writing when size
        // exceeds s1. s2 only needs size bytes if it has no zero earlier.
        int s2len = s2.length;
        if (size > s1.length) return null;
        boolean ed = false;
        for (int i = 0; i < size; i++)
        {
          if (ed || s2[i] == 0)
          {
            s1[i] = 0;
            ed = true;
          }
          else
          {
            s1[i] = s2[i];
          }
        }
        return s1;
      }
      
      public static byte[] strtok(byte[] chBuffer, String strSplit){
        // Splits on any character of strSplit. The stored remainder keeps the delimiter, so the
        // next call strips that leading delimiter before reading. "ab,cd" with "," gives "ab",
        // then "cd" with TOKBUF set to null, then null.
        if(chBuffer!=null){
        	TOKBUF = chBuffer;
        }
    	if(chBuffer==null && TOKBUF==null){return null;}
    	byte[]ntoken = null; //截取的内容
    	int tokenLen=0;
    	int i=0;int j=0;
    	for(i=0;i<TOKBUF.length;i++){
    		for(j=0;j<strSplit.length();j++){
    			
    		   if(TOKBUF[i]==strSplit.charAt(j)){//在截取范围内找到找到符合字符
    			  // A delimiter at index 0 is cut off as a one-byte token so the check below can
    			  // drop it; i-- together with the loop's i++ restarts the scan at 0 on the
    			  // shorter buffer.
    			  tokenLen = (i==0) ? 1 : i;
    			  ntoken = subBytes(TOKBUF,0,tokenLen);
    			  TOKBUF = subBytes(TOKBUF,tokenLen);
    			  // 截下的是开头的分隔符时跳过它，从新的开头继续查找
    			  for(int k=0;k<strSplit.length();k++){
    				  if(ntoken[0]==strSplit.charAt(k)){
    					  i--;
    					  tokenLen=0;
    					  break;
    				  }
    			  }
    			  break;
    			}
    		}
    		if(tokenLen!=0){
    			break;
    		}
    	}
    	
    	if(tokenLen==0){ //没得分割
    		ntoken= TOKBUF;
    		TOKBUF=null;
    		return ntoken;
    	}
    	return ntoken;
      }
      
      
  	 public static byte[] subBytes( byte[] src, int begin, int count) {  
  	        // Copies count bytes from begin; begin+count must not exceed the source length.
  	        byte[] bs = new byte[count];  
  	        for (int i=begin; i<begin+count; i++) bs[i-begin] = src[i];  
  	        return bs;  
  	 }
  	 
  	
  	 public static String subBytesToString( byte[] src, int begin, int count) {
  		// Same copy as subBytes, decoded with the platform default charset.
  		byte[] bs = new byte[count];  
  		for (int i=begin; i<begin+count; i++) bs[i-begin] = src[i];  
  		return new String(bs);
  	 }
  	 
  	 private static byte toByte(char c) {  
  		    // Position of c in the listed characters, as a byte; -1 when c is absent.
  		    byte b = (byte) "0123456789ABCDEFabcdef".indexOf(c);   
  		    return b;  
  	 }  
  	 
  	public static String toStringHex(String s) {  
		    // Decodes hex pairs and reads the bytes as UTF-8, so "4142" gives "AB". A pair that
		    // fails to parse is printed and left as a zero byte; an odd trailing character is
		    // ignored.
		    byte[] baKeyword = new byte[s.length() / 2];  
		    for (int i = 0; i < baKeyword.length; i++) {  
		        try {  
		            baKeyword[i] = (byte) (0xff & Integer.parseInt(  
		                    s.substring(i * 2, i * 2 + 2), 16));  
		        } catch (Exception e) {  
		            e.printStackTrace();  
		        }  
		    }  
		    try {  
		        s = new String(baKeyword, "utf-8");// 使用指定的字符集构造字符串  
		    } catch (Exception e1) {  
		        e1.printStackTrace();  
		    }  
		    return s;  
  	}  
  	
  	public static String trim(String str)
  	{
  		return str != null ? str.trim() : "";
  	}
  	
  	/**
  	 * <p>Discription:[去掉字符串左端的字符]</p>
  	 * @param str
  	 * @param stripChars
  	 * @return
  	 */
  	public static String trimLeft(String str, char stripChars)
  	{
  		// Strips only repeats of the one given character, so "0012" with '0' gives "12"; a string
  		// made only of that character gives "".
  		String result = "";
  		if(str == null){
  			return "";
  		}
  		int start=0,end=str.length();
  		while((start<end) && (str.charAt(start)==stripChars)){
  			start++;
  		}
  		return (start<end)?str.substring(start,end):result;
  	}
  	
  	/**
  	 * <p>Discription:[去掉字符串右端的字符]</p>
  	 * @param str
  	 * @param stripChars
  	 * @return
  	 */
  	public static String trimRight(String str, char stripChars)
  	{
  		String result = "";
  		if(str == null){
  			return "";
  		}
  		// Strips from the end only, so "0.50" with '0' gives "0.5".
  		int end=str.length();
  		while((end>0) && (str.charAt(end-1)==stripChars)){
  			end--;
  		}
  		return (end>0)?str.substring(0,end):result;
  	}
  	
  	public static String trimToEmpty(String str)
  	{
  		if (str == null || str.length() == 0) {
  			return "";
  		}
  		return str.trim();
  	}
  	
  	/**
  	 * 两个十六进制字符合并成一个字节
  	 */
  	private static byte uniteBytes(byte high, byte low) {
  		// Each ASCII byte is read as a one-digit hex number by Byte.decode, and the high one is
  		// shifted into the upper nibble, so '1' and 'A' give 0x1A; a non-hex byte throws
  		// NumberFormatException.
  		byte b0 = (byte) (Byte.decode("0x" + new String(new byte[]{high})).byteValue() << 4);
  		byte b1 = Byte.decode("0x" + new String(new byte[]{low})).byteValue();
  		return (byte) (b0 | b1);
  	}
  	
  	public static String bytesToString(byte[] bytes,int start,int length){
  		// Decodes with the platform default charset, not the shared encoding.
  		return new String(bytes, start, length);
  	}
  	
  	public static void memcpy(byte[] str1, byte[] str2)
  	{
  		memcpy(str1, str2, str2.length);
  	}
  	
  	public static void strcpy(byte[] s1, byte[] s2)
  	{
  		// Copies the bytes before the first zero of s2 but writes no terminating zero into s1.
  		memcpy(s1, s2, strlen(s2));
  	}
	    
      
       /**
       * <p>Discription:[去掉字符串两端的字符]</p>
       * @param str
       * @param stripChars
       * @return
       */
      public static String trim(String str, char stripChars)   
      {   
          String result = "";   
          if(str == null){   
              return "";   
          }   
             
          // Strips the character from both ends, so "**a*b**" with '*' gives "a*b".
          int start=0,end=str.length();   
          while((start<end) && (str.charAt(start)==stripChars)){   
              start++;   
          }   
          while((end>0) && (str.charAt(end-1)==stripChars)){   
              end--;   
          }   
          result = (start<end)?str.substring(start,end):result;   
             
          return result;   
      }

      public static byte[] StringToBytes(String str, String charset) {
          // Returns null when the charset name is not supported.
          try {
              return str.getBytes(charset);
          } catch (UnsupportedEncodingException e) {
              e.printStackTrace();
          }
          return null;
      }
      
      public static String bytesToString(byte[] bytes,int start,int length,String charset){
    	  return bytesToString(bytes, start,length,  charset,"");
      }
      
      public static void memset(byte[] srcBytes, char value, int size)
      {
        for (int i = 0; i < size; i++)
        {
          srcBytes[i] = (byte) value;
        }
      }
      
      public static void strcat(byte[] strDest,  String strSourece)
      {
        // Appends the string, encoded with the shared encoding, at the first zero byte of strDest;
        // as in the byte overload, no terminator is written.
        int initlen = strlen(strDest);
        System.arraycopy(StringToBytes(strSourece), 0, strDest, initlen, StringToBytes(strSourece).length);
      }
      
      public static byte[] subBytes( byte[] src, int begin) {  
          // Tail from begin to the end; begin equal to the length gives an empty array.
          return subBytes(src, begin, src.length - begin);  
      }  
          
     public static String bytesToString(byte[] bytes,int start,int length,String charset,String defaultStr){
   	  // Any failure, such as an unknown charset, null bytes or a range outside the array, returns
   	  // defaultStr instead of throwing.
   	  try {
  		return new String(bytes,start,length,charset);
  	   	} catch (Exception e) {
  	    	return defaultStr;
  	    }
     }
     
     public static String hexDump(byte[] hexString) {  
 	    // Two uppercase hex characters per byte, the same text as bytes2HexString.
 	    String finalresult="";
  	    for (int i = 0; i < hexString.length; i++) {
  	      String result=hexDump(hexString[i]);
  	      finalresult=finalresult+result;
  	      
  	    }
  	    return finalresult.toString();
     }  
        
      public static void memcpy(byte[] str1, String str2)
      {
        // Copies the whole encoded string, with no terminating zero; str1 must be at least that
        // long.
        System.arraycopy(StringToBytes(str2), 0, str1, 0, StringToBytes(str2).length);
      }
      
      /**
       * <p>Discription:[内存赋值]</p>
       * @param srcBytes
       * @param pos
       * @param value
       * @param size
       */
      public static void memset(byte[] srcBytes, int pos, int value, int size)
      {
        for (int i = pos; i < size+pos; i++)
        {
          srcBytes[i] = (byte)value;
        }
      }
      public static void memset(byte[] result, int init, int vlength)
      {
        for (int i = 0; i < vlength; i++)
        {
          result[i] = (byte)init;
        }
      }
      /**
       * 取得某个字节的位置，位置写入byteReturnVal
       * @param strSourece
       * @param strFind
       * @param byteReturnVal
       * @return
       */
      public static byte[] strchr(byte[] strSourece, char strFind, byte[] byteReturnVal)
      {
        // Like strchr, and also writes the index as four little-endian bytes into byteReturnVal,
        // which needs at least four bytes; nothing is written when there is no match.
        for (int i = 0; i < strSourece.length; i++)
        {
          if (strSourece[i] == strFind)
          {
            memcpy(byteReturnVal, intToBytes(i));
            return subBytes(strSourece, i);
          }
        }
        return null;
      }

      public static void strcpy(byte[] s1, String s2,int size)
      {
        // Copies exactly size bytes of the encoded string, so size above the encoded length
        // throws.
        System.arraycopy(StringToBytes(s2), 0, s1, 0, size);
      }
      
      public static String subBytesToString( byte[] src, int begin) {
 	        return subBytesToString(src, begin, src.length - begin);  
 	 }
      
      public static byte[] FillStr(int nVal, char C, int i)
      {
        // Formats the number in decimal before padding, so 7 with '0' and 3 gives "007".
        String s = String.valueOf(nVal);
        return FillStr(s, C, i);
      }
      /**
       * 
       * @param sContent string to process.
       * @param nMaxLen the maximum number of characters of the first line to return.
       * @return the first line, cut to at most nMaxLen characters.
       */
      public static String getFirstLine(String sContent, int nMaxLen)
      {
        // Unlike the one-argument form, a leading newline gives "", and the line is also cut to
        // nMaxLen characters, so "hello\nworld" with 3 gives "hel".
        if (sContent == null || sContent.length() == 0 || nMaxLen <= 0)
            return "";
        int nLineEnd = sContent.indexOf("\n");
        if (nLineEnd < 0)
            nLineEnd = sContent.length();
        return sContent.substring(0, nMaxLen >= nLineEnd ? nLineEnd : nMaxLen);
      }
      
      public static void strcpy(byte[] s1, String s2)
      {
        System.arraycopy(StringToBytes(s2), 0, s1, 0, StringToBytes(s2).length);
      }
      
      public static int strlen(byte[] byteBuffer, int offset){
          // Measures from offset on a copied tail; an offset equal to the length gives 0.
          byte[] temp = I_TmsUtils.subBytes(byteBuffer, offset);
          return strlen(temp);
      }
      
      public static String hexDump(byte[] hexString, int start, int length) {  
    	    // A negative start becomes 0 and length is cut to what remains. A 4-byte array with
    	    // start 2 and length 10 dumps two bytes; a start past the end gives "".
    	    if(start<0) start=0;
    	    if(length>hexString.length-start) length=hexString.length-start;
     	    String finalresult="";
      	    for (int i = start; i < start+length; i++) {
      	      String result=hexDump(hexString[i]);
      	      finalresult=finalresult+result;      	      
      	    }
      	    return finalresult.toString();
      }  
          
      public static void memcpy(byte[] str1, String str2,int size)
      {
        System.arraycopy(StringToBytes(str2), 0, str1, 0, size);
      }
      
      public static void strcpy(byte[] s1,int s1start, byte[] s2,int s2start, int size)
      {
        System.arraycopy(s2, s2start, s1, s1start, size);
      }
      
      public static String bcdToASCString(byte srcByte[],int start, int length) {
    	    // Same clamping and output as the three-argument hexDump, so nibbles above 9 also come
    	    // out as 'A'-'F'.
    	    if(start<0) start=0;
    	    if(length>srcByte.length-start) length=srcByte.length-start;
     	    String finalresult="";
      	    for (int i = start; i < start+length; i++) {
      	      String result=hexDump(srcByte[i]);
      	      finalresult=finalresult+result;      	      
      	    }
      	    return finalresult;
      }
      
      public static void memcpy(byte[] str1,int offset1, byte[] str2,int offset2, int size)
      {
        System.arraycopy(str2, offset2, str1, offset1, size);
      }
      
      public static void strcpy(byte[] s1, int offset1, String s2, int offset2, int size)
      {
        // Encodes with the platform default charset, not the shared encoding, so offset2 and size
        // count bytes of that charset.
        System.arraycopy(s2.getBytes(), offset2, s1, offset1, size);
      }
      
      public static void memcpy(byte[] str1,int offset1, String str2, int offset2,int size)
      {
       System.arraycopy(str2.getBytes(), offset2, str1, offset1, size);
        
      }
      public static String bcdToASCString(byte srcByte[],int start, int length, int wantlenth, String pos) {
   	    // Takes wantlenth characters from the right end for right alignment, otherwise from the
   	    // left. Bytes 01 23 45 with 5 give "12345" right and "01234" left. Unlike the
   	    // three-argument form, a wantlenth above the text length throws.
   	    String result=bcdToASCString(srcByte,start,length);
  	    if(ALIGN_RIGHT.equalsIgnoreCase(pos)){
  	   			result=result.substring(result.length()-wantlenth);
  	   		}
  	   		else{
  	   			result=result.substring(0, wantlenth);
  	   		}  	    
  	    return result;
      }
      
      /**
       * <p>Discription:[取BCD码，按对齐方式截取指定长度]</p>
       * @param bcd
       * @param wantlenth
       * @param pos
       * @return
       */
      public static String bcdToASCString(byte[] bcd,int wantlenth, String pos) {
    	    // Text no longer than wantlenth is returned whole; 00 12 34 with 5 right-aligned gives
    	    // "01234".
    	    String result = bcdToASCString(bcd);	    	    
    	    if(result.length()<=wantlenth){
    	    	return result;
    	    }
    	    
    		if(ALIGN_RIGHT.equalsIgnoreCase(pos)){
    			result=result.substring(result.length()-wantlenth);
    		}
    		else{
    			result=result.substring(0, wantlenth);
    		}
    		return result;
      }
      public static String getNull(){
    	  return null;
      }
      public static boolean isdigit(byte ch){
    	  return (ch>='0' && ch<='9');
      }
      public static void setEncoding(String encoding){
    	  // Takes effect for every later caller; an unsupported name makes StringToBytes(String)
    	  // and BytesToString return null.
    	  I_TmsUtils.encoding=encoding;
      }
 
}
