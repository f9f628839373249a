/*
 * Preview filter that mixes each pixel 40% toward lime (0.75, 1, 0) scaled by 1.3 times its luma,
 * keeping alpha.
 */
package com.welviren.cameraeffects.gpueffects;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * A lime-green tint: the picture mixed 40% with lime at its luma.
 */
public class GPUImageLimaFilter extends GPUImageFilter {

	/**
	 * White has luma 1, so lime becomes (0.975, 1.3, 0), and the mix gives (0.99, 1.12, 0.6);
	 * green clamps to 1 on output.
	 */
	private static final String LIMA_FRAGMENT_SHADER = ""
			+ "precision mediump float;\n"
			+ "varying highp vec2 textureCoordinate;\n"
			+ "uniform sampler2D inputImageTexture;\n"
			+ "const vec3 W = vec3(0.2126, 0.7152, 0.0722);\n"
			+ "void main()\n"
			+ "{\n"
			+ "  vec4 c = texture2D(inputImageTexture, textureCoordinate);\n"
			+ "  gl_FragColor = vec4(mix(c.rgb, vec3(0.75, 1.0, 0.0) * (1.3 * dot(c.rgb, W)), 0.4), c.a);\n"
			+ "}\n";

	public GPUImageLimaFilter(Context context) {
		super(NO_FILTER_VERTEX_SHADER, LIMA_FRAGMENT_SHADER);
	}
}
