/*
 * Two tests run on the plain JVM, with no Android runtime. They check that ResizeUtil and
 * OldConsoleEffect keep each colour channel inside its own byte when the channel value is 0x80 or
 * higher.
 */
package com.welviren.cameraeffects.gpueffects;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * RayosXEffect's look: the luma grey, inverted.
 */
public class GPUImageXRayFilter extends GPUImageFilter {

	/**
	 * Each pixel becomes one minus its weighted luma, the same value in R, G and B, and keeps its
	 * alpha. Pure red gives 1 − 0.2126 ≈ 0.787, and mid grey 0.5 stays 0.5.
	 */
	private static final String XRAY_FRAGMENT_SHADER = ""
			+ "precision mediump float;\n"
			+ "varying highp vec2 textureCoordinate;\n"
			+ "uniform sampler2D inputImageTexture;\n"
			+ "const vec3 W = vec3(0.2126, 0.7152, 0.0722);\n"
			+ "void main()\n"
			+ "{\n"
			+ "  vec4 c = texture2D(inputImageTexture, textureCoordinate);\n"
			+ "  gl_FragColor = vec4(vec3(1.0 - dot(c.rgb, W)), c.a);\n"
			+ "}\n";

	public GPUImageXRayFilter() {
		super(NO_FILTER_VERTEX_SHADER, XRAY_FRAGMENT_SHADER);
	}
}
