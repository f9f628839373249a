package com.welviren.cameraeffects.gpueffects;


import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

// SKELETON: to be replaced by the real filter.
public class GPUImageSchindlerFilter extends GPUImageFilter {
	public GPUImageSchindlerFilter() {
		super();
	}
}
