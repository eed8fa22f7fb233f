package unnamed;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/** Starts the game in the headless emulator and drives it by keys, as the phone does. */
final class Game {
	static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, SELECT = -5, LEFT_SOFT = -6, RIGHT_SOFT = -7;
	static Navigator navigator;
	static GameCanvas canvas;

	/** A new start of the game: a new MIDlet, empty record stores, shared data as at launch. */
	static GameCanvas start() {
		if (canvas != null) {
			canvas.stop();
		}
		GameCanvas.progress[0] = 0;
		GameCanvas.multipliers = new int[] { 1, 1, 1, 1 };
		GameCanvas.purchasing = false;
		ActivationScreen.activated = false;
		Headless.main(new String[] { "--rms", "memory", "--appclassloader", "system", "unnamed.Navigator" });
		navigator = Navigator.getInstance();
		canvas = navigator.canvas;
		return canvas;
	}

	/** Runs r on the display's event thread, between two paints of the loop, and waits for it. */
	static void serially(Runnable r) {
		CountDownLatch done = new CountDownLatch(1);
		Throwable[] failure = new Throwable[1];
		Display.getDisplay(navigator).callSerially(() -> {
			try {
				r.run();
			} catch (Throwable t) {
				failure[0] = t;
			}
			done.countDown();
		});
		try {
			assertTrue(done.await(10, TimeUnit.SECONDS));
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
		if (failure[0] != null) {
			throw new AssertionError(failure[0]);
		}
	}

	static void press(int... keys) {
		for (int key : keys) {
			serially(() -> canvas.keyPressed(key));
		}
	}

	static void waitFor(String what, BooleanSupplier condition) {
		for (int i = 0; i < 200; i++) {
			if (condition.getAsBoolean()) {
				return;
			}
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		fail("timed out waiting for " + what);
	}

	/** The current screen painted into a 240x320 image. */
	static Image paint() {
		Image image = Image.createImage(240, 320);
		serially(() -> canvas.paint(image.getGraphics()));
		return image;
	}

	static int pixel(Image image, int x, int y) {
		int[] rgb = new int[1];
		image.getRGB(rgb, 0, 1, x, y, 1, 1);
		return rgb[0] & 0xFFFFFF;
	}

	/** The texts the current screen draws, each with its x and y. */
	static Texts texts() {
		Texts texts = new Texts();
		serially(() -> canvas.paint(texts));
		return texts;
	}

	/** Whether the game has quit: the emulator runs its launcher instead. */
	static boolean quit() {
		return MIDletBridge.getCurrentMIDlet() != navigator;
	}

	/** Keeps what is drawn as text and ignores the rest of the drawing. */
	static final class Texts extends Graphics {
		final List<String> strings = new ArrayList<>();
		final List<int[]> places = new ArrayList<>();

		public void drawString(String text, int x, int y, int anchor) {
			strings.add(text);
			places.add(new int[] { x, y });
		}

		public void setFont(Font font) {
		}

		public void setColor(int color) {
		}

		public void setClip(int x, int y, int width, int height) {
		}

		public void fillRect(int x, int y, int width, int height) {
		}

		public void drawImage(Image image, int x, int y, int anchor) {
		}
	}
}
