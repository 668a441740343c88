/*
 * Displays contact details fetched by ContactUsPresenter and turns each available item into a
 * tappable link that opens a matching app. onCreateView creates the presenter and starts the
 * request at once. The presenter later calls onGetDataSuccess on the main thread, which reveals
 * the main layout and fills only the fields that are non-null and non-empty. onDestroyView
 * disposes the request before clearing the binding, so a late response cannot write into released
 * views. A failed load leaves the layout as inflated, because onGetDataFailed does nothing.
 */
package com.velleren.alhafeez.ui.fragments.contact_us;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.databinding.FragmentContactusBinding;
import com.velleren.alhafeez.network.responses.ContactUsResponse;
import com.velleren.alhafeez.ui.fragments.base.BaseFragment;

public class ContactUsFragment extends BaseFragment implements
        ContactUsContract.ContactUsView {

    /**
     * Valid only between onCreateView and onDestroyView; onGetDataSuccess writes through it.
     */
    FragmentContactusBinding binding;
    ContactUsPresenter presenter;

    public static ContactUsFragment newInstance() {
        return new ContactUsFragment();
    }

    @Override
    public void onDestroyView() {
        // Disposing before nulling the binding matters: a pending response delivered after this
        // would otherwise reach onGetDataSuccess and dereference a null binding.
        super.onDestroyView();
        presenter.dispose();
        binding = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentContactusBinding.inflate(inflater, container, false);
        // getData runs immediately, so the request starts each time the view is created, including
        // when it is recreated from the back stack.
        presenter = new ContactUsPresenter(this, getContext());
        presenter.getData();


        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mListener != null) {
            mListener.setToolbarTitle(getString(R.string.contact));
            mListener.setUIMoreSelected();
        }
    }

    /**
     * Empty: a failed load shows no message and leaves the main layout as inflated.
     */
    @Override
    public void onGetDataFailed() {
    }

    @Override
    public void onGetDataSuccess(final ContactUsResponse contactUsResponse) {
        // These checks guard against a response that arrives after the activity is gone or that
        // has no data object; if any check fails, nothing changes.
        if (getActivity() != null && !getActivity().isFinishing() && contactUsResponse != null && contactUsResponse.getData() != null) {
            binding.mainLayout.setVisibility(View.VISIBLE);

            {
                if (contactUsResponse.getData() != null) {
                    //phone
                    if (contactUsResponse.getData().getPhone() != null) {
                        Log.d("hhhhh", contactUsResponse.getData().getPhone() + "  " + contactUsResponse.getData().getPhone());
                        // An empty phone string is treated like a missing one, and the text and
                        // click behaviour stay as the layout defines them.
                        if (contactUsResponse.getData().getPhone() != null && contactUsResponse.getData().getPhone().length() > 0) {
                            binding.txtPhone.setText(contactUsResponse.getData().getPhone());
                            binding.layoutPhone.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // A tel: URI with ACTION_VIEW hands the number to a dialler
                                    // without placing the call. resolveActivity returns null when
                                    // no app can handle it, and the tap then does nothing instead
                                    // of throwing.
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tel:" + contactUsResponse.getData().getPhone()));
                                    if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                                        startActivity(intent);
                                    }
                                }
                            });
                        }
                    }

                        //email
                        if (contactUsResponse.getData().getEmail() != null && contactUsResponse.getData().getEmail().length() > 0) {
                            // Uses ACTION_SENDTO with a mailto: URI, which matches only email apps
                            // and passes the address as the recipient.
                            binding.txtEmail.setText(contactUsResponse.getData().getEmail());
                            binding.layoutEmail.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + contactUsResponse.getData().getEmail()));
                                    if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                                        startActivity(intent);
                                    }
                                }
                            });
                        }
                        //website
                        if (contactUsResponse.getData().getWebsite() != null && contactUsResponse.getData().getWebsite().length() > 0) {
                            binding.txtWebsite.setText(contactUsResponse.getData().getWebsite());
                            binding.layoutWebsite.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The website string is parsed as-is with no scheme added, so
                                    // it must already be a full URI that some installed app can
                                    // view.
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(contactUsResponse.getData().getWebsite()));
                                    if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                                        startActivity(intent);
                                    }
                                }
                            });
                        }

                        //address
                        if (contactUsResponse.getData().getAddress() != null && contactUsResponse.getData().getAddress().length() > 0) {
                            // The listener is set on the address text itself, not on a wrapper
                            // layout. The address string is parsed as a URI as-is, so a tap does
                            // something only if the string is a URI that an installed app can
                            // view.
                            binding.txtAddress.setText(contactUsResponse.getData().getAddress());
                            binding.txtAddress.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(contactUsResponse.getData().getAddress()));
                                    if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                                        startActivity(intent);
                                    }
                                }
                            });
                        }

                        //facebook
                        if (contactUsResponse.getData().getFacebook() != null && contactUsResponse.getData().getFacebook().length() > 0) {
                            // The social icons get click listeners only, and their links are never
                            // shown as text. An icon whose link is empty keeps whatever behaviour
                            // the layout gives it.
                            binding.imgFacebook.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(contactUsResponse.getData().getFacebook()));
                                    if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                                        startActivity(intent);
                                    }
                                }
                            });
                        }

                        //instagram
                        if (contactUsResponse.getData().getInstagram() != null && contactUsResponse.getData().getInstagram().length() > 0) {
                            binding.imgInstagram.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(contactUsResponse.getData().getInstagram()));
                                    if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                                        startActivity(intent);
                                    }
                                }
                            });
                        }

                        //twitter
                        if (contactUsResponse.getData().getTwitter() != null && contactUsResponse.getData().getTwitter().length() > 0) {
                            // The twitter link is attached to the imgLinked icon.
                            binding.imgLinked.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(contactUsResponse.getData().getTwitter()));
                                    if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                                        startActivity(intent);
                                    }
                                }
                            });
                        }
                        if (contactUsResponse.getData().getTwitter() != null && contactUsResponse.getData().getTwitter().length() > 0) {
                            binding.imgLinked.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(contactUsResponse.getData().getTwitter()));
                                    if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                                        startActivity(intent);
                                    }
                                }
                            });
                        }
                        if (contactUsResponse.getData().getmWhatsapp() != null && contactUsResponse.getData().getmWhatsapp().length() > 0) {
                            binding.imgWhatsapp.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try {
                                        PackageManager packageManager = getActivity().getPackageManager();
                                        Intent i = new Intent(Intent.ACTION_VIEW);
                                        // The number is appended after the fixed "+" and "+973"
                                        // strings exactly as received, with no trimming or removal
                                        // of its own leading characters.
                                        String url = "https://api.whatsapp.com/send?phone=+" + "+973" + contactUsResponse.getData().getmWhatsapp();
                                        // setPackage limits the intent to the com.whatsapp
                                        // package, so resolveActivity returns null when that app
                                        // is not installed and the tap does nothing.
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
                        }
                }
            }
        }
    }
}
