/*
 * Outcome of a section or action-POI ride; each constant carries a display label that getLabel
 * returns and toString embeds.
 */
package pl.lorletix.yanosik.mobi.android.common.services.poi;

public enum SectionPoiResultType {
    OK("przejazd prawid\u0142owy"),
    FAIL("przejazd nieprawid\u0142owy");
    private final String label;

    SectionPoiResultType(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return "SectionPoiResultType{" +
                "name='" + label + '\'' +
                '}';
    }

    public String getLabel() {
        return label;
    }
}
