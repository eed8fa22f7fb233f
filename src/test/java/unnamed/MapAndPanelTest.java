/*
 * Opens the world map with progress 3, then checks which maps can be chosen, the last map each
 * progress allows, the wrapped description, and the panel's bars and digits read back from painted
 * pixels.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.Game.*;

import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.Test;

public class MapAndPanelTest {
	@Before
	public void openTheMap() {
		start();
		GameCanvas.progress[0] = 3;
		press(SELECT);
		waitFor("the world map", () -> canvas.currentScreen == 2);
	}

	@Test
	public void theMapChoosesUpToItsLastMapAndOpensThePanel() {
		press(DOWN);
		assertEquals(0, canvas.selectedMap);
		// Down stays on map 0, while this path of ups and a left reaches map 3.
		press(UP, UP, LEFT, UP, UP);
		assertEquals(3, canvas.selectedMap);
		// The test expects right to leave map 2 chosen, and that choice is still there after the
		// panel's right soft key returns to the map.
		press(RIGHT, SELECT);
		assertEquals(6, canvas.currentScreen);
		press(RIGHT_SOFT);
		assertEquals(2, canvas.currentScreen);
		assertEquals(2, canvas.selectedMap);
	}

	@Test
	public void progressSetsTheLastMap() {
		// Each pair is a progress and its expected last map; a new MapScreen sets canvas.maxMap
		// from progress when it is constructed.
		int[][] lastMap = { { 0, 1 }, { 2, 2 }, { 6, 4 }, { 7, 5 } };
		for (int[] pair : lastMap) {
			GameCanvas.progress[0] = pair[0];
			new MapScreen(canvas);
			assertEquals(pair[1], canvas.maxMap);
		}
	}

	@Test
	public void theDescriptionWrapsToItsWidth() {
		press(UP, UP);
		Texts texts = texts();
		assertTrue(texts.strings.size() > 1);
		for (int i = 0; i < texts.strings.size(); i++) {
			// drawParagraph breaks between words, so every line must fit within 190 px and start
			// at x 22, with lines one font height apart from y 235.
			assertTrue(GameCanvas.textFont.stringWidth(texts.strings.get(i)) <= 190);
			assertEquals(22, texts.places.get(i)[0]);
			assertEquals(235 + i * GameCanvas.textFont.getHeight(), texts.places.get(i)[1]);
		}
	}

	@Test
	public void thePanelDrawsTheBarsAndDigitsOfThePlayer() {
		press(SELECT);
		Player player = canvas.player;
		player.hp = 345;
		player.maxHp = 400;
		player.mp = 0;
		player.exp = 25;
		Image panel = paint();
		// HP: 345 * 83 / 400 = 71 px from x 112, y 95.
		assertEquals(0xDA2301, pixel(panel, 112 + 71, 95));
		// The pixel just past the bar must differ, which pins the truncated length of 71.
		assertNotEquals(0xDA2301, pixel(panel, 112 + 72, 95));
		// MP 0 draws no bar.
		assertEquals(0, pixel(panel, 112, 113));
		// EXP: 25 * 112 / 100 = 28 px from x 84, y 135.
		assertEquals(0x9E90F2, pixel(panel, 84 + 28, 135));
		assertNotEquals(0x9E90F2, pixel(panel, 84 + 29, 135));
		// Three HP digits from x 140, 7 px apart.
		for (int x = 140; x < 161; x += 7) {
			assertNotEquals(0, pixel(panel, x, 82));
		}
		// x 161 lies one step past the third digit, so a fourth digit would fail this check.
		assertEquals(0, pixel(panel, 161, 82));
	}
}
