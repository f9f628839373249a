package com.welviren.cameraeffects.gpueffects;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.welviren.cameraeffects.EffectsManager;
import com.welviren.cameraeffects.effects.IEffect;
import com.welviren.cameraeffects.effects.LomoEffect;
import com.welviren.cameraeffects.effects.LookupEffect;
import com.welviren.cameraeffects.effects.VintageEffect;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GPUShadersTest {
	// Both shaders of every effect's filter (each filter of a group) compile as GLSL ES 1.00.
	@Test
	public void everyEffectsShadersCompile() throws Exception {
		Context c = RuntimeEnvironment.getApplication();
		List<IEffect> effects = new ArrayList<IEffect>(new EffectsManager(c).mEffectsList);
		effects.add(new VintageEffect(c, "vintage"));
		effects.add(new LomoEffect(c, "lomo"));
		effects.add(new LookupEffect(c, "lookup"));
		File dir = Files.createTempDirectory("shaders").toFile();
		dir.deleteOnExit();
		for (IEffect effect : effects) {
			GPUImageFilter filter = effect.getGPUFilter();
			if (filter == null)
				continue;
			List<GPUImageFilter> filters = filter instanceof GPUImageFilterGroup
					? ((GPUImageFilterGroup) filter).getFilters() : List.of(filter);
			for (GPUImageFilter f : filters) {
				String name = effect.getClass().getSimpleName() + "/" + f.getClass().getSimpleName();
				compile(name, new File(dir, "x.vert"), f, "mVertexShader");
				compile(name, new File(dir, "x.frag"), f, "mFragmentShader");
			}
		}
	}

	private static void compile(String name, File file, GPUImageFilter filter, String field)
			throws Exception {
		Field shader = GPUImageFilter.class.getDeclaredField(field);
		shader.setAccessible(true);
		file.deleteOnExit();
		Files.writeString(file.toPath(), "#version 100\n" + shader.get(filter));
		Process p = new ProcessBuilder("glslangValidator", file.getPath()).redirectErrorStream(true)
				.start();
		String out = new String(p.getInputStream().readAllBytes());
		assertEquals(name + " " + field + ":\n" + out, 0, p.waitFor());
	}
}
