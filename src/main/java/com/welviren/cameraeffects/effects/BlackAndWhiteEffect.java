/*
 * Greys a picture by luma and keeps each pixel's alpha. Process uses the fixed-point weights
 * shared with the other effects, and the live preview uses GPUImage's grayscale filter.
 */
package com.welviren.cameraeffects.effects;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGrayscaleFilter;

public class BlackAndWhiteEffect extends IEffect {

	public BlackAndWhiteEffect(Context c, String effectName) {
		super(c, effectName);
		thumb = null;
	}

	@Override
	public int[] Process(int[] pixels, int width, int height) {

		int[] pixelsSalida = new int[pixels.length];

		int R, G, B, A, I, pixel;

		for(int i = 0; i < pixels.length; i++) {
			pixel = pixels[i];
			B = pixel & 0xff;
			G = (pixel >> 8) & 0xff;
			R = (pixel >> 16) & 0xff;
			A = (pixel >> 24) & 0xff;

			// Weights sum to 32768, so I stays 0..255 and a grey pixel keeps its value.
			I = (R * 6966 + G * 23436 + B * 2366) >>> 15;

			// Pure red (255, 0, 0) gives 255 * 6966 >>> 15 = 54, so it becomes (54, 54, 54) with
			// its alpha unchanged.
			pixelsSalida[i] = (A << 24) | (I << 16) | (I << 8) | I;
		}

		return pixelsSalida;
	}

	@Override
	public GPUImageFilter getGPUFilter() {
		return new GPUImageGrayscaleFilter();
	}

}
