/*
 * Adapter with a fixed count of three, whose item and id are both the position itself. Each
 * getView builds a new ImageView, never reusing convertView. It fills that view from the thumbnail
 * array of the location manager's bitmap cache.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import pl.lorletix.yanosik.mobi.android.yanosik.biznes.R;

/**
 * Photo strip of the form: the note's three slots, an empty one showing the add-photo picture.
 */
class NewNoteGalleryAdapter extends BaseAdapter {

	final NewNoteActivity activity;
	private final Context context;

	NewNoteGalleryAdapter(NewNoteActivity activity, Context context) {
		this.activity = activity;
		this.context = context;
	}

	@Override
	public int getCount() {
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
		ImageView imageView = new ImageView(context);
		// While the notes service is not bound, every slot falls back to the add-photo picture.
		// Otherwise position 0 to 2 indexes the thumbnail array directly, so slot 1 shows entry
		// [1].
		Bitmap bitmap = activity.notesService == null ? null
				: activity.notesService.getLocationManager().getBitmapCache().getThumbnails()[position];
		// A null entry marks a slot with no photo yet.
		if (bitmap != null) {
			imageView.setImageBitmap(bitmap);
		} else {
			imageView.setImageResource(R.drawable.note_add_photo1);
		}
		return imageView;
	}

}
