/*
 * Serializable holder for the sender, recipients, subject and body of one mail passed to
 * HelloMailServiceClient.sendMail. The setters store values as given, so splitting the
 * comma-separated to field and rejecting a null sender or an empty list is up to the sending side,
 * as the mail tests expect.
 */
package com.nortevex.mis.remote.client.model;

import java.io.Serializable;

/**
 * Mail sent through HelloMail. to holds one or more addresses separated by commas.
 */
public class MailModel implements Serializable {
	private static final long serialVersionUID = 1L;

	private String from;
	private String to;
	private String subject;
	private String content;

	public String getFrom() {
		return from;
	}

	public void setFrom(String from) {
		this.from = from;
	}

	public String getTo() {
		return to;
	}

	public void setTo(String to) {
		this.to = to;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
