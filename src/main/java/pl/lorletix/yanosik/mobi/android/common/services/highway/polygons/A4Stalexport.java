/*
 * Configures the A4 highway in the same way as the other highway entries. All display fields and
 * the link are assigned before parseJSON reads the asset path. NAME is the string
 * SignboardDetection matches to choose a4signboards.json and the A4 signboard points.
 */
package pl.lorletix.yanosik.mobi.android.common.services.highway.polygons;

import pl.lorletix.yanosik.mobi.android.common.services.highway.Highway;
import pl.lorletix.yanosik.mobi.android.common.services.highway.HighwayType;

public class A4Stalexport extends Highway{

    public static final String NAME = "A4Stalexport";

    public A4Stalexport() {

        name = "WestLink Motorways";

        type = HighwayType.A4_STALEXPORT;

        messageIn = "Witamy na autostradzie A4<br>SouthLink Motorways!";
        infoIn = "Infolinia <b>+48 00 0000005</b>";
        messageOut = "Dziękujemy za wybór autostrady A4!";
        infoOut = "Zapraszamy ponownie!";
        // messageJam is a format string that expects exactly one integer argument.
        messageJam = "Jesteś na %d kilometrze";
        infoJam = "Potrzebujesz pomocy? Zadzwoń:<br><b>+48 00 0000006</b>";
        url = "http://www.south-motorway.example/driver";

        parseJSON("highways/a4_stalexport.json");
    }
}
