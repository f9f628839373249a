package com.welviren.cameraeffects.effects;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

public class CasperEffect extends IEffect {

	// Luma lifted halfway to white, then red and green lowered by 10 and 4 for a cold tint.
	static final String CASPER_FRAGMENT_SHADER = "" +
			"precision mediump float;\n" +
			"varying highp vec2 textureCoordinate;\n" +
			"uniform sampler2D inputImageTexture;\n" +
			"const vec3 W = vec3(0.2126, 0.7152, 0.0722);\n" +
			"void main()\n" +
			"{\n" +
			"	vec4 color = texture2D(inputImageTexture, textureCoordinate);\n" +
			"	float value = (dot(color.rgb, W) + 1.0) * 0.5;\n" +
			"	gl_FragColor = vec4(value - 10.0 / 255.0, value - 4.0 / 255.0, value, color.a);\n" +
			"}";

	public CasperEffect(Context c, String effectName) {
		super(c, effectName);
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

			// Same weights as the shader's W, in 15-bit fixed point.
			I = (R * 6966 + G * 23436 + B * 2366) >>> 15;

			// Halfway between the luma and white, so the result stays 127..255 and the tint
			// subtractions cannot go below 0; black gives (117, 123, 127).
			I = (I + 255) >> 1;

			// Alpha is kept. Mid grey 128 becomes 191 and gives (181, 187, 191); white gives (245,
			// 251, 255).
			pixelsSalida[i] = (A << 24) | ((I - 10) << 16) | ((I - 4) << 8) | I;
		}

		return pixelsSalida;
	}

	@Override
	public GPUImageFilter getGPUFilter() {
		return new GPUImageFilter(GPUImageFilter.NO_FILTER_VERTEX_SHADER, CASPER_FRAGMENT_SHADER);
	}

}
