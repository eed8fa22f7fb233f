package org.microemu.cldc.sms;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

import javax.microedition.io.ConnectionNotFoundException;
import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import org.microemu.cldc.ClosedConnection;

/**
 * Test-only SMS service, found by MicroEmulator's Connector for "sms://" addresses. It refuses
 * like a phone with no service unless a test sets accept; then it keeps each send as
 * "number:text".
 */
public class Connection implements ClosedConnection, MessageConnection {
	public static boolean accept;
	public static final List<String> sent = new Vector<>();
	private String number;

	public javax.microedition.io.Connection open(String name) throws IOException {
		if (!accept) {
			throw new ConnectionNotFoundException(name);
		}
		number = name.substring(name.indexOf("//") + 2);
		return this;
	}

	public Message newMessage(String type) {
		return new Text();
	}

	public void send(Message message) {
		sent.add(number + ":" + ((Text) message).text);
	}

	public void close() {
	}

	static class Text implements TextMessage {
		String text;

		public void setPayloadText(String text) {
			this.text = text;
		}
	}
}
