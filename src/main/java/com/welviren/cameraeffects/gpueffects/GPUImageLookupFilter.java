package com.welviren.cameraeffects.gpueffects;

// SKELETON: to be replaced by the real filter.
public class GPUImageLookupFilter extends jp.co.cyberagent.android.gpuimage.GPUImageLookupFilter {
	public GPUImageLookupFilter() {
		super();
	}
}
