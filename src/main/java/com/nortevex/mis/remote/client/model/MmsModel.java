/*
 * Carries one MMS message: sender and receiver phone numbers, sender and receiver organization
 * numbers, and the text. Both phone setters remove every hyphen before storing, so "010-1111-1111"
 * is kept as "01011111111". The other fields are stored exactly as given.
 */
package com.nortevex.mis.remote.client.model;

import java.io.Serializable;

public class MmsModel implements Serializable{
	String SenderTelNo;
	String ReceiverTelNo;
	String SenderOrgNum;
	String ReceiverOrgNum;
	String message;
	
	
	public MmsModel(){
		
	}
	
	
	/**
	 * How to use
	 * 
	 * MmsModel msgmodel = new MmsModel();
	 * msgmodel.setMessage("test"); 
	 * msgmodel.setSenderTelNo("010-1111-1111");
	 * msgmodel.setReceiverTelNo("010-2222-2222");
	 */
	
	public String getSenderOrgNum() {
		return SenderOrgNum;
	}

	public void setSenderOrgNum(String senderOrgNum) {
		SenderOrgNum = senderOrgNum;
	}

	public String getReceiverOrgNum() {
		return ReceiverOrgNum;
	}

	public void setReceiverOrgNum(String receiverOrgNum) {
		ReceiverOrgNum = receiverOrgNum;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
	

	public String getSenderTelNo() {
		return SenderTelNo;
	}

	public void setSenderTelNo(String senderTelNo) {
		// Null and empty values skip the replace and are stored unchanged; the hyphen check just
		// avoids a replace call when there is nothing to remove.
		if( senderTelNo != null  && (!senderTelNo.isEmpty())
				&& (senderTelNo.contains("-"))
			){
			senderTelNo = senderTelNo.replaceAll("-", "");
		}
		SenderTelNo = senderTelNo;
	}

	public String getReceiverTelNo() {
		return ReceiverTelNo;
	}

	public void setReceiverTelNo(String receiverTelNo) {
		// Same normalization as the sender number: "010-2222-2222" becomes "01022222222", and null
		// or empty input is stored as is.
		if( receiverTelNo != null  && (!receiverTelNo.isEmpty())
			&& (receiverTelNo.contains("-"))	
		){
			receiverTelNo = receiverTelNo.replaceAll("-", "");
		}
		ReceiverTelNo = receiverTelNo;
	}
	
	
	

	

}
