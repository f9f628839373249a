package com.welviren.cameraeffects;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import billing.InAppBilling;

/**
 * Closes the dialog and asks the billing for premium; only a paid answer unlocks it.
 */
public class PremiumErrorBuyListener implements View.OnClickListener {
	final PremiumErrorDialog owner;

	public PremiumErrorBuyListener(PremiumErrorDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// Read before dismiss, and used for both the premium flag and the toasts.
		Context context = owner.getActivity();
		owner.dismiss();
		// Any false answer, whatever its cause, leaves premium unset.
		if (InAppBilling.purchasePremium()) {
			Globals.setIsPremium(context, true);
			Toast.makeText(context, R$string.congratulations_you_are_premium, Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(context, R$string.buy_canceled, Toast.LENGTH_SHORT).show();
		}
	}
}
