package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.welviren.cameraeffects.widgets.FramesLayout;

// SKELETON: to be replaced by the real listener.
public class FramesItemClickListener implements AdapterView.OnItemClickListener {
	final FramesLayout owner;

	public FramesItemClickListener(FramesLayout owner) {
		this.owner = owner;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	}
}
