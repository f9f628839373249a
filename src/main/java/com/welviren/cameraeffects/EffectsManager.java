/*
 * Builds the catalogue of photo effects and picture frames and tracks which of each is active. The
 * constructor creates a PreferencesHelper and calls initEffectsManager. That method fills both
 * lists into static fields, restores the saved positions, and falls back to index 0 when a stored
 * index is out of range. The lists, positions, current items and unsaved-changes flag are all
 * static, so every EffectsManager instance shares them and later instances skip the rebuild. The
 * next, prev and set methods move the selection, save the new index through PreferencesHelper and
 * set hayCambiosNoGuardadosQ; they rely on initEffectsManager having filled the lists.
 */
package com.welviren.cameraeffects;

import android.content.Context;
import android.os.Handler;

import com.welviren.cameraeffects.effects.BinarizeEffect;
import com.welviren.cameraeffects.effects.BlackAndWhiteEffect;
import com.welviren.cameraeffects.effects.BoliEffect;
import com.welviren.cameraeffects.effects.CartoonEffect;
import com.welviren.cameraeffects.effects.CasperEffect;
import com.welviren.cameraeffects.effects.CheEffect;
import com.welviren.cameraeffects.effects.ComicEffect;
import com.welviren.cameraeffects.effects.E3DEffect;
import com.welviren.cameraeffects.effects.GlassSphereEffect;
import com.welviren.cameraeffects.effects.IEffect;
import com.welviren.cameraeffects.effects.IFrame;
import com.welviren.cameraeffects.effects.InvertEffect;
import com.welviren.cameraeffects.effects.LimaEffect;
import com.welviren.cameraeffects.effects.LionEffect;
import com.welviren.cameraeffects.effects.NeonEffect;
import com.welviren.cameraeffects.effects.NormalEffect;
import com.welviren.cameraeffects.effects.OldPhoneEffect;
import com.welviren.cameraeffects.effects.PixellateEffect;
import com.welviren.cameraeffects.effects.PosterEffect;
import com.welviren.cameraeffects.effects.PosterizeEffect;
import com.welviren.cameraeffects.effects.RayosXEffect;
import com.welviren.cameraeffects.effects.SchindlerEffect;
import com.welviren.cameraeffects.effects.ThermalEffect;
import com.welviren.cameraeffects.effects.VintageFucsiaTurquesaEffect;
import com.welviren.cameraeffects.effects.VintageRedEffect;
import com.welviren.cameraeffects.effects.WarholEffect;
import com.welviren.cameraeffects.effects.WarholRedEffect;

import java.util.ArrayList;
import java.util.List;

public class EffectsManager {

	// Handler al que se avisa cuando los efectos estan cargados.
	Handler handler = null;

	/**
	 * Passed to every effect and frame constructor and to PreferencesHelper.
	 */
	Context context;
	// Preferencias
	PreferencesHelper preferences;

	// Lista de efectos al completo.
	static public List mEffectsList = null;

	/**
	 * The message code sent to handler once both lists exist.
	 */
	public static final int EFFECTS_LOADED = 1;
	// Efecto activo 0..n
	static public int posEffectActual;

	// Lista de marcos al completo.
	static public List mFramesList = null;
	// Marco activo 0..n
	static public int posFrameActual;
	// Boolean que se pone a true cuando hay cambios de efecto o marco sin guardar.
	public static boolean hayCambiosNoGuardadosQ;

	/**
	 * Returns 0 instead of throwing when the static list has not been built yet.
	 */
	public int getSizeEffects() {
		if (mEffectsList == null) {
			return 0;
		} else {
			return mEffectsList.size();
		}
	}

	/**
	 * Returns 0 while the static frame list is still null.
	 */
	public int getSizeFrames() {
		if (mFramesList == null) {
			return 0;
		} else {
			return mFramesList.size();
		}
	}

	/**
	 * After init and after each nextFrame or prevFrame, this is the same object as
	 * mFramesList.get(posFrameActual).
	 */
	static private IFrame currentFrame;

	/**
	 * Initialization runs here, so a constructed manager finds both static lists built and both
	 * current items set.
	 */
	public EffectsManager(Context context) {

		this.context = context;

		this.preferences = new PreferencesHelper(context);
		initEffectsManager();
	}

	/**
	 * Devuelve el current frame.
	 */
	public IFrame getFrameActual() {
		return currentFrame;
	}

	/**
	 * After init and after each nextEffect or prevEffect, this is the same object as
	 * mEffectsList.get(posEffectActual).
	 */
	static private IEffect currentEffect;

	/**
	 * Looks the frame up by reference (==), so only an object taken from mFramesList matches. For
	 * an unlisted frame the position stays unchanged, but the unsaved flag is still set. Passing
	 * the current frame does nothing.
	 */
	public void setFrameActual(IFrame mFrame) {
		if (mFrame != currentFrame) {
			for (int i = 0; i < mFramesList.size(); i++) {
				if (mFrame == mFramesList.get(i)) {
					posFrameActual = i;
					currentFrame = mFrame;
					preferences.setFrameId(posFrameActual);
					break;
				}
			}
			hayCambiosNoGuardadosQ = true;
		}
	}

	/**
	 * Advances cyclically and saves the index before returning the frame, which also becomes
	 * currentFrame. With the 35 frames built here, position 34 wraps to 0 and any lower position
	 * goes up by one.
	 */
	public IFrame nextFrame() {

		if (posFrameActual == mFramesList.size() - 1) {
			posFrameActual = 0;

		} else {
			posFrameActual++;
		}
		hayCambiosNoGuardadosQ = true;
		preferences.setFrameId(posFrameActual);
		return currentFrame = (IFrame) mFramesList.get(posFrameActual);
	}

	/**
	 * Wraps the other way: position 0 goes to the last index, 34 with the 35 frames built here.
	 */
	public IFrame prevFrame() {
		if (posFrameActual == 0) {
			posFrameActual = mFramesList.size() - 1;
		} else {
			posFrameActual--;
		}
		hayCambiosNoGuardadosQ = true;
		preferences.setFrameId(posFrameActual);
		return currentFrame = (IFrame) mFramesList.get(posFrameActual);
	}

	/**
	 * Devuelve el current Effect.
	 */
	public IEffect getEfectoActual() {
		return currentEffect;
	}

	/**
	 * Matches by reference, like setFrameActual. An effect not found in the list changes nothing
	 * but the unsaved flag.
	 */
	public void setEfectoActual(IEffect mEffect) {
		if (mEffect != currentEffect) {
			for (int i = 0; i < mEffectsList.size(); i++) {
				if (mEffect == mEffectsList.get(i)) {
					posEffectActual = i;
					currentEffect = mEffect;
					preferences.setEffectId(posEffectActual);
					break;
				}
			}

			hayCambiosNoGuardadosQ = true;
		}
	}

	/**
	 * The static mEffectsList null check decides whether to build, so lists created by any earlier
	 * instance are reused rather than rebuilt.
	 */
	public synchronized void initEffectsManager() {
		// The lists already exist, so the method only repeats the loaded notification.
		if (mEffectsList != null) {
			if (handler != null) {
				handler.sendEmptyMessage(EFFECTS_LOADED);
			}
			return;
		}

		synchronized (this) {
			// Re-checked inside the lock before building.
			if (mEffectsList == null) {

				// A fresh build starts with no unsaved changes.
				hayCambiosNoGuardadosQ = false;
				// Cargamos la lista de efectos.
				mEffectsList = new ArrayList();

				// List order defines the indexes stored in preferences, so inserting or reordering
				// entries changes which effect a saved index restores.
				mEffectsList.add(new NormalEffect(context, "normal"));
				mEffectsList
						.add(new BlackAndWhiteEffect(context, "bw"));
				mEffectsList.add(new BinarizeEffect(context, "binarize"));

				// The list holds the object returned by IEffect.getPremiumEffect, and the set
				// methods compare against that object, not the inner PosterEffect.
				mEffectsList.add(IEffect.getPremiumEffect(new PosterEffect(
						context, "poster")));

				mEffectsList.add(new WarholRedEffect(context, "redwarhol"));
				mEffectsList.add(new BoliEffect(context, "boli"));
				mEffectsList.add(new CheEffect(context, "che"));
				mEffectsList.add(new SchindlerEffect(context, "schindler"));
				mEffectsList.add(new ThermalEffect(context, "thermal"));
				mEffectsList.add(IEffect.getPremiumEffect(new WarholEffect(
						context, "warhol")));

				mEffectsList.add(new InvertEffect(context, "inv"));

				mEffectsList.add(new RayosXEffect(context, "xray"));
				mEffectsList.add(new CasperEffect(context, "casper"));

				mEffectsList.add(new CartoonEffect(context, "cartoonm"));

				mEffectsList.add(new NeonEffect(context, "neon"));

				mEffectsList.add(new GlassSphereEffect(context, "sphere"));

				mEffectsList.add(new PosterizeEffect(context, "post1"));

				mEffectsList.add(IEffect.getPremiumEffect(new ComicEffect(
						context, "comic")));

				// Same ComicEffect class as the entry above, built with the extra arguments 0.1f
				// and 12f under its own name.
				mEffectsList.add(IEffect.getPremiumEffect(new ComicEffect(
						context, "comicextreme", 0.1f, 12f)));

				mEffectsList
						.add(IEffect.getPremiumEffect(new OldPhoneEffect(
								context, "oldphone")));

				mEffectsList.add(new E3DEffect(context, "fake3d"));

				mEffectsList.add(new PixellateEffect(context, "pixelate"));

				mEffectsList.add(new LimaEffect(context, "lima"));

				mEffectsList.add(new LionEffect(context, "lion"));

				mEffectsList.add(IEffect
						.getPremiumEffect(new VintageRedEffect(context,
								"vintageredgreen")));

				mEffectsList.add(new VintageFucsiaTurquesaEffect(context,
						"vintagefusciaturquesa"));

				// Frame order works the same way: the position in this list is the frame index
				// that is saved.
				mFramesList = new ArrayList();

				// Frames libres.
				mFramesList.add(new IFrame(context, R$string.frame01, "ori"));
				mFramesList.add(new IFrame(context,
						R$string.frame01, "01"));
				mFramesList.add(new IFrame(context,
						R$string.frame02, "02"));
				mFramesList.add(new IFrame(context,
						R$string.frame03, "03"));
				mFramesList.add(new IFrame(context,
						R$string.frame04, "04"));
				
				mFramesList.add(new IFrame(context,
						R$string.frame05, "05"));
				mFramesList.add(new IFrame(context,
						R$string.frame06, "06"));
				mFramesList.add(new IFrame(context, R$string.frame08, "08"));
				mFramesList.add(new IFrame(context, R$string.frame09, "09"));
				mFramesList.add(new IFrame(context, R$string.frame10, "10"));
				mFramesList.add(new IFrame(context, R$string.frame11, "11"));
				// Premium frames are stored as the object IFrame.getPremiumFrame returns.
				mFramesList.add(IFrame.getPremiumFrame(new IFrame(context,
						R$string.frame01, "airmail")));
				mFramesList.add(IFrame.getPremiumFrame(new IFrame(context,
						R$string.frame02, "aluminium")));
				mFramesList.add(new IFrame(context,
						R$string.frame05, "blackroundedsquare3"));
				mFramesList.add(new IFrame(context,
						R$string.frame06, "board"));
				mFramesList.add(IFrame.getPremiumFrame(new IFrame(context,
						R$string.frame07, "brokenglass")));
				mFramesList.add(new IFrame(context,
						R$string.frame08, "film"));
				
				mFramesList.add(new IFrame(context,
						R$string.frame09, "flash"));
				
				mFramesList.add(new IFrame(context,
						R$string.frame10, "metro"));
				
				mFramesList.add(new IFrame(context,
						R$string.frame11, "mosaico"));
				
				mFramesList.add(new IFrame(context,
						R$string.frame04, "neon"));
				
				mFramesList.add(new IFrame(context,
						R$string.frame05, "nieve"));
				
				mFramesList.add(new IFrame(context,
						R$string.frame06, "oldPhoto"));
				
				mFramesList.add(new IFrame(context,
						R$string.frame07, "perspective"));
				
				mFramesList.add(IFrame.getPremiumFrame(new IFrame(context,
						R$string.frame08, "photoFilm")));
				
				mFramesList.add(new IFrame(context,
						R$string.frame09, "puzzle"));
				mFramesList.add(new IFrame(context,
						R$string.frame10, "quemado"));
				
				mFramesList.add(new IFrame(context,
						R$string.frame11, "rain"));
				
				
				mFramesList.add(new IFrame(context,
						R$string.frame11, "vignetteLite"));
				
				mFramesList.add(IFrame.getPremiumFrame(new IFrame(context,
						R$string.frame11, "n1")));
				mFramesList.add(new IFrame(context,
						R$string.frame11, "n3")); // Libre.
				mFramesList.add(IFrame.getPremiumFrame(new IFrame(context,
						R$string.frame11, "n4")));
				mFramesList.add(IFrame.getPremiumFrame(new IFrame(context,
						R$string.frame11, "n7")));
				mFramesList.add(new IFrame(context,
						R$string.frame11, "n8"));
				mFramesList.add(IFrame.getPremiumFrame(new IFrame(context,
						R$string.frame11, "n9")));

				/*******
				 * Cargar el efecto seleccionado de las preferencias.
				 *******/
				this.posEffectActual = this.preferences.getEffectId();
				// A stored index outside the list is reset to the first effect: for example a
				// saved 30 with 26 effects, or any negative value.
				if (posEffectActual < 0 || posEffectActual >= mEffectsList.size()) {
					posEffectActual = 0;
				}

				/*******
				 * Cargar el frame seleccionado de las preferencias.
				 *******/
				this.posFrameActual = this.preferences.getFrameId();
				// Any saved frame index below 0 or above 34 restores frame 0.
				if (posFrameActual < 0 || posFrameActual >= mFramesList.size()) {
					posFrameActual = 0;
				}
				// The current items are taken from the validated positions, so they match the
				// indexes.
				currentEffect = (IEffect) mEffectsList.get(posEffectActual);
				currentFrame = (IFrame) mFramesList.get(posFrameActual);
			}

			// Notifies both after a build and when another caller finished the build first.
			if (handler != null) {
				handler.sendEmptyMessage(EFFECTS_LOADED);
			}
		}

	}

	/**
	 * With 26 effects, index 25 wraps to 0. Each step saves the index right away and marks unsaved
	 * changes.
	 */
	public IEffect nextEffect() {

		if (posEffectActual == mEffectsList.size() - 1) {
			posEffectActual = 0;
		} else {
			posEffectActual++;
		}
		hayCambiosNoGuardadosQ = true;

		preferences.setEffectId(posEffectActual);
		return currentEffect = (IEffect) mEffectsList.get(posEffectActual);
	}

	/**
	 * Index 0 wraps to 25, the last of the 26 effects.
	 */
	public IEffect prevEffect() {

		if (posEffectActual == 0) {
			posEffectActual = mEffectsList.size() - 1;
		} else {
			posEffectActual--;
		}
		hayCambiosNoGuardadosQ = true;
		preferences.setEffectId(posEffectActual);
		return currentEffect = (IEffect) mEffectsList.get(posEffectActual);
	}

}
