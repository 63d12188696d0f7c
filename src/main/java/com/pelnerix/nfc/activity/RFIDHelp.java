/*
 * Static helpers for RFID card data. They convert between decimal or hex strings, ASCII hex digit
 * bytes and raw bytes, and parse fixed-width date strings. They also pack a Date into 5 bytes,
 * read integers in either byte order, compute and check XOR checksums, DES-encrypt data, map error
 * codes to messages, and turn a card number into a surface number with a check digit. CalPublicLrc
 * writes the trailing byte that makes CheckPubNormal return true for the same block. The public
 * static fields hold mutable shared values and string keys that any caller can read or change.
 */
package com.pelnerix.nfc.activity;

import android.os.Message;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class RFIDHelp {
	//定义全局变量
	 public static String ConsumeUncompleteCardNum;
	 public static int ConsumeUncompleteLength;
	 public static boolean IsHaveFile;
	 public static boolean IsSameCardNum;
	 public static int maxerrorCount=3;
	 public static int errorCount = 0;
	 public static  int MF1Length=50;
     public static  int CPULength=60;
     public static String RFIDFlag="RFID";
     public static String RFIDReadThread = "ReadThread";
     public static  String RFIDConsumeThrad = "CounsumeThread";
     public static String RFIDInitThread = "RFIDInitThread";
   //卡类型
   	public static String RFIDCardType="CardType";
   	public static String RFIDMF1="MF1";
   	public static String RFIDCPU="CPU";
   	//锁类型
   	public static String RFILOCKCPU="RFILOCKCPU";
   	public static String RFILOCKMF1="RFILOCKMF1";
   	//读卡类型//停车//出场
   	public static String OPERATIONType="OPERATIONTYPE";
   	public static String RFIDSEARCH="RFIDSEARCH";
   	public static String RFIDPARKING="RFIDPARKING";
   	public static String RFIDLEAVING="RFIDLEAVING";
	/**
	 * 将十进制字串每两位转换为一个字节
	 * @param str
	 * @attention *奇数长度时前补零
	 * @return
	 */
	public   static byte[] _10StrToBytes(String str){
		// An odd length gets a leading zero so pairs line up from the right, e.g. "123" becomes
		// "0123" and then {1, 23}.
		if(str.length()%2==1){
			str = "0"+str;
		}
		byte[] buff=new byte[str.length()/2];
		for(int i = 0;i<buff.length;i++){
			// Byte.valueOf parses each pair as decimal, so every pair must be 00-99; any non-digit
			// pair throws NumberFormatException.
			buff[i] = Byte.valueOf(str.substring(i*2, i*2+2));
		}
		return buff;
	}
	  /** 

    * 十六进制表示的字符串转换为字节数组 

    *  

    * @param hexString 

    *            十六进制表示的字符串 

    * @return byte[] 字节数组 

    */ 

   public static byte[] hexStringToByte(String hexString) {  
    // An odd trailing character is ignored, e.g. "1A2" gives {0x1A}.
    int len = (hexString.length() / 2);  
    byte[] result = new byte[len];  
    char[] achar = hexString.toCharArray();  
    for (int i = 0; i < len; i++) {  
     int pos = i * 2;  
     // The first character becomes the high nibble, e.g. "A5" gives 10<<4 | 5 = 0xA5; lowercase
     // works because toByte upper-cases.
     result[i] = (byte) (toByte(achar[pos]) << 4 | toByte(achar[pos + 1]));  
    }  
    return result;  
   }  

   private static byte toByte(char c) {  
    // Any character outside 0-9/A-F gives indexOf -1, i.e. byte 0xFF.
    byte b = (byte) "0123456789ABCDEF".indexOf(Character.toUpperCase(c));  
    return b;  
   }

	
	/**
	 * 将字节数组特转换为 10进制的BCD_STR 并补充零
	 * @param bytes
	 * @return
	 */
	  public static String ToBCDString(byte[] bytes) {
	        String ret, value = "";
	        for (byte x : bytes) {
	            // Masking with 0xFF stops negative bytes from sign-extending, and the padding
	            // keeps two lowercase digits per byte, e.g. 0x05 gives "05" and (byte)0xAB gives
	            // "ab".
	            ret = Integer.toHexString(x & 0x00FF);
	            if (ret.length() == 1) ret = "0" + ret;
	            value += ret;
	        }
	        return value;
	    }
	  
	  /**
	   * HEX转DSP字节串，
	   *
	   * @param intParam 
	   * @param outParam 
	   * @param count      
	   * @return outParam
	   */
	  public static byte[] HEX_TO_DSP(byte[] intParam ,byte[] outParam,int count)
		{
		  for (int i = 0; i < count; i++)
          {
              // Each input byte becomes two uppercase ASCII hex characters, e.g. 0x3C gives 0x33
              // '3' and 0x43 'C', so outParam needs at least 2*count bytes.
              byte ch = (byte)((intParam[i] & 0xF0) >> 4);
              outParam[i * 2] = ch > 9 ? (byte)(ch + 0x41 - 0x0a) : (byte)(ch + 0x30);
              ch = (byte)(intParam[i] & 0x0f);
              outParam[i * 2 + 1] = ch > 9 ? (byte)(ch + 0x41 - 0x0a) : (byte)(ch + 0x30);
          }
			return outParam;
		}
	  
	  /**
	   * FormatYYYYMMDDhhmmss
	   * @param value
	   * @return 
	   */
	public static Date ParseDateTime(String value) 
	{
		Date date;
		
		// Null, a wrong length and parse failures all return the same fallback Date(100, 0, 1),
		// built by the deprecated constructor as year 1900+100, first month, first day.
		if (value == null)
		{
			return new Date(100, 0, 1);
		}
		if (value.length() != 14)
		{
			return new Date(100, 0, 1);
		}
		try
		{
			// Fields are read at fixed offsets yyyyMMddhhmmss; the deprecated Date constructor
			// accepts out-of-range fields and rolls them over instead of rejecting them.
			int year = Integer.parseInt(value.substring(0,4));
			int month = Integer.parseInt(value.substring(4,6));
			int day = Integer.parseInt(value.substring(6,8));
			int hour = Integer.parseInt(value.substring(8,10));
			int minute = Integer.parseInt(value.substring(10,12));
			int second = Integer.parseInt(value.substring(12,14));
			date = new Date(year-1900,month-1,day,hour,minute,second );
		}
		catch (Exception exception){
			return new Date(100, 0, 1);
		}
		return date;
	}
	
	
	/**
	 * 检查时候校验通过
	 * @param pBlock
	 * @return
	 */
	public static boolean CheckPubNormal(byte[] pBlock) 
	 {
		// XOR covers the whole block, including the checksum byte, so the result is zero exactly
		// when the last byte equals the XOR of the others; an empty array passes.
		byte Lrc = 0;
		for (int i = 0; i < pBlock.length; i++) 
		{
			Lrc ^= pBlock[i];
		}
		return Lrc == 0;
	 }
	
	/**
	 * 计算校验和
	 * @param pBlock
	 * @return
	 */
	public static byte[] CalPublicLrc(byte[] pBlock)
	{
		byte Lrc = 0;
		// XOR of every byte except the last is written into the last byte of the caller's array,
		// e.g. {0x01, 0x02, 0x00} gives a last byte of 0x03; an empty array throws
		// ArrayIndexOutOfBoundsException.
		for (int i = 0; i < pBlock.length - 1; i++)
		{
		    Lrc ^= pBlock[i];
		}
		pBlock[pBlock.length - 1] = Lrc;
		return pBlock;
	}
	
	
	/**
	 * ParseDate日期
	 * @param value
	 * @return
	 */
	 public static Date ParseDate(String value)
	 {
		 Date date;
	            if (value == null)
	            {
	                return  new Date(100,0,1);
	            }
	            if (value.length() != 8)
	            {
	            	 return  new Date(100,0,1);
	            }

	            try
	            {
	            	 // Lenient by default, so out-of-range month or day values roll over, while
	            	 // unparseable text falls to the fallback.
	            	 SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
	                 date= sdf.parse(value);
	            }
	            catch (Exception exception)
	            {
	                return  new Date(100,0,1);
	            }
	            return date;
	 }
	 
	 /**
	  * byte[]数据对比
	  * @param b1
	  * @param b2
	  * @return
	  */
	 public static boolean MemoryCompare(byte[] b1,byte[] b2)
	 {
		 	boolean bFlag = false;
		    // Arrays of different length compare false, two empty arrays compare true, and a null
		    // argument throws NullPointerException.
		    if (b1.length == b2.length)
		    {
		    	
		       for (int i = 0; i< b1.length; ++i)
		       {
		          if (b1[i] != b2[i])
		          {
		             bFlag = false;
		             return bFlag;
		          }
		       }
		       bFlag = true;
		    }
		 	
		return bFlag;
	 }

	 /**
	  * 把字节数组转成一个整数
	  * @param buf
	  * @param asc 为true时低字节在前
	  * @return
	  */
	 public static int getInt(byte[] buf,boolean asc)
	 {
	     if(buf == null) {
	        throw new IllegalArgumentException("byte array is null!");
	     }
	     // At most 4 bytes fit an int; a full 4-byte value with the top bit set comes out
	     // negative.
	     if(buf.length > 4) {
	        throw new IllegalArgumentException("byte array size > 4 !");
	     }
	     int r = 0;
	     // With asc true the last byte is shifted in first, so buf[0] ends lowest: {0x01, 0x02}
	     // gives 0x0201, otherwise 0x0102.
	     if(asc){
	    	 for (int i = buf.length-1; i >=0; i--) {
	    	        r <<= 8;
	    	        r |= (buf[i] & 0x00ff);
	    	     }
	     }else{
	    	 for (int i = 0; i <buf.length; i++) {
	    	        r <<= 8;
	    	        r |= (buf[i] & 0x00ff);
	    	     }
	     }
	     return r;
	 }

	 public static int getInt(byte[] buf,boolean asc,int offset,int length)
	 {
	     if(buf == null) {
	        throw new IllegalArgumentException("byte array is null!");
	     }
	     // Only length is checked; offset+length past the end of buf throws
	     // ArrayIndexOutOfBoundsException.
	     if(length > 4) {
	        throw new IllegalArgumentException("byte array size > 4 !");
	     }
	     int r = 0;
	     if(asc){
	    	 for (int i = (length+offset)-1; i >=offset; i--) {
	    	        r <<= 8;
	    	        r |= (buf[i] & 0x00ff);
	    	     }
	     }else{
	    	 for (int i = offset; i <length+offset; i++) {
	    	        r <<= 8;
	    	        r |= (buf[i] & 0x00ff);
	    	     }
	     }
	     return r;
	 }

	 //byte 数组前4字节转 long
	 public static long bytes2Long(byte[] byteNum) {
	     long num = 0;
	     // Reads the first four bytes big-endian into a long, so the result is never negative,
	     // e.g. {0xFF, 0, 0, 0} gives 4278190080; arrays shorter than 4 throw.
	     for (int ix = 0; ix < 4; ++ix) {
	         num <<= 8;
	         num |= (byteNum[ix] & 0xff);
	     }
	     return num;
	 }

	 public static long byteArrayToInt(byte[] b,int offset) {
	   // Masks the signed int to unsigned, e.g. bytes FF FF FF FF give 4294967295 instead of -1.
	   return getInt(b,false,offset,4) & 0xFFFFFFFFL;
	 }
	 
	 /**
		 * 将十六进制的STR串转换为字节
		 * @param str
		 * @attention *默认 为偶数
		 * @return
		 */
		public   static byte[] STR_TO_HEXBYTE(String str){
			byte[] result = new byte[str.length()/2];  
			char[] achar = str.toCharArray();  
			for(int i = 0;i<result.length;i++){
				int pos = i * 2;  
				result[i] = (byte) (toByte(achar[pos]) << 4 | toByte(achar[pos + 1]));  
			}
			return result;
		}
	 
	 /**
	  * 时间串转换 分隔的6段数字转为14个单数字字节，一位的段前补零
	  * @param intParam
	  * @return
	  */
	 public static byte[] STR_TO_BYTE(String intParam) 
		{
			String[] StrSplit;
			byte[] STRTOBYTE=new byte[14];
			
			// Splits on '-', space or ':' and expects at least six numeric fields; only a first
			// field of four digits and five fields of up to two digits fill the 14 bytes without
			// overflow.
			StrSplit=intParam.split("-| |:");
			
			int j=0;
			
			for(int i=0;i<6;i++)
			{
				// A one-digit field gets a leading zero byte, so "7" gives {0, 7} and "15" gives
				// {1, 5}.
				if(StrSplit[i].length()==1)
				{
					STRTOBYTE[j++]=0;
				}
				int count=j+StrSplit[i].length();
				//对字符进行进制转换
				for(int k=0;j<count;j++)
				{
					// k advances inside substring, and j is the shared output cursor; toHexString
					// of a single digit 0-9 is that same digit, so each byte holds the digit's
					// value.
					String tmpbyte = Integer.toHexString(Integer.parseInt(StrSplit[i].substring(k, ++k)));
					STRTOBYTE[j]=Byte.parseByte(tmpbyte);
				}
			}

			return STRTOBYTE;
		}

	 /**
	  * 字串转换 
	  * @param intParam
	  * @param count 字节数
	  * @return
	  */
	 public static byte[] STR_TO_BYTE(String intParam,int count)
		{
			byte[] STRTOBYTE=new byte[count];
			
			for(int i=0;i<STRTOBYTE.length;i++)
			{
				// Each two-character pair is parsed as decimal, e.g. ("1234", 2) gives {12, 34};
				// intParam needs at least 2*count digits.
				STRTOBYTE[i]= (byte) Integer.parseInt( intParam.substring(i*2, i*2+2));
			}

			return STRTOBYTE;
			
		}
	 
	 /**
	  * 字串转换
	  * @param intParam
	  * @return
	  */
	 public static byte[] STR_TO_BYTEFormart(String intParam)
		{
			byte[] STRTOBYTE=new byte[14];
			
			for(int i=0;i<STRTOBYTE.length;i++)
			{
				// Each of the first 14 characters must be a digit and becomes its value 0-9, so
				// shorter strings throw.
				STRTOBYTE[i]= (byte) Integer.parseInt( intParam.substring(i, i+1));
			}

			return STRTOBYTE;
			
		}
	 
	 /**
	  * DSP转HEX字节串，
	  * @param intParam
	  * @param outParam
	  * @param count
	  * @return
	  */
	 public static byte[] DSP_TO_HEX(byte[] intParam,byte[] outParam,int count)
		{
			// Reverses HEX_TO_DSP: ASCII hex pairs become bytes, e.g. {'3','C'} gives 0x3C, and an
			// odd count drops the last character.
			for (int i = 0;i < count / 2;i++)
            {
				outParam[i] = (byte)(toByte((char)intParam[i * 2]) << 4 | toByte((char)intParam[i * 2 + 1]));
            }
			return outParam;
		}
	 
	 
	 /**
	  * 时间串转换 length=5
	  * @param dt
	  * @return
	  */
	 public static byte[] To5ByteDateTime(Date dt)
	 {
	     // GetBytes is little-endian, so bYear[0] is the low byte of the year and bYear[1] the
	     // high byte.
	     byte[] bYear = GetBytes(dt.getYear()+1900);



	     byte bMonth = (byte)(dt.getMonth()+1);
	     byte bDay = (byte)dt.getDate();

	     byte bHour = (byte)dt.getHours();
	     byte bMinute = (byte)dt.getMinutes();
	     byte bSecond = (byte)dt.getSeconds();

	     // Packs 40 bits: year 12 bits, month 4, day 5, hour 5 split 3+2, minute 6, second 6, then
	     // 2 zero bits; year 2024 (0x7E8) gives a first byte of 0x7E and a high nibble of 8 in the
	     // second.
	     byte[] dateTime={

	     (byte)(bYear[1]<<4 | (bYear[0] & 0xff)>>4),
	     (byte)(bYear[0]<<4 | bMonth),
	     (byte)(bDay<<3 | bHour>>2),
	     (byte)(bHour<<6 | bMinute),
	     (byte)(bSecond<<2),

	     };
	     return dateTime;
	}
	 
	 /**
	  * 整数转为4字节数组，低字节在前
	  * @param numbervalue
	  * @return
	  */
	 public static byte[] GetBytes(int numbervalue)
     {
		 ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
	     DataOutputStream stream = new DataOutputStream(byteStream);

         try{
        	 // writeInt emits the four bytes big-endian.
        	 stream.writeInt(numbervalue);
         } catch (IOException e) {
			 return new byte[4];
		 }


         byte[] tmpret = byteStream.toByteArray();
         byte[] bs = new byte[tmpret.length];


         // Reverses the big-endian bytes into little-endian, e.g. 1 gives {1, 0, 0, 0}.
         for (int i = tmpret.length - 1; i >= 0; i--)
         {
        	 bs[i] = tmpret[tmpret.length - (i + 1)];
         }
         return bs;
     }
	 
	 
	 /**
	  * Uses the first 8 key bytes through DESKeySpec and the provider's default mode and padding
	  * for "DES"; any caught exception, such as a key shorter than 8 bytes, leaves the result
	  * null.
	  */
	 public static byte[] Encrypt(byte[] pToEncrypt, byte[] sKey) {
		    byte[] bs=null;
		    SecureRandom random = new SecureRandom();
		    try {
		        //从原始密匙数据创建DESKeySpec对象
		        DESKeySpec dks = new DESKeySpec(sKey);
		        //创建一个密匙工厂，然后用它把DESKeySpec转换成一个SecretKey对象
		        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
		        SecretKey securekey = keyFactory.generateSecret(dks);
		        //Cipher对象实际完成加密操作
		        Cipher cipher = Cipher.getInstance("DES");
		        //用密匙初始化Cipher对象
		        cipher.init(Cipher.ENCRYPT_MODE, securekey, random);
		        //现在，获取数据并加密
		        //正式执行加密操作
		        bs = cipher.doFinal(pToEncrypt);
		    } catch (InvalidKeyException e) {
		        e.printStackTrace();
		    } catch (NoSuchAlgorithmException e) {
		        e.printStackTrace();
		    } catch (InvalidKeySpecException e) {
		        e.printStackTrace();
		    } catch (NoSuchPaddingException e) {
		        e.printStackTrace();
		    } catch (IllegalBlockSizeException e) {
		        e.printStackTrace();
		    } catch (BadPaddingException e) {
		        e.printStackTrace();
		    }
		    return bs;
		}
	 
	 /**
	  * 卡片错误信息
	  * @param ErrCode
	  * @return
	  */
	 public static String RFIDGetErrInfo(int ErrCode) 
    {
          String info;
          // Codes -1 to -10 get fixed user messages, and any other code gets a generic message
          // that includes the number.
          switch (ErrCode)
          {
              case -1:
                  info = "读卡错误";
                  break;
              case -2:
                  info = "卡片错误，不能使用";
                  break;
              case -3:
                  info = "卡片未启用";
                  break;
              case -4:
                  info = "卡片过期，请续期";
                  break;
              case -5:
                  info = "余额不足，请充资";
                  break;
              case -6:
                  info = "非本系统卡片";
                  break;
              case -7:
                  info = "请先出场后，再入场";
                  break;
              case -8:
                  info = "请先入场后，再出场";
                  break;
              case -9:
                  info = "车牌长度超出有效范围";
                  break;
              case -10:
                  info = "身份证长度错误";
                  break;
              default:
                  info = "卡片错误（" + ErrCode + "）";
                  break;
          }
          return info;
    }
	 
	 /**
	  * An instance method, so callers need an RFIDHelp object; it wraps the code in Message.what
	  * for a Handler.
	  */
	 public Message getMessage(int ErrCode){
		 Message msg=new Message();
		 msg.what=ErrCode;
		 return        msg;
	 }

	 /**
	  * 卡号转换
	  * @param cardNum
	  * @return
	  */
	 public static String TransformCardNum(long cardNum) {
	        // Left-pads to 10 digits; longer numbers use only their first ten characters in both
	        // passes below.
	        String strCardNum = "" + cardNum;
	        while (strCardNum.length() < 10) {
	            strCardNum = "0" + strCardNum;
	        }

	        String strCardSurfaceNum = "";

	        //倒叙以后 位置是奇数的数字 乘以2
	        for (int n = 0; n < 10; n++) {
	            if (n % 2 != 0) {
	                strCardSurfaceNum = strCardNum.substring(9 - n, 9 - n + 1) + strCardSurfaceNum;
	            } else {
	                strCardSurfaceNum = Integer.parseInt(strCardNum.substring(9 - n, 9 - n + 1)) * 2 + strCardSurfaceNum;
	            }
	        }


	        //计算各位数字总和
	        int sum = 0;
	        for (int n = 0; n < strCardSurfaceNum.length(); n++) {
	            sum += Integer.parseInt(strCardSurfaceNum.substring(n, n + 1));
	        }

	        //以两位为单位颠倒字符串的顺序，再在前面加上校验码
	        strCardSurfaceNum = "";
	        // Reverses the order of the five two-digit pairs, e.g. "0123456789" becomes
	        // "8967452301".
	        for (int n = 0; n < 5; n++) {
	            strCardSurfaceNum = strCardNum.substring(n * 2, n * 2 + 2) + strCardSurfaceNum;
	        }

	        // The check digit is (10 - sum%10) % 10; for card 1 the sum is 2, so the result is "8"
	        // + "0100000000".
	        if (sum % 10 == 0) {
	            strCardSurfaceNum = "0" + strCardSurfaceNum;
	        } else {
	            strCardSurfaceNum = Integer.toString(10 - (sum % 10)) + strCardSurfaceNum;
	        }
	        return strCardSurfaceNum;
	 }

}
