package com.welviren.cameraeffects.gpueffects;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

// SKELETON: to be replaced by the real filter.
public class GPUImageRedWarholFilter extends GPUImageFilter {
	public GPUImageRedWarholFilter(Context context) {
		super();
	}
}
