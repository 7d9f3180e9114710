package pl.lorletix.yanosik.mobi.android.common.services.poi.analyzer;

/**
 * Section poi states used by LocationPoiAnalyzer. A start poi goes UNKNOWN, START_BEGIN, START_CLOSE. An
 * end poi goes UNKNOWN, END_BEGIN, END_REMIND, END_CLOSE. OUT_OFF_POLYGON is set after repeated
 * checks outside the polygon.
 */
public enum SectionPoiState
{
	UNKNOWN,
	START_BEGIN,
	START_CLOSE,
	END_BEGIN,
	END_CLOSE,
	OUT_OFF_POLYGON,
	END_REMIND
}
