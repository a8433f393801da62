/*
 * Drives HelloIdentityServiceClient against the server that HelloStub starts once per JVM. It
 * checks sign-in results, member and department lookups, expired accounts, company codes,
 * inner-phone filtering, and how server errors arrive as HelloException codes. The client is
 * fetched only after HelloStub.start has pointed LightConfigManager at that server. Expected
 * values such as E001 or D110 come from the server's data file. The sign-in test relies on the
 * failure count the server keeps per account across calls, which a success resets.
 */
package com.nortevex.mis.remote.client;

import static com.nortevex.mis.remote.client.HelloStub.codeOf;
import static com.nortevex.mis.remote.client.HelloStub.codeWithWrongKey;
import static com.nortevex.mis.remote.client.HelloStub.keys;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.nortevex.mis.common.AuthenticationCodeDictionary;
import com.nortevex.mis.remote.client.exception.HelloException;
import com.nortevex.mis.remote.client.model.IdentityDeptInfo;
import com.nortevex.mis.remote.client.model.IdentityPersonInfo;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;

public class HelloIdentityServiceClientTest {
	/**
	 * Shared by every test and built once in startStub, after the server address and key are in
	 * place.
	 */
	private static HelloIdentityServiceClient client;

	@BeforeClass
	public static void startStub() throws Exception {
		HelloStub.start();
		client = HelloIdentityServiceClient.getHelloIdentityServiceClient();
	}

	@Test
	public void mainPrintsTheAccountIdOfAaa() throws Exception {
		// System.out is swapped for a buffer and put back in finally, so a failure inside main
		// cannot leave later tests printing into the buffer.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			HelloIdentityServiceClient.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		assertEquals("aaa", printed.toString().trim());
	}

	@Test
	public void signInChecksPasswordAndIpAndLocksAfterFiveFailuresInARow() throws Exception {
		assertTrue(client.authenticationId("aaa", "pass1234", "127.0.0.1"));
		assertFalse(client.authenticationId("aaa", "pass1234", "127.0.0.2"));
		assertTrue(client.authenticationId("bbb", "pass5678", "127.0.0.2"));
		assertEquals(AuthenticationCodeDictionary.AUTH_RESULT_FAIL, client.authenticationIdV2("nobody", "x", "127.0.0.1"));

		// Four failures stay below the lock limit of five, and the success clears the count. The
		// next four wrong tries plus one more make five in a row and lock fff. After that, even
		// the right password reports ACCOUNT_LOCKED, and authenticationId returns false.
		for (int i = 0; i < 4; i++) {
			assertEquals(AuthenticationCodeDictionary.AUTH_RESULT_FAIL, client.authenticationIdV2("fff", "wrong", "127.0.0.1"));
		}
		assertEquals(AuthenticationCodeDictionary.AUTH_RESULT_SUCCESS, client.authenticationIdV2("fff", "pass3333", "127.0.0.1"));
		for (int i = 0; i < 4; i++) {
			client.authenticationIdV2("fff", "wrong", "127.0.0.1");
		}
		assertEquals(AuthenticationCodeDictionary.AUTH_RESULT_ACCOUNT_LOCKED, client.authenticationIdV2("fff", "wrong", "127.0.0.1"));
		assertEquals(AuthenticationCodeDictionary.AUTH_RESULT_ACCOUNT_LOCKED, client.authenticationIdV2("fff", "pass3333", "127.0.0.1"));
		assertFalse(client.authenticationId("fff", "pass3333", "127.0.0.1"));
	}

	@Test
	public void membersAreFoundByNumberIdNameAndDirectDepartment() throws Exception {
		IdentityPersonInfo person = client.getMemberByEmployeeNo("E002");
		assertEquals("bbb", person.getAccountId());
		assertEquals("개발팀", person.getDeptName());
		assertEquals("E003", client.getMemberById("ccc").getEmployeeNo());
		// Results come in data-file order. A department code matches direct members only, so D110
		// gives E001 E002 without E003 from D111. The name 개발팀 matches both D110 and D210, so E005
		// joins the list.
		assertEquals("E001 E005", keys(client.getMembersByName("김철수"), IdentityPersonInfo::getEmployeeNo));
		assertEquals("E001 E002", keys(client.getMembersByDeptCode("D110"), IdentityPersonInfo::getEmployeeNo));
		assertEquals("E001 E002 E005", keys(client.getMembersByDeptName("개발팀"), IdentityPersonInfo::getEmployeeNo));
		assertEquals(6, client.getAllMembers().size());
	}

	@Test
	public void departmentsCarryTheirPathLevelAndParent() throws Exception {
		// D111 lies under D110 and D100, so its path code and name join those levels top-down with
		// slashes, and its level is 3; top-level D200 has level 1.
		IdentityDeptInfo dept = client.getDeptByDeptCode("D111");
		assertEquals("D100/D110/D111", dept.getDeptPathCode());
		assertEquals("본사/개발팀/R&D파트", dept.getDeptPathName());
		assertEquals("3", dept.getDeptLevel());
		assertEquals("개발팀", dept.getParentDeptName());
		assertEquals("C01", dept.getCompanyCodeDept());
		assertEquals("1", client.getDeptByDeptCode("D200").getDeptLevel());
		assertEquals("D110 D210", keys(client.getDeptsByDeptName("개발팀"), IdentityDeptInfo::getDeptCode));
		assertEquals("D110 D120", keys(client.getDeptsByParentDeptCode("D100"), IdentityDeptInfo::getDeptCode));
		// The parent is matched by name, and only direct children count, so D111 appears but D110
		// itself does not.
		assertEquals("D111", keys(client.getDeptsByParentDeptName("개발팀"), IdentityDeptInfo::getDeptCode));
		assertEquals(6, client.getAllDept().size());
	}

	@Test
	public void expiredAccountsCompanyCodesAndInnerPhones() throws Exception {
		assertEquals(1, client.getExpiredAccountListAll().size());
		assertEquals("ccc", client.getExpiredAccountListAll().get(0).getAccountId());
		assertEquals(Arrays.asList("C01", "C02"), client.getAccessibleCompanyCode());
		assertEquals(Arrays.asList("010-1111-2222", "01033334444"),
				client.filteredInnerMobilePhoneList(Arrays.asList("010-1111-2222", "01033334444", "010-9999-9999")));
		assertTrue(client.filteredInnerMobilePhone("010 5555 6666"));
		assertFalse(client.filteredInnerMobilePhone("02-100-1001"));
	}

	@Test
	public void errorsCrossTheWireWithTheirCodes() throws Exception {
		// codeWithWrongKey swaps in an unknown key for one call, so any method reports
		// NO_PERMISSION. An empty or null argument gives WRONG_ARGS. A single-item lookup with no
		// match gives NO_DATA, while a list lookup with no match returns an empty list.
		assertEquals(HelloException.NO_PERMISSION, codeWithWrongKey(() -> client.getAllMembers()));
		assertEquals(HelloException.WRONG_ARGS, codeOf(() -> client.getMemberById("")));
		assertEquals(HelloException.WRONG_ARGS, codeOf(() -> client.authenticationId("aaa", null, "127.0.0.1")));
		assertEquals(HelloException.NO_DATA, codeOf(() -> client.getMemberById("nobody")));
		assertEquals(HelloException.NO_DATA, codeOf(() -> client.getDeptByDeptCode("D999")));
		assertEquals(Collections.emptyList(), client.getMembersByName("nobody"));
	}
}
