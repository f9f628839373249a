/*
 * Caches the premium and voted flags from default shared preferences in static Booleans. A getter
 * reads its key only while the cache is null and defaults to false. A setter commits synchronously
 * and then updates the cache, so later reads skip preferences.
 */
package com.welviren.cameraeffects;

import android.content.Context;
import android.preference.PreferenceManager;

public class Globals {

	private static Boolean premium = null;
	private static Boolean voted = null;

	public static Boolean getIsPremium(Context context) {
		if (premium == null) {
			premium = PreferenceManager.getDefaultSharedPreferences(context)
					.getBoolean("ISPREMIUM", false);
		}
		return premium;
	}

	public static void setIsPremium(Context context, Boolean isPremium) {
		PreferenceManager.getDefaultSharedPreferences(context).edit()
				.putBoolean("ISPREMIUM", isPremium).commit();
		premium = isPremium;
	}

	public static Boolean hasVoted(Context context) {
		if (voted == null) {
			voted = PreferenceManager.getDefaultSharedPreferences(context)
					.getBoolean("HASVOTED", false);
		}
		return voted;
	}

	public static void setHasVoted(Context context, Boolean hasVoted) {
		PreferenceManager.getDefaultSharedPreferences(context).edit()
				.putBoolean("HASVOTED", hasVoted).commit();
		voted = hasVoted;
	}
}
