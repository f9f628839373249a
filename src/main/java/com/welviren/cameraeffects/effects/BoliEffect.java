/*
 * Pen sketch: Process takes the per-pixel Sobel luma magnitude from ComicEffect.sobel and draws it
 * as grey ink on white, keeping alpha. The preview uses GPUImage's sketch filter.
 */
package com.welviren.cameraeffects.effects;

import android.content.Context;

import com.welviren.cameraeffects.R$string;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSketchFilter;

public class BoliEffect extends IEffect {

	public BoliEffect(Context c, String effectName) {
		super(c, effectName);
		idName = R$string.effectPen;
		thumb = null;
	}

	@Override
	public int[] Process(int[] pixels, int width, int height) {

		int[] pixelsSalida = new int[pixels.length];
		// A magnitude can exceed 255, and the Math.min below clamps it: 300 gives ink 0 (black),
		// and 51 gives 255 - 51 = 204.
		double[] bordes = ComicEffect.sobel(pixels, width, height);

		int A, tinta;

		for(int i = 0; i < pixels.length; i++) {
			A = (pixels[i] >> 24) & 0xff;

			// White paper where the luma is flat, darker ink the stronger the change, as
			// GPUImageSketchFilter draws 1 - magnitude.
			tinta = 255 - (int) Math.min(255, bordes[i]);

			pixelsSalida[i] = (A << 24) | (tinta << 16) | (tinta << 8) | tinta;
		}

		return pixelsSalida;
	}

	@Override
	public GPUImageFilter getGPUFilter() {
		return new GPUImageSketchFilter();
	}

}
