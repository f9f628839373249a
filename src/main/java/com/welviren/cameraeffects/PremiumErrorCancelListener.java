/*
 * Cancel button of PremiumErrorDialog: closes the dialog and leaves the premium state and the
 * current selection as they were.
 */
package com.welviren.cameraeffects;

import android.view.View;

public class PremiumErrorCancelListener implements View.OnClickListener {
	final PremiumErrorDialog owner;

	public PremiumErrorCancelListener(PremiumErrorDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.dismiss();
	}
}
