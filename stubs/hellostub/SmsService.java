/*
 * Stand-in of the hello server (not the real server): HelloSMS, SMS, MMS and messenger pushes,
 * put in the outbox instead of being sent.
 */
package hellostub;

import static hellostub.Directory.found;

import com.nortevex.mis.common.SmsConfigCode;
import com.nortevex.mis.remote.HelloSMS;
import com.nortevex.mis.remote.client.exception.HelloException;
import com.nortevex.mis.remote.client.exception.SmsSendException;
import com.nortevex.mis.remote.client.model.MyPeopleCodeDictionay;
import com.nortevex.mis.remote.client.model.SmsModel;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

@SuppressWarnings("deprecation")
class SmsService implements HelloSMS {
	/** The most an SMS holds, in EUC-KR bytes. */
	static final int SMS_BYTES = 80;

	private final Directory dir;
	private final Outbox outbox;

	SmsService(Directory dir, Outbox outbox) {
		this.dir = dir;
		this.outbox = outbox;
	}

	private void sms(String kind, String from, String to, String text) throws SmsSendException {
		if (kind.equals("SMS") && text.getBytes(Charset.forName("EUC-KR")).length > SMS_BYTES) {
			throw new SmsSendException(SmsConfigCode.OVERMESSAGELENGTH, null);
		}
		outbox.deliver(kind, from, to, text);
	}

	public boolean sendUser(String authKey, SmsModel smsModel) throws SmsSendException, HelloException {
		dir.check(authKey, smsModel);
		dir.check(authKey, smsModel.getMessage());
		Directory.Member sender = dir.member(m -> m.employeeNo.equals(smsModel.getSenderOrgNum()));
		Directory.Member receiver = dir.member(m -> m.employeeNo.equals(smsModel.getReceiverOrgNum()));
		if (sender == null) {
			throw new SmsSendException(SmsConfigCode.NOSENDERINFO, null);
		}
		if (receiver == null) {
			throw new SmsSendException(SmsConfigCode.NORECEIVERINFO, null);
		}
		if (sender.mobilePhone.isEmpty()) {
			throw new SmsSendException(SmsConfigCode.NOSENDERPHONE, sender.name);
		}
		if (receiver.mobilePhone.isEmpty()) {
			throw new SmsSendException(SmsConfigCode.NORECEIVERPHONE, receiver.name);
		}
		sms("SMS", sender.mobilePhone, receiver.mobilePhone, smsModel.getMessage());
		return true;
	}

	private boolean byNumber(String authKey, SmsModel model, String kind) throws SmsSendException, HelloException {
		dir.check(authKey, model);
		dir.check(authKey, model.getMessage());
		if (model.getSenderTelNo() == null || model.getSenderTelNo().isEmpty()) {
			throw new SmsSendException(SmsConfigCode.NOSENDERPHONE, null);
		}
		if (model.getReceiverTelNo() == null || model.getReceiverTelNo().isEmpty()) {
			throw new SmsSendException(SmsConfigCode.NORECEIVERPHONE, "");
		}
		sms(kind, model.getSenderTelNo(), model.getReceiverTelNo(), model.getMessage());
		return true;
	}

	public boolean sendByNumber(String authKey, SmsModel model) throws SmsSendException, HelloException {
		return byNumber(authKey, model, "SMS");
	}

	public boolean sendMMSByNumber(String authKey, SmsModel model) throws SmsSendException, HelloException {
		return byNumber(authKey, model, "MMS");
	}

	/** Sends the entries in order; the first that can't be sent stops the rest. */
	public void sendGroup(String authKey, List<SmsModel> userList) throws HelloException {
		dir.check(authKey, userList);
		for (SmsModel model : userList) {
			try {
				sendUser(authKey, model);
			} catch (SmsSendException e) {
				throw new HelloException(e.getMessage());
			}
		}
	}

	/** Every direct member with a mobile phone of the departments that pass the test. */
	private void toDept(Predicate<Directory.Dept> test, String senderEmpNo, String msg) throws HelloException {
		Directory.Member sender = found(dir.member(m -> m.employeeNo.equals(senderEmpNo) && !m.mobilePhone.isEmpty()));
		if (dir.depts(test).isEmpty()) {
			throw new HelloException(HelloException.NO_DATA);
		}
		try {
			for (Directory.Member member : dir.membersOf(test)) {
				if (!member.mobilePhone.isEmpty()) {
					sms("SMS", sender.mobilePhone, member.mobilePhone, msg);
				}
			}
		} catch (SmsSendException e) {
			throw new HelloException(e.getMessage());
		}
	}

	public void sendDept(String authKey, String deptName, String senderDivCd, String msg) throws HelloException {
		dir.check(authKey, deptName, senderDivCd, msg);
		toDept(d -> d.name.equals(deptName), senderDivCd, msg);
	}

	public void sendDeptCode(String authKey, String deptCode, String senderDivCd, String msg) throws HelloException {
		dir.check(authKey, deptCode, senderDivCd, msg);
		toDept(d -> d.code.equals(deptCode), senderDivCd, msg);
	}

	/** Employee numbers must name members; mobile phone numbers are taken as given. */
	private void resolve(boolean employeeNos, List<String> ids) throws HelloException {
		for (String id : ids) {
			if (employeeNos) {
				found(dir.member(m -> m.employeeNo.equals(id)));
			}
		}
	}

	private String push(String kind, String from, List<String> receivers, String msg) {
		return String.valueOf(outbox.deliver(kind, from, String.join(",", receivers), msg));
	}

	public String sendMyPeopleMessage(String authKey, int myPeopleCategory, int ranType, String nbrSender,
			List<String> listReceiver, String strMessage) throws HelloException {
		dir.check(authKey, nbrSender, listReceiver, strMessage);
		dir.check(authKey, listReceiver.toArray());
		boolean single = myPeopleCategory == MyPeopleCodeDictionay.CHAT_TYPE_SINGLE && listReceiver.size() == 1;
		if (!(single || myPeopleCategory == MyPeopleCodeDictionay.CHAT_TYPE_GROUP)
				|| ranType < MyPeopleCodeDictionay.SEND_TYPE_EMPLOYEENO_TO_EMPLOYEENO
				|| ranType > MyPeopleCodeDictionay.SEND_TYPE_EMPLOYEENO_TO_MOBILEPHONE) {
			throw new HelloException(HelloException.WRONG_ARGS);
		}
		resolve(ranType == MyPeopleCodeDictionay.SEND_TYPE_EMPLOYEENO_TO_EMPLOYEENO
				|| ranType == MyPeopleCodeDictionay.SEND_TYPE_EMPLOYEENO_TO_MOBILEPHONE, Collections.singletonList(nbrSender));
		resolve(ranType == MyPeopleCodeDictionay.SEND_TYPE_EMPLOYEENO_TO_EMPLOYEENO
				|| ranType == MyPeopleCodeDictionay.SEND_TYPE_MOBILEPHONE_TO_EMPLOYEENO, listReceiver);
		return push("mypeople", nbrSender, listReceiver, strMessage);
	}

	/** strChannelID and nbrSender, the channel's key, are both required. */
	public String sendMyPeopleChannelMessage(String authKey, int ranType, String strChannelID, String nbrSender,
			List<String> listReceiver, String strMessage) throws HelloException {
		dir.check(authKey, strChannelID, nbrSender, listReceiver, strMessage);
		dir.check(authKey, listReceiver.toArray());
		if (ranType != MyPeopleCodeDictionay.SEND_TYPE_CHANNEL_TO_EMPLOYEENO
				&& ranType != MyPeopleCodeDictionay.SEND_TYPE_CHANNEL_TO_MOBILEPHONE) {
			throw new HelloException(HelloException.WRONG_ARGS);
		}
		resolve(ranType == MyPeopleCodeDictionay.SEND_TYPE_CHANNEL_TO_EMPLOYEENO, listReceiver);
		return push("mypeople-channel", strChannelID, listReceiver, strMessage);
	}
}
