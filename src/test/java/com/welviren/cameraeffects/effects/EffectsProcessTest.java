/*
 * Looks up effects by effectName in the EffectsManager list and checks exact ARGB output on tiny
 * images. It also covers BitmapMixer blend modes and opacity, BrightnessContrastEffect clamping,
 * and full runs of MatrixEffect and OldConsoleEffect. reset nulls the static lists before each
 * test.
 */
package com.welviren.cameraeffects.effects;

import static org.junit.Assert.*;

import com.welviren.cameraeffects.EffectsManager;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EffectsProcessTest {

	@Before
	public void reset() {
		EffectsManager.mEffectsList = null;
		EffectsManager.mFramesList = null;
	}

	/**
	 * Each call constructs an EffectsManager. A name missing from the list fails with that name as
	 * the message.
	 */
	private static int[] run(String name, int[] p, int w, int h) {
		for (Object o : new EffectsManager(RuntimeEnvironment.getApplication()).mEffectsList)
			if (name.equals(((IEffect) o).effectName)) return ((IEffect) o).Process(p, w, h);
		throw new AssertionError(name);
	}

	@Test
	public void effectsFromTheManagerProcessPixels() {
		// red (luma 54), grey 128 at half alpha, grey 127, green (luma 182)
		int[] p = {0xFFFF0000, 0x80808080, 0xFF7F7F7F, 0xFF00FF00};
		// bw writes the luma into R, G and B and keeps alpha. xray writes 255 minus the luma, so
		// red gives 255 − 54 = 201 (0xC9) and grey 128 gives 127.
		assertArrayEquals(new int[]{0xFF363636, 0x80808080, 0xFF7F7F7F, 0xFFB6B6B6}, run("bw", p, 4, 1));
		assertArrayEquals(new int[]{0xFFC9C9C9, 0x807F7F7F, 0xFF808080, 0xFF494949}, run("xray", p, 4, 1));
		// Grey 128 turns white and grey 127 black, so the cut lies between them. Alpha is forced
		// to 0xFF.
		assertArrayEquals(new int[]{0xFF000000, 0xFFFFFFFF, 0xFF000000, 0xFFFFFFFF}, run("binarize", p, 4, 1));
		// che keeps alpha: grey 128 becomes red and grey 127 becomes black.
		assertArrayEquals(new int[]{0xFF000000, 0x80FF0000, 0xFF000000, 0xFFFF0000}, run("che", p, 4, 1));
		// Each channel becomes 255 − c with alpha kept, so red becomes 0x00FFFF.
		assertArrayEquals(new int[]{0xFF00FFFF, 0x807F7F7F, 0xFF808080, 0xFFFF00FF}, run("inv", p, 4, 1));
		int[] s = run("schindler", p, 4, 1);
		assertEquals(0xFFFF0000, s[0]);
		assertEquals(0xFEB5B5B5, s[3]);
		// black is lifted halfway to white with a cold tint
		assertEquals(0xFF757B7F, run("casper", new int[]{0xFF000000}, 1, 1)[0]);
		int[] t = run("thermal", new int[]{0xFF000000, 0xFFFFFFFF}, 2, 1);
		assertEquals(0xFF200080, t[0]);
		assertEquals(0xFF800000, t[1]);

		// a step from grey 100 to white: the two columns at the step are edges
		int[] row = {0xFF646464, 0xFF646464, 0xFF646464, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF};
		// Grey 100 becomes 0x66 (102) away from the step, and white stays white.
		assertArrayEquals(new int[]{0xFF666666, 0xFF666666, 0xFF000000, 0xFF000000, 0xFFFFFFFF, 0xFFFFFFFF}, run("comic", row, 6, 1));
		assertArrayEquals(new int[]{0xFFFFFFFF, 0xFFFFFFFF, 0xFF000000, 0xFF000000, 0xFFFFFFFF, 0xFFFFFFFF}, run("boli", row, 6, 1));

		int[] pic = new int[16];
		// Pixel i is grey i × 0x11, so the 16 pixels run from 0 to 255 in steps of 17.
		for (int i = 0; i < 16; i++) pic[i] = 0xFF000000 | i * 0x111111;
		int[] wh = run("warhol", pic, 4, 4);
		int[][] pal = {{0xffff8702, 0xff01ccc8, 0xff921d6c}, {0xff0285ed, 0xffffe500, 0xffdd016f},
				{0xffffff0b, 0xff3ee502, 0xff251f79}, {0xffe70f26, 0xffffffff, 0xff000000}};
		// In a 4-wide image, 0, 2, 8 and 10 are the first indices of the four 2×2 quarters. Pixels
		// i and i + off[q] sample the same source pixel, so they share a band, and each quarter
		// must use its own palette row.
		int[] off = {0, 2, 8, 10};
		for (int i : new int[]{0, 1, 4, 5}) {
			int band = Arrays.asList(0xffff8702, 0xff01ccc8, 0xff921d6c).indexOf(wh[i]);
			assertTrue(band >= 0);
			for (int q = 1; q < 4; q++) assertEquals(pal[q][band], wh[i + off[q]]);
		}

		// left half black, right half white
		int[] ph = new int[114 * 84];
		// Columns 0–56 are black and columns 57–113 are white.
		for (int i = 0; i < ph.length; i++) ph[i] = i % 114 < 57 ? 0xFF000000 : 0xFFFFFFFF;
		int[] op = run("oldphone", ph, 114, 84);
		Set<Integer> colours = new HashSet<>();
		for (int c : op) colours.add(c);
		assertEquals(new HashSet<>(Arrays.asList(0xFF5C4E00, 0xFFB4BE00, 0xFFBECB01)), colours);
	}

	@Test
	public void mixerModesAndOpacity() {
		BitmapMixer m = new BitmapMixer();
		// Full opacity, and the default mode 0.
		m.opacity = 1;
		// normal: the layer's colour with the base's alpha; a transparent layer leaves the base
		assertArrayEquals(new int[]{0x80102030, 0xFF123456},
				m.mix(new int[]{0xFF102030, 0x00FFFFFF}, new int[]{0x80FFFFFF, 0xFF123456}, 2, 1));
		m.mode = 1;
		// Mode 1 multiplies per channel: 200 × 128 / 255 ≈ 100 (0x64), 100 × 255 / 255 = 100, and
		// 50 × 0 = 0.
		assertEquals(0xFF646400, m.mixPixel(new int[]{0xFFC86432}, 0xFF80FF00, 1, 1)[0]);
		m.mode = 3;
		// Mode 3 screens: 255 − 55 × 127 / 255 ≈ 228 (0xE4), green 255, and blue 255 − 205 = 50
		// (0x32).
		assertEquals(0xFFE4FF32, m.mixPixel(new int[]{0xFFC86432}, 0xFF80FF00, 1, 1)[0]);
		// colour: green 95 (luma 67) at luma 128 gives 181, at 255 clamps
		m.mode = 4;
		assertArrayEquals(new int[]{0xFF00B500, 0xFF00FF00}, m.mixPixel(new int[]{0xFF808080, 0xFFFFFFFF}, 0xFF005F00, 2, 1));
		m.mode = 0;
		m.opacity = 0.5f;
		// At half opacity over black, each channel halves: 200 → 100, 100 → 50, 50 → 25.
		assertEquals(0xFF643219, m.mixPixel(new int[]{0xFF000000}, 0xFFC86432, 1, 1)[0]);
	}

	@Test
	public void brightnessContrastFormulaAndClamping() {
		BrightnessContrastEffect bc = new BrightnessContrastEffect(RuntimeEnvironment.getApplication(), null);
		// With default settings, the pixel passes through unchanged, alpha 0x12 included.
		assertEquals(0x12345678, bc.Process(new int[]{0x12345678}, 1, 1)[0]);
		bc.brightness = 0.2f;
		bc.contrast = 0.5f;
		// 255 -> 369.5 clamps to 255, 100 -> -42 + 179 = 137, 0 -> -13 clamps to 0
		assertEquals(0x40FF8900, bc.Process(new int[]{0x40FF6400}, 1, 1)[0]);
	}

	@Test
	public void matrixAndOldConsoleEndToEnd() {
		// Nine pixels of grey 128 all end up as the same colour.
		int[] grey = new int[9];
		Arrays.fill(grey, 0xFF808080);
		// grey 128: brightness/contrast 102, colour mix (31, 131, 31), screen with blue (32, 131, 53)
		for (int c : new MatrixEffect(RuntimeEnvironment.getApplication(), null).Process(grey, 3, 3))
			assertEquals(0xFF208335, c);

		// height 160: the scanline sine has period 4 rows, full on even rows and zero on odd ones
		int[] pic = new int[4 * 160];
		// Even rows are darkened to 80 %: 100 → 80, 80 → 64, 60 → 48. Odd rows keep the input.
		// With width 4, i / 4 is the row index.
		Arrays.fill(pic, 0xFF64503C);
		int[] out = new OldConsoleEffect(RuntimeEnvironment.getApplication(), null).Process(pic, 4, 160);
		for (int i = 0; i < out.length; i++)
			assertEquals("pixel " + i, (i / 4) % 2 == 0 ? 0xFF504030 : 0xFF64503C, out[i]);
	}
}
