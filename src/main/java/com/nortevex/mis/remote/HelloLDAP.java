package com.nortevex.mis.remote;

import com.nortevex.mis.remote.client.exception.HelloException;
import com.nortevex.mis.remote.client.model.DISDaumOrg;
import com.nortevex.mis.remote.client.model.DISDaumin;

import java.util.List;

/**
 * Deprecated org-chart interface served at the HelloLDAP endpoint. authentication is overloaded by
 * argument count, and HelloLDAPSearchServiceClient wraps both, so keep both signatures.
 */
@Deprecated
public interface HelloLDAP {
	/**
	 * authentication
	 * @param authKey
	 * @param id
	 * @param password
	 */
	public abstract Boolean authentication(String authKey, String id,
			String password) throws HelloException;

	/**
	 * 성명 으로 조직도 조회
	 * getOrgMembersByName
	 * @param authKey
	 * @param name
	 */
		public abstract List<DISDaumin> getOrgMembersByName(String authKey,
			String name) throws HelloException;

	/**
	 * 영문본명 으로 조직도 조회
	 * getOrgMembersByNickNameEng
	 * @param authKey
	 * @param nickNameEng
	 */
		public abstract List<DISDaumin> getOrgMembersByNickNameEng(
			String authKey, String nickNameEng) throws HelloException;

	/**
	 * 별칭(한글) 으로 조직도 조회
	 * getOrgMembersByDualName
	 * @param authKey
	 * @param dualName
	 */
	public abstract List<DISDaumin> getOrgMembersByDualName(String authKey,
			String dualName) throws HelloException;

	/**
	 * 사번으로 조직도 조회
	 * getOrgMembersByEmpNo
	 * @param authKey
	 * @param empNo
	 */
		public abstract DISDaumin getOrgMembersByEmpNo(String authKey,
			String empNo) throws HelloException;
	
	/**
	 * User ID로 조직도 조회
	 * getOrgMembersByID
	 * @param authKey
	 * @param id
	 */
		public abstract DISDaumin getOrgMembersByID(String authKey, String id) throws HelloException;

		/**
		 * Lookups by name or by parent return lists, and lookup by code returns a single
		 * DISDaumOrg.
		 */
		public abstract List<DISDaumOrg> getOrgByName(String authKey, String name) throws HelloException;

		public abstract List<DISDaumOrg> getOrgByParentCode(String authKey, String orgCode) throws HelloException;

		public abstract List<DISDaumOrg> getOrgByParentName(String authKey, String orgName) throws HelloException;

		public abstract DISDaumOrg getOrgByOrgCode(String authKey, String orgCode) throws HelloException;

		/**
		 * The client wrappers for these two are named getOrgMemberByOrgCode and
		 * getOrgMemberByOrgName.
		 */
		public abstract List<DISDaumin> getOrgMembersByOrgCode(String authKey, String orgCode) throws HelloException;

		public abstract List<DISDaumin> getOrgMembersByOrgName(String authKey, String orgName) throws HelloException;

		/**
		 * Returns the whole org chart as one XML string, which the client exposes as getAllOrgXML.
		 */
		public abstract String getOrgXML(String authKey) throws HelloException;

		public abstract List<DISDaumOrg> getAllOrg(String authKey) throws HelloException;

		public abstract List<DISDaumin> getAllOrgMembers(String authKey) throws HelloException;

	/**
	 * 인증하고자 하는 ID가 본인의 아이디이고, 인증하고자 하는 IP가 본인의 IP라면 true를 리턴합니다.
	 * 
	 * @param authKey
	 * @param id
	 * @param password
	 * @param authIp
	 */
		public abstract Boolean authentication(String authKey, String id,
			String password, String authIp) throws HelloException;

}
