package unnamed;

import android.view.View;

import com.welviren.cameraeffects.VoteDialog;

// SKELETON: to be replaced by the real listener.
public class VoteDialogVoteListener implements View.OnClickListener {
	final VoteDialog owner;

	public VoteDialogVoteListener(VoteDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
	}
}
