/*
 * Checks that mail and online messages reach the server's outbox. The outbox is shared by all
 * tests in the JVM and only grows, so deliveries are located by position relative to a count taken
 * before sending, or from the end. Mail to two comma-separated addresses becomes two deliveries. A
 * message records the sender's employee number, the receiver's account and the text.
 */
package com.nortevex.mis.remote.client;

import static com.nortevex.mis.remote.client.HelloStub.codeOf;
import static org.junit.Assert.assertEquals;

import com.nortevex.mis.remote.client.exception.HelloException;
import com.nortevex.mis.remote.client.model.MailModel;

import hellostub.HelloStubServer;
import hellostub.Outbox.Delivery;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class HelloMailAndMessageServiceClientTest {
	private static HelloStubServer stub;

	@BeforeClass
	public static void startStub() throws Exception {
		stub = HelloStub.start();
	}

	private static MailModel mail(String from, String to) {
		MailModel mail = new MailModel();
		mail.setFrom(from);
		mail.setTo(to);
		mail.setSubject("제목");
		mail.setContent("본문");
		return mail;
	}

	@Test
	public void sendMailDeliversToEveryAddress() throws Exception {
		// Two recipients return 2 and add one delivery per address, so the second sits at before +
		// 1, expected without the space after the comma.
		int before = stub.getOutbox().deliveries().size();
		assertEquals(2, HelloMailServiceClient.getHelloMailServiceClient().sendMail(mail("a@example.com", "b@example.com, c@example.com")));
		List<Delivery> sent = stub.getOutbox().deliveries();
		assertEquals("c@example.com", sent.get(before + 1).to);
		// A null sender, or a recipient list holding only a comma and spaces, is rejected with
		// WRONG_ARGS.
		assertEquals(HelloException.WRONG_ARGS, codeOf(() -> HelloMailServiceClient.getHelloMailServiceClient().sendMail(mail(null, "b@example.com"))));
		assertEquals(HelloException.WRONG_ARGS, codeOf(() -> HelloMailServiceClient.getHelloMailServiceClient().sendMail(mail("a@example.com", " , "))));
	}

	@Test
	public void sendOnlineMessageGoesFromAnEmployeeToAnAccount() throws Exception {
		HelloMessageServiceClient client = HelloMessageServiceClient.getHelloMessageServiceClient();
		client.sendOnlineMessage("E001", "bbb", "쪽지");
		List<Delivery> sent = stub.getOutbox().deliveries();
		Delivery last = sent.get(sent.size() - 1);
		assertEquals("message E001 bbb 쪽지", last.kind + " " + last.from + " " + last.to + " " + last.text);
		// An unknown receiving account and an unknown sending employee number each give NO_DATA.
		assertEquals(HelloException.NO_DATA, codeOf(() -> { client.sendOnlineMessage("E001", "nobody", "x"); return null; }));
		assertEquals(HelloException.NO_DATA, codeOf(() -> { client.sendOnlineMessage("E999", "bbb", "x"); return null; }));
	}
}
