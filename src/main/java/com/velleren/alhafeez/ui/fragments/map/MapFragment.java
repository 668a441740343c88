/*
 * Shows one item's location on a map and sets up call and messaging buttons for the item passed in
 * the "item" argument. onCreateView reads the item, turns its latitude and longitude strings into
 * a LatLng, and asks the child map fragment for its map asynchronously. onMapReady later uses that
 * stored LatLng to drop a marker and move the camera. Each button gets a click handler only when
 * the item has the matching number, so otherwise tapping it does nothing.
 */
package com.velleren.alhafeez.ui.fragments.map;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.databinding.FragmentMapBinding;
import com.velleren.alhafeez.network.models.EntityPayload;
import com.velleren.alhafeez.ui.fragments.base.BaseFragment;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class MapFragment extends BaseFragment implements OnMapReadyCallback {

    private FragmentMapBinding binding;
    EntityPayload itemDetails;
    GoogleMap mMap;
    LatLng latLng;

    SupportMapFragment mapFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentMapBinding.inflate(inflater, container, false);
        if (getArguments() != null) {
            // The argument must hold an EntityPayload under "item"; without it itemDetails stays
            // null, so there is no marker and neither button gets a handler.
            itemDetails = (EntityPayload) getArguments().getSerializable("item");
        }

        if (itemDetails != null && itemDetails.getLongLoca() != null && itemDetails.getLatLoca() != null) {
            // Latitude goes first in the LatLng. Both strings go through Double.parseDouble, so
            // non-numeric text throws a NumberFormatException out of onCreateView.
            latLng = new LatLng(Double.parseDouble(itemDetails.getLatLoca()), Double.parseDouble(itemDetails.getLongLoca()));
        }

        // The layout must contain a SupportMapFragment with id map, since the result is used
        // without a null check.
        mapFragment = (SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.map);
        // latLng is already set at this point, so onMapReady can read it whenever the map arrives.
        mapFragment.getMapAsync(this);


        if (itemDetails != null && itemDetails.getMobile() != null)
            binding.btnCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ACTION_DIAL opens the dialer with the number filled in and places no call
                    // itself, so no call permission is needed.
                    Uri number = Uri.parse("tel:+973" + itemDetails.getMobile());
                    Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                    // resolveActivity returns null when no app handles the intent, and then
                    // nothing starts; this avoids an ActivityNotFoundException.
                    if (callIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                        startActivity(callIntent);
                    }
                }
            });

        if (itemDetails != null && itemDetails.getWhatsapp() != null)
            binding.btnWhatsapp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        String phoneNumberWithCountryCode = "++973" + itemDetails.getWhatsapp();
                        PackageManager packageManager = getActivity().getPackageManager();
                        Intent i = new Intent(Intent.ACTION_VIEW);

                        String url = "https://api.whatsapp.com/send?phone=" + phoneNumberWithCountryCode;
                        // setPackage limits the intent to that single app; if it is not installed,
                        // resolveActivity returns null and the tap does nothing, and any exception
                        // is only logged.
                        i.setPackage("com.whatsapp");
                        i.setData(Uri.parse(url));
                        if (i.resolveActivity(packageManager) != null) {
                            startActivity(i);
                        }
                    } catch (Exception e) {
                        Log.e("ERROR WHATSAPP", e.toString());
                    }
                }
            });

        return binding.getRoot();
    }

    public MapFragment() {
        // Required empty public constructor
    }

    public static MapFragment newInstance() {
        return new MapFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        if (latLng != null) {
            // The marker uses the app's own map_marker drawable instead of the default pin.
            mMap.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.map_marker)));
            CameraUpdateFactory.newLatLngZoom(latLng, 4);
            // Animates to zoom level 10, centred on the item's point.
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                    new LatLng(latLng.latitude, latLng.longitude), 10));
        }
    }
}
