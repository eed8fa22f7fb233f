/*
 * Draws a character stats panel offset by a fixed origin: an optional face picture, numbers read
 * from the player on the shared canvas, and horizontal bars for HP, MP and EXP. Numbers come from
 * one digit strip supplied by the canvas. For each digit, the clip is narrowed to a single cell
 * and the whole strip is shifted left so that only the wanted cell shows. Nothing is cached
 * between frames, so paint always reflects the player's current values. Key code 4096 hands
 * control back to the canvas's previous screen, and update does no work.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class HudScreen implements KeyHandler {

	private GameCanvas game;
	/**
	 * Added to every x coordinate in paint, so shifting the whole panel sideways only needs this
	 * value and originY.
	 */
	private int originX = 32;
	private int originY = 30;
	private Image faceImage;
	/**
	 * Scratch pen position that each section of paint resets before use, so any value left over
	 * from an earlier section or frame has no effect.
	 */
	private int cursorX;
	private int cursorY;

	/**
	 * Keeps the shared canvas, which supplies player stats, the digit strip and screen changes.
	 * faceImage may end up null, and paint checks for that before drawing it.
	 */
	public HudScreen(GameCanvas game) {
		// Text tables the panel does not use
		String[][] skillSlots = { { "Flash",
				"Thanh ki\u00ea\u0301m swift Iaido khi\u00ea\u0301n \u0111\u1ed1i ph\u01b0\u01a1ng choa\u0301ng" },
				{ "Th\u1ea3 bom",
						"S\u1eed du\u0323ng ca\u0301c loa\u0323i bom b\u1ed9t m\u00e0u \u0111en \u0111\u00ea\u0309 t\u00e2\u0301n c\u00f4ng ke\u0309 thu\u0300" },
				{ "Rotary", "T\u0103ng s\u01b0\u0301c ma\u0323nh khi s\u01b0\u0309 du\u0323ng bu\u0301a" },
				{ "\u0110i xe l\u01b0\u0309a", "Ng\u1ecdn l\u1eeda xu\u00f4\u0301ng t\u1eeb b\u1ea7u tr\u1eddi" },
				{ "Down \u96f7\u6668\u660e",
						"C\u01a1n th\u1ecbnh n\u1ed9 c\u1ee7a Thi\u00ean Ch\u00faa khi\u00ea\u0301n cho k\u1ebb th\u00f9 bi\u0323 m\u00e2\u0301t h\u00ea\u0301t quy\u00ea\u0300n l\u01b0\u0323c" },
				{ "Super flash", "H\u1ecdc ca\u0301ch s\u01b0\u0309 du\u0323ng ki\u1ebfm" },
				{ "Li\u00ean tu\u0323c s\u01b0\u0309 du\u0323ng Bom",
						"Chi\u1ebfn tr\u01b0\u1eddng tr\u1edf th\u00e0nh m\u1ed9t bi\u1ec3n l\u1eeda." },
				{ "T\u0103\u0301t ca\u0301c ky\u0303 n\u0103ng",
						"C\u1ed9t l\u01b0\u0309a t\u1eeb \u0111\u1ecba ng\u1ee5c" },
				{ "Quy\u0309 s\u00e9t",
						"Thi\u00ean Ch\u00faa se\u0303 quy\u00ea\u0301t \u0111i\u0323nh ca\u0301c l\u01a1\u0300i nguy\u00ea\u0300n" },
				{ "Flurry", "S\u01b0\u0323 r\u1ef1c r\u1ee1 cu\u0309a Flurry" } };
		String[] weaponSlots = { "Cross: s\u01b0\u0309 du\u0323ng c\u00f4ng ngh\u1ec7 Zhanji",
				"C\u1eaft theo chi\u1ec1u d\u1ecdc",
				"Xiang: ch\u1ecdn k\u1ef9 n\u0103ng \u0111\u00ea\u0309 t\u1ea5n c\u00f4ng.", "Tr\u1edf l\u1ea1i",
				"\u0110\u00e2m", "S\u01b0\u0309 du\u0323ng khi\u0301 \u0111\u00ea\u0309 t\u00e2\u0301n c\u00f4ng",
				"C\u00f4ng ngh\u1ec7 Flurry.", "Tuy\u00ea\u0323t chi\u00eau: th\u1ed5i bay c\u00e1i b\u00faa.",
				"S\u01b0\u0309 du\u0323ng: m\u0169i t\u00ean m\u00e0u \u0111\u1ecf." };
		String[][] inventorySlots = { { "T\u00ecm Linh Chi c\u1ecf", "Mystery",
				"B\u1ed9 s\u01b0u t\u1eadp c\u1ee7a n\u0103m c\u1ecf n\u1ea5m.", " " },
				{ "T\u00ecm ki\u1ebfm", "Hang \u0111\u1ed9ng d\u01a1i", "T\u00ecm ki\u1ebfm", " " },
				{ "Thanh ki\u1ebfm \u0111\u1ecf cu\u0309a Thi\u00ean Chu\u0301a", "Hang \u0111\u1ed9ng d\u01a1i",
						"B\u1ed9 s\u01b0u t\u1eadp g\u00f4\u0300m: mica \u0111\u00e1 v\u00f2ng, m\u00e0u \u0111\u1ecf pha l\u00ea.",
						"Excalibur Balrog" },
				{ "Wolf Island", "B\u0103ng \u0111\u1ea3o", "5 Spike", "Th\u1ea7n Kh\u00ed Thi\u00ean Ch\u00faa" },
				{ "Lo\u1ea1i b\u1ecf bo\u0323n qu\u1ef7", "Demon Castle", "\u0110\u1ea5u tranh v\u1edbi ma qu\u1ef7",
						" " } };
		this.game = game;
		this.faceImage = BaseScreen.loadImage("/face_s.png");
		BaseScreen.loadImage("/face_int.png");
	}

	/**
	 * Key code 4096 closes the panel by going back to whichever screen was active before it. All
	 * other keys are ignored here.
	 */
	public final void keyPressed(int keyCode) {
		switch (keyCode) {
		case 4096:
			this.game.setScreen(this.game.previousScreen);
			break;
		default:
			break;
		}
	}

	/**
	 * Releases are ignored; the panel reacts only to presses through keyPressed.
	 */
	public final void keyReleased(int keyCode) {
	}

	/**
	 * The panel keeps no per-frame state, because paint reads every value from the player
	 * directly.
	 */
	public final void update() {
	}

	/**
	 * Each number is drawn most significant digit first. A leading digit is drawn only when the
	 * value passes its threshold, so there are no leading zeros, and the pen moves 7 pixels after
	 * each digit whatever the cell width is. The clip is reset to the full 240 by 320 area before
	 * each bar, because otherwise the bar would be cut down to the last digit cell.
	 */
	public final void paint(Graphics g) {

		if (faceImage != null) {
			g.drawImage(faceImage, originX, originY + 29, 0);
		}

		// Hiển thị LV
		cursorX = 118;
		cursorY = 37;
		// The tens digit uses level % 100 / 10, so a level of 100 or more shows only its last two
		// digits. For example, with a strip 84 pixels wide the cell is 7 pixels, and level 23
		// draws the strip at x minus 14 to show cell 2, then at x + 7 minus 21 to show cell 3.
		if (this.game.player.getLevel() > 9) {
			g.setClip(originX + cursorX, originY + cursorY, game.getDigitImage().getWidth() / 12, game.getDigitImage().getHeight());
			g.drawImage(game.getDigitImage(), originX + cursorX - ((game.player.getLevel() % 100) / 10) * (game.getDigitImage().getWidth() / 12), originY + cursorY, 0);
			cursorX += 7;
		}
		// The ones digit is drawn for any value of zero or more, so level 0 still shows "0". A
		// negative level draws nothing for this stat.
		if (this.game.player.getLevel() >= 0) {
			g.setClip(originX + cursorX, originY + cursorY, game.getDigitImage().getWidth() / 12, game.getDigitImage().getHeight());
			g.drawImage(game.getDigitImage(), originX + cursorX - ((game.player.getLevel() % 10)) * (game.getDigitImage().getWidth() / 12), originY + cursorY, 0);
			cursorX += 7;
		}

		// Hiển thị HP
		cursorX = 108;
		cursorY = 52;
		// HP is shown with up to four digits. For HP 1234 the cells 1, 2, 3 and 4 land at cursor
		// offsets 108, 115, 122 and 129. For HP 57 the first two tests fail, and only 5 and 7 are
		// drawn, at 108 and 115.
		if (this.game.player.getHp() > 999) {
			g.setClip(originX + cursorX, originY + cursorY, game.getDigitImage().getWidth() / 12, game.getDigitImage().getHeight());
			// The thousands digit is hp / 1000 with no modulo, unlike the lower digits, which each
			// use a modulo to isolate one decimal place.
			g.drawImage(game.getDigitImage(), originX + cursorX - (game.player.getHp() / 1000) * (game.getDigitImage().getWidth() / 12), originY + cursorY, 0);
			cursorX += 7;
		}
		if (this.game.player.getHp() > 99) {
			g.setClip(originX + cursorX, originY + cursorY, game.getDigitImage().getWidth() / 12, game.getDigitImage().getHeight());
			g.drawImage(game.getDigitImage(), originX + cursorX - ((game.player.getHp() % 1000) / 100) * (game.getDigitImage().getWidth() / 12), originY + cursorY, 0);
			cursorX += 7;
		}
		if (this.game.player.getHp() > 9) {
			g.setClip(originX + cursorX, originY + cursorY, game.getDigitImage().getWidth() / 12, game.getDigitImage().getHeight());
			g.drawImage(game.getDigitImage(), originX + cursorX - ((game.player.getHp() % 100) / 10) * (game.getDigitImage().getWidth() / 12), originY + cursorY, 0);
			cursorX += 7;
		}
		if (this.game.player.getHp() >= 0) {
			g.setClip(originX + cursorX, originY + cursorY, game.getDigitImage().getWidth() / 12, game.getDigitImage().getHeight());
			g.drawImage(game.getDigitImage(), originX + cursorX - ((game.player.getHp() % 10)) * (game.getDigitImage().getWidth() / 12), originY + cursorY, 0);
			cursorX += 7;
		}

		// Thanh HP
		cursorX = 80;
		cursorY = 65;
		// The clip is widened back to the full area here because the HP digits left it set to a
		// single narrow cell.
		g.setClip(0, 0, 240, 320);
		// With zero or negative HP no bar is drawn at all, not even a one-pixel stub.
		if (this.game.player.getHp() > 0) {

			g.setColor(0xDA2301);
			// The bar is three one-pixel rows, and barLength's result is added to the start x to
			// give the end x of each row. The top two rows share one colour, and the bottom row
			// uses a second colour.
			g.drawLine(originX + cursorX, originY + cursorY, originX + cursorX + GameCanvas.barLength(game.player.getHp(), game.player.getMaxHp(), 83), originY + cursorY);
			g.setColor(0xDA2301);
			g.drawLine(originX + cursorX, originY + cursorY + 1, originX + cursorX + GameCanvas.barLength(game.player.getHp(), game.player.getMaxHp(), 83),
					originY + cursorY + 1);
			g.setColor(0x8C1400);
			g.drawLine(originX + cursorX, originY + cursorY + 2, originX + cursorX + GameCanvas.barLength(game.player.getHp(), game.player.getMaxHp(), 83),
					originY + cursorY + 2);

		}

		// Hiển thị Mana
		cursorX = 108;
		cursorY = 70;
		// MP uses the same four-digit layout as HP, 18 pixels lower, with the same thresholds of
		// 999, 99, 9 and 0.
		if (this.game.player.getMp() > 999) {
			g.setClip(originX + cursorX, originY + cursorY, game.getDigitImage().getWidth() / 12, game.getDigitImage().getHeight());
			g.drawImage(game.getDigitImage(), originX + cursorX - (game.player.getMp() / 1000) * (game.getDigitImage().getWidth() / 12), originY + cursorY, 0);
			cursorX += 7;
		}
		if (this.game.player.getMp() > 99) {
			g.setClip(originX + cursorX, originY + cursorY, game.getDigitImage().getWidth() / 12, game.getDigitImage().getHeight());
			g.drawImage(game.getDigitImage(), originX + cursorX - ((game.player.getMp() % 1000) / 100) * (game.getDigitImage().getWidth() / 12), originY + cursorY, 0);
			cursorX += 7;
		}
		if (this.game.player.getMp() > 9) {
			g.setClip(originX + cursorX, originY + cursorY, game.getDigitImage().getWidth() / 12, game.getDigitImage().getHeight());
			g.drawImage(game.getDigitImage(), originX + cursorX - ((game.player.getMp() % 100) / 10) * (game.getDigitImage().getWidth() / 12), originY + cursorY, 0);
			cursorX += 7;
		}
		if (this.game.player.getMp() >= 0) {
			g.setClip(originX + cursorX, originY + cursorY, game.getDigitImage().getWidth() / 12, game.getDigitImage().getHeight());
			g.drawImage(game.getDigitImage(), originX + cursorX - ((game.player.getMp() % 10)) * (game.getDigitImage().getWidth() / 12), originY + cursorY, 0);
			cursorX += 7;
		}

		// Thanh Mana
		cursorX = 80;
		cursorY = 83;
		// This reset is needed for the same reason as before the HP bar: the last MP digit
		// narrowed the clip to one cell.
		g.setClip(0, 0, 240, 320);
		// The MP bar follows the HP bar's three-row pattern and its 83 passed to barLength, but it
		// takes getMp and getMaxMp and uses its own pair of colours.
		if (this.game.player.getMp() > 0) {
			g.setColor(0x6B56ED);
			g.drawLine(originX + cursorX, originY + cursorY, originX + cursorX + GameCanvas.barLength(game.player.getMp(), game.player.getMaxMp(), 83), originY + cursorY);
			g.setColor(0x6B56ED);
			g.drawLine(originX + cursorX, originY + cursorY + 1, originX + cursorX + GameCanvas.barLength(game.player.getMp(), game.player.getMaxMp(), 83),
					originY + cursorY + 1);
			g.setColor(0x362696);
			g.drawLine(originX + cursorX, originY + cursorY + 2, originX + cursorX + GameCanvas.barLength(game.player.getMp(), game.player.getMaxMp(), 83),
					originY + cursorY + 2);
		}

		// Thanh Exp
		cursorX = 52;
		cursorY = 105;
		g.setClip(0, 0, 240, 320);
		// The EXP bar starts further left than the HP and MP bars and passes 112 instead of 83 to
		// barLength. It is skipped entirely when EXP is zero or less.
		if (this.game.player.getExp() > 0) {
			g.setColor(0x9E90F2);
			g.drawLine(originX + cursorX, originY + cursorY, originX + cursorX + GameCanvas.barLength(game.player.getExp(), game.player.getMaxExp(), 112), originY + cursorY);
			g.setColor(0x9E90F2);
			g.drawLine(originX + cursorX, originY + cursorY + 1, originX + cursorX + GameCanvas.barLength(game.player.getExp(), game.player.getMaxExp(), 112),
					originY + cursorY + 1);
			g.setColor(0x362696);
			g.drawLine(originX + cursorX, originY + cursorY + 2, originX + cursorX + GameCanvas.barLength(game.player.getExp(), game.player.getMaxExp(), 112),
					originY + cursorY + 2);
		}

		// Hiển thị ATK
		cursorX = 50;
		cursorY = 121;
		// No clip reset is needed before digit sections, because every digit sets its own clip
		// before drawing.
		if (this.game.player.getAttack() > 999) {
			g.setClip(originX + cursorX, originY + cursorY, game.getDigitImage().getWidth() / 12, game.getDigitImage().getHeight());
			g.drawImage(game.getDigitImage(), originX + cursorX - (game.player.getAttack() / 1000) * (game.getDigitImage().getWidth() / 12), originY + cursorY, 0);
			cursorX += 7;
		}
		if (this.game.player.getAttack() > 99) {
			g.setClip(originX + cursorX, originY + cursorY, game.getDigitImage().getWidth() / 12, game.getDigitImage().getHeight());
			g.drawImage(game.getDigitImage(), originX + cursorX - ((game.player.getAttack() % 1000) / 100) * (game.getDigitImage().getWidth() / 12), originY + cursorY, 0);
			cursorX += 7;
		}
		if (this.game.player.getAttack() > 9) {
			g.setClip(originX + cursorX, originY + cursorY, game.getDigitImage().getWidth() / 12, game.getDigitImage().getHeight());
			g.drawImage(game.getDigitImage(), originX + cursorX - ((game.player.getAttack() % 100) / 10) * (game.getDigitImage().getWidth() / 12), originY + cursorY, 0);
			cursorX += 7;
		}
		if (this.game.player.getAttack() >= 0) {
			g.setClip(originX + cursorX, originY + cursorY, game.getDigitImage().getWidth() / 12, game.getDigitImage().getHeight());
			g.drawImage(game.getDigitImage(), originX + cursorX - ((game.player.getAttack() % 10)) * (game.getDigitImage().getWidth() / 12), originY + cursorY, 0);
			cursorX += 7;
		}

		// Hiển thị DEF
		cursorX = 125;
		cursorY = 121;
		// Defense shares the attack row (cursorY 121) and starts at x 125, so a four-digit attack
		// value ends well before the defense column.
		if (this.game.player.getDefense() > 999) {
			g.setClip(originX + cursorX, originY + cursorY, game.getDigitImage().getWidth() / 12, game.getDigitImage().getHeight());
			g.drawImage(game.getDigitImage(), originX + cursorX - (game.player.getDefense() / 1000) * (game.getDigitImage().getWidth() / 12), originY + cursorY, 0);
			cursorX += 7;
		}
		if (this.game.player.getDefense() > 99) {
			g.setClip(originX + cursorX, originY + cursorY, game.getDigitImage().getWidth() / 12, game.getDigitImage().getHeight());
			g.drawImage(game.getDigitImage(), originX + cursorX - ((game.player.getDefense() % 1000) / 100) * (game.getDigitImage().getWidth() / 12), originY + cursorY, 0);
			cursorX += 7;
		}
		if (this.game.player.getDefense() > 9) {
			g.setClip(originX + cursorX, originY + cursorY, game.getDigitImage().getWidth() / 12, game.getDigitImage().getHeight());
			g.drawImage(game.getDigitImage(), originX + cursorX - ((game.player.getDefense() % 100) / 10) * (game.getDigitImage().getWidth() / 12), originY + cursorY, 0);
			cursorX += 7;
		}
		if (this.game.player.getDefense() >= 0) {
			g.setClip(originX + cursorX, originY + cursorY, game.getDigitImage().getWidth() / 12, game.getDigitImage().getHeight());
			g.drawImage(game.getDigitImage(), originX + cursorX - ((game.player.getDefense() % 10)) * (game.getDigitImage().getWidth() / 12), originY + cursorY, 0);
			cursorX += 7;
		}

		// Hiển thị HIT
		cursorX = 50;
		cursorY = 143;
		// Hit mirrors the attack layout one row down, at cursorY 143 in the left column.
		if (this.game.player.getHit() > 999) {
			g.setClip(originX + cursorX, originY + cursorY, game.getDigitImage().getWidth() / 12, game.getDigitImage().getHeight());
			g.drawImage(game.getDigitImage(), originX + cursorX - (game.player.getHit() / 1000) * (game.getDigitImage().getWidth() / 12), originY + cursorY, 0);
			cursorX += 7;
		}
		if (this.game.player.getHit() > 99) {
			g.setClip(originX + cursorX, originY + cursorY, game.getDigitImage().getWidth() / 12, game.getDigitImage().getHeight());
			g.drawImage(game.getDigitImage(), originX + cursorX - ((game.player.getHit() % 1000) / 100) * (game.getDigitImage().getWidth() / 12), originY + cursorY, 0);
			cursorX += 7;
		}
		if (this.game.player.getHit() > 9) {
			g.setClip(originX + cursorX, originY + cursorY, game.getDigitImage().getWidth() / 12, game.getDigitImage().getHeight());
			g.drawImage(game.getDigitImage(), originX + cursorX - ((game.player.getHit() % 100) / 10) * (game.getDigitImage().getWidth() / 12), originY + cursorY, 0);
			cursorX += 7;
		}
		if (this.game.player.getHit() >= 0) {
			g.setClip(originX + cursorX, originY + cursorY, game.getDigitImage().getWidth() / 12, game.getDigitImage().getHeight());
			g.drawImage(game.getDigitImage(), originX + cursorX - ((game.player.getHit() % 10)) * (game.getDigitImage().getWidth() / 12), originY + cursorY, 0);
			cursorX += 7;
		}

		// Hiển thị DODGE: luôn là "100"
		cursorX = 125;
		cursorY = 143;
		// The three cells shown here are fixed and not read from the player. The first is shifted
		// one cell width left, which selects cell 1, and the next two are drawn unshifted, which
		// selects cell 0.
		g.setClip(originX + cursorX, originY + cursorY, game.getDigitImage().getWidth() / 12, game.getDigitImage().getHeight());
		g.drawImage(game.getDigitImage(), originX + cursorX - game.getDigitImage().getWidth() / 12, originY + cursorY, 0);
		cursorX += 7;
		g.setClip(originX + cursorX, originY + cursorY, game.getDigitImage().getWidth() / 12, game.getDigitImage().getHeight());
		g.drawImage(game.getDigitImage(), originX + cursorX, originY + cursorY, 0);
		cursorX += 7;
		g.setClip(originX + cursorX, originY + cursorY, game.getDigitImage().getWidth() / 12, game.getDigitImage().getHeight());
		g.drawImage(game.getDigitImage(), originX + cursorX, originY + cursorY, 0);
		cursorX += 7;

		// Hiển thị CRIT
		cursorX = 50;
		cursorY = 165;
		// Crit is limited to two digits by the % 100, so a crit of 100 or more shows only its last
		// two digits.
		if (this.game.player.getCrit() > 9) {
			g.setClip(originX + cursorX, originY + cursorY, game.getDigitImage().getWidth() / 12, game.getDigitImage().getHeight());
			g.drawImage(game.getDigitImage(), originX + cursorX - ((game.player.getCrit() % 100) / 10) * (game.getDigitImage().getWidth() / 12), originY + cursorY, 0);
			cursorX += 7;
		}
		if (this.game.player.getCrit() >= 0) {
			g.setClip(originX + cursorX, originY + cursorY, game.getDigitImage().getWidth() / 12, game.getDigitImage().getHeight());
			g.drawImage(game.getDigitImage(), originX + cursorX - ((game.player.getCrit() % 10)) * (game.getDigitImage().getWidth() / 12), originY + cursorY, 0);
			cursorX += 7;
		}
		// Cell 0 is drawn unshifted right after the crit digits, so it follows the value on every
		// frame.
		g.setClip(originX + cursorX, originY + cursorY, game.getDigitImage().getWidth() / 12, game.getDigitImage().getHeight());
		g.drawImage(game.getDigitImage(), originX + cursorX, originY + cursorY, 0);
		cursorX += 7;
		// Ô thứ 12 của ảnh chữ số
		g.setClip(originX + cursorX, originY + cursorY, game.getDigitImage().getWidth() / 12, game.getDigitImage().getHeight());
		g.drawImage(game.getDigitImage(), originX + cursorX - 11 * (game.getDigitImage().getWidth() / 12), originY + cursorY, 0);
		cursorX += 7;

		// Hiển thị AVOID
		cursorX = 125;
		cursorY = 165;
		// Avoid uses the same two-digit value, unshifted cell 0 and cell 11 as crit, placed in the
		// right column at x 125.
		if (this.game.player.getAvoid() > 9) {
			g.setClip(originX + cursorX, originY + cursorY, game.getDigitImage().getWidth() / 12, game.getDigitImage().getHeight());
			g.drawImage(game.getDigitImage(), originX + cursorX - ((game.player.getAvoid() % 100) / 10) * (game.getDigitImage().getWidth() / 12), originY + cursorY, 0);
			cursorX += 7;
		}
		if (this.game.player.getAvoid() >= 0) {
			g.setClip(originX + cursorX, originY + cursorY, game.getDigitImage().getWidth() / 12, game.getDigitImage().getHeight());
			g.drawImage(game.getDigitImage(), originX + cursorX - ((game.player.getAvoid() % 10)) * (game.getDigitImage().getWidth() / 12), originY + cursorY, 0);
			cursorX += 7;
		}
		g.setClip(originX + cursorX, originY + cursorY, game.getDigitImage().getWidth() / 12, game.getDigitImage().getHeight());
		g.drawImage(game.getDigitImage(), originX + cursorX, originY + cursorY, 0);
		cursorX += 7;
		// This final cell is shifted eleven cell widths, which selects the same strip cell that
		// closes the crit value.
		g.setClip(originX + cursorX, originY + cursorY, game.getDigitImage().getWidth() / 12, game.getDigitImage().getHeight());
		g.drawImage(game.getDigitImage(), originX + cursorX - 11 * (game.getDigitImage().getWidth() / 12), originY + cursorY, 0);
		cursorX += 7;

		// Hiển thị ZEN
		cursorX = 50;
		cursorY = 183;
		// The strip and the absolute start position are cached in locals here, so this section
		// advances x directly and leaves cursorX unchanged.
		Image digits = game.getDigitImage();
		int x = originX + cursorX;
		int y = originY + cursorY;
		int gold = game.player.getGold();
		// Gold is shown with up to six digits. Each digit is taken with a modulo then a division,
		// so a value of a million or more shows only its lowest six digits. For example, gold
		// 45678 fails the 99999 test, then draws 4, 5, 6, 7 and 8.
		if (gold > 99999) {
			g.setClip(x, y, digits.getWidth() / 12, digits.getHeight());
			drawDigit(g, digits, x - (gold % 1000000 / 100000) * (digits.getWidth() / 12), y, 0);
			x += 7;
		}
		if (gold > 9999) {
			g.setClip(x, y, digits.getWidth() / 12, digits.getHeight());
			drawDigit(g, digits, x - (gold % 100000 / 10000) * (digits.getWidth() / 12), y, 0);
			x += 7;
		}
		if (gold > 999) {
			g.setClip(x, y, digits.getWidth() / 12, digits.getHeight());
			drawDigit(g, digits, x - (gold % 10000 / 1000) * (digits.getWidth() / 12), y, 0);
			x += 7;
		}
		if (gold > 99) {
			g.setClip(x, y, digits.getWidth() / 12, digits.getHeight());
			drawDigit(g, digits, x - (gold % 1000 / 100) * (digits.getWidth() / 12), y, 0);
			x += 7;
		}
		if (gold > 9) {
			g.setClip(x, y, digits.getWidth() / 12, digits.getHeight());
			drawDigit(g, digits, x - ((gold % 100) / 10) * (digits.getWidth() / 12), y, 0);
			x += 7;
		}
		// No pen advance follows the last gold digit, because nothing else is drawn after it in
		// paint.
		if (gold >= 0) {
			g.setClip(x, y, digits.getWidth() / 12, digits.getHeight());
			drawDigit(g, digits, x - ((gold % 10)) * (digits.getWidth() / 12), y, 0);
		}

	}

	/**
	 * Forwards to BaseScreen.drawImage with its arguments unchanged. Every caller in paint sets
	 * the clip to one digit cell first and passes anchor 0.
	 */
	private void drawDigit(Graphics g, Image img, int x, int y, int anchor) {
		BaseScreen.drawImage(g, img, x, y, anchor);
	}

}
