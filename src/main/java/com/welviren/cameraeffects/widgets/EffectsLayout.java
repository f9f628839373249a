/*
 * Side panel listing the available effects. The constructor inflates widget_effects into itself,
 * creates its own EffectsManager and binds an EffectAdapter over the shared
 * EffectsManager.mEffectsList to the inner ListView. Row clicks go to an EffectsItemClickListener
 * that is given this layout. Each row shows the effect's thumbnail, uses the active background
 * when the effect equals the manager's current effect, and shows the premium label when the effect
 * is premium and the user is not.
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
import com.welviren.cameraeffects.effects.IEffect;

import java.util.List;

public class EffectsLayout extends FrameLayout {

	public EffectAdapter adapter;
	
	ListView listView;
	
	String[] colors = {"#CC33B5E5","#CCAA66CC","#CC99CC00","#CCffbb33","#CCff4444"};
	
	private OnEffectListener onEffectListener = null;
		
	public EffectsManager effectsManager;
	
	public EffectsLayout(Context context, AttributeSet attr) {
		super(context, attr);
		LayoutInflater inflater = LayoutInflater.from(context);
		ViewGroup rootView = (ViewGroup)inflater.inflate(R$layout.widget_effects, this);
		
		effectsManager = new EffectsManager(getContext());
		// The layout id goes to ArrayAdapter, but the rows come from getView below, which builds
		// EffectItem views itself.
		adapter = new EffectAdapter(this, getContext(), R$layout.effect_item, 0, EffectsManager.mEffectsList);
		
		listView = (ListView)rootView.findViewById(R$id.listview);
		listView.setDivider(null);
		listView.setDividerHeight(0);
		// Single choice lets the ListView call setChecked on the rows, which works because
		// EffectItem is Checkable.
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		listView.setOnItemClickListener(new EffectsItemClickListener(this));
		listView.setAdapter(adapter);
	}
	
	/**
	 * Static accessor for the private listener; it returns null until setOnEffectListener has been
	 * called.
	 */
	public static OnEffectListener getOnEffectListener(EffectsLayout e){
		return e.onEffectListener;
	}
	public void setOnEffectListener(OnEffectListener onEffectListener){
		this.onEffectListener = onEffectListener;
	}

	//MANEJO DEL CALLBACK DEL EVENTO ITEMCLICK
	public interface OnEffectListener {
		void onEffectChanged(IEffect item);
	}

	public static class EffectAdapter extends ArrayAdapter {

		final EffectsLayout effectsLayout;

		public EffectAdapter(EffectsLayout effectsLayout, Context context, int resource, int textViewResourceId, List objects) {
			super(context, resource, textViewResourceId, objects);
			this.effectsLayout = effectsLayout;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Recycled rows keep the previous position's background and label visibility, so both
			// are set explicitly below on every call.
			if (convertView == null) {
				convertView = new EffectItem(getContext(), null, true);
			}
			ImageView cardImageView = (ImageView)convertView.findViewById(R$id.imagen);
			convertView.findViewById(R$id.text);
			TextView premiumTxt = (TextView)convertView.findViewById(R$id.premiumTxt);	
			IEffect effect = (IEffect)getItem(position);	
			cardImageView.setImageBitmap(effect.getThumb());	
			// Compared against this layout's own EffectsManager, so the highlight follows whatever
			// getEfectoActual reports there.
			if (effect.equals(this.effectsLayout.effectsManager.getEfectoActual()))
			  convertView.setBackgroundDrawable(getContext().getResources().getDrawable(R$drawable.item_list_actived));
			else
			  convertView.setBackgroundDrawable(getContext().getResources().getDrawable(R$drawable.item_list));
			// The label shows only when both conditions hold, such as a premium effect for a
			// non-premium user; otherwise it is GONE and takes no space.
			if ((effect.isPremium()) && (!Globals.getIsPremium(getContext())))
			  premiumTxt.setVisibility(View.VISIBLE);
			else
			  premiumTxt.setVisibility(View.GONE);  
			((FrameLayout)convertView.findViewById(R$id.border)).setBackgroundColor(Color.parseColor("#AAffffff"));	
			return convertView;
		}
	}
}
