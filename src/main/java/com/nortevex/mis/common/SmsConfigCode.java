package com.nortevex.mis.common;

/**
 * Result codes for SMS sending, numbered 1 to 6. The comment above each constant gives the message
 * it stands for.
 */
public class SmsConfigCode {
		//메시지발송 정책이 등록/수정되지 않아서 본사에서 발송자 정보를 찾지 못했습니다. 본사 시스템 관리자에게 연락주세요.
	 public static final Integer NOSENDERPHONE = 1;
	 //메시지 발송시 수신자 정보를 알 수 없습니다. 
	 public static final Integer NORECEIVERPHONE = 2;
	 //MIS DB에서 부서정보를 가져오지 못했습니다. 본사 시스템 관리자에게 연락 주세요.
	 public static final Integer NODEPTINFO = 3;
	 //지정된 메시지 크기를 초과했습니다.
	 public static final Integer OVERMESSAGELENGTH = 4;
	 //MIS DB에서 발신자 정보를 가져오지 못했습니다. 본사 시스템 관리자에게 연락 주세요.
	 public static final Integer NOSENDERINFO =5;
	 //MIS DB에서 수신자 정보를 가져오지 못했습니다. 본사 시스템 관리자에게 연락 주세요.
	 public static final Integer NORECEIVERINFO =6;

}
