package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

/**
 * The game's canvas: its loop updates and repaints the current screen, key presses reach that
 * screen as flags, and it holds what the screens share.
 */
public final class GameCanvas extends Canvas implements Runnable {
	public static Font textFont = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL);
	public static boolean purchasing;
	public static int[] progress = new int[1];
	// Hệ số nhân; mua hàng đặt các ô 1 đến 3 thành 2
	public static int[] multipliers = { 1, 1, 1, 1 };

	public Navigator navigator;
	public Player player = new Player();
	public int currentScreen;
	public int previousScreen;
	public int maxMap;
	public int selectedMap;
	public boolean unlocked;

	private KeyHandler screen;
	private int selection;
	private Image digitImage;
	private boolean running;

	public GameCanvas(Navigator navigator) {
		this.navigator = navigator;
		setFullScreenMode(true);
		digitImage = BaseScreen.loadImage("/digits.png");
		try {
			// The store holds a record once the game is activated.
			RecordStore rs = RecordStore.openRecordStore("unlock", true);
			unlocked = rs.getNumRecords() > 0;
			rs.closeRecordStore();
		} catch (Exception e) {
			System.out.println("Can't load unlock RMS");
		}
		setScreen(0);
	}

	/** Opens screen id; the one open so far becomes the previous one. */
	public void setScreen(int id) {
		previousScreen = currentScreen;
		currentScreen = id;
		switch (id) {
			case 0:
				screen = new MainMenuScreen(this);
				break;
			case 2:
				screen = new MapScreen(this);
				break;
			case 6:
				screen = new HudScreen(this);
				break;
			case 12:
				screen = new ActivationScreen(this, 0);
				break;
		}
	}

	public int getSelection() {
		return selection;
	}

	public void setSelection(int selection) {
		this.selection = selection;
	}

	/** Moves the selection by offset: +5 enters an item's animation, -5 leaves it. */
	public void setOverlay(int offset) {
		selection += offset;
	}

	/** A strip of 12 equal cells: the digits 0 to 9, then two signs. */
	public Image getDigitImage() {
		return digitImage;
	}

	public static int barLength(int value, int max, int length) {
		return value * length / max;
	}

	/** Keeps unlocked for the next start. */
	public void onActivated() {
		try {
			RecordStore rs = RecordStore.openRecordStore("unlock", true);
			if (rs.getNumRecords() == 0) {
				rs.addRecord(new byte[] { 1 }, 0, 1);
			}
			rs.closeRecordStore();
		} catch (Exception e) {
			System.out.println("Can't save unlock RMS");
		}
	}

	void start() {
		running = true;
		new Thread(this).start();
	}

	void stop() {
		running = false;
	}

	public void run() {
		while (running) {
			screen.update();
			repaint();
			serviceRepaints();
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
			}
		}
	}

	protected void paint(Graphics g) {
		g.setClip(0, 0, getWidth(), getHeight());
		g.setColor(0);
		g.fillRect(0, 0, getWidth(), getHeight());
		screen.paint(g);
	}

	protected void keyPressed(int keyCode) {
		screen.keyPressed(BaseScreen.getKeyFlag(keyCode));
	}

	protected void keyReleased(int keyCode) {
		screen.keyReleased(BaseScreen.getKeyFlag(keyCode));
	}
}
