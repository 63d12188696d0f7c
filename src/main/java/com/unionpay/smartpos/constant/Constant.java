/*
 * Groups the integer and string codes shared by the POS device interfaces into nested interfaces,
 * one per device or topic, so callers write Constant.Group.NAME. Values are unique only within a
 * group, because many groups restart at 0 or 1 and several reuse the same negative numbers with
 * other meanings, so a code has to be read against the group that produced it. MsrConstant and
 * RFCardReaderErrConstant extend ResultCode, so SUCCESS, ERR, CANCEL, TIMEOUT and NOT_OPEN are
 * reachable under their names too. BaseResultCode derives its errors from SUCCESS, so
 * ERR_DEVICE_BASE is 0-2 = -2, running down to ERR_TIMEOUT at 0-6 = -6. Time values count
 * milliseconds, with SECOND at 1000 and FOREVER at -1, while serial-port settings are indexes
 * rather than physical amounts: DATABITS_8 is 3 and STOPBITS_1_5 is 2. The RF rate codes from
 * RATE_106K to RATE_6670K are each a single bit, 0x01 to 0x40, with RATE_DEFAULT as 0, so an OR of
 * several can be split apart again.
 */
package com.unionpay.smartpos.constant;

/**
 * 定义设备常量区域，组内常量说明参照各自Javadoc
 */
public interface Constant {

    /**
     * 时间相关常量
     */
	public interface TimeConstants {
    	/**
    	 * 马上
    	 */
    	public static final int IMMEDIATE = 0;
    	
    	/**
    	 * 1秒
    	 */
    	public static final int SECOND = 1000;
    	
    	/**
    	 * 1毫秒
    	 */
    	public static final int MilliSECOND = 1;
    	
    	/**
    	 * 持续
    	 */
    	public static final int FOREVER = -1;
    }
	
    //==========================================================================================================
    //以下结构用于针对同一设备的一些常量规范约束
    //==========================================================================================================
  
    /**
     * 设备返回公共类别，硬件和底层支持，指定解释
     */
    public interface BaseResultCode
    {
        /**
         * 无状态
         */
        public static final int NONE = -1;
        
        /**
         * 操作成功
         */
        public static final int SUCCESS = 0;
        
        /**
         * 操作失败
         */
        public static final int ERR_DEVICE_BASE = SUCCESS-2;
        
        /**
         * 操作失败
         */
        public static final int ERR_GENERAL_ERROR = SUCCESS-3;
        
        /**
         * 无响应
         */
        public static final int ERR_NO_INFO = SUCCESS-4;
        
        /**
         * 操作时权限不足
         */
        public static final int ERR_NO_PERMISSION = SUCCESS-5;
        
        /**
         * 超时
         */
        public static final int ERR_TIMEOUT = SUCCESS-6;
    }
    
    /**
     * 磁条卡错误码
     */
    public interface MsrConstant extends ResultCode {
    	
    	/**
    	 * 磁头传递的全局磁道信息错误。
    	 */
    	public static final int ERR_INVALIDMEDIA = -1;
    	
    	/**
    	 * 磁头无数据纠错码
    	 */
    	public static final int ERR_NOMEDIA = -2;
    	
    	/**
    	 * 磁头读取失败纠错码
    	 */
    	public static final int ERR_READFAIL = -3;
    	
    }
    
    /**
     * 获取磁道返回结果状态 
     */
    public interface MsrTrackDataConstant {

    	/**
    	 * 数据正常
    	 */
    	public static final int NO_ERROR = 1;
    	
    	/**
    	 * 非指定错误
    	 */
    	public static final int NON_SPECIFIC_ERROR = 2;
    	
    	/**
    	 * 不支持的磁道号
    	 */
    	public static final int TRACK_NOT_SUPPORTED = 3;
    	
    	/**
    	 * 输入数据错误
    	 */
    	public static final int READ_ERROR = 4;
    	
    	/**
    	 * 校验错误
    	 */
    	public static final int PARITY_ERROR =5;
    	
    	/**
    	 * LRC校验错误
    	 */
    	public static final int LRC_ERROR = 6;
    	
    	/**
    	 * 磁道数据为空
    	 */
    	public static final int NO_DATA = 7;
    	
    	/**
    	 * 无磁条
    	 */
    	public static final int NO_STRIPE = 8;
    	
    	/**
    	 * 第一磁道
    	 */
    	public static final int TRACK_NO_0 = 0;
    	
    	/**
    	 * 第二磁道
    	 */
    	public static final int TRACK_NO_1 = 1;
    	
    	/**
    	 * 第三磁道
    	 */
    	public static final int TRACK_NO_2 = 2;

	}

   
    /**
     * 打印机返回状态常量 
     */
    public interface printStatus{
    	
    	/**
    	 * 默认正常
    	 */
    	public static final int ERROR_NONE = 0;
    	
    	/**
    	 * 打印机忙
    	 */
    	public static final int PRINTER_BUSY = 1;
    	
      /**
       * 打印机缺纸
       */
    	public static final int OUT_OF_PAPER = 2;
    	
    	/**
    	 * 解码错误，传入数据格式错误或编码错误
    	 */
    	public static final int DATA_PACKET_ERROR = 3;
      
    	/**
    	 * 打印机故障
    	 */
    	public static final int PRINTER_PROBLEMS = 4;
    	
    	/**
    	 * 字体文件不存在
    	 */
    	public static final int FONT_NOT_EXIST = 21;
      
    	/**
    	 * The char literal widens to the int 97, and that number is the value callers receive and
    	 * compare with.
    	 */
    	public static final int ERROR_UNSUPPORTED_ENCODING = 'a';
    	
    	/**
    	 * 打印机过热
    	 */
      public static final int PRINTER_OVER_HEATING = 8;
      
      /**
       * 电压过低
       */
      public static final int LOW_VOLTAGE = 9;
      
      /**
       * 待打印数据或电子签名过大
       */
      public static final int PACKAGE_TOO_LONG = -2;
      
      /**
       * 有未打完的信息 
       */
      public static final int PRINT_UNFINISHED = -16;
    }
    
    
    /**
     * RF 读卡器常量
     */
    public interface RFCardReaderConstant {

		/**
		 * 自动检测
		 */
        public static final int MODE_AUTO = 0;

		/**
		 * 默认模式
		 */
        public static final int MODE_DEFAULT = 8;

		/**
		 * NFC passive auto-detection
		 */
        public static final int MODE_NFC_PASSIVE = 1;

        /**
		 * NFC active auto-detection
		 */
        public static final int MODE_NFC_ACTIVE = 2;

        /**
		 * ISO14443 type A auto-detection
		 */
        public static final int MODE_ISO14443_TYPE_A = 3;

        /**
		 * ISO14443 type B auto-detection
		 */
        public static final int MODE_ISO14443_TYPE_B = 4;

        /**
		 * ISO15693 auto-detection
		 */
        public static final int MODE_ISO15693 = 5;

        /**
		 * Mifare EV1 card auto-detection
		 */
        public static final int MODE_MIFARE = 6;
        
        /**
		 * FELICA EV1 card auto-detection
		 */
        public static final int MODE_FELICA = 7;
        
        /**
         * Profibus NFC 卡感应频率设置
         */
        public static final int PARAM_SPEED = 0;
        /**
         * Profibus NFC 卡槽设置
         */
        public static final int PARAM_NB_SLOT = 1;

        
        /*====感应频率设置=====*/
        
        /**
         * 设置传输速率为默认，ISO14443-4标准速率
         */
        public static final int RATE_DEFAULT = 0x00;

        /**
         * ISO14443标准速度：106Kbit/S
         */
        public static final int RATE_106K = 0x01;

        /**
         * 速度：212Kbit/S
         */
        public static final int RATE_212K = 0x02;

        /**
         * 速度：424Kbit/S
         */
        public static final int RATE_424K = 0x04;

        /**
         * 速度：848Kbit/S
         */
        public static final int RATE_848K = 0x08;

        /**
         * 速度：1667Kbit/S
         */
        public static final int RATE_1667K = 0x10;

        /**
         * 速度：3390Kbit/S
         */
        public static final int RATE_3390K = 0x20;

        /**
         * 速度：6670Kbit/S
         */
        public static final int RATE_6670K = 0x40;
    }
    
 // Smartcard error
    public interface RFCardReaderErrConstant extends ResultCode {
    	/**
    	 * These negatives don't collide with the values 0 to 4 inherited from ResultCode, so
    	 * SUCCESS and these errors can share one switch.
    	 */
    	public static final int ERR_CARD_UNREACHABLE = -1;
    	/**
    	 * The same names in DeviceErrorCode.RFCardReaderOperationResult hold other numbers:
    	 * ERR_COMMUNICATION is -3 there and ERR_CARD_UNREACHABLE -5, so the group qualifier
    	 * matters.
    	 */
    	public static final int ERR_COMMUNICATION = -2;
    	public static final int ERR_PROTOCOL = -3;
    	/**
    	 * ERR_MULTI_CARD is -4 here but -6 in the DeviceErrorCode group of the same purpose.
    	 */
    	public static final int ERR_MULTI_CARD = -4;
    }
    
    /**
     * Smartcard type
     */
    public interface IccCardReaderConstant {
        public static final int VOL_DEFAULT = 0;
        public static final int VOL_1D8 = 1; // 1.8V
        public static final int VOL_3 = 2;
        /**
         * VOL_5 is 4, not 3, so a check for a known voltage code has to list the four values
         * rather than test a range.
         */
        public static final int VOL_5 = 4; 

        /**
         * EMV强制
         */
        public static final int MODE_EMV = 1;
        
        /**
         * 标准ISO模式
         */
        public static final int MODE_ISO = 2;
        
        /**
         * 安全银行通道
         */
        public static final int MODE_SHB = 3;
        
        /**
         * 默认模式
         */
        public static final int MODE_DEFAULT = 0;
        
        /**
         * 波特率192
         */
        public static final int MODE_BPS_192 = 4;
        
        /**
         * 波特率384
         */
        public static final int MODE_BPS_384 = 5;
        
        /**
         * 波特率576
         */
        public static final int MODE_BPS_576 = 6;
    }
    
    /**
     * 返回错误码
     */
    public interface ResultCode {
        /**
         * These codes are non-negative, which keeps them apart from the negative card errors of
         * MsrConstant and RFCardReaderErrConstant, both of which inherit this group.
         */
        public static final int SUCCESS = 0; // 成功
        public static final int ERR = 1; // 错误
        public static final int CANCEL = 2; // 取消当前交易，一般是用户按键中断
        public static final int TIMEOUT = 3; // 超时，交易在规定的时间范围内未完成持卡操作等
        public static final int NOT_OPEN = 4; // 功能未开放
    }

    public interface LEDConstant {
        public static final int STATUS_OFF = 0;
        public static final int STATUS_ON = 1;
    }
    
    /**
     * SERIAL PORT 设置常量
     */
    public interface SerialPortConstant {
        
        /**
         * 数据长度为5位
         */
    	public static final int DATABITS_5 = 0;
        
    	/**
         * 数据长度为6位
         */
        public static final int DATABITS_6 = 1;
        
        /**
         * 数据长度为7位
         */
        public static final int DATABITS_7 = 2;
        
        /**
         * 数据长度为8位
         */
        public static final int DATABITS_8 = 3;
        
        /**
         * 停止位为1个bit
         */
        public static final int STOPBITS_1   = 0;
        
        /**
         * 停止位为2个bit
         */
        public static final int STOPBITS_2   = 1;
        
        /**
         * 停止位为1.5个bit
         */
        public static final int STOPBITS_1_5 = 2;
        
        /**
         * 数据传输不检验
         */
        public static final int PARITY_NONE  = 0;
        
        /**
         * 数据传输会根据奇检验的规则检查数据
         */
        public static final int PARITY_ODD   = 1;
        
        /**
         * 数据传输会根据偶检验的规则检查数据
         */
        public static final int PARITY_EVEN  = 2;

        /**
         * 无流控制
         */
        public static final int FLOWCONTROL_NONE         = 0;
        
        /**
         * 使用CTS/RTS流量控制作为输入
         */
        public static final int FLOWCONTROL_RTSCTS_IN    = 1;
        
        /**
         * 使用CTS/RTS流量控制作为输出
         */
        public static final int FLOWCONTROL_RTSCTS_OUT   = 2;
        
        /**
         * 使用CTS/RTS流量控制作为输入输出
         */
        public static final int FLOWCONTROL_RTSCTS_IN_OUT= 3;
        
        /**
         * 使用XON/XOFF作为输入流量控制
         */
        public static final int FLOWCONTROL_XONXOFF_IN   = 4;
        
        /**
         * 使用XON/XOFF作为输出流量控制
         */
        public static final int FLOWCONTROL_XONXOFF_OUT  = 5;
        
        /**
         * 使用XON/XOFF作为输入输出流量控制
         */
        public static final int FLOWCONTROL_XONXOFF_IN_OUT  = 6;
	}

    /**
     * 此常量对定义的类型不区分大小写
     */
    public static interface Format {
        public static final String NONE = "none";

        // 线条宽度
        public static final String EXTRASMALL = "extra-small";
        /**
         * Together with EXTRASMALL above and EXTRALARGE below, SMALL through LARGE form a
         * five-step scale; the hyphen in the two extremes is part of the value.
         */
        public static final String SMALL = "small";
        public static final String MEDIUM = "medium";
        public static final String LARGE = "large";
        public static final String EXTRALARGE = "extra-large";

        // 对齐方式
        public static final String LEFT = "left";
        public static final String CENTER = "center";
        public static final String RIGHT = "right";

        // 字体的线条密度
        public static final String LIGHT = "light";
        public static final String DARK = "dark";

        // 均包含“UP”和“DOWN”
        public static final String UP = "up";
        public static final String DOWN = "down";
        /**
         * UPDOWN is its own string, "up-down", and is not built by joining UP and DOWN.
         */
        public static final String UPDOWN = "up-down";
    }

    /**
     * 格式类型Bundle键
     */
    //KEY 检查不区分大小写
    public static interface FormatKey {
        public static final String INVERSION = "inversion"; // 反向，黑白颠倒，白色字体
        public static final String BOLD = "bold";
        public static final String ITALIC = "italic";// 斜体
        public static final String LINETHROUGH = "linethrough"; // 带删除线
        public static final String REVERSE = "reverse"; // 倒序
        public static final String SIZE = "size"; // 字体大小，一般指宽高
        /**
         * The Format group's LEFT, CENTER and RIGHT strings carry the same description as this
         * key.
         */
        public static final String ALIGN = "align"; // 对齐方式
        public static final String DENSITY = "density"; // 密度
        public static final String HRILOCATION = "hrilocation"; // 条码下方数字信息起始位置
    }
    
    /**
     * 颜色指示灯相关常量
     */
    public static interface ColorType {
        /**
         * Declared as byte, and the five colours are numbered 0 to 4 in declaration order.
         */
        public static final byte BLUE = 0;
        public static final byte GREEN = 1;
        public static final byte RED = 2;
        public static final byte YELLOW = 3;
        public static final byte WHITE = 4;
    }
    
    public static interface IccCardType {
        /**
         * Each value is identical to its field name, case included, so the string itself can be
         * logged or compared directly.
         */
        public static final String PSAM = "PSAM";
        public static final String M1CARD = "M1CARD";
        public static final String AT24CXX = "AT24CXX";
        public static final String AT88SC102 = "AT88SC102";
        public static final String AT88SC1604 = "AT88SC1604";
        public static final String CPUCARD = "CPUCARD";
        public static final String AT88SC1608 = "AT88SC1608";
        public static final String SLE44X2 = "SLE44X2";
        public static final String SLE44X8 = "SLE44X8";
        /**
         * FELICA also appears as RFCardReaderConstant.MODE_FELICA, but that one is the int 7 while
         * this one is a string.
         */
        public static final String FELICA = "FELICA";

    }
    
    /**
     * RFID Card Constant
     */
    public interface CardConstant {
    	/**
    	 * The contactless protocol codes are 0 and 1 and the contact protocols T=0 and T=1 start
    	 * at 10, so a protocol code below 10 marks an RF card.
    	 */
    	public static final int PROTOCOL_RFCARD_TYPE_A = 0;
    	public static final int PROTOCOL_RFCARD_TYPE_B = 1;
    	public static final int PROTOCOL_T_0 = 10;
    	public static final int PROTOCOL_T_1 = 11;
    	public static final int PROTOCOL_UNKNOWN = 12;
    	
    	/**
    	 * The connection states reuse 0 to 2, which overlaps the protocol and card-kind codes, so
    	 * the field being read decides the meaning.
    	 */
    	public static final int STATUS_CONNECTED = 0;
    	public static final int STATUS_DISCONNECTED = 1;
    	public static final int STATUS_ABSENT = 2;
    	
    	/**
    	 * The card-kind codes start again at 0; CPU here is an int, while IccCardType.CPUCARD is a
    	 * string, so the two groups can't be mixed.
    	 */
    	public static final int CPU = 0;
    	public static final int MF1 = 1;
    	public static final int SLE4442 = 2;
    	public static final int MF0 = 3;
    }
    
    /** 
     * 密码键盘类型
     */
    public interface PinPadConstant {
        public static final int CHECK_TYPE_CUP = 1;
        public static final int CHECK_TYPE_NONE =0;
    	
    	/**
         * DUKPT表示这种密钥类型并不真正存储时主控密钥和工作密钥之间的对应关系,
         * 这种类型由POS使用主控密钥和KSN运算以获得工作密钥。
         */
    	public static final int KEY_TYPE_DUKPT = 0;
    	
    	public static final int KEY_TYPE_TDUKPT = 1;
    	
    	/**
    	 * 主密钥/工作密钥类型
    	 */
    	public static final int KEY_TYPE_MK_SK = 2;

        /**
         * KEY_TYPE_FIX jumps to 5 and leaves 3 and 4 unassigned, so the key types don't form a
         * dense 0-based range.
         */
        public static final int KEY_TYPE_FIX = 5;
    	
    	/**
    	 * 密码密钥Id
    	 */
    	public static final int USER_KEY_ID_PIN = 0;
    	
    	/**
    	 * MAC密钥Id
    	 */
    	public static final int USER_KEY_ID_MAC = 1;
    	
    	/**
    	 * DES加解密密钥Id
    	 */
    	public static final int USER_KEY_ID_DATA = 2;
    }

    /**
     * 加密算法参数
     */
    public interface AlgorithmConstants {
    	/**
    	 * RSA加密算法
    	 */
    	public static final int ALG_RSA = 1;
    	
    	/**
    	 * 国际标准算法，双倍长
    	 */
    	public static final int ALG_MAC_METHOD_X99 = 2;
    	
    	/**
    	 * 国际标准算法
    	 */
    	public static final int ALG_MAC_METHOD_ECB = 3;
    	
    	/**
    	 * DES算法
    	 */
    	public static final int ALG_DES = 4;
    	
    	/**
    	 * 国际标准算法
    	 */
    	public static final int ALG_3DES = 5;
    	
    	/**
    	 * 国密算法
    	 */
    	public static final int ALG_SM2 = 6;
    	
    	/**
    	 * 国密算法
    	 */
    	public static final int ALG_SM3 = 7;
    	
    	/**
    	 * 国密算法
    	 */
    	public static final int ALG_SM4 = 8;
    	
    	/**
    	 * 银联X9.19标准，无填充方式
    	 */
    	public static final int ALG_MAC_METHOD_X919_00 = 12;
    	
    	/**
    	 * 银联X9.19标准
    	 */
    	public static final int ALG_MAC_METHOD_X919_X00 = 10;
    	
    	/**
    	 * The X9.19 variants are numbered 9, 10 and 12 out of declaration order. With the other
    	 * constants, the group uses each value from 1 to 13 exactly once, so a new algorithm needs
    	 * a value outside 1 to 13 to stay distinct.
    	 */
    	public static final int ALG_MAC_METHOD_X919_80 = 9;
    	
    	public static final int ALG_MAC_METHOD_BOCE = 11;
    	
    	public static final int ALG_MAC_METHOD_XOR_3DES = 13;
    }


    /**
     * Industry error code
     */
    public interface IndustryCardConstant {
        /**
         * The card errors in the groups below each sit under this -10000 in blocks of one hundred:
         * contact cards -10100 to -10199, contactless cards -10200 to -10299 and M1 cards -10300
         * to -10399.
         */
        public static final int CardHandler_Base_Error = -10000;

        /**
         * Icc_Base_Error opens its block and Icc_Other_Error closes it at -10199, with the
         * specific errors counting down from -10101.
         */
        public static final int Icc_Base_Error = -10100;
        public static final int Icc_PullOut_Card = -10101;
        public static final int Icc_Parity_Err = -10102;
        public static final int Icc_Channel_Err = -10103;
        public static final int Icc_Data_Len_TooLong = -10104;
        public static final int Icc_Protocol_Err = -10105;
        public static final int Icc_No_Reset_Card = -10106;
        public static final int Icc_Not_Call = -10107;
        public static final int Icc_Other_Error = -10199;
    }

	/**
	 * Contactless card error code
	 */
	public interface CpuCardConstant extends IndustryCardConstant
	{
		/**
		 * Because CpuCardConstant inherits IndustryCardConstant, both the Icc_ codes and these
		 * Picc_ codes can be named through it, and the two blocks don't overlap.
		 */
		public static final int Picc_Base_Error = -10200;
		public static final int Picc_Not_Open = -10201;
		public static final int Picc_Not_Searched_Card = -10202;
		public static final int Picc_Card_Too_Many = -10203;

		public static final int Picc_Protocol_Data_Err = -10204;

		public static final int Picc_Card_No_Activation = -10205;
		public static final int Picc_Muti_Card_Err = -10206;

		public static final int Picc_Protocol_Err = -10207;
		public static final int Picc_Io_Err = -10208;
		public static final int Picc_Card_Sense_Err = -10209;
		public static final int Picc_Card_Status_Err = -10210;
		
		/**
		 * Picc_Not_Call is -10211, and the numbers -10212 to -10298 remain free before
		 * Picc_Other_Error.
		 */
		public static final int Picc_Not_Call = -10211;
		public static final int Picc_Other_Error = -10299;
	}

    /**
     * M1 card operation type
     */
    public interface M1CardOperType {

        /**
         * 加值操作
         */
        public static final int INCREMENT = 0;

        /**
         * 减值操作
         */
        public static final int DECREMENT = 1;

        /**
         * 转存操作
         */
        public static final int BACKUP = 2;
    }

    /**
     * M1 card key types
     */
    public interface M1KeyTypeConstrants
    {
    	public static final int KEYTYPE_A = 0x00;
    	public static final int KEYTYPE_B = 0x01;
    }

    /**
     * M1 card error code
     */
    public interface M1CardConstant {
        /**
         * Repeats IndustryCardConstant's -10000 as its own field, since this interface doesn't
         * inherit that group; both fields hold the same number.
         */
        public static final int CardHandler_Base_Error = -10000;

        /**
         * The M1 errors count down from -10301, and M1Card_Other_Error takes the last slot of the
         * block at -10399.
         */
        public static final int M1Card_Base_Error = -10300;
        public static final int M1Card_Verify_Err = -10301;
        public static final int M1Card_Fan_Not_Verify = -10302;
        public static final int M1Card_Data_Block_Err = -10303;
        public static final int M1Card_Not_Open = -10304;
        public static final int M1Card_Card_Not_Activation = -10305;
        public static final int M1Card_Card_OperType_Error = -10306;
        public static final int M1Card_Other_Error = -10399;
    }

    public interface SLE4442CardConstant {
        public static final int MEMORY_CARD_AREA_MAIN = 0;
        public static final int MEMORY_CARD_AREA_PROTECTED = 1;
        public static final int MEMORY_CARD_AREA_SECURITY = 2;
    }

    public interface HSMConstant {
        /**
         * Certificate formats and certificate types are separate scales, so a format of 1 (DER)
         * and a type of 0x01 are unrelated values.
         */
        public static final int CERT_FORMAT_PEM = 0;
        public static final int CERT_FORMAT_DER = 1;
        public static final int CERT_TYPE_TERMINAL_OWNER = 0x01;
        public static final int CERT_TYPE_PUBLIC_KEY = 0x02;
        public static final int CERT_TYPE_APP_ROOT = 0x03;
        /**
         * The certificate types run 0x01 to 0x04, and no type is defined for 0.
         */
        public static final int CERT_TYPE_COMM_ROOT = 0x04;
    }
}
