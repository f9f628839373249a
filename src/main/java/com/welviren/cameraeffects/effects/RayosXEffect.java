/*
 * Produces an inverted grayscale image. The CPU path runs the pixels through a black-and-white
 * effect and then through an invert effect, while the GPU path returns a new GPUImageXRayFilter
 * instead.
 */
package com.welviren.cameraeffects.effects;

import android.content.Context;

import com.welviren.cameraeffects.R$string;
import com.welviren.cameraeffects.gpueffects.GPUImageXRayFilter;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

public class RayosXEffect extends IEffect {

	BlackAndWhiteEffect blackAndWhiteEffect = null;
	InvertEffect invertEffect = null;
	
	public RayosXEffect(Context context, String name) {
		super(context, name);
		idName = R$string.editimage_rayosx_effect;
		thumb = null;
		// Both helper effects are built once here and reused by every Process call.
		blackAndWhiteEffect = new BlackAndWhiteEffect(context, null);
		invertEffect = new InvertEffect(context, null); 
	}
	
	@Override
	public int[] Process(int[] pixels, int width, int height) {
		
		int[] pixelsSalida = blackAndWhiteEffect.Process(pixels, width, height);		
		pixelsSalida = invertEffect.Process(pixelsSalida, width, height);
		
		return pixelsSalida;
	}

	@Override
	public GPUImageFilter getGPUFilter() {
		return new GPUImageXRayFilter();
	}

}
