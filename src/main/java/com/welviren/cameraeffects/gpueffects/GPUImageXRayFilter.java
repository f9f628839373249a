package com.welviren.cameraeffects.gpueffects;


import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

// SKELETON: to be replaced by the real filter.
public class GPUImageXRayFilter extends GPUImageFilter {
	public GPUImageXRayFilter() {
		super();
	}
}
