/*
 * Map.Entry pairing a traffic label (the key) with its byte count (the value), built by the
 * adapter for each requested row.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import java.util.Map;

public class TrafficStatisticsEntry implements Map.Entry {

    final TrafficStatisticsAdapter adapter;

    private String name;
    private long value;

    @Override
    public Object getKey() {
        return this.getName();
    }

    @Override
    public Object getValue() {
        return this.getBytes();
    }

    @Override
    public Object setValue(Object object) {
       // The cast requires a Long; any other type throws ClassCastException.
       return this.setBytes((Long)object);
    }

    public TrafficStatisticsEntry(TrafficStatisticsAdapter adapter, String name, long value) {
        this.adapter = adapter;
    	this.name = name;
        this.value = value;
    }

	public String getName() {
		return name;
	}

	public Long getBytes() {
		return value;
	}

    public Long setBytes(Long bytes) {
        long oldBytes = this.value;
        // null is stored as 0. The previous count is returned, as Map.Entry.setValue requires.
        this.value = bytes == null ? 0 : bytes;
        return oldBytes;
    }
}
