package com.nortevex.mis.remote;

import com.nortevex.mis.remote.client.exception.HelloException;

/**
 * Returns nothing, so the only failure signal a caller gets is HelloException.
 */
@Deprecated
public interface HelloMessage {
	 /**
	 * 메신저 쪽지를 전송한다.
	 * sendOnlineMessage
	 * @param authKey
	 * @param fromDivCode
	 * @param toUserID
	 * @param message
	 * @throws HelloException
	 */
	public abstract void sendOnlineMessage(String authKey, String fromDivCode, String toUserID, String message) throws HelloException;

}
