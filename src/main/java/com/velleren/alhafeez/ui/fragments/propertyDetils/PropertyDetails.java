/*
 * Shows one property's details: when the view is created it asks the presenter to load the
 * property whose id came in the arguments, and the presenter answers through onGetItemSuccess,
 * which fills the slider, price, agent, description, feature grid, info list, similar row and map.
 * The map loads in parallel, so the response and the GoogleMap are kept in fields, and whichever
 * of onMapReady or onGetItemSuccess runs second places the marker. The heart button reads
 * propertyModel's is_fav flag to choose add or remove, and the presenter's favourite callbacks
 * update that flag and the icon. The share, call, chat and map-text buttons each start an external
 * intent.
 */
package com.velleren.alhafeez.ui.fragments.propertyDetils;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.velleren.alhafeez.R;
import com.velleren.alhafeez.databinding.FragmentPropertyDetailsBinding;
import com.velleren.alhafeez.local.SharedPrefsHelper;
import com.velleren.alhafeez.network.models.PeopertyDetailsResponse;
import com.velleren.alhafeez.network.models.PropertyModel;
import com.velleren.alhafeez.network.service.APIServiceHelper;
import com.velleren.alhafeez.ui.adapters.InfoModelAdapter;
import com.velleren.alhafeez.ui.adapters.InformationAdapter;
import com.velleren.alhafeez.ui.adapters.MainSliderAdapter2;
import com.velleren.alhafeez.ui.adapters.PropertiesAdapter;
import com.velleren.alhafeez.ui.fragments.base.BaseFragment;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

import java.util.ArrayList;
import java.util.Locale;

public class PropertyDetails extends BaseFragment implements PropertyDetailsContract.PropertyView, OnMapReadyCallback {
    private FragmentPropertyDetailsBinding binding;
    /**
     * Property id read from the arguments; used for loading, for favourites and inside the share
     * link.
     */
    String id;
    /**
     * Last accepted response, kept so onMapReady can still place the marker when the details
     * arrive before the map.
     */
    PeopertyDetailsResponse response;
    PropertyPresenter presenter;
    /**
     * Payload of that response, null until the details load; its is_fav flag decides what a heart
     * tap does.
     */
    PropertyModel propertyModel;
    /**
     * Set once the map is ready; while it is null, onGetItemSuccess skips the marker and leaves it
     * to onMapReady.
     */
    GoogleMap map;

    // 0 = info list collapsed to 3 rows, 1 = fully expanded
    int expandState = 0;



    /**
     * Adds the marker only if the details already arrived, centred on the property at zoom 16;
     * otherwise onGetItemSuccess adds it later using this map.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.map = googleMap;
        if (response != null) {
            LatLng position = new LatLng(response.getPayload().getLat_loc(), response.getPayload().getLong_loc());
            map.addMarker(new MarkerOptions().position(position).icon(BitmapDescriptorFactory.fromResource(R.drawable.map_marker)));
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(position, 16));
        }
    }

    /**
     * Stores the id in the fragment arguments, which survive fragment recreation; onCreate reads
     * it back under the same "id" key.
     */
    public static PropertyDetails newInstance(String id) {
        PropertyDetails fragment = new PropertyDetails();
        Bundle args = new Bundle();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // With no arguments the id stays null and is still passed to the presenter and the
            // share link.
            id = getArguments().getString("id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentPropertyDetailsBinding.inflate(inflater, container, false);
        // A new presenter is built on each view creation, and the load starts at once; results
        // come back through the PropertyView callbacks on the main thread.
        presenter = new PropertyPresenter(this, getContext());
        presenter.getPropertyDetails(id);
        // The MapView lifecycle is forwarded by hand: onCreate here, the rest from this fragment's
        // onResume, onPause, onDestroyView and onLowMemory. A null bundle means no saved map state
        // is restored.
        binding.mapview.onCreate(null);
        binding.mapview.getMapAsync(this);


        binding.imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The deep link carries the property id and a type value of 2 as query parameters.
                Uri uri = Uri.parse("https://share.example/?propertyID=" + id + "&type=2");

                // A long dynamic link wrapping that URI is built locally first, with Android and
                // iOS parameters attached.
                DynamicLink dynamicLink= FirebaseDynamicLinks.getInstance().createDynamicLink().setLink(uri).
                        setDomainUriPrefix("https://share.example").setAndroidParameters(
                        new DynamicLink.AndroidParameters.Builder().build()).setIosParameters(
                                new DynamicLink.IosParameters.Builder("YOUR_IOS_BUNDLE_ID").setAppStoreId("YOUR_APP_STORE_ID").build()
                ).buildDynamicLink();

                // The long link is then sent to be shortened; the listener is bound to the
                // activity, so the Tasks API drops it when the activity stops.
                FirebaseDynamicLinks.getInstance().createDynamicLink().setLongLink(dynamicLink.getUri()).buildShortDynamicLink()
                        .addOnCompleteListener(getActivity(), new OnCompleteListener< ShortDynamicLink>() {
                            @Override
                            public void onComplete(Task< ShortDynamicLink > task) {
                                // If shortening fails, nothing is shown and no share sheet opens.
                                if (task.isSuccessful())
                                {
                                    Intent shareIntent=new Intent();
                                    // The share text is just the short link; the property id is
                                    // also added as an extra on the intent.
                                    String message="" + task.getResult().getShortLink();
                                    shareIntent.setAction(Intent.ACTION_SEND);
                                    shareIntent.putExtra(Intent.EXTRA_TEXT,message);
                                    shareIntent.putExtra("propertyID",id);
                                    shareIntent.setType("text/plain");
                                    startActivity(shareIntent);


                                    Log.d("showrtlink",task.getResult().getShortLink().toString());
                                    Log.d("flowchartlink",task.getResult().getPreviewLink().toString());
                                }
                            }
                        });

            }
        });

        binding.imgFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps that arrive while the activity is gone or finishing are ignored.
                if (getActivity() == null || getActivity().isFinishing())
                    return;
                if (SharedPrefsHelper.getInstance().getLoggedIn(getContext())) {
                    // A flag of 1 means it is already a favourite, so the tap removes it; any
                    // other value, or details not loaded yet, leads to an add.
                    if (propertyModel != null && propertyModel.getIs_fav() == 1) {
                        presenter.removeFav(id);
                    } else {
                        presenter.addFav(id);
                    }
                } else {

                    // Guests get the login dialog instead of an API call.
                    if (mListener != null) mListener.showLoginDialog();
                }

            }
        });

        return binding.getRoot();
    }

    /**
     * Nothing happens once the screen is gone or unless the payload is non-null. Each section below
     * is filled only when its own data is present; otherwise the layout's default state stays.
     */
    @Override
    public void onGetItemSuccess(PeopertyDetailsResponse detailsResponse) {
        if (getActivity() == null || getActivity().isFinishing())
            return;
        if (detailsResponse != null && detailsResponse.getPayload() != null) {
            response = detailsResponse;
            propertyModel = detailsResponse.getPayload();
            // The slider is set only when there is at least one image.
            if (detailsResponse.getPayload().getmImages() != null && detailsResponse.getPayload().getmImages().size() > 0) {
                MainSliderAdapter2 mainSliderAdapter = new MainSliderAdapter2(getActivity(), detailsResponse.getPayload().getmImages());
                binding.slider.setSliderAdapter(mainSliderAdapter);
            }
            // The heart shows the server's flag; later taps update it through the favourite
            // callbacks.
            if (propertyModel.getIs_fav() == 1) {
                binding.imgFav.setImageResource(R.drawable.red_heart);
            } else {
                binding.imgFav.setImageResource(R.drawable.empty_heart);
            }
            if (propertyModel.getViews() != null && propertyModel.getViews().length() > 0) {
                binding.txtViews.setText(propertyModel.getViews());
            }
            // The price text is the raw value, a space and the currency string, for example
            // "120000" becomes "120000 " plus that string.
            if (detailsResponse.getPayload().getmPrie() != null)
                binding.price.setText(detailsResponse.getPayload().getmPrie() + " " + getResources().getString(R.string.bhd));
            if (detailsResponse.getPayload().getmTitle() != null)
                binding.title.setText(detailsResponse.getPayload().getmTitle());
            if (detailsResponse.getPayload().getAgent() != null && detailsResponse.getPayload().getAgent().getAvatar() != null) {
                // The avatar is a relative path, so it is appended to the API base URL before
                // Glide loads it.
                Glide.with(getContext()).load(APIServiceHelper.baseURL + detailsResponse.getPayload().getAgent().getAvatar()).into(binding.ownerImage);
            }
            if (detailsResponse.getPayload().getAgent() != null && detailsResponse.getPayload().getAgent().getName() != null) {
                binding.ownerName.setText(detailsResponse.getPayload().getAgent().getName());
            }
            if (detailsResponse.getPayload().getAgent() != null && detailsResponse.getPayload().getAgent().getPhone() != null) {
                binding.ownerPhone.setText(detailsResponse.getPayload().getAgent().getPhone());
            }

            // The similar row scrolls horizontally, and its header is shown only when the list is
            // non-empty; the adapter gets this fragment as its listener.
            if (detailsResponse.getPayload().getSimilar_props() != null && detailsResponse.getPayload().getSimilar_props().size() > 0) {
                PropertiesAdapter propertiesAdapter = new PropertiesAdapter((ArrayList) detailsResponse.getPayload().getSimilar_props(),
                        getActivity(), this);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                binding.recyclerSimilar.setLayoutManager(linearLayoutManager);
                binding.recyclerSimilar.setItemAnimator(new DefaultItemAnimator());
                binding.recyclerSimilar.setAdapter(propertiesAdapter);
                binding.similarTxt.setVisibility(View.VISIBLE);
            }

            // If the map is not ready yet, this step is skipped and onMapReady adds the marker
            // from the stored response.
            LatLng position = new LatLng(detailsResponse.getPayload().getLat_loc(), detailsResponse.getPayload().getLong_loc());
            if (map != null) {
                map.addMarker(new MarkerOptions().position(position).icon(BitmapDescriptorFactory.fromResource(R.drawable.map_marker)));
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(position, 16));
            }


            binding.maptxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Locale.ENGLISH keeps a dot as the decimal separator, so 26.2 and 50.5 become
                    // geo:26.200000,50.500000 instead of comma forms that would break the URI.
                    String uriStr = String.format(Locale.ENGLISH, "geo:%f,%f", detailsResponse.getPayload().getLat_loc(), detailsResponse.getPayload().getLong_loc());
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uriStr));
                    getContext().startActivity(intent);
                }
            });

            // The _ar description is used only when the saved language is exactly "ar"; any other
            // value shows the _en text.
            if (SharedPrefsHelper.getInstance().getLanguage(getContext()).equals("ar"))
                binding.desc.setText(detailsResponse.getPayload().getDesc_ar());
            else
                binding.desc.setText(detailsResponse.getPayload().getDesc_en());

            // Features appear in a three-column grid, and their header is shown only when at least
            // one exists.
            if (detailsResponse.getPayload().getBenefits() != null && detailsResponse.getPayload().getBenefits().size() > 0) {
                binding.additionstxt.setVisibility(View.VISIBLE);
                InfoModelAdapter infoModelAdapter = new InfoModelAdapter((ArrayList) detailsResponse.getPayload().getBenefits(),
                        getContext());
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
                binding.recycler.setLayoutManager(gridLayoutManager);
                binding.recycler.setItemAnimator(new DefaultItemAnimator());
                binding.recycler.setAdapter(infoModelAdapter);
            }


            if (detailsResponse.getPayload().getInfo() != null && detailsResponse.getPayload().getInfo().size() > 0) {
                binding.infoTxt.setVisibility(View.VISIBLE);

                InformationAdapter information_adapter = new InformationAdapter((ArrayList) detailsResponse.getPayload().getInfo()
                        , getContext());
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                binding.recyclerInformation.setLayoutManager(linearLayoutManager);
                binding.recyclerInformation.setItemAnimator(new DefaultItemAnimator());
                binding.recyclerInformation.setAdapter(information_adapter);

                // The collapsed list shows at most three rows: 5 items give setSize(3), 2 items
                // give setSize(2).
                if (detailsResponse.getPayload().getInfo() != null && detailsResponse.getPayload().getInfo().size() > 2)
                    information_adapter.setSize(3);
                else
                    information_adapter.setSize(detailsResponse.getPayload().getInfo().size());

                // The more/less toggle appears only above three items; with exactly three, every
                // row is already visible, so it stays hidden.
                if (detailsResponse.getPayload().getInfo() != null && detailsResponse.getPayload().getInfo().size() > 3) {
                    binding.moreRel.setVisibility(View.VISIBLE);
                    binding.moreRel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Switches between the full list with the "less" label and three rows
                            // with the "more" label, flipping expandState each time.
                            if (expandState == 0) {
                                information_adapter.setSize(detailsResponse.getPayload().getInfo().size());
                                binding.more.setText(getContext().getResources().getString(R.string.less));
                                expandState = 1;

                            } else {
                                information_adapter.setSize(3);
                                expandState = 0;
                                binding.more.setText(getContext().getResources().getString(R.string.more_));
                            }
                        }
                    });
                } else {
                    binding.moreRel.setVisibility(View.GONE);
                }

            }
            // The call listener is attached only when the agent has a phone; otherwise tapping the
            // button does nothing.
            if (detailsResponse.getPayload().getAgent() != null && detailsResponse.getPayload().getAgent().getPhone() != null)
                binding.btnCall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dial number is "+973" followed by the stored phone, so "33331234"
                        // becomes tel:+97333331234; ACTION_DIAL opens the dialer without calling,
                        // and the resolveActivity check avoids starting an intent that no app can
                        // handle.
                        Uri number = Uri.parse("tel:" + "+973" + detailsResponse.getPayload().getAgent().getPhone());
                        Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                        if (callIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                            startActivity(callIntent);
                        }
                    }
                });
            // The chat button gets a listener only when the agent has a chat number.
            if (detailsResponse.getPayload().getAgent() != null && detailsResponse.getPayload().getAgent().getWhats() != null) {

                binding.btnWhatsapp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            PackageManager pm = getActivity().getPackageManager();

                            // start intent
                            Intent intent = new Intent(Intent.ACTION_VIEW);

                            // number is prefixed with the +973 country code
                            String url = "https://api.whatsapp.com/send?phone=" + "+973" + detailsResponse.getPayload().getAgent().getWhats();
                            // Pinning the intent to one package makes resolveActivity return null
                            // when that app is not installed, so the tap then does nothing.
                            intent.setPackage("com.whatsapp");
                            intent.setData(Uri.parse(url));
                            if (intent.resolveActivity(pm) != null) {
                                startActivity(intent);
                            }
                        } catch (Exception e) {
                            // Any exception while building or starting the intent is only logged.
                            Log.e("ERROR WHATSAPP", e.getMessage());
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map is resumed after the fragment, as part of the lifecycle forwarding started in
        // onCreateView.
        binding.mapview.onResume();
    }

    @Override
    public void onPause() {
        // The map is paused before the fragment, the reverse of the resume order.
        binding.mapview.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The map is destroyed together with the view, because it lives in the view binding.
        binding.mapview.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Low-memory signals are passed on to the map.
        binding.mapview.onLowMemory();
    }

    /**
     * Opens another property's details by handing a new instance to the host listener for a
     * fragment replace; it does nothing if the activity is detached or there is no listener.
     */
    public void onPropertyClicked(String propertyID) {
        if (getActivity() == null || getActivity().isFinishing())
            return;
        PropertyDetails fragment = PropertyDetails.newInstance(propertyID);
        if (mListener != null) mListener.replaceFragment(fragment, "");
    }

    /**
     * Sets the icon and the local flag to 1, so the next heart tap removes without a reload.
     */
    @Override
    public void onAddToFavSuccess(String msg, int value) {
        if (getActivity() == null || getActivity().isFinishing())
            return;
        binding.imgFav.setImageResource(R.drawable.red_heart);
        if (propertyModel != null)
            propertyModel.setIs_fav(1);
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();

    }

    /**
     * Resets the local flag to 0, so the next tap adds again.
     */
    @Override
    public void onRemoveToFavSuccess(String msg, int value) {
        if (getActivity() == null || getActivity().isFinishing())
            return;
        propertyModel.setIs_fav(0);
        binding.imgFav.setImageResource(R.drawable.empty_heart);
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the server or generic message; the icon and the flag stay as they were.
     */
    @Override
    public void onAddToFavFailed(String msg, int code) {
        if (getActivity() == null || getActivity().isFinishing())
            return;
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();

    }


}
