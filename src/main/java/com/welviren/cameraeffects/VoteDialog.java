/*
 * Asks the user to vote for the app in an untitled, transparent, undimmed dialog inflated from
 * vote_dialog. The vote and cancel buttons pass this fragment to their listener classes. The back
 * key is swallowed, while a touch outside cancels the dialog. Any cancel records the user as
 * having voted through Globals.setHasVoted, so that path persists the same flag a vote would.
 */
package com.welviren.cameraeffects;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

public class VoteDialog extends DialogFragment {


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		  
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		getDialog().getWindow().setBackgroundDrawableResource(
		android.R.color.transparent);
		WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();    
		lp.windowAnimations = R$style.PauseDialogAnimation;   
		getDialog().getWindow().setAttributes(lp); 
		getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		// onActivityCreated makes the dialog cancelable again for touch-outside cancel, which calls
		// onCancel, so the key listener is what blocks back-button dismissal.
		getDialog().setCancelable(false);
		getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				// Returns true for both the down and up events of the back key, which consumes
				// them; every other key returns false and gets default handling.
				return keyCode == KeyEvent.KEYCODE_BACK;
			}
		});


		View v = inflater.inflate(R$layout.vote_dialog, container);
		Button btnVote = (Button) v.findViewById(R$id.btnVote);
		Button btnCancel = (Button) v.findViewById(R$id.btnCancel);
		btnVote.setOnClickListener(new VoteDialogVoteListener(this));

		btnCancel.setOnClickListener(new VoteDialogCancelListener(this));
		return v;
	}



	 @Override
	 public void onCancel(DialogInterface dialog) {
		 // Records the flag before the base cancel handling runs. getActivity() must be non-null
		 // here for the preference write.
		 Globals.setHasVoted(getActivity(), true);
	     super.onCancel(dialog);
	 }

	 @Override
	 public void onActivityCreated(Bundle savedInstanceState) {
	     if (getDialog() != null) {
	         getDialog().setCanceledOnTouchOutside(true);
	     }
	     super.onActivityCreated(savedInstanceState);
	 }
}
