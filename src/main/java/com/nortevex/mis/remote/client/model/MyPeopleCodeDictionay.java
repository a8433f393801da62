package com.nortevex.mis.remote.client.model;

public class MyPeopleCodeDictionay {
	
	/**
	 * 기본 채팅이 1:1 인지 1:N인지 결정
	 * 만약 2:2 및 다른 타입의 경우도는 CHAT_TYPE_GROUP로 한다. 
	 */
	public final static int CHAT_TYPE_SINGLE_NOT_DEFINE = 0 ; // 수신자가 1명인데 생각안하고 있었다 !(ERROR)
	public final static int CHAT_TYPE_SINGLE = 1 ;
	public final static int CHAT_TYPE_GROUP = 2 ;
	
	/**
	 * 직원번호: employeeNo, 전화번호: mobile, usage like :  단말기 push
	 * */
	
	public final static int SEND_TYPE_NOT_DEFINE =10;
	public final static int SEND_TYPE_EMPLOYEENO_TO_EMPLOYEENO = 11;
	public final static int SEND_TYPE_MOBILEPHONE_TO_MOBILEPHONE = 12;
	public final static int SEND_TYPE_MOBILEPHONE_TO_EMPLOYEENO = 13;
	public final static int SEND_TYPE_EMPLOYEENO_TO_MOBILEPHONE = 14;


	/**
	 * 직원번호: employeeNo, 전화번호: mobile, 채널 : channel
	 * */	
	public final static int SEND_TYPE_CHANNEL_TO_EMPLOYEENO = 21; // 시작은 2로~ 
	public final static int SEND_TYPE_CHANNEL_TO_MOBILEPHONE = 22;
	
	
	
}
