package unnamed;

import javax.microedition.io.Connector;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

/**
 * The MIDlet: shows the game's canvas and starts its loop, sends the SMS messages and keeps the
 * sound setting.
 */
public final class Navigator extends MIDlet {
	private static Navigator instance;
	public TextRenderer font = new TextRenderer();
	GameCanvas canvas;
	private boolean enabled = true;
	private boolean result;

	public Navigator() {
		instance = this;
	}

	public static Navigator getInstance() {
		return instance;
	}

	protected void startApp() {
		if (canvas == null) {
			canvas = new GameCanvas(this);
			canvas.start();
		}
		Display.getDisplay(this).setCurrent(canvas);
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
		if (canvas != null) {
			canvas.stop();
		}
	}

	/** 3 quits the game. */
	public void switchTo(int id) {
		if (id == 3) {
			destroyApp(true);
			notifyDestroyed();
		}
	}

	/** Sends text as one SMS to number; getResult then says whether it went through. */
	public void send(String number, String text) {
		result = false;
		try {
			MessageConnection connection = (MessageConnection) Connector.open("sms://" + number);
			TextMessage message = (TextMessage) connection.newMessage(MessageConnection.TEXT_MESSAGE);
			message.setPayloadText(text);
			connection.send(message);
			connection.close();
			result = true;
		} catch (Exception e) {
			System.out.println("Can't send SMS: " + e);
		}
	}

	public boolean getResult() {
		return result;
	}

	/** The sound setting. */
	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
}
