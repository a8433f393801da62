package com.nortevex.mis.remote.client;

import com.nortevex.mis.common.LightConfigManager;
import com.nortevex.mis.remote.HelloIdentity;
import com.nortevex.mis.remote.client.exception.HelloException;
import com.nortevex.mis.remote.client.model.IdentityDeptInfo;
import com.nortevex.mis.remote.client.model.IdentityExpiredAccount;
import com.nortevex.mis.remote.client.model.IdentityPersonInfo;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * HelloIdentityServiceClient
 */
public class HelloIdentityServiceClient {

	public static Log logger = LogFactory.getLog(HelloIdentityServiceClient.class);

	/**
	 * Set only by getHelloIdentityServiceClient. An instance created with new has no service, and
	 * every method then throws NullPointerException.
	 */
	private HelloIdentity serverService;

	private static HelloIdentityServiceClient helloIdentityServiceClient;


	private void setServerService(HelloIdentity serverService ) {
		this.serverService = serverService;
	}
	private HelloIdentity getServerService() { 
		return this.serverService;
	}

	/**
	 * <pre>
	 * [description]
	 * id, password, ip로 인증한 결과를 boolean으로 리턴합니다.
	 * </pre>
	 * @param id
	 * @param password
	 * @param ip
	 * @throws HelloException
	 */
	public boolean authenticationId(String id,String password,String ip) throws HelloException {
		// auth.key is looked up on every call, so a key set through setAuthInfo applies here
		// immediately.
		return serverService.authenticationId(LightConfigManager.getConfig("auth.key"), id, password, ip).booleanValue();
	}

	/**
	 * <pre>
	 * [description]
	 * 인증 결과에 대한 int형태의 반환값을 리턴합니다.
	 * </pre>
	 * @param id
	 * @param password
	 * @param ip
	 * @throws HelloException
	 * @see com.nortevex.mis.common.AuthenticationCodeDictionary
	 */
	public int authenticationIdV2(String id,String password,String ip) throws HelloException {
		// Returns the raw server code: 0 success, 1 failure, 2 account locked, as listed in
		// AuthenticationCodeDictionary.
		return serverService.authenticationIdV2(LightConfigManager.getConfig("auth.key"), id, password, ip);
	}

	/**
	 * <pre>
	 * [description]
	 *  사번을 매개변수로 사원에 대한 정보를 리턴합니다.
	 * </pre>
	 * @param employeeNo
	 * @return IdentityPersonInfo
	 * @throws HelloException
	 */
	public IdentityPersonInfo getMemberByEmployeeNo(String employeeNo)throws HelloException {
		return serverService.getMemberByEmployeeNo(LightConfigManager.getConfig("auth.key"),employeeNo);
	}

	/**
	 * <pre>
	 * [description]
	 * accountId를 매개변수로 사원에 대한 정보를 리턴합니다.
	 * </pre>
	 * @param accountId
	 * @return IdentityPersonInfo
	 * @throws HelloException
	 */
	public IdentityPersonInfo getMemberById(String accountId) throws HelloException {
		return serverService.getMemberById(LightConfigManager.getConfig("auth.key"), accountId);
	}

	/**
	 * <pre>
	 * [description]
	 * 사원의 이름을 매개변수로 해서 정보를 가지고 옵니다.
	 * </pre>
	 * @param name
	 * @return List IdentityPersonInfo
	 * @throws HelloException
	 */
	public List<IdentityPersonInfo> getMembersByName(String name) throws HelloException {
		return serverService.getMembersByName(LightConfigManager.getConfig("auth.key"), name);
	}

	/**
	 * <pre>
	 * [description]
	 * 부서 ID를 매개변수로 해서 해당 부서의 사원 정보를 가지고 옵니다.
	 * </pre>
	 * @param deptCode
	 * @return List IdentityPersonInfo
	 * @throws HelloException
	 */
	public List<IdentityPersonInfo> getMembersByDeptCode(String deptCode) throws HelloException {
		return serverService.getMembersByDeptCode(LightConfigManager.getConfig("auth.key"), deptCode);
	}

	/**
	 * <pre>
	 * [description]
	 * 부서 Name을 매개변수로 해서 해당 부서의 사원 정보를 가지고 옵니다.
	 * </pre>
	 * @param deptName
	 * @return List IdentityPersonInfo
	 * @throws HelloException
	 */
	public List<IdentityPersonInfo> getMembersByDeptName(String deptName) throws HelloException {
		return serverService.getMembersByDeptName(LightConfigManager.getConfig("auth.key"), deptName);
	}

	/**
	 * <pre>
	 * [description]
	 * 부서 Name을 기준으로 정보를 가지고 옵니다.
	 * </pre>
	 * @param deptName
	 * @return List IdentityDeptInfo
	 * @throws HelloException
	 */
	public List<IdentityDeptInfo> getDeptsByDeptName(String deptName) throws HelloException {
		return serverService.getDeptsByDeptName(LightConfigManager.getConfig("auth.key"), deptName);
	}

	/**
	 * <pre>
	 * [description]
	 * 한 부서에 대한 하위 부서들의 존재가 있다면 그 정보를 가져오는 메소드입니다.
	 * </pre>
	 * @param deptCode
	 * @return List IdentityDeptInfo
	 * @throws HelloException
	 */
	public List<IdentityDeptInfo> getDeptsByParentDeptCode(String deptCode) throws HelloException {
		return serverService.getDeptsByParentDeptCode(LightConfigManager.getConfig("auth.key"), deptCode);
	}
	/**
	 * <pre>
	 * [description]
	 * 한 부서에 대한 하위 부서들의 존재가 있다면 그 정보를 가져오는 메소드입니다.
	 * </pre>
	 * @param deptName
	 * @return List IdentityDeptInfo
	 * @throws HelloException
	 */
	public List<IdentityDeptInfo> getDeptsByParentDeptName(String deptName) throws HelloException {
		return serverService.getDeptsByParentDeptName(LightConfigManager.getConfig("auth.key"), deptName);
	}

	/**
	 * <pre>
	 * [description]
	 * 부서 코드를 매개변수로 해당 부서에 대한 정보를 가지고 옵니다.
	 * </pre>
	 * @param orgCode
	 * @return IdentityDeptInfo
	 * @throws HelloException
	 */
	public IdentityDeptInfo getDeptByDeptCode(String orgCode) throws HelloException {
		return serverService.getDeptByDeptCode(LightConfigManager.getConfig("auth.key"), orgCode);
	}

	/**
	 * <pre>
	 * [description]
	 * 모든 사원에 대한 정보를 조회해 가지고 옵니다.
	 * </pre>
	 * @return List IdentityPersonInfo
	 * @throws HelloException
	 */
	public List<IdentityPersonInfo> getAllMembers() throws HelloException {
		return serverService.getAllMembers(LightConfigManager.getConfig("auth.key"));
	}

	/**
	 * <pre>
	 * [description]
	 * 모든 부서 정보를 가지고 옵니다.
	 * </pre>
	 * @return List IdentityDeptInfo
	 * @throws HelloException
	 */
	public List<IdentityDeptInfo> getAllDept() throws HelloException {
		return serverService.getAllDept(LightConfigManager.getConfig("auth.key"));
	}

	public List<IdentityExpiredAccount> getExpiredAccountListAll() throws HelloException {
		return serverService.getExpiredAccountListAll( LightConfigManager.getConfig("auth.key") );
	}

	public List<String> getAccessibleCompanyCode() throws HelloException {
		return serverService.getAccessibleCompanyCode( LightConfigManager.getConfig("auth.key") );
	}
	
	/**
	 * The list is sent as given. Per the interface, the result keeps only the internal numbers.
	 */
	public List<String> filteredInnerMobilePhoneList( List<String> phoneNumberList ) throws HelloException {
		
		return serverService.filteredInnerMobilePhoneList( LightConfigManager.getConfig("auth.key"), phoneNumberList );
	}
	
	public boolean filteredInnerMobilePhone( String phoneNumber ) throws HelloException {
		
		return serverService.filteredInnerMobilePhone( LightConfigManager.getConfig("auth.key"), phoneNumber );
	}
	
	
	
	

	/**
	 * Builds the shared client on first use, and again whenever its service is null. The proxy URL
	 * and the key inside it are fixed at build time, while method calls read auth.key anew.
	 */
	public static synchronized HelloIdentityServiceClient getHelloIdentityServiceClient() {
		
		// The second condition recovers a client left without a service, which the other client
		// factories do not check for.
		if ( helloIdentityServiceClient == null || helloIdentityServiceClient.getServerService() == null ) {
			
			if ( helloIdentityServiceClient != null && helloIdentityServiceClient.getServerService() == null )
				logger.error( "helloIdentityServiceClient`s service is null. resetting service....["+helloIdentityServiceClient.getServerService()+"]");
			
			// A new object replaces the old one, so references obtained earlier still hold the
			// service-less client.
			helloIdentityServiceClient = new HelloIdentityServiceClient();

			
			HttpInvokerProxyFactory<HelloIdentity> helloIdentityServiceClientProxyFactory = new HttpInvokerProxyFactory<HelloIdentity>(); 
			// hello.server is concatenated directly, so it must end with the path separator:
			// "server/" with key K gives "server/HelloIdentity?si=K". A missing key becomes the
			// text null in the URL.
			HelloIdentity service = helloIdentityServiceClientProxyFactory.getProxy(LightConfigManager.getConfig("hello.server")+"HelloIdentity?si="+LightConfigManager.getConfig("auth.key"), HelloIdentity.class);
	
			helloIdentityServiceClient.setServerService( service );
		}
		
		return helloIdentityServiceClient;
	}



	/**
	 * Manual check that needs a reachable hello.server and a valid auth.key. It looks up the
	 * account aaa.
	 */
	public static void main(String[] args) throws Exception {


		HelloIdentityServiceClient helloIdentityServiceClient = HelloIdentityServiceClient.getHelloIdentityServiceClient();

		IdentityPersonInfo personInfo = helloIdentityServiceClient.getMemberById("aaa");

		System.out.println ( personInfo.getAccountId() );

	}


}
