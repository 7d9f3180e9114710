/*
 * Exposes the expandable text view ids from R as static constants.
 */
package com.ms.square.android.expandabletextview;

public final class ExpandTextIds {

	public static final int expand_collapse = R.id.expand_collapse;
	public static final int expandable_text = R.id.expandable_text;
}
