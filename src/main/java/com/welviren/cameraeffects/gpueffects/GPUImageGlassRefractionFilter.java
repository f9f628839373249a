package com.welviren.cameraeffects.gpueffects;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageGlassSphereFilter;

/**
 * GPUImage's glass sphere with its defaults: centre (0.5, 0.5), radius 0.25, refractive index 0.71.
 */
public class GPUImageGlassRefractionFilter extends GPUImageGlassSphereFilter {
	public GPUImageGlassRefractionFilter(Context context) {
		// The context is not used, and nothing here changes the defaults.
		super();
	}
}
