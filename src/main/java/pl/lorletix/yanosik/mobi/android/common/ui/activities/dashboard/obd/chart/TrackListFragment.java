/*
 * Shows the tracks passed in the arguments as a vertical list of adapter views, with a
 * fixed-height separator between neighbours. A tap on the back button calls navigateBack, and a
 * tap on a track calls selectTrack with that track. The presenter listens on the app bus only
 * between onStart and onStop.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.obd.chart;

import android.app.Fragment;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Track;
import pl.lorletix.yanosik.mobi.android.common.ui.adapters.TrackListAdapter;
import pl.lorletix.yanosik.mobi.android.common.ui.presenters.TrackSelectionContract;
import pl.lorletix.yanosik.mobi.android.common.ui.presenters.TrackSelectionPresenter;
import pl.lorletix.yanosik.mobi.android.common.ui.views.MarkerInterface;
import pl.lorletix.yanosik.mobi.android.resources.ColorIds;
import pl.lorletix.yanosik.mobi.android.resources.DimenIds;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

/**
 * Track selection fragment
 */
public class TrackListFragment extends Fragment implements View.OnClickListener, MarkerInterface {

    private TrackSelectionContract presenter;
    private ImageView button;
    private LinearLayout container;
    private TrackListAdapter adapter;
    private List<Track> tracks;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments set before creation, under the same key TrackListOpener uses; without
        // them getArguments() is null here.
        tracks = getArguments().getParcelableArrayList("pl.lorletix.yanosik.mobi.android.common.services.network.model.Track");
        presenter = new TrackSelectionPresenter(MainApplication.getBus(), this);
        adapter = new TrackListAdapter(MainApplication.getContext(), tracks);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle inState) {
        View view = inflater.inflate(LayoutIds.fragment_obd_track_list, container, false);

        button = (ImageView) view.findViewById(ResourceIds.fragment_obd_track_list_button);
        button.setOnClickListener(this);
        button.setColorFilter(getResources().getColor(ColorIds.widget_text_black), PorterDuff.Mode.SRC_ATOP);

        this.container = (LinearLayout) view.findViewById(ResourceIds.fragment_obd_track_list);
        // Every item view is built up front with no recycling. Example: 3 tracks give 5 children:
        // track, separator, track, separator, track.
        for (int i = 0; i < adapter.getCount(); i++) {
            View element = adapter.getView(i, null, this.container);
            element.setOnClickListener(this);
            this.container.addView(element);
            if (i != adapter.getCount() - 1) {
                View separator = new View(MainApplication.getContext());
                // Each separator spans the full width and is 6dp tall. It gets no click listener,
                // so it never reaches onClick.
                separator.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(DimenIds.dimen_6dp)));
                this.container.addView(separator);
            }
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so selections are only handled while the fragment is
        // started.
        presenter.register();

    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.unregister();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ResourceIds.fragment_obd_track_list_button) {
            presenter.navigateBack();
        } else {
            // every track view is followed by a separator, so the track index is half the child index
            for (int i = 0; i < container.getChildCount(); i++) {
                if (container.getChildAt(i) == v) {
                    // Example: the third track sits at child 4, and 4 / 2 = 2 selects adapter item
                    // 2.
                    presenter.selectTrack(adapter.getItem(i / 2));
                }
            }

        }
    }
}
