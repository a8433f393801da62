package com.nortevex.mis.remote;

import com.nortevex.mis.remote.client.exception.HelloException;
import com.nortevex.mis.remote.client.model.IdentityDeptInfo;
import com.nortevex.mis.remote.client.model.IdentityExpiredAccount;
import com.nortevex.mis.remote.client.model.IdentityPersonInfo;

import java.util.List;

/**
 * Remote contract reached through a proxy from HttpInvokerProxyFactory. Every method takes the
 * auth key first, and the client wrapper fills it in from auth.key on each call, so its callers
 * never pass it.
 */
public interface HelloIdentity {
	/**
	 * The client unboxes this Boolean with booleanValue, so a null result throws
	 * NullPointerException there.
	 */
	public abstract Boolean authenticationId(String authKey,
			String accountId, String password, String authIp) throws HelloException;
	
	/**
	 * 인증 결과에 대한 int형태의 반환값을 리턴합니다.
	 * @param authKey
	 * @param accountId
	 * @param password
	 * @param authIp
	 * @return AUTH_RESULT
	 * @throws HelloException
	 * @see com.nortevex.mis.common.AuthenticationCodeDictionary
	 */
	public abstract int authenticationIdV2(String authKey,
			String accountId, String password, String authIp) throws HelloException;

	/**
	 * Lookups by employee number or id return one IdentityPersonInfo, while the name and
	 * department lookups return lists.
	 */
	public abstract IdentityPersonInfo getMemberByEmployeeNo(String authKey,
			String employeeNo) throws HelloException;

	public abstract IdentityPersonInfo getMemberById(String authKey, String id) throws HelloException;

	public abstract List<IdentityPersonInfo> getMembersByName(String authKey,
			String name) throws HelloException;

	public abstract List<IdentityPersonInfo> getMembersByDeptCode(
			String authKey,String deptCode) throws HelloException;

	public abstract List<IdentityPersonInfo> getMembersByDeptName(
			String authKey, String deptName) throws HelloException;
	
	public abstract List<IdentityDeptInfo> getDeptsByDeptName(String authKey,
			String deptName) throws HelloException;

	public abstract List<IdentityDeptInfo> getDeptsByParentDeptName(
			String authKey, String deptName) throws HelloException;
	
	
	
	public abstract List<IdentityDeptInfo> getDeptsByParentDeptCode(
			String authKey,String deptCode) throws HelloException;

	public abstract IdentityDeptInfo getDeptByDeptCode(String authKey,
			String orgCode) throws HelloException;

	public abstract List<IdentityPersonInfo> getAllMembers(String authKey) throws HelloException;

	/**
	 * 모든 부서 정보를 가지고 옵니다.
	 * @param authKey
	 * @return List IdentityDeptInfo
	 */
	public abstract List<IdentityDeptInfo> getAllDept(String authKey) throws HelloException;
	
	/**
	 * 계정이 만료된 사용자를 List로 반환합니다.
	 *  - IdentityExpiredAccount를 참고하시기 바랍니다.
	 *  
	 * @param authKey
	 */
	public abstract List<IdentityExpiredAccount> getExpiredAccountListAll(String authKey) throws HelloException;
	
	/**
	 * service를 사용할 수 있는 회사코드 목록을 가져옵니다.
	 * @param authKey
	 */
	public abstract List<String> getAccessibleCompanyCode(String authKey) throws HelloException;
	
	/**
	 * 전달받은 연락처 List를 검색하여 사내전화번호만 List로 반환합니다.
	 * @param authKey
	 * @param phoneNumberList
	 */
	public abstract List<String> filteredInnerMobilePhoneList( String authKey, List<String> phoneNumberList ) throws HelloException;
	
	/**
	 * 전달받은 연락처를 검색하여 사내전화번호이면 true를 반환합니다.
	 * @param authKey
	 * @param phoneNumber
	 * @throws HelloException
	 */
	public abstract Boolean filteredInnerMobilePhone( String authKey, String phoneNumber ) throws HelloException;
}
