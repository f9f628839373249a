package com.welviren.cameraeffects;

import static org.junit.Assert.*;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
	@Test
	public void starts() {
		ConfigurationInfo ci = new ConfigurationInfo();
		ci.reqGlEsVersion = 0x20000;
		Shadows.shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(ci);
		MainActivity a = Robolectric.setupActivity(MainActivity.class);
		assertNotNull(a.findViewById(R$id.surfaceView));
		assertEquals("Frame 1", a.getString(R$string.frame01));
		assertNotNull(new EffectsManager(a).getEfectoActual().getThumb());
	}
}
