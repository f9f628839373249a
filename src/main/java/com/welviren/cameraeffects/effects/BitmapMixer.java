package com.welviren.cameraeffects.effects;

// SKELETON: to be replaced by the real mixer.
public class BitmapMixer {
	public int mode;
	public float opacity;

	public int[] mix(int[] layer, int[] base, int width, int height) {
		return base.clone();
	}

	public int[] mixPixel(int[] base, int layerColor, int width, int height) {
		return base.clone();
	}
}
