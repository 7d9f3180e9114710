/*
 * Row adapter for the record list that keeps a view holder in each row's tag so inflated rows can
 * be reused. Each row shows the name and plate, and its button asks the owning activity to confirm
 * removal.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

class FvInfoAdapter extends ArrayAdapter<FvInfo> {
	final FvInfoActivity owner;
	private LayoutInflater inflater;

	public FvInfoAdapter(FvInfoActivity owner, Context context, List<FvInfo> infos) {
		super(context, 0, infos);
		this.owner = owner;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		FvInfo item = getItem(position);
		VehicleRowHolder holder;
		// Only a new row is inflated and looked up; a recycled row brings its holder in the tag.
		if (view == null) {
			view = inflater.inflate(LayoutIds.list_fvinfo, parent, false);
			holder = new VehicleRowHolder(owner);
			holder.nameView = (TextView) view.findViewById(ResourceIds.fvinfo_name);
			holder.detailView = (TextView) view.findViewById(ResourceIds.fvinfo_registration_plate);
			holder.editButton = (ImageButton) view.findViewById(ResourceIds.fvinfo_remove_button);
			view.setTag(holder);
		} else {
			holder = (VehicleRowHolder) view.getTag();
		}
		holder.nameView.setText(item.getName());
		holder.detailView.setText(item.getRegistrationPlate());
		// The listener is replaced on every bind because a recycled row may now show a different
		// record.
		holder.editButton.setOnClickListener(new FvInfoRemoveClickListener(this, item));
		return view;
	}
}
