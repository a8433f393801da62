/*
 * Serializable record of one person's directory entry: employee number, login id, names,
 * organization and parent organization, phones, job, birth and mail fields, and password-age
 * fields. It also holds a list of further entries of the same type in duplicatedOrg. Besides plain
 * accessors it offers a debugging toString and convertToXmlRpcModel, which copies every non-null
 * field into a map supplied by the caller and turns duplicatedOrg into a list of nested maps by
 * calling the same method on each element.
 */
package com.nortevex.mis.remote.client.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Daumin객체 model
 */
public class DISDaumin implements Serializable{
	private static final long serialVersionUID = 83L;

	/**
	 * Written to the map under the key "empno", not "employeeno"; every other scalar field keeps
	 * its own field name as its key.
	 */
	private String employeeno;
	private String name;
	private String id;
	private String parentcode;
	private String parentname;
	private String orgcode;
	private String orgname;
	private String gradename;
	private String officephone;
	private String mobilephone;
	private String location;
	private String level;
	private String jobpart;
	private String jobduty;
	private String sexmf;
	/**
	 * Birthday and the other date-like fields are plain strings; no format is checked anywhere in
	 * this class.
	 */
	private String birthday;
	private String birthkind;
	private String hanmail;
	private String form;
	private String yozmID;
	private String nickNameEng;
	private String corpMailPrev;
	private String mobilePhoneWithCountry;
	private String lastPasswordChangeDay;
	/**
	 * Held as a String, not a boolean, so callers compare its text; like lastPasswordChangeDay it
	 * is left out of toString but still copied by convertToXmlRpcModel.
	 */
	private String isExpiredPassword;
	private String displayName;
	
	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	/**
	 * Starts as an empty list, so a fresh instance converts to an empty "duplicatedorg" entry;
	 * setDuplicatedOrg replaces the whole list and may also set it to null.
	 */
	private List<DISDaumin> duplicatedOrg = new ArrayList<DISDaumin>();

	/**
	 * Prints employeeno through mobilePhoneWithCountry, each after a newline; yozmID, displayName,
	 * the two password fields and duplicatedOrg are not printed.
	 */
	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append("\nemployeeno : " + employeeno);
		buf.append("\nname : " + name);
		buf.append("\nid : " + id);
		buf.append("\nparentcode : " + parentcode);
		buf.append("\nparentname : " + parentname);
		buf.append("\norgcode : " + orgcode);
		buf.append("\norgname : " + orgname);
		buf.append("\ngradename : " + gradename);
		buf.append("\nofficephone : " + officephone);
		buf.append("\nmobilephone: " + mobilephone);
		buf.append("\nlocation: " + location);
		buf.append("\nlevel: " + level);
		buf.append("\njobpart: " + jobpart);
		buf.append("\njobduty: " + jobduty);
		buf.append("\nsexmf: " + sexmf);
		buf.append("\nbirthday: " + birthday);
		buf.append("\nbirthkind: " + birthkind);
		buf.append("\nhanmail: " + hanmail);
		buf.append("\nform: " + form);
		// Labels from here on are lowercased field names, e.g. corpMailPrev prints as
		// "corpmailprev".
		buf.append("\nnickNameEng: " + nickNameEng);
		buf.append("\ncorpmailprev: " + corpMailPrev);
		buf.append("\nmobilephonewithcountry: " + mobilePhoneWithCountry);

		return buf.toString();
	}

	public String getEmployeeno() {
		return employeeno;
	}

	public void setEmployeeno(String employeeno) {
		this.employeeno = employeeno;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getParentcode() {
		return parentcode;
	}

	public void setParentcode(String parentCode) {
		this.parentcode = parentCode;
	}

	public String getParentname() {
		return parentname;
	}

	public void setParentname(String parentname) {
		this.parentname = parentname;
	}

	public String getOrgcode() {
		return orgcode;
	}

	public void setOrgcode(String orgCode) {
		this.orgcode = orgCode;
	}

	public String getOrgname() {
		return orgname;
	}

	public void setOrgname(String orgname) {
		this.orgname = orgname;
	}

	public String getGradename() {
		return gradename;
	}

	public void setGradename(String gradename) {
		this.gradename = gradename;
	}

	public String getOfficephone() {
		return officephone;
	}

	public void setOfficephone(String officephone) {
		this.officephone = officephone;
	}

	public String getMobilephone() {
		return mobilephone;
	}

	public void setMobilephone(String mobilephone) {
		this.mobilephone = mobilephone;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public String getJobpart() {
		return jobpart;
	}

	public void setJobpart(String jobpart) {
		this.jobpart = jobpart;
	}

	public String getJobduty() {
		return jobduty;
	}

	public void setJobduty(String jobduty) {
		this.jobduty = jobduty;
	}

	public String getSexmf() {
		return sexmf;
	}

	public void setSexmf(String sexmf) {
		this.sexmf = sexmf;
	}

	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public String getBirthkind() {
		return birthkind;
	}

	public void setBirthkind(String birthkind) {
		this.birthkind = birthkind;
	}

	public String getHanmail() {
		return hanmail;
	}

	public void setHanmail(String hanmail) {
		this.hanmail = hanmail;
	}

	public String getForm() {
		return form;
	}

	public void setForm(String form) {
		this.form = form;
	}

	/**
	 * Returns the held list itself, so adding to it changes what convertToXmlRpcModel emits later.
	 */
	public List<DISDaumin> getDuplicatedOrg() {
		return duplicatedOrg;
	}

	public void setDuplicatedOrg(List<DISDaumin> duplicatedOrg) {
		this.duplicatedOrg = duplicatedOrg;
	}

	public String getYozmID() {
		return yozmID;
	}

	public void setYozmID(String yozmID) {
		this.yozmID = yozmID;
	}

	public String getNickNameEng() {
		return nickNameEng;
	}

	public void setNickNameEng(String nickNameEng) {
		this.nickNameEng = nickNameEng;
	}

	public String getCorpMailPrev() {
		return corpMailPrev;
	}

	public void setCorpMailPrev(String corpMailPrev) {
		this.corpMailPrev = corpMailPrev;
	}

	public String getMobilePhoneWithCountry() {
		return mobilePhoneWithCountry;
	}

	public void setMobilePhoneWithCountry(String mobilePhoneWithCountry) {
		this.mobilePhoneWithCountry = mobilePhoneWithCountry;
	}

	public String getLastPasswordChangeDay() {
		return lastPasswordChangeDay;
	}

	public void setLastPasswordChangeDay(String lastPasswordChangeDay) {
		this.lastPasswordChangeDay = lastPasswordChangeDay;
	}

	public String getIsExpiredPassword() {
		return isExpiredPassword;
	}

	public void setIsExpiredPassword(String isExpiredPassword) {
		this.isExpiredPassword = isExpiredPassword;
	}
	
	/**
	 * Adds each non-null field to the given map and returns that same map; an existing key is
	 * overwritten only when its field is non-null, except "duplicatedorg", which is always
	 * written.
	 */
	@SuppressWarnings("unchecked")
	public Map convertToXmlRpcModel(Map map) {
		if (getEmployeeno() != null)
			map.put("empno", getEmployeeno());
		if (getId() != null)
			map.put("id", getId());
		if (getParentcode() != null)
			map.put("parentcode", getParentcode());
		if (getName() != null)
			map.put("name", getName());
		if (getParentname() != null)
			map.put("parentname", getParentname());
		if (getOrgname() != null)
			map.put("orgname", getOrgname());
		if (getOrgcode() != null)
			map.put("orgcode", getOrgcode());
		if (getGradename() != null)
			map.put("gradename", getGradename());
		if (getOfficephone() != null)
			map.put("officephone", getOfficephone());
		if (getMobilephone() != null)
			map.put("mobilephone", getMobilephone());
		if (getLocation() != null)
			map.put("location", getLocation());
		if (getLevel() != null)
			map.put("level", getLevel());
		if (getJobpart() != null)
			map.put("jobpart", getJobpart());
		if (getJobduty() != null)
			map.put("jobduty", getJobduty());
		if (getSexmf() != null)
			map.put("sexmf", getSexmf());
		if (getBirthday() != null)
			map.put("birthday", getBirthday());
		if (getBirthkind() != null)
			map.put("birthkind", getBirthkind());
		if (getHanmail() != null)
			map.put("hanmail", getHanmail());
		if (getForm() != null)
			map.put("form",getForm());
		if (getYozmID() != null)
			map.put("yozmID", getYozmID());
		if (getNickNameEng() != null)
			map.put("nickNameEng", getNickNameEng());
		if (getCorpMailPrev() != null)
			map.put("corpMailPrev", getCorpMailPrev());
		if (getMobilePhoneWithCountry() != null)
			map.put("mobilePhoneWithCountry", getMobilePhoneWithCountry());
		if (getDisplayName() != null)
			map.put("displayName", getDisplayName());
		if (getLastPasswordChangeDay() != null)
			map.put("lastPasswordChangeDay", getLastPasswordChangeDay());
		if (getIsExpiredPassword() != null)
			map.put("isExpiredPassword", getIsExpiredPassword());
		
		// Each duplicate entry becomes its own HashMap, filled by this same method, so nested
		// duplicatedOrg lists become maps holding lists of maps at every level.
		List<DISDaumin> list = getDuplicatedOrg();
		// Capacity matches the entry count. When the list is null the result is still an empty
		// list, so "duplicatedorg" is never absent or null. For two entries, mapList ends with two
		// maps in list order.
		List<Map> mapList = new ArrayList<Map>(list != null ? list.size() : 0);
		if (list != null) {
			for (int i = 0; i < list.size(); i++) {
				Map subMap = new HashMap();
				// The sub-map is added before it is filled; the list holds the reference, so this
				// order does not change the result.
				mapList.add(subMap);
				// A null element in the list makes this call throw NullPointerException.
				list.get(i).convertToXmlRpcModel(subMap);
			}
		}
		map.put("duplicatedorg", mapList);
		return map;
	}
}
