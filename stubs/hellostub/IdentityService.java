/*
 * Stand-in of the hello server (not the real server): HelloIdentity, sign-in and the staff and
 * department directory, answered from the directory data.
 */
package hellostub;

import static hellostub.Directory.found;

import com.nortevex.mis.common.AuthenticationCodeDictionary;
import com.nortevex.mis.remote.HelloIdentity;
import com.nortevex.mis.remote.client.exception.HelloException;
import com.nortevex.mis.remote.client.model.IdentityDeptInfo;
import com.nortevex.mis.remote.client.model.IdentityExpiredAccount;
import com.nortevex.mis.remote.client.model.IdentityPersonInfo;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

class IdentityService implements HelloIdentity {
	private final Directory dir;

	IdentityService(Directory dir) {
		this.dir = dir;
	}

	private IdentityPersonInfo person(Directory.Member m) {
		IdentityPersonInfo p = new IdentityPersonInfo();
		p.setEmployeeNo(m.employeeNo);
		p.setAccountId(m.accountId);
		p.setName(m.name);
		p.setDeptCode(m.deptCode);
		p.setDeptName(dir.dept(m.deptCode).name);
		return p;
	}

	private List<IdentityPersonInfo> persons(List<Directory.Member> members) {
		return members.stream().map(this::person).collect(Collectors.toList());
	}

	private IdentityDeptInfo dept(Directory.Dept d) {
		IdentityDeptInfo info = new IdentityDeptInfo();
		info.setDeptCode(d.code);
		info.setDeptName(d.name);
		info.setDeptPathCode(dir.path(d, x -> x.code));
		info.setDeptPathName(dir.path(d, x -> x.name));
		Directory.Dept parent = dir.dept(d.parentCode);
		if (parent != null) {
			info.setParentDeptCode(parent.code);
			info.setParentDeptName(parent.name);
		}
		info.setDeptLevel(String.valueOf(dir.path(d).size()));
		info.setCompanyCodeDept(d.companyCode);
		return info;
	}

	private List<IdentityDeptInfo> depts(List<Directory.Dept> depts) {
		return depts.stream().map(this::dept).collect(Collectors.toList());
	}

	public Boolean authenticationId(String authKey, String accountId, String password, String authIp) throws HelloException {
		return authenticationIdV2(authKey, accountId, password, authIp) == AuthenticationCodeDictionary.AUTH_RESULT_SUCCESS;
	}

	public int authenticationIdV2(String authKey, String accountId, String password, String authIp) throws HelloException {
		dir.check(authKey, accountId, password, authIp);
		return dir.signIn(accountId, password, authIp, true);
	}

	public IdentityPersonInfo getMemberByEmployeeNo(String authKey, String employeeNo) throws HelloException {
		dir.check(authKey, employeeNo);
		return person(found(dir.member(m -> m.employeeNo.equals(employeeNo))));
	}

	public IdentityPersonInfo getMemberById(String authKey, String id) throws HelloException {
		dir.check(authKey, id);
		return person(found(dir.member(m -> m.accountId.equals(id))));
	}

	public List<IdentityPersonInfo> getMembersByName(String authKey, String name) throws HelloException {
		dir.check(authKey, name);
		return persons(dir.members(m -> m.name.equals(name)));
	}

	public List<IdentityPersonInfo> getMembersByDeptCode(String authKey, String deptCode) throws HelloException {
		dir.check(authKey, deptCode);
		return persons(dir.membersOf(d -> d.code.equals(deptCode)));
	}

	public List<IdentityPersonInfo> getMembersByDeptName(String authKey, String deptName) throws HelloException {
		dir.check(authKey, deptName);
		return persons(dir.membersOf(d -> d.name.equals(deptName)));
	}

	public List<IdentityDeptInfo> getDeptsByDeptName(String authKey, String deptName) throws HelloException {
		dir.check(authKey, deptName);
		return depts(dir.depts(d -> d.name.equals(deptName)));
	}

	public List<IdentityDeptInfo> getDeptsByParentDeptName(String authKey, String deptName) throws HelloException {
		dir.check(authKey, deptName);
		return depts(dir.childrenOf(d -> d.name.equals(deptName)));
	}

	public List<IdentityDeptInfo> getDeptsByParentDeptCode(String authKey, String deptCode) throws HelloException {
		dir.check(authKey, deptCode);
		return depts(dir.childrenOf(d -> d.code.equals(deptCode)));
	}

	public IdentityDeptInfo getDeptByDeptCode(String authKey, String orgCode) throws HelloException {
		dir.check(authKey, orgCode);
		return dept(found(dir.dept(orgCode)));
	}

	public List<IdentityPersonInfo> getAllMembers(String authKey) throws HelloException {
		dir.check(authKey);
		return persons(dir.members);
	}

	public List<IdentityDeptInfo> getAllDept(String authKey) throws HelloException {
		dir.check(authKey);
		return depts(dir.depts);
	}

	public List<IdentityExpiredAccount> getExpiredAccountListAll(String authKey) throws HelloException {
		dir.check(authKey);
		List<IdentityExpiredAccount> expired = new ArrayList<IdentityExpiredAccount>();
		for (Directory.Member m : dir.members(x -> !x.expiry.isEmpty() && LocalDate.parse(x.expiry).isBefore(LocalDate.now()))) {
			IdentityExpiredAccount account = new IdentityExpiredAccount();
			account.setEmployeeNo(m.employeeNo);
			account.setAccountId(m.accountId);
			account.setCompanyCodeAccount(dir.dept(m.deptCode).companyCode);
			account.setExpiredTime(m.expiry);
			expired.add(account);
		}
		return expired;
	}

	public List<String> getAccessibleCompanyCode(String authKey) throws HelloException {
		dir.check(authKey);
		return new ArrayList<String>(dir.keys.get(authKey));
	}

	public List<String> filteredInnerMobilePhoneList(String authKey, List<String> phoneNumberList) throws HelloException {
		dir.check(authKey, phoneNumberList);
		List<String> inner = new ArrayList<String>();
		for (String number : phoneNumberList) {
			if (number != null && dir.memberByMobile(number) != null) {
				inner.add(number);
			}
		}
		return inner;
	}

	public Boolean filteredInnerMobilePhone(String authKey, String phoneNumber) throws HelloException {
		dir.check(authKey, phoneNumber);
		return dir.memberByMobile(phoneNumber) != null;
	}
}
