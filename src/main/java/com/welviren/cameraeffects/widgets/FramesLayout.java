/*
 * Frame picker built like EffectsLayout. It inflates the same widget_effects layout, creates its
 * own EffectsManager and lists EffectsManager.mFramesList through a FrameAdapter. Clicks are
 * routed to a FramesItemClickListener that is given this layout. Rows use the plain effect_item
 * layout, and each shows the frame thumbnail, the active background when the frame equals
 * getFrameActual, and the premium label for premium frames when the user is not premium.
 */
package com.welviren.cameraeffects.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.welviren.cameraeffects.EffectsManager;
import com.welviren.cameraeffects.Globals;
import com.welviren.cameraeffects.R$drawable;
import com.welviren.cameraeffects.R$id;
import com.welviren.cameraeffects.R$layout;
import com.welviren.cameraeffects.effects.IFrame;

import java.util.List;

public class FramesLayout extends FrameLayout {

	public FrameAdapter adapter;
	
	ListView listView;
	
	String[] colors = {"#CC33B5E5","#CCAA66CC","#CC99CC00","#CCffbb33","#CCff4444"};

	private OnFrameListener onFrameListener = null;
		
	public EffectsManager effectsManager;
	
	public FramesLayout(Context context, AttributeSet attr) {
		super(context, attr);
		LayoutInflater inflater = LayoutInflater.from(context);
		ViewGroup rootView = (ViewGroup)inflater.inflate(R$layout.widget_effects, this);
		
		effectsManager = new EffectsManager(getContext());
		adapter = new FrameAdapter(this, getContext(), R$layout.effect_item, 0, EffectsManager.mFramesList);
		
		listView = (ListView)rootView.findViewById(R$id.listview);
		listView.setDivider(null);
		listView.setDividerHeight(0);
		// No choice mode is set here, so the list does not mark rows checked; the selection shows
		// only through the background chosen in getView.
		listView.setOnItemClickListener(new FramesItemClickListener(this));
		listView.setAdapter(adapter);
	}

	/**
	 * Returns null until setOnFrameListener has been called.
	 */
	public static OnFrameListener getOnFrameListener(FramesLayout f){
		return f.onFrameListener;
	}
	public void setOnFrameListener(OnFrameListener onFrameListener){
		this.onFrameListener = onFrameListener;
	}

	//MANEJO DEL CALLBACK DEL EVENTO ITEMCLICK
	public interface OnFrameListener {
		void onFrameChanged(IFrame item);
	}

	public static class FrameAdapter extends ArrayAdapter {

		final FramesLayout framesLayout;

		public FrameAdapter(FramesLayout framesLayout, Context context, int resource, int textViewResourceId, List objects) {
			super(context, resource, textViewResourceId, objects);
			this.framesLayout = framesLayout;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A row is created only when none is offered for reuse; its background and label
			// visibility are reset below on every call.
			if (convertView == null) {
				convertView = new EffectItem(getContext(), null, false);
			}   
			ImageView cardImageView = (ImageView)convertView.findViewById(R$id.imagen);
			convertView.findViewById(R$id.text);
			TextView premiumTxt = (TextView)convertView.findViewById(R$id.premiumTxt);	

			IFrame item = (IFrame)getItem(position);	
			cardImageView.setImageBitmap(item.getThumb());
			// Uses the active background for the frame equal to getFrameActual of this layout's
			// own manager, and the normal background otherwise.
			if (item.equals(this.framesLayout.effectsManager.getFrameActual()))
			  convertView.setBackgroundDrawable(getContext().getResources().getDrawable(R$drawable.item_list_actived));
			else
			  convertView.setBackgroundDrawable(getContext().getResources().getDrawable(R$drawable.item_list));
			if ((item.isPremium()) && (!Globals.getIsPremium(getContext())))
			  premiumTxt.setVisibility(View.VISIBLE);
			else
			  premiumTxt.setVisibility(View.GONE);  
			((FrameLayout)convertView.findViewById(R$id.border)).setBackgroundColor(Color.parseColor("#AAffffff"));
			return convertView;
		}
	}
}
