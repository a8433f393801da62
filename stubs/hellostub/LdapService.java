/*
 * Stand-in of the hello server (not the real server): HelloLDAP, the org chart, answered from
 * the directory data.
 */
package hellostub;

import static hellostub.Directory.found;

import com.nortevex.mis.common.AuthenticationCodeDictionary;
import com.nortevex.mis.remote.HelloLDAP;
import com.nortevex.mis.remote.client.exception.HelloException;
import com.nortevex.mis.remote.client.model.DISDaumOrg;
import com.nortevex.mis.remote.client.model.DISDaumin;

import java.util.List;
import java.util.stream.Collectors;

@SuppressWarnings("deprecation")
class LdapService implements HelloLDAP {
	private final Directory dir;

	LdapService(Directory dir) {
		this.dir = dir;
	}

	private DISDaumin daumin(Directory.Member m) {
		Directory.Dept d = dir.dept(m.deptCode);
		DISDaumOrg org = org(d);
		DISDaumin p = new DISDaumin();
		p.setEmployeeno(m.employeeNo);
		p.setId(m.accountId);
		p.setName(m.name);
		p.setNickNameEng(m.englishName);
		p.setDisplayName(m.alias);
		p.setGradename(m.grade);
		p.setMobilephone(m.mobilePhone);
		p.setOfficephone(m.officePhone);
		p.setOrgcode(org.getOrgcode());
		p.setOrgname(org.getOrgname());
		p.setParentcode(org.getParentcode());
		p.setParentname(org.getParentname());
		p.setLevel(org.getLevel());
		return p;
	}

	private List<DISDaumin> daumins(List<Directory.Member> members) {
		return members.stream().map(this::daumin).collect(Collectors.toList());
	}

	private DISDaumOrg org(Directory.Dept d) {
		DISDaumOrg org = new DISDaumOrg();
		org.setOrgcode(d.code);
		org.setOrgname(d.name);
		Directory.Dept parent = dir.dept(d.parentCode);
		if (parent != null) {
			org.setParentcode(parent.code);
			org.setParentname(parent.name);
		}
		org.setLevel(String.valueOf(dir.path(d).size()));
		return org;
	}

	private List<DISDaumOrg> orgs(List<Directory.Dept> depts) {
		return depts.stream().map(this::org).collect(Collectors.toList());
	}

	public Boolean authentication(String authKey, String id, String password) throws HelloException {
		dir.check(authKey, id, password);
		return dir.signIn(id, password, null, false) == AuthenticationCodeDictionary.AUTH_RESULT_SUCCESS;
	}

	public Boolean authentication(String authKey, String id, String password, String authIp) throws HelloException {
		dir.check(authKey, id, password, authIp);
		return dir.signIn(id, password, authIp, true) == AuthenticationCodeDictionary.AUTH_RESULT_SUCCESS;
	}

	public List<DISDaumin> getOrgMembersByName(String authKey, String name) throws HelloException {
		dir.check(authKey, name);
		return daumins(dir.members(m -> m.name.equals(name)));
	}

	public List<DISDaumin> getOrgMembersByNickNameEng(String authKey, String nickNameEng) throws HelloException {
		dir.check(authKey, nickNameEng);
		return daumins(dir.members(m -> m.englishName.equals(nickNameEng)));
	}

	public List<DISDaumin> getOrgMembersByDualName(String authKey, String dualName) throws HelloException {
		dir.check(authKey, dualName);
		return daumins(dir.members(m -> m.alias.equals(dualName)));
	}

	public DISDaumin getOrgMembersByEmpNo(String authKey, String empNo) throws HelloException {
		dir.check(authKey, empNo);
		return daumin(found(dir.member(m -> m.employeeNo.equals(empNo))));
	}

	public DISDaumin getOrgMembersByID(String authKey, String id) throws HelloException {
		dir.check(authKey, id);
		return daumin(found(dir.member(m -> m.accountId.equals(id))));
	}

	public List<DISDaumOrg> getOrgByName(String authKey, String name) throws HelloException {
		dir.check(authKey, name);
		return orgs(dir.depts(d -> d.name.equals(name)));
	}

	public List<DISDaumOrg> getOrgByParentCode(String authKey, String orgCode) throws HelloException {
		dir.check(authKey, orgCode);
		return orgs(dir.childrenOf(d -> d.code.equals(orgCode)));
	}

	public List<DISDaumOrg> getOrgByParentName(String authKey, String orgName) throws HelloException {
		dir.check(authKey, orgName);
		return orgs(dir.childrenOf(d -> d.name.equals(orgName)));
	}

	public DISDaumOrg getOrgByOrgCode(String authKey, String orgCode) throws HelloException {
		dir.check(authKey, orgCode);
		return org(found(dir.dept(orgCode)));
	}

	public List<DISDaumin> getOrgMembersByOrgCode(String authKey, String orgCode) throws HelloException {
		dir.check(authKey, orgCode);
		return daumins(dir.membersOf(d -> d.code.equals(orgCode)));
	}

	public List<DISDaumin> getOrgMembersByOrgName(String authKey, String orgName) throws HelloException {
		dir.check(authKey, orgName);
		return daumins(dir.membersOf(d -> d.name.equals(orgName)));
	}

	/**
	 * &lt;orgchart&gt; holding the top orgs; each &lt;org&gt; holds its members, then its child
	 * orgs.
	 */
	public String getOrgXML(String authKey) throws HelloException {
		dir.check(authKey);
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<orgchart>\n");
		for (Directory.Dept top : dir.depts(d -> d.parentCode == null)) {
			appendOrg(xml, top);
		}
		return xml.append("</orgchart>\n").toString();
	}

	private void appendOrg(StringBuilder xml, Directory.Dept d) {
		xml.append("<org code=\"").append(escape(d.code)).append("\" name=\"").append(escape(d.name))
				.append("\" level=\"").append(dir.path(d).size()).append("\">\n");
		for (Directory.Member m : dir.members(x -> x.deptCode.equals(d.code))) {
			xml.append("<member employeeno=\"").append(escape(m.employeeNo)).append("\" id=\"").append(escape(m.accountId))
					.append("\" name=\"").append(escape(m.name)).append("\" grade=\"").append(escape(m.grade)).append("\"/>\n");
		}
		for (Directory.Dept child : dir.depts(x -> d.code.equals(x.parentCode))) {
			appendOrg(xml, child);
		}
		xml.append("</org>\n");
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&apos;");
	}

	public List<DISDaumOrg> getAllOrg(String authKey) throws HelloException {
		dir.check(authKey);
		return orgs(dir.depts);
	}

	public List<DISDaumin> getAllOrgMembers(String authKey) throws HelloException {
		dir.check(authKey);
		return daumins(dir.members);
	}
}
