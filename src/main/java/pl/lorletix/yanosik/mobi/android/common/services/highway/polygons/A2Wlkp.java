/*
 * Sets up the A2 highway: its name, HighwayType, the HTML messages shown on entry, on exit and
 * while driving (messageJam takes one integer for %d), and a link. It then hands its own asset
 * path to parseJSON. SignboardDetection compares highway names against NAME.
 */
package pl.lorletix.yanosik.mobi.android.common.services.highway.polygons;

import pl.lorletix.yanosik.mobi.android.common.services.highway.Highway;
import pl.lorletix.yanosik.mobi.android.common.services.highway.HighwayType;

public class A2Wlkp extends Highway{

    public static final String NAME = "A2Wlkp";

    public A2Wlkp() {

        name = "WestLink Motorways";

        type = HighwayType.A2_WLKP;

        messageIn = "Witamy na autostradzie A2<br>Konin-Świecko!";
        infoIn = "Infolinia <b>+48 000 000 003</b>";
        messageOut = "Dziękujemy za wybór autostrady A2!";
        infoOut = "Zapraszamy ponownie!";
        messageJam = "Jesteś na %d kilometrze";
        infoJam = "Potrzebujesz pomocy? Zadzwoń:<br><b>+48 00 0000004</b>";
        url = "http://m.west-motorway.example/";

        parseJSON("highways/a2_wlkp.json");
    }
}
