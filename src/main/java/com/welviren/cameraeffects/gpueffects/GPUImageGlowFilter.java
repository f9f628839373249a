/*
 * Only the fragment shader is given; the parent class supplies the vertex shader that writes the
 * eight neighbour coordinates. The varying names declared below have to match the names that
 * vertex shader writes, or the program will not link.
 */
package com.welviren.cameraeffects.gpueffects;

import jp.co.cyberagent.android.gpuimage.GPUImage3x3TextureSamplingFilter;

/**
 * Glowing edges on black: the Sobel magnitude of the luma around each pixel times the pixel's
 * colour, boosted four times; the neighbour coordinates come from the 3x3 sampling vertex shader.
 */
public class GPUImageGlowFilter extends GPUImage3x3TextureSamplingFilter {

	/**
	 * h is the vertical Sobel term (bottom row minus top) and v the horizontal one (right column
	 * minus left). Each reaches ±4 for a full black-to-white step, so the length runs from 0 to
	 * about 5.66. Flat areas give 0 and turn black. A horizontal luma step of only 0.25 already
	 * gives v = 1, so the centre colour is multiplied by 4 and mostly saturates.
	 */
	private static final String GLOW_FRAGMENT_SHADER = ""
			+ "precision mediump float;\n"
			+ "varying highp vec2 textureCoordinate;\n"
			+ "varying highp vec2 leftTextureCoordinate;\n"
			+ "varying highp vec2 rightTextureCoordinate;\n"
			+ "varying highp vec2 topTextureCoordinate;\n"
			+ "varying highp vec2 topLeftTextureCoordinate;\n"
			+ "varying highp vec2 topRightTextureCoordinate;\n"
			+ "varying highp vec2 bottomTextureCoordinate;\n"
			+ "varying highp vec2 bottomLeftTextureCoordinate;\n"
			+ "varying highp vec2 bottomRightTextureCoordinate;\n"
			+ "uniform sampler2D inputImageTexture;\n"
			+ "const vec3 W = vec3(0.2126, 0.7152, 0.0722);\n"
			+ "void main()\n"
			+ "{\n"
			+ "  float tl = dot(texture2D(inputImageTexture, topLeftTextureCoordinate).rgb, W);\n"
			+ "  float t = dot(texture2D(inputImageTexture, topTextureCoordinate).rgb, W);\n"
			+ "  float tr = dot(texture2D(inputImageTexture, topRightTextureCoordinate).rgb, W);\n"
			+ "  float l = dot(texture2D(inputImageTexture, leftTextureCoordinate).rgb, W);\n"
			+ "  float r = dot(texture2D(inputImageTexture, rightTextureCoordinate).rgb, W);\n"
			+ "  float bl = dot(texture2D(inputImageTexture, bottomLeftTextureCoordinate).rgb, W);\n"
			+ "  float b = dot(texture2D(inputImageTexture, bottomTextureCoordinate).rgb, W);\n"
			+ "  float br = dot(texture2D(inputImageTexture, bottomRightTextureCoordinate).rgb, W);\n"
			+ "  float h = -tl - 2.0 * t - tr + bl + 2.0 * b + br;\n"
			+ "  float v = -bl - 2.0 * l - tl + br + 2.0 * r + tr;\n"
			+ "  gl_FragColor = vec4(texture2D(inputImageTexture, textureCoordinate).rgb * (4.0 * length(vec2(h, v))), 1.0);\n"
			+ "}\n";

	/**
	 * Only the fragment shader is passed; the 3x3 sampling parent provides the matching vertex
	 * shader.
	 */
	public GPUImageGlowFilter() {
		super(GLOW_FRAGMENT_SHADER);
	}
}
