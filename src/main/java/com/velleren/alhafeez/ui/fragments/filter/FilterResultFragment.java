/*
 * Shows filter results passed in as a serialized OffersResponse under "result". A non-empty
 * payload list fills the list through an OffersAdapter; a null response or an empty list shows the
 * message view instead. Tapping an item opens DetailsFragment with "item_id". Tapping a heart
 * calls SearchPresenter.addFav when the user is logged in, and otherwise asks the listener for the
 * login dialog; the presenter's answer then updates the heart icon. Tapping share builds a
 * Firebase dynamic link, shortens it and sends it through a text share intent.
 */
package com.velleren.alhafeez.ui.fragments.filter;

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
import com.velleren.alhafeez.databinding.FragmentFilterResultBinding;
import com.velleren.alhafeez.local.SharedPrefsHelper;
import com.velleren.alhafeez.network.responses.OffersResponse;
import com.velleren.alhafeez.ui.adapters.OffersAdapter;
import com.velleren.alhafeez.ui.adapters.listeners.ItemListener;
import com.velleren.alhafeez.ui.fragments.base.BaseFragment;
import com.velleren.alhafeez.ui.fragments.details.DetailsFragment;
import com.velleren.alhafeez.ui.fragments.search.SearchContract;
import com.velleren.alhafeez.ui.fragments.search.SearchPresenter;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

public class FilterResultFragment extends BaseFragment implements SearchContract.ItemsView , ItemListener {
    private FragmentFilterResultBinding binding;
    SearchPresenter presenter;
    OffersResponse offersResponse;
    /**
     * Holds the heart view of the latest favourite tap. If the user taps again before the reply
     * arrives, onAddToFavSuccess updates the newer view.
     */
    ImageView imageView;
    public static FilterResultFragment newInstance() {
        return new FilterResultFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentFilterResultBinding.inflate(inflater, container ,false);
        presenter= new SearchPresenter(this,getContext());
        // Requires arguments to be set. newInstance leaves them unset, and FilterFragment supplies
        // them in both of its result callbacks.
        offersResponse=(OffersResponse) getArguments().getSerializable("result");
        if (getActivity()!=null&&!getActivity().isFinishing()){
            if (offersResponse!=null&&offersResponse.getPayloads()!=null&&offersResponse.getPayloads().size()>0){
                binding.message.setVisibility(View.GONE);
                binding.offersRecycler.setVisibility(View.VISIBLE);
                Log.d("ggggg",offersResponse.getPayloads().size()+"  ");


                // This fragment is passed as the ItemListener, so item, heart and share taps come
                // back to the methods below.
                OffersAdapter adapter= new OffersAdapter(offersResponse.getPayloads(),getActivity(),this,0);
                binding.offersRecycler.setAdapter(adapter);
                binding.offersRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            }
            else {
                binding.message.setVisibility(View.VISIBLE);
                binding.offersRecycler.setVisibility(View.GONE);

            }

        }
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding=null;
    }

    /**
     * The list comes only from the arguments, so this search callback does nothing.
     */
    @Override
    public void onGetITemsSuccess(OffersResponse offersResponse) {

    }

    /**
     * Left empty for the same reason.
     */
    @Override
    public void onGetItemsFailed() {

    }

    @Override
    public void onAddToFavSuccess(String message, int code) {
        if (getActivity()!=null&&!getActivity().isFinishing()){
            // Code 201 shows a red heart and 202 an empty one. Any other code leaves the icon
            // unchanged, and the message is shown in every case.
            if (code==201)
                imageView.setImageResource(R.drawable.red_heart);
            else if (code==202)
                imageView.setImageResource(R.drawable.empty_heart);

            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onAddToFavFailed(String message, int code) {
        if (getActivity()!=null&&!getActivity().isFinishing()){
            // On failure only the message is shown; the heart icon is not changed.
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onItemClicked(String selectedItemID, String title) {
        if (getActivity()!=null&&!getActivity().isFinishing()){
            // The tapped item's id goes to the details screen under "item_id", and the title is
            // passed with the fragment to replaceFragment.
            DetailsFragment fragment = DetailsFragment.newInstance();
            Bundle bundle = new Bundle();
            bundle.putString("item_id", selectedItemID);
            fragment.setArguments(bundle);
            if (mListener!=null)
                mListener.replaceFragment(fragment, title);
        }
    }

    /**
     * Property taps are not handled here.
     */
    @Override
    public void onPropertyClicked(String id, String name) {

    }

    @Override
    public void onFavClicked(String item,ImageView imageView) {
        if (getActivity()!=null&&!getActivity().isFinishing()){
            // Login state is checked on each tap, so a user who logs in later can use the same
            // list.
            if (SharedPrefsHelper.getInstance().getLoggedIn(getContext())){
                this.imageView=imageView;
                presenter.addFav(item);}
            else {
                if (mListener!=null)
                    mListener.showLoginDialog();
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (mListener!=null)
            mListener.setToolbarTitle(getString(R.string.filter));

    }

    @Override
    public void onShareClicked(String item_id) {
        if (getActivity()!=null&&!getActivity().isFinishing()){
            // The long link carries item_id as the entityID query parameter and is built under the
            // given domain prefix, with Android and iOS parameters attached.
            DynamicLink dynamicLink = FirebaseDynamicLinks.getInstance()
                    .createDynamicLink()
                    .setLink(Uri.parse("https://app.example/entity?entityID=" + item_id))
                    .setDomainUriPrefix("https://share.example")
                    // Open links with this app on Android

                    .setAndroidParameters(
                            new DynamicLink.AndroidParameters.Builder()
                                    .build())

                    .setIosParameters(new DynamicLink.IosParameters.Builder("com.example.app").setAppStoreId("APP_STORE_ID").build())
                    .buildDynamicLink();

            // A second builder shortens the long link. Because the listener is tied to the
            // activity, it is dropped if the activity stops before the task finishes.
            FirebaseDynamicLinks.getInstance()
                    .createDynamicLink()
                    .setLongLink(dynamicLink.getUri())
                    .buildShortDynamicLink()
                    .addOnCompleteListener(getActivity(), new OnCompleteListener<ShortDynamicLink>() {
                        @Override
                        public void onComplete(@NonNull Task<ShortDynamicLink> task) {
                            // If shortening fails, nothing is shown to the user.
                            if (task.isSuccessful()) {
                                // Short link created

                                Uri shortLink = task.getResult().getShortLink();
                                String text = "" + shortLink;

                                // A plain-text ACTION_SEND intent carries the short link as its
                                // text and the raw id as an "entityID" extra. It is started
                                // directly, without a chooser.
                                Intent sendIntent = new Intent();
                                sendIntent.setAction(Intent.ACTION_SEND);
                                sendIntent.putExtra(Intent.EXTRA_TEXT, text);
                                sendIntent.putExtra("entityID", item_id);
                                sendIntent.setType("text/plain");

                                startActivity(sendIntent);

                                // These logs call toString on the short and preview links, so both
                                // must be non-null here.
                                Log.d("showrtlink", task.getResult().getShortLink().toString());

                                Log.d("flowchartlink", task.getResult().getPreviewLink().toString());

                            }

                        }

                    });

        }
    }
}
