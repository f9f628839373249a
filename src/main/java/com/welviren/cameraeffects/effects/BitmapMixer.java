package com.welviren.cameraeffects.effects;

/**
 * Blends a layer over a base picture. Both are packed ARGB ints of width * height pixels; the
 * result keeps the base's alpha, and the layer's alpha times opacity says how much of the blend
 * shows.
 */
public class BitmapMixer {
	// 0 normal, 1 multiply, 3 screen, 4 colour; any other value blends as normal.
	public int mode;
	public float opacity;

	/**
	 * layer and base need at least width * height entries each. Fewer throws
	 * ArrayIndexOutOfBoundsException; extra entries are ignored.
	 */
	public int[] mix(int[] layer, int[] base, int width, int height) {
		int[] res = new int[width * height];

		for(int i = 0; i < res.length; i++)
			res[i] = mixColor(base[i], layer[i]);

		return res;
	}

	/**
	 * Same as mix with a layer filled with layerColor.
	 */
	public int[] mixPixel(int[] base, int layerColor, int width, int height) {
		int[] res = new int[width * height];

		for(int i = 0; i < res.length; i++)
			res[i] = mixColor(base[i], layerColor);

		return res;
	}

	private int mixColor(int base, int layer) {
		int bR = (base >> 16) & 0xff, bG = (base >> 8) & 0xff, bB = base & 0xff;
		int lR = (layer >> 16) & 0xff, lG = (layer >> 8) & 0xff, lB = layer & 0xff;
		int R, G, B;

		switch (mode) {
		case 1:
			// multiply: white leaves the base, black gives black
			R = bR * lR / 255;
			G = bG * lG / 255;
			B = bB * lB / 255;
			break;
		case 3:
			// screen: black leaves the base, white gives white
			R = 255 - (255 - bR) * (255 - lR) / 255;
			G = 255 - (255 - bG) * (255 - lG) / 255;
			B = 255 - (255 - bB) * (255 - lB) / 255;
			break;
		case 4:
			// colour: the layer's colour scaled to the base's luma; a black layer has no colour,
			// so the base's grey is used
			int lumaBase = (bR * 6966 + bG * 23436 + bB * 2366) >>> 15;
			int lumaLayer = (lR * 6966 + lG * 23436 + lB * 2366) >>> 15;
			if (lumaLayer == 0) {
				R = G = B = lumaBase;
			} else {
				// Dividing by a darker layer luma can push a channel past 255, hence the clamp.
				R = Math.min(255, lR * lumaBase / lumaLayer);
				G = Math.min(255, lG * lumaBase / lumaLayer);
				B = Math.min(255, lB * lumaBase / lumaLayer);
			}
			break;
		default:
			R = lR;
			G = lG;
			B = lB;
			break;
		}

		// f runs from 0 (base unchanged) up to opacity. With opacity 0.5 and an opaque layer, base
		// 200 and blended 100 give 150.
		float f = opacity * ((layer >> 24) & 0xff) / 255f;

		return (base & 0xFF000000)
				| (Math.round(bR + (R - bR) * f) << 16)
				| (Math.round(bG + (G - bG) * f) << 8)
				| Math.round(bB + (B - bB) * f);
	}
}
