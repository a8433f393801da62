/*
 * Stand-in of the hello server (not the real server): HelloMessage, messenger notes from a member
 * to a member, put in the outbox.
 */
package hellostub;

import static hellostub.Directory.found;

import com.nortevex.mis.remote.HelloMessage;
import com.nortevex.mis.remote.client.exception.HelloException;

@SuppressWarnings("deprecation")
class MessageService implements HelloMessage {
	private final Directory dir;
	private final Outbox outbox;

	MessageService(Directory dir, Outbox outbox) {
		this.dir = dir;
		this.outbox = outbox;
	}

	/** fromDivCode is the sender's employee number, toUserID the receiver's account id. */
	public void sendOnlineMessage(String authKey, String fromDivCode, String toUserID, String message) throws HelloException {
		dir.check(authKey, fromDivCode, toUserID, message);
		found(dir.member(m -> m.employeeNo.equals(fromDivCode)));
		found(dir.member(m -> m.accountId.equals(toUserID)));
		outbox.deliver("message", fromDivCode, toUserID, message);
	}
}
