package com.welviren.cameraeffects.effects;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

// SKELETON: to be replaced by the real effect.
public class BrightnessContrastEffect extends IEffect {
	public BrightnessContrastEffect(Context c, String effectName) {
		super(c, effectName);
	}

	public float brightness, contrast;
	@Override
	public int[] Process(int[] pixels, int width, int height) {
		return pixels.clone();
	}

	@Override
	public GPUImageFilter getGPUFilter() {
		return new GPUImageFilter();
	}
}
