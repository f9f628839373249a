/*
 * Shows the premium-purchase dialog as an untitled, transparent, undimmed window with a custom
 * animation, inflated from premium_dialog. The cancel and buy buttons pass this fragment to
 * PremiumErrorCancelListener and PremiumErrorBuyListener. Touching outside the dialog cancels it.
 */
package com.welviren.cameraeffects;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

public class PremiumErrorDialog extends DialogFragment {


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		  
		// getDialog() already exists here when the fragment is shown as a dialog.
		// requestWindowFeature must run before any content is set, so it comes first.
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		getDialog().getWindow().setBackgroundDrawableResource(
		android.R.color.transparent);
		WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();    
		lp.windowAnimations = R$style.PauseDialogAnimation;   
		getDialog().getWindow().setAttributes(lp); 
		getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);


		View v = inflater.inflate(R$layout.premium_dialog, container);
		Button btnCancel = (Button) v.findViewById(R$id.btnCancel);
		Button btnGetPremium = (Button) v.findViewById(R$id.btnBuy);
		btnCancel.setOnClickListener(new PremiumErrorCancelListener(this));

		btnGetPremium.setOnClickListener(new PremiumErrorBuyListener(this));
		return v;
	}


	 @Override
	 public void onActivityCreated(Bundle savedInstanceState) {
	     if (getDialog() != null) {
	         getDialog().setCanceledOnTouchOutside(true);
	     }
	     super.onActivityCreated(savedInstanceState);
	 }


}
