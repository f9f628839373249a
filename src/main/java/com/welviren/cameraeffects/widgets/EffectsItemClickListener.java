package com.welviren.cameraeffects.widgets;

import android.view.View;
import android.widget.AdapterView;

import com.welviren.cameraeffects.effects.IEffect;

/**
 * Hands the tapped effect to the layout's listener, then redraws the list so the highlight
 * follows the current effect.
 */
public class EffectsItemClickListener implements AdapterView.OnItemClickListener {
	final EffectsLayout owner;

	public EffectsItemClickListener(EffectsLayout owner) {
		this.owner = owner;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The listener may be null. The redraw below still runs, so the highlight moves even when
		// nobody listens.
		EffectsLayout.OnEffectListener listener = EffectsLayout.getOnEffectListener(owner);
		if (listener != null) {
			// Every adapter item must be an IEffect, or this cast throws.
			listener.onEffectChanged((IEffect) parent.getItemAtPosition(position));
		}
		owner.adapter.notifyDataSetChanged();
	}
}
