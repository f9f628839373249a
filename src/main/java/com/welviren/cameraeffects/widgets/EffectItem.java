/*
 * A list row that inflates one of two item layouts into itself and keeps a checked flag, so
 * ListView choice modes can mark it.
 */
package com.welviren.cameraeffects.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Checkable;
import android.widget.LinearLayout;

import com.welviren.cameraeffects.R$layout;

public class EffectItem extends LinearLayout implements Checkable {
	private boolean checked = false;

	/**
	 * true picks effect_item_right (the EffectsLayout rows), false picks effect_item (the
	 * FramesLayout rows).
	 */
	public EffectItem(Context context, AttributeSet attrs, boolean isEffect) {
		super(context, attrs);
		LayoutInflater inflater = LayoutInflater.from(context);
		if(isEffect)
			inflater.inflate(R$layout.effect_item_right, this);
		else
			inflater.inflate(R$layout.effect_item, this);
	}
		
	@Override
	public boolean isChecked() {
		return checked;
	}
	@Override
	public void setChecked(boolean checked) {
		this.checked = checked;
	}
	@Override
	public void toggle() {
		// Flips the stored flag; nothing on screen changes here.
		checked = checked==false;
	}
}
