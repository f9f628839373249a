/*
 * Describes a named frame whose two images are read lazily from assets and cached: a small JPEG
 * under frames/thumbs and a PNG under frames/normal. Any load exception is swallowed and leaves
 * the field null, so the next call tries again. The display name comes from a string resource
 * unless the id is -1. The premium flag is a plain settable boolean.
 */
package com.welviren.cameraeffects.effects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.InputStream;

public class IFrame {
	private Context context;
	/**
	 * -1 marks "no string resource", which makes getDisplayName return name itself.
	 */
	private int nameResId = -1;
	private static String originalName = "ori";
	
	
	public DatosCrop Crop = null;
	private Bitmap thumb = null;
	private Bitmap normal = null;
	private String name;
	
	
	public IFrame(Context c, int nameResId, String name){
		super();
		context = c;
		this.nameResId = nameResId;
		this.name = name;
	}
	
	public Bitmap getThumb(){

		if(thumb==null){
		InputStream stream = null;
			try {
				// For a name such as "wood", this opens frames/thumbs/wood_small.jpg.
				stream = new BufferedInputStream(context.getAssets().open("frames" + File.separator + "thumbs" + File.separator + name + "_small" + ".jpg"));
				thumb = BitmapFactory.decodeStream(stream);
				stream.close();
			} catch (Exception e) {
				thumb = null;
			}
			
		
		}
		return thumb;
	}

	public void setThumb(Bitmap thumb) {
		this.thumb = thumb;
	}
	
	public Bitmap getNormal(){
		// When name is the same String object as originalName, no asset is read and null is
		// returned.
		if(name != originalName){
			if(normal == null){
				InputStream stream = null;
				try {
					stream = new BufferedInputStream(context.getAssets().open("frames" + File.separator + "normal" + File.separator + name + ".png"));
					normal = BitmapFactory.decodeStream(stream);
					stream.close();
				} catch (Exception e) {
					normal = null;
				}
				
			}
			return normal;
		}
		return null;
	}

	public void setNormal(Bitmap normal) {
		this.normal = normal;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	
	public String getDisplayName(){
		if(nameResId == -1) return name;
		else return context.getString(nameResId);
	}
	
	//Premium management
	private boolean premium = false;
	public boolean isPremium() { return premium; }
	public void setPremium(boolean value) { 
		premium = value;
	}
	
	/**
	 * Returns the same instance it was given, so a frame can be flagged premium inline where it is
	 * created.
	 */
	public static IFrame getPremiumFrame(IFrame frame){
		frame.setPremium(true);
		return frame;
	}
}
