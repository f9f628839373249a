/*
 * Robolectric tests of EffectsManager. They check how it restores saved effect and frame positions
 * from default SharedPreferences, how prev and next wrap around, and that setting an item not in
 * the lists leaves the position alone. Before each test, setUp nulls the static lists and the
 * PreferencesHelper fields effectId and frameId by reflection, so no state carries over from an
 * earlier test.
 */
package com.welviren.cameraeffects;

import static org.junit.Assert.*;

import android.content.Context;
import android.preference.PreferenceManager;
import com.welviren.cameraeffects.effects.IFrame;
import com.welviren.cameraeffects.effects.NormalEffect;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EffectsManagerTest {

	Context app = RuntimeEnvironment.getApplication();

	@Before
	public void setUp() throws Exception {
		EffectsManager.mEffectsList = null;
		EffectsManager.mFramesList = null;
		MainActivityTest.clear(PreferencesHelper.class, "effectId");
		MainActivityTest.clear(PreferencesHelper.class, "frameId");
	}

	@Test
	public void savedIdsOutsideTheListsFallBackToFirst() {
		// Position 99 lies past the end of the effects list and −3 is negative. Both must fall
		// back to position 0, which is the NormalEffect and the frame named "ori".
		PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("EFFECT", 99).putInt("FRAME", -3).commit();
		EffectsManager m = new EffectsManager(app);
		assertEquals(0, EffectsManager.posEffectActual);
		assertEquals(0, EffectsManager.posFrameActual);
		assertTrue(m.getEfectoActual() instanceof NormalEffect);
		assertEquals("ori", m.getFrameActual().getName());
	}

	@Test
	public void stepsWrapAtBothEndsAndSaveThePosition() {
		EffectsManager m = new EffectsManager(app);
		// Raw List types, because the tests only need identity checks on the elements.
		List effects = EffectsManager.mEffectsList, frames = EffectsManager.mFramesList;
		int lastEffect = effects.size() - 1, lastFrame = frames.size() - 1;

		// From position 0, prev wraps to the last index and the following next wraps back to 0.
		// Each step writes the new position under "EFFECT". saved() returns −1 if the key was
		// never written.
		assertSame(effects.get(lastEffect), m.prevEffect());
		assertEquals(lastEffect, MainActivityTest.saved("EFFECT"));
		assertSame(effects.get(0), m.nextEffect());
		assertEquals(0, MainActivityTest.saved("EFFECT"));
		assertSame(effects.get(1), m.nextEffect());
		assertEquals(1, MainActivityTest.saved("EFFECT"));

		assertSame(frames.get(lastFrame), m.prevFrame());
		assertEquals(lastFrame, MainActivityTest.saved("FRAME"));
		assertSame(frames.get(0), m.nextFrame());
		assertEquals(0, MainActivityTest.saved("FRAME"));
		assertSame(frames.get(1), m.nextFrame());
		assertEquals(1, MainActivityTest.saved("FRAME"));
		// Stepping the frames leaves the effect position at 1.
		assertSame(effects.get(1), m.getEfectoActual());
	}

	@Test
	public void settingAnItemNotFromTheListKeepsThePosition() {
		EffectsManager m = new EffectsManager(app);
		Object effect = m.getEfectoActual(), frame = m.getFrameActual();
		// The flag is reset first, so the final assertion proves that the setters themselves set
		// it.
		EffectsManager.hayCambiosNoGuardadosQ = false;
		// These are new instances that look like the first list entries but are not the same
		// objects. So the position stays 0, the listed items remain current, and "EFFECT" is never
		// written.
		m.setEfectoActual(new NormalEffect(app, "normal"));
		m.setFrameActual(new IFrame(app, R$string.frame01, "ori"));
		assertEquals(0, EffectsManager.posEffectActual);
		assertEquals(0, EffectsManager.posFrameActual);
		assertSame(effect, m.getEfectoActual());
		assertSame(frame, m.getFrameActual());
		assertEquals(-1, MainActivityTest.saved("EFFECT"));
		assertTrue(EffectsManager.hayCambiosNoGuardadosQ);
	}
}
