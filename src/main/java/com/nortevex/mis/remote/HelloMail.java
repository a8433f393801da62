package com.nortevex.mis.remote;

import com.nortevex.mis.remote.client.exception.HelloException;
import com.nortevex.mis.remote.client.model.MailModel;

/**
 * The int result is passed unchanged to callers of HelloMailServiceClient.sendMail.
 */
@Deprecated
public interface HelloMail {

    /**
     * 메일을 발송한다.
     * 
     * @param authKey
     * @param mailModel 메일객체
     * @throws HelloException
     */
    public abstract int sendMail(String authKey, MailModel mailModel) throws HelloException;

}
