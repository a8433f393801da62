/*
 * Stand-in of the hello server (not the real server): HelloMail, which puts one delivery a
 * recipient in the outbox.
 */
package hellostub;

import com.nortevex.mis.remote.HelloMail;
import com.nortevex.mis.remote.client.exception.HelloException;
import com.nortevex.mis.remote.client.model.MailModel;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("deprecation")
class MailService implements HelloMail {
	private final Directory dir;
	private final Outbox outbox;

	MailService(Directory dir, Outbox outbox) {
		this.dir = dir;
		this.outbox = outbox;
	}

	/** Returns the number of addresses delivered to. */
	public int sendMail(String authKey, MailModel mailModel) throws HelloException {
		dir.check(authKey, mailModel);
		dir.check(authKey, mailModel.getFrom(), mailModel.getTo());
		List<String> addresses = new ArrayList<String>();
		for (String to : mailModel.getTo().split(",")) {
			if (!to.trim().isEmpty()) {
				addresses.add(to.trim());
			}
		}
		dir.check(authKey, addresses);
		for (String to : addresses) {
			outbox.deliver("mail", mailModel.getFrom(), to, mailModel.getSubject() + " - " + mailModel.getContent());
		}
		return addresses.size();
	}
}
