/*
 * The CPU Process returns an empty width*height buffer of zeros. getGPUFilter creates a
 * GPUImageLookupFilter with no lookup image set here.
 */
package com.welviren.cameraeffects.effects;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageLookupFilter;

public class LookupEffect extends IEffect {
	public LookupEffect(Context c,  String effectName) {
		super(c, effectName);
	}
	
	@Override
	public int[] Process(int[] pixels, int width, int height) {
		return new int[width*height];	
	}

	@Override
	public GPUImageFilter getGPUFilter() {
		return new GPUImageLookupFilter();
	}
}
