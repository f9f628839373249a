/*
 * Cartoon look: Process blurs with a 5x5 Gaussian and passes the result to a ComicEffect with
 * threshold 0.2 and 10 levels, which blacks out edges and posterizes the rest. The preview uses
 * GPUImage's smooth toon filter.
 */
package com.welviren.cameraeffects.effects;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSmoothToonFilter;

public class CartoonEffect extends IEffect {

	ComicEffect comic = null;

	public CartoonEffect(Context c, String effectName) {
		super(c, effectName);
		thumb = null;
		// Built once with a null name and reused by every Process call.
		comic = new ComicEffect(c, null);
	}

	@Override
	public int[] Process(int[] pixels, int width, int height) {

		// Blurring first smooths out noise, so only the stronger edges turn black.
		int[] pixelsSalida = ConvolutionUtil.convolute(pixels, width, height, ConvolutionUtil.KernelGaussianBlur5x5);

		return comic.Process(pixelsSalida, width, height);
	}

	@Override
	public GPUImageFilter getGPUFilter() {
		return new GPUImageSmoothToonFilter();
	}

}
