package com.welviren.cameraeffects.gpueffects;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * OldPhoneEffect's screen: a 57x42 grid of cells over the picture, each dot binarized (at luma 128)
 * from the picture at its cell's corner (as the nearest-neighbour resize takes it), dark 0x5C4E00
 * or mid 0xB4BE00 in the first 80% of the cell, the light 0xBECB01 ground in the 20% gap.
 */
public class GPUImageOldPhoneFilter extends GPUImageFilter {

	/**
	 * Each cell is 1/57 of the width and 1/42 of the height. At x 0.5, 0.5 * 57 = 28.5 gives cell
	 * 28 and inCell 0.5, which falls inside the dot. At inCell 0.8 or more the ground shows.
	 */
	private static final String OLD_PHONE_FRAGMENT_SHADER = ""
			+ "precision mediump float;\n"
			+ "varying highp vec2 textureCoordinate;\n"
			+ "uniform sampler2D inputImageTexture;\n"
			+ "const vec3 W = vec3(0.2126, 0.7152, 0.0722);\n"
			+ "const highp vec2 GRID = vec2(57.0, 42.0);\n"
			+ "void main()\n"
			+ "{\n"
			+ "  highp vec2 cell = floor(textureCoordinate * GRID);\n"
			+ "  highp vec2 inCell = textureCoordinate * GRID - cell;\n"
			+ "  float l = dot(texture2D(inputImageTexture, cell / GRID).rgb, W);\n"
			+ "  vec3 ink = l < 128.0 / 255.0 ? vec3(92.0, 78.0, 0.0) : vec3(180.0, 190.0, 0.0);\n"
			+ "  gl_FragColor = vec4((inCell.x < 0.8 && inCell.y < 0.8 ? ink : vec3(190.0, 203.0, 1.0)) / 255.0, 1.0);\n"
			+ "}\n";

	public GPUImageOldPhoneFilter(Context context) {
		super(NO_FILTER_VERTEX_SHADER, OLD_PHONE_FRAGMENT_SHADER);
	}
}
