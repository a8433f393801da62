/*
 * Serializable description of one department: its code and name, its code and name paths, its
 * parent's code and name, a level and a company code. It can be printed as newline-separated label
 * and value pairs, or copied into a map supplied by the caller whose keys equal the field names.
 */
package com.nortevex.mis.remote.client.model;

import java.io.Serializable;
import java.util.Map;

public class IdentityDeptInfo implements Serializable{
	private static final long serialVersionUID = 4057722945680511170L;
	
	private String deptCode; 
	private String deptName; 
	/**
	 * Both path fields are stored as whole strings; nothing in this class splits or checks them.
	 */
	private String deptPathName; 
	private String deptPathCode; 
	private String parentDeptCode; 
	private String parentDeptName; 
	/**
	 * Kept as a String, so any numeric ordering of levels is left to callers.
	 */
	private String deptLevel; 
	private String companyCodeDept;
	
	/**
	 * Prints deptPathCode before deptPathName, the reverse of their declaration order; null fields
	 * show as "null".
	 */
	public String toString(){
		StringBuffer buf = new StringBuffer();
		buf.append("\ndeptCode : " + deptCode);
		buf.append("\ndeptName : " + deptName);
		buf.append("\ndeptPathCode : " + deptPathCode);
		buf.append("\ndeptPathName : " + deptPathName);
		buf.append("\nparentDeptCode : " + parentDeptCode);
		buf.append("\nparentDeptName : " + parentDeptName);
		buf.append("\ndeptLevel : " + deptLevel);
		buf.append("\ncompanyCodeDept : " + companyCodeDept);
		return buf.toString();
	}

	/**
	 * Adds only non-null fields to the passed map and returns that same map, so a map reused
	 * across calls keeps earlier values for fields that are null in the current object. Converting
	 * a department with only deptCode set adds exactly one key, "deptCode".
	 */
	@SuppressWarnings("unchecked")
	public Map convertToXmlRpcModel(Map map){
		if(getParentDeptCode() != null)
			map.put("parentDeptCode", getParentDeptCode());
		if(getParentDeptName() != null)
			map.put("parentDeptName", getParentDeptName());
		if(getDeptCode() != null)
			map.put("deptCode", getDeptCode());
		if(getDeptName() != null)
			map.put("deptName", getDeptName());
		if (getDeptPathCode() != null)
			map.put("deptPathCode", getDeptPathCode());
		if (getDeptPathName() != null)
			map.put("deptPathName", getDeptPathName());
		if (getDeptLevel() != null)
			map.put("deptLevel", getDeptLevel());
		if (getCompanyCodeDept() != null)
			map.put("companyCodeDept", getCompanyCodeDept());
		return map;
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

	public String getDeptPathName() {
		return deptPathName;
	}

	public void setDeptPathName(String deptPathName) {
		this.deptPathName = deptPathName;
	}

	public String getDeptPathCode() {
		return deptPathCode;
	}

	public void setDeptPathCode(String deptPathCode) {
		this.deptPathCode = deptPathCode;
	}

	public String getParentDeptCode() {
		return parentDeptCode;
	}

	public void setParentDeptCode(String parentDeptCode) {
		this.parentDeptCode = parentDeptCode;
	}

	public String getParentDeptName() {
		return parentDeptName;
	}

	public void setParentDeptName(String parentDeptName) {
		this.parentDeptName = parentDeptName;
	}

	public String getDeptLevel() {
		return deptLevel;
	}

	public void setDeptLevel(String deptLevel) {
		this.deptLevel = deptLevel;
	}

	public String getCompanyCodeDept() {
		return companyCodeDept;
	}

	public void setCompanyCodeDept(String companyCodeDept) {
		this.companyCodeDept = companyCodeDept;
	}

}
