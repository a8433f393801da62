package com.nortevex.mis.remote;

import com.nortevex.mis.remote.client.exception.HelloException;
import com.nortevex.mis.remote.client.exception.SmsSendException;
import com.nortevex.mis.remote.client.model.SmsModel;

import java.util.List;

/**
 * sendSMS WebService Interface
 */
@Deprecated
public interface HelloSMS {

	/**
	 * 직원에게 문자메시지를 전송한다.
	 * @param smsModel SMSModel
	 * @throws SmsSendException SmsSendException
	 */
	public abstract boolean sendUser(String authKey, SmsModel smsModel) throws SmsSendException, HelloException, Exception;

	/**
	 * 임의의 그룹(사용자들)에게 SMS(Short Message Service)를 전송한다.
	 * @param userList List<SmsModel>
	 * @throws HelloException
	 */	
	public abstract void sendGroup(String authKey, List<SmsModel> userList) throws HelloException;

	/**
	 * 부서 전체에 문자메시지를 전송한다.
	 * 
	 * @param deptName 부서명
	 * @param senderDivCd 사번
	 * @param msg 메세지내용
	 * @throws HelloException
	 */
	public abstract void sendDept(
			String authKey, String deptName,
			String senderDivCd, String msg) throws HelloException;

	/**
	 * 부서ID 전체에 문자메시지를 전송한다.
	 * 
	 * @param deptCode - 부서ID
	 * @param senderDivCd - 사번
	 * @param msg - 내용
	 * @throws HelloException
	 */
	public abstract void sendDeptCode(
			String authKey, String deptCode, String senderDivCd,
			String msg) throws HelloException;

	/**
	 * 연락처로 SMS를 보낸다.
	 * @throws Exception
	 */	
	public abstract boolean sendByNumber(String authKey,SmsModel model) throws SmsSendException, HelloException, Exception;
	
	/**
	 * MMS variant of sendByNumber with the same arguments. Like the other send methods here it
	 * declares Exception, so callers must catch broadly.
	 */
	public abstract boolean sendMMSByNumber(String authKey,SmsModel model) throws SmsSendException, HelloException, Exception;
	
	/**
	 * 내 piece와 맞춤메세지를 보내기위해서 제작된 메소드.
	 * 
	 * @param myPeopleCategory - int
	 * @param ranType - int
	 * @param nbrSender - String 발송자
	 * @param listReceiver - List<String> 수신자 연락처 list
	 * @param strMessage - String 메세지
	 * @throws Exception
	 */	
	public abstract String sendMyPeopleMessage(String authKey, int myPeopleCategory, int ranType, String nbrSender, List<String> listReceiver, String strMessage) throws SmsSendException, HelloException, Exception;
	
	/**
	 * 내 channel과 맞춤메세지를 보내기위해서 제작된 메소드.
	 * 
	 * @param ranType - int
	 * @param strChannelID - String 채널 ID
	 * @param nbrSender - String 발송자
	 * @param listReceiver - List<String> 수신자 연락처 list
	 * @param strMessage - String 메세지
	 * @throws Exception
	 */	
	public abstract String sendMyPeopleChannelMessage(String authKey, int ranType, String strChannelID, String nbrSender, List<String> listReceiver, String strMessage) throws SmsSendException, HelloException, Exception;

}
