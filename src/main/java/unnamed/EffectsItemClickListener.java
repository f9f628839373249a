package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.welviren.cameraeffects.widgets.EffectsLayout;

// SKELETON: to be replaced by the real listener.
public class EffectsItemClickListener implements AdapterView.OnItemClickListener {
	final EffectsLayout owner;

	public EffectsItemClickListener(EffectsLayout owner) {
		this.owner = owner;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	}
}
