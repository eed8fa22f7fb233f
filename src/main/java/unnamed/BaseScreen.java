package unnamed;

import java.io.InputStream;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Helpers the screens share: loading images and sprites, drawing, and turning key codes into the
 * key flags the screens test.
 */
public abstract class BaseScreen {
	// Cờ của các phím đã nhấn
	protected int pressedKeys;

	/** Returns the image at path, or null when it can't be read. */
	public static Image loadImage(String path) {
		try {
			return Image.createImage(path);
		} catch (Exception e) {
			System.out.println("Can't load " + path);
			return null;
		}
	}

	/**
	 * Reads a sprite file: lines of numbers, the first the frame width and height, then one line
	 * an animation, listing the image cells its frames show.
	 */
	public static AnimatedSprite loadSprite(String path, Image image, boolean loop) {
		Vector lines = new Vector();
		Vector numbers = new Vector();
		try {
			InputStream in = BaseScreen.class.getResourceAsStream(path);
			int c;
			int value = -1;
			do {
				c = in.read();
				if (c >= '0' && c <= '9') {
					value = (value < 0 ? 0 : value * 10) + c - '0';
					continue;
				}
				if (value >= 0) {
					numbers.addElement(new Integer(value));
					value = -1;
				}
				if ((c == '\n' || c == -1) && numbers.size() > 0) {
					int[] line = new int[numbers.size()];
					for (int i = 0; i < line.length; i++) {
						line[i] = ((Integer) numbers.elementAt(i)).intValue();
					}
					lines.addElement(line);
					numbers.removeAllElements();
				}
			} while (c != -1);
			in.close();
		} catch (Exception e) {
			System.out.println("Can't load " + path);
			return null;
		}
		int[] size = (int[]) lines.elementAt(0);
		int[][] animations = new int[lines.size() - 1][];
		for (int i = 0; i < animations.length; i++) {
			animations[i] = (int[]) lines.elementAt(i + 1);
		}
		return new AnimatedSprite(image, size[0], size[1], animations, loop);
	}

	public static void drawImage(Graphics g, Image image, int x, int y, int anchor) {
		if (image != null) {
			g.drawImage(image, x, y, anchor);
		}
	}

	/**
	 * Device key codes become flags: up 1, down 2, left 4, right 8, left soft 2048, right soft
	 * 4096, select 262144; the keypad's 2, 8, 4, 6 and 5 alike. Any other value, a flag among
	 * them, is returned as it is.
	 */
	public static int getKeyFlag(int keyCode) {
		switch (keyCode) {
			case -1:
			case '2':
				return 1;
			case -2:
			case '8':
				return 2;
			case -3:
			case '4':
				return 4;
			case -4:
			case '6':
				return 8;
			case -6:
				return 2048;
			case -7:
				return 4096;
			case -5:
			case '5':
				return 262144;
		}
		return keyCode;
	}
}
