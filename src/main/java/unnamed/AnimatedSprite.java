package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Animations over one image cut into equal cells, numbered left to right, then top to bottom.
 * Each animation is a list of cells, its frames; the sprite draws the current frame at 0, 0.
 */
public final class AnimatedSprite {
	public boolean visible = true;
	private Image image;
	private int frameWidth;
	private int frameHeight;
	private int[][] animations;
	private boolean loop;
	private int animation;
	private int frame;
	private boolean playing = true;

	AnimatedSprite(Image image, int frameWidth, int frameHeight, int[][] animations, boolean loop) {
		this.image = image;
		this.frameWidth = frameWidth;
		this.frameHeight = frameHeight;
		this.animations = animations;
		this.loop = loop;
	}

	public int getAnimation() {
		return animation;
	}

	/** Starts animation a from its first frame. */
	public void setAnimation(byte a) {
		animation = a;
		frame = 0;
		playing = true;
	}

	public int getFrame() {
		return frame;
	}

	public int getFrameCount() {
		return animations[animation].length;
	}

	public void setPlaying(boolean playing) {
		this.playing = playing;
	}

	/** Steps to the next frame while playing: after the last, back to the first when looping. */
	public void nextFrame() {
		if (playing) {
			frame = loop ? (frame + 1) % getFrameCount() : Math.min(frame + 1, getFrameCount() - 1);
		}
	}

	public void paint(Graphics g) {
		int cell = animations[animation][frame];
		int columns = image.getWidth() / frameWidth;
		g.setClip(0, 0, frameWidth, frameHeight);
		g.drawImage(image, -(cell % columns) * frameWidth, -(cell / columns) * frameHeight, 0);
	}
}
