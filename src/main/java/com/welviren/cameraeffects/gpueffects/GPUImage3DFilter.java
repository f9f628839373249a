package com.welviren.cameraeffects.gpueffects;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * E3DEffect's anaglyph: red from the grey 1% of the width to the left, green and blue from the grey
 * 1% to the right; where that falls outside the picture the pixel's own grey is used.
 */
public class GPUImage3DFilter extends GPUImageFilter {

	/**
	 * The shift of 0.01 is in texture units, which is 10 pixels of a 1000-pixel-wide picture. Red
	 * and green-blue sample opposite sides, so flat areas stay grey and only edges across the
	 * width show colour fringes. Alpha is always 1.
	 */
	private static final String ANAGLYPH_FRAGMENT_SHADER = ""
			+ "precision mediump float;\n"
			+ "varying highp vec2 textureCoordinate;\n"
			+ "uniform sampler2D inputImageTexture;\n"
			+ "const vec3 W = vec3(0.2126, 0.7152, 0.0722);\n"
			+ "void main()\n"
			+ "{\n"
			+ "  highp vec2 d = vec2(0.01, 0.0);\n"
			+ "  highp vec2 left = textureCoordinate.x >= 0.01 ? textureCoordinate - d : textureCoordinate;\n"
			+ "  highp vec2 right = textureCoordinate.x < 0.99 ? textureCoordinate + d : textureCoordinate;\n"
			+ "  float r = dot(texture2D(inputImageTexture, left).rgb, W);\n"
			+ "  float gb = dot(texture2D(inputImageTexture, right).rgb, W);\n"
			+ "  gl_FragColor = vec4(r, gb, gb, 1.0);\n"
			+ "}\n";

	public GPUImage3DFilter() {
		super(NO_FILTER_VERTEX_SHADER, ANAGLYPH_FRAGMENT_SHADER);
	}
}
