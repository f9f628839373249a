package unnamed;

import android.view.View;

import com.welviren.cameraeffects.PremiumErrorDialog;

// SKELETON: to be replaced by the real listener.
public class PremiumErrorBuyListener implements View.OnClickListener {
	final PremiumErrorDialog owner;

	public PremiumErrorBuyListener(PremiumErrorDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
	}
}
