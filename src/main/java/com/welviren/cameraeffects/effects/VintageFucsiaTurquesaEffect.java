/*
 * Supplies an effect that renders through a GPUImageVintageFucsiaTurquesaFilter, which is built
 * from the mContext field inherited from IEffect.
 */
package com.welviren.cameraeffects.effects;

import android.content.Context;

import com.welviren.cameraeffects.gpueffects.GPUImageVintageFucsiaTurquesaFilter;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

public class VintageFucsiaTurquesaEffect extends IEffect {

	public VintageFucsiaTurquesaEffect(Context context, String name) {
		super(context, name);
	}

	@Override
	public int[] Process(int[] pixels, int width, int height) {
		int[] pixelsSalida = new int[width * height];
		return pixelsSalida;
	}

	@Override
	public GPUImageFilter getGPUFilter() {
		return new GPUImageVintageFucsiaTurquesaFilter(mContext);
	}

}
