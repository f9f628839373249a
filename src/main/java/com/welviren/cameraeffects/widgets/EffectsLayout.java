package com.welviren.cameraeffects.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.welviren.cameraeffects.EffectsManager;
import com.welviren.cameraeffects.R$id;
import com.welviren.cameraeffects.R$layout;

import unnamed.EffectsItemClickListener;

public class EffectsLayout extends FrameLayout {

	public EffectsLayout$EffectAdapter adapter;
	
	ListView listView;
	
	String[] colors = {"#CC33B5E5","#CCAA66CC","#CC99CC00","#CCffbb33","#CCff4444"};
	
	private EffectsLayout$OnEffectListener onEffectListener = null;
		
	public EffectsManager effectsManager;
	
	public EffectsLayout(Context context, AttributeSet attr) {
		super(context, attr);
		LayoutInflater inflater = (LayoutInflater) LayoutInflater.from(context);
		ViewGroup rootView = (ViewGroup)inflater.inflate(R$layout.widget_effects, this);
		
		// Each layout creates its own EffectsManager, and its adapter compares rows against that
		// manager's current effect.
		effectsManager = new EffectsManager(getContext());
		// The adapter is built on the shared static EffectsManager.mEffectsList rather than a
		// copy.
		adapter = new EffectsLayout$EffectAdapter(this, getContext(), R$layout.effect_item, 0, EffectsManager.mEffectsList);
		
		listView = (ListView)rootView.findViewById(R$id.listview);
		listView.setDivider(null);
		listView.setDividerHeight(0);
		// Single choice mode lets the list track one selected row, matching the one current
		// effect.
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		listView.setOnItemClickListener(new EffectsItemClickListener(this));
		listView.setAdapter(adapter);
	}
	
	/**
	 * Static accessor, so code outside this class can reach the private listener; it returns null
	 * until setOnEffectListener is called.
	 */
	public static EffectsLayout$OnEffectListener getOnEffectListener(EffectsLayout e){
		return e.onEffectListener;
	}
	public void setOnEffectListener(EffectsLayout$OnEffectListener onEffectListener){
		this.onEffectListener = onEffectListener;
	}
}
