package com.welviren.cameraeffects.effects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

public abstract class IEffect {

	public Context mContext;
	public int idName;
	public Bitmap thumb;
	String effectName;

	public IEffect(Context c, String effectName) {
		super();
		mContext = c;
		this.effectName = effectName;
	}
	
	public abstract int[] Process(int[] pixels, int width, int height);
	
	public abstract GPUImageFilter getGPUFilter();

	public String getDisplayName(){
		// idName must be set by the subclass before this is called; it stays 0 otherwise.
		return mContext.getResources().getString(idName);
	}
	
	public Bitmap getThumb(){
		// The thumbnail is loaded from assets once and cached; if the asset is missing, the error
		// is printed and null is returned, so the next call tries again.
		if(thumb==null){
			try {
				 thumb = BitmapFactory.decodeStream(mContext.getResources().getAssets().open("effects/" + effectName + ".jpg"));
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return thumb;
	}
	
	//Premium management
	private boolean premium = false;
	public boolean isPremium() { return premium; }
	public void setPremium(boolean value) { 
		premium = value;
	}
	
	/**
	 * Marks the given effect premium and returns the same instance, so it can wrap a constructor
	 * call.
	 */
	public static IEffect getPremiumEffect(IEffect effect){
		effect.setPremium(true);
		return effect;
	}
}
