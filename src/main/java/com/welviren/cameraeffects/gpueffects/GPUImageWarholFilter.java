package com.welviren.cameraeffects.gpueffects;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * WarholEffect's 2x2 mosaic: each quarter shows the whole picture at half size in three luma bands
 * (cuts at 1/3 and 2/3), with that quarter's high, mid and low colours from WarholEffect (q picks
 * the quarter: x 0 left, 1 right; y 0 top, 1 bottom).
 */
public class GPUImageWarholFilter extends GPUImageFilter {

	/**
	 * q is 0 or 1 per axis, so the nested mixes pick exactly one of four palettes. coordinate * 2
	 * - q maps each quarter back to 0..1, e.g. x 0.75 becomes 0.5. At exactly 0.5, step gives 1,
	 * so that line belongs to the second quarter.
	 */
	private static final String WARHOL_FRAGMENT_SHADER = ""
			+ "precision mediump float;\n"
			+ "varying highp vec2 textureCoordinate;\n"
			+ "uniform sampler2D inputImageTexture;\n"
			+ "const vec3 W = vec3(0.2126, 0.7152, 0.0722);\n"
			+ "void main()\n"
			+ "{\n"
			+ "  highp vec2 q = step(0.5, textureCoordinate);\n"
			+ "  float l = dot(texture2D(inputImageTexture, textureCoordinate * 2.0 - q).rgb, W);\n"
			+ "  vec3 high = mix(mix(vec3(255.0, 135.0, 2.0), vec3(2.0, 133.0, 237.0), q.x), mix(vec3(255.0, 255.0, 11.0), vec3(231.0, 15.0, 38.0), q.x), q.y);\n"
			+ "  vec3 mid = mix(mix(vec3(1.0, 204.0, 200.0), vec3(255.0, 229.0, 0.0), q.x), mix(vec3(62.0, 229.0, 2.0), vec3(255.0), q.x), q.y);\n"
			+ "  vec3 low = mix(mix(vec3(146.0, 29.0, 108.0), vec3(221.0, 1.0, 111.0), q.x), mix(vec3(37.0, 31.0, 121.0), vec3(0.0), q.x), q.y);\n"
			+ "  gl_FragColor = vec4((l > 2.0 / 3.0 ? high : (l > 1.0 / 3.0 ? mid : low)) / 255.0, 1.0);\n"
			+ "}\n";

	public GPUImageWarholFilter(Context context) {
		super(NO_FILTER_VERTEX_SHADER, WARHOL_FRAGMENT_SHADER);
	}
}
