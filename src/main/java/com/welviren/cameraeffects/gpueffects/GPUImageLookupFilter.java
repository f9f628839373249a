package com.welviren.cameraeffects.gpueffects;

/**
 * GPUImage's lookup filter; the caller hands the lookup image in with setBitmap.
 */
public class GPUImageLookupFilter extends jp.co.cyberagent.android.gpuimage.GPUImageLookupFilter {
	public GPUImageLookupFilter() {
		super();
	}
}
