/*
 * Maps each pixel's luma through a 256-entry hue palette to give a false-colour image. The palette
 * is built on the first Process call and cached in the instance. The GPU path uses
 * GPUImageThermalFilter.
 */
package com.welviren.cameraeffects.effects;

import android.content.Context;
import android.graphics.Color;

import com.welviren.cameraeffects.R$string;
import com.welviren.cameraeffects.gpueffects.GPUImageThermalFilter;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

public class ThermalEffect extends IEffect {

	private int[] palette = null;
	
	public ThermalEffect(Context context, String name) {
		super(context, name);
		idName = R$string.editimage_rayosx_effect;
		thumb = null;
	}
	
	@Override
	public int[] Process(int[] pixels, int width, int height) {

		float angulo = 255;
		
		if (palette == null) {
			palette = new int[256];
			for(int i = 0; i < 256; i++) {
				// Hue runs from 255 degrees at index 0 down to 0 at index 255, so dark pixels get
				// the first hue and bright pixels get red.
				palette[i] = Color.HSVToColor(new float[] {angulo--, 1, 0.5f});
		    }		
		}
			
		int[] pixelsSalida = new int[pixels.length];
		
		int R, G, B, A, intensidad;
		
		for(int i = 0; i < pixels.length; i++) {
			
			intensidad = pixels[i];			
			B = intensidad & 0xff;
			G = (intensidad >> 8) & 0xff;
			R = (intensidad >> 16) & 0xff;
			A = (intensidad >> 24) & 0xff;
			
			// The three weights sum to 32768, so shifting right by 15 gives a weighted mean in
			// 0..255, which is always a valid palette index.
			intensidad = ((R * 6966 + G * 23436 + B * 2366) >>> 15);
					
			R = (palette[intensidad] >> 16) & 0xff;
			G = (palette[intensidad] >> 8) & 0xff;
			B = palette[intensidad] & 0xff;
			
			intensidad = palette[intensidad];
						
			int dpixel = (A << 24) | (R << 16) | (G << 8) | B;
			// HSVToColor yields opaque colours, so OR-ing in the palette entry sets the output
			// alpha to 255 whatever the source alpha was.
			pixelsSalida[i] = intensidad | dpixel;
		}
		
		return pixelsSalida;
	}

	@Override
	public GPUImageFilter getGPUFilter() {
		return new GPUImageThermalFilter();
	}

}
