package com.nortevex.mis.remote.client;

import org.springframework.remoting.httpinvoker.HttpInvokerProxyFactoryBean;

public class HttpInvokerProxyFactory<O> {
	/**
	 * 주어진 url과 인터페이스로 HTTP invoker 프록시를 생성한다.
	 * @param serviceUrl
	 * @param interfaceClass
	 * @return 프록시 객체
	 */
	public O getProxy(String serviceUrl, Class interfaceClass) {
		HttpInvokerProxyFactoryBean httpInvokerProxyFactoryBean = new HttpInvokerProxyFactoryBean();
		httpInvokerProxyFactoryBean.setServiceInterface(interfaceClass);
		httpInvokerProxyFactoryBean.setServiceUrl(serviceUrl);
		// Must run after both setters, because it builds the proxy that getObject returns.
		httpInvokerProxyFactoryBean.afterPropertiesSet();
		
		// Unchecked cast, so interfaceClass must match O.
		return (O)httpInvokerProxyFactoryBean.getObject();
	}
}
