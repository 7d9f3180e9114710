/*
 * Turns a distance into an ordered list of SoundIds clips that are played one after another. A
 * distance under 1000 is rounded down to a whole hundred and mapped to one clip. A larger distance
 * is truncated to whole kilometres and spoken as a hundreds word, a tens or teen word and a units
 * word, followed by a kilometre word whose form depends on the number. The constructor fills the
 * list once, and callers read it through the public field.
 */
package pl.lorletix.yanosik.mobi.android.common.services.navigation.guidance2;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.resources.SoundIds;

public class DistanceAnnouncement {
	
	public List<Integer> announcementIds = new ArrayList<Integer>();
	
	/**
	 * Exactly 1000 takes the long path and becomes one, kilometer.
	 */
	public DistanceAnnouncement(double distance) {
		if (distance < 1000) {
			buildShortDistance(distance);
		} else {
			buildLongDistance(distance);
		}
	}

	private void buildLongDistance(double distance) {
		
		// The int cast and integer division truncate, so 1999 gives 1 km and 2500 gives 2.
		double km = (int)distance / 1000;
		
		int thousands = (lastDigits(km, 0, 4) / 1000) * 1000;
		// Splits km into place values, e.g. 245 gives hundreds 200, tens 40, units 5.
		int hundreds = (lastDigits(km, 0, 3) / 100) * 100;
		int tens = (lastDigits(km, 0, 2) / 10) * 10;
		int units = (lastDigits(km, 0, 1));
		
		
		// Each place-value group adds at most one clip and a zero group adds none, so 305 km plays
		// three_hundred, five, kilometers1.
		if (hundreds != 0 ) {
		if (hundreds == 100) {
			announcementIds.add(SoundIds.one_hundred);
		} else
		if (hundreds == 200) {
			announcementIds.add(SoundIds.two_hundred);
		} else
		if (hundreds == 300) {
			announcementIds.add(SoundIds.three_hundred);
		} else
		if (hundreds == 400) {
			announcementIds.add(SoundIds.four_hundred);
		} else
		if (hundreds == 500) {
			announcementIds.add(SoundIds.five_hundred);
		} else
		if (hundreds == 600) {
			announcementIds.add(SoundIds.six_hundred);
		} else
		if (hundreds == 700) {
			announcementIds.add(SoundIds.seven_hundred);
		} else
		if (hundreds == 800) {
			announcementIds.add(SoundIds.eight_hundred);
		} else
		if (hundreds == 900) {
			announcementIds.add(SoundIds.nine_hundred);
		}
		}
		if (tens != 0 ) {
		// 10 to 19 are single words, so units is not spoken again below when tens is 10.
		if (tens == 10 && units == 0) {
			announcementIds.add(SoundIds.ten);
		} else
		if (tens == 10) {
			if (units == 1) {
				announcementIds.add(SoundIds.eleven);
			} else
			if (units == 2) {
				announcementIds.add(SoundIds.twelve);
			} else
			if (units == 3) {
				announcementIds.add(SoundIds.thirteen);
			} else
			if (units == 4) {
				announcementIds.add(SoundIds.fourteen);
			} else
			if (units == 5) {
				announcementIds.add(SoundIds.fifteen);
			} else
			if (units == 6) {
				announcementIds.add(SoundIds.sixteen);
			} else
			if (units == 7) {
				announcementIds.add(SoundIds.seventeen);
			} else
			if (units == 8) {
				announcementIds.add(SoundIds.eigthteen);
			} else
			if (units == 9) {
				announcementIds.add(SoundIds.nineteen);
			}
		}
		else	
		if (tens == 20) {
			announcementIds.add(SoundIds.twenty);
		} else
		if (tens == 30) {
			announcementIds.add(SoundIds.thirty);
		} else
		if (tens == 40) {
			announcementIds.add(SoundIds.fourty);
		} else
		if (tens == 50) {
			announcementIds.add(SoundIds.fifty);
		} else
		if (tens == 60) {
			announcementIds.add(SoundIds.sixty);
		} else
		if (tens == 70) {
			announcementIds.add(SoundIds.seventy);
		} else
		if (tens == 80) {
			announcementIds.add(SoundIds.eighty);
		} else
		if (tens == 90) {
			announcementIds.add(SoundIds.ninty);
		}
		}
		if (units != 0 && tens != 10) {
			
		if (units == 1) {
			announcementIds.add(SoundIds.one);
		} else
		if (units == 2) {
			announcementIds.add(SoundIds.two);
		} else
		if (units == 3) {
			announcementIds.add(SoundIds.three);
		} else
		if (units == 4) {
			announcementIds.add(SoundIds.four);
		} else
		if (units == 5) {
			announcementIds.add(SoundIds.five);
		} else
		if (units == 6) {
			announcementIds.add(SoundIds.six);
		} else
		if (units == 7) {
			announcementIds.add(SoundIds.seven);
		} else
		if (units == 8) {
			announcementIds.add(SoundIds.eight);
		} else
		if (units == 9) {
			announcementIds.add(SoundIds.nine);
		} } 		
		// Picks the kilometre clip: a lone 1 gets kilometer, a number ending in 2 to 4 outside the
		// teens gets kilometers, and everything else, including 10 to 19 and numbers like 21 or
		// 101 ending in 1, gets kilometers1. For example, 23 plays twenty, three, kilometers and
		// 21 plays twenty, one, kilometers1.
		if ((tens == 0 && hundreds == 0) || units != 1) {
			if (tens == 10 && units != 0) {
				announcementIds.add(SoundIds.kilometers1);
			} else
			if (units == 1) {
				announcementIds.add(SoundIds.kilometer);
			} else if (units >= 2 && units <= 4) {
				announcementIds.add(SoundIds.kilometers);
			} else { 
			announcementIds.add(SoundIds.kilometers1);
		} } else {
			announcementIds.add(SoundIds.kilometers1);
		}
	}
	
	/**
	 * Returns the last knowHowMenyDigitsToReturn digits of the truncated number as an int, or 0
	 * when the number has fewer digits than requested; for example (45, 3) gives 0 and (1245, 3)
	 * gives 245.
	 */
	private int lastDigits(double number, int removeLastChars, int knowHowMenyDigitsToReturn) {
		String num = String.valueOf((int)number);
		
		int index = num.length() - knowHowMenyDigitsToReturn;
		String reuslt = "0";
		if (index >= 0) {
			reuslt = num.substring(index);
		}
		
		int intResult = Integer.parseInt(reuslt);
		return intResult;
	}

	/**
	 * Rounds down to a whole hundred, so 349 plays d300; anything under 100, including 0, falls
	 * through to d50.
	 */
	private void buildShortDistance(double distance) {
		
		int hundreds = ((int)distance / 100) * 100;
		
		if (hundreds == 100) {
			announcementIds.add(SoundIds.d100);
		} else
		if (hundreds == 200) {
			announcementIds.add(SoundIds.d200);
		} else
		if (hundreds == 300) {
			announcementIds.add(SoundIds.d300);
		} else
		if (hundreds == 400) {
			announcementIds.add(SoundIds.d400);
		} else
		if (hundreds == 500) {
			announcementIds.add(SoundIds.d500);
		} else
		if (hundreds == 600) {
			announcementIds.add(SoundIds.d600);
		} else
		if (hundreds == 700) {
			announcementIds.add(SoundIds.d700);
		} else
		if (hundreds == 800) {
			announcementIds.add(SoundIds.d800);
		} else
		if (hundreds == 900) {
			announcementIds.add(SoundIds.d900);
		} else 
		if (hundreds == 1000) {
			announcementIds.add(SoundIds.d1000);
		} else {
			announcementIds.add(SoundIds.d50);
		}
		
	}
}
