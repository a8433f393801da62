/*
 * Exercises HelloLDAPSearchServiceClient against the same server and data as the identity tests,
 * through the DISDaumin and DISDaumOrg models. It covers sign-in with and without an address,
 * member lookups by each key, org lookups, the org chart as XML, and error codes. startStub must
 * run HelloStub.start before the client is created, so the client reads the right server and key.
 */
package com.nortevex.mis.remote.client;

import static com.nortevex.mis.remote.client.HelloStub.codeOf;
import static com.nortevex.mis.remote.client.HelloStub.codeWithWrongKey;
import static com.nortevex.mis.remote.client.HelloStub.keys;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.nortevex.mis.remote.client.exception.HelloException;
import com.nortevex.mis.remote.client.model.DISDaumOrg;
import com.nortevex.mis.remote.client.model.DISDaumin;

import java.io.ByteArrayInputStream;
import java.util.Collections;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Element;

@SuppressWarnings("deprecation")
public class HelloLDAPSearchServiceClientTest {
	private static HelloLDAPSearchServiceClient client;

	@BeforeClass
	public static void startStub() throws Exception {
		HelloStub.start();
		client = HelloLDAPSearchServiceClient.getHelloLDAPSearchServiceClient();
	}

	@Test
	public void bothAuthenticationFormsSignIn() throws Exception {
		assertTrue(client.authentication("aaa", "pass1234"));
		assertFalse(client.authentication("ddd", "wrong"));
		assertTrue(client.authentication("aaa", "pass1234", "127.0.0.1"));
		assertFalse(client.authentication("aaa", "pass1234", "127.0.0.2"));
	}

	@Test
	public void membersCarryTheirOrgAndAreFoundByEveryKey() throws Exception {
		// A member carries its org's name plus the parent org's code and name and the org level.
		// So E003 in R&D파트 reports D110 and 개발팀 as its parent at level 3.
		DISDaumin member = client.getOrgMembersByEmployeeNo("E003");
		assertEquals("R&D파트", member.getOrgname());
		assertEquals("D110", member.getParentcode());
		assertEquals("개발팀", member.getParentname());
		assertEquals("3", member.getLevel());
		assertEquals("Minsoo Park", member.getNickNameEng());
		assertEquals("민수", member.getDisplayName());
		assertEquals("E004", client.getOrgMembersByID("ddd").getEmployeeno());
		// Matches come in data-file order. By org name, both orgs called 개발팀 contribute, giving
		// aaa and bbb from D110 and eee from D210.
		assertEquals("aaa eee", keys(client.getOrgMembersByName("김철수"), DISDaumin::getId));
		assertEquals("aaa eee", keys(client.getOrgMembersByNickNameEng("Chulsoo Kim"), DISDaumin::getId));
		assertEquals("bbb", keys(client.getOrgMembersByDualName("영희"), DISDaumin::getId));
		assertEquals("ddd fff", keys(client.getOrgMemberByOrgCode("D120"), DISDaumin::getId));
		assertEquals("aaa bbb eee", keys(client.getOrgMemberByOrgName("개발팀"), DISDaumin::getId));
		assertEquals(6, client.getAllOrgMembers().size());
	}

	@Test
	public void orgsAreFoundByNameParentAndCode() throws Exception {
		assertEquals("D110 D210", keys(client.getOrgByName("개발팀"), DISDaumOrg::getOrgcode));
		assertEquals("D110 D120", keys(client.getOrgByParentCode("D100"), DISDaumOrg::getOrgcode));
		assertEquals("D111", keys(client.getOrgByParentName("개발팀"), DISDaumOrg::getOrgcode));
		DISDaumOrg org = client.getOrgByOrgCode("D210");
		assertEquals("자회사", org.getParentname());
		assertEquals("2", org.getLevel());
		assertEquals(6, client.getAllOrg().size());
	}

	@Test
	public void orgXmlNestsOrgsAndMembersAsTheTree() throws Exception {
		// The XML is parsed with the JDK DOM parser. getElementsByTagName searches all descendants
		// in document order, so under D100, item(1) is the org nested in D110, namely R&D파트
		// (D111). Members nest inside their org element, and the chart holds all six.
		String xml = client.getAllOrgXML();
		Element chart = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new ByteArrayInputStream(xml.getBytes("UTF-8"))).getDocumentElement();
		Element top = (Element) chart.getElementsByTagName("org").item(0);
		assertEquals("D100", top.getAttribute("code"));
		Element part = (Element) top.getElementsByTagName("org").item(1);
		assertEquals("R&D파트", part.getAttribute("name"));
		assertEquals("D110", ((Element) part.getParentNode()).getAttribute("code"));
		assertEquals("ccc", ((Element) part.getElementsByTagName("member").item(0)).getAttribute("id"));
		assertEquals(6, chart.getElementsByTagName("member").getLength());
	}

	@Test
	public void errorsCrossTheWireWithTheirCodes() throws Exception {
		// Same error rules as the identity client: an unknown key gives NO_PERMISSION, a null
		// argument WRONG_ARGS, and a single lookup with no match NO_DATA, while an unknown org
		// code in a list lookup gives an empty list.
		assertEquals(HelloException.NO_PERMISSION, codeWithWrongKey(() -> client.getAllOrg()));
		assertEquals(HelloException.WRONG_ARGS, codeOf(() -> client.getOrgByName(null)));
		assertEquals(HelloException.NO_DATA, codeOf(() -> client.getOrgMembersByID("nobody")));
		assertEquals(HelloException.NO_DATA, codeOf(() -> client.getOrgByOrgCode("D999")));
		assertEquals(Collections.emptyList(), client.getOrgMemberByOrgCode("D999"));
	}
}
