/*
 * End-to-end Robolectric tests of MainActivity. They cover restoring saved choices at start,
 * tapping the effect and frame lists, the premium dialog with paid and unpaid billing, the vote
 * dialog, and camera switching. setUp clears static lists and the cached PreferencesHelper and
 * Globals fields, sets billing to unpaid and fakes the phone. Each UI helper then idles the main
 * looper, so posted work and dialog fragments settle before the test asserts. SharedPreferences
 * are not cleared, which lets a restart within one test read back what was saved.
 */
package com.welviren.cameraeffects;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DataSetObserver;
import android.hardware.Camera;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.app.DialogFragment;
import android.widget.ListView;
import billing.InAppBilling;
import com.welviren.cameraeffects.effects.IFrame;
import com.welviren.cameraeffects.gpueffects.GPUImageThermalFilter;
import com.welviren.cameraeffects.widgets.EffectsLayout;
import com.welviren.cameraeffects.widgets.FramesLayout;
import java.lang.reflect.Field;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * List positions used by the tests. Tapping POSTER (effect 3) or AIRMAIL (frame 11) opens the
	 * premium dialog while unpaid; THERMAL (effect 8) and FRAME_01 (frame 1) do not.
	 */
	static final int THERMAL = 8, POSTER = 3, FRAME_01 = 1, AIRMAIL = 11;

	@Before
	public void setUp() throws Exception {
		EffectsManager.mEffectsList = null;
		EffectsManager.mFramesList = null;
		for (String name : new String[] {"effectId", "frameId", "cameraId"}) {
			clear(PreferencesHelper.class, name);
		}
		clear(Globals.class, "premium");
		clear(Globals.class, "voted");
		InAppBilling.setPaid(false);
		Launcher.setUpPhone();
	}

	/**
	 * Writes null into a static field by reflection, so it only works on static fields of
	 * reference type.
	 */
	static void clear(Class<?> c, String name) throws Exception {
		Field f = c.getDeclaredField(name);
		f.setAccessible(true);
		f.set(null, null);
	}

	static MainActivity start() {
		// setup() drives the activity through resume. The idle then runs posted tasks, such as
		// showing the vote dialog.
		MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
		idle();
		return a;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void tap(MainActivity a, int listId, int position) {
		((ListView) a.findViewById(listId).findViewById(R$id.listview)).performItemClick(null, position, position);
		idle();
	}

	static DialogFragment dialog(MainActivity a, String tag) {
		return (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag);
	}

	static void click(DialogFragment d, int buttonId) {
		d.getDialog().findViewById(buttonId).performClick();
		idle();
	}

	/**
	 * Returns −1 when the key was never saved.
	 */
	static int saved(String key) {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getInt(key, -1);
	}

	@Test
	public void startShowsListsCurrentEffectAndSavedCamera() {
		// Saved choices written before start: effect 8, frame 1 and camera id 1.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putInt("EFFECT", THERMAL).putInt("FRAME", FRAME_01).putInt("CAMERA", 1).commit();
		MainActivity a = start();
		ListView effects = (ListView) a.findViewById(R$id.fragmentContainer).findViewById(R$id.listview);
		ListView frames = (ListView) a.findViewById(R$id.fragmentContainerLeft).findViewById(R$id.listview);
		// The lists hold 26 effects and 35 frames.
		assertEquals(26, effects.getAdapter().getCount());
		assertEquals(35, frames.getAdapter().getCount());
		assertSame(EffectsManager.mEffectsList.get(0), effects.getAdapter().getItem(0));
		assertTrue(effects.getChildCount() > 0 && frames.getChildCount() > 0);
		assertTrue(a.surfaceView.getFilter() instanceof GPUImageThermalFilter);
		assertNotNull(a.imageframe.getDrawable());
		// The camera opened comes from the saved "CAMERA" value, not the default back camera.
		assertEquals(1, ShadowCamera.getLastOpenedCameraId());
		assertNotNull(a.camera);
	}

	@Test
	public void choosingSetsSavesShowsAndPremiumStaysLockedUntilPaid() throws Exception {
		ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity a = c.get();
		idle();
		List effects = EffectsManager.mEffectsList;
		IFrame frame = (IFrame) EffectsManager.mFramesList.get(FRAME_01);
		// A one-element array, so the anonymous observer can increment a count captured from the
		// enclosing method.
		int[] redraws = {0};
		DataSetObserver redraw = new DataSetObserver() {
			@Override
			public void onChanged() {
				redraws[0]++;
			}
		};
		a.<EffectsLayout>findViewById(R$id.fragmentContainer).adapter.registerDataSetObserver(redraw);
		a.<FramesLayout>findViewById(R$id.fragmentContainerLeft).adapter.registerDataSetObserver(redraw);
		tap(a, R$id.fragmentContainer, THERMAL);
		tap(a, R$id.fragmentContainerLeft, FRAME_01);
		// One redraw per tap, from the notifyDataSetChanged call in the two click listeners.
		assertEquals(2, redraws[0]);
		assertSame(effects.get(THERMAL), a.effectsManager.getEfectoActual());
		assertTrue(a.surfaceView.getFilter() instanceof GPUImageThermalFilter);
		// The frame overlay shows the very bitmap the chosen IFrame returns from getNormal.
		assertSame(frame.getNormal(), ((android.graphics.drawable.BitmapDrawable) a.imageframe.getDrawable()).getBitmap());
		assertEquals(THERMAL, saved("EFFECT"));
		assertEquals(FRAME_01, saved("FRAME"));

		// Premium while unpaid: dialog, old choice kept; Buy answers not paid.
		tap(a, R$id.fragmentContainer, POSTER);
		// Cancel only dismisses the dialog; the earlier thermal effect stays current.
		click(dialog(a, "premium"), R$id.btnCancel);
		assertNull(dialog(a, "premium"));
		tap(a, R$id.fragmentContainerLeft, AIRMAIL);
		assertSame(effects.get(THERMAL), a.effectsManager.getEfectoActual());
		assertSame(frame, a.effectsManager.getFrameActual());
		// With billing unpaid, Buy closes the dialog, shows the buy_canceled toast and leaves
		// premium off. The next tap on a premium item opens the dialog again.
		click(dialog(a, "premium"), R$id.btnBuy);
		assertNull(dialog(a, "premium"));
		assertEquals(a.getString(R$string.buy_canceled), ShadowToast.getTextOfLatestToast());
		assertFalse(Globals.getIsPremium(a));
		tap(a, R$id.fragmentContainer, POSTER);
		assertNotNull(dialog(a, "premium"));

		// A paid purchase unlocks premium.
		InAppBilling.setPaid(true);
		// Buy is pressed on the dialog still open from the tap just above, now with billing set to
		// paid.
		click(dialog(a, "premium"), R$id.btnBuy);
		assertEquals(a.getString(R$string.congratulations_you_are_premium), ShadowToast.getTextOfLatestToast());
		assertTrue(Globals.getIsPremium(a));
		tap(a, R$id.fragmentContainer, POSTER);
		assertSame(effects.get(POSTER), a.effectsManager.getEfectoActual());

		// Restart: a fresh process restores the saved choice.
		c.pause().stop().destroy();
		// setUp clears the statics as a new process would, but keeps SharedPreferences. So start()
		// must restore POSTER and FRAME_01 from what was saved.
		setUp();
		a = start();
		assertSame(EffectsManager.mEffectsList.get(POSTER), a.effectsManager.getEfectoActual());
		assertSame(EffectsManager.mFramesList.get(FRAME_01), a.effectsManager.getFrameActual());
	}

	@Test
	public void voteOfferedUntilVotedOrCanceledOutside() {
		MainActivity a = start();
		// Vote marks the user as voted and opens the store page with ACTION_VIEW. A later start
		// offers no vote dialog.
		click(dialog(a, "vote"), R$id.btnVote);
		assertNull(dialog(a, "vote"));
		assertTrue(Globals.hasVoted(a));
		Intent store = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.welviren.cameraeffects", store.getDataString());
		assertNull(dialog(start(), "vote"));

		Globals.setHasVoted(a, false);
		a = start();
		// The Cancel button does not count as a vote, so the next start offers the dialog again.
		click(dialog(a, "vote"), R$id.btnCancel);
		assertNull(dialog(a, "vote"));
		assertFalse(Globals.hasVoted(a));

		a = start();
		// Cancelling the dialog itself, rather than pressing its button, counts as voted.
		dialog(a, "vote").getDialog().cancel();
		idle();
		assertTrue(Globals.hasVoted(a));

		// No store app: a message instead of the page.
		Globals.setHasVoted(a, false);
		a = start();
		// With activity checking on, starting an intent that nothing resolves throws, and the app
		// shows the google_play_not_installed toast instead.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		click(dialog(a, "vote"), R$id.btnVote);
		assertEquals(a.getString(R$string.google_play_not_installed), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void switchMovesToNextCameraAndNoCameraShowsMessage() {
		ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity a = c.get();
		// With no saved camera, the back camera (id 0) opens first.
		Camera back = a.camera;
		a.findViewById(R$id.btnSwitch).performClick();
		// Switching releases the old camera, opens id 1 and saves it under "CAMERA". A second
		// switch wraps back to id 0.
		assertTrue(shadowOf(back).isReleased());
		assertEquals(1, ShadowCamera.getLastOpenedCameraId());
		assertEquals(1, saved("CAMERA"));
		a.findViewById(R$id.btnSwitch).performClick();
		assertEquals(0, ShadowCamera.getLastOpenedCameraId());
		Camera front = a.camera;
		// Pausing the activity releases the open camera.
		c.pause();
		assertTrue(shadowOf(front).isReleased());

		// With no cameras at all, start shows a toast and leaves camera null, and switching keeps
		// it null.
		ShadowCamera.clearCameraInfo();
		a = start();
		assertEquals(a.getString(R$string.this_device_hasn_t_camera), ShadowToast.getTextOfLatestToast());
		assertNull(a.camera);
		a.findViewById(R$id.btnSwitch).performClick();
		assertNull(a.camera);
	}
}
