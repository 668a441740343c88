/*
 * Builds the side navigation drawer, with a header showing the stored user's name and phone and a
 * menu list whose rows depend on login state. A tapped row index is mapped to a screen through two
 * sets of position constants, one for the logged-in menu and one for the logged-out menu. The host
 * listener then swaps in that fragment and closes the drawer. Login state is read from shared
 * preferences at creation, again on resume and on every tap. Logout clears those preferences after
 * the user confirms in a dialog.
 */
package com.velleren.alhafeez.ui.fragments.navigation;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.databinding.FragmentNavigationBinding;
import com.velleren.alhafeez.local.SharedPrefsHelper;
import com.velleren.alhafeez.network.responses.SuccessResponse;
import com.velleren.alhafeez.network.service.APIService;
import com.velleren.alhafeez.network.service.APIServiceHelper;
import com.velleren.alhafeez.ui.activity.login.LoginActivity;
import com.velleren.alhafeez.ui.adapters.SideMenuRecyclerAdapter;
import com.velleren.alhafeez.ui.adapters.listeners.NavigationAdapterListener;
import com.velleren.alhafeez.ui.adapters.listeners.NavigationListener;
import com.velleren.alhafeez.ui.fragments.about_us.AboutUsFragment;
import com.velleren.alhafeez.ui.fragments.base.BaseFragment;
import com.velleren.alhafeez.ui.fragments.contact_us.ContactUsFragment;
import com.velleren.alhafeez.ui.fragments.edit_profile.EditProfileFragment;
import com.velleren.alhafeez.ui.fragments.favtabs.FavTabs;
import com.velleren.alhafeez.ui.fragments.home2.Home;
import com.velleren.alhafeez.ui.fragments.terms.Terms;
import com.velleren.alhafeez.ui.fragments.terms_and_conditions.TermsFragment;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class
NavigationFragment extends BaseFragment implements NavigationListener, NavigationAdapterListener, NavigationContract.NavigationView {

    /**
     * These are menu row indexes when logged in, and the *_OUT_* values are the indexes of the
     * same entries in the shorter logged-out menu. The same number means a different screen
     * depending on state: 6 opens favourites when logged in but the login screen when logged out.
     */
    public static final int HOME_POSITION = 1;
    public static final int HOME_OUT_POSITION = 0;
    public static final int CONTACT_POS = 2;
    public static final int CONTACT_OUT_POS = 1;
    public static final int ABOUT_POS = 3;
    public static final int ABOUT_OUT_POS = 2;
    public static final int POLICY_POS = 5;
    public static final int POLICY_OUT_POS = 4;
    public static final int ACCOUNT_POS = 0;
    public static final int LOGIN_POS = 6;

    public static final int TERMS_POS = 4;
    public static final int TERMS_OUT_POS = 3;
    public static final int TECHNICAL_POS = 7;
    public static final int TECHNICAL_OUT_POS = 5;
    public static final int LOGOUT_POS = 9;
    public static final int LANG_POS = 8;
    public static final int LANG_OUT_POS = 7;
    public static final int FAV_POS = 6;

    /**
     * Set in onCreateView; showHeader and the click handlers rely on it being inflated first.
     */
    FragmentNavigationBinding binding;
    private SideMenuRecyclerAdapter adapter;
    /**
     * Derived from a non-blank stored client id and passed to the adapter to pick which rows it
     * shows.
     */
    private boolean isLogin;
    private NavigationPresenter presenter;
    private APIService apiHelper;

    public NavigationFragment() {
        // Required empty public constructor
    }

    public static NavigationFragment newInstance() {
        return new NavigationFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentNavigationBinding.inflate(inflater, container, false);
        // The presenter must exist before the login check below, which reads the client id through
        // it.
        presenter = new NavigationPresenter(this, getContext());


        // A null, empty or whitespace-only id counts as logged out; for example "  " gives false.
        isLogin = presenter.getClientId() != null && !presenter.getClientId().trim().isEmpty();


        // Runs after isLogin is set because the adapter is built with that flag.
        initRecycler();

        apiHelper = APIServiceHelper.getInstance();

        // Only the exact code "en" turns the back arrow by 180 degrees; every other language keeps
        // the image as drawn.
        if (SharedPrefsHelper.getInstance().getLanguage(getContext()).equals("en")){
            binding.loginBack.setRotation(180);
        }

        showHeader();


        // Tapping the header opens profile editing; showHeader makes this view visible only when
        // logged in.
        binding.login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {


                    EditProfileFragment fragment = new EditProfileFragment();
                    mListener.replaceFragment(fragment, getActivity().getResources().getString(R.string.edit_profile));
                    mListener.closeDrawer();
                }
            }
        });
        return binding.getRoot();
    }


    private void initRecycler() {
        // Starts with an empty list; the adapter gets this fragment as its selection listener and
        // the login flag to choose its rows.
        adapter = new SideMenuRecyclerAdapter(getContext(), new ArrayList<>(), isLogin, this);
        binding.recyclerSidemenu.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerSidemenu.setAdapter(adapter);
    }

    @Override
    public void onNaigationItemSelected(int position, RecyclerView.ViewHolder holder) {

        // The branch is chosen by the stored logged-in flag, not by the isLogin field, so the
        // index table used follows whatever flag was saved last.
        boolean isLoggedIn = SharedPrefsHelper.getInstance().getLoggedIn(getContext());



        // The drawer closes before any screen change, even for positions that match no branch.
        if (mListener != null)
            mListener.closeDrawer();



        if (isLoggedIn) {
            if (position == CONTACT_POS) {
                if (mListener != null) {


                    ContactUsFragment fragment = ContactUsFragment.newInstance();
                    mListener.replaceFragment(fragment, getString(R.string.contact));

                }
            } else if (position == ABOUT_POS) {
                if (mListener != null) {


                    AboutUsFragment fragment = AboutUsFragment.newInstance();
                    mListener.replaceFragment(fragment, getString(R.string.about));

                }
            } else if (position == HOME_POSITION) {
                if (mListener != null) {
                    Home home = new Home();
                    mListener.replaceFragment(home, getString(R.string.home));
                }
            } else if (position == LANG_POS) {
                if (mListener != null) {

                    // Language change is handled by changeAppLanguage, with no fragment swap for
                    // this row.
                    changeAppLanguage();

                }
            } else if (position == POLICY_POS) {
                if (mListener != null) {

                    TermsFragment fragment = TermsFragment.newInstance();
                    mListener.replaceFragment(fragment, getString(R.string.policy));

                }
            }else if (position == TERMS_POS) {
                if (mListener != null) {

                    Terms  terms = new Terms();
                    mListener.replaceFragment(terms, getString(R.string.terms));

                }
            }else if (position == FAV_POS) {
                if (mListener != null) {

                    FavTabs favTabs = new FavTabs();

                    mListener.replaceFragment(favTabs, getString(R.string.favourite));

                }
            }else if (position == LOGOUT_POS) {
                if (mListener != null) {

                    // Only opens the confirmation dialog; preferences are cleared later, in its
                    // positive button.
                    logout();

                }
            }else if (position == TECHNICAL_POS) {
                if (mListener != null) {

                    // Opens the same Terms screen class as TERMS_POS, built through newInstance
                    // with the "type" argument instead of the no-arg constructor.
                    Terms terms = Terms.newInstance("type");
                    mListener.replaceFragment(terms, getString(R.string.technical));

                }
            }else if (position == ACCOUNT_POS) {
                if (mListener != null) {

                    EditProfileFragment fragment = new EditProfileFragment();
                    mListener.replaceFragment(fragment, getString(R.string.edit_profile));

                }
            }
        } else {




            // These are logged-out indexes; LOGIN_POS launches LoginActivity as a new activity
            // rather than swapping a fragment.
            if (position == POLICY_OUT_POS) {
                if (mListener != null) {
                    TermsFragment fragment = TermsFragment.newInstance();
                    mListener.replaceFragment(fragment, getString(R.string.policy));
                }
            }else if (position == LANG_OUT_POS) {
                if (mListener != null) {

                    changeAppLanguage();

                }
            }
            else if (position == ABOUT_OUT_POS) {
                if (mListener != null) {


                    AboutUsFragment fragment = AboutUsFragment.newInstance();
                    mListener.replaceFragment(fragment, getString(R.string.about));

                }
            } else if (position == LANG_OUT_POS) {
                if (mListener != null) {

                    changeAppLanguage();

                }
            }else if (position == CONTACT_OUT_POS) {
                if (mListener != null) {


                    ContactUsFragment fragment = ContactUsFragment.newInstance();
                    mListener.replaceFragment(fragment, getString(R.string.contact));

                }
            } else if (position == HOME_OUT_POSITION) {
                if (mListener != null) {
                    Home home = new Home();
                    mListener.replaceFragment(home, getString(R.string.home));
                }
            }else if (position == TERMS_OUT_POS) {
                if (mListener != null) {

                    Terms  terms = new Terms();
                    mListener.replaceFragment(terms, getString(R.string.terms));

                }
            } else if (position == TECHNICAL_OUT_POS) {
                if (mListener != null) {

                    Terms terms = Terms.newInstance("type");
                    mListener.replaceFragment(terms, getString(R.string.technical));

                }
            }else if (position == LOGIN_POS) {
                if (mListener != null) {
                    // The login screen is a separate activity; on returning, onResume re-reads the
                    // client id and refreshes the menu.
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
            }
        }
    }




    @Override
    public void onNavigationItemSelected(int position) {
    }


    @Override
    public void onResume() {
        super.onResume();

        // Re-read on every resume so that coming back from LoginActivity updates the adapter rows
        // and the header.
        String clientId = SharedPrefsHelper.getInstance().getLoginUserId(getContext());
        Log.d("clientttt",clientId+"   bb");


        isLogin = clientId != null && !clientId.trim().isEmpty();
        // The adapter follows the client id, while showHeader follows the logged-in flag.
        adapter.changeLoginStatus(isLogin);



        showHeader();


    }

    /**
     * The header follows the logged-in flag and shows the stored name and phone; the host calls it
     * again whenever the drawer opens, so an edited profile shows there.
     */
    public void showHeader() {
        if(SharedPrefsHelper.getInstance().getLoggedIn(getContext())){
            binding.login.setVisibility(View.VISIBLE);
            binding.name.setText( SharedPrefsHelper.getInstance().getLoginUserName(getContext()));
            binding.email.setText( SharedPrefsHelper.getInstance().getLoginUserPhone(getContext()));

        }
        else {
            binding.login.setVisibility(View.GONE);
        }
    }

    private String getClientId() {

        return SharedPrefsHelper.getInstance().getLoginUserId(getContext());
    }

    void logout() {

        // The title and the Yes and No labels come from string resources, and No just dismisses
        // the dialog.
        new AlertDialog.Builder(getContext())
                .setTitle(getString(R.string.want_sign_out))
                .setPositiveButton(getString(R.string.yes), (dialogInterface, i) -> {
                    // Preferences are cleared before the adapter and host are told, so anything
                    // they read afterward sees the cleared values.
                    SharedPrefsHelper.getInstance().clearSharedPreferences(getContext());

                    isLogin = false;

                    // The adapter is switched to logged-out rows directly, without waiting for
                    // onResume.
                    adapter.changeLoginStatus(isLogin);
                    if (mListener != null) {
                        // The host decides what follows logout; this fragment only updates its own
                        // list.
                        mListener.onUserLogout();
                    }

                })
                .setNegativeButton(getString(R.string.no), (dialogInterface, i) -> {

                })
                .show();
    }



    /**
     * Sends the stored language and access token to the logout endpoint, with results delivered on
     * the main thread. A successful reply does nothing, and other outcomes are only logged.
     */
    void logoutAPI() {

        apiHelper.logout(SharedPrefsHelper.getInstance().getLanguage(getContext()), SharedPrefsHelper.getInstance().getAccessToken(getContext()))
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<SuccessResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SuccessResponse response) {

                        if (response != null && response.isSuccess()) {

                        } else
                            Log.d("hhhhhh", response.isSuccess() + "");

                    }

                    @Override
                    public void onError(Throwable e) {

                        // Appending an empty string turns a null message into the text "null" for
                        // logging.
                        Log.d("hhhhhh", e.getMessage() + "");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
