/*
 * A menu screen driven by the selection index held in game. keyPressed moves that index between
 * items 0 to 4, toggles game.navigator on items 1 and 2, and requests overlays or screen changes.
 * paint plays the sprite animation with the same number as the index; for indexes 5 to 9 it waits
 * for the last frame, then switches screen or opens the dialog. The field mode separates the menu
 * (0) from a black dialog page (1), and keyPressed and paint both branch on it first.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class MainMenuScreen implements KeyHandler{
	private Image background;
	private AnimatedSprite sprite;
	private GameCanvas game;
	
	// 0: menu chính, 1: hộp thoại "Trở về"
	private int mode = 0;
	
	public MainMenuScreen(GameCanvas game){
		this.game = game;
		background = BaseScreen.loadImage("/menuStart.png");
		sprite = BaseScreen.loadSprite("/menuStart.sprite", background, true);
	}
	
	/**
	 * Keys 1 and 2 step backward and forward around the ring 0, 1-or-2, 3, 4. For example, from
	 * item 4 key 2 goes to 0, and from item 0 key 1 goes to 4. Items 1 and 2 share one slot, so
	 * entering it always picks the one that matches the navigator flag.
	 */
	public final void keyPressed(int keyCode) {
		if (mode == 0) {
			switch (game.getSelection()) {
				case 0:
					switch (keyCode) {
						case 1:
							setSelection(4);
							break;
						case 2:
							// Which of items 1 and 2 is entered follows game.navigator.isEnabled(), so
							// the slot reflects the current setting.
							if (game.navigator.isEnabled()) {
								setSelection(1);
							} else {
								setSelection(2);
							}
							break;
						// Only items 0, 3 and 4 react to 2048 and 262144; on items 1 and 2 these
						// keys do nothing.
						case 2048:
						case 262144:
							setOverlay(5);
							break;
						case 4096:
							// Key 4096 returns to game.previousScreen from any item.
							setScreen(game.previousScreen);
							break;
					}
					break;
				case 1:
					switch (keyCode) {
						case 1:
							setSelection(0);
							break;
						case 2:
							setSelection(3);
							break;
						// Keys 4 and 8 turn the navigator flag off and move to item 2, the item
						// for the disabled state; case 2 below does the reverse, so the item and
						// the flag stay paired.
						case 4:
						case 8:
							game.navigator.setEnabled(false);
							setSelection(2);
							break;
						case 4096:
							setScreen(game.previousScreen);
							break;
					}
					break;
				case 2:
					switch (keyCode) {
						case 1:
							setSelection(0);
							break;
						case 2:
							setSelection(3);
							break;
						case 4:
						case 8:
							setSelection(1); 
							game.navigator.setEnabled(true);
							break;
						case 4096:
							setScreen(game.previousScreen);
							break;
					}
					break;
				case 3:
					switch (keyCode) {
						case 1:
							if (game.navigator.isEnabled()) {
								setSelection(1);
							} else {
								setSelection(2);
							}
							break;
						case 2:
							setSelection(4);
							break;
						case 2048:
						case 262144:
							setOverlay(5);
							break;
						case 4096:
							setScreen(game.previousScreen);
							break;
					}
					break;
				case 4:
					switch (keyCode) {
						case 1:
							setSelection(3);
							break;
						case 2:
							setSelection(0);
							break;
						case 2048:
						case 262144:
							setOverlay(5);
							break;
						case 4096:
							setScreen(game.previousScreen);
							break;
					}
					break;
			}
		} else {
			// In the dialog, only 2048 (calls game.navigator.switchTo(3)) and 4096 (back to the menu) are
			// handled. Other keys are ignored.
			switch (keyCode) {
				case 2048:
					game.navigator.switchTo(3);
					break;
				case 4096:
					mode = 0;
					break;
			}
		}
	}

	public final void keyReleased(int keyCode) {
	}

	/**
	 * Empty because the sprite is advanced in paint, so animation speed follows the paint rate.
	 */
	public final void update() {
	}

	public final void paint(Graphics g) {
		if (mode == 0) {
			switch (game.getSelection()) {
				case 0:
					// setAnimation is called only when the animation differs, so repeated paints
					// with the same selection do not re-apply it every frame.
					if (sprite.getAnimation() != 0) {
						sprite.setAnimation((byte) 0);
					}
					break;
				case 1:
					if (sprite.getAnimation() != 1) {
						sprite.setAnimation((byte) 1);
					}
					break;
				case 2:
					if (sprite.getAnimation() != 2) {
						sprite.setAnimation((byte) 2);
					}
					break;
				case 3:
					if (sprite.getAnimation() != 3) {
						sprite.setAnimation((byte) 3);
					}
					break;
				case 4:
					if (sprite.getAnimation() != 4) {
						sprite.setAnimation((byte) 4);
					}
					break;
				case 5:
					if (sprite.getAnimation() !=5) {
						sprite.setAnimation((byte) 5);
					} else {
						// On the last frame, open screen 2 unless it is already open, stop the
						// sprite, then set overlay -5.
						if (sprite.getFrame() == sprite.getFrameCount() - 1) {
							if (game.currentScreen != 2) {
								setScreen(2);
							}
							sprite.setPlaying(false);
							setOverlay(-5);
						}
					}
					break;
					case 6:
					if (sprite.getAnimation() !=6) {
						sprite.setAnimation((byte) 6);
					} else {
						if (sprite.getFrame() == sprite.getFrameCount() - 1) {
							if (game.currentScreen != 2) {
								setScreen(2);
							}
							sprite.setPlaying(false);
							setOverlay(-5);
						}
					}
					break;
					case 7:
					if (sprite.getAnimation() !=7) {
						sprite.setAnimation((byte) 7);
					} else {
						if (sprite.getFrame() == sprite.getFrameCount() - 1) {
							if (game.currentScreen != 2) {
								setScreen(2);
							}
							sprite.setPlaying(false);
							setOverlay(-5);
						}
					}
					break;
					case 8:
					if (sprite.getAnimation() !=8) {
						sprite.setAnimation((byte) 8);
					} else {
						if (sprite.getFrame() == sprite.getFrameCount() - 1) {
							// Selection 8 leads to screen 12 instead of 2.
							if (game.currentScreen != 12) {
								setScreen(12);
							}
							sprite.setPlaying(false);
							setOverlay(-5);
						}
					}
					break;
					case 9:
					if (sprite.getAnimation() !=9) {
						sprite.setAnimation((byte) 9);
					} else {
						if (sprite.getFrame() == sprite.getFrameCount() - 1) {
							// Selection 9 opens the dialog instead of a screen.
							setOverlay(-5);
							mode = 1;
						}
					}
					break;
			}
			
			// nextFrame runs once per paint, and this is what moves the 5 to 9 animations toward
			// the last-frame check above.
			if (sprite != null) {
				sprite.nextFrame();
				if (sprite.visible) {
					sprite.paint(g);
				}
			}
		} else {
			// The dialog page fills the whole 240 by 320 area with color 0 and draws three strings
			// in the navigator's font; the sprite is neither advanced nor drawn while mode is 1.
			g.setColor(0);
			g.fillRect(0, 0, 240, 320);
			game.navigator.font.drawString(g, "Trở về", 120, 120, 1);
			game.navigator.font.drawString(g, "Yes", 10, 300, 1);
			game.navigator.font.drawString(g, "No", 230, 300, 1);
		}
	}
	
	/**
	 * These three helpers only forward to game, which owns the selection, the overlay and the
	 * current screen.
	 */
	private void setSelection(int selection) {
		game.setSelection(selection);
	}
	
	private void setOverlay(int offset) {
		game.setOverlay(offset);
	}
	
	private void setScreen(int id) {
		game.setScreen(id);
	}
}
