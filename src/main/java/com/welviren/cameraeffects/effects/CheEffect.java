package com.welviren.cameraeffects.effects;

import android.content.Context;

import com.welviren.cameraeffects.R$string;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * Alpha is kept on both paths; pure green has luma 182 and turns red.
 */
public class CheEffect extends IEffect {

	// Same luma threshold as the CPU path: 128 (0.5 on the GPU) and above is red, below is black.
	static final String CHE_FRAGMENT_SHADER = "" +
			"precision mediump float;\n" +
			"varying highp vec2 textureCoordinate;\n" +
			"uniform sampler2D inputImageTexture;\n" +
			"const vec3 W = vec3(0.2126, 0.7152, 0.0722);\n" +
			"void main()\n" +
			"{\n" +
			"	vec4 color = texture2D(inputImageTexture, textureCoordinate);\n" +
			"	float value = step(128.0 / 255.0, dot(color.rgb, W));\n" +
			"	gl_FragColor = vec4(value, 0.0, 0.0, color.a);\n" +
			"}";

	public CheEffect(Context c, String effectName) {
		super(c, effectName);
		idName = R$string.effectChe;
		thumb = null;
	}

	@Override
	public int[] Process(int[] pixels, int width, int height) {

		int[] pixelsSalida = new int[pixels.length];

		int R, G, B, A, I, pixel;

		for(int i = 0; i < pixels.length; i++) {
			pixel = pixels[i];
			B = pixel & 0xff;
			G = (pixel >> 8) & 0xff;
			R = (pixel >> 16) & 0xff;
			A = (pixel >> 24) & 0xff;

			// Luma of exactly 128 gives red and 127 gives black, as step() in the shader returns 1
			// once the luma reaches the edge.
			I = (R * 6966 + G * 23436 + B * 2366) >>> 15;

			// Two tones: light parts pure red, dark parts black; alpha is kept.
			pixelsSalida[i] = (A << 24) | ((I >= 128) ? 0xFF0000 : 0);
		}

		return pixelsSalida;
	}

	@Override
	public GPUImageFilter getGPUFilter() {
		return new GPUImageFilter(GPUImageFilter.NO_FILTER_VERTEX_SHADER, CHE_FRAGMENT_SHADER);
	}

}
