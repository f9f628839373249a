package com.welviren.cameraeffects.gpueffects;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImagePixelationFilter;

/**
 * GPUImagePixelationFilter with 10-pixel blocks; its own default of 1 leaves the picture as it is.
 */
public class GPUImagePixellateFilter extends GPUImagePixelationFilter {
	public GPUImagePixellateFilter(Context context) {
		super();
		// setPixel takes the block size in pixels, so 10 makes each block 10 by 10.
		setPixel(10.0f);
	}
}
