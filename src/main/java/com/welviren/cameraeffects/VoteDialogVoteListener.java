/*
 * The vote flag is stored before the store page is launched, so it stays set even when no app can
 * open the market link and only the toast appears.
 */
package com.welviren.cameraeffects;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

/**
 * Records the vote, opens the app's store page and closes the dialog.
 */
public class VoteDialogVoteListener implements View.OnClickListener {
	final VoteDialog owner;

	public VoteDialogVoteListener(VoteDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		Context context = owner.getActivity();
		Globals.setHasVoted(context, true);
		try {
			context.startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("market://details?id=" + context.getPackageName())));
		} catch (ActivityNotFoundException e) {
			// Without an app for the market: scheme startActivity throws, and the dialog is still
			// dismissed below.
			Toast.makeText(context, R$string.google_play_not_installed, Toast.LENGTH_SHORT).show();
		}
		owner.dismiss();
	}
}
