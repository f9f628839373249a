/*
 * Produces a 2x2 poster mosaic at the input size. The image is first halved with bilinear
 * resizing. Each pixel's luma is then split into three bands at the one-third and two-thirds
 * points of the histogram, and the band labels are drawn in four palettes, one per quadrant.
 * mapBandColors recolours the labelled image into the other three palettes by matching the exact
 * label values. The GPU path uses GPUImageWarholFilter.
 */
package com.welviren.cameraeffects.effects;

import android.content.Context;

import com.welviren.cameraeffects.R$string;
import com.welviren.cameraeffects.gpueffects.GPUImageWarholFilter;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

public class WarholEffect extends IEffect {

	public WarholEffect(Context context, String name) {
		super(context, name);
		idName = R$string.editimage_warhol_effect;
	}

	@Override
	public int[] Process(int[] pixels, int width, int height) {

		int[] pixelsEscaladosR = ResizeUtil.Resize(pixels, width, height, width / 2, height / 2, ResizeUtil.INTERPOLATION_BILINEAR);
		
		// Odd sizes truncate; for width 5 each tile is 2 pixels wide, so the last mosaic column
		// stays zero.
		int width2 = width / 2;
		int height2 = height / 2;
		int total2 = width2 * height2;
		
		int[] pixelsSalida = new int[total2];
				
		int grayscale, green, blue;
		double[] histograma = new double[256];
		double totalPixeles = 0;
		int[] image = new int[total2];
		
		for(int i = 0; i < pixelsEscaladosR.length; i++) {
			grayscale = pixelsEscaladosR[i];
			
			blue = grayscale & 0xff;
			green = (grayscale >> 8) & 0xff;
			grayscale = (grayscale >> 16) & 0xff;
			
			// grayscale holds red before the luma step.
			grayscale = ((grayscale * 6966 + green * 23436 + blue * 2366) >>> 15);
			
			image[i] = grayscale;
			histograma[grayscale]++;
			totalPixeles++;
		}
		
		// thresholds at one and two thirds of the cumulative histogram
		double acumulado = 0;
		double third = totalPixeles /  3;
		int numNiveles = 2;		 
		int[] umbrales = new int[numNiveles];
		int k = 1;
		
		for(int i = 0; i < 256; i++) {
			acumulado += histograma[i];
            
			// Only one threshold can be set per luma level; e.g. if every pixel has luma 128,
			// level 128 sets the first threshold and level 129 the second, so every pixel falls in
			// the lowest band.
			if (acumulado >= third * k) {
				umbrales[k - 1] = i;
				k++;
				
				if ((k-1) == numNiveles)
					break;								
			}
		}
		
        for (int i = 0; i < pixelsEscaladosR.length; i++) {           
            // These three label values are the same ones mapBandColors compares against, so they
            // must change together.
            if (image[i] > umbrales[1])
            	pixelsSalida[i] = 0xffff8702;
            else if (image[i] > umbrales[0])
            	pixelsSalida[i] = 0xff01ccc8;
            else
            	pixelsSalida[i] = 0xff921d6c;
        }	
        
        int[] amarilloRojo = mapBandColors(pixelsSalida, 0xff0285ed, 0xffffe500, 0xffdd016f);
        int[] amarilloNaranja = mapBandColors(pixelsSalida, 0xffffff0b, 0xff3ee502, 0xff251f79);
        int[] amarilloPurpura = mapBandColors(pixelsSalida, 0xffe70f26, 0xffffffff, 0xff000000);
        
        // 2x2 mosaic of the four colourings
        int[] pixelsMosaico = new int[width * height];
		
        for(int y = 0; y < height2; y++) {
			for(int x = 0; x < width2; x++) {
				// Top-left gets the labels themselves and top-right gets amarilloRojo; the bottom
				// row, offset by height2 rows, gets amarilloNaranja and then amarilloPurpura.
				pixelsMosaico[width * y + x] = pixelsSalida[width2 * y + x];
				pixelsMosaico[width * y + x + width2] = amarilloRojo[width2 * y + x];
				pixelsMosaico[width * y + x + height2 * width] = amarilloNaranja[width2 * y + x];
				pixelsMosaico[width * y + x + width2 + height2 * width] = amarilloPurpura[width2 * y + x];
			}
		}
        
		return pixelsMosaico;
	}

	/**
	 * Any pixel matching neither high nor mid label gets lowColor.
	 */
	private static int[] mapBandColors(int[] paletteIndexPixels,
			int highColor, int midColor, int lowColor) {

		int length = paletteIndexPixels.length;

		int[] colorPixels = new int[length];
		for (int i=0;i<length;i++){
			if (paletteIndexPixels[i] == 0xffff8702)
				colorPixels[i] = highColor;
			else if (paletteIndexPixels[i] == 0xff01ccc8)
				colorPixels[i] = midColor;			

			else
				colorPixels[i] = lowColor;

		}

		return colorPixels;

	}

	
	@Override
	public GPUImageFilter getGPUFilter() {
		return new GPUImageWarholFilter(mContext);
	}

}
