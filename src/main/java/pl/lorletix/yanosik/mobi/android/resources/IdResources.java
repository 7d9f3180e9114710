/*
 * Holds one id-type resource constant, 0x7f050000.
 */
package pl.lorletix.yanosik.mobi.android.resources;

public final class IdResources {

	public final static int animated_bar = 0x7f050000;

}
