/*
 * Holds one lazily built client that sends messenger notes through a remote HelloMessage proxy.
 * The factory method builds the proxy URL from the configured server address and auth key. After
 * that, sendOnlineMessage forwards each call with the current auth key.
 */
package com.nortevex.mis.remote.client;

import com.nortevex.mis.common.LightConfigManager;
import com.nortevex.mis.remote.HelloMessage;

/**
 * SendMessage WebService Client
 */
public class HelloMessageServiceClient {

	private HelloMessage serverService;

	private static HelloMessageServiceClient helloMessageServiceClient;


	private void setServerService(HelloMessage serverService ) {
		this.serverService = serverService;
	}

	/**
	 * <pre>
	 * [description]
	 * 사내 메신저로 메시지를 보낸다.
	 * </pre>
	 * @param divCode
	 * @param targer
	 * @param message
	 * @throws Exception
	 */
	public void sendOnlineMessage(String divCode,String targer,String message) throws Exception {
		// divCode is passed as the sender's fromDivCode and targer as the recipient's toUserID, in
		// that order.
		serverService.sendOnlineMessage(LightConfigManager.getConfig("auth.key"), divCode, targer, message);
	}

	public static synchronized HelloMessageServiceClient getHelloMessageServiceClient() { 

		// The instance is built only once, so changes to hello.server or auth.key after this point
		// do not affect the proxy URL.
		if ( helloMessageServiceClient == null ) {

			helloMessageServiceClient = new HelloMessageServiceClient();

			HttpInvokerProxyFactory<HelloMessage> helloMessageServiceClientProxyFactory = new HttpInvokerProxyFactory<HelloMessage>(); 
			HelloMessage service = helloMessageServiceClientProxyFactory.getProxy(LightConfigManager.getConfig("hello.server")+"HelloMessage?si="+LightConfigManager.getConfig("auth.key"), HelloMessage.class);

			helloMessageServiceClient.setServerService( service );
		}

		return helloMessageServiceClient;

	}
}
