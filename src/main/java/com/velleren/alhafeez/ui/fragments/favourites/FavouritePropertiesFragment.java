/*
 * Shows the logged-in user's favourite properties and lets the user open, share or change the
 * favourite state of each one. On view creation it builds a FavouritePresenter2 and starts a
 * fetch; results come back on the main thread and switch between the list and an empty-state
 * message and image. The presenter's subscriptions are cancelled when the view is destroyed,
 * before the binding is cleared, so late results are not delivered to a layout that is gone. A
 * successful favourite change starts a fresh fetch. Taps arrive through ItemListener to open
 * detail screens, send favourite changes or share a short dynamic link.
 */
package com.velleren.alhafeez.ui.fragments.favourites;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.databinding.FragmentOffersBinding;
import com.velleren.alhafeez.local.SharedPrefsHelper;
import com.velleren.alhafeez.network.responses.PropertiesFavouriesResponse;
import com.velleren.alhafeez.ui.adapters.Properties_Adapter;
import com.velleren.alhafeez.ui.adapters.listeners.ItemListener;
import com.velleren.alhafeez.ui.fragments.base.BaseFragment;
import com.velleren.alhafeez.ui.fragments.propertyDetils.PropertyDetails;
import com.velleren.alhafeez.ui.fragments.details.DetailsFragment;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

public class FavouritePropertiesFragment extends BaseFragment implements FavouriteContract2.ItemsView, ItemListener {
    private FragmentOffersBinding binding;
    FavouritePresenter2 presenter;
    String section_id, date, city_id, section_name;
    int flag;
    public static FavouritePropertiesFragment newInstance() {
        return new FavouritePropertiesFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding=FragmentOffersBinding.inflate(inflater,container,false);
        // Reuses the offers layout with its filter bar hidden.
        binding.layoutFilter.setVisibility(View.GONE);
        // Arguments are optional; newInstance gives none, so these fields stay null and flag stays
        // 0 unless a caller supplies a bundle.
        if (getArguments() != null) {
            section_id = getArguments().getString("section_id");
            section_name = getArguments().getString("section_name");
            city_id = getArguments().getString("city_id");
            date = getArguments().getString("date");
            flag=getArguments().getInt("flag");

            Log.d("fffff", date + "   " + city_id);
        }
        // The presenter is rebuilt with each new view, and the first load starts right away;
        // results arrive through the view callbacks below.
        presenter=new FavouritePresenter2(this,getContext());
        presenter.getItems(SharedPrefsHelper.getInstance().getLoginUserId(getContext()));
        return binding.getRoot();
    }

    /**
     * Disposing first cancels pending requests, so no callback can reach the binding after it is
     * set to null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.dispose();
        binding=null;
    }

    @Override
    public void onGetITemsSuccess(PropertiesFavouriesResponse propertiesResponse) {
        // Callbacks can arrive after the user has left; with no host activity, or one that is
        // finishing, the UI update is skipped.
        if (getActivity()==null  || getActivity().isFinishing()){
            return;
        }
        // The list shows only when the response, its payload, the payload's favourite properties
        // list and at least one entry are all present; anything missing gives the empty state.
        if (propertiesResponse != null && propertiesResponse.getPayloads() != null && propertiesResponse.getPayloads().getFavorite_properties() != null&& propertiesResponse.getPayloads().getFavorite_properties().size() > 0) {

            // A fresh adapter replaces the old one on each load; it starts empty and gets its
            // entries from submitItems once the list is visible.
            Properties_Adapter properties_adapter= new Properties_Adapter( getActivity(), this,1);
            binding.offersRecycler.setAdapter(properties_adapter);
            binding.offersRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.message.setVisibility(View.GONE);
            binding.image.setVisibility(View.GONE);
            binding.offersRecycler.setVisibility(View.VISIBLE);
            properties_adapter.submitItems(propertiesResponse.getPayloads().getFavorite_properties());
        } else {
            // Empty state: message and image shown, list hidden; a failed load uses the same three
            // views.
            binding.message.setVisibility(View.VISIBLE);
            binding.image.setVisibility(View.VISIBLE);

            binding.offersRecycler.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetItemsFailed() {
        if (getActivity()==null  || getActivity().isFinishing()){
            return;
        }
        binding.message.setVisibility(View.VISIBLE);
        binding.image.setVisibility(View.VISIBLE);
        binding.offersRecycler.setVisibility(View.GONE);
    }

    @Override
    public void onAddToFavSuccess(String msg, int code) {
        if (getActivity()==null  || getActivity().isFinishing()){
            return;
        }
        // Refetches instead of editing the list locally, so the shown favourites match the server;
        // the toast shows the server's message.
        presenter.getItems(SharedPrefsHelper.getInstance().getLoginUserId(getContext()));
        Toast.makeText(getActivity(),msg,Toast.LENGTH_SHORT).show();
    }

    /**
     * A failed change only shows the message; the list is left as it was.
     */
    @Override
    public void onAddToFavFailed(String msg, int code) {
        if (getActivity()==null  || getActivity().isFinishing()){
            return;
        }
        Toast.makeText(getActivity(),msg,Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens the details screen for the tapped item, passing its id under item_id and using the
     * item name as the title; with no host listener nothing happens.
     */
    @Override
    public void onItemClicked(String item_id, String real_estate_name) {
        if (getActivity()==null  || getActivity().isFinishing()){
            return;
        }
        DetailsFragment detailsFragment = DetailsFragment.newInstance();
        Bundle args = new Bundle();
        args.putString("item_id", item_id);

        detailsFragment.setArguments(args);
        if (mListener != null) {
            mListener.replaceFragment(detailsFragment, real_estate_name);
        }
    }


    /**
     * Sends the favourite change for this id; the result comes back through onAddToFavSuccess or
     * onAddToFavFailed.
     */
    @Override
    public void onFavClicked(String id, ImageView addToFavIcon) {
        if (getActivity()==null  || getActivity().isFinishing()){
            return;
        }
        presenter.addFav(id);

    }

    /**
     * Builds a long dynamic link carrying the item id as a query parameter, then asks the dynamic
     * links service to shorten it; the share sheet opens only once shortening succeeds.
     */
    @Override
    public void onShareClicked(String item_id) {
        if (getActivity()==null  || getActivity().isFinishing()){
            return;
        }
        DynamicLink dynamiclink = FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse("https://app.example/entity?entityID="  + item_id))
                .setDomainUriPrefix("https://links.app.example")
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder().build())
                .setIosParameters(new DynamicLink.IosParameters.Builder("com.example.app").setAppStoreId("YOUR_APP_STORE_ID").build())
                .buildDynamicLink();

        // shorten the long link, then share the short one
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLongLink(dynamiclink.getUri())
                .buildShortDynamicLink()
                .addOnCompleteListener(getActivity(), new OnCompleteListener<ShortDynamicLink>() {
                    @Override
                    public void onComplete(@NonNull Task<ShortDynamicLink> task) {
                        // The listener is bound to the activity, so it is dropped if the activity
                        // stops before the result comes back; a failed shortening shares nothing.
                        if (task.isSuccessful()) {
                            Intent shareIntent = new Intent();
                            // Appending an empty string turns the short link Uri into its text
                            // form.
                            String shareMessage = task.getResult().getShortLink() + "";
                            shareIntent.setAction(Intent.ACTION_SEND);
                            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                            // The item id also travels as an extra beside the link text.
                            shareIntent.putExtra("entityID", item_id);
                            shareIntent.setType("text/plain");
                            startActivity(shareIntent);

                            Log.d("showrtlink", task.getResult().getShortLink().toString());
                            Log.d("flowchartlink", task.getResult().getPreviewLink().toString());
                        }
                    }
                });
    }


    /**
     * A tap on a property opens PropertyDetails for its id with an empty title, behind the same
     * activity guard and host-listener check as the other tap handlers.
     */
    @Override
    public void onPropertyClicked(String real_estate_id, String real_estate_name) {
        if (getActivity() == null || getActivity().isFinishing() ) {
            return;
        }
        if (mListener!=null){
            mListener.replaceFragment(PropertyDetails.newInstance(real_estate_id),"");
        }
    }

    /**
     * Sets the toolbar title on every resume, so the title is restored whenever this screen comes
     * back to the front.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mListener != null) {
            mListener.setToolbarTitle(getString(R.string.favourite));

        }
    }
}
