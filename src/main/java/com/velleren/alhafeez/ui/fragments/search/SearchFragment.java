/*
 * Shows a search box and sends its query to SearchPresenter, with Arabic-Indic digits turned into
 * ASCII ones first, then shows the returned offers in a list or shows a message instead. The
 * fragment is both the presenter's view and the list's item listener. Item taps open the details
 * screen, heart taps post a favourite request, and share taps build a shortened Firebase Dynamic
 * Link and hand it to the system share sheet. The heart icon from the last favourite tap is kept
 * in a field until the presenter answers. Each callback first checks that the host activity is
 * still alive.
 */
package com.velleren.alhafeez.ui.fragments.search;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.databinding.FragmentSearchBinding;
import com.velleren.alhafeez.local.SharedPrefsHelper;
import com.velleren.alhafeez.network.responses.OffersResponse;
import com.velleren.alhafeez.ui.adapters.OffersAdapter;
import com.velleren.alhafeez.ui.adapters.listeners.ItemListener;
import com.velleren.alhafeez.ui.fragments.base.BaseFragment;
import com.velleren.alhafeez.ui.fragments.details.DetailsFragment;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

import java.util.Locale;

public class SearchFragment extends BaseFragment implements SearchContract.ItemsView, ItemListener {

    private FragmentSearchBinding binding;
    SearchPresenter presenter;
    /**
     * Read from the arguments bundle in onCreateView; they stay null when the fragment was created
     * without arguments.
     */
    String section_id, section_name ,city_id ,date;
    /**
     * Heart icon of the most recent favourite tap, stored by onFavClicked before the request is
     * sent so onAddToFavSuccess knows which icon to change; a second tap before the reply replaces
     * it.
     */
    ImageView imageView;
    /**
     * getInt yields 0 when the bundle has no flag entry.
     */
    int flag;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSearchBinding.inflate(inflater, container, false);


        if (getArguments() != null){
            section_id = getArguments().getString("section_id");
            section_name = getArguments().getString("section_name");
            city_id = getArguments().getString("city_id");
            date = getArguments().getString("date");
            flag = getArguments().getInt("flag");
            Log.d("fffff", date+ "   " + city_id);


        }
        // Created after the arguments are read and before the two listeners below, which both call
        // it.
        presenter = new SearchPresenter(this, getContext());

        binding.editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query, and blank or whitespace-only
                // text is ignored; the trimmed text is converted before sending, so "  ١٢ " goes
                // out as "12".
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (binding.editSearch.getText().toString().trim().length() > 0) {
                        String.format(Locale.ENGLISH,"%s", binding.editSearch.getText().toString());
                        presenter.getItems(convertToEnglish(binding.editSearch.getText().toString().trim()));
                    }
                }

                // Returns true for every action, including ones that send no query, so the editor
                // never falls back to its default handling.
                return true;
            }
        });

        binding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button applies the same blank check, trimming and digit conversion as the
                // keyboard action.
                if (binding.editSearch.getText().toString().trim().length() > 0) {
                    presenter.getItems(convertToEnglish(binding.editSearch.getText().toString().trim()));
                }
            }
        });
        return binding.getRoot();
    }

    // Replaces Arabic-Indic digits with ASCII digits.
    public String convertToEnglish(String value)
    {
        // The concatenation turns a null argument into the text null rather than throwing, so the
        // replaceAll chain always has a receiver.
        String newValue = (value + "");
        // replaceAll treats its first argument as a regex, but a single digit character has no
        // special meaning, so each call is a plain substitution; for example ٣٠٥ becomes 305 after
        // the ten passes.
        newValue = newValue.replaceAll("١", "1").replaceAll("٢", "2").replaceAll("٣", "3").replaceAll("٤", "4")
                .replaceAll("٥", "5").replaceAll("٦", "6").replaceAll("٧", "7").replaceAll("٨", "8")
                .replaceAll("٩", "9").replaceAll("٠", "0");
        return newValue;

    }

    /**
     * Creates the fragment with no arguments, so the argument fields keep their defaults unless
     * the caller sets a bundle before it is shown.
     */
    public static SearchFragment newInstance() {
        return new SearchFragment();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;

    }


    @Override
    public void onGetITemsSuccess(OffersResponse offersResponse) {
        // Presenter results arrive asynchronously, so the callback returns early if the host
        // activity is gone or finishing.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

       // A null response, a null payload list and an empty list all take the message branch below.
       if (offersResponse!=null&& offersResponse.getPayloads()!=null&&offersResponse.getPayloads().size()>0){
        // The search button is hidden after any result, in both branches.
        binding.btnSearch.setVisibility(View.GONE);
        binding.message.setVisibility(View.GONE);
        binding.offersRecycler.setVisibility(View.VISIBLE);
        Log.d("ggggg", offersResponse.getPayloads().size()+"  ");

        // A new adapter and layout manager are set on each successful search, replacing the
        // previous list; this fragment is passed as the item listener, so list taps come back to
        // the methods below.
        OffersAdapter advertisementsAdapter = new OffersAdapter(offersResponse.getPayloads(), getActivity(), this, 0);
        binding.offersRecycler.setAdapter(advertisementsAdapter);
        binding.offersRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
       }
       else {
           binding.btnSearch.setVisibility(View.GONE);
           binding.message.setVisibility(View.VISIBLE);
           binding.offersRecycler.setVisibility(View.GONE);
       }
    }

    @Override
    public void onGetItemsFailed() {

        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        // A failed request shows the same message view as an empty result.
        binding.btnSearch.setVisibility(View.GONE);
        binding.message.setVisibility(View.VISIBLE);
        binding.offersRecycler.setVisibility(View.GONE);


    }

    @Override
    public void onAddToFavSuccess(String message, int code) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        // 201 fills the heart and 202 empties it; any other code leaves the icon unchanged, while
        // the toast below still shows the server's message.
        if (code == 201) {
            imageView.setImageResource(R.drawable.red_heart);

        } else if (code == 202) {
            imageView.setImageResource(R.drawable.empty_heart);
        }

        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAddToFavFailed(String message, int errorCode) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // The heart icon is left unchanged on failure; only the message is shown.
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();


    }

    @Override
    public void onItemClicked(String item_id, String name) {

        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // Only item_id goes to the details screen. name is handed to the listener
        // separately.
        DetailsFragment detailsFragment = DetailsFragment.newInstance();
        Bundle args = new Bundle();
        args.putString("item_id", item_id);
        detailsFragment.setArguments(args);
        // Navigation goes through the host listener, so without one attached the tap does nothing.
        if (mListener != null) {
            mListener.replaceFragment(detailsFragment, name);
        }
    }

    @Override
    public void onPropertyClicked(String item_id, String name) {

    }

    @Override
    public void onFavClicked(String item_id, ImageView iv_fav) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // Favourites need a signed-in user; otherwise the host is asked to show the login dialog
        // and no request is sent.
        if (SharedPrefsHelper.getInstance().getLoggedIn(getContext())) {
           imageView  = iv_fav;
            presenter.addFav(item_id);

        } else {
            if (mListener != null) {
                mListener.showLoginDialog();

            }
        }
    }

    @Override
    public void onShareClicked(String item_id) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }


        // Builds the long link first: the item id goes into the entityID query parameter of the
        // deep link, and Android and iOS parameters are attached.
        DynamicLink dynamicLink = FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse("https://share-host.example/entity?entityID=" + item_id))
                .setDomainUriPrefix("https://links-host.example")
                .setAndroidParameters(
                        new DynamicLink.AndroidParameters.Builder()
                                .build())

                .setIosParameters(
                        new DynamicLink.IosParameters.Builder("com.example.app")
                                .setAppStoreId("YOUR_APP_STORE_ID")
                                .build())
                .buildDynamicLink();

        // A second builder asks the Dynamic Links service to shorten that long link; the call is
        // asynchronous and the listener is tied to the activity's lifecycle.
        FirebaseDynamicLinks.getInstance().createDynamicLink()

                .setLongLink(dynamicLink.getUri())
                .buildShortDynamicLink()
                .addOnCompleteListener(getActivity(), new OnCompleteListener<ShortDynamicLink>() {
                    @Override
                    public void onComplete(@NonNull Task<ShortDynamicLink> task) {
                        // Only a successful shortening opens the share sheet; a failed task is
                        // dropped without any message to the user.
                        if (task.isSuccessful()) {
                            Uri shortLink = task.getResult().getShortLink();
                            String shorturl = shortLink + "";
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_SEND);
                            intent.putExtra(Intent.EXTRA_TEXT, shorturl);
                            // The raw id is added as an extra next to the link text.
                            intent.putExtra("entityID", item_id);
                            intent.setType("text/plain");
                            // ACTION_SEND with type text/plain lets the system offer any app that
                            // accepts shared text.
                            startActivity(intent);
                            Log.d("showrtlink", shortLink.toString());
                            Log.d("flowchartlink", task.getResult().getPreviewLink().toString());
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();

        if (mListener != null) {
            // The title is set on each resume, so coming back from the details screen restores it.
            mListener.setToolbarTitle(getString(R.string.search));
        }

    }



}
