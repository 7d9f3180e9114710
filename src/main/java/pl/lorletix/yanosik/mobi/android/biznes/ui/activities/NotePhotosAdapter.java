/*
 * Feeds the photo strip on the note preview screen with a fixed three slots. Each slot is an
 * ImageView built fresh on every call from the matching thumbnail in the bitmap cache of the notes
 * service. Slots with no thumbnail, or views built before the service is bound, get an empty
 * ImageView.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import pl.lorletix.yanosik.mobi.android.yanosik.biznes.R;

class NotePhotosAdapter extends BaseAdapter {

	final NotePreviewActivity activity;
	private Context context;

	NotePhotosAdapter(NotePreviewActivity activity, Context c) {
		super();
		this.activity = activity;
		context = c;
	}

	@Override
	public int getCount() {
		// There are always three slots, however many thumbnails exist.
		return 3;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView = null;
		
		Bitmap bitmap = null;
		// The length check means positions beyond the cache array give an empty slot rather than
		// an index error.
		if ( activity.notesService != null && 
			activity.notesService.getLocationManager().getBitmapCache().getThumbnails().length > position) {
			bitmap = activity.notesService.getLocationManager().getBitmapCache().getThumbnails()[position];
		}

		imageView = new ImageView(context);

		if (bitmap != null) {
			// The add-photo drawable only supplies a target size. Each thumbnail is scaled to that
			// width and height without filtering.
			Bitmap b = BitmapFactory.decodeResource(activity.getResources(), R.drawable.note_add_photo1);
			bitmap = Bitmap.createScaledBitmap(bitmap, b.getWidth(), b.getHeight(), false);
			imageView.setImageBitmap(bitmap);
		}
		return imageView;
	}

}
