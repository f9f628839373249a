/*
 * Inverts the red, green and blue of each ARGB pixel on the CPU into a new array, keeping alpha.
 * getGPUFilter supplies GPUImageColorInvertFilter for the GPU path.
 */
package com.welviren.cameraeffects.effects;

import android.content.Context;

import com.welviren.cameraeffects.R$string;

import jp.co.cyberagent.android.gpuimage.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

public class InvertEffect extends IEffect {
	
	public InvertEffect(Context c,  String effectName) {
		super(c, effectName);
		idName = R$string.effect_invert;
		thumb=null;
	}
	
	@Override
	public int[] Process(int[] pixels, int width, int height) {
		return invert(pixels, width, height);
	}
	
	public int[]  invert(int[] pixels, int width, int height)
	{
		int[] res = new int[width*height];
			
		// iterate through all pixels
		int mAlpha;
		int R, G, B;
		int pixel;
		
		// The table maps each channel value i to 255-i, so 200 becomes 55.
		int translations[] = new int[256];
		
		for(  int i = 0; i < translations.length; ++i )
		        	translations[i] = 255 - i;
		
		int length = pixels.length;
		for (int i = 0; i < length; i++) 
		{		
			// get pixel color
			pixel = pixels[i];
			// The arithmetic shift turns alpha 255 into -1, but shifting it back left by 24
			// restores 0xFF000000, so alpha passes through unchanged.
			mAlpha = (pixel & 0xFF000000) >> 24;
			R = (pixel & 0x00FF0000) >> 16;
			G = (pixel & 0x0000FF00) >> 8;
			B = (pixel & 0x000000FF);
				
			// set new color pixel to output bitmap
			res[i] = ((mAlpha << 24) | (translations[R] << 16) | (translations[G] << 8) | translations[B]);

		}
		
		return res;		
	}

	@Override
	public GPUImageFilter getGPUFilter() {
		return new GPUImageColorInvertFilter();
	}
}
