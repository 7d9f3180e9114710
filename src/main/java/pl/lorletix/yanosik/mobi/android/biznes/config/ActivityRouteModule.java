package pl.lorletix.yanosik.mobi.android.biznes.config;

import pl.lorletix.yanosik.mobi.android.common.config.conditions.ConfigItemC;

/**
 * The biznes build's feature switches: it keeps every default of ConfigItemC.
 */
public class ActivityRouteModule extends ConfigItemC {
}
