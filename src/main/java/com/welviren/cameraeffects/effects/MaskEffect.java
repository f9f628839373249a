/*
 * Overlays a mask array on the pixels: where a mask entry equals keyValue (-1, 0xFFFFFFFF) the
 * source pixel shows through, and elsewhere the mask pixel replaces it. There is no GPU filter.
 */
package com.welviren.cameraeffects.effects;

import android.content.Context;

import com.welviren.cameraeffects.R$string;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

public class MaskEffect extends IEffect {
	
	int []mask;
	int keyValue = -1;

	public MaskEffect(Context c,  String effectName) {
		super(c, effectName);
		idName = R$string.effect_normal;
	}
	
	@Override
	public int[] Process(int[] pixels, int width, int height) {
		// With mask still null, or sized differently from the input, the input array itself is
		// returned, not a copy.
		if(mask!=null && mask.length== pixels.length){
			
			int []res = new int[pixels.length];
			for(int i=0; i<pixels.length; i++)
			{
				if(mask[i] == keyValue){
					res[i]=pixels[i];
				}else{
					res[i] = mask[i];
				}
			}
			return res;
		} else {
			return pixels;
		}
	}

	@Override
	public GPUImageFilter getGPUFilter() {
		return null;
	}

}
