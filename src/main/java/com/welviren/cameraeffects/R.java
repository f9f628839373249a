package com.welviren.cameraeffects;

public final class R {

}
