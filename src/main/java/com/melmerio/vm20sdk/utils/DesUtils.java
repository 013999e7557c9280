/*
 * Provides XOR checksums and DES or triple-DES block transforms over byte arrays and hex strings.
 * The plain encrypt and decrypt pairs run the whole input through DESede in ECB mode without
 * padding, so input lengths must be multiples of 8 bytes. Failures are printed and turned into
 * null. The TDes and Des variants decode a hex frame, keep a header and the last two bytes as they
 * are, and transform only the whole 8-byte blocks in between, returning a copy of the same length.
 * Hex conversion in both directions goes through CommonConvert.
 */
package com.melmerio.vm20sdk.utils;

import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class DesUtils{

	/**
	 * Also passed as the algorithm name to SecretKeySpec in the methods that use this constant.
	 */
	private static final String Algorithm = "DESede/ECB/NoPadding"; // 定义加密算法
	/**
	 * XORs the first len bytes, each masked to 0..255, so the result is also in 0..255; for the
	 * bytes 0x01 and 0x03 it is 0x02. len must not exceed dat.length.
	 */
	public static int XorCalc_Api(byte[] dat,int len)
	{
		int lrc=0;
		for  (int a = 0; a < len; a++)
		{
			lrc ^= ((int)dat[a]& 0xFF);
		}
		return lrc;
	}
	/**
	 * Returns a new array of bytewise XORs, or null when the lengths differ; neither input is
	 * changed.
	 */
	public static byte[] Xor(byte[] dat1,byte[] dat2)
	{
		if (dat1.length != dat2.length) return null;
		byte[] dat = new byte[dat1.length];
		for (int a = 0; a < dat1.length; a++)
		{
			dat[a] =(byte)( dat1[a] ^ dat2[a]);
		}
		return dat;
	}
	// key为加密密钥，取前16字节扩展为24字节
	// src为被加密的数据缓冲区（源）
	// 加密
	public static byte[] encrypt(byte[] src, byte[] key) {
		try {
			// Builds a 24-byte key from bytes 0-15 followed again by bytes 0-7, giving a K1 K2 K1
			// layout. A key under 16 bytes makes arraycopy throw, which ends in null.
			byte[] key_24 = new byte[24];
			System.arraycopy(key,0,key_24,0,16);
			System.arraycopy(key,0,key_24,16,8);
			SecretKey deskey = new SecretKeySpec(key_24, Algorithm); // 生成密钥
			Cipher c1 = Cipher.getInstance(Algorithm); // 实例化负责加密/解密的Cipher工具类
			c1.init(Cipher.ENCRYPT_MODE, deskey); // 初始化为加密模式
			// With NoPadding, src must be a multiple of 8 bytes; otherwise doFinal throws and null
			// is returned.
			byte[] ret = c1.doFinal(src);
			return ret;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// key为解密密钥
	// src为加密后的缓冲区
	// 解密
	public static byte[] decrypt(byte[] src, byte[] key) {
		try {
			// The key goes to SecretKeySpec as given, without the 16-to-24 byte expansion that
			// encrypt performs, so callers supply the full key themselves.
			SecretKey deskey = new SecretKeySpec(key, Algorithm);
			Cipher c1 = Cipher.getInstance(Algorithm);
			c1.init(Cipher.DECRYPT_MODE, deskey); // 初始化为解密模式

			return c1.doFinal(src);
		} catch (NoSuchAlgorithmException e1) {
			e1.printStackTrace();
		} catch (NoSuchPaddingException e2) {
			e2.printStackTrace();
		} catch (Exception e3) {
			e3.printStackTrace();
		}
		return null;
	}
	public static String encrypt(String sourceString, String keyStr) {
		try{
			// Applies the same key expansion as the byte-array encrypt to the hex-decoded key; the
			// source is also hex, and the ciphertext comes back as hex.
			byte[] key =CommonConvert.hexStringToByte(keyStr);

			byte[] byteKey = new byte[24];
			System.arraycopy(key,0,byteKey,0,16);
			System.arraycopy(key,0,byteKey,16,8);

			SecretKey deskey = new SecretKeySpec(byteKey, Algorithm); // 生成密钥
			Cipher c1 = Cipher.getInstance(Algorithm); // 实例化负责加密/解密的Cipher工具类
			c1.init(Cipher.ENCRYPT_MODE, deskey); // 初始化为加密模式

			byte[] plainText = CommonConvert.hexStringToByte(sourceString);
			byte[] encryptText = c1.doFinal(plainText);// 加密
			// 以十六进制字符串的方式返回加密结果
			return CommonConvert.bytes2HexString(encryptText);
		}
		catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}
	//平台三DES算法
	public static byte[] decryptTDes(byte[] key,String sourceString) {
		byte[] data = CommonConvert.hexStringToByte(sourceString);
		// The key must be exactly 16 bytes. Frames under 13 bytes come back decoded but unchanged.
		if(key == null || key.length != 16){
			return null;
		}
		if(data.length < 13){
			return data;
		}
		// The result starts as a full copy so the header and trailer survive; only the decrypted
		// blocks are written over it.
		byte decryData[] = new byte[data.length];
		System.arraycopy(data, 0, decryData, 0, data.length);
		// 只处理10字节头之后、末2字节之前的完整8字节块
		int padLen = (data.length - 12)%8;
		// Example: 30 bytes gives padLen (30-12)%8 = 2, so the 16 bytes at offsets 10..25 are
		// decrypted, and bytes 0..9 and 26..29 stay as copied.
		byte[] encData = new byte[data.length - 12 - padLen];
		System.arraycopy(data, 10, encData, 0, data.length - 12 -padLen);
		// 解密
		try {
			// The 16-byte key is passed to SecretKeySpec directly under the DESede name.
			SecretKeySpec deskey = new SecretKeySpec(key, "DESede");
			Cipher c1 = Cipher.getInstance("DESede/ECB/NoPadding");
			c1.init(Cipher.DECRYPT_MODE, deskey); // 初始化为解密模式

			byte[] copyData = c1.doFinal(encData);
			System.arraycopy(copyData, 0, decryData,10,copyData.length);
		} catch (NoSuchAlgorithmException e1) {
			e1.printStackTrace();
			return null;
		} catch (NoSuchPaddingException e2) {
			e2.printStackTrace();
			return null;
		} catch (Exception e3) {
			e3.printStackTrace();
			return null;
		}
		return decryData;
	}
	/**
	 * Mirrors decryptTDes in ENCRYPT_MODE. It uses the same 16-byte key rule, leaves the same
	 * 10-byte head and 2-byte tail in place, and rounds down to whole 8-byte blocks in the same
	 * way.
	 */
	public static byte[] encryptTDes(byte[] key,String sourceString) {
		byte[] data = CommonConvert.hexStringToByte(sourceString);
		if(key == null || key.length != 16){
			return null;
		}
		if(data.length < 13){
			return data;
		}
		byte encryData[] = new byte[data.length];
		System.arraycopy(data, 0, encryData, 0, data.length);
		// 只处理10字节头之后、末2字节之前的完整8字节块
		int padLen = (data.length - 12)%8;
		System.err.println("src.length=["+data.length+"]");
		System.err.println("other====="+padLen);
		byte[] encData = new byte[data.length - 12 - padLen];
		System.arraycopy(data, 10, encData, 0, data.length - 12 -padLen);
		System.err.println("encData.lenth====="+encData.length);
		// 加密
		try {
			SecretKeySpec deskey = new SecretKeySpec(key, "DESede");
			Cipher c1 = Cipher.getInstance("DESede/ECB/NoPadding");
			c1.init(Cipher.ENCRYPT_MODE, deskey); // 初始化为加密模式

			byte[] copyData = c1.doFinal(encData);
			System.arraycopy(copyData, 0, encryData,10,copyData.length);
		} catch (NoSuchAlgorithmException e1) {
			e1.printStackTrace();
			return null;
		} catch (NoSuchPaddingException e2) {
			e2.printStackTrace();
			return null;
		} catch (Exception e3) {
			e3.printStackTrace();
			return null;
		}
		return encryData;
	}

	//平台一DES算法
	public static byte[] decryptDes(byte[] key,String sourceString) {
		int desOffet = 10;
		// The source must hold at least 12 hex characters, because this substring runs before any
		// length check. When hex characters 10-11 read "30", the block start moves to 7 plus the
		// 16-bit value in characters 6-9. For "0012" that is 7 + 18 = 25 instead of the default
		// 10.
		if(sourceString.substring(10,12).equals("30")){
			desOffet = 7 + Integer.valueOf(sourceString.substring(6, 10), 16);
		}
		byte[] data = CommonConvert.hexStringToByte(sourceString);
		// Single DES needs an 8-byte key here; DESKeySpec reads its first 8 bytes.
		if(key == null || key.length != 8){
			return null;
		}
		if(data.length < 13){
			return data;
		}
		byte decryData[] = new byte[data.length];
		System.arraycopy(data, 0, decryData, 0, data.length);

		// Example with offset 10 and 30 bytes: (30-10-2)%8 = 2, so 16 bytes from offset 10 are
		// decrypted and the last 4 bytes stay as copied.
		int padLen = (data.length - desOffet - 2)%8;
		byte[] encData = new byte[data.length - desOffet - 2 -padLen];
		System.arraycopy(data, desOffet, encData, 0, data.length - desOffet - 2 -padLen);
		try {
			javax.crypto.SecretKey secretKey = SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(key));
			javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("DES/ECB/NoPadding");
			cipher.init(Cipher.DECRYPT_MODE, secretKey);
			byte[] copyData = cipher.doFinal(encData);
			System.arraycopy(copyData, 0, decryData,desOffet,copyData.length);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			return null;
		} catch (NoSuchPaddingException e) {
			e.printStackTrace();
			return null;
		}catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return decryData;
	}
	/**
	 * Encrypting counterpart of decryptDes, with the same offset rule, 8-byte key check and block
	 * rounding.
	 */
	public static byte[] encryptDes(byte[] key,String sourceString) {
		int desOffet = 10;
		if(sourceString.substring(10,12).equals("30")){
			desOffet = 7 + Integer.valueOf(sourceString.substring(6, 10), 16);
		}
		byte[] data = CommonConvert.hexStringToByte(sourceString);
		if(key == null || key.length != 8){
			return null;
		}
		if(data.length < 13){
			return data;
		}
		byte encryData[] = new byte[data.length];
		System.arraycopy(data, 0, encryData, 0, data.length);
			int padLen = (data.length - desOffet - 2)%8;
			System.err.println("src.length=["+data.length+"]");
			System.err.println("other====="+padLen);
			byte[] encData = new byte[data.length - desOffet - 2 -padLen];
			System.arraycopy(data, desOffet, encData, 0, data.length - desOffet - 2 -padLen);
			System.err.println("encData.lenth====="+encData.length);
			try {
				javax.crypto.SecretKey secretKey = SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(key));
				javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("DES/ECB/NoPadding");
				// 1 is the value of Cipher.ENCRYPT_MODE.
				cipher.init(1, secretKey);
				byte[] copyData = cipher.doFinal(encData);
				System.arraycopy(copyData, 0, encryData,desOffet,copyData.length);
			} catch (NoSuchAlgorithmException e) {
				e.printStackTrace();
				return null;
			} catch (NoSuchPaddingException e) {
				e.printStackTrace();
				return null;
			}catch (Exception e) {
				e.printStackTrace();
				return null;
			}
		return encryData;
	}
	// 定义解密方法
	public static String decrypt(String sourceString, String keyStr) {
		try {

			// The hex key is used as decoded, without the expansion done by the String encrypt;
			// input and output are both hex.
			byte[] key =CommonConvert.hexStringToByte(keyStr);

			SecretKey deskey = new SecretKeySpec(key,Algorithm); // 生成密钥
			Cipher c1 = Cipher.getInstance(Algorithm); // 实例化负责加密/解密的Cipher工具类
			c1.init(Cipher.DECRYPT_MODE, deskey); // 初始化为解密模式

			byte[] decryptText = CommonConvert.hexStringToByte(sourceString);

			byte[] plainText = c1.doFinal(decryptText);// 解密
			// 以十六进制字符串的方式返回解密结果
			return CommonConvert.bytes2HexString(plainText);
		} catch (NoSuchAlgorithmException e1) {
			e1.printStackTrace();
		} catch (NoSuchPaddingException e2) {
			e2.printStackTrace();
		} catch (Exception e3) {
			e3.printStackTrace();
		}
		return null;
	}
}
