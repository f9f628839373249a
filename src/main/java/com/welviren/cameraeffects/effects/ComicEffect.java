package com.welviren.cameraeffects.effects;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageToonFilter;

public class ComicEffect extends IEffect {

	static int[][] KernelSobelX = {
									{-1, 0, 1},
									{-2, 0, 2},
									{-1, 0, 1}
									};

	static int[][] KernelSobelY = {
									{-1, -2, -1},
									{ 0,  0,  0},
									{ 1,  2,  1}
									};

	// Edge threshold on the Sobel magnitude (1 = a full black-to-white step) and colour levels.
	float threshold;
	float levels;

	public ComicEffect(Context c, String effectName) {
		// 0.2 and 10 are also the values getGPUFilter passes to GPUImageToonFilter.
		this(c, effectName, 0.2f, 10f);
	}

	public ComicEffect(Context c, String effectName, float threshold, float levels) {
		super(c, effectName);
		this.threshold = threshold;
		this.levels = levels;
		thumb = null;
	}

	@Override
	public int[] Process(int[] pixels, int width, int height) {

		int[] pixelsSalida = new int[pixels.length];
		double[] bordes = sobel(pixels, width, height);

		int R, G, B, A, pixel;

		for(int i = 0; i < pixels.length; i++) {
			pixel = pixels[i];
			A = (pixel >> 24) & 0xff;

			// A threshold of 0.2 means a magnitude of 51 or more; such edge pixels turn black and
			// keep their alpha.
			if (bordes[i] >= threshold * 255) {
				pixelsSalida[i] = A << 24;
			} else {
				R = quantize((pixel >> 16) & 0xff);
				G = quantize((pixel >> 8) & 0xff);
				B = quantize(pixel & 0xff);
				pixelsSalida[i] = (A << 24) | (R << 16) | (G << 8) | B;
			}
		}

		return pixelsSalida;
	}

	/**
	 * Rounds the channel to the nearest of levels steps, as GPUImageToonFilter does; with 10
	 * levels 100 becomes 102 and 255 stays 255.
	 */
	private int quantize(int c) {
		return Math.round((float)Math.floor(c * levels / 255f + 0.5f) * 255f / levels);
	}

	/**
	 * Sobel magnitude of the luma per pixel, where 255 is one full black-to-white step. Each
	 * kernel pass is scaled by 8 around a bias of 128, so the sums (at most 1020 either way) are
	 * not clamped; ConvolutionUtil's grey output is the luma of the convolved channels.
	 */
	static double[] sobel(int[] pixels, int width, int height) {
		int[] gx = ConvolutionUtil.convolute(pixels, width, height, KernelSobelX, 8, 128, true);
		int[] gy = ConvolutionUtil.convolute(pixels, width, height, KernelSobelY, 8, 128, true);

		double[] magnitud = new double[pixels.length];
		int x, y;
		for(int i = 0; i < pixels.length; i++) {
			// Undoes convolute's scale and bias: byte 138 maps back to 80, so the sums come in
			// steps of 8.
			x = ((gx[i] & 0xff) - 128) * 8;
			y = ((gy[i] & 0xff) - 128) * 8;
			// At most about 1443, when both sums are 1020.
			magnitud[i] = Math.sqrt(x * x + y * y);
		}
		return magnitud;
	}

	@Override
	public GPUImageFilter getGPUFilter() {
		return new GPUImageToonFilter(threshold, levels);
	}

}
