/*
 * Holds the ids of the app's animation resources as int constants. Each field is a constant
 * variable, so javac copies its value into every class that reads it, and a changed value reaches
 * those classes only after they are recompiled.
 */
package pl.lorletix.yanosik.mobi.android.resources;

public final class AnimResources {

	public final static int abc_fade_in = 0x7f040000;
	public final static int abc_fade_out = 0x7f040001;
	public final static int abc_slide_in_bottom = 0x7f040002;
	public final static int abc_slide_in_top = 0x7f040003;
	public final static int abc_slide_out_bottom = 0x7f040004;
	public final static int abc_slide_out_top = 0x7f040005;
	public final static int alpha_hide = 0x7f040006;
	public final static int alpha_show = 0x7f040007;
	public final static int anim_test = 0x7f040008;
	public final static int bottom_translate = 0x7f040009;
	public final static int fade_in = 0x7f04000a;
	public final static int inter_in = 0x7f04000b;
	public final static int inter_out = 0x7f04000c;
	/**
	 * Values run from 0x7f040000 to 0x7f040018 but skip 0x7f04000d, so 24 constants fill 25 slots.
	 * Code must not treat these ids as a dense range or compute one id from another.
	 */
	public final static int left_translate = 0x7f04000e;
	public final static int right_translate = 0x7f04000f;
	public final static int slide_down = 0x7f040010;
	public final static int slide_in_left = 0x7f040011;
	public final static int slide_in_right = 0x7f040012;
	public final static int slide_out_left = 0x7f040013;
	public final static int slide_out_right = 0x7f040014;
	public final static int slide_up = 0x7f040015;
	public final static int top_translate = 0x7f040016;
	public final static int translate_hide = 0x7f040017;
	public final static int translate_show = 0x7f040018;

}
