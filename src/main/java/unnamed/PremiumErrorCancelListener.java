package unnamed;

import android.view.View;

import com.welviren.cameraeffects.PremiumErrorDialog;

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
