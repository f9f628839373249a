/*
 * Converts each pixel to luma and multiplies it by each channel of tintColor, scaling the source
 * alpha by the tint's alpha; getGPUFilter returns null, so this effect has no GPU filter.
 */
package com.welviren.cameraeffects.effects;

import android.content.Context;

import com.welviren.cameraeffects.R$string;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

public class TintEffect extends IEffect {
	/**
	 * The default of opaque white gives plain grayscale scaled by 255/256; e.g. luma 255 becomes
	 * 254.
	 */
	int tintColor = 0xffffffff;
	
	public TintEffect(Context context, String name) {
		super(context, name);
		
		idName = R$string.editimage_tint_effect;
	}

	@Override
	public int[] Process(int[] pixels, int width, int height) {

		int[] pixelsSalida = new int[pixels.length];
		
		int R, G, B, A, I, pixel;
		int intensidadR = (tintColor >> 16) & 0xff;
		int intensidadG = (tintColor >> 8) & 0xff;
		int intensidadB = tintColor & 0xff;
		int intensidadA = (tintColor >> 24) & 0xff;

		for(int i = 0; i < pixels.length; i++) {
			pixel = pixels[i];
			B = pixel & 0xff;
			G = (pixel >> 8) & 0xff;
			R = (pixel >> 16) & 0xff;
			A = (pixel >> 24) & 0xff;
			
			I = (R * 6966 + G * 23436 + B * 2366) >>> 15;
			// Each product is at most 255*255, so the shift by 8 keeps every channel within
			// 0..254.
			int dR = (I * intensidadR) >> 8;
			int dG = (I * intensidadG) >> 8;
			int dB = (I * intensidadB) >> 8;
			int dA = (A * intensidadA) >> 8;
			
			pixelsSalida[i] = (dA << 24) | (dR << 16) | (dG << 8) | dB;
		}
		
		return pixelsSalida;
	}

	@Override
	public GPUImageFilter getGPUFilter() {
		return null;
	}

}
