/*
 * Holds int string resource identifiers. Of these, EffectsManager passes frame01 through frame11
 * as the second argument when it builds each IFrame, and several frames share one identifier.
 */
package com.welviren.cameraeffects;

public final class R$string {
    public static final int accept=0x7f05002d;
    public static final int admob_id=0x7f050000;
    public static final int app_name=0x7f050002;
    public static final int back_to_exit=0x7f05001c;
    public static final int buy=0x7f050028;
    public static final int buy_canceled=0x7f050014;
    public static final int buy_not_posible=0x7f050015;
    public static final int camera_effects=0x7f05001f;
    public static final int cancel=0x7f050027;
    public static final int congratulations_you_are_premium=0x7f05001a;
    public static final int effectBinarize=0x7f050003;
    public static final int effectChe=0x7f050005;
    public static final int effectPen=0x7f050004;
    public static final int effectShindler=0x7f050007;
    public static final int effectThermal=0x7f050006;
    public static final int effectWarhol=0x7f050008;
    public static final int error_during_purchase=0x7f050017;
    public static final int feature_premium_error=0x7f050029;
    public static final int feedback=0x7f050021;
    /**
     * Shared by the frames ori, 01 and airmail.
     */
    public static final int frame01=0x7f050009;
    public static final int frame02=0x7f05000a;
    public static final int frame03=0x7f05000b;
    public static final int frame04=0x7f05000c;
    public static final int frame05=0x7f05000d;
    public static final int frame06=0x7f05000e;
    /**
     * Used by brokenglass and perspective.
     */
    public static final int frame07=0x7f05000f;
    /**
     * Shared by 08, film and photoFilm; photoFilm is wrapped as a premium frame.
     */
    public static final int frame08=0x7f050010;
    public static final int frame09=0x7f050011;
    /**
     * Used by 10, metro and quemado.
     */
    public static final int frame10=0x7f050012;
    /**
     * Passed for ten frames, more than any other identifier: 11, mosaico, rain, vignetteLite and
     * the whole n-series.
     */
    public static final int frame11=0x7f050013;
    public static final int get_premium=0x7f050023;
    public static final int google_play_not_installed=0x7f050025;
    public static final int hello=0x7f050001;
    public static final int more_apps=0x7f05002b;
    public static final int no_sd_card=0x7f050026;
    public static final int not_purchased_feature=0x7f050019;
    public static final int perder_cambios=0x7f05002c;
    public static final int premium_yet=0x7f050018;
    public static final int problem_saving_photo=0x7f05001e;
    public static final int product_not_available=0x7f050016;
    public static final int save_ok=0x7f05001d;
    public static final int send_feedback=0x7f050024;
    public static final int switch_s=0x7f050022;
    public static final int this_device_hasn_t_camera=0x7f05001b;
    public static final int vote_app=0x7f050020;
    public static final int vote_message=0x7f05002a;
    public static final int effect_normal=0x7f05002e;
    public static final int effect_invert=0x7f05002f;
    public static final int editimage_tint_effect=0x7f050030;
    public static final int editimage_rayosx_effect=0x7f050031;
    public static final int editimage_schindler_effect=0x7f050032;
    public static final int editimage_warhol_effect=0x7f050033;
}
