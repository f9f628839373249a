/*
 * Declares an attribute holder class that has no members.
 */
package com.welviren.cameraeffects;

public final class R$attr {
}
