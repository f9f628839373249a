package com.welviren.cameraeffects.effects;

import android.content.Context;

import com.welviren.cameraeffects.gpueffects.GPUImagePosterFilter;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

public class PosterEffect extends IEffect {
	public PosterEffect(Context c,  String effectName) {
		super(c, effectName);
	}
	
	@Override
	public int[] Process(int[] pixels, int width, int height) {
		// The CPU path returns an empty buffer; this effect works only through its GPU filter.
		return new int[width*height];	
	}

	@Override
	public GPUImageFilter getGPUFilter() {
		return new GPUImagePosterFilter();
	}
}
