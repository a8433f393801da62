/*
 * Holds one account record as seven nullable strings (employee number, account id and type, email,
 * company code, creation and expiry times) behind plain getters and setters. The record can be
 * read out in two ways. toString renders it as text for logging. convertToXmlRpcModel copies the
 * fields that are set into a map supplied by the caller, using keys spelled like the field names.
 */
package com.nortevex.mis.remote.client.model;

import java.io.Serializable;
import java.util.Map;

public class IdentityExpiredAccount implements Serializable {
	/**
	 * A fixed version id keeps serialized instances readable across builds as long as the fields
	 * stay compatible.
	 */
	private static final long serialVersionUID = 5673674170394307539L;
	private String employeeNo; 
	private String accountId;
	private String accountType;
	private String emailId;
	private String companyCodeAccount;
	/**
	 * Creation and expiry times are kept as raw strings; no format is checked or parsed anywhere
	 * in this class.
	 */
	private String createTime;
	private String expiredTime;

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

	public String getAccountType() {
		return accountType;
	}

	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}

	public String getEmailId() {
		return emailId;
	}

	public void setEmailId(String emailId) {
		this.emailId = emailId;
	}

	public String getCompanyCodeAccount() {
		return companyCodeAccount;
	}

	public void setCompanyCodeAccount(String companyCodeAccount) {
		this.companyCodeAccount = companyCodeAccount;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getExpiredTime() {
		return expiredTime;
	}

	public void setExpiredTime(String expiredTime) {
		this.expiredTime = expiredTime;
	}
	
	@Override
	public String toString() {
		// Every field line starts with a newline, so the output begins with "\n", and a null field
		// prints as e.g. "\nemployeeNo : null".
		StringBuffer buf = new StringBuffer();

		buf.append("\nemployeeNo : " + employeeNo);
		buf.append("\naccountId : " + accountId);
		buf.append("\naccountType : " + accountType);
		buf.append("\nemailId : " + emailId);
		buf.append("\ncompanyCodeAccount : " + companyCodeAccount);
		buf.append("\ncreateTime : " + createTime);
		buf.append("\nexpiredTime : " + expiredTime);
		
		return buf.toString();
	}

	@SuppressWarnings("unchecked")
	public Map convertToXmlRpcModel(Map map){
		if(this.getEmployeeNo() != null) map.put("employeeNo", this.getEmployeeNo());
        if(this.getAccountId() != null) map.put("accountId", this.getAccountId());
        if(this.getAccountType() != null) map.put("accountType", this.getAccountType());
        if(this.getEmailId() != null) map.put("emailId", this.getEmailId());
        if(this.getCompanyCodeAccount() != null) map.put("companyCodeAccount", this.getCompanyCodeAccount());
        if(this.getCreateTime() != null) map.put("createTime", this.getCreateTime());
        if(this.getExpiredTime() != null) map.put("expiredTime", this.getExpiredTime());
        
		return map;
	}
}
