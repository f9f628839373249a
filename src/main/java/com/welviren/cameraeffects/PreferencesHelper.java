/*
 * Saves the selected camera, effect and frame indexes in default shared preferences, with one
 * static Integer cache per key shared by every instance. Each getter loads its key once and
 * defaults to 0 when the key is absent. Each setter updates the cache, then commits synchronously.
 */
package com.welviren.cameraeffects;

import android.content.Context;
import android.preference.PreferenceManager;

public class PreferencesHelper {
	private static Integer effectId = null;
	private static Integer frameId = null;
	private static Integer cameraId = null;

	private Context context;

	public PreferencesHelper(Context context) {
		this.context = context;

	}

	public Integer getCameraId() {
		if (cameraId == null) {
			cameraId = PreferenceManager.getDefaultSharedPreferences(context)
					.getInt("CAMERA", 0);
		}
		return cameraId;

	}

	/**
	 * The id must be non-null, because putInt unboxes it. EffectsManager calls the effect and
	 * frame setters on every selection change.
	 */
	public void setCameraId(Integer id) {
		cameraId = id;
		PreferenceManager.getDefaultSharedPreferences(context).edit()
				.putInt("CAMERA", id).commit();
	}

	public Integer getEffectId() {
		if (effectId == null) {
			effectId = PreferenceManager.getDefaultSharedPreferences(context)
					.getInt("EFFECT", 0);
		}
		return effectId;

	}

	public void setEffectId(Integer id) {
		effectId = id;
		PreferenceManager.getDefaultSharedPreferences(context).edit()
				.putInt("EFFECT", id).commit();
	}

	public Integer getFrameId() {
		if (frameId == null) {
			frameId = PreferenceManager.getDefaultSharedPreferences(context)
					.getInt("FRAME", 0);
		}
		return frameId;

	}

	public void setFrameId(Integer id) {
		frameId = id;
		PreferenceManager.getDefaultSharedPreferences(context).edit()
				.putInt("FRAME", id).commit();
	}
}
