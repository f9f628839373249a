package com.welviren.cameraeffects.effects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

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
		// 0 means the subclass set no string resource, so the effect's own name is shown.
		if(idName == 0) return effectName;
		return mContext.getResources().getString(idName);
	}
	
	public Bitmap getThumb(){
		// The thumbnail is loaded from assets once and cached, and the asset stream is closed; if the
		// asset is missing, the error is printed and null is returned, so the next call tries again.
		if(thumb==null){
			try {
				 InputStream stream = mContext.getResources().getAssets().open("effects/" + effectName + ".jpg");
				 thumb = BitmapFactory.decodeStream(stream);
				 stream.close();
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
