/*
 * Configures one more highway entry, of type HTH, with the same set of entry, exit and help texts,
 * a link and its own asset file for parseJSON. Unlike the other entries, it declares no NAME
 * constant, and SignboardDetection has no branch for it.
 */
package pl.lorletix.yanosik.mobi.android.common.services.highway.polygons;

import pl.lorletix.yanosik.mobi.android.common.services.highway.Highway;
import pl.lorletix.yanosik.mobi.android.common.services.highway.HighwayType;

public class Hth extends Highway{



    public Hth() {

        name = "Witamy na Autostradzie do Piekła";

        type = HighwayType.HTH;

        messageIn = "Dziękujemy za wybór autostrady Autostrady do Piekła!";
        infoIn = "Infolinia <b>+48 666 666 666</b>";
        messageOut = "Dziękujemy za wybór Autostrady do Piekła!";
        infoOut = "Zapraszamy ponownie!";
        messageJam = "Jesteś na %d kilometrze";
        infoJam = "Potrzebujesz pomocy? Zadzwoń:<br><b>+48 61 666 66 66</b>";
        url = "http://navigation-app.example/";

        parseJSON("highways/hth.json");
    }
}
