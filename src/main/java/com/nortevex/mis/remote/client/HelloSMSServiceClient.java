package com.nortevex.mis.remote.client;

import com.nortevex.mis.common.LightConfigManager;
import com.nortevex.mis.remote.HelloSMS;
import com.nortevex.mis.remote.client.exception.HelloException;
import com.nortevex.mis.remote.client.exception.SmsSendException;
import com.nortevex.mis.remote.client.model.SmsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * SMS 발송 서비스 Client
 */
public class HelloSMSServiceClient{
	/**
	 * The remote HTTP invoker proxy. Every public send method delegates to it. It is set only
	 * once, when the singleton is created in getHelloSMSSearchServiceClient.
	 */
	private HelloSMS serverService;
	
	/**
	 * Created lazily and shared by all callers. It is reached only through the static synchronized
	 * getters, so only one instance is built.
	 */
	private static HelloSMSServiceClient helloSMSSearchServiceClient;
	
	private void setServerService(HelloSMS serverService){
		this.serverService = serverService;
	}
	
    /**
	 * 해당 부서에 문자메시지를 전송한다.
	 * 
	 * @param empNo
	 *            문자메시지 발신자
	 * @param deptName
	 *            문자메시지 수신 부서명
	 * @param message
	 *            문자메시지 수신 내용
	 */
	public void sendDept(String empNo, String deptName, String message ) throws HelloException {
		// The auth key is read from configuration on every call and passed as the first argument.
		// This is separate from the key fixed into the proxy URL at creation time.
		serverService.sendDept(LightConfigManager.getConfig("auth.key"),deptName, empNo,message);
	}

	/**
	 * 해당 부서에 문자메시지를 전송한다.
	 * sendDept(String, String , String)과 다른점은 부서명이 아닌 부서코드를 이용한다는 점이다.
	 * 
	 * @param empNo
	 *            문자메시지 발신자
	 * @param deptCode
	 *            문자메시지 수신 부서코드
	 * @param message
	 *            문자메시지 수신 내용
	 */
	public void sendDeptCode(String empNo, String deptCode, String message) throws HelloException {
		serverService.sendDeptCode(LightConfigManager.getConfig("auth.key"), deptCode, empNo, message);
	}
	
    /**
     * 여러수신자에게 문자메시지를 전송한다.
     * 
     * @param groups
     *            문자메시지 수/발신 정보 목록
     */
	public void sendGroup(List<SmsModel> groups) throws HelloException {
		serverService.sendGroup(LightConfigManager.getConfig("auth.key"), groups );
	}

	/**
	 * 한명의 수신자에게 문자메시지를 전송한다. 
	 * SmsModel은 문자메시지 수/발신 정보를 담는다.
	 * 
	 * @param users
	 *            문자메시지 수/발신 정보
	 * @return 전송 결과
	 * @throws SmsSendException, HelloException, Exception
	 */
	public boolean sendUser(SmsModel users) throws SmsSendException, HelloException, Exception {
		// The server's boolean is returned unchanged; a false result does not throw here.
		return serverService.sendUser(LightConfigManager.getConfig("auth.key"), users );
	}
	
	/**
	 * 한명의 수신자에게 문자메시지를 전송한다. 
	 * SmsModel은 문자메시지 수/발신 정보를 담는다.
	 * sendUser(SmsModel) 함수와 다른점은 수신자를 핸드폰번호를 통해서 지정한다는 점이다.
	 * 
	 * @param model
	 *            문자메시지 수/발신 정보
	 * @return 전송 결과
	 * @throws SmsSendException, HelloException, Exception
	 */
	public boolean sendByNumber(SmsModel model) throws SmsSendException,
			HelloException, Exception {
		return serverService.sendByNumber(LightConfigManager.getConfig("auth.key"), model);
	}

	/**
	 * 한명의 수신자에게 MMS메시지를 전송한다. 
	 * SmsModel은 문자메시지 수/발신 정보를 담는다.
	 * sendUser(SmsModel) 함수와 다른점은 수신자를 핸드폰번호를 통해서 지정한다는 점이다.
	 * 
	 * @param model
	 *            문자/MMS메시지 수/발신 정보
	 * @return 전송 결과
	 * @throws SmsSendException, HelloException, Exception
	 */
	public boolean sendMMSByNumber(SmsModel model) throws SmsSendException,
			HelloException, Exception {
		return serverService.sendMMSByNumber(
				LightConfigManager.getConfig("auth.key"), model);
	}
	
	/**
	 * 마이피플에 사용자 혹은 그룹에 메시지를 전송한다.
	 * 
	 * @param chatType
	 *            채팅방 구분
	 * @param sendType
	 *            발송방식
	 * @param sender
	 *            발신자
	 * @param receiver
	 *            수신자
	 * @param message
	 *            전송할 메시지
	 * @return 전송 결과
	 * @throws HelloException, Exception
	 */
	public String sendMyPeopleMessage(int chatType, int sendType, String sender, String receiver, String message)
	throws HelloException, Exception {
		List<String> receiverList = new ArrayList<String>();
		// A single receiver is wrapped in a one-element list so this overload shares the
		// list-based call. A null receiver becomes a list holding one null.
		receiverList.add(receiver);
		
		return sendMyPeopleMessage(chatType, sendType, sender, receiverList, message);
	}
	
	/**
	 * 마이피플에 사용자 혹은 그룹에 메시지를 전송한다.
	 * 
	 * @param chatType
	 *            채팅방 구분
	 * @param sendType
	 *            발송방식
	 * @param sender
	 *            발신자
	 * @param receiverList
	 *            수신자 목록
	 * @param message
	 *            전송할 메시지
	 * @return 전송 결과
	 * @throws HelloException, Exception
	 */
	public String sendMyPeopleMessage(int chatType, int sendType, String sender, List<String> receiverList,
			String message) throws HelloException, Exception {
		return serverService.sendMyPeopleMessage(LightConfigManager.getConfig("auth.key"), chatType, sendType, sender,
				receiverList, message);
	}
	
	/**
	 * 마이피플에 채널로 메시지를 전송한다.
	 * 
	 * @param sendType
	 *            발송방식
	 * @param channelId
	 *            채널 id
	 * @param channelKey
     *            채널 key
	 * @param receiver
	 *            메시지를 받을 마이피플 ID
	 * @param message
	 *            전송할 메시지
	 * @return 전송 결과
	 * @throws HelloException, Exception
	 */
	public String sendMyPeopleChannelMessage(int sendType, String channelId, String channelKey, String receiver, String message)
	throws HelloException, Exception {
		List<String> receiverList = new ArrayList<String>();
		// Same one-element wrapping as the single-receiver sendMyPeopleMessage.
		receiverList.add(receiver);
		
		return sendMyPeopleChannelMessage(sendType, channelId, channelKey, receiverList, message);
	}
	

	/**
	 * 마이피플에 채널로 메시지를 전송한다.
	 * 
	 * @param sendType
	 *            발송방식
	 * @param channelId
	 *            채널 id
	 * @param channelKey
     *            채널 key
	 * @param receiverList
	 *            메시지를 받을 마이피플 ID 리스트 객체
	 * @param message
	 *            전송할 메시지
	 * @return 전송 결과
	 * @throws HelloException, Exception
	 */
	public String sendMyPeopleChannelMessage(int sendType, String channelId, String channelKey, List<String> receiverList, String message) throws HelloException, Exception {
		return serverService.sendMyPeopleChannelMessage(LightConfigManager.getConfig("auth.key"), sendType, channelId, channelKey, receiverList, message);
	}
	
	/**
	 * Singleton 객체 가져오기
	 * 
	 * @deprecated
	 */
	@Deprecated
	public static synchronized HelloSMSServiceClient getHelloLDAPSearchServiceClient(){
		// Deprecated alias that returns the same shared instance as
		// getHelloSMSSearchServiceClient.
		return getHelloSMSSearchServiceClient();
	}
	
	
	
    /**
     * Singleton 객체 가져오기 (static 함수)
     */
    public static synchronized HelloSMSServiceClient getHelloSMSSearchServiceClient(){
    	// This check runs inside the class lock, so concurrent first calls build one instance and
    	// one proxy.
    	if(helloSMSSearchServiceClient==null){
    		helloSMSSearchServiceClient = new HelloSMSServiceClient();
    		HttpInvokerProxyFactory<HelloSMS> factory = new HttpInvokerProxyFactory<HelloSMS>();
    		// "HelloSMS" is appended directly to hello.server, so that value must end with the
    		// path separator. The auth key read here stays in the URL as the si parameter for the
    		// life of the instance. Later configuration changes reach only the per-call key
    		// argument.
    		helloSMSSearchServiceClient.setServerService(factory.getProxy(LightConfigManager.getConfig("hello.server")+"HelloSMS?si="+LightConfigManager.getConfig("auth.key"), HelloSMS.class));
    	}
    	return helloSMSSearchServiceClient;
    }
    
    public static synchronized void clear(){
    	helloSMSSearchServiceClient = null;
    }
}
