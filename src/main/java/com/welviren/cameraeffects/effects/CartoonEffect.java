package com.welviren.cameraeffects.effects;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

// SKELETON: to be replaced by the real effect.
public class CartoonEffect extends IEffect {
	public CartoonEffect(Context c, String effectName) {
		super(c, effectName);
	}

	@Override
	public int[] Process(int[] pixels, int width, int height) {
		return pixels.clone();
	}

	@Override
	public GPUImageFilter getGPUFilter() {
		return new GPUImageFilter();
	}
}
