package com.welviren.cameraeffects.effects;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** Channels of 128 or more must stay within their own byte. */
public class ChannelRangeTest {

	private static int[] flat(int color, int count) {
		int[] pixels = new int[count];
		Arrays.fill(pixels, color);
		return pixels;
	}

	@Test
	public void resizeKeepsColoursAndInterpolates() {
		// Channels 0x40, 0x80 and 0xC0 test values on both sides of the byte's high bit. A flat
		// 4×4 image resized to 2×2 must stay flat in both interpolation modes.
		for (int color : new int[] {0xFF404040, 0xFF808080, 0xFF2040C0}) {
			assertArrayEquals(flat(color, 4), ResizeUtil.Resize(flat(color, 16), 4, 4, 2, 2, ResizeUtil.INTERPOLATION_BILINEAR));
			assertArrayEquals(flat(color, 4), ResizeUtil.Resize(flat(color, 16), 4, 4, 2, 2, ResizeUtil.INTERPOLATION_NEARESTNEIGHTBOR));
		}
		// 3 columns to 2: the second sample falls half way between black and white.
		int[] row = {0xFF000000, 0xFF000000, 0xFFFFFFFF};
		int[] out = ResizeUtil.Resize(row, 3, 1, 2, 1, ResizeUtil.INTERPOLATION_BILINEAR);
		assertEquals(0xFF000000, out[0]);
		// Halfway between 0 and 255 is 127.5, and the expected value here is 0x80, which is 128.
		assertEquals(0xFF808080, out[1]);
	}

	@Test
	public void oldConsoleKeepsTheHue() {
		int width = 10, height = 160;
		// Null constructor arguments are enough for Process. The height of 160 gives scanlines.
		int[] out = new OldConsoleEffect(null, null).Process(flat(0xFF2040C0, width * height), width, height);
		int brightest = 0, darkest = 255;
		for (int pixel : out) {
			int r = (pixel >> 16) & 0xff, g = (pixel >> 8) & 0xff, b = pixel & 0xff;
			// Blue > green > red must hold for every pixel, red must stay low, and blue must never
			// rise above its input value of 0xC0.
			assertTrue(Integer.toHexString(pixel), b > g && g > r && r < 0x30 && b <= 0xC0);
			brightest = Math.max(brightest, b);
			darkest = Math.min(darkest, b);
		}
		assertEquals(0xC0, brightest);
		assertTrue("scanlines darken", darkest < 0xB0);
	}
}
