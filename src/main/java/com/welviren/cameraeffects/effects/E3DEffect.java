/*
 * Builds a two-channel grey image on the CPU. Each pixel is first reduced to a grey level. The
 * output then takes red from the grey level columns to the left, and green and blue from level
 * columns to the right, with alpha forced to 255. getGPUFilter supplies a GPUImage3DFilter
 * instead.
 */
package com.welviren.cameraeffects.effects;

import android.content.Context;

import com.welviren.cameraeffects.R$string;
import com.welviren.cameraeffects.gpueffects.GPUImage3DFilter;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

public class E3DEffect extends IEffect {
	public E3DEffect(Context c,  String effectName) {
		super(c, effectName);
		idName = R$string.effect_normal;
	}

	@Override
	public int[] Process(int[] pixels, int width, int height)
	{

		// The offset grows with width: 640 pixels gives 6, and below 100 pixels it is 0, so all
		// three channels read the same grey.
		int level=width/100;
		int levelAdd=0;
		
		int[] grey = new int[width*height];
		int[] result = new int[width*height];
		
		//Pasar a grises
		int pixel;
		int y;

		for(int i=0; i<pixels.length; i++)
		{
			pixel = pixels[i];
				
				// The weights for blue, red and green sum to 32768, so the unsigned shift by 15
				// yields 0..255; white gives 255*32768>>>15 = 255.
				y=(pixel & 0x000000FF)*2366+((pixel>>16)&0x000000FF)*6966+((pixel>>8)&0x000000FF)*23436;
				y=y>>>15;
				y=y>255?255:y;
	    	
				grey[i]=y;
				
		}

		//Calculate left and right images
		for (int j=0;j<height;j++ ) {
		  for (int i=0;i<width;i++ ) {
			  levelAdd = (i>= level) ? grey[(j*width)+(i-level)] :grey[(j*width)+i];
			  int levelAddRight;
			  
			  if(i<width-level)
			  {
				  levelAddRight=grey[(j*width)+(i+level)];
			  }
			  else
			  {
				  levelAddRight=grey[(j*width)+i];
			  }

		    // Near the edges, where the left or right neighbour would fall outside the row, the
		    // pixel's own grey is used instead.
		    result[(j*width)+i] =  levelAdd << 16 | (0xff) << 24 | levelAddRight << 8 | levelAddRight;
		  }
		}
		
		return result;
	}

	@Override
	public GPUImageFilter getGPUFilter() {
		return new GPUImage3DFilter();
	}

}
