/*
 * Stretches each channel 1.3 times away from mid-grey, then scales it by (1.1, 0.95, 0.65),
 * cutting blue most; alpha is kept.
 */
package com.welviren.cameraeffects.gpueffects;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * Warm golden tones with raised contrast.
 */
public class GPUImageLionFilter extends GPUImageFilter {

	/**
	 * 0.8 becomes 0.89, then (0.979, 0.8455, 0.5785); values below about 0.115 go negative and
	 * clamp to black.
	 */
	private static final String LION_FRAGMENT_SHADER = ""
			+ "precision mediump float;\n"
			+ "varying highp vec2 textureCoordinate;\n"
			+ "uniform sampler2D inputImageTexture;\n"
			+ "void main()\n"
			+ "{\n"
			+ "  vec4 c = texture2D(inputImageTexture, textureCoordinate);\n"
			+ "  gl_FragColor = vec4(((c.rgb - 0.5) * 1.3 + 0.5) * vec3(1.1, 0.95, 0.65), c.a);\n"
			+ "}\n";

	public GPUImageLionFilter(Context context) {
		super(NO_FILTER_VERTEX_SHADER, LION_FRAGMENT_SHADER);
	}
}
