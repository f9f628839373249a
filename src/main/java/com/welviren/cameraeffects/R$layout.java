/*
 * Layout identifiers. The two dialogs inflate premium_dialog and vote_dialog through these
 * constants.
 */
package com.welviren.cameraeffects;

public final class R$layout {
    public static final int about_dialog=0x7f030000;
    public static final int effect_item=0x7f030001;
    public static final int effect_item_right=0x7f030002;
    public static final int effects_layout=0x7f030003;
    public static final int main_holo=0x7f030004;
    public static final int premium_dialog=0x7f030005;
    public static final int vote_dialog=0x7f030006;
    public static final int widget_effects=0x7f030007;
}
