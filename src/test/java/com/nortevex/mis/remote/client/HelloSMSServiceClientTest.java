/*
 * Tests HelloSMSServiceClient sending through the server: by employee number, by phone number, to
 * a group, to departments, as MyPeople messages, and after the configured server changes. Each
 * test notes the outbox size first and reads only later deliveries, because the outbox is shared
 * and only grows. Refusals are checked against the message of a freshly built SmsSendException
 * with the expected code, so the tests follow whatever wording that class produces.
 */
package com.nortevex.mis.remote.client;

import static com.nortevex.mis.remote.client.HelloStub.codeOf;
import static com.nortevex.mis.remote.client.model.MyPeopleCodeDictionay.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.nortevex.mis.common.LightConfigManager;
import com.nortevex.mis.common.SmsConfigCode;
import com.nortevex.mis.remote.client.exception.HelloException;
import com.nortevex.mis.remote.client.exception.SmsSendException;
import com.nortevex.mis.remote.client.model.SmsModel;

import hellostub.HelloStubServer;
import hellostub.Outbox.Delivery;

import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class HelloSMSServiceClientTest {
	private static HelloStubServer stub;

	@BeforeClass
	public static void startStub() throws Exception {
		stub = HelloStub.start();
	}

	private static HelloSMSServiceClient sms() {
		return HelloSMSServiceClient.getHelloSMSSearchServiceClient();
	}

	/**
	 * byNumber chooses which pair of fields is set: phone numbers for the number-based sends,
	 * employee numbers for sendUser and sendGroup.
	 */
	private static SmsModel model(String from, String to, String message, boolean byNumber) {
		SmsModel model = new SmsModel();
		if (byNumber) {
			model.setSenderTelNo(from);
			model.setReceiverTelNo(to);
		} else {
			model.setSenderOrgNum(from);
			model.setReceiverOrgNum(to);
		}
		model.setMessage(message);
		return model;
	}

	private static List<Delivery> since(int before) {
		List<Delivery> all = stub.getOutbox().deliveries();
		return all.subList(before, all.size());
	}

	private static String route(Delivery delivery) {
		return delivery.kind + " " + delivery.from + " " + delivery.to + " " + delivery.text;
	}

	/** The text of the SmsSendException that sendUser raises. */
	private static String refusal(SmsModel model) throws Exception {
		try {
			sms().sendUser(model);
		} catch (SmsSendException e) {
			return e.getMessage();
		}
		// Reached only when sendUser returns normally; the return after fail is needed because
		// fail is declared void.
		fail("no SmsSendException");
		return null;
	}

	/**
	 * Builds the expected refusal text from a code and name; null is passed where the refusal
	 * names no person.
	 */
	private static String text(Integer code, String name) {
		return new SmsSendException(code, name).getMessage();
	}

	@Test
	public void sendUserGoesFromTheSendersToTheReceiversMobile() throws Exception {
		int before = stub.getOutbox().deliveries().size();
		assertTrue(sms().sendUser(model("E001", "E002", "회의 10시", false)));
		assertEquals("SMS 010-1111-2222 010-3333-4444 회의 10시", route(since(before).get(0)));
	}

	@Test
	public void sendUserRefusalsReachTheCallerWithTheirText() throws Exception {
		// An unknown sender, an unknown receiver and a sender without a mobile each give their own
		// code. A receiver without a mobile (E003) is named in the text. 41 Hangul characters
		// exceed the SMS length.
		assertEquals(text(SmsConfigCode.NOSENDERINFO, null), refusal(model("E999", "E002", "x", false)));
		assertEquals(text(SmsConfigCode.NORECEIVERINFO, null), refusal(model("E001", "E999", "x", false)));
		assertEquals(text(SmsConfigCode.NOSENDERPHONE, null), refusal(model("E003", "E002", "x", false)));
		assertEquals("박민수님 핸드폰번호가 없어 발송하지 못했습니다.", refusal(model("E001", "E003", "x", false)));
		assertEquals(text(SmsConfigCode.OVERMESSAGELENGTH, null), refusal(model("E001", "E002", repeat("가", 41), false)));
	}

	private static String repeat(String text, int times) {
		StringBuilder repeated = new StringBuilder();
		for (int i = 0; i < times; i++) {
			repeated.append(text);
		}
		return repeated.toString();
	}

	@Test
	public void smsByNumberHoldsEightyEucKrBytesAndMmsMore() throws Exception {
		int before = stub.getOutbox().deliveries().size();
		// 40 Hangul characters are 80 bytes in EUC-KR at two bytes each, so they fit. One more
		// ASCII letter makes 81 and is refused with OVERMESSAGELENGTH. The MMS send accepts 41
		// characters (82 bytes). The refused send adds no delivery, so the SMS and MMS are the
		// first two after before.
		assertTrue(sms().sendByNumber(model("010-1", "010-2", repeat("가", 40), true)));
		try {
			sms().sendByNumber(model("010-1", "010-2", repeat("가", 40) + "a", true));
			fail();
		} catch (SmsSendException e) {
			assertEquals(text(SmsConfigCode.OVERMESSAGELENGTH, null), e.getMessage());
		}
		assertTrue(sms().sendMMSByNumber(model("010-1", "010-2", repeat("가", 41), true)));
		assertEquals(Arrays.asList("SMS", "MMS"), Arrays.asList(since(before).get(0).kind, since(before).get(1).kind));
	}

	@Test
	public void sendGroupStopsAtTheFirstRefusalWithItsText() throws Exception {
		int before = stub.getOutbox().deliveries().size();
		// Sending stops at the first refusal. E004 gets its SMS. E005 (김철수) has no mobile, and the
		// refusal arrives as a HelloException whose text matches NORECEIVERPHONE for that name.
		// E002 is never reached, so exactly one delivery is added.
		try {
			sms().sendGroup(Arrays.asList(model("E001", "E004", "a", false), model("E001", "E005", "b", false),
					model("E001", "E002", "c", false)));
			fail();
		} catch (HelloException e) {
			assertEquals(text(SmsConfigCode.NORECEIVERPHONE, "김철수"), e.getMessage());
		}
		assertEquals(1, since(before).size());
		assertEquals("010-5555-6666", since(before).get(0).to);
	}

	@Test
	public void sendDeptReachesDirectMembersWithAMobileFromTheSender() throws Exception {
		int before = stub.getOutbox().deliveries().size();
		// 개발팀 names D110 and D210, whose direct members are E001, E002 and E005. E005 has no
		// mobile and is skipped rather than refused, so two SMS go out. D120's two members add two
		// more from E001's mobile, four in all.
		sms().sendDept("E004", "개발팀", "공지");
		sms().sendDeptCode("E001", "D120", "공지2");
		List<Delivery> sent = since(before);
		assertEquals(4, sent.size());
		assertEquals("SMS 010-5555-6666 010-1111-2222 공지", route(sent.get(0)));
		assertEquals("SMS 010-5555-6666 010-3333-4444 공지", route(sent.get(1)));
		assertEquals("SMS 010-1111-2222 010-7777-8888 공지2", route(sent.get(3)));
		assertEquals(HelloException.NO_DATA, codeOf(() -> { sms().sendDept("E001", "없는팀", "x"); return null; }));
		assertEquals(HelloException.NO_DATA, codeOf(() -> { sms().sendDeptCode("E999", "D110", "x"); return null; }));
	}

	@Test
	public void myPeopleMessagesCheckChatAndSendTypes() throws Exception {
		// The returned string is used as the 1-based position of the new delivery in the outbox.
		String number = sms().sendMyPeopleMessage(CHAT_TYPE_SINGLE, SEND_TYPE_EMPLOYEENO_TO_EMPLOYEENO, "E001", "E002", "hi");
		Delivery sent = stub.getOutbox().deliveries().get(Integer.parseInt(number) - 1);
		assertEquals("mypeople E001 E002 hi", route(sent));
		// A group chat takes a list of employee numbers and records one delivery, with the numbers
		// joined by a comma.
		number = sms().sendMyPeopleMessage(CHAT_TYPE_GROUP, SEND_TYPE_MOBILEPHONE_TO_EMPLOYEENO, "010-1",
				Arrays.asList("E002", "E004"), "all");
		assertEquals("E002,E004", stub.getOutbox().deliveries().get(Integer.parseInt(number) - 1).to);
		number = sms().sendMyPeopleChannelMessage(SEND_TYPE_CHANNEL_TO_MOBILEPHONE, "ch1", "chkey", "010-9", "news");
		assertEquals("mypeople-channel ch1 010-9 news", route(stub.getOutbox().deliveries().get(Integer.parseInt(number) - 1)));

		// A list for a single chat, undefined chat or send types, a channel send type given to the
		// wrong method, and an empty channel key give WRONG_ARGS. An unknown receiving employee
		// number gives NO_DATA.
		assertEquals(HelloException.WRONG_ARGS, codeOf(() -> sms().sendMyPeopleMessage(CHAT_TYPE_SINGLE,
				SEND_TYPE_EMPLOYEENO_TO_EMPLOYEENO, "E001", Arrays.asList("E002", "E004"), "x")));
		assertEquals(HelloException.WRONG_ARGS, codeOf(() -> sms().sendMyPeopleMessage(CHAT_TYPE_SINGLE_NOT_DEFINE,
				SEND_TYPE_EMPLOYEENO_TO_EMPLOYEENO, "E001", "E002", "x")));
		assertEquals(HelloException.WRONG_ARGS, codeOf(() -> sms().sendMyPeopleMessage(CHAT_TYPE_SINGLE,
				SEND_TYPE_NOT_DEFINE, "E001", "E002", "x")));
		assertEquals(HelloException.NO_DATA, codeOf(() -> sms().sendMyPeopleMessage(CHAT_TYPE_SINGLE,
				SEND_TYPE_MOBILEPHONE_TO_EMPLOYEENO, "010-1", "E999", "x")));
		assertEquals(HelloException.WRONG_ARGS, codeOf(() -> sms().sendMyPeopleChannelMessage(SEND_TYPE_EMPLOYEENO_TO_EMPLOYEENO,
				"ch1", "chkey", "E002", "x")));
		assertEquals(HelloException.WRONG_ARGS, codeOf(() -> sms().sendMyPeopleChannelMessage(SEND_TYPE_CHANNEL_TO_EMPLOYEENO,
				"ch1", "", "E002", "x")));
	}

	@Test
	public void clearRebuildsTheClientFromTheCurrentServer() throws Exception {
		// Port 0 lets a second server take any free port. clear drops the cached client, so sms()
		// rebuilds it from the new LightConfigManager values. The finally block points back to the
		// shared server and clears again, so later tests don't send to the stopped one.
		HelloStubServer other = new HelloStubServer(0, HelloStubServer.DEFAULT_DATA_FILE);
		try {
			LightConfigManager.setAuthInfo(other.getUrl(), HelloStub.KEY);
			HelloSMSServiceClient.clear();
			sms().sendByNumber(model("010-1", "010-2", "moved", true));
			assertEquals("moved", other.getOutbox().deliveries().get(0).text);
		} finally {
			LightConfigManager.setAuthInfo(stub.getUrl(), HelloStub.KEY);
			HelloSMSServiceClient.clear();
			other.stop();
		}
		int before = stub.getOutbox().deliveries().size();
		sms().sendByNumber(model("010-1", "010-2", "back", true));
		assertEquals("back", since(before).get(0).text);
	}
}
