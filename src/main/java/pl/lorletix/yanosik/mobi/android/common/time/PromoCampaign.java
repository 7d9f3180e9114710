/*
 * Defines promotion periods as start and end instants in epoch milliseconds, checked by
 * PromoPeriodChecker. The one-argument constructor sets the start to 0, so that campaign counts as
 * running from the epoch.
 */
package pl.lorletix.yanosik.mobi.android.common.time;

public enum PromoCampaign {
	
	XMAS(
			1450825200000L,
			1451257199000L
	),
	TICKETS_CAMPAIGN(
			1451343599000L
	);
	
	private final long startMillis;
	private final long endMillis;
	
	PromoCampaign(final long endMillis) {
		startMillis = 0;
		this.endMillis = endMillis;
	}
	
	PromoCampaign(final long startMillis, final long endMillis) {
		this.endMillis = endMillis;
		this.startMillis = startMillis;
	}
	
	public long getStartMillis() {
		return startMillis;
	}
	
	public long getEndMillis() {
		return endMillis;
	}

}
