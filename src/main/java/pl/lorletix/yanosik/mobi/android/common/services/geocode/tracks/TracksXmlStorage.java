/*
 * Saves favourite and history places, as GeocodeDescription objects, to an XML file on external
 * storage and loads them back. exportTracks builds a new DOM under a tracks root. writeTracks then
 * appends one track element per entry, with type_track, name, longitude, latitude, type, city,
 * place, region, community and district children, and exportTracks writes the result out indented.
 * importTracks parses the same file, rebuilds each track and sorts it into the history or
 * favourites list by its type_track text; the getters expose those lists. Errors are printed, and
 * most are also shown as toasts through the stored Context.
 */
package pl.lorletix.yanosik.mobi.android.common.services.geocode.tracks;

import android.content.Context;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXParseException;

import pl.lorletix.yanosik.mobi.android.resources.StringRes;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PlaceType;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.GeocodeDescription;

public class TracksXmlStorage {

    /**
     * Export and import both use this one fixed path in the external storage root, so an export
     * overwrites the file that a later import reads.
     */
    private String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/yanosik-tracks.xml";
    private Context context;

    /**
     * exportTracks replaces both before writeTracks appends to root, so writeTracks must not run
     * before them.
     */
    private Document document;
    private Element root;

    /**
     * Filled only by importTracks, which appends without clearing, so importing twice yields each
     * track twice; export never reads these lists.
     */
    private List<GeocodeDescription> favourites;
    private List<GeocodeDescription> history;


    /**
     * Starts with empty lists; the Context is used only to show toasts.
     */
    public TracksXmlStorage(final Context context) {
        this.favourites = new ArrayList<>();
        this.history = new ArrayList<>();
        this.context = context;
    }

    /**
     * Builds a fresh document on each call, so the file holds only the lists passed in. Parser or
     * transformer errors are printed and shown to the user, nothing is written, and false is
     * returned.
     */
    public boolean exportTracks(final List<GeocodeDescription> favouriteTracks, final List<GeocodeDescription> historyTracks) {
        try {
            final DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            final DocumentBuilder docBuilder = dbf.newDocumentBuilder();
            this.document = docBuilder.newDocument();
            this.root = this.document.createElement("tracks");
            this.document.appendChild(this.root);

            // Favourites are written before history, flagged 0 and 1. writeTracks catches its own
            // NullPointerException, so a failure there still leads to a written file and a true
            // result.
            this.writeTracks(favouriteTracks, 0);
            this.writeTracks(historyTracks, 1);

            final TransformerFactory transformerFactory = TransformerFactory.newInstance();
            final Transformer transformer = transformerFactory.newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");

            final DOMSource source = new DOMSource(this.document);
            // The transform writes the whole document to this path, replacing any earlier content.
            final StreamResult result = new StreamResult(new File(this.filePath));
            transformer.transform(source, result);
            return true;
        } catch (final ParserConfigurationException pce) {
            pce.printStackTrace();
            Toast.makeText(this.context, StringRes.geocode_tracks_import_error_xml, Toast.LENGTH_LONG).show();
        } catch (final TransformerException tfe) {
            tfe.printStackTrace();
            Toast.makeText(this.context, StringRes.geocode_tracks_import_error_xml, Toast.LENGTH_LONG).show();
        }
        return false;
    }

    /**
     * Appends one track element per list entry under root, tagged favourite when type is 0 and
     * history for any other value. Null fields are replaced in the caller's own objects (empty
     * strings, PlaceType.UNKNOWN, fixed default coordinates) before writing, so every element gets
     * all children and import finds them. A NullPointerException, such as from a null list entry,
     * shows a toast and stops this list only; elements already appended stay.
     */
    private void writeTracks(final List<GeocodeDescription> favouriteTracks, final int type) {
        try {

            for (final GeocodeDescription track : favouriteTracks) {
                final Element trackElement = this.document.createElement("track");
                this.root.appendChild(trackElement);

                Element name, longitude, latitude, city, place, region, community, district, typeTrack, type2;


                // Both branches write the same name child; only the type_track text differs.
                typeTrack = this.document.createElement("type_track");
                if (type == 0) {
                    typeTrack.appendChild(this.document.createTextNode("favourite"));
                    trackElement.appendChild(typeTrack);

                    if (track.getName() == null)
                        track.setName("");
                    name = this.document.createElement("name");
                    name.appendChild(this.document.createTextNode(track.getName()));
                    trackElement.appendChild(name);

                } else {
                    typeTrack.appendChild(this.document.createTextNode("history"));
                    trackElement.appendChild(typeTrack);

                    if (track.getName() == null)
                        track.setName("");
                    name = this.document.createElement("name");
                    name.appendChild(this.document.createTextNode(track.getName()));
                    trackElement.appendChild(name);
                }

                if (track.getCoordinates() == null) {
                    // Missing coordinates get a fixed default that is written back into the track,
                    // so the coordinate reads below cannot fail.
                    track.setCoordinates(new Coordinates(52.23175048828125, 21.00551986694336));
                }
                // String.valueOf keeps the full double, so a value such as 19.5 is written as 19.5
                // and Double.valueOf reads it back unchanged; import finds children by tag name,
                // so their order does not matter.
                longitude = this.document.createElement("longitude");
                longitude.appendChild(this.document.createTextNode(String.valueOf(track.getCoordinates().getLongitude())));
                trackElement.appendChild(longitude);

                latitude = this.document.createElement("latitude");
                latitude.appendChild(this.document.createTextNode(String.valueOf(track.getCoordinates().getLatitude())));
                trackElement.appendChild(latitude);

                if (track.getPlaceType() == null)
                    track.setPlaceType(PlaceType.UNKNOWN);
                // The place type is written in its string form, which importTracks passes to
                // PlaceType.valueOf, so that text has to equal the constant name.
                type2 = this.document.createElement("type");
                type2.appendChild(this.document.createTextNode(String.valueOf(track.getPlaceType())));
                trackElement.appendChild(type2);

                if (track.getCityName() == null)
                    track.setCityName("");
                city = this.document.createElement("city");
                city.appendChild(this.document.createTextNode(track.getCityName()));
                trackElement.appendChild(city);

                if (track.getPlaceName() == null)
                    track.setPlaceName("");
                place = this.document.createElement("place");
                place.appendChild(this.document.createTextNode(track.getPlaceName()));
                trackElement.appendChild(place);

                if (track.getRegion() == null)
                    track.setRegion("");
                region = this.document.createElement("region");
                region.appendChild(this.document.createTextNode(track.getRegion()));
                trackElement.appendChild(region);

                if (track.getCommunity() == null)
                    track.setCommunity("");
                community = this.document.createElement("community");
                community.appendChild(this.document.createTextNode(track.getCommunity()));
                trackElement.appendChild(community);

                if (track.getDistrict() == null)
                    track.setDistrict("");
                district = this.document.createElement("district");
                district.appendChild(this.document.createTextNode(track.getDistrict()));
                trackElement.appendChild(district);
            }
        } catch (final NullPointerException npe) {
            npe.printStackTrace();
            Toast.makeText(this.context, StringRes.geocode_tracks_import_error_xml, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Parses the export file and appends each track to history when its type_track text is exactly
     * history, otherwise to favourites. Returns true once at least one track has been processed,
     * even if a later one fails. A missing file, a parse error or a missing child element gives a
     * toast, while other exceptions are only printed. Tracks added before a failure stay in the
     * lists.
     */
    public boolean importTracks() {
        boolean loaded = false;
        try {
            final File xmlFile = new File(this.filePath);

            if (!xmlFile.exists()) {
                Toast.makeText(this.context, StringRes.geocode_tracks_import_error_file, Toast.LENGTH_LONG).show();
            } else {
                final DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
                try {
                    // Rejects documents that declare a DOCTYPE when the parser supports this
                    // feature; otherwise parsing goes on without it.
                    dbFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                } catch (final ParserConfigurationException ignored) {
                    // the parser does not support this feature
                }
                final DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
                final Document document = dBuilder.parse(xmlFile);


                document.getDocumentElement().normalize();

                final NodeList tracks = document.getElementsByTagName("track");

                for (int i = 0; i < tracks.getLength(); i++) {
                    final GeocodeDescription track = new GeocodeDescription();

                    final Node node = tracks.item(i);

                    if (node.getNodeType() == Node.ELEMENT_NODE) {
                        final Element e1 = (Element) node;

                        // item(0) is null when a child tag is missing, which throws
                        // NullPointerException and ends the whole import with a toast; the first
                        // matching descendant is used.
                        track.setName(e1.getElementsByTagName("name").item(0).getTextContent());
                        // Latitude is passed as the first constructor argument and longitude as
                        // the second, whatever order they have in the file.
                        track.setCoordinates(new Coordinates(Double.valueOf(e1.getElementsByTagName("latitude").item(0).getTextContent()),
                                Double.valueOf(e1.getElementsByTagName("longitude").item(0).getTextContent())));
                        // Text that is not a PlaceType constant name throws
                        // IllegalArgumentException, which reaches the generic catch and is printed
                        // without a toast.
                        track.setPlaceType(PlaceType.valueOf(e1.getElementsByTagName("type").item(0).getTextContent()));
                        track.setCityName(e1.getElementsByTagName("city").item(0).getTextContent());
                        track.setPlaceName(e1.getElementsByTagName("place").item(0).getTextContent());
                        track.setRegion(e1.getElementsByTagName("region").item(0).getTextContent());
                        track.setCommunity(e1.getElementsByTagName("community").item(0).getTextContent());
                        track.setDistrict(e1.getElementsByTagName("district").item(0).getTextContent());


                        if (e1.getElementsByTagName("type_track").item(0).getTextContent().equals("history"))
                            this.history.add(track);
                        else
                            this.favourites.add(track);


                        // This toast is shown once for each imported track element, not once per
                        // import.
                        Toast.makeText(this.context, StringRes.geocode_tracks_import_dialog, Toast.LENGTH_LONG).show();
                    }
                    // at least one track has been processed
                    loaded = true;
                }
            }
        } catch (final SAXParseException spe) {
            spe.printStackTrace();
            Toast.makeText(this.context, StringRes.geocode_tracks_import_error_xml, Toast.LENGTH_LONG).show();
        } catch (final NullPointerException npe) {
            npe.printStackTrace();
            Toast.makeText(this.context, StringRes.geocode_tracks_import_error_xml, Toast.LENGTH_LONG).show();
        } catch (final Exception e) {
            e.printStackTrace();
        }
        return loaded;
    }

    /**
     * Returns the stored list itself, so callers see later imports, and any changes they make
     * affect this storage.
     */
    public List<GeocodeDescription> getFavourites() {
        return this.favourites;
    }

    /**
     * Same as getFavourites: the stored list is returned, not a copy.
     */
    public List<GeocodeDescription> getHistory() {
        return this.history;
    }
}
