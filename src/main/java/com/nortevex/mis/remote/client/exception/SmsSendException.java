/*
 * Checked exception whose message is built each time getMessage is called, by comparing a status
 * flag against SmsConfigCode constants. The recipient name is used only in the
 * missing-receiver-phone message.
 */
package com.nortevex.mis.remote.client.exception;

import com.nortevex.mis.common.SmsConfigCode;

public class SmsSendException extends Exception{
    private Integer flag;   //SmsConfigCode에서 지정된 코드
    private String name;
    
    static final long serialVersionUID = 1152312212L;
    
    /**
     * No message is passed to super, so the text comes only from the overridden getMessage below.
     */
    public SmsSendException(Integer flag, String name)
    {
        this.flag = flag;
        this.name = name;
    }
    
    
    @Override
    public String getMessage()
    {
        // Each check calls equals on the constant, so the flag itself is never dereferenced.
        if(SmsConfigCode.NOSENDERPHONE.equals(flag))
        {
            return "발신자의 정보가 부족합니다. 핸드폰번호나 회사전화번호를 인사정보에 입력하여 주십시요.";
        }
        if(SmsConfigCode.NORECEIVERPHONE.equals(flag))
        {
            return name + "님 핸드폰번호가 없어 발송하지 못했습니다.";
        }
        if(SmsConfigCode.NODEPTINFO.equals(flag))
        {
            return "해당 부서가 존재하지 않습니다.";
        }
        if(SmsConfigCode.OVERMESSAGELENGTH.equals(flag))
        {
            return "문자 메세지가 80Byte를 초과하였습니다.";
        }
        
        if(SmsConfigCode.NOSENDERINFO.equals(flag))
        {
            return "발신자의 정보가 존재하지 않습니다.";
        }
        if(SmsConfigCode.NORECEIVERINFO.equals(flag))
        {
            return "수신자의 정보가 존재하지 않습니다.";
        }
        
        // Any flag not matched above yields an empty string rather than null.
        return "";
    }

}
