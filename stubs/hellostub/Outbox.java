/*
 * Stand-in of the hello server (not the real server): where its sending services put what they
 * would send. Nothing leaves the machine: each delivery is numbered, printed and kept.
 */
package hellostub;

import java.util.ArrayList;
import java.util.List;

public class Outbox {
	public static class Delivery {
		public final int number;
		public final String kind, from, to, text;

		Delivery(int number, String kind, String from, String to, String text) {
			this.number = number;
			this.kind = kind;
			this.from = from;
			this.to = to;
			this.text = text;
		}
	}

	private final List<Delivery> deliveries = new ArrayList<Delivery>();

	/** Returns the delivery's number. */
	synchronized int deliver(String kind, String from, String to, String text) {
		Delivery delivery = new Delivery(deliveries.size() + 1, kind, from, to, text);
		deliveries.add(delivery);
		System.out.println(delivery.number + "\t" + kind + "\t" + from + "\t" + to + "\t" + text);
		return delivery.number;
	}

	public synchronized List<Delivery> deliveries() {
		return new ArrayList<Delivery>(deliveries);
	}
}
