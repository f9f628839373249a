package com.welviren.cameraeffects.gpueffects;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * ThermalEffect's palette: hue 255 - luma * 255 degrees at saturation 1 and value 0.5, opaque;
 * 255 / 60 = 4.25 turns the hue into the sixths the HSV formula works in.
 */
public class GPUImageThermalFilter extends GPUImageFilter {

	/**
	 * Example: luma 0 gives hue 4.25 and (0.125, 0, 0.5), about 0x200080; luma 1 gives hue 0 and
	 * (0.5, 0, 0), 0x800000.
	 */
	private static final String THERMAL_FRAGMENT_SHADER = ""
			+ "precision mediump float;\n"
			+ "varying highp vec2 textureCoordinate;\n"
			+ "uniform sampler2D inputImageTexture;\n"
			+ "const vec3 W = vec3(0.2126, 0.7152, 0.0722);\n"
			+ "void main()\n"
			+ "{\n"
			+ "  float hue = 4.25 * (1.0 - dot(texture2D(inputImageTexture, textureCoordinate).rgb, W));\n"
			+ "  gl_FragColor = vec4(0.5 * clamp(abs(mod(hue + vec3(0.0, 4.0, 2.0), 6.0) - 3.0) - 1.0, 0.0, 1.0), 1.0);\n"
			+ "}\n";

	public GPUImageThermalFilter() {
		super(NO_FILTER_VERTEX_SHADER, THERMAL_FRAGMENT_SHADER);
	}
}
