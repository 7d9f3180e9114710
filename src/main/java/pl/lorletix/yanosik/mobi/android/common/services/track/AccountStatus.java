package pl.lorletix.yanosik.mobi.android.common.services.track;

/**
 * Decides in TrackSampleSender whether a batch is sent (ACTIVE), failed (WAITING) or discarded
 * (INACTIVE).
 */
public enum AccountStatus {
	WAITING,
	ACTIVE,
	INACTIVE
}
