/*
 * Stand-in of the hello server (not the real server): serves the Hello* remote interfaces over
 * Spring HTTP invoker on localhost, from the directory data in stubs/directory.txt.
 *
 * Arguments: [port, default the one of hello.server in misconfig.conf] [data file].
 */
package hellostub;

import com.nortevex.mis.common.LightConfigManager;
import com.nortevex.mis.remote.HelloIdentity;
import com.nortevex.mis.remote.HelloLDAP;
import com.nortevex.mis.remote.HelloMail;
import com.nortevex.mis.remote.HelloMessage;
import com.nortevex.mis.remote.HelloSMS;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URL;

import org.springframework.remoting.httpinvoker.SimpleHttpInvokerServiceExporter;

@SuppressWarnings("deprecation")
public class HelloStubServer {
	public static final String DEFAULT_DATA_FILE = "stubs/directory.txt";

	private final HttpServer server;

	private final Outbox outbox = new Outbox();

	/** Starts the server; port 0 takes a free one. */
	public HelloStubServer(int port, String dataFile) throws Exception {
		Directory directory = new Directory(dataFile);
		server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		export("HelloIdentity", HelloIdentity.class, new IdentityService(directory));
		export("HelloLDAP", HelloLDAP.class, new LdapService(directory));
		export("HelloSMS", HelloSMS.class, new SmsService(directory, outbox));
		export("HelloMail", HelloMail.class, new MailService(directory, outbox));
		export("HelloMessage", HelloMessage.class, new MessageService(directory, outbox));
		server.start();
	}

	private void export(String name, Class<?> type, Object service) {
		SimpleHttpInvokerServiceExporter exporter = new SimpleHttpInvokerServiceExporter();
		exporter.setServiceInterface(type);
		exporter.setService(service);
		exporter.afterPropertiesSet();
		server.createContext("/" + name, exporter);
	}

	/** The base URL to use as hello.server. */
	public String getUrl() {
		return "http://localhost:" + server.getAddress().getPort() + "/";
	}

	/** What the sending services delivered. */
	public Outbox getOutbox() {
		return outbox;
	}

	public void stop() {
		server.stop(0);
	}

	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : new URL(LightConfigManager.getConfig("hello.server")).getPort();
		HelloStubServer stub = new HelloStubServer(port, args.length > 1 ? args[1] : DEFAULT_DATA_FILE);
		System.out.println("hello stand-in listening on " + stub.getUrl());
	}
}
