/*
 * Stand-in for the Wireless Messaging API (JSR 120), which no served package provides: only the
 * members the game calls. A phone supplies the real API.
 */
package javax.wireless.messaging;

import java.io.IOException;

import javax.microedition.io.Connection;

/** What Connector.open returns for an "sms://number" address. */
public interface MessageConnection extends Connection {
	String TEXT_MESSAGE = "text";

	/** Makes an empty message of the given type for this connection's address. */
	Message newMessage(String type);

	void send(Message message) throws IOException;
}
