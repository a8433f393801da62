package com.nortevex.mis.remote.client;

import static org.junit.Assert.fail;

import com.nortevex.mis.common.LightConfigManager;
import com.nortevex.mis.remote.client.exception.HelloException;

import hellostub.HelloStubServer;

import java.util.List;
import java.util.function.Function;

/**
 * Starts the stand-in hello server once for the test JVM, on a free port, and points the
 * clients at it before any of them is built.
 */
public class HelloStub {
	public static final String KEY = "local-dev-key";

	private static HelloStubServer server;

	public static synchronized HelloStubServer start() throws Exception {
		if (server == null) {
			server = new HelloStubServer(0, HelloStubServer.DEFAULT_DATA_FILE);
			LightConfigManager.setAuthInfo(server.getUrl(), KEY);
		}
		return server;
	}

	/** The keys of the items, separated by spaces. */
	public static <T> String keys(List<T> items, Function<T, String> key) {
		StringBuilder keys = new StringBuilder();
		for (T item : items) {
			keys.append(key.apply(item)).append(' ');
		}
		return keys.toString().trim();
	}

	public interface Call {
		Object run() throws Exception;
	}

	/** The code of the HelloException that the call raises. */
	public static int codeOf(Call call) throws Exception {
		try {
			call.run();
		} catch (HelloException e) {
			return e.getCode();
		}
		fail("no HelloException");
		return 0;
	}

	/** The code that the call raises when auth.key is a key the server doesn't hold. */
	public static int codeWithWrongKey(Call call) throws Exception {
		LightConfigManager.setAuthInfo(server.getUrl(), "no-such-key");
		try {
			return codeOf(call);
		} finally {
			LightConfigManager.setAuthInfo(server.getUrl(), KEY);
		}
	}
}
