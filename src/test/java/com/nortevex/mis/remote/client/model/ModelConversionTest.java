/*
 * Covers two model conversions. MmsModel's phone-number setters drop hyphens only, so spaces stay,
 * org numbers are left alone and null stays null. DISDaumin.convertToXmlRpcModel fills the given
 * map under XML-RPC keys such as empno, leaving unset fields null. It also converts each
 * duplicated org, and a nested null duplicated-org list becomes an empty list.
 */
package com.nortevex.mis.remote.client.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class ModelConversionTest {

	@Test
	public void mmsModelStripsHyphensFromPhoneNumbersOnly() {
		MmsModel model = new MmsModel();
		model.setSenderTelNo("010-1111-1111");
		// Only hyphens go, so "02 222-2222" becomes "02 2222222".
		model.setReceiverTelNo("02 222-2222");
		model.setSenderOrgNum("E-01");
		assertEquals("01011111111", model.getSenderTelNo());
		assertEquals("02 2222222", model.getReceiverTelNo());
		assertEquals("E-01", model.getSenderOrgNum());
		model.setSenderTelNo(null);
		assertNull(model.getSenderTelNo());
	}

	@Test
	@SuppressWarnings("unchecked")
	public void disDauminConvertsNestedDuplicatedOrgs() {
		DISDaumin inner = new DISDaumin();
		inner.setOrgcode("D2");
		inner.setDuplicatedOrg(null);
		DISDaumin outer = new DISDaumin();
		outer.setEmployeeno("E1");
		outer.setDuplicatedOrg(Collections.singletonList(inner));

		Map map = outer.convertToXmlRpcModel(new HashMap());
		assertEquals("E1", map.get("empno"));
		assertEquals(null, map.get("name"));
		List<Map> nested = (List<Map>) map.get("duplicatedorg");
		assertEquals(1, nested.size());
		assertEquals("D2", nested.get(0).get("orgcode"));
		assertEquals(Collections.emptyList(), nested.get(0).get("duplicatedorg"));
	}
}
