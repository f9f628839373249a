package com.welviren.cameraeffects.effects;

import android.content.Context;

import com.welviren.cameraeffects.gpueffects.GPUImageRedWarholFilter;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

public class WarholRedEffect extends IEffect {

	/**
	 * Supplies an effect that renders through a GPUImageRedWarholFilter, which is built from the
	 * mContext field inherited from IEffect.
	 */
	public WarholRedEffect(Context context, String name) {
		super(context, name);
	}

	@Override
	public int[] Process(int[] pixels, int width, int height) {
		return new int[width * height];
	}

	@Override
	public GPUImageFilter getGPUFilter() {
		return new GPUImageRedWarholFilter(mContext);
	}

}
