/*
 * Finds which of several hard-coded region shapes contains a given coordinate and returns the list
 * of car brands kept for that region. The constructor creates one Polygon per region and fills
 * each with a fixed vertex list through initPolygons. After that, the polygons are only read.
 * brandsFor asks voivodeshipAt which polygon contains the point, then switches on the resulting
 * Voivodeship to build a new list of brands. The polygon fields are private and assigned only
 * during construction, so calls to brandsFor do not change the resolver's state.
 */
package pl.lorletix.yanosik.mobi.android.common.services.poi;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.network.enums.UndercoverCarModel;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Polygon;

/**
 * Holds one polygon per region and turns a coordinate into a brand list. An instance is ready to
 * use as soon as its constructor returns.
 */
public class VoivodeshipBrandResolver {

    /**
     * One polygon per region that voivodeshipAt can return, DEFAULT excepted. DEFAULT has no shape
     * of its own and is the result when none of these seventeen polygons contains the point.
     */
    private Polygon dolnoslaskie,
            kujawskoPomorskie,
            lodzkie,
            lubelskie,
            lubuskie,
            malopolskie,
            mazowieckie,
            opolskie,
            podkarpackie,
            podlaskie,
            pomorskie,
            slaskie,
            swietokrzyskie,
            warminskoMazurskie,
            wielkopolskie,
            zachodniopomorskie,
            litwa;

    /**
     * Builds every region shape up front, so no separate setup call is needed before brandsFor.
     * The vertex data is rebuilt on each construction, so a single shared instance avoids
     * repeating that work.
     */
    public VoivodeshipBrandResolver() {
        // Each field must hold a Polygon before initPolygons runs. initPolygons calls
        // setCoordinatesList on every field, and a field still null at that point would throw
        // NullPointerException.
        dolnoslaskie = new Polygon();
        kujawskoPomorskie = new Polygon();
        lodzkie = new Polygon();
        lubelskie = new Polygon();
        lubuskie = new Polygon();
        malopolskie = new Polygon();
        mazowieckie = new Polygon();
        opolskie = new Polygon();
        podkarpackie = new Polygon();
        podlaskie = new Polygon();
        pomorskie = new Polygon();
        slaskie = new Polygon();
        swietokrzyskie = new Polygon();
        warminskoMazurskie = new Polygon();
        wielkopolskie = new Polygon();
        zachodniopomorskie = new Polygon();
        litwa = new Polygon();
        // Runs last, after all seventeen assignments above. Moving this call above them would make
        // initPolygons dereference null fields.
        initPolygons();
    }

    /**
     * returns list of brands available in the voivodeship where the specified
     * coordinates are located
     *
     * @param coordinates coordinates to be checked
     * @return list of brands
     */
    public List<UndercoverCarModel> brandsFor(Coordinates coordinates) {
        // voivodeshipAt never returns null, because its final branch is DEFAULT. So the switch
        // below never receives a null enum, which would throw.
        Voivodeship voivodeship = voivodeshipAt(coordinates);
        // A new ArrayList on every call, so a caller that adds to or removes from the result
        // cannot change what later calls return.
        List<UndercoverCarModel> list = new ArrayList<>();

        // Every case shown adds exactly six brands and ends with MOTOCYKL, so each result here has
        // size six. The order of the add calls is the order callers see. A Voivodeship constant
        // with no case below would match nothing and leave the list empty.
        switch (voivodeship) {
            // Example: a point inside the dolnoslaskie polygon yields [OPEL, ALFA, FORD, KIA, VW,
            // MOTOCYKL] in that order.
            case DOLNOSLASKIE:
                list.add(UndercoverCarModel.OPEL);
                list.add(UndercoverCarModel.ALFA);
                list.add(UndercoverCarModel.FORD);
                list.add(UndercoverCarModel.KIA);
                list.add(UndercoverCarModel.VW);
                list.add(UndercoverCarModel.MOTOCYKL);
                break;
            // OPEL appears in every case except LITWA, though not always in the same position.
            // Here it comes first, followed by FIAT.
            case KUJAWSKO_POMORSKIE:
                list.add(UndercoverCarModel.OPEL);
                list.add(UndercoverCarModel.FIAT);
                list.add(UndercoverCarModel.VW);
                list.add(UndercoverCarModel.SKODA);
                list.add(UndercoverCarModel.KIA);
                list.add(UndercoverCarModel.MOTOCYKL);
                break;
            // LODZKIE and MALOPOLSKIE are the only cases that include MERCEDES.
            case LODZKIE:
                list.add(UndercoverCarModel.OPEL);
                list.add(UndercoverCarModel.ALFA);
                list.add(UndercoverCarModel.FIAT);
                list.add(UndercoverCarModel.MERCEDES);
                list.add(UndercoverCarModel.KIA);
                list.add(UndercoverCarModel.MOTOCYKL);
                break;
            case LUBELSKIE:
                list.add(UndercoverCarModel.OPEL);
                list.add(UndercoverCarModel.SKODA);
                list.add(UndercoverCarModel.ALFA);
                list.add(UndercoverCarModel.FIAT);
                list.add(UndercoverCarModel.KIA);
                list.add(UndercoverCarModel.MOTOCYKL);
                break;
            case LUBUSKIE:
                list.add(UndercoverCarModel.FORD);
                list.add(UndercoverCarModel.OPEL);
                list.add(UndercoverCarModel.VW);
                list.add(UndercoverCarModel.SKODA);
                list.add(UndercoverCarModel.KIA);
                list.add(UndercoverCarModel.MOTOCYKL);
                break;
            // The only case that includes HYUNDAI, and one of the lists that begins with KIA
            // rather than OPEL.
            case MALOPOLSKIE:
                list.add(UndercoverCarModel.KIA);
                list.add(UndercoverCarModel.OPEL);
                list.add(UndercoverCarModel.ALFA);
                list.add(UndercoverCarModel.MERCEDES);
                list.add(UndercoverCarModel.HYUNDAI);
                list.add(UndercoverCarModel.MOTOCYKL);
                break;
            // One of six cases with RENAULT: MAZOWIECKIE, OPOLSKIE, PODLASKIE, SWIETOKRZYSKIE,
            // WARMINSKO_MAZURSKIE and WIELKOPOLSKIE.
            case MAZOWIECKIE:
                list.add(UndercoverCarModel.KIA);
                list.add(UndercoverCarModel.OPEL);
                list.add(UndercoverCarModel.VW);
                list.add(UndercoverCarModel.FIAT);
                list.add(UndercoverCarModel.RENAULT);
                list.add(UndercoverCarModel.MOTOCYKL);
                break;
            // OPOLSKIE, SWIETOKRZYSKIE and LITWA are the only cases that include BMW.
            case OPOLSKIE:
                list.add(UndercoverCarModel.OPEL);
                list.add(UndercoverCarModel.KIA);
                list.add(UndercoverCarModel.BMW);
                list.add(UndercoverCarModel.RENAULT);
                list.add(UndercoverCarModel.VW);
                list.add(UndercoverCarModel.MOTOCYKL);
                break;
            case PODKARPACKIE:
                list.add(UndercoverCarModel.OPEL);
                list.add(UndercoverCarModel.ALFA);
                list.add(UndercoverCarModel.KIA);
                list.add(UndercoverCarModel.FIAT);
                list.add(UndercoverCarModel.VW);
                list.add(UndercoverCarModel.MOTOCYKL);
                break;
            // Starts with VW rather than OPEL or KIA. Callers that show the list in order will
            // show VW first for this region.
            case PODLASKIE:
                list.add(UndercoverCarModel.VW);
                list.add(UndercoverCarModel.KIA);
                list.add(UndercoverCarModel.SKODA);
                list.add(UndercoverCarModel.OPEL);
                list.add(UndercoverCarModel.RENAULT);
                list.add(UndercoverCarModel.MOTOCYKL);
                break;
            case POMORSKIE:
                list.add(UndercoverCarModel.KIA);
                list.add(UndercoverCarModel.VW);
                list.add(UndercoverCarModel.OPEL);
                list.add(UndercoverCarModel.SKODA);
                list.add(UndercoverCarModel.FIAT);
                list.add(UndercoverCarModel.MOTOCYKL);
                break;
            case SLASKIE:
                list.add(UndercoverCarModel.KIA);
                list.add(UndercoverCarModel.OPEL);
                list.add(UndercoverCarModel.ALFA);
                list.add(UndercoverCarModel.FIAT);
                list.add(UndercoverCarModel.FORD);
                list.add(UndercoverCarModel.MOTOCYKL);
                break;
            case SWIETOKRZYSKIE:
                list.add(UndercoverCarModel.OPEL);
                list.add(UndercoverCarModel.RENAULT);
                list.add(UndercoverCarModel.KIA);
                list.add(UndercoverCarModel.BMW);
                list.add(UndercoverCarModel.FIAT);
                list.add(UndercoverCarModel.MOTOCYKL);
                break;
            // Starts with SKODA, as LITWA does. All other cases start with OPEL, KIA, FORD or VW.
            case WARMINSKO_MAZURSKIE:
                list.add(UndercoverCarModel.SKODA);
                list.add(UndercoverCarModel.OPEL);
                list.add(UndercoverCarModel.RENAULT);
                list.add(UndercoverCarModel.KIA);
                list.add(UndercoverCarModel.ALFA);
                list.add(UndercoverCarModel.MOTOCYKL);
                break;
            case WIELKOPOLSKIE:
                list.add(UndercoverCarModel.KIA);
                list.add(UndercoverCarModel.OPEL);
                list.add(UndercoverCarModel.SKODA);
                list.add(UndercoverCarModel.RENAULT);
                list.add(UndercoverCarModel.VW);
                list.add(UndercoverCarModel.MOTOCYKL);
                break;
            case ZACHODNIOPOMORSKIE:
                list.add(UndercoverCarModel.KIA);
                list.add(UndercoverCarModel.OPEL);
                list.add(UndercoverCarModel.FORD);
                list.add(UndercoverCarModel.FIAT);
                list.add(UndercoverCarModel.SKODA);
                list.add(UndercoverCarModel.MOTOCYKL);
                break;
            // LITWA is the only case without OPEL and the only one with AUDI. It also adds KITA,
            // which no other case uses.
            case LITWA:
                list.add(UndercoverCarModel.SKODA);
                list.add(UndercoverCarModel.VW);
                list.add(UndercoverCarModel.KITA);
                list.add(UndercoverCarModel.BMW);
                list.add(UndercoverCarModel.AUDI);
                list.add(UndercoverCarModel.MOTOCYKL);
                break;
            // Reached when the point lies in none of the seventeen polygons. It still adds six
            // brands, so a point outside every shape gets a full list rather than an empty one.
            // Example: a coordinate far from all the vertex lists below yields [OPEL, SKODA, VW,
            // ALFA, FORD, MOTOCYKL].
            case DEFAULT:
                list.add(UndercoverCarModel.OPEL);
                list.add(UndercoverCarModel.SKODA);
                list.add(UndercoverCarModel.VW);
                list.add(UndercoverCarModel.ALFA);
                list.add(UndercoverCarModel.FORD);
                list.add(UndercoverCarModel.MOTOCYKL);
                break;
        }
        // The caller owns this mutable list. Nothing in the resolver keeps a reference to it.
        return list;
    }

    /**
     * Tests the polygons one at a time in the order written and returns the region of the first
     * polygon that contains the point, so later tests are skipped after a match. Where two
     * polygons overlap, the earlier test wins: a point in both dolnoslaskie and lubuskie resolves
     * to DOLNOSLASKIE. Reordering these lines can therefore change results near shared edges. If
     * all seventeen tests fail, the result is DEFAULT. A point inside no shape thus costs
     * seventeen polygon tests.
     */
    private Voivodeship voivodeshipAt(Coordinates coordinates) {
        return Polygon.isCoordinatesInPolygon(dolnoslaskie, coordinates) ? Voivodeship.DOLNOSLASKIE
                : Polygon.isCoordinatesInPolygon(kujawskoPomorskie, coordinates) ? Voivodeship.KUJAWSKO_POMORSKIE
                : Polygon.isCoordinatesInPolygon(lodzkie, coordinates) ? Voivodeship.LODZKIE
                : Polygon.isCoordinatesInPolygon(lubelskie, coordinates) ? Voivodeship.LUBELSKIE
                : Polygon.isCoordinatesInPolygon(lubuskie, coordinates) ? Voivodeship.LUBUSKIE
                : Polygon.isCoordinatesInPolygon(malopolskie, coordinates) ? Voivodeship.MALOPOLSKIE
                : Polygon.isCoordinatesInPolygon(mazowieckie, coordinates) ? Voivodeship.MAZOWIECKIE
                : Polygon.isCoordinatesInPolygon(opolskie, coordinates) ? Voivodeship.OPOLSKIE
                : Polygon.isCoordinatesInPolygon(podkarpackie, coordinates) ? Voivodeship.PODKARPACKIE
                : Polygon.isCoordinatesInPolygon(podlaskie, coordinates) ? Voivodeship.PODLASKIE
                : Polygon.isCoordinatesInPolygon(pomorskie, coordinates) ? Voivodeship.POMORSKIE
                : Polygon.isCoordinatesInPolygon(slaskie, coordinates) ? Voivodeship.SLASKIE
                : Polygon.isCoordinatesInPolygon(swietokrzyskie, coordinates) ? Voivodeship.SWIETOKRZYSKIE
                : Polygon.isCoordinatesInPolygon(warminskoMazurskie, coordinates) ? Voivodeship.WARMINSKO_MAZURSKIE
                : Polygon.isCoordinatesInPolygon(wielkopolskie, coordinates) ? Voivodeship.WIELKOPOLSKIE
                : Polygon.isCoordinatesInPolygon(zachodniopomorskie, coordinates) ? Voivodeship.ZACHODNIOPOMORSKIE
                : Polygon.isCoordinatesInPolygon(litwa, coordinates) ? Voivodeship.LITWA
                : Voivodeship.DEFAULT;
    }

    /**
     * Gives each polygon its vertex list, in the same order as the fields are declared. One local
     * variable is reused, but it is pointed at a new ArrayList before each region. So no two
     * polygons are handed the same list object, and adding vertices for one region cannot alter
     * another's. For the first sixteen regions, the last entry repeats the first, closing the ring
     * explicitly.
     */
    private void initPolygons() {
        // dolnoslaskie: 19 entries, the last repeating the first, giving 18 distinct vertices.
        List<Coordinates> coordinatesList = new ArrayList<>();
        coordinatesList.add(new Coordinates(51.608761566332, 15.6725321239056));
        coordinatesList.add(new Coordinates(51.9017413722188, 15.968604770276));
        coordinatesList.add(new Coordinates(51.7734559361701, 16.271954470985));
        coordinatesList.add(new Coordinates(51.8761980052664, 16.5725814214486));
        coordinatesList.add(new Coordinates(51.6475919658872, 16.9833813404301));
        coordinatesList.add(new Coordinates(51.7023431609556, 17.5468500791968));
        coordinatesList.add(new Coordinates(51.1676481385009, 17.8926545302103));
        coordinatesList.add(new Coordinates(51.0623853795625, 17.6077151530778));
        coordinatesList.add(new Coordinates(50.555393649707, 17.3213367075755));
        coordinatesList.add(new Coordinates(50.3847385907864, 17.021203108592));
        coordinatesList.add(new Coordinates(50.156939102022, 17.0966967543998));
        coordinatesList.add(new Coordinates(50.000795388164, 16.6679164104491));
        coordinatesList.add(new Coordinates(50.3621772305075, 16.1242515226014));
        coordinatesList.add(new Coordinates(50.5214945235409, 16.1503658079269));
        coordinatesList.add(new Coordinates(50.6812096979689, 15.3482155843135));
        coordinatesList.add(new Coordinates(50.8995769335053, 15.1422673682413));
        coordinatesList.add(new Coordinates(50.8162213732832, 14.7378299404595));
        coordinatesList.add(new Coordinates(51.4339785999514, 14.896146569187));
        // Same pair as the first entry of this block, closing the ring.
        coordinatesList.add(new Coordinates(51.608761566332, 15.6725321239056));
        // The variable is rebound to a new list on the next line rather than cleared. That leaves
        // this list exactly as it was handed over.
        dolnoslaskie.setCoordinatesList(coordinatesList);
        // kujawskoPomorskie: 13 entries, 12 distinct vertices, closed by repeating the first pair
        // at the end.
        coordinatesList = new ArrayList<>();
        coordinatesList.add(new Coordinates(53.7492824738067, 17.7026043021839));
        coordinatesList.add(new Coordinates(53.8802546325629, 18.0594938343288));
        coordinatesList.add(new Coordinates(53.7992059644456, 18.8128970046425));
        coordinatesList.add(new Coordinates(53.420673034202, 19.7431386370031));
        coordinatesList.add(new Coordinates(53.1277776212703, 19.8586848675331));
        coordinatesList.add(new Coordinates(52.3176032422053, 19.3552264078106));
        coordinatesList.add(new Coordinates(52.2363981260261, 18.7258103902438));
        coordinatesList.add(new Coordinates(52.6963472783855, 17.3246449850251));
        coordinatesList.add(new Coordinates(52.8719125324528, 17.3609654667601));
        coordinatesList.add(new Coordinates(52.9834970929362, 17.20218960065));
        coordinatesList.add(new Coordinates(53.2288105515593, 17.3073536189303));
        coordinatesList.add(new Coordinates(53.4090218010064, 17.1520788319922));
        coordinatesList.add(new Coordinates(53.7492824738067, 17.7026043021839));
        // Assigned second, matching its place in the field declarations and in voivodeshipAt.
        kujawskoPomorskie.setCoordinatesList(coordinatesList);
        // lodzkie: 15 entries, 14 distinct vertices, closed by repeating the first pair.
        coordinatesList = new ArrayList<>();
        coordinatesList.add(new Coordinates(52.4424678307234, 19.1351736238081));
        coordinatesList.add(new Coordinates(52.3527349972265, 20.0730903102077));
        coordinatesList.add(new Coordinates(51.7495740105919, 20.7219826463312));
        coordinatesList.add(new Coordinates(51.1726797572189, 20.4477643755229));
        coordinatesList.add(new Coordinates(51.1096207632316, 20.1212826574389));
        coordinatesList.add(new Coordinates(50.8971188507685, 20.1017376109591));
        coordinatesList.add(new Coordinates(50.7433754270936, 19.7216977523114));
        coordinatesList.add(new Coordinates(50.9485811869561, 19.2942509270815));
        coordinatesList.add(new Coordinates(51.0890687411805, 18.1006948081111));
        coordinatesList.add(new Coordinates(51.3852003569687, 17.9809429290141));
        coordinatesList.add(new Coordinates(51.546074278974, 18.2878953144362));
        coordinatesList.add(new Coordinates(51.8539180643258, 18.3309858158549));
        coordinatesList.add(new Coordinates(51.9144288793838, 18.5996776433205));
        coordinatesList.add(new Coordinates(52.1310786061164, 18.6425614887346));
        coordinatesList.add(new Coordinates(52.4424678307234, 19.1351736238081));
        lodzkie.setCoordinatesList(coordinatesList);
        // lubelskie: 19 entries, 18 distinct vertices, closed by repeating the first pair.
        coordinatesList = new ArrayList<>();
        coordinatesList.add(new Coordinates(51.4650416956535, 21.6845615497966));
        coordinatesList.add(new Coordinates(51.6473131836496, 21.5200707936385));
        coordinatesList.add(new Coordinates(51.7764676853709, 21.7967029135189));
        coordinatesList.add(new Coordinates(52.0585090373077, 21.8318628159675));
        coordinatesList.add(new Coordinates(52.1971350187846, 22.9026193310774));
        coordinatesList.add(new Coordinates(52.3803688779432, 23.1663387109614));
        coordinatesList.add(new Coordinates(52.1294617960194, 23.73592054986));
        coordinatesList.add(new Coordinates(51.7247308725187, 23.632060652816));
        coordinatesList.add(new Coordinates(51.3488656075046, 23.7343179246808));
        coordinatesList.add(new Coordinates(50.9149680979453, 24.2345512780905));
        coordinatesList.add(new Coordinates(50.596649523327, 24.189491341928));
        coordinatesList.add(new Coordinates(50.3265944129476, 24.0493295124434));
        coordinatesList.add(new Coordinates(50.1580435024343, 23.5823024659864));
        coordinatesList.add(new Coordinates(50.305030218022, 23.328670305171));
        coordinatesList.add(new Coordinates(50.2099135488466, 22.6016522557916));
        coordinatesList.add(new Coordinates(50.3379205124735, 22.3210057733541));
        coordinatesList.add(new Coordinates(50.506508474462, 22.4066991231773));
        coordinatesList.add(new Coordinates(50.7234738636396, 21.7926566087231));
        coordinatesList.add(new Coordinates(51.4650416956535, 21.6845615497966));
        lubelskie.setCoordinatesList(coordinatesList);
        // lubuskie: 13 entries, 12 distinct vertices. It is tested in voivodeshipAt after
        // dolnoslaskie, so any area covered by both resolves to DOLNOSLASKIE.
        coordinatesList = new ArrayList<>();
        coordinatesList.add(new Coordinates(52.7069592555656, 14.5980230889075));
        coordinatesList.add(new Coordinates(52.9790118506684, 14.8697304269782));
        coordinatesList.add(new Coordinates(53.2012554990268, 16.0335274979678));
        coordinatesList.add(new Coordinates(52.1628291108445, 15.9457163741258));
        coordinatesList.add(new Coordinates(51.7348716784091, 16.5046330362733));
        coordinatesList.add(new Coordinates(51.5642460180175, 16.2819217618178));
        coordinatesList.add(new Coordinates(51.6826235163567, 15.9978726169932));
        coordinatesList.add(new Coordinates(51.3524898490536, 15.6356638194597));
        coordinatesList.add(new Coordinates(51.2741577106062, 14.9301676748006));
        coordinatesList.add(new Coordinates(51.8070424324213, 14.4911284820328));
        coordinatesList.add(new Coordinates(52.0660237270127, 14.6378015798643));
        coordinatesList.add(new Coordinates(52.4090132932438, 14.4353475368294));
        coordinatesList.add(new Coordinates(52.7069592555656, 14.5980230889075));
        lubuskie.setCoordinatesList(coordinatesList);
        // malopolskie: 13 entries, 12 distinct vertices, closed by repeating the first pair.
        coordinatesList = new ArrayList<>();
        coordinatesList.add(new Coordinates(50.5537028262811, 19.8959207187261));
        coordinatesList.add(new Coordinates(50.5643215107567, 20.3059310484297));
        coordinatesList.add(new Coordinates(50.3045666561482, 20.4698981619669));
        coordinatesList.add(new Coordinates(50.4392227898889, 21.26258379461));
        coordinatesList.add(new Coordinates(49.3682466513371, 21.474138533429));
        coordinatesList.add(new Coordinates(49.1961081798561, 20.9293727254896));
        coordinatesList.add(new Coordinates(49.2957299236637, 20.357048055091));
        coordinatesList.add(new Coordinates(49.0803972371056, 20.1005618516827));
        coordinatesList.add(new Coordinates(49.1306558006126, 19.6992103883975));
        coordinatesList.add(new Coordinates(49.3664427392819, 19.6836927814213));
        coordinatesList.add(new Coordinates(49.9692912270285, 18.985072839602));
        coordinatesList.add(new Coordinates(50.4965732855838, 19.4582160553259));
        coordinatesList.add(new Coordinates(50.5537028262811, 19.8959207187261));
        malopolskie.setCoordinatesList(coordinatesList);
        // mazowieckie: 21 entries and 20 distinct vertices, the most of the sixteen closed rings.
        coordinatesList = new ArrayList<>();
        coordinatesList.add(new Coordinates(53.4973940378624, 21.1813726492962));
        coordinatesList.add(new Coordinates(53.5649856799292, 21.666987709343));
        coordinatesList.add(new Coordinates(53.2197939722234, 21.7777911012277));
        coordinatesList.add(new Coordinates(52.9646087330521, 22.0803372406729));
        coordinatesList.add(new Coordinates(52.8485722110634, 22.5335214527566));
        coordinatesList.add(new Coordinates(52.489259191409, 22.6453647108356));
        coordinatesList.add(new Coordinates(52.3068364619479, 23.226588255469));
        coordinatesList.add(new Coordinates(51.9669642151674, 22.9281851197832));
        coordinatesList.add(new Coordinates(51.880409264879, 21.9884858984914));
        coordinatesList.add(new Coordinates(50.9471400704163, 21.8105277429081));
        coordinatesList.add(new Coordinates(51.0623785033551, 20.6398333617341));
        coordinatesList.add(new Coordinates(51.3501146667252, 20.3173753562515));
        coordinatesList.add(new Coordinates(51.7088953335292, 20.3055601236866));
        coordinatesList.add(new Coordinates(51.7970443237251, 20.4989357629677));
        coordinatesList.add(new Coordinates(51.8590508858605, 20.1766748588615));
        coordinatesList.add(new Coordinates(52.1646943457521, 20.0006644363832));
        coordinatesList.add(new Coordinates(52.4252293031551, 19.160732767452));
        coordinatesList.add(new Coordinates(52.7314654280643, 19.4112262651758));
        coordinatesList.add(new Coordinates(52.9945534203313, 19.3566056414612));
        coordinatesList.add(new Coordinates(53.1962383985578, 19.580853188687));
        coordinatesList.add(new Coordinates(53.4973940378624, 21.1813726492962));
        // The first and last entries of this block are the same pair, as in every block before it.
        mazowieckie.setCoordinatesList(coordinatesList);
        // opolskie: 11 entries, 10 distinct vertices. This block, podkarpackie and swietokrzyskie
        // are the smallest rings here.
        coordinatesList = new ArrayList<>();
        coordinatesList.add(new Coordinates(50.1851067027043, 17.4963575603336));
        coordinatesList.add(new Coordinates(50.4459262890602, 16.8079634109009));
        coordinatesList.add(new Coordinates(51.1643772603392, 17.5256708152433));
        coordinatesList.add(new Coordinates(51.2939293879503, 17.823142125985));
        coordinatesList.add(new Coordinates(51.1169918603799, 18.752855483337));
        coordinatesList.add(new Coordinates(50.7150650753959, 18.5989877697745));
        coordinatesList.add(new Coordinates(50.5214416638555, 18.7032287889407));
        coordinatesList.add(new Coordinates(50.4120481641972, 18.4954139713524));
        coordinatesList.add(new Coordinates(50.1691827830446, 18.4861546959031));
        coordinatesList.add(new Coordinates(49.8725599269234, 17.8722453354166));
        coordinatesList.add(new Coordinates(50.1851067027043, 17.4963575603336));
        opolskie.setCoordinatesList(coordinatesList);
        // podkarpackie: 11 entries, 10 distinct vertices, closed by repeating the first pair.
        coordinatesList = new ArrayList<>();
        coordinatesList.add(new Coordinates(50.6046922443533, 21.5484108037868));
        coordinatesList.add(new Coordinates(50.9204285360478, 22.0568539468723));
        coordinatesList.add(new Coordinates(50.6507824229579, 22.598050279292));
        coordinatesList.add(new Coordinates(50.4384058979216, 22.6053295416426));
        coordinatesList.add(new Coordinates(50.5104550719761, 23.3623043569628));
        coordinatesList.add(new Coordinates(50.3637602412764, 23.5929950483502));
        coordinatesList.add(new Coordinates(49.5045996836466, 22.7639499782265));
        coordinatesList.add(new Coordinates(48.929895285162, 22.954363062453));
        coordinatesList.add(new Coordinates(49.3697302476717, 21.3219134858608));
        coordinatesList.add(new Coordinates(50.2657572186698, 21.0461006979696));
        coordinatesList.add(new Coordinates(50.6046922443533, 21.5484108037868));
        podkarpackie.setCoordinatesList(coordinatesList);
        // podlaskie: 14 entries, 13 distinct vertices, closed by repeating the first pair.
        coordinatesList = new ArrayList<>();
        coordinatesList.add(new Coordinates(53.3519123187703, 21.5740517027594));
        coordinatesList.add(new Coordinates(53.5700709610394, 21.5543121969042));
        coordinatesList.add(new Coordinates(53.8531469570995, 22.6360013402817));
        coordinatesList.add(new Coordinates(54.2326589690892, 22.3817820204087));
        coordinatesList.add(new Coordinates(54.5071068375631, 22.9078027261002));
        coordinatesList.add(new Coordinates(54.220266566801, 23.5577894358824));
        coordinatesList.add(new Coordinates(53.1804422857929, 24.0156203673763));
        coordinatesList.add(new Coordinates(52.6813103131941, 24.0335139611218));
        coordinatesList.add(new Coordinates(52.1888781291282, 23.2117222076219));
        coordinatesList.add(new Coordinates(52.2948090276297, 22.562317526959));
        coordinatesList.add(new Coordinates(52.6986066841741, 22.3774913851182));
        coordinatesList.add(new Coordinates(52.7798673755282, 21.9684086236815));
        coordinatesList.add(new Coordinates(53.2092043170617, 21.5395917743887));
        coordinatesList.add(new Coordinates(53.3519123187703, 21.5740517027594));
        podlaskie.setCoordinatesList(coordinatesList);
        // pomorskie: 16 entries, 15 distinct vertices, closed by repeating the first pair.
        coordinatesList = new ArrayList<>();
        coordinatesList.add(new Coordinates(53.8814203340654, 16.7654561629233));
        coordinatesList.add(new Coordinates(54.6363108666574, 16.6249066602767));
        coordinatesList.add(new Coordinates(54.880872086126, 17.6450122949906));
        coordinatesList.add(new Coordinates(54.9261276123992, 18.370839922567));
        coordinatesList.add(new Coordinates(54.6944987356064, 18.8955871074252));
        coordinatesList.add(new Coordinates(54.5303662671386, 18.8554844545624));
        coordinatesList.add(new Coordinates(54.5819124936286, 18.611140463001));
        coordinatesList.add(new Coordinates(54.4533994837199, 18.8646115232757));
        coordinatesList.add(new Coordinates(54.4864003606703, 19.7350474226245));
        coordinatesList.add(new Coordinates(54.1680912163116, 19.3332005495134));
        coordinatesList.add(new Coordinates(53.8769085599292, 19.6681683875116));
        coordinatesList.add(new Coordinates(53.4909339616901, 19.1526515201235));
        coordinatesList.add(new Coordinates(53.6772827533783, 18.0835772897815));
        coordinatesList.add(new Coordinates(53.3935847077216, 17.4134155341225));
        coordinatesList.add(new Coordinates(53.4425899494465, 16.9415856610455));
        coordinatesList.add(new Coordinates(53.8814203340654, 16.7654561629233));
        pomorskie.setCoordinatesList(coordinatesList);
        // slaskie: 13 entries, 12 distinct vertices. It is tested after malopolskie and opolskie,
        // so any area it shares with either of them resolves to those regions first.
        coordinatesList = new ArrayList<>();
        coordinatesList.add(new Coordinates(51.1564372681567, 18.9059397783702));
        coordinatesList.add(new Coordinates(50.9380826448054, 19.8466829768116));
        coordinatesList.add(new Coordinates(50.493868849134, 20.0726281240831));
        coordinatesList.add(new Coordinates(50.3216822985119, 19.5646619600505));
        coordinatesList.add(new Coordinates(50.0287875530139, 19.2716640330104));
        coordinatesList.add(new Coordinates(49.6123997245127, 19.5800443130071));
        coordinatesList.add(new Coordinates(49.3125412616141, 19.2112562832618));
        coordinatesList.add(new Coordinates(49.3139311119654, 18.9227063038543));
        coordinatesList.add(new Coordinates(49.8338106206101, 18.5142584112243));
        coordinatesList.add(new Coordinates(50.0569538034069, 17.9354249154155));
        coordinatesList.add(new Coordinates(50.3062772012337, 18.3125218859022));
        coordinatesList.add(new Coordinates(51.1268296204829, 18.601472258245));
        coordinatesList.add(new Coordinates(51.1564372681567, 18.9059397783702));
        slaskie.setCoordinatesList(coordinatesList);
        // swietokrzyskie: 11 entries, 10 distinct vertices, closed by repeating the first pair.
        coordinatesList = new ArrayList<>();
        coordinatesList.add(new Coordinates(50.6298229970266, 19.723476838675));
        coordinatesList.add(new Coordinates(50.8209503923115, 19.6315018863984));
        coordinatesList.add(new Coordinates(51.4421095878143, 20.4246314126755));
        coordinatesList.add(new Coordinates(51.2489001709055, 20.7223489283503));
        coordinatesList.add(new Coordinates(51.1603896980368, 21.8499156489639));
        coordinatesList.add(new Coordinates(50.816350695084, 21.9685886334873));
        coordinatesList.add(new Coordinates(50.2397561531398, 21.2215578422783));
        coordinatesList.add(new Coordinates(50.09125410271, 20.4154428832187));
        coordinatesList.add(new Coordinates(50.3800038531612, 20.2065749866352));
        coordinatesList.add(new Coordinates(50.4704419494869, 19.7343779149305));
        coordinatesList.add(new Coordinates(50.6298229970266, 19.723476838675));
        swietokrzyskie.setCoordinatesList(coordinatesList);
        // warminskoMazurskie: 14 entries, 13 distinct vertices, closed by repeating the first
        // pair.
        coordinatesList = new ArrayList<>();
        coordinatesList.add(new Coordinates(53.9076898159162, 19.3765650754361));
        coordinatesList.add(new Coordinates(54.0681964484211, 19.1290812506184));
        coordinatesList.add(new Coordinates(54.3229682909698, 19.1672599850011));
        coordinatesList.add(new Coordinates(54.5514566206047, 19.6297952534739));
        coordinatesList.add(new Coordinates(54.3683414803977, 22.9039537552772));
        coordinatesList.add(new Coordinates(54.1714468209559, 22.6548855817851));
        coordinatesList.add(new Coordinates(53.9202405508325, 22.8826964075582));
        coordinatesList.add(new Coordinates(53.6268153058585, 22.6499426450224));
        coordinatesList.add(new Coordinates(53.0430781795064, 20.3293838087532));
        coordinatesList.add(new Coordinates(53.054140822685, 19.7400003930597));
        coordinatesList.add(new Coordinates(53.2471055256697, 19.6171203958437));
        coordinatesList.add(new Coordinates(53.3395047198513, 19.1656216497543));
        coordinatesList.add(new Coordinates(53.6408246258462, 19.0359161187388));
        coordinatesList.add(new Coordinates(53.9076898159162, 19.3765650754361));
        warminskoMazurskie.setCoordinatesList(coordinatesList);
        // wielkopolskie: 19 entries, 18 distinct vertices. It is tested late in voivodeshipAt, so
        // any area it shares with an earlier polygon resolves to that earlier region.
        coordinatesList = new ArrayList<>();
        coordinatesList.add(new Coordinates(53.1154940500641, 16.1080324689187));
        coordinatesList.add(new Coordinates(53.2847051292422, 16.5418947470863));
        coordinatesList.add(new Coordinates(53.5427663764694, 16.379308684039));
        coordinatesList.add(new Coordinates(53.7508321179678, 16.9235843208597));
        coordinatesList.add(new Coordinates(53.5518893208031, 17.4728078538593));
        coordinatesList.add(new Coordinates(52.7594136295754, 17.5857363155225));
        coordinatesList.add(new Coordinates(52.4932450064414, 18.9602777072521));
        coordinatesList.add(new Coordinates(52.2076200885323, 19.1990697991052));
        coordinatesList.add(new Coordinates(51.9974837397945, 18.8097829639992));
        coordinatesList.add(new Coordinates(51.7427053817763, 18.7469479368098));
        coordinatesList.add(new Coordinates(51.7008878532959, 18.5018400155117));
        coordinatesList.add(new Coordinates(51.0974931999712, 18.229798366663));
        coordinatesList.add(new Coordinates(51.020610808283, 17.8004168350819));
        coordinatesList.add(new Coordinates(51.5029098671449, 17.4674075388157));
        coordinatesList.add(new Coordinates(51.4770733128495, 16.7974978881791));
        coordinatesList.add(new Coordinates(52.0460542103494, 15.7566752097409));
        coordinatesList.add(new Coordinates(52.736887485912, 15.6978567891851));
        coordinatesList.add(new Coordinates(53.1126623391057, 15.8868330038077));
        coordinatesList.add(new Coordinates(53.1154940500641, 16.1080324689187));
        wielkopolskie.setCoordinatesList(coordinatesList);
        // zachodniopomorskie: 16 entries, 15 distinct vertices, closed by repeating the first
        // pair. It is the last of the sixteen closed rings.
        coordinatesList = new ArrayList<>();
        coordinatesList.add(new Coordinates(54.5519039048343, 16.3909722058443));
        coordinatesList.add(new Coordinates(54.5584183236206, 16.8788803598526));
        coordinatesList.add(new Coordinates(54.1636159342721, 16.8886750849759));
        coordinatesList.add(new Coordinates(53.933760602467, 17.0778096323107));
        coordinatesList.add(new Coordinates(53.587257695189, 16.9649973336415));
        coordinatesList.add(new Coordinates(53.4475753557716, 16.659911895563));
        coordinatesList.add(new Coordinates(53.3088492459706, 16.812918761662));
        coordinatesList.add(new Coordinates(53.1373882087253, 16.7014108685905));
        coordinatesList.add(new Coordinates(52.9379651229977, 16.3326933668436));
        coordinatesList.add(new Coordinates(53.0188584260434, 15.8778151310306));
        coordinatesList.add(new Coordinates(52.7986613248375, 14.9685459350594));
        coordinatesList.add(new Coordinates(52.5313735080921, 14.7309716873776));
        coordinatesList.add(new Coordinates(52.7756161180365, 14.0445052660536));
        coordinatesList.add(new Coordinates(53.2762866005566, 14.335982156473));
        coordinatesList.add(new Coordinates(53.99779033951, 14.1305811097104));
        coordinatesList.add(new Coordinates(54.5519039048343, 16.3909722058443));
        zachodniopomorskie.setCoordinatesList(coordinatesList);
        // litwa: 57 entries, the longest list here, with every value given to five decimal places
        // rather than the longer fractions above. It is tested last in voivodeshipAt, just before
        // the DEFAULT fallback.
        coordinatesList = new ArrayList<>();
        coordinatesList.add(new Coordinates(54.36331, 22.79215));
        coordinatesList.add(new Coordinates(54.55711, 22.70597));
        coordinatesList.add(new Coordinates(54.75002, 22.78316));
        coordinatesList.add(new Coordinates(54.83251, 22.8769));
        coordinatesList.add(new Coordinates(55.04892, 22.59362));
        coordinatesList.add(new Coordinates(55.04583, 22.09696));
        coordinatesList.add(new Coordinates(55.28164, 21.27755));
        coordinatesList.add(new Coordinates(55.69711, 21.03992));
        coordinatesList.add(new Coordinates(56.05082, 21.03172));
        coordinatesList.add(new Coordinates(56.32038, 21.64167));
        coordinatesList.add(new Coordinates(56.42138, 22.16251));
        coordinatesList.add(new Coordinates(56.35962, 23.39982));
        coordinatesList.add(new Coordinates(56.2754, 24.4077));
        coordinatesList.add(new Coordinates(56.41861, 24.90229));
        coordinatesList.add(new Coordinates(55.98906, 26.03833));
        coordinatesList.add(new Coordinates(55.75326, 26.3497));
        coordinatesList.add(new Coordinates(55.68073, 26.63045));
        coordinatesList.add(new Coordinates(55.38394, 26.52812));
        coordinatesList.add(new Coordinates(55.32094, 26.86593));
        coordinatesList.add(new Coordinates(55.1462, 26.55708));
        coordinatesList.add(new Coordinates(55.09185, 26.25242));
        coordinatesList.add(new Coordinates(54.95471, 26.08069));
        coordinatesList.add(new Coordinates(54.81885, 25.74784));
        coordinatesList.add(new Coordinates(54.55809, 25.73263));
        coordinatesList.add(new Coordinates(54.34402, 25.64501));
        coordinatesList.add(new Coordinates(54.16567, 25.78344));
        coordinatesList.add(new Coordinates(54.1662, 25.53008));
        coordinatesList.add(new Coordinates(54.29383, 25.42734));
        coordinatesList.add(new Coordinates(54.14752, 25.07962));
        coordinatesList.add(new Coordinates(54.13197, 24.83028));
        coordinatesList.add(new Coordinates(54.03523, 24.85018));
        coordinatesList.add(new Coordinates(53.95101, 24.66172));
        coordinatesList.add(new Coordinates(53.90782, 24.32276));
        coordinatesList.add(new Coordinates(53.9566, 23.51898));
        coordinatesList.add(new Coordinates(53.98682, 23.4874));
        coordinatesList.add(new Coordinates(54.00879, 23.50388));
        coordinatesList.add(new Coordinates(54.04402, 23.53343));
        coordinatesList.add(new Coordinates(54.1779, 23.45708));
        coordinatesList.add(new Coordinates(54.22944, 23.3626));
        coordinatesList.add(new Coordinates(54.2601, 23.23334));
        coordinatesList.add(new Coordinates(54.29311, 23.16687));
        coordinatesList.add(new Coordinates(54.30856, 23.1532));
        coordinatesList.add(new Coordinates(54.31229, 23.1427));
        coordinatesList.add(new Coordinates(54.29443, 23.09326));
        coordinatesList.add(new Coordinates(54.31598, 23.04225));
        coordinatesList.add(new Coordinates(54.32587, 23.04643));
        coordinatesList.add(new Coordinates(54.34112, 23.06168));
        coordinatesList.add(new Coordinates(54.34426, 23.05749));
        coordinatesList.add(new Coordinates(54.3619, 22.99392));
        coordinatesList.add(new Coordinates(54.38286, 23.01024));
        coordinatesList.add(new Coordinates(54.38457, 22.98474));
        coordinatesList.add(new Coordinates(54.38964, 22.98379));
        coordinatesList.add(new Coordinates(54.40019, 22.89137));
        coordinatesList.add(new Coordinates(54.40954, 22.88337));
        coordinatesList.add(new Coordinates(54.40704, 22.85019));
        coordinatesList.add(new Coordinates(54.40155, 22.82959));
        coordinatesList.add(new Coordinates(54.37032, 22.81015));
        // Final assignment. After this, every field holds its full vertex list and the constructor
        // returns a resolver ready for brandsFor.
        litwa.setCoordinatesList(coordinatesList);
    }

}
