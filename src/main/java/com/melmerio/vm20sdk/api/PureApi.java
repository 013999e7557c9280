/*
 * Drives a payment-kernel module on the device over the same framed send/receive link. Every
 * method builds a request with PackageUtils (start, command code 850–871 in group 3, parameters
 * from offset 5, length, end), sends it with a 120 timeout, and reads the reply from offset 5. For
 * most int methods the reply begins with a status read by parseParamInt, and output values follow.
 * Each later parseParamInt or parseParamBytesFixed call on the same pData takes the next field, so
 * the read order must follow the reply layout. The kernel steps Init, PreProcess, SelectApp,
 * InitApp, ReadAppData, OfflineDataAuth, ProcRestrictions, VerifyCardholder, RiskManagement,
 * ActAnalyse, Complete_Kernel, OnlineResponse, GetScriptResult and GetOutcome use codes 851 to 864
 * in that order. No state is shared between calls.
 */
package com.melmerio.vm20sdk.api;

import com.melmerio.mispos.component.TranProc;
import com.melmerio.vm20sdk.struct.COMMON_PPSE_STATUS;
import com.melmerio.vm20sdk.struct.PURE_APPLIST;
import com.melmerio.vm20sdk.struct.PURE_OUTCOME;
import com.melmerio.vm20sdk.struct.PURE_TERM_PARAM;
import com.melmerio.vm20sdk.utils.ByteUtils;
import com.melmerio.vm20sdk.utils.PackageUtils;

public class PureApi {

  /**
   *  功能：交易过程中影响动作分析结果的参数
   *   iTACDenial：拒绝行为代码，用于设置终端的拒绝行为代码。
   *   iTACOnLine：在线行为代码，用于设置终端的在线行为代码。
   */
  public static int PURE_ActAnalyse_Api(int[] iTACDenial,int[] iTACOnLine){
      try {
          byte[] data_buf = new byte[2048];
          byte[] recv_buf = new byte[2048];
          byte[] pData;
          int retLen = 0;
          PackageUtils.addStart(data_buf);
          // This request has no parameters: a 7-byte frame with length 3 and the end marker at 6.
          PackageUtils.addCmd(data_buf,860,3);
          PackageUtils.addLen(data_buf,1,3);
          PackageUtils.addEnd(data_buf,6);

          retLen = TranProc.MposSendRecvPacket(data_buf,7,recv_buf,120);
          if(retLen > 0){
	      pData = ByteUtils.subBytes(recv_buf,5);
              // The status comes first. The two action codes are read after it and stored only
              // when it is 0, so output arrays keep their old values on failure.
              int ret = PackageUtils.parseParamInt(pData);
              if(ret == 0){
	        iTACDenial[0] = PackageUtils.parseParamInt(pData);
	        iTACOnLine[0] = PackageUtils.parseParamInt(pData);
              }
              return ret;
          }
          // A zero or negative transfer result is returned unchanged as the error code.
          return retLen;
      } catch(Exception e){
      	// Exceptions are printed to standard output and reported as -1.
      	System.out.println (e);
      	return -1;
      }
  }

	/**
		* 功能：添加交易数据所在的APP信息
		* param：app数据
		* return：处理结果
		*/
  public static int PURE_AddApp_Api(PURE_APPLIST app){
      try {
        byte[] data_buf = new byte[2048];
		byte[] recv_buf = new byte[2048];
          byte[] pData;
          // 参数从包头之后（偏移5）开始写入
          int start = 5;
          int send_len;
          int retLen;
          PackageUtils.addStart(data_buf);
          PackageUtils.addCmd(data_buf,865,3);
		  // The application entry goes in as one fixed block of app.size() bytes from
		  // app.toBytes().
		  start+=PackageUtils.addParamFixed(data_buf,app.toBytes(),start,app.size());
          PackageUtils.addLen(data_buf,1,start-2);
          PackageUtils.addEnd(data_buf,start+1);
          send_len = start +2;

          retLen = TranProc.MposSendRecvPacket(data_buf,send_len,recv_buf,120);
          if(retLen <= 0){
              return retLen;
          }

          pData = ByteUtils.subBytes(recv_buf,5);
          return PackageUtils.parseParamInt(pData);
      } catch(Exception e){
      	System.out.println (e);
      	return -1;
      } 
	}
  
	/**
		* 功能：删除所有APP的交易参数信息
		*/
    public static void PURE_ClearApp_Api(){
		try {
			byte[] data_buf = new byte[2048];
			byte[] recv_buf = new byte[2048];
			PackageUtils.addStart(data_buf);
			// The reply is not read and the method returns nothing, so the caller cannot detect
			// whether the clear succeeded.
			PackageUtils.addCmd(data_buf,868,3);
			PackageUtils.addLen(data_buf,1,3);
			PackageUtils.addEnd(data_buf,6);

			TranProc.MposSendRecvPacket(data_buf,7,recv_buf,120);
		} catch(Exception e){
			System.out.println (e);
		}
		return;
	}

	/**
	 * 功能：完成内核交易处理
	 * param：iGAC1：GAC1的命令结果
	 * param：iGAC2：GAC2的命令结果
	 * param：iCVMResult：CVM(Cardholder Verification Method)结果
	 * return：处理结果
	 */
	public static int PURE_Complete_Kernel_Api(int[] iGAC1,int[] iGAC2,int[] iCVMResult){
		try {
		byte[] data_buf = new byte[2048];
		byte[] recv_buf = new byte[2048];
		byte[] pData;
		int retLen = 0;
		PackageUtils.addStart(data_buf);
		PackageUtils.addCmd(data_buf,861,3);
		PackageUtils.addLen(data_buf,1,3);
		PackageUtils.addEnd(data_buf,6);

		retLen = TranProc.MposSendRecvPacket(data_buf,7,recv_buf,120);
		if(retLen > 0){
			pData = ByteUtils.subBytes(recv_buf,5);
			int ret = PackageUtils.parseParamInt(pData);
			if(ret == 0){
			// On status 0 the three results are read in the order GAC1, GAC2, CVM. That order must
			// match the device's reply.
			iGAC1[0] = PackageUtils.parseParamInt(pData);
			iGAC2[0] = PackageUtils.parseParamInt(pData);
			iCVMResult[0] = PackageUtils.parseParamInt(pData);
			}
			return ret;
		}
		return retLen;
		} catch(Exception e){
			System.out.println (e);
			return -1;
		}
	}

	/**
	  *  功能：删除交易数据所在的APP信息
	  *  参数：aucAid：AID
	  *  参数：iAIDLen：AID长度
	  *  返回：处理结果
	  */
	public static int PURE_DelApp_Api(byte[]aucAid,int iAIDLen){
	      try {
	        byte[] data_buf = new byte[2048];
	        byte[] recv_buf = new byte[2048];
	        byte[] pData;
	        // 参数从包头之后（偏移5）开始写入
	        int start = 5;
	        int send_len;
	        int retLen;
	        PackageUtils.addStart(data_buf);
		PackageUtils.addCmd(data_buf,867,3);
		// The AID length is sent before the AID bytes and also sets how many bytes are taken from
		// aucAid.
		start+=PackageUtils.addParam(data_buf,iAIDLen,start);
		start+=PackageUtils.addParamFixed(data_buf,aucAid,start,iAIDLen);
		PackageUtils.addLen(data_buf,1,start-2);
		PackageUtils.addEnd(data_buf,start+1);
		send_len = start +2;

	        retLen = TranProc.MposSendRecvPacket(data_buf,send_len,recv_buf,120);
	        if(retLen <= 0){
	            return retLen;
	        }

	        pData = ByteUtils.subBytes(recv_buf,5);
	        return PackageUtils.parseParamInt(pData);
	      } catch(Exception e){
	      	System.out.println (e);
	      	return -1;
	      } 
	}

	/**
	   *  功能：获取当前应用的结构
	   *  index：app的序号
	  */
	public static int PURE_GetApp_Api(int index,PURE_APPLIST app){
		try {
			byte[] data_buf = new byte[2048];
            byte[] recv_buf = new byte[2048];
			byte[] pData;
			// 参数从包头之后（偏移5）开始写入
			int start = 5;
			int send_len;
			int retLen = 0;
		    PackageUtils.addStart(data_buf);
			PackageUtils.addCmd(data_buf,866,3);
		    // Only the index is sent. The application block comes back after the status.
		    start+=PackageUtils.addParam(data_buf,index,start);
		    PackageUtils.addLen(data_buf,1,start-2);
		    PackageUtils.addEnd(data_buf,start+1);
		    send_len = start +2;
			retLen = TranProc.MposSendRecvPacket(data_buf,send_len,recv_buf,120);
			if(retLen > 0){
					pData = ByteUtils.subBytes(recv_buf,5);
				int ret = PackageUtils.parseParamInt(pData);
				if(ret == 0){
					// app is filled from the reply only when the status is 0.
					app.toBean(pData);
				}
				return ret;
			}
			return retLen;
    		} catch(Exception e){
    			System.out.println (e);
    			return -1;
    			} 
	}

	

	
	/**
	   *  功能：返回Outcome数据
	   *  revOtc：返回交易结果
	  */
	public static void PURE_GetOutcome_Api(PURE_OUTCOME revOtc){
		try {
			byte[] data_buf = new byte[2048];
			byte[] recv_buf = new byte[2048];
			byte[] pData;
			int retLen;
			PackageUtils.addStart(data_buf);
			PackageUtils.addCmd(data_buf,864,3);
			PackageUtils.addLen(data_buf,1,3);
			PackageUtils.addEnd(data_buf,6);
			retLen = TranProc.MposSendRecvPacket(data_buf,7,recv_buf,120);
				// No status is read here. The whole reply payload goes to revOtc.toBean, and on a
				// failed transfer revOtc is left as it was.
				if(retLen > 0){
				pData = ByteUtils.subBytes(recv_buf,5);
				revOtc.toBean(pData);
			}
    		} catch(Exception e){
    			System.out.println (e);
    			} 
    		return ;
	}

	/**
	   *  功能：获取终端交易参数
	   *  param：返回的参数数据
	  */
	public static void PURE_GetParam_Api(PURE_TERM_PARAM param){
		try {
			byte[] data_buf = new byte[2048];
			byte[] recv_buf = new byte[2048];
			byte[] pData;
			int retLen;
			PackageUtils.addStart(data_buf);
			PackageUtils.addCmd(data_buf,869,3);
			PackageUtils.addLen(data_buf,1,3);
		    PackageUtils.addEnd(data_buf,6);
		    retLen = TranProc.MposSendRecvPacket(data_buf,7,recv_buf,120);
			if(retLen > 0){
				pData = ByteUtils.subBytes(recv_buf,5);
				// As with the outcome call, param is filled only when the transfer returns data,
				// and no status field is checked.
				param.toBean(pData);
			}
    	} catch(Exception e){
    		System.out.println (e);
    	} 
	}
	  
	public static void PURE_GetScriptResult_Api(int[] iScriptLen,byte[] ScriptData){
			try {
			  byte[] data_buf = new byte[2048];
			  byte[] recv_buf = new byte[2048];
			  byte[] pData;
			  int retLen;
			  PackageUtils.addStart(data_buf);
			  PackageUtils.addCmd(data_buf,863,3);
			  PackageUtils.addLen(data_buf,1,3);
			  PackageUtils.addEnd(data_buf,6);
			  retLen = TranProc.MposSendRecvPacket(data_buf,7,recv_buf,120);
			  if(retLen > 0){
			  pData = ByteUtils.subBytes(recv_buf,5);
			  // The reply begins with the script length, not a status. The script bytes are copied
			  // only when that length is positive, and nothing is written when the transfer fails.
			  iScriptLen[0] = PackageUtils.parseParamInt(pData);
			  if(iScriptLen[0] > 0)
			    ByteUtils.memcpy(ScriptData,PackageUtils.parseParamBytesFixed(pData,iScriptLen[0]));		  
			  }
			} catch(Exception e){
				System.out.println (e);
			  } 
			return ;
	  }


	/**
	  * 功能：根据当前AID，初始化factorIn和tranData数据
	  * param: piDetectedAppIndex:当前AID列表中的索引
	*/


	public static int PURE_InitApp_Api(int[] piDetectedAppIndex){
			try {
				byte[] data_buf = new byte[2048];
				byte[] recv_buf = new byte[2048];
				byte[] pData;
				int retLen = 0;
				PackageUtils.addStart(data_buf);
				PackageUtils.addCmd(data_buf,854,3);
				PackageUtils.addLen(data_buf,1,3);
				PackageUtils.addEnd(data_buf,6);

				retLen = TranProc.MposSendRecvPacket(data_buf,7,recv_buf,120);
				if(retLen > 0){
					pData = ByteUtils.subBytes(recv_buf,5);
					int ret = PackageUtils.parseParamInt(pData);
					if(ret == 0){
						// On status 0 the index of the detected application is returned through
						// the first slot of the array.
						piDetectedAppIndex[0] = PackageUtils.parseParamInt(pData);
					}
					return ret;
				}
				return retLen;
        		} catch(Exception e){
        			System.out.println (e);
        			return -1;
        			} 
	}

	/**
	  * 功能：根据当前的列表，进行初始化
	*/

	public static int PURE_Init_Api(){
			try {
				byte[] data_buf = new byte[2048];
				byte[] recv_buf = new byte[2048];
				byte[] pData;
				int retLen;
			    PackageUtils.addStart(data_buf);
			    PackageUtils.addCmd(data_buf,851,3);
			    PackageUtils.addLen(data_buf,1,3);
			    PackageUtils.addEnd(data_buf,6);

    			retLen = TranProc.MposSendRecvPacket(data_buf,7,recv_buf,120);
				if(retLen <= 0){
				    return retLen;
				}
				pData = ByteUtils.subBytes(recv_buf,5);
				// Returns the status from the reply, or the transfer error when no data came back.
				return PackageUtils.parseParamInt(pData);
			} catch(Exception e){
    			System.out.println (e);
    			return -1;
    		} 
	}
	
	/**
	  *  功能：执行动态数据鉴别
	*/

	public static int PURE_OfflineDataAuth_Api(){
		try {
			byte[] data_buf = new byte[2048];
			byte[] recv_buf = new byte[2048];
			byte[] pData;
			int retLen;
            PackageUtils.addStart(data_buf);
		    PackageUtils.addCmd(data_buf,856,3);
		    PackageUtils.addLen(data_buf,1,3);
		    PackageUtils.addEnd(data_buf,6);

			retLen = TranProc.MposSendRecvPacket(data_buf,7,recv_buf,120);
				if(retLen <= 0){
				    return retLen;
				}
				pData = ByteUtils.subBytes(recv_buf,5);
				return PackageUtils.parseParamInt(pData);
    	} catch(Exception e){
    		System.out.println (e);
    		return -1;
    	} 
	}
	
	/**
	  *  功能：处理联机响应数据
	  */

	public static int PURE_OnlineResponse_Api(byte cDRLResultIndi,byte cDRLStatusIndi,byte[]aucDRLResult,int iPros,byte[]data_proc,byte[]proc_template,byte[]outcome,byte[]DiscreDataStr,int iDiscreLen,byte[]strCVMResult,int iCVMLen){
	    try {
		byte[] data_buf = new byte[2048];
		byte[] recv_buf = new byte[2048];
		byte[] pData;
		// 参数从包头之后（偏移5）开始写入
		int start = 5;
		int send_len;
		int retLen;
		PackageUtils.addStart(data_buf);
		PackageUtils.addCmd(data_buf,862,3);
		// The field order is fixed. The two indicator bytes come first, then exactly 2 DRL-result
		// bytes, iPros followed by iPros bytes of data_proc, 4 template bytes, 2 outcome bytes,
		// and two length-prefixed blocks (discretionary data, then CVM result). Each fixed count
		// is taken as given, whatever the length of the array.
		start+=PackageUtils.addParam(data_buf,cDRLResultIndi,start);
		start+=PackageUtils.addParam(data_buf,cDRLStatusIndi,start);
		start+=PackageUtils.addParamFixed(data_buf,aucDRLResult,start,2);
		start+=PackageUtils.addParam(data_buf,iPros,start);
		start+=PackageUtils.addParamFixed(data_buf,data_proc,start,iPros);
		start+=PackageUtils.addParamFixed(data_buf,proc_template,start,4);
		start+=PackageUtils.addParamFixed(data_buf,outcome,start,2);
		start+=PackageUtils.addParam(data_buf,iDiscreLen,start);
		start+=PackageUtils.addParamFixed(data_buf,DiscreDataStr,start,iDiscreLen);
		start+=PackageUtils.addParam(data_buf,iCVMLen,start);
		start+=PackageUtils.addParamFixed(data_buf,strCVMResult,start,iCVMLen);
		PackageUtils.addLen(data_buf,1,start-2);
		PackageUtils.addEnd(data_buf,start+1);
		send_len = start+2;

		retLen = TranProc.MposSendRecvPacket(data_buf,send_len,recv_buf,120);
			if(retLen <= 0){
			    return retLen;
			}
    		pData = ByteUtils.subBytes(recv_buf,5);
    		return PackageUtils.parseParamInt(pData);
    	} catch(Exception e){
    		System.out.println (e);
    		return -1;
    	} 
	}

	/**
	* 功能：读取终端交易参数中交易数据,返回TAC联机行为代码，TAC 拒绝行为代码
	* param：Print_TAC_IAC
	* param：DOL_Print：dol数据
	*/

	public static int PURE_PreProcess_Api(byte[] Print_TAC_IAC,byte[] DOL_Print){
		try {
			byte[] data_buf = new byte[2048];
			byte[] recv_buf = new byte[2048];
			byte[] pData;
			// 参数从包头之后（偏移5）开始写入
			int start = 5;
			int send_len;
			int retLen;
		    PackageUtils.addStart(data_buf);
			PackageUtils.addCmd(data_buf,852,3);
			// Exactly 6 bytes are sent from each array, whatever its length.
			start+=PackageUtils.addParamFixed(data_buf,Print_TAC_IAC,start,6);
			start+=PackageUtils.addParamFixed(data_buf,DOL_Print,start,6);
			PackageUtils.addLen(data_buf,1,start-2);
			PackageUtils.addEnd(data_buf,start+1);
			send_len = start +2;

			retLen = TranProc.MposSendRecvPacket(data_buf,send_len,recv_buf,120);
				if(retLen <= 0){
				    return retLen;
				}
				pData = ByteUtils.subBytes(recv_buf,5);
				return PackageUtils.parseParamInt(pData);
    	} catch(Exception e){
    		System.out.println (e);
    		return -1;
    	} 
	}

	public static int PURE_ProcRestrictions_Api(){
		try {
		    byte[] data_buf = new byte[2048];
			byte[] recv_buf = new byte[2048];
			byte[] pData;
			int retLen;
		    PackageUtils.addStart(data_buf);
			PackageUtils.addCmd(data_buf,857,3);
			PackageUtils.addLen(data_buf,1,3);
			PackageUtils.addEnd(data_buf,6);

			retLen = TranProc.MposSendRecvPacket(data_buf,7,recv_buf,120);
				if(retLen <= 0){
				    return retLen;
				}

				pData = ByteUtils.subBytes(recv_buf,5);
				return PackageUtils.parseParamInt(pData);
    	} catch(Exception e){
    		System.out.println (e);
    		return -1;
    	} 
	}
	
	/**
	  * 功能：读取应用数据，并判断数据是否齐全、合法
	*/

	public static int PURE_ReadAppData_Api(){
		try {
		    byte[] data_buf = new byte[2048];
			byte[] recv_buf = new byte[2048];
			byte[] pData;
			int retLen;
		    PackageUtils.addStart(data_buf);
			PackageUtils.addCmd(data_buf,855,3);
			PackageUtils.addLen(data_buf,1,3);
			PackageUtils.addEnd(data_buf,6);

			retLen = TranProc.MposSendRecvPacket(data_buf,7,recv_buf,120);
				if(retLen <= 0){
					return retLen;
				}
				
				pData = ByteUtils.subBytes(recv_buf,5);
				return PackageUtils.parseParamInt(pData);	
    	} catch(Exception e){
    		System.out.println (e);
    		return -1;
    	} 
  }
	
	/**
	  * 功能：风险管理
	  */
	 
	public static int PURE_RiskManagement_Api(){
		try {
		    byte[] data_buf = new byte[2048];
			byte[] recv_buf = new byte[2048];
			byte[] pData;
			int retLen;
		    PackageUtils.addStart(data_buf);
			PackageUtils.addCmd(data_buf,859,3);
			PackageUtils.addLen(data_buf,1,3);
			PackageUtils.addEnd(data_buf,6);

			retLen = TranProc.MposSendRecvPacket(data_buf,7,recv_buf,120);
				// Same result rule as the other steps, with the success branch tested first:
				// status if data came back, otherwise the transfer result.
				if(retLen > 0){			
					pData = ByteUtils.subBytes(recv_buf,5);
					return PackageUtils.parseParamInt(pData);
					}
			return retLen;
    	} catch(Exception e){
    		System.out.println (e);
    		return -1;
    	} 
	}
	/**
	  *  功能：	保存交易参数信息
	  *  set_data：设置数据
	  */
	public static void PURE_SaveParam_Api(PURE_TERM_PARAM set_data){
		try{
			byte[] data_buf = new byte[2048];
			byte[] recv_buf = new byte[2048];
			// 参数从包头之后（偏移5）开始写入
			int start = 5;
			int send_len;
			PackageUtils.addStart(data_buf);
			PackageUtils.addCmd(data_buf,871,3);
			// Sends the whole parameter struct under code 871. The set call below sends the same
			// layout under 870. Neither reads the reply, so failures are only printed.
			start+=PackageUtils.addParamFixed(data_buf,set_data.toBytes(),start,set_data.size());
			PackageUtils.addLen(data_buf,1,start-2);
			PackageUtils.addEnd(data_buf,start+1);
			send_len = start+2;
			TranProc.MposSendRecvPacket(data_buf,send_len,recv_buf,120);
		} catch(Exception e){
			System.out.println (e);
		}
			return ;
	}

	/**
	* 功能：	选择应用，可由传入的PPSE状态确定当前卡片中的AID。
	* param：pStatus PPSE状态，可为null
	*/
	public static int PURE_SelectApp_Api(COMMON_PPSE_STATUS pStatus){
		try{
			byte[] data_buf = new byte[2048];
			byte[] recv_buf = new byte[2048];
			byte[] pData;
			// 参数从包头之后（偏移5）开始写入
			int start = 5;
			int send_len;
			int retLen;
			PackageUtils.addStart(data_buf);
			PackageUtils.addCmd(data_buf,853,3);
			// A null status is sent as a single zero-length parameter. Otherwise the struct size
			// is sent before the struct bytes, so the device receives a length in both cases.
			if(pStatus==null)
			{
				start+=PackageUtils.addParam(data_buf,0,start);	
			}else{				
				start+=PackageUtils.addParam(data_buf,pStatus.size(),start);
				start+=PackageUtils.addParamFixed(data_buf,pStatus.toBytes(),start,pStatus.size());
			}
			PackageUtils.addLen(data_buf,1,start-2);
			PackageUtils.addEnd(data_buf,start+1);
			send_len = start+2;
			retLen = TranProc.MposSendRecvPacket(data_buf,send_len,recv_buf,120);
				if(retLen <= 0){
					return retLen;
				}

				pData = ByteUtils.subBytes(recv_buf,5);
				return PackageUtils.parseParamInt(pData);
    		} catch(Exception e){
    			System.out.println (e);
    			return -1;
    		} 
	}

	/**
	  * 功能：	 存储新的交易参数信息
	  * param：set_data：设置数据
	*/
	public static void PURE_SetParam_Api(PURE_TERM_PARAM set_data){
	    try {
		byte[] data_buf = new byte[2048];
		byte[] recv_buf = new byte[2048];
		// 参数从包头之后（偏移5）开始写入
		int start = 5;
		int send_len;
        PackageUtils.addStart(data_buf);
        PackageUtils.addCmd(data_buf,870,3);
		start+=PackageUtils.addParamFixed(data_buf,set_data.toBytes(),start,set_data.size());
        PackageUtils.addLen(data_buf,1,start-2);
        PackageUtils.addEnd(data_buf,start+1);
        send_len = start+2;

        TranProc.MposSendRecvPacket(data_buf,send_len,recv_buf,120);
    	} catch(Exception e){
    		System.out.println (e);
    	} 
	    return ;
	}

	/**
	  *  功能：	持卡人信息验证
	  *  param: piStatus ：piStatus
	*/

	public static int PURE_VerifyCardholder_Api(int[] piStatus){
		try {
		     	byte[] data_buf = new byte[2048];
			byte[] recv_buf = new byte[2048];
			byte[] pData;
			int retLen;
		    PackageUtils.addStart(data_buf);
			PackageUtils.addCmd(data_buf,858,3);
			PackageUtils.addLen(data_buf,1,3);
			PackageUtils.addEnd(data_buf,6);

			retLen = TranProc.MposSendRecvPacket(data_buf,7,recv_buf,120);
				if(retLen <= 0){
				    return retLen;
				}
				pData = ByteUtils.subBytes(recv_buf,5);
				int ret = PackageUtils.parseParamInt(pData);
				if(ret == 0){
					// piStatus is set only on status 0.
					piStatus[0] = PackageUtils.parseParamInt(pData);
	    			}
				return ret;
    		} catch(Exception e){
    			System.out.println (e);
    			return -1;
    		} 
	}

	  /**
	  * 功能：获取模块的版本号
	  */

	public static String getVersion_Api(){
		try {
            		byte[] data_buf = new byte[2048];
			byte[] recv_buf = new byte[2048];
			byte[] pData;
			int retLen;
        		PackageUtils.addStart(data_buf);
			PackageUtils.addCmd(data_buf,850,3);
			PackageUtils.addLen(data_buf,1,3);
			PackageUtils.addEnd(data_buf,6);

			retLen = TranProc.MposSendRecvPacket(data_buf,7,recv_buf,120);
			if(retLen <= 0){
				return null;
			}
	        	pData = ByteUtils.subBytes(recv_buf,5);
			// The first field here is the length of the version text, not a status. That many
			// bytes follow and are turned into a String using the platform default charset. A
			// failed transfer or an exception gives null.
			int ret = PackageUtils.parseParamInt(pData);

			byte[] data = PackageUtils.parseParamBytesFixed(pData,ret);
			return new String(data);
    		} catch(Exception e){
    			System.out.println (e);
    			return null;
    		} 
    }
}
