package com.welviren.cameraeffects.widgets;

import com.welviren.cameraeffects.effects.IFrame;

//MANEJO DEL CALLBACK DEL EVENTO ITEMCLICK
public interface FramesLayout$OnFrameListener {
	/**
	 * Receives the frame chosen in the list.
	 */
	void onFrameChanged(IFrame item);
}
