/*
 * Serializable holder for one person's employee number, account id, name, and department code and
 * name, as returned by the identity client's member lookups. The setters store values without
 * checks, so any field may be null.
 */
package com.nortevex.mis.remote.client.model;

import java.io.Serializable;

public class IdentityPersonInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String employeeNo;
	private String accountId;
	private String name;
	private String deptCode;
	private String deptName;

	/**
	 * Puts each field on its own line after a newline, so the text starts with a line break, and a
	 * null field prints as the word null.
	 */
	public String toString(){
		StringBuffer buf = new StringBuffer();
		buf.append("\nemployeeNo : " + employeeNo);
		buf.append("\naccountId : " + accountId);
		buf.append("\nname : " + name);
		buf.append("\ndeptCode : " + deptCode);
		buf.append("\ndeptName : " + deptName);
		return buf.toString();
	}

	public String getEmployeeNo() {
		return employeeNo;
	}

	public void setEmployeeNo(String employeeNo) {
		this.employeeNo = employeeNo;
	}

	public String getAccountId() {
		return accountId;
	}

	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDeptCode() {
		return deptCode;
	}

	public void setDeptCode(String deptCode) {
		this.deptCode = deptCode;
	}

	public String getDeptName() {
		return deptName;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}
}
