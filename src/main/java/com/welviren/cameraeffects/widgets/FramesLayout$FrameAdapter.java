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
import com.welviren.cameraeffects.effects.IFrame;

import java.util.List;

public class FramesLayout$FrameAdapter extends ArrayAdapter {

	final FramesLayout framesLayout;

	public FramesLayout$FrameAdapter(FramesLayout framesLayout, Context context, int resource, int textViewResourceId, List objects) {
        super(context, resource, textViewResourceId, objects);
        this.framesLayout = framesLayout;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Passing false inflates the frame variant of the item layout.
            convertView = new EffectItem(getContext(), null, false);
        }   
        ImageView cardImageView = (ImageView)convertView.findViewById(R$id.imagen);
        convertView.findViewById(R$id.text);
        TextView premiumTxt = (TextView)convertView.findViewById(R$id.premiumTxt);	
    
        // The cast fails unless every element of the list is an IFrame.
        IFrame item = (IFrame)getItem(position);	
        cardImageView.setImageBitmap(item.getThumb());
        // Both branches set the background explicitly, so a recycled view never keeps the
        // highlight from its previous row.
        if (item.equals(this.framesLayout.effectsManager.getFrameActual()))
          convertView.setBackgroundDrawable(getContext().getResources().getDrawable(R$drawable.item_list_actived));
        else
          convertView.setBackgroundDrawable(getContext().getResources().getDrawable(R$drawable.item_list));
        // The badge is shown only for premium frames while the user is not premium.
        if ((item.isPremium()) && (!Globals.getIsPremium(getContext())))
          premiumTxt.setVisibility(View.VISIBLE);
        else
          premiumTxt.setVisibility(View.GONE);  
        ((FrameLayout)convertView.findViewById(R$id.border)).setBackgroundColor(Color.parseColor("#AAffffff"));
        return convertView;
      }	
}
