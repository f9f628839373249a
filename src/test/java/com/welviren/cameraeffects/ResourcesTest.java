/*
 * Checks that every item in the EffectsManager lists resolves its resources: thumbnails, frame
 * bitmaps and display names. It also checks that both kinds of EffectItem layout hold the four
 * views the adapters look up. freshLists builds the static lists by constructing an
 * EffectsManager.
 */
package com.welviren.cameraeffects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.welviren.cameraeffects.effects.IEffect;
import com.welviren.cameraeffects.effects.IFrame;
import com.welviren.cameraeffects.widgets.EffectItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
	Context context = RuntimeEnvironment.getApplication();

	@Before
	public void freshLists() {
		EffectsManager.mEffectsList = null;
		EffectsManager.mFramesList = null;
		new EffectsManager(context);
	}

	@Test
	public void everyEffectAndFrameHasItsArt() {
		for (Object o : EffectsManager.mEffectsList) {
			// toString names the effect in the failure message.
			assertNotNull(o.toString(), ((IEffect) o).getThumb());
		}
		for (Object o : EffectsManager.mFramesList) {
			IFrame frame = (IFrame) o;
			assertNotNull(frame.getName(), frame.getThumb());
			// The "ori" frame has no overlay bitmap, and every other frame must have one.
			if (frame.getName().equals("ori")) {
				assertNull(frame.getNormal());
			} else {
				assertNotNull(frame.getName(), frame.getNormal());
			}
		}
	}

	@Test
	public void displayNamesResolve() {
		assertEquals("Frame 1", ((IFrame) EffectsManager.mFramesList.get(1)).getDisplayName());
		int named = 0;
		for (Object o : EffectsManager.mEffectsList) {
			IEffect effect = (IEffect) o;
			assertFalse(effect.getDisplayName().isEmpty());
			// An idName of 0 means the effect has no string resource. At least one effect must
			// have one.
			if (effect.idName != 0) named++;
		}
		assertTrue(named > 0);
		assertEquals("Invert", ((IEffect) EffectsManager.mEffectsList.get(10)).getDisplayName());
		// an effect with no string resource shows its own name
		assertEquals("lion", ((IEffect) EffectsManager.mEffectsList.get(23)).getDisplayName());
	}

	@Test
	public void itemLayoutsHoldTheAdaptersViews() {
		for (boolean isEffect : new boolean[] {true, false}) {
			// Built with null attributes, once as an effect item and once as a frame item.
			EffectItem item = new EffectItem(context, null, isEffect);
			assertTrue(item.findViewById(R$id.imagen) instanceof ImageView);
			assertTrue(item.findViewById(R$id.premiumTxt) instanceof TextView);
			assertTrue(item.findViewById(R$id.border) instanceof FrameLayout);
			assertTrue(item.findViewById(R$id.text) instanceof TextView);
		}
	}
}
