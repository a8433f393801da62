/*
 * Serializable holder for one organization unit: its code and name, its parent's code and name,
 * and a level. It can be printed line by line or copied into a map supplied by the caller, keyed
 * by the lowercase field names.
 */
package com.nortevex.mis.remote.client.model;

import java.io.Serializable;
import java.util.Map;

public class DISDaumOrg implements Serializable{
	private static final long serialVersionUID = 41043L;

	private String orgcode;
	private String orgname;
	private String parentcode;
	private String parentname;
	private String level;
	
	/**
	 * Each field is prefixed with a newline, so the text starts with a line break, and null fields
	 * print as "null".
	 */
	public String toString(){
		StringBuffer buf = new StringBuffer();
		buf.append("\norgcode : " + orgcode);
		buf.append("\norgname : " + orgname);
		buf.append("\nparentcode : " + parentcode);
		buf.append("\nparentname : " + parentname);
		buf.append("\nlevel : " + level);
		return buf.toString();
	}

	public String getOrgcode() {
		return orgcode;
	}

	public void setOrgcode(String orgcode) {
		this.orgcode = orgcode;
	}

	public String getOrgname() {
		return orgname;
	}

	public void setOrgname(String orgname) {
		this.orgname = orgname;
	}

	public String getParentcode() {
		return parentcode;
	}

	public void setParentcode(String parentcode) {
		this.parentcode = parentcode;
	}

	public String getParentname() {
		return parentname;
	}

	public void setParentname(String parentname) {
		this.parentname = parentname;
	}

	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	/**
	 * Fills and returns the same map the caller passed in, adding only non-null fields, so entries
	 * already in the map for fields that are null here stay untouched. A null map throws
	 * NullPointerException as soon as any field is set.
	 */
	@SuppressWarnings("unchecked")
	public Map convertToXmlRpcModel(Map map){
		if(getParentcode() != null)
			map.put("parentcode", getParentcode());
		if(getParentname() != null)
			map.put("parentname", getParentname());
		if(getOrgname() != null)
			map.put("orgname", getOrgname());
		if(getOrgcode() != null)
			map.put("orgcode", getOrgcode());
		if(getLevel() != null)
			map.put("level", getLevel());
		return map;
	}

}
