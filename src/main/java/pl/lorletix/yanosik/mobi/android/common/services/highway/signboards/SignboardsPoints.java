/*
 * Holds three fixed lists of Coordinates. Each list is built once, at class load, by an instance
 * initializer in an anonymous ArrayList subclass. Each entry passes two doubles to the Coordinates
 * constructor, and entries stay in insertion order.
 */
package pl.lorletix.yanosik.mobi.android.common.services.highway.signboards;

import java.util.ArrayList;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;

public class SignboardsPoints {

	/**
	 * The double-brace form creates an anonymous subclass, so the list is not a plain ArrayList;
	 * its getClass() differs from ArrayList's.
	 */
	public static ArrayList<Coordinates> a1signboardsPoints = new ArrayList<Coordinates>() {
		// ArrayList is Serializable, so each anonymous subclass declares its own serialVersionUID.
		// Without it, one would be generated from the class shape.
		private static final long serialVersionUID = 1L;

		{
			// A1
			add(new Coordinates(54.235273, 18.608736));
			// a1signboardsPoints holds thirteen entries in total, counting the one above this
			// line.
			add(new Coordinates(54.10262, 18.69214));
			add(new Coordinates(54.03189, 18.670816));
			add(new Coordinates(53.9326, 18.64082));
			add(new Coordinates(53.735716, 18.629224));
			add(new Coordinates(53.6110555556, 18.6283888889));
			add(new Coordinates(53.47925, 18.6169166667));
			add(new Coordinates(53.426654, 18.692967));
			add(new Coordinates(53.28784, 18.708367));
			add(new Coordinates(53.090442, 18.750263));
			add(new Coordinates(53.036695, 18.732278));
			add(new Coordinates(53.0207222222, 18.7348055556));
			add(new Coordinates(52.95855, 18.67843));

		}
	};

	/**
	 * a2signboardsPoints holds sixteen entries, in the order they are added.
	 */
	public static ArrayList<Coordinates> a2signboardsPoints = new ArrayList<Coordinates>() {
		private static final long serialVersionUID = 1L;

		{
			add(new Coordinates(52.323199, 14.615344));
			add(new Coordinates(52.333467, 14.880695));
			add(new Coordinates(52.325086, 15.086153));
			add(new Coordinates(52.32398, 15.54281));
			add(new Coordinates(52.329048, 15.871926));
			add(new Coordinates(52.358583, 16.098814));
			add(new Coordinates(52.376554, 16.566415));
			add(new Coordinates(52.350467, 16.768049));
			add(new Coordinates(52.35034, 16.83699));
			add(new Coordinates(52.353904, 16.90199));
			add(new Coordinates(52.346029, 16.999223));
			add(new Coordinates(52.318837, 17.12463));
			add(new Coordinates(52.315329, 17.533355));
			add(new Coordinates(52.253411, 17.823342));
			add(new Coordinates(52.205005, 18.021544));
			add(new Coordinates(52.162945, 18.206802));
		}
	};
	/**
	 * The field name uses a lowercase "points", unlike the other two lists, so code that refers to
	 * it must use this exact spelling. The list holds nine entries.
	 */
	public static ArrayList<Coordinates> a4signboardspoints = new ArrayList<Coordinates>() {
		private static final long serialVersionUID = 1L;

		{
			add(new Coordinates(50.086945, 19.805206));
			add(new Coordinates(50.099205, 19.554688));
			add(new Coordinates(50.14779, 19.428838));
			add(new Coordinates(50.151766, 19.398809));
			add(new Coordinates(50.151488, 19.344552));
			add(new Coordinates(50.150007, 19.267799));
			add(new Coordinates(50.207867, 19.16633));
			add(new Coordinates(50.216399, 19.12837));
			add(new Coordinates(50.241599, 19.052132));
		}
	};
}
