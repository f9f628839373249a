/*
 * Posterizes the preview to three opaque red tones chosen by each pixel's luma.
 */
package com.welviren.cameraeffects.gpueffects;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * One full-size Warhol panel: the same three luma bands (cuts at 1/3 and 2/3) in red tones.
 */
public class GPUImageRedWarholFilter extends GPUImageFilter {

	/**
	 * Colours are written in 0-255 and divided by 255 once. Because the tests are strict, a luma
	 * of exactly 2/3 lands in the middle band. Luma 0.5 gives (220, 20, 30).
	 */
	private static final String RED_WARHOL_FRAGMENT_SHADER = ""
			+ "precision mediump float;\n"
			+ "varying highp vec2 textureCoordinate;\n"
			+ "uniform sampler2D inputImageTexture;\n"
			+ "const vec3 W = vec3(0.2126, 0.7152, 0.0722);\n"
			+ "void main()\n"
			+ "{\n"
			+ "  float l = dot(texture2D(inputImageTexture, textureCoordinate).rgb, W);\n"
			+ "  gl_FragColor = vec4((l > 2.0 / 3.0 ? vec3(255.0, 128.0, 128.0) : (l > 1.0 / 3.0 ? vec3(220.0, 20.0, 30.0) : vec3(90.0, 0.0, 10.0))) / 255.0, 1.0);\n"
			+ "}\n";

	public GPUImageRedWarholFilter(Context context) {
		super(NO_FILTER_VERTEX_SHADER, RED_WARHOL_FRAGMENT_SHADER);
	}
}
