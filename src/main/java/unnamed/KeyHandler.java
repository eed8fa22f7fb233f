package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A screen of the game. The canvas hands it key presses as flags (see BaseScreen.getKeyFlag),
 * then calls update and paint once each loop.
 */
public interface KeyHandler {
	void keyPressed(int keyCode);

	void keyReleased(int keyCode);

	void update();

	void paint(Graphics g);
}
