/*
 * Draws the image as an ANCHO_SCREEN x ALTO_SCREEN grid of squares on the CPU. The input is shrunk
 * by nearest neighbour and binarised. Each cell is then painted as a colorDark or colorMid square
 * over a colorLight background, centred in the output. Only cells exactly equal to opaque black
 * get colorDark. The GPU path uses GPUImageOldPhoneFilter.
 */
package com.welviren.cameraeffects.effects;

import android.content.Context;

import com.welviren.cameraeffects.R$string;
import com.welviren.cameraeffects.gpueffects.GPUImageOldPhoneFilter;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

public class OldPhoneEffect extends IEffect {
	public int ANCHO_SCREEN = 57;
	public int ALTO_SCREEN = 42;
	
	private int colorDark=0xFF5C4E00;
	private int colorMid=0xFFB4BE00;
	private int colorLight=0xFFBECB01;
	BinarizeEffect binarize;
	
	public OldPhoneEffect(Context c,  String effectName) {
		super(c, effectName);
		idName = R$string.effect_normal;
		binarize = new BinarizeEffect(c, null);
	}
	
	@Override
	public int[] Process(int[] pixels, int width, int height) {

		int []final_buf = new int[width*height];
		int []small_buf;
		

		//Resize the bitmap 
		small_buf = ResizeUtil.Resize(pixels, width, height, ANCHO_SCREEN, ALTO_SCREEN, ResizeUtil.INTERPOLATION_NEARESTNEIGHTBOR);
		
		
		//Pasar a blanco y negro


		small_buf = binarize.Process(small_buf, ANCHO_SCREEN, ALTO_SCREEN);

		// The whole output is filled with the background colour first, so the margins and the gaps
		// between squares keep it.
		fillRect(final_buf, 0, 0, width, height, colorLight, width);
			
		// For 640x480, both 640/57 and 480/42 give 11. That makes a 2-pixel gap and 8-pixel
		// squares. Below 57x42 the scale is 0, so only the background is drawn.
		int scale = Math.min(width/ANCHO_SCREEN, height/ALTO_SCREEN);	//Determinate bitmap final dimentions
		int separation = (int) Math.floor((0.2)*scale);
		int rectSize =  (int) Math.floor((0.8)*scale);
		
		// With 10-pixel cells, 640x480 gives margins of (640-570)/2 = 35 and (480-420)/2 = 30.
		int marginLeft = (width-((separation+rectSize)*ANCHO_SCREEN))/2;
		int marginTop = (height-((separation+rectSize)*ALTO_SCREEN))/2;
		
		for(int y=0; y<ALTO_SCREEN; y++) {
			for(int x=0; x<ANCHO_SCREEN; x++) {
				//if pixel is black
				if(small_buf[y*ANCHO_SCREEN+x] == 0xFF000000) {
					// Each cell starts at the margin plus x or y times (separation+rectSize) and
					// spans rectSize pixels, leaving the gap in colorLight.
					fillRect(final_buf, marginLeft+x*(separation+rectSize), marginTop+y*(separation+rectSize), marginLeft+x*(separation+rectSize)+rectSize, marginTop+y*(separation+rectSize)+rectSize, colorDark, width);
				}
				//if pixel is white
				else {
					fillRect(final_buf, marginLeft+x*(separation+rectSize), marginTop+y*(separation+rectSize), marginLeft+x*(separation+rectSize)+rectSize, marginTop+y*(separation+rectSize)+rectSize, colorMid, width);
				}
			}
		}
		return final_buf;
		
	}
	
	/**
	 * Fills columns sl..fl-1 and rows st..ft-1 of a buffer with row stride wdt. It does no
	 * clipping, so callers must keep the rectangle inside the buffer.
	 */
	private static void fillRect(int[] pixels, int sl, int st, int fl, int ft, int clr, int wdt) {
		for (int x = sl; x < fl; x++) 
			for (int y = st; y < ft; y++)
				pixels[x + y*wdt] = clr;
	}

	@Override
	public GPUImageFilter getGPUFilter() {
		return new GPUImageOldPhoneFilter(mContext);
	}
}
