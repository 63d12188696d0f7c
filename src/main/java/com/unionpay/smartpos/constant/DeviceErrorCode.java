/*
 * Groups device result codes per device on top of Constant.BaseResultCode. Each group therefore
 * inherits NONE (-1), SUCCESS (0) and the errors -2 to -6, and each name it adds reuses one of
 * those numbers.
 */
package com.unionpay.smartpos.constant;

public interface DeviceErrorCode
{
    /**
     * RF返回状态，错误码
     */
    public interface RFCardReaderOperationResult extends Constant.BaseResultCode {
    	
    	public static final int ERR_CARD_UNREACHABLE = -5;
    	public static final int ERR_COMMUNICATION = -3;
    	public static final int ERR_PROTOCOL = -4;
    	public static final int ERR_MULTI_CARD = -6;
    }
    public interface PrinterOperationResult extends Constant.BaseResultCode {
    
        /**
         * 打印机无墨或无纸
         */
    	public static final int ERR_PRINTER = -3;
        public static final int ERR_PAPER_OUT = -3;
    }
    
    public interface MSROperationResult extends Constant.BaseResultCode {
        /**
         * 读取失败
         */
        public static final int ERR_READFAIL = -3;
        public static final int ERR_INVALIDMEDIA = -4;
        public static final int ERR_NOMEDIA = -5;
    }
    
}
