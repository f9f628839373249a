/*
 * Scales an ARGB pixel array to a new size by mapping each destination pixel back to a source
 * position, which is the destination coordinate times the source/destination ratio.
 * Nearest-neighbour mode truncates that position to one source pixel, and bilinear mode blends the
 * four surrounding pixels with alpha weighting. Any other mode value returns an all-zero array of
 * the destination size.
 */
package com.welviren.cameraeffects.effects;

public class ResizeUtil {
	public static int INTERPOLATION_NEARESTNEIGHTBOR = 0, INTERPOLATION_BILINEAR = 1;
	
	public static int[] Resize(int[] pixels, int widthOrigen, int heightOrigen, int widthDestino, int heightDestino, int mode) {
		
		int[] pixelsSalida = new int[widthDestino * heightDestino];
		
		float factorWidth = (float)widthOrigen / (float)widthDestino;
		float factorHeight = (float)heightOrigen / (float)heightDestino;
		int i;
		
		if (mode == INTERPOLATION_NEARESTNEIGHTBOR) {
			i = 0;
			for (int y = 0; y < heightDestino; y++) {
				for (int x = 0; x < widthDestino; x++) {
					// Truncation picks the source pixel to the upper left; e.g. going from source
					// width 5 to width 2 gives a factor of 2.5, so x = 1 reads column 2.
					pixelsSalida[i++] = pixels[(int)(y * factorHeight) * widthOrigen + (int)(x * factorWidth)];
				}			
			}
		} else if (mode == INTERPOLATION_BILINEAR) {
			i = 0;
			for (int y = 0; y < heightDestino; y++) {
				for (int x = 0; x < widthDestino; x++) {
					
			    	float gx = x * factorWidth;
			    	float gy = y * factorHeight;
			    	int gxi = (int)gx;
			    	int gyi = (int)gy;
			    	int colorRGB = 0;
			    	float red = 0, green = 0, blue = 0, alpha = 0;
			    	
			    	// Going from source width 4 to width 3 gives a factor of 1.333, so x = 2
			    	// yields gx = 2.667 and gxi = 2, with weight 0.333 on column 2 and 0.667 on
			    	// column 3.
			    	float fractionalX = gx - gxi;
			    	float fractionalY = gy - gyi;
			    	float fractionalXv = 1 - fractionalX;
			    	float fractionalYv = 1 - fractionalY;
			    	
			    	// neighbours are clamped to the last column / row
			    	int gxi1 = gxi + 1;
			    	if (gxi1 >= widthOrigen) gxi1 = gxi;
			    	int gyi1 = gyi + 1;
			    	if (gyi1 >= heightOrigen) gyi1 = gyi;
			    	
			        int p00 = pixels[gyi * widthOrigen + gxi];
			        int p01 = pixels[gyi * widthOrigen + gxi1];
			        int p10 = pixels[gyi1 * widthOrigen + gxi];
			        int p11 = pixels[gyi1 * widthOrigen + gxi1];
			    	
			    	// Each channel is read as 0..255.
			    	int alpha00 = p00 >>> 24;
			    	int alpha01 = p01 >>> 24;
			    	int alpha10 = p10 >>> 24;
			    	int alpha11 = p11 >>> 24;
			    	
			        float alpha0 = fractionalYv * (alpha00 * fractionalXv + (alpha01 * fractionalX));
			        float alpha1 = fractionalY * (alpha10 * fractionalXv + (alpha11 * fractionalX));
			        alpha = alpha0 + alpha1;
			        
			    	// Colour terms are also multiplied by each neighbour's alpha, so transparent
			    	// neighbours add no colour; dividing by the blended alpha below turns the sums
			    	// back into 0..255 averages.
			    	float red0 = fractionalYv * ((p00 >> 16 & 0xff) * fractionalXv * alpha00 + (p01 >> 16 & 0xff) * fractionalX * alpha01);
			    	float red1 = fractionalY * ((p11 >> 16 & 0xff) * fractionalX * alpha11 + (p10 >> 16 & 0xff) * fractionalXv * alpha10);
			    	red = red0 + red1;

			    	float green0 = fractionalYv * ((p00 >> 8 & 0xff) * fractionalXv * alpha00 + (p01 >> 8 & 0xff) * fractionalX * alpha01);
			    	float green1 = fractionalY * ((p10 >> 8 & 0xff) * fractionalXv * alpha10 + (p11 >> 8 & 0xff) * fractionalX * alpha11);
			    	green = green0 + green1;
			    	
			    	float blue0 = fractionalYv * ((p00 & 0xff) * fractionalXv * alpha00 + (p01 & 0xff) * fractionalX * alpha01);
			    	float blue1 = fractionalY * ((p11 & 0xff) * fractionalX * alpha11 + (p10 & 0xff) * fractionalXv * alpha10);		    	
			    	blue = blue0 + blue1;			    	
			    	
			    	// When alpha is zero every colour sum is zero too, so skipping the division
			    	// leaves an all-zero pixel rather than dividing by zero.
			    	if (alpha > 0f) {
			    		red /= alpha;
			    		green /= alpha;
			    		blue /= alpha;		    		
			    	}			
			    	
			    	colorRGB = (Math.round(alpha) << 24) | (Math.round(red) << 16) | (Math.round(green) << 8) | Math.round(blue);
					
					pixelsSalida[i++] = colorRGB;
				}
			}
		}
		
		return pixelsSalida;
	}	
}
