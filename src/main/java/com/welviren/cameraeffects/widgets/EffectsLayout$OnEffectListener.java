package com.welviren.cameraeffects.widgets;

import com.welviren.cameraeffects.effects.IEffect;

//MANEJO DEL CALLBACK DEL EVENTO ITEMCLICK
public interface EffectsLayout$OnEffectListener {
	/**
	 * Receives the effect chosen in the list.
	 */
	void onEffectChanged(IEffect item);
}
