/*
 * Builds a localized instruction sentence for one navigation maneuver, with location names wrapped
 * in <b> tags. The caller sets the public fields naviInfo, maneuverType, actionId and exitNumber,
 * then calls buildText. buildText first runs parseLabel, which fetches Resources from the
 * application context and splits the NaviInfo label into street, road and route-reference parts.
 * It then adds the wording for the matching maneuverType, appends the most specific location name
 * it has, and capitalises the first letter. getRouteRef returns the route code found by the latest
 * parse.
 */
package pl.lorletix.yanosik.mobi.android.common.services.navigation.guidance2;

import android.content.res.Resources;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.NaviInfo;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public class GuideText {

    /**
     * These four are filled by parseLabel on every call. buildText prefers streetName, then
     * cityName, then roadName.
     */
    private String cityName;
    private String roadName;
    private String streetName;
    /**
     * Holds an A or S route code, a short all-digit road number, or the first label part. It is
     * null until parseLabel first runs.
     */
    private String routeRef;

    /**
     * Holds a string resource id. buildText compares it with StringRes.guide_straight and
     * guide_turn_back, and otherwise passes it straight to getString, so it must be a valid string
     * resource id.
     */
    public int actionId;
    public TurnType maneuverType;
    /**
     * Used as a string resource id passed to getString, not as a count, so it holds the id of the
     * text that names the exit.
     */
    public int exitNumber;
    public NaviInfo naviInfo;
    /**
     * Assigned in parseLabel, so the getString calls in buildText depend on parseLabel having run
     * first, which buildText ensures itself.
     */
    private Resources resources;
    /**
     * Matches an uppercase A or S followed by one to three digits anywhere in the text, such as A4
     * or S17.
     */
    private Pattern roadPattern;

    public GuideText() {
        roadPattern = Pattern.compile("([AS]{1}[0-9]{1,3})");
    }

    public void parseLabel() {
       //parsing label string to extract roadName, routeRef and streetName informations
       resources = MainApplication.getContext().getResources();
       String label;

       // All parts are reset on each call so values from a previous maneuver do not carry over.
       // naviInfo must already be set, with a non-null label.
       cityName = naviInfo.getCityName();
       roadName = "";
       routeRef = "";
       streetName = "";

       label = naviInfo.getLabel();

       // Example: "Warszawa;S8 ->" splits into "Warszawa" and "S8 ->". An empty label gives one
       // empty string, so streetName stays empty. Parts after the second are ignored.
       String[] strings = label.split(";");

       if (strings.length == 1) {
          streetName = strings[0];
       } else {
          roadName = strings[0];
          routeRef = strings[0];
          streetName = strings[1];
       }

       // A route code in the street part takes over. For "S8 ->" the match is "S8", so routeRef
       // becomes "S8" and roadName becomes "S8 " (the arrow is removed by the first replace,
       // leaving the space before it). streetName is cleared, so the text falls back to the city
       // or road name.
       String findedInStreetName = findRouteCode(streetName);
       if(!(findedInStreetName.length() == 0)) {
          roadName = streetName.replace("->", "").replace(" ->", "");
          routeRef = findedInStreetName;
          streetName = "";
       }

       // A street part of one to three digits only, such as "7", is treated as a road number
       // rather than a street. Longer numbers stay street names, and the length check keeps an
       // empty string out.
       if ((streetName.length() >= 1) && (streetName.length() <= 3)) {
           if (TextUtils.isDigitsOnly(streetName)) {
               roadName = streetName;
               routeRef = streetName;
               streetName = "";
           }
       }
    }

    /**
     * Each call reparses the label, so changes to naviInfo between calls are picked up. The if
     * blocks are separate, but only the one matching maneuverType adds text. A value matching none
     * leaves the text empty.
     */
    public String buildText() {
       String guideText = "";

       parseLabel();

       // Reads as roundabout word, direction phrase, exit text and roundabout-exit word, then "by"
       // and the street if there is one. Unlike the other types, it never falls back to the city
       // or road name.
       if (maneuverType == TurnType.ROUNDABOUT) {
           guideText += resources.getString(StringRes.guide_roundabout);

           guideText += " ";

           // Straight and turn back use their own wording. Any other action is phrased as the turn
           // word followed by the action's text.
           if (actionId == StringRes.guide_straight) {
               guideText += resources.getString(StringRes.guide_straight);
           } else if (actionId == StringRes.guide_turn_back) {
              guideText += resources.getString(StringRes.guide_turn_back);
           } else {
              guideText += resources.getString(StringRes.guide_turn);
              guideText += " ";
              guideText += resources.getString(actionId);
           }

           guideText += " ";

           guideText = guideText + resources.getString(exitNumber) + " " +
                   resources.getString(StringRes.guide_roundabout_exit);


           if (streetName.length() != 0) {
               guideText = guideText + " " + resources.getString(StringRes.guide_by) +
                       " <b>" + streetName + "</b>";
           }
       }

       // Each of the three action cases uses its own preposition resource for the street and the
       // road, while the city always uses guide_on.
       if (maneuverType == TurnType.CROSS) {
          if (actionId == StringRes.guide_turn_back) {
             guideText = guideText + resources.getString(StringRes.guide_turn_back);


             if (streetName.length() != 0) {
                guideText = guideText + " " + resources.getString(StringRes.guide_on_street) +
                        " <b>" + streetName + "</b>";
             } else if (cityName.length() != 0) {
                 guideText = guideText + " " + resources.getString(StringRes.guide_on) +
                         " <b>" + cityName + "</b>";
             } else if (roadName.length() != 0) {
                 guideText = guideText + " " + resources.getString(StringRes.guide_on_road) +
                     " <b>" + roadName + "</b>";
             }
          } else if (actionId == StringRes.guide_straight) {
             guideText = guideText + resources.getString(StringRes.guide_straight);


             if (streetName.length() != 0) {
                 guideText = guideText + " " + resources.getString(StringRes.guide_by_street) +
                         " <b>" + streetName + "</b>";
             } else if (cityName.length() != 0) {
                 guideText = guideText + " " + resources.getString(StringRes.guide_on) +
                         " <b>" + cityName + "</b>";
             } else if (roadName.length() != 0) {
                guideText = guideText + " " + resources.getString(StringRes.guide_by_road) +
                         " <b>" + roadName + "</b>";
             }
          } else {
              // Any action other than straight or turn back is phrased as the turn word followed
              // by the action's own text.
              guideText += resources.getString(StringRes.guide_turn);
              guideText += " ";
              guideText += resources.getString(actionId);


              if (streetName.length() != 0) {
                  guideText = guideText + " " + resources.getString(StringRes.guide_in_street) +
                      " <b>" + streetName + "</b>";
              } else if (cityName.length() != 0) {
                guideText = guideText + " " + resources.getString(StringRes.guide_on) +
                          " <b>" + cityName + "</b>";
              } else if (roadName.length() != 0) {
                 guideText = guideText + " " + resources.getString(StringRes.guide_in_road) +
                          " <b>" + roadName + "</b>";
              }
          }
       }

       // Traffic light, entry and exit follow one pattern: a type word, then the action text, then
       // the street, city or road with the in-street, on or in-road wording.
       if (maneuverType == TurnType.TRAFFIC_LIGHT) {
           guideText += resources.getString(StringRes.guide_traffic_light);
           guideText += " ";
           guideText += resources.getString(actionId);


           if (streetName.length() != 0) {
                guideText = guideText + " " + resources.getString(StringRes.guide_in_street) +
                        " <b>" + streetName + "</b>";
            } else if (cityName.length() != 0) {
                guideText = guideText + " " + resources.getString(StringRes.guide_on) +
                        " <b>" + cityName + "</b>";
            } else if (roadName.length() != 0) {
                guideText = guideText + " " + resources.getString(StringRes.guide_in_road) +
                        " <b>" + roadName + "</b>";
            }
       }

       if (maneuverType == TurnType.ENTRY) {
          guideText += resources.getString(StringRes.guide_entry);
          guideText += " ";
          guideText += resources.getString(actionId);


          if (streetName.length() != 0) {
              guideText = guideText + " " + resources.getString(StringRes.guide_in_street) +
                      " <b>" + streetName + "</b>";
          } else if (cityName.length() != 0) {
              guideText = guideText + " " + resources.getString(StringRes.guide_on) +
                          " <b>" + cityName + "</b>";
          } else if (roadName.length() != 0) {
              guideText = guideText + " " + resources.getString(StringRes.guide_in_road) +
                          " <b>" + roadName + "</b>";
          }
       }

       if (maneuverType == TurnType.EXIT) {
           guideText += resources.getString(StringRes.guide_exit);
           guideText += " ";
           guideText += resources.getString(actionId);


           if (streetName.length() != 0) {
                guideText = guideText + " " + resources.getString(StringRes.guide_in_street) +
                        " <b>" + streetName + "</b>";
            } else if (cityName.length() != 0) {
                guideText = guideText + " " + resources.getString(StringRes.guide_on) +
                        " <b>" + cityName + "</b>";
            } else if (roadName.length() != 0) {
                guideText = guideText + " " + resources.getString(StringRes.guide_in_road) +
                        " <b>" + roadName + "</b>";
            }
       }

        // Lane text has no type word, only the action text followed by an of-street, on or of-road
        // location.
        if (maneuverType == TurnType.LANE) {
            guideText = guideText + resources.getString(actionId);


            if (streetName.length() != 0) {
                 guideText = guideText + " " + resources.getString(StringRes.guide_of_street) +
                         " <b>" + streetName + "</b>";
             } else if (cityName.length() != 0) {
                 guideText = guideText + " " + resources.getString(StringRes.guide_on) +
                         " <b>" + cityName + "</b>";
             } else if (roadName.length() != 0) {
                 guideText = guideText + " " + resources.getString(StringRes.guide_of_road) +
                         " <b>" + roadName + "</b>";
             }
        }

       // setCharAt needs at least one character. The text can be non-empty only when maneuverType
       // matched one of the blocks above.
       StringBuilder sb = new StringBuilder(guideText);
       sb.setCharAt(0, Character.toUpperCase(sb.charAt(0)));
       guideText = sb.toString();

       return guideText;
   }

    /**
     * Returns the first A or S route code in the text, or an empty string if there is none. For
     * "S8 A2 ->" only "S8" is returned.
     */
    private String findRouteCode(String findIn) { // find string like A04 or S06 in findIn
        Matcher m = roadPattern.matcher(findIn);
        String result = "";

        if (m.find()) {
            DebugLog.warning("GuideTextDefinitions - group: " + m.group());
            result = m.group(0);
        }

        return result;
    }

    /**
     * Reflects only the most recent parseLabel call, so read it after buildText or parseLabel.
     */
    public String getRouteRef() {
        return routeRef;
    }
}
