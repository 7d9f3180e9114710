package pl.lorletix.yanosik.mobi.android.biznes.services.notes;

/**
 * Interfejs dla obiektów, które chcą zostać poinformowane o
 * zakończeniu wysyłania notatki.
 * 
 */
public interface NoteSendCallback {
	/**
	 * NoteSender passes pending true with a message, and always passes cancelable false.
	 */
	public void updateProgress(boolean pending, String message, boolean cancelable);
	
	public void showError(String reason);
	
	public void onNoteSent();
}
