package com.nortevex.mis.remote.client;

import com.nortevex.mis.common.LightConfigManager;
import com.nortevex.mis.remote.HelloLDAP;
import com.nortevex.mis.remote.client.exception.HelloException;
import com.nortevex.mis.remote.client.model.DISDaumOrg;
import com.nortevex.mis.remote.client.model.DISDaumin;

import java.util.List;

/**
 * LDAP Query WebService Client
 */
@Deprecated
public class HelloLDAPSearchServiceClient {

	/**
	 * Set only by getHelloLDAPSearchServiceClient. An instance made with new has no service, so
	 * its calls throw NullPointerException.
	 */
	private HelloLDAP serverService;

	private static HelloLDAPSearchServiceClient helloLDAPSearchServiceClient;


	private void setServerService(HelloLDAP serverService ) {
		this.serverService = serverService;
	}

	/**
	 * <pre>
	 * [description]
	 * ID와 비밀번호로 인증합니다.
	 * </pre>
	 * @param id
	 * @param password
	 * @throws HelloException
	 */
	public boolean authentication(String id,String password) throws HelloException {
		// Two-argument form without the caller IP. The three-argument overload below also sends
		// authIp.
		return serverService.authentication(LightConfigManager.getConfig("auth.key"), id, password).booleanValue();
	}

	/**
	 * <pre>
	 * [description]
	 * 인증하고자 하는 ID가 본인의 아이디이고, 인증하고자 하는 IP가 본인의 IP라면 true를 리턴합니다.
	 * </pre>
	 * @param id
	 * @param password
	 * @param authIp
	 * @throws HelloException
	 */
	public boolean authentication(String id,String password,String authIp) throws HelloException {
		return serverService.authentication(LightConfigManager.getConfig("auth.key"), id, password, authIp).booleanValue();
	}

	/**
	 * <pre>
	 * [description]
	 * 사번으로 조직도 조회
	 * </pre>
	 * @param empNo
	 * @throws HelloException
	 */
	public DISDaumin getOrgMembersByEmployeeNo(String empNo) throws HelloException {
		// The wrapper name differs from the interface: this calls getOrgMembersByEmpNo.
		return serverService.getOrgMembersByEmpNo(LightConfigManager.getConfig("auth.key"), empNo);
	}

	/**
	 * <pre>
	 * [description]
	 * accountId로 조직도 조회
	 * </pre>
	 * @param id
	 * @throws HelloException
	 */
	public DISDaumin getOrgMembersByID(String id) throws HelloException {
		return serverService.getOrgMembersByID(LightConfigManager.getConfig("auth.key"), id);
	}

	/**
	 * <pre>
	 * [description]
	 * 한글명(성명)으로 조직도 조회
	 * </pre>
	 * @param name
	 * @throws HelloException
	 */
	public List<DISDaumin> getOrgMembersByName(String name) throws HelloException {
		return serverService.getOrgMembersByName(LightConfigManager.getConfig("auth.key"), name);
	}

	/**
	 * <pre>
	 * [description]
	 * 영문명으로 조직도 조회
	 * </pre>
	 * @param nickNameEng
	 * @throws HelloException
	 */
	public List<DISDaumin> getOrgMembersByNickNameEng(String nickNameEng) throws HelloException {
		return serverService.getOrgMembersByNickNameEng(LightConfigManager.getConfig("auth.key"), nickNameEng);
	}

	/**
	 * <pre>
	 * [description]
	 * 별칭(한글)으로 조직도 조회
	 * </pre>
	 * @param dualName
	 * @throws HelloException
	 */
	public List<DISDaumin> getOrgMembersByDualName(String dualName) throws HelloException {
		return serverService.getOrgMembersByDualName(LightConfigManager.getConfig("auth.key"), dualName);
	}

	/**
	 * <pre>
	 * [description]
	 * 부서코드로 부서 구성원 검색
	 * </pre>
	 * @param orgCode
	 * @throws HelloException
	 */
	public List<DISDaumin> getOrgMemberByOrgCode(String orgCode) throws HelloException {
		// This name uses the singular Member, but it calls getOrgMembersByOrgCode.
		return serverService.getOrgMembersByOrgCode(LightConfigManager.getConfig("auth.key"), orgCode);
	}

	/**
	 * <pre>
	 * [description]
	 * 부서명으로 부서 구성원 검색
	 * </pre>
	 * @param orgName
	 * @throws HelloException
	 */
	public List<DISDaumin> getOrgMemberByOrgName(String orgName) throws HelloException {
		return serverService.getOrgMembersByOrgName(LightConfigManager.getConfig("auth.key"), orgName);
	}

	/**
	 * <pre>
	 * [description]
	 * orgName(부서명)을 이용해서 부서 리스트 가져오기
	 * </pre>
	 * @param name
	 * @throws HelloException
	 */
	public List<DISDaumOrg> getOrgByName(String name) throws HelloException {
		return serverService.getOrgByName(LightConfigManager.getConfig("auth.key"), name);
	}

	/**
	 * <pre>
	 * [description]
	 * orgCode(부서코드)를 이용해 하위 부서 리스트 가져오기
	 * </pre>
	 * @param orgCode
	 * @throws HelloException
	 */
	public List<DISDaumOrg> getOrgByParentCode(String orgCode) throws HelloException {
		return serverService.getOrgByParentCode(LightConfigManager.getConfig("auth.key"), orgCode);
	}

	/**
	 * <pre>
	 * [description]
	 * orgName(부서명)을 이용해 하위 부서 리스트 가져오기
	 * </pre>
	 * @param orgName
	 * @throws HelloException
	 */
	public List<DISDaumOrg> getOrgByParentName(String orgName) throws HelloException {
		return serverService.getOrgByParentName(LightConfigManager.getConfig("auth.key"), orgName);
	}

	/**
	 * <pre>
	 * [description]
	 * orgCode(부서코드)를 이용해 해당 부서 가져오기
	 * </pre>
	 * @param orgCode
	 * @throws HelloException
	 */
	public DISDaumOrg getOrgByOrgCode(String orgCode) throws HelloException {
		return serverService.getOrgByOrgCode(LightConfigManager.getConfig("auth.key"), orgCode);
	}

	/**
	 * <pre>
	 * [description]
	 * 전사 조직도 XML 가져오기
	 * </pre>
	 * @throws HelloException
	 */
	public String getAllOrgXML() throws HelloException {
		// Calls getOrgXML, and the result is the full org chart as a single XML string.
		return serverService.getOrgXML(LightConfigManager.getConfig("auth.key"));
	}

	/**
	 * <pre>
	 * [description]
	 * 전 조직구성원 가져오기
	 * </pre>
	 * @throws HelloException
	 */
	public List<DISDaumin> getAllOrgMembers() throws HelloException {
		return serverService.getAllOrgMembers(LightConfigManager.getConfig("auth.key"));
	}

	/**
	 * <pre>
	 * [description]
	 * 전사 조직도 가져오기
	 * </pre>
	 * @throws HelloException
	 */
	public List<DISDaumOrg> getAllOrg() throws HelloException {
		return serverService.getAllOrg(LightConfigManager.getConfig("auth.key")) ;
	}

	/**
	 * Builds the client only once. Unlike the identity client it never rebuilds when the service
	 * is null, and config changes after this point do not change the proxy URL.
	 */
	public static synchronized HelloLDAPSearchServiceClient getHelloLDAPSearchServiceClient() {
		
		
	
		if ( helloLDAPSearchServiceClient == null ) {
			helloLDAPSearchServiceClient = new HelloLDAPSearchServiceClient();
	
	
			HttpInvokerProxyFactory<HelloLDAP> helloLDAPSearchServiceClientProxyFactory = new HttpInvokerProxyFactory<HelloLDAP>(); 
			// The endpoint is hello.server followed by HelloLDAP?si= and the auth key, and config
			// is read for it only here.
			HelloLDAP service = helloLDAPSearchServiceClientProxyFactory.getProxy(LightConfigManager.getConfig("hello.server")+"HelloLDAP?si="+LightConfigManager.getConfig("auth.key"), HelloLDAP.class);
	
			helloLDAPSearchServiceClient.setServerService( service );
		}
		
		return helloLDAPSearchServiceClient;
	}






}
