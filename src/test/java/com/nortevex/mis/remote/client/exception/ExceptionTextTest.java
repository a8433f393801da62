/*
 * Checks the text the two exception types derive from their codes. Each SmsSendException code from
 * 1 to 6 is written and read back with Java serialization. Every one must keep a distinct,
 * non-empty message, and code 2 must start with the given name followed by 님. An unknown code such
 * as 99 gives an empty message. HelloException maps its constants to fixed texts, and the string
 * constructor leaves the code at -1.
 */
package com.nortevex.mis.remote.client.exception;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class ExceptionTextTest {

	@Test
	public void smsSendExceptionKeepsItsTextAfterCrossingTheWire() throws Exception {
		Set<String> texts = new HashSet<String>();
		for (int code = 1; code <= 6; code++) {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			ObjectOutputStream out = new ObjectOutputStream(bytes);
			out.writeObject(new SmsSendException(new Integer(code), "홍길동"));
			out.close();
			Exception read = (Exception) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
			texts.add(read.getMessage());
			if (code == 2) {
				assertTrue(read.getMessage().startsWith("홍길동님"));
			}
		}
		// Six distinct texts for six codes means no two codes share wording after the round trip.
		assertEquals(6, texts.size());
		assertTrue(!texts.contains(""));
		assertEquals("", new SmsSendException(99, "x").getMessage());
	}

	@Test
	public void helloExceptionTextFollowsItsCode() {
		assertEquals("Can`t find data", new HelloException(HelloException.NO_DATA).getMessage());
		assertEquals("No permission", new HelloException(HelloException.NO_PERMISSION).getMessage());
		assertEquals("Wrong arguments", new HelloException(HelloException.WRONG_ARGS).getMessage());
		assertEquals("unknown error", new HelloException(HelloException.ETC).getMessage());
		assertEquals(HelloException.WRONG_ARGS, new HelloException(HelloException.WRONG_ARGS).getCode());
		assertEquals(-1, new HelloException("text").getCode());
	}
}
