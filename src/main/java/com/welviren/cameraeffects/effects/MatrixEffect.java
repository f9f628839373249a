/*
 * Runs a CPU-only chain. Brightness is lowered by 0.1 and contrast raised by 0.15, then two
 * mixPixel passes run against the fixed colours 0xFF005F00 at opacity 0.7 and 0xFF0600FF at 0.1. A
 * 3x3 Gaussian blur follows while blur is true. getGPUFilter returns null.
 */
package com.welviren.cameraeffects.effects;

import android.content.Context;

import com.welviren.cameraeffects.R$string;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

public class MatrixEffect extends IEffect{
	TintEffect tint;
	BitmapMixer mixer;
	BrightnessContrastEffect brightnessContrast;
	boolean blur=true;
	public MatrixEffect(Context c,  String effectName) {
		super(c, effectName);
		idName = R$string.effect_normal;
		tint = new TintEffect(c, null);
		mixer = new BitmapMixer();
		brightnessContrast = new BrightnessContrastEffect(c, null);
		brightnessContrast.brightness = -0.1f;
		brightnessContrast.contrast = 0.15f;
	}
	
	@Override
	public int[] Process(int[] pixels, int width, int height) {
		int []res = brightnessContrast.Process(pixels, width, height);
		
		// One BitmapMixer instance serves both passes, so mode and opacity must be set right
		// before each mixPixel call.
		mixer.mode = 4;
		mixer.opacity = 0.7f;
		res = mixer.mixPixel(res, 0xFF005F00, width, height);
		
		// Reassigned here because the previous pass left mode 4 and opacity 0.7 on the shared
		// mixer.
		mixer.mode = 3;
		mixer.opacity = 0.1f;
		
		res = mixer.mixPixel(res, 0xFF0600FF, width, height);
		
		// The one-argument convolute normalises by the kernel sum (209 here), so overall
		// brightness is kept.
		if(blur) res = ConvolutionUtil.convolute(res, width, height, ConvolutionUtil.KernelGaussianBlur3x3);
		
		return res;
	}

	@Override
	public GPUImageFilter getGPUFilter() {
		return null;
	}
}
