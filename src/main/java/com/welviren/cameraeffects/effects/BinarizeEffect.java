/*
 * Turns each pixel pure black or white by its luma, on the CPU through Process and on the live
 * preview through its own fragment shader. Both paths use the same luma weights (0.2126, 0.7152,
 * 0.0722) and the same threshold of 128.
 */
package com.welviren.cameraeffects.effects;

import android.content.Context;

import com.welviren.cameraeffects.R$string;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

public class BinarizeEffect extends IEffect {

	// Luma 128 (0.5 on the GPU) and above turns white, below turns black.
	static final String BINARIZE_FRAGMENT_SHADER = "" +
			"precision mediump float;\n" +
			"varying highp vec2 textureCoordinate;\n" +
			"uniform sampler2D inputImageTexture;\n" +
			"const vec3 W = vec3(0.2126, 0.7152, 0.0722);\n" +
			"void main()\n" +
			"{\n" +
			"	vec4 color = texture2D(inputImageTexture, textureCoordinate);\n" +
			"	float value = step(128.0 / 255.0, dot(color.rgb, W));\n" +
			"	gl_FragColor = vec4(vec3(value), 1.0);\n" +
			"}";

	public BinarizeEffect(Context c, String effectName) {
		super(c, effectName);
		idName = R$string.effectBinarize;
		thumb = null;
	}

	@Override
	public int[] Process(int[] pixels, int width, int height) {

		// A new array is filled, so the caller's pixels are left as they were; the input alpha is
		// dropped.
		int[] pixelsSalida = new int[pixels.length];

		int R, G, B, I, pixel;

		for(int i = 0; i < pixels.length; i++) {
			pixel = pixels[i];
			B = pixel & 0xff;
			G = (pixel >> 8) & 0xff;
			R = (pixel >> 16) & 0xff;

			// Fixed-point luma: each weight is the shader's W times 32768 (6966 + 23436 + 2366 =
			// 32768), so >>> 15 divides back; white gives 255 * 32768 >>> 15 = 255.
			I = (R * 6966 + G * 23436 + B * 2366) >>> 15;

			// Only two values come out, both opaque: OldPhoneEffect tests for exactly 0xFF000000.
			pixelsSalida[i] = (I >= 128) ? 0xFFFFFFFF : 0xFF000000;
		}

		return pixelsSalida;
	}

	@Override
	public GPUImageFilter getGPUFilter() {
		return new GPUImageFilter(GPUImageFilter.NO_FILTER_VERTEX_SHADER, BINARIZE_FRAGMENT_SHADER);
	}

}
