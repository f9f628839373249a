/*
 * Both dialog fragments set PauseDialogAnimation as their window animation.
 */
package com.welviren.cameraeffects;

public final class R$style {
    public static final int PauseDialog=0x7f060000;
    public static final int PauseDialogAnimation=0x7f060001;
}
