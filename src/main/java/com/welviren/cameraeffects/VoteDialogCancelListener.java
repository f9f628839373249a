package com.welviren.cameraeffects;

import android.view.View;

/**
 * Closes the dialog without recording a vote; dismiss does not call onCancel.
 */
public class VoteDialogCancelListener implements View.OnClickListener {
	final VoteDialog owner;

	public VoteDialogCancelListener(VoteDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// hasVoted stays false, so the dialog shows again on MainActivity's next fresh start.
		owner.dismiss();
	}
}
