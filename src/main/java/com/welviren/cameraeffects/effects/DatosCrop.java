/*
 * Mutable holder of four public int fields, each starting at zero.
 */
package com.welviren.cameraeffects.effects;

public class DatosCrop 
{
public int ancho=0;
public int alto=0;
public int origenX=0;
public int origenY=0;

}
