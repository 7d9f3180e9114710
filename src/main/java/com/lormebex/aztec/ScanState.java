/*
 * Scan state shared by the capture activity, its handler and decode tasks.
 */
package com.lormebex.aztec;

enum ScanState {
	STOPPED, PREVIEW, DECODING
}
