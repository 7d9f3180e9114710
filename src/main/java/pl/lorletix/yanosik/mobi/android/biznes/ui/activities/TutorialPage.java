/*
 * Holds one tutorial page: the asset path of its screenshot, title and text string resources, and
 * a flag marking the closing page.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities;

class TutorialPage {

	final TutorialActivity activity;
	
	public String imagePath;
	public int titleRes;
	public int textRes;
	
	/**
	 * When this is true, the adapter shows the end layout and ignores the image and text fields.
	 */
	public boolean last;
	
	public TutorialPage(
		TutorialActivity activity,
		String imagePath, 
		int titleRes, 
		int textRes, 
		boolean last
	) {
		this.activity = activity;
		this.imagePath = imagePath;
		this.titleRes = titleRes;
		this.textRes = textRes;
		this.last = last;
	}
	
}
