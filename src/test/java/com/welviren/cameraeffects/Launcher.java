/*
 * Starts MainActivity under Robolectric with native graphics on a simulated phone, draws the
 * laid-out decor view into an ARGB_8888 bitmap and writes it to target/screen.png.
 * MainActivityTest reuses setUpPhone.
 */
package com.welviren.cameraeffects;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Camera;
import android.view.View;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;

/** Starts the app on Robolectric as a phone and saves the screen: mvn -q test -Dtest=Launcher */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

	/** GLES 2.0 (GPUImageView refuses to start without it), a back and a front camera. */
	static void setUpPhone() {
		ConfigurationInfo gl = new ConfigurationInfo();
		// reqGlEsVersion packs the major version in the high 16 bits, so 0x20000 means GLES 2.0.
		gl.reqGlEsVersion = 0x20000;
		Context app = RuntimeEnvironment.getApplication();
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gl);
		// Each camera id equals its facing constant: back is 0 and front is 1. A saved camera of 1
		// therefore selects the front camera.
		for (int facing : new int[] {Camera.CameraInfo.CAMERA_FACING_BACK, Camera.CameraInfo.CAMERA_FACING_FRONT}) {
			Camera.CameraInfo info = new Camera.CameraInfo();
			info.facing = facing;
			ShadowCamera.addCameraInfo(facing, info);
		}
	}

	@Test
	public void start() throws Exception {
		setUpPhone();
		// setupActivity runs the activity through resume and makes it visible, so the decor view
		// has a non-zero size to draw.
		View screen = Robolectric.setupActivity(MainActivity.class).getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// The path is relative to the working directory. The target folder must already exist, and
		// try-with-resources closes the stream even if compress fails.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
