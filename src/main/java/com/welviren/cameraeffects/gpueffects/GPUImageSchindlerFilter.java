package com.welviren.cameraeffects.gpueffects;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * SchindlerEffect's rule: a pixel keeps its colour when red is at least 60% of R+G+B and green and
 * blue are at most 70% of red; every other pixel turns to its luma grey.
 */
public class GPUImageSchindlerFilter extends GPUImageFilter {

	/**
	 * Black passes the red test, since 0 >= 0.6 * 0 and 0 <= 0.7 * 0 both hold, so it stays black.
	 * Both branches keep the input alpha.
	 */
	private static final String SCHINDLER_FRAGMENT_SHADER = ""
			+ "precision mediump float;\n"
			+ "varying highp vec2 textureCoordinate;\n"
			+ "uniform sampler2D inputImageTexture;\n"
			+ "const vec3 W = vec3(0.2126, 0.7152, 0.0722);\n"
			+ "void main()\n"
			+ "{\n"
			+ "  vec4 c = texture2D(inputImageTexture, textureCoordinate);\n"
			+ "  bool red = c.r >= 0.6 * (c.r + c.g + c.b) && c.g <= 0.7 * c.r && c.b <= 0.7 * c.r;\n"
			+ "  gl_FragColor = red ? c : vec4(vec3(dot(c.rgb, W)), c.a);\n"
			+ "}\n";

	public GPUImageSchindlerFilter() {
		super(NO_FILTER_VERTEX_SHADER, SCHINDLER_FRAGMENT_SHADER);
	}
}
