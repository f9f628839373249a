/*
 * Same steps as the fuchsia-turquoise vintage filter with a different tint pair: greenish at luma
 * 0 and red at luma 1, under the same vignette; alpha is kept.
 */
package com.welviren.cameraeffects.gpueffects;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * Vintage (faded, dark vignette) with reds in the lights and greens in the shadows.
 */
public class GPUImageVintageRedFilter extends GPUImageFilter {

	/**
	 * At the centre, black becomes (0.05, 0.22, 0.08) and white becomes (1.05, 0.87, 0.85), with
	 * red clipped to 1. Mid-grey 0.5 gets tone (0.05, 0.045, -0.035).
	 */
	private static final String VINTAGE_RED_FRAGMENT_SHADER = ""
			+ "precision mediump float;\n"
			+ "varying highp vec2 textureCoordinate;\n"
			+ "uniform sampler2D inputImageTexture;\n"
			+ "const vec3 W = vec3(0.2126, 0.7152, 0.0722);\n"
			+ "void main()\n"
			+ "{\n"
			+ "  vec4 c = texture2D(inputImageTexture, textureCoordinate);\n"
			+ "  vec3 tone = mix(vec3(-0.05, 0.12, -0.02), vec3(0.15, -0.03, -0.05), dot(c.rgb, W));\n"
			+ "  float vignette = 1.0 - 0.7 * smoothstep(0.3, 0.75, distance(textureCoordinate, vec2(0.5)));\n"
			+ "  gl_FragColor = vec4((c.rgb * 0.8 + 0.1 + tone) * vignette, c.a);\n"
			+ "}\n";

	public GPUImageVintageRedFilter(Context context) {
		super(NO_FILTER_VERTEX_SHADER, VINTAGE_RED_FRAGMENT_SHADER);
	}
}
