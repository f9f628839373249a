/*
 * Holds int view identifiers that code passes to findViewById to find widgets inside inflated
 * layouts. Code uses these constants by name; the numbers serve only as keys.
 */
package com.welviren.cameraeffects;

public final class R$id {
    public static final int ad=0x7f070023;
    public static final int backgroundLayout=0x7f070008;
    public static final int barLeft=0x7f070012;
    public static final int barLeftEditing=0x7f070016;
    public static final int barRight=0x7f07001a;
    public static final int barRightEditing=0x7f07001d;
    public static final int behindCameraLayout=0x7f070009;
    public static final int border=0x7f070006;
    public static final int btnApps=0x7f070003;
    /**
     * PremiumErrorDialog looks this up as its buy button.
     */
    public static final int btnBuy=0x7f070024;
    public static final int btnCamera=0x7f07001c;
    /**
     * Both PremiumErrorDialog and VoteDialog use this identifier for their cancel button, each
     * inside its own inflated view.
     */
    public static final int btnCancel=0x7f070020;
    public static final int btnFeedback=0x7f070002;
    public static final int btnFlash=0x7f070013;
    public static final int btnFx=0x7f07001b;
    public static final int btnFx1=0x7f07001e;
    public static final int btnGallery=0x7f070014;
    public static final int btnGallery1=0x7f070018;
    public static final int btnInfo=0x7f070015;
    public static final int btnInfo1=0x7f070019;
    public static final int btnPremium=0x7f070011;
    public static final int btnSave=0x7f07001f;
    public static final int btnShare=0x7f070017;
    public static final int btnSwitch=0x7f070010;
    /**
     * VoteDialog looks this up as its vote button.
     */
    public static final int btnVote=0x7f070001;
    public static final int cameraLayout=0x7f07000a;
    public static final int fragmentContainer=0x7f070022;
    public static final int fragmentContainerLeft=0x7f070021;
    public static final int image=0x7f070004;
    public static final int imageFocus=0x7f07000e;
    public static final int imageView=0x7f07000c;
    public static final int imageframe=0x7f07000d;
    public static final int list=0x7f070007;
    public static final int premium=0x7f070005;
    public static final int surfaceView=0x7f07000b;
    public static final int text=0x7f070000;
    public static final int txtStatusEffect=0x7f07000f;
    public static final int imagen=0x7f070025;
    public static final int premiumTxt=0x7f070026;
    public static final int listview=0x7f070027;
}
