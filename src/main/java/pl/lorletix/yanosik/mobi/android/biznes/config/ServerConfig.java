/*
 * Fills UrlSettings with this app's server hosts, host-name formats, counts and numbers when
 * UrlBuilder calls configure.
 */
package pl.lorletix.yanosik.mobi.android.biznes.config;

import pl.lorletix.yanosik.mobi.android.common.config.UrlBuilder;
import pl.lorletix.yanosik.mobi.android.common.config.UrlSettings;

/**
 * Provides biznes overrides for apps url server setup
 */

public class ServerConfig extends UrlBuilder {
    @Override
    protected void configure(UrlSettings config) {
        // Each %d is a printf integer placeholder, filled in by the code that formats these host
        // names.
        config.setServerUrlFormat("android%d.service.example");
        config.setStartupOffset(22221);
        config.setServerCount(10);
        config.setBaseHost("http://mobi.service.example:8080");
        config.setMapHost("http://map1.maps.example");
        config.setTicketInUrlFormat("android%din.service.example");
        config.setTicketInIndex(9091);
        config.setTicketOutUrlFormat("android%dout.service.example");
        config.setTicketOutCount(9090);
        // Turns the settings on once every value above has been set.
        config.setEnabled(true);
    }
}
