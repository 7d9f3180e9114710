/*
 * Exposes the expand and collapse icon drawable ids as static constants.
 */
package com.ms.square.android.expandabletextview;

public final class ExpandIconIds {

	/**
	 * Each constant is copied from R when this class initializes, so it holds the id given in the
	 * resource build.
	 */
	public static final int ic_collapse_holo_light = R.drawable.ic_collapse_holo_light;
	public static final int ic_collapse_large_holo_light = R.drawable.ic_collapse_large_holo_light;
	public static final int ic_collapse_small_holo_light = R.drawable.ic_collapse_small_holo_light;
	public static final int ic_expand_holo_light = R.drawable.ic_expand_holo_light;
	public static final int ic_expand_large_holo_light = R.drawable.ic_expand_large_holo_light;
	public static final int ic_expand_small_holo_light = R.drawable.ic_expand_small_holo_light;
}
