/*
 * Pairs a placeholder token with the text that AdsUrlBuilder.buildUrl puts in its place, and keeps
 * a reference to the builder that created it.
 */
package pl.lorletix.yanosik.mobi.android.common.actions;

class UrlPlaceholder {
    final AdsUrlBuilder owner;
    String placeholder;
    String value;

    public UrlPlaceholder(AdsUrlBuilder adsUrlBuilder, String placeholder, String value) {
        this.owner = adsUrlBuilder;
        this.placeholder = placeholder;
        this.value = value;
    }
}
