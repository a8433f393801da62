/*
 * Holds one lazily built client that sends mail through a remote HelloMail proxy. The proxy is
 * created once, and sendMail adds the current auth key as the first argument of each call.
 */
package com.nortevex.mis.remote.client;

import com.nortevex.mis.common.LightConfigManager;
import com.nortevex.mis.remote.HelloMail;
import com.nortevex.mis.remote.client.model.MailModel;

/**
 * MailService WebService Client 
 */
public class HelloMailServiceClient {

	private HelloMail serverService;

	private static HelloMailServiceClient helloMailServiceClient;



	private void setServerService(HelloMail serverService ) {
		this.serverService = serverService;
	}


	/**
	 * <pre>
	 * [description]
	 * 인터넷 포맷 및 양식의 메일을 보낸다
	 * </pre>
	 * @param mailModel
	 * @throws Exception
	 */
	public int sendMail(MailModel mailModel) throws Exception{


		// The auth key is looked up on every call, so a later setAuthInfo changes this argument
		// but not the key already baked into the proxy URL.
		return  serverService.sendMail(LightConfigManager.getConfig("auth.key"), mailModel);

	}


	public static synchronized HelloMailServiceClient getHelloMailServiceClient() { 
		

		// Once created, the client and its proxy are reused and never rebuilt.
		if ( helloMailServiceClient == null ) {
			helloMailServiceClient = new HelloMailServiceClient();

			HttpInvokerProxyFactory<HelloMail> helloMailServiceClientProxyFactory = new HttpInvokerProxyFactory<HelloMail>(); 
			// The service name is appended to hello.server with no separator added, and the auth
			// key becomes the si query parameter.
			HelloMail service = helloMailServiceClientProxyFactory.getProxy(LightConfigManager.getConfig("hello.server")+"HelloMail?si="+LightConfigManager.getConfig("auth.key"), HelloMail.class);


			helloMailServiceClient.setServerService( service );
		}

		return helloMailServiceClient;
	}
}
