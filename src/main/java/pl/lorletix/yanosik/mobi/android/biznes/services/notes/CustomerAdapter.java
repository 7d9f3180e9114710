/*
 * Renders each Customer in an ArrayAdapter-backed list as a row built from the supplied layout.
 * Each row shows the customer's name, a fixed note icon, a background chosen by the selection
 * flag, and the street text.
 */
package pl.lorletix.yanosik.mobi.android.biznes.services.notes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.Customer;
import pl.lorletix.yanosik.mobi.android.yanosik.biznes.R;

public class CustomerAdapter extends ArrayAdapter<Customer> {

    /**
     * Layout id from the constructor, inflated once per getView call.
     */
    private int layoutResource;
    private LayoutInflater inflater;

    public CustomerAdapter(Context context, int layoutResource, List<Customer> customers) {
        super(context, layoutResource, customers);
        this.layoutResource = layoutResource;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call with no parent attached, and convertView is not
        // used. The cast requires the layout's root to be a RelativeLayout.
        RelativeLayout view = (RelativeLayout) inflater.inflate(layoutResource, null);
        Customer customer = getItem(position);
        // A null item returns the freshly inflated row with its template contents unchanged.
        if (customer != null) {
            TextView name = (TextView) view.findViewById(R.id.point_name);
            name.setText(customer.getName());
            ImageView image = (ImageView) view.findViewById(R.id.note_image);
            image.setImageResource(R.drawable.note_customer);
            // The selection flag alone picks the checked or normal background.
            if (customer.isSelected()) {
                view.findViewById(R.id.point_item_layout).setBackgroundResource(R.drawable.map_button_background_checked);
            } else {
                view.findViewById(R.id.point_item_layout).setBackgroundResource(R.drawable.map_button_background_normal);
            }
            TextView adress = (TextView) view.findViewById(R.id.point_adress);
            // Commas in the street become spaces, so "Main St,5" shows as "Main St 5".
            adress.setText(customer.getStreet().replace(",", " "));
        }
        return view;
    }

}
