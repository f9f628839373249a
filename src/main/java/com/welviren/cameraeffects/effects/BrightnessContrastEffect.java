package com.welviren.cameraeffects.effects;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

public class BrightnessContrastEffect extends IEffect {

	// 0 leaves the picture unchanged; brightness 1 adds 255 and contrast 1 doubles the distance
	// of each channel from 128.
	public float brightness, contrast;

	public BrightnessContrastEffect(Context c, String effectName) {
		super(c, effectName);
	}

	@Override
	public int[] Process(int[] pixels, int width, int height) {

		int[] pixelsSalida = new int[pixels.length];

		float factor = 1 + contrast;
		float offset = 128 + brightness * 255;
		int pixel;

		for(int i = 0; i < pixels.length; i++) {
			pixel = pixels[i];

			pixelsSalida[i] = (pixel & 0xFF000000)
					| (ajustar((pixel >> 16) & 0xff, factor, offset) << 16)
					| (ajustar((pixel >> 8) & 0xff, factor, offset) << 8)
					| ajustar(pixel & 0xff, factor, offset);
		}

		return pixelsSalida;
	}

	private static int ajustar(int c, float factor, float offset) {
		// The cast truncates toward zero. With contrast 0.5 and brightness 0, 200 gives (200 -
		// 128) * 1.5 + 128 = 236.
		int v = (int) ((c - 128) * factor + offset);
		// Clamps to 0..255 so a channel cannot spill into its neighbours when shifted into place.
		return v > 255 ? 255 : (v < 0 ? 0 : v);
	}

	@Override
	public GPUImageFilter getGPUFilter() {
		// Returns null: a building block of MatrixEffect, which has no GPU filter either.
		return null;
	}

}
