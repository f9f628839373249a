/*
 * Runs the live camera preview through the current effect, with the current frame drawn over it.
 * onCreate wires the layout, the two pickers and the switch button, then applies EffectsManager's
 * current GPU filter and frame bitmap. onResume opens the camera with the saved id and hands it to
 * the GPUImage view, and onPause releases it, so the camera is held only between those two calls.
 * The camera field is null whenever no camera is open. Effect and frame picks both pass the same
 * premium check before they are stored in EffectsManager and shown.
 */
package com.welviren.cameraeffects;

import android.hardware.Camera;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.welviren.cameraeffects.effects.IEffect;
import com.welviren.cameraeffects.effects.IFrame;
import com.welviren.cameraeffects.widgets.EffectsLayout;
import com.welviren.cameraeffects.widgets.FramesLayout;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

/**
 * Camera preview through the current effect, with the current frame over it, the frames column on
 * the left and the effects column on the right.
 */
public class MainActivity extends FragmentActivity implements EffectsLayout.OnEffectListener,
		FramesLayout.OnFrameListener, View.OnClickListener {

	EffectsManager effectsManager;
	PreferencesHelper preferences;
	GPUImageView surfaceView;
	ImageView imageframe;
	/**
	 * Set only by openCamera and cleared by releaseCamera; onClick ignores the button while it is
	 * null.
	 */
	Camera camera = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R$layout.main_holo);
		effectsManager = new EffectsManager(this);
		preferences = new PreferencesHelper(this);
		surfaceView = (GPUImageView) findViewById(R$id.surfaceView);
		imageframe = (ImageView) findViewById(R$id.imageframe);
		((EffectsLayout) findViewById(R$id.fragmentContainer)).setOnEffectListener(this);
		((FramesLayout) findViewById(R$id.fragmentContainerLeft)).setOnFrameListener(this);
		findViewById(R$id.btnSwitch).setOnClickListener(this);

		// The filter is set here, before onResume opens the camera, so the preview starts with the
		// current effect.
		surfaceView.setFilter(effectsManager.getEfectoActual().getGPUFilter());
		imageframe.setImageBitmap(effectsManager.getFrameActual().getNormal());

		// savedInstanceState is null only on a fresh start, so recreating the activity (for
		// example on rotation) does not ask for a vote again.
		if (savedInstanceState == null && !Globals.hasVoted(this)) {
			new VoteDialog().show(getSupportFragmentManager(), "vote");
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		openCamera();
	}

	@Override
	protected void onPause() {
		// Pairs with openCamera in onResume; without it the next onResume would try to open a
		// camera this activity still holds.
		releaseCamera();
		super.onPause();
	}

	/**
	 * A premium effect while the user is not premium only opens the premium dialog.
	 */
	@Override
	public void onEffectChanged(IEffect item) {
		if (item.isPremium() && !Globals.getIsPremium(this)) {
			new PremiumErrorDialog().show(getSupportFragmentManager(), "premium");
			return;
		}
		effectsManager.setEfectoActual(item);
		surfaceView.setFilter(item.getGPUFilter());
	}

	@Override
	public void onFrameChanged(IFrame item) {
		if (item.isPremium() && !Globals.getIsPremium(this)) {
			new PremiumErrorDialog().show(getSupportFragmentManager(), "premium");
			return;
		}
		effectsManager.setFrameActual(item);
		imageframe.setImageBitmap(item.getNormal());
	}

	// btnSwitch: moves to the next camera and saves its id; with no camera there is none to move to.
	@Override
	public void onClick(View v) {
		if (camera == null) {
			return;
		}
		releaseCamera();
		// With 2 cameras and saved id 1, (1 + 1) % 2 = 0 wraps back to the first camera; with a
		// single camera the id stays 0 and that camera is reopened.
		preferences.setCameraId((preferences.getCameraId() + 1) % Camera.getNumberOfCameras());
		openCamera();
	}

	private void openCamera() {
		// With no camera the toast shows on every onResume and camera stays null, which disables
		// the switch button.
		if (Camera.getNumberOfCameras() == 0) {
			Toast.makeText(this, R$string.this_device_hasn_t_camera, Toast.LENGTH_LONG).show();
			return;
		}
		camera = Camera.open(preferences.getCameraId());
		surfaceView.getGPUImage().setUpCamera(camera);
	}

	private void releaseCamera() {
		if (camera != null) {
			camera.release();
			camera = null;
		}
	}
}
