/*
 * Tests how LightConfigManager resolves settings. Values set with setAuthInfo win over the
 * classpath config, and null falls back to it. The misConf system property picks the file, and a
 * failed reload keeps the earlier values. Tests reset the singleton by nulling its instance field,
 * and the before and after methods save and restore the server and key, so other test classes in
 * the JVM still reach the server HelloStub started.
 */
package com.nortevex.mis.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class LightConfigManagerTest {
	private String helloServer;
	private String authKey;

	@Before
	public void keepOverrides() {
		// Captured so that restore can put back whatever overrides were active, such as those
		// HelloStub.start installs.
		helloServer = LightConfigManager.getInstance().getHelloServer();
		authKey = LightConfigManager.getInstance().getAuthKey();
	}

	@After
	public void restore() {
		// Clearing misConf and the cached instance makes the next getInstance read the default
		// config again, not a file a test pointed to.
		System.clearProperty("misConf");
		LightConfigManager.instance = null;
		LightConfigManager.setAuthInfo(helloServer, authKey);
	}

	@Test
	public void setAuthInfoOverridesTheClasspathFileAndNullFallsBack() {
		LightConfigManager.setAuthInfo(null, null);
		assertEquals("http://localhost:18090/", LightConfigManager.getConfig("hello.server"));
		assertEquals("local-dev-key", LightConfigManager.getConfig("auth.key"));

		LightConfigManager.setAuthInfo("http://localhost:1/", "other");
		assertEquals("http://localhost:1/", LightConfigManager.getConfig("hello.server"));
		assertEquals("other", LightConfigManager.getConfig("auth.key"));
		assertEquals(null, LightConfigManager.getConfig("no.such.key"));
	}

	@Test
	public void aConfigMissingFromTheClasspathMakesGetInstanceReturnNull() {
		// A classpath name that isn't there, plus a dropped cached instance, forces getInstance to
		// build anew; the test expects null, not an exception.
		System.setProperty("misConf", "/no-such-misconfig.conf");
		LightConfigManager.instance = null;
		assertNull(LightConfigManager.getInstance());
	}

	@Test
	public void reloadReadsTheFileSystemInEucKrAndAMissingFileKeepsTheOldValues() throws Exception {
		LightConfigManager.setAuthInfo(null, null);
		File file = File.createTempFile("misconfig", ".conf");
		file.deleteOnExit();
		FileOutputStream out = new FileOutputStream(file);
		// The value is written in EUC-KR bytes and the rest in ISO-8859-1, so the dept.name
		// assertion passes only if loadConfiguration decodes the file as EUC-KR.
		out.write("dept.name=".getBytes("ISO-8859-1"));
		out.write("개발팀".getBytes("EUC-KR"));
		out.write("\nauth.key=reloaded\n".getBytes("ISO-8859-1"));
		out.close();

		System.setProperty("misConf", file.getPath());
		LightConfigManager.getInstance().loadConfiguration();
		assertEquals("개발팀", LightConfigManager.getConfig("dept.name"));
		assertEquals("reloaded", LightConfigManager.getConfig("auth.key"));

		// Reloading from a path that doesn't exist must throw LightConfigExecption and still leave
		// auth.key as the previous load set it.
		System.setProperty("misConf", file.getPath() + ".missing");
		try {
			LightConfigManager.getInstance().loadConfiguration();
			fail();
		} catch (LightConfigExecption expected) {
		}
		assertEquals("reloaded", LightConfigManager.getConfig("auth.key"));
	}
}
