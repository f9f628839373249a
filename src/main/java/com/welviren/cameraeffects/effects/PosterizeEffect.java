/*
 * Quantises each red, green and blue channel on the CPU to one of 17 values, 0, 15, 31 up to 255,
 * while alpha passes through unchanged. The GPU path uses GPUImagePosterizeFilter built with 8.
 */
package com.welviren.cameraeffects.effects;

import android.content.Context;

import com.welviren.cameraeffects.R$string;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImagePosterizeFilter;

public class PosterizeEffect extends IEffect {

	/**
	 * The width of each band of channel values, and the formula below relies on it being positive.
	 */
	int step = 16;
	public PosterizeEffect(Context c,  String effectName) {
		super(c, effectName);
		idName = R$string.effect_normal;
	}
	
	@Override
	public int[] Process(int[] pixels, int width, int height) {
		
		int []res = new int[pixels.length];
		int pel, r, g, b, a;

		
		for(int i=0; i<pixels.length; i++)
		{
			pel = pixels[i];
			
			//Get ARGB values from each pixel
			a = (pel >> 24) & 0xFF;
			r = (pel >> 16) & 0xFF;
			g = (pel >> 8) & 0xFF;
			b = pel & 0xff;   

			//Cambiar cada tono de las capas argb a su correspondiente valor 0..255 segun el step

			r = step/2+r - (r+step/2)%step - 1;
			if(r<0) r = 0;
			
			g = step/2+g - (g+step/2)%step - 1;
			if(g<0) g = 0;
			
			b = step/2+b - (b+step/2)%step - 1;
			if(b<0) b = 0;

			res[i] = b | (r<<16) | (g<<8) | (a<<24);
		}
		
		return res;
	}

	@Override
	public GPUImageFilter getGPUFilter() {
		return new GPUImagePosterizeFilter(8);
	}
}
