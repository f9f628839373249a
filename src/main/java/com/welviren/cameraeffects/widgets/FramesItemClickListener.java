package com.welviren.cameraeffects.widgets;

import android.view.View;
import android.widget.AdapterView;

import com.welviren.cameraeffects.effects.IFrame;

/**
 * Hands the tapped frame to the layout's listener, then redraws the list so the highlight follows
 * the current frame.
 */
public class FramesItemClickListener implements AdapterView.OnItemClickListener {
	final FramesLayout owner;

	public FramesItemClickListener(FramesLayout owner) {
		this.owner = owner;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The listener may be null. The redraw below still runs, so the highlight moves even when
		// nobody listens.
		FramesLayout.OnFrameListener listener = FramesLayout.getOnFrameListener(owner);
		if (listener != null) {
			// Every adapter item must be an IFrame, or this cast throws.
			listener.onFrameChanged((IFrame) parent.getItemAtPosition(position));
		}
		owner.adapter.notifyDataSetChanged();
	}
}
