package com.welviren.cameraeffects.widgets;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.welviren.cameraeffects.Globals;
import com.welviren.cameraeffects.R$drawable;
import com.welviren.cameraeffects.R$id;
import com.welviren.cameraeffects.effects.IEffect;

import java.util.List;

public class EffectsLayout$EffectAdapter extends ArrayAdapter {

	final EffectsLayout effectsLayout;
	
	public EffectsLayout$EffectAdapter(EffectsLayout effectsLayout, Context context, int resource, int textViewResourceId, List objects) {
        super(context, resource, textViewResourceId, objects);
        this.effectsLayout = effectsLayout;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new EffectItem is created only when there is no recycled view; a recycled one is
        // reused as is.
        if (convertView == null) {
            convertView = new EffectItem(getContext(), null, true);
        }
        ImageView cardImageView = (ImageView)convertView.findViewById(R$id.imagen);
        convertView.findViewById(R$id.text);
        TextView premiumTxt = (TextView)convertView.findViewById(R$id.premiumTxt);	
        // The cast fails unless every element of the list is an IEffect.
        IEffect effect = (IEffect)getItem(position);	
        cardImageView.setImageBitmap(effect.getThumb());	
        // Every branch sets the background and the badge visibility explicitly, so a recycled view
        // never keeps the state of the row it showed before.
        if (effect.equals(this.effectsLayout.effectsManager.getEfectoActual()))
          convertView.setBackgroundDrawable(getContext().getResources().getDrawable(R$drawable.item_list_actived));
        else
          convertView.setBackgroundDrawable(getContext().getResources().getDrawable(R$drawable.item_list));
        // The premium label is shown only for premium effects while the user is not premium.
        if ((effect.isPremium()) && (!Globals.getIsPremium(getContext())))
          premiumTxt.setVisibility(View.VISIBLE);
        else
          premiumTxt.setVisibility(View.GONE);  
        ((FrameLayout)convertView.findViewById(R$id.border)).setBackgroundColor(Color.parseColor("#AAffffff"));	
        return convertView;
      }
	
}
