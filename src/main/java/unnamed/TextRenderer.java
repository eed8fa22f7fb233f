package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Draws the game's text in the canvas's text font, in a colour of its own.
 */
public final class TextRenderer {
	private static final int COLOR = 0xFFFFFF;

	/** Anchor as in Graphics.drawString, its top edge at y: 1 centres the text on x. */
	public void drawString(Graphics g, String text, int x, int y, int anchor) {
		g.setColor(COLOR);
		g.setFont(GameCanvas.textFont);
		g.drawString(text, x, y, anchor | Graphics.TOP);
	}

	/** Draws text from x, y, breaking it between words into lines no wider than width. */
	public static void drawParagraph(Graphics g, String text, int x, int y, int width) {
		Font font = GameCanvas.textFont;
		g.setColor(COLOR);
		g.setFont(font);
		int lineStart = 0;
		// End of the last word that still fits on the line
		int lineEnd = 0;
		for (int i = 0; i <= text.length(); i++) {
			if (i == text.length() || text.charAt(i) == ' ') {
				if (lineEnd > lineStart && font.substringWidth(text, lineStart, i - lineStart) > width) {
					g.drawString(text.substring(lineStart, lineEnd), x, y, Graphics.TOP | Graphics.LEFT);
					y += font.getHeight();
					lineStart = lineEnd + 1;
				}
				lineEnd = i;
			}
		}
		g.drawString(text.substring(lineStart), x, y, Graphics.TOP | Graphics.LEFT);
	}
}
