package com.nortevex.mis.common;

/**
 * 인증 결과에 관한 정보를 가지고 있는 클래스입니다.
 * Servier Client를 사용하는 경우 authenticationIdV2에서 int값이 반환됩니다.
 * 반환된 결과는 아래와 같습니다.
 * <ul>
 * 	<li>SUCCESS인 0 : 인증에 성공하였습니다.</li>
 * 	<li>FAIL, 인증에 실패하였을 떄 1입니다. 원인은 다양하게 있을 수 있습니다.</li>
 * 	<li>ACCOUNT_LOCKED, 인증이 실패하였고 계정이 잠금 상태입니다. 이럴 경우 직접 계정에 대한 잠금을 해제해 주어야 합니다.</li>
 * </ul>
 * 
 * @see com.nortevex.mis.remote.client.HelloIdentityServiceClient#authenticationIdV2(String, String, String)
 */
public class AuthenticationCodeDictionary {
	/**
	 * Codes returned by authenticationIdV2. Only 0 means success, so callers should treat both 1
	 * and 2 as a failed login.
	 */
	public static final int AUTH_RESULT_SUCCESS = 0;
	public static final int AUTH_RESULT_FAIL = 1;
	public static final int AUTH_RESULT_ACCOUNT_LOCKED = 2;
}
