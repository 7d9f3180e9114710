/*
 * Comparison modes that a DistanceCondition applies to its threshold.
 */
package pl.lorletix.yanosik.mobi.android.common.services.navigation.guidance2;

public enum DistanceComparison {
	LESS_THAT, MORE_THAT, NONE
}
