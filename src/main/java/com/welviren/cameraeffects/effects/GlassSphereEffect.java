/*
 * The CPU Process ignores its input and returns an all-zero buffer of width*height. getGPUFilter
 * supplies a GPUImageGlassRefractionFilter built with mContext, and no string resource is set, so
 * the display name is effectName.
 */
package com.welviren.cameraeffects.effects;

import android.content.Context;

import com.welviren.cameraeffects.gpueffects.GPUImageGlassRefractionFilter;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

public class GlassSphereEffect extends IEffect {
	public GlassSphereEffect(Context c,  String effectName) {
		super(c, effectName);
	}
	
	@Override
	public int[] Process(int[] pixels, int width, int height) {
		return new int[width*height];	
	}

	@Override
	public GPUImageFilter getGPUFilter() {
		return new GPUImageGlassRefractionFilter(mContext);
	}
}
