/*
 * Supplies an effect that renders through a GPUImageVintageFilter, which is built from the
 * mContext field inherited from IEffect.
 */
package com.welviren.cameraeffects.effects;

import android.content.Context;

import com.welviren.cameraeffects.gpueffects.GPUImageVintageFilter;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

public class VintageEffect extends IEffect {

	public VintageEffect(Context context, String name) {
		super(context, name);
	}

	@Override
	public int[] Process(int[] pixels, int width, int height) {
		return new int[width * height];
	}

	@Override
	public GPUImageFilter getGPUFilter() {
		return new GPUImageVintageFilter(mContext);
	}

}
