/*
 * Keeps strongly red pixels unchanged and turns every other pixel gray, also scaling its alpha by
 * 255/256; the GPU path uses GPUImageSchindlerFilter instead.
 */
package com.welviren.cameraeffects.effects;

import android.content.Context;

import com.welviren.cameraeffects.R$string;
import com.welviren.cameraeffects.gpueffects.GPUImageSchindlerFilter;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

public class SchindlerEffect extends IEffect {

	public SchindlerEffect(Context context, String name) {
		super(context, name);
		idName = R$string.editimage_schindler_effect;
		thumb = null;
		
	}

	@Override
	public int[] Process(int[] pixels, int width, int height) {
		int[] pixelsSalida = new int[pixels.length];
		
		for(int i = 0; i < pixels.length; i++) {
			int pixel = pixels[i];
						
			int A = (pixel >> 24) & 0xff;
			int R = (pixel >> 16) & 0xff;
			int G = (pixel >> 8) & 0xff;
			int B = pixel & 0xff;
			double mean = (double)(R + G + B) * 0.6;
			
			// everything that is not clearly red turns gray
			if (R < mean || R*0.7 < G || R*0.7 < B) {
				int gray = ((R * 6966 + G * 23436 + B * 2366) >>> 15);
				
				R = 255 * gray >> 8;
				R &= 0xff;
				
				G = 255 * gray >> 8;
				G &= 0xff;
				
				B = 255 * gray >> 8;
				B &= 0xff;
								
				A = 255 * A >> 8;
				A &= 0xff;
			}
			
			pixelsSalida[i] = (A << 24) | (R << 16) | (G << 8) | B;
		}
		
		return pixelsSalida;
	}

	@Override
	public GPUImageFilter getGPUFilter() {
		return new GPUImageSchindlerFilter();
	}

}
