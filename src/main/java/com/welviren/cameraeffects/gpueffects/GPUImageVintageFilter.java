/*
 * Applies the common sepia matrix to each pixel, clamps it to 1 and compresses it into 0.12 to
 * 0.87, then darkens it by distance from the centre; alpha is kept.
 */
package com.welviren.cameraeffects.gpueffects;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * A faded warm sepia with a dark vignette.
 */
public class GPUImageVintageFilter extends GPUImageFilter {

	/**
	 * The vignette is 1 up to distance 0.3 from the centre in texture coordinates and falls
	 * smoothly to 0.3 at 0.75. Corners sit at about 0.707, so they keep about 0.32 of their
	 * brightness.
	 */
	private static final String VINTAGE_FRAGMENT_SHADER = ""
			+ "precision mediump float;\n"
			+ "varying highp vec2 textureCoordinate;\n"
			+ "uniform sampler2D inputImageTexture;\n"
			+ "void main()\n"
			+ "{\n"
			+ "  vec4 c = texture2D(inputImageTexture, textureCoordinate);\n"
			+ "  vec3 sepia = vec3(dot(c.rgb, vec3(0.393, 0.769, 0.189)), dot(c.rgb, vec3(0.349, 0.686, 0.168)), dot(c.rgb, vec3(0.272, 0.534, 0.131)));\n"
			+ "  float vignette = 1.0 - 0.7 * smoothstep(0.3, 0.75, distance(textureCoordinate, vec2(0.5)));\n"
			+ "  gl_FragColor = vec4((min(sepia, 1.0) * 0.75 + 0.12) * vignette, c.a);\n"
			+ "}\n";

	public GPUImageVintageFilter(Context context) {
		super(NO_FILTER_VERTEX_SHADER, VINTAGE_FRAGMENT_SHADER);
	}
}
