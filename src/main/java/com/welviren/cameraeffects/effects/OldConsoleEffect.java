/*
 * Builds a CPU image in three steps. First comes a copy whose red is taken level pixels to the
 * left and whose blue is taken level pixels to the right. Next comes a black buffer whose alpha
 * follows the absolute value of a sine, row by row, forming horizontal bands. Finally, two
 * BitmapMixer passes blend the copy with the source, then the bands with that result. No GPU
 * filter is offered.
 */
package com.welviren.cameraeffects.effects;

import android.content.Context;

import com.welviren.cameraeffects.R$string;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

public class OldConsoleEffect extends IEffect {
	public int ANCHO_SCREEN = 57;
	public int ALTO_SCREEN = 42;
	
	private int colorDark=0xFF5C4E00;
	private int colorMid=0xFFB4BE00;
	private int colorLight=0xFFBECB01;
	
	CartoonEffect cartoon=null;
	BinarizeEffect binarize=null;
	MaskEffect maskEffect=null;
	BitmapMixer mixer=null;
	
	public OldConsoleEffect(Context c,  String effectName) {
		super(c, effectName);
		idName = R$string.effect_normal;
		cartoon = new CartoonEffect(c, null);
		binarize = new BinarizeEffect(c, null);
		maskEffect = new MaskEffect(c, null);
		mixer = new BitmapMixer();
	}
	
	@Override
	public int[] Process(int[] pixels, int width, int height) {

		int[] output = new int[width*height];
		int[] tempOut = new int[width*height];
		// A 640-pixel-wide image gives a shift of 5, and any width gives at least 2.
		int level=width/200+2;
		int levelAdd=0;

		int color = 255;
		// At 480 rows the divisor is 12 and step is pi/6, so the absolute sine repeats every 6
		// rows. Under 40 rows the divisor is 0 and step is infinite, and then every row gets 0.
		double step = Math.PI*2/((height/20)/2);
		double angle = 0;

		//Calculate left and right images
		for (int j = 0; j < height; j++ ) {
			angle += step;
			// The byte cast wraps 200 to -56, but the later shift by 24 keeps only the low 8 bits,
			// so the band alpha is still 0xC8.
			color = (byte) Math.abs(255 * Math.sin(angle));

			for (int i = 0; i < width; i++ ) {

				int levelAddRight;

				levelAdd = (i>= level) ? pixels[(j*width)+(i-level)] :pixels[(j*width)+i];


			    if(i<width-level)
			    {
				  levelAddRight=pixels[(j*width)+(i+level)];
			    }
			    else
			    {
				  levelAddRight=pixels[(j*width)+i];
			    }

				// Red is shifted left, green stays in place and blue is shifted right; each
				// channel is masked to 0..255.
				tempOut[i + j*width] =  ((levelAdd >> 16) & 0xff) << 16|
						0xff << 24 |
						((pixels[i + j*width] >> 8) & 0xff) << 8|
						(levelAddRight & 0xff);
				
				// Only alpha is set, so each band pixel is black with a row-dependent opacity.
				output[i + j*width] = color << 24;
			}
		}
		
		// The shifted copy is blended with the source first, and this must happen before the band
		// pass because that pass reads tempOut.
		mixer.mode = 0;
		mixer.opacity = 0.5f;
		
		tempOut = mixer.mix(pixels, tempOut, width, height);
		
		// The mode and opacity change here because the mixer is shared with the previous pass.
		mixer.mode = 1;
		mixer.opacity = 0.2f;
		output = mixer.mix(output, tempOut, width, height);
		return output;
	}

	@Override
	public GPUImageFilter getGPUFilter() {
		return null;
	}
}
