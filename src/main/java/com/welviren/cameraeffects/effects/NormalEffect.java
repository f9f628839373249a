/*
 * Process returns the very same input array, with no copy. The GPU path uses the library's base
 * GPUImageFilter, which draws the input unchanged. The label comes from effect_normal.
 */
package com.welviren.cameraeffects.effects;

import android.content.Context;

import com.welviren.cameraeffects.R$string;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

public class NormalEffect extends IEffect {
	
	public NormalEffect(Context c,  String effectName) {
		super(c, effectName);
		idName = R$string.effect_normal;
	}
	
	@Override
	public int[] Process(int[] pixels, int width, int height) {
		return pixels;
	}

	@Override
	public GPUImageFilter getGPUFilter() {
		return new GPUImageFilter();
	}

}
