/*
 * Checks the main menu by keys. Select opens the map, and up and down cycle through items 0, 1, 3
 * and 4, where slot 1 becomes 2 when the sound is off. Left and right toggle the sound, and an
 * item's screen opens only after its animation ends.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static unnamed.Game.*;

import org.junit.Before;
import org.junit.Test;

public class MainMenuTest {
	@Before
	public void startGame() {
		start();
	}

	@Test
	public void selectOnStartOpensTheWorldMap() {
		assertEquals(0, canvas.currentScreen);
		press(SELECT);
		waitFor("the world map", () -> canvas.currentScreen == 2 && canvas.getSelection() == 0);
	}

	@Test
	public void upAndDownStepThroughTheItems() {
		// Down wraps from 4 back to 0 and skips 2, which shows only with the sound off.
		int[] down = { 1, 3, 4, 0 };
		for (int item : down) {
			press(DOWN);
			assertEquals(item, canvas.getSelection());
		}
		int[] up = { 4, 3, 1, 0 };
		for (int item : up) {
			press(UP);
			assertEquals(item, canvas.getSelection());
		}
		// With the sound off, the slot shows item 2.
		navigator.setEnabled(false);
		press(DOWN);
		assertEquals(2, canvas.getSelection());
	}

	@Test
	public void leftOrRightOnTheSoundItemTogglesIt() {
		press(DOWN, RIGHT);
		assertEquals(2, canvas.getSelection());
		assertFalse(navigator.isEnabled());
		press(LEFT);
		assertEquals(1, canvas.getSelection());
		assertTrue(navigator.isEnabled());
		// Select does nothing on the sound item.
		press(SELECT);
		assertEquals(1, canvas.getSelection());
	}

	@Test
	public void anItemOpensItsScreenOnTheLastFrameOfItsAnimation() {
		press(UP, UP, SELECT);
		// The animation of item 3 plays first.
		assertEquals(8, canvas.getSelection());
		assertEquals(0, canvas.currentScreen);
		waitFor("the activation screen", () -> canvas.currentScreen == 12 && canvas.getSelection() == 3);
	}

	@Test
	public void theExitDialogGoesBackOrQuits() {
		// Up from 0 wraps to item 4, whose dialog is closed by the right soft key and quits the
		// game on the left soft key.
		press(UP, SELECT);
		waitFor("the dialog", () -> texts().strings.contains("Trở về"));
		press(RIGHT_SOFT);
		assertFalse(texts().strings.contains("Trở về"));
		assertEquals(4, canvas.getSelection());
		press(SELECT);
		waitFor("the dialog", () -> texts().strings.contains("Trở về"));
		press(LEFT_SOFT);
		assertTrue(quit());
	}
}
