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

import unnamed.FramesItemClickListener;

public class FramesLayout extends FrameLayout {

	public FramesLayout$FrameAdapter adapter;
	
	ListView listView;
	
	String[] colors = {"#CC33B5E5","#CCAA66CC","#CC99CC00","#CCffbb33","#CCff4444"};

	private FramesLayout$OnFrameListener onFrameListener = null;
		
	public EffectsManager effectsManager;
	
	public FramesLayout(Context context, AttributeSet attr) {
		super(context, attr);
		LayoutInflater inflater = (LayoutInflater) LayoutInflater.from(context);
		ViewGroup rootView = (ViewGroup)inflater.inflate(R$layout.widget_effects, this);
		
		// Highlighting compares rows against this layout's own manager instance.
		effectsManager = new EffectsManager(getContext());
		// The adapter is built on the shared static EffectsManager.mFramesList.
		adapter = new FramesLayout$FrameAdapter(this, getContext(), R$layout.effect_item, 0, EffectsManager.mFramesList);
		
		listView = (ListView)rootView.findViewById(R$id.listview);
		listView.setDivider(null);
		listView.setDividerHeight(0);
		// No choice mode is set here, unlike the effects list, so the list tracks no selection.
		listView.setOnItemClickListener(new FramesItemClickListener(this));
		listView.setAdapter(adapter);
	}

	/**
	 * Static accessor for the private listener; it returns null until setOnFrameListener is
	 * called.
	 */
	public static FramesLayout$OnFrameListener getOnFrameListener(FramesLayout f){
		return f.onFrameListener;
	}
	public void setOnFrameListener(FramesLayout$OnFrameListener onFrameListener){
		this.onFrameListener = onFrameListener;
	}
}
