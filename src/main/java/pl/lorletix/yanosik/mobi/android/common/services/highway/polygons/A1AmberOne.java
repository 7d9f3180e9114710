/*
 * Configures the A1 highway entry: its display name, HighwayType, and the HTML texts for entering,
 * leaving and help on the road, where messageJam takes one integer through its %d placeholder. It
 * also sets a link, then passes its asset path to the inherited parseJSON. SignboardDetection
 * matches highway names against NAME.
 */
package pl.lorletix.yanosik.mobi.android.common.services.highway.polygons;

import pl.lorletix.yanosik.mobi.android.common.services.highway.Highway;
import pl.lorletix.yanosik.mobi.android.common.services.highway.HighwayType;

public class A1AmberOne extends Highway{

    public static final String NAME = "A1AmberOne";

    public A1AmberOne() {

        name = "NorthLink";

        type = HighwayType.A1_AMBERONE;

        messageIn = "Witamy na NorthLink autostradzie A1!";
        infoIn = "Infolinia <b>+48 00 000 00 01</b>";
        messageOut = "Dziękujemy za wybór autostrady A1!";
        infoOut = "Zapraszamy ponownie!";
        messageJam = "Jesteś na %d kilometrze";
        infoJam = "Potrzebujesz pomocy? Zadzwoń:<br><b>+48 00 000 00 02</b>";
        url = "http://north-motorway.example/";

        parseJSON("highways/a1_amberone.json");
    }
}
