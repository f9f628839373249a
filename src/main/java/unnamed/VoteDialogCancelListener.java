package unnamed;

import android.view.View;

import com.welviren.cameraeffects.VoteDialog;

// SKELETON: to be replaced by the real listener.
public class VoteDialogCancelListener implements View.OnClickListener {
	final VoteDialog owner;

	public VoteDialogCancelListener(VoteDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
	}
}
