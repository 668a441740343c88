/*
 * Shows paged property cards with an image slider, title, description, price, view count and a
 * favourite heart, and lets a logged-in user toggle the favourite through the API. Items come from
 * PaginatedAdapter through getItem, so the data set is held by that base class and not by this
 * adapter. Taps on the card root or its rel view go to itemListener. A heart tap first checks the
 * stored login state, then calls addFav or removeFav depending on the item's is_fav value, or
 * opens showLoginDialog when the user is logged out. The favourite requests run on the io
 * scheduler and deliver on the main thread, where they update the model, the heart icon and the
 * whole list.
 */
package com.velleren.alhafeez.ui.adapters;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.databinding.Propertyitem2Binding;
import com.velleren.alhafeez.local.SharedPrefsHelper;
import com.velleren.alhafeez.network.models.PropertyModel;
import com.velleren.alhafeez.network.responses.ReviewsResponse;
import com.velleren.alhafeez.network.service.APIServiceHelper;
import com.velleren.alhafeez.ui.activity.login.LoginActivity;
import com.velleren.alhafeez.ui.adapters.listeners.ItemListener;
import com.smarteist.autoimageslider.SliderView;
import com.softrunapps.paginatedrecyclerview.PaginatedAdapter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class Properties_Adapter extends PaginatedAdapter<PropertyModel, Properties_Adapter.MyViewHolder> {

    /**
     * Used for inflating rows, reading resources and showing toasts. It must also be able to host
     * a Dialog and start LoginActivity, because showLoginDialog does both with it.
     */
    Context context;
    ItemListener itemListener;
    int flag;

    public Properties_Adapter(Context context, ItemListener itemListener, int flag) {
        this.context = context;
        this.itemListener = itemListener;
        this.flag = flag;

    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Propertyitem2Binding propertyitem2Binding = Propertyitem2Binding.inflate(LayoutInflater.from(context), parent, false);
        return new MyViewHolder(propertyitem2Binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int position) {
        // Reads the model at this position from the PaginatedAdapter base class's data set.
        final PropertyModel item = getItem(position);

        if (item.getmTitle() != null && item.getmTitle().length() > 0) {
            myViewHolder.propertyitem2Binding.txtTitle.setText(item.getMain_desc());
        }

        // These slider settings are applied on every bind because a reused holder keeps its old
        // slider: auto-cycle off, no circular wrap, left-to-right direction.
        myViewHolder.propertyitem2Binding.slider.setAutoCycle(false);
        myViewHolder.propertyitem2Binding.slider.setCircularHandlerEnabled(false);
        myViewHolder.propertyitem2Binding.slider.setAutoCycleDirection(SliderView.LAYOUT_DIRECTION_LTR);
        if (item.getmImages() != null && item.getmImages() != null && item.getmImages().size() > 0) {
            // A new slider adapter is built for each bind from this item's own image list.
            MainSliderAdapter2 mainSliderAdapter2 = new MainSliderAdapter2(context, item.getmImages());
            myViewHolder.propertyitem2Binding.slider.setSliderAdapter(mainSliderAdapter2);
        } else
            // Without images the slider gets an empty adapter, so no other property's slides stay.
            myViewHolder.propertyitem2Binding.slider.setSliderAdapter(new MainSliderAdapter2(context, item.getmImages()));
        // An is_fav value of 1 means favourite. Any other value shows the empty heart.
        if (item.getIs_fav() == 1) {
            myViewHolder.propertyitem2Binding.imgFav.setImageResource(R.drawable.red_heart);
        } else {
            myViewHolder.propertyitem2Binding.imgFav.setImageResource(R.drawable.empty_heart);

        }
        if (item.getViews() != null && item.getViews().length() > 0) {
            myViewHolder.propertyitem2Binding.txtViews.setText(item.getViews());
        }
        // is_fav is read when the heart is tapped, not when the row is bound. So after addFav sets
        // it to 1, the next tap on the same item goes to removeFav.
        myViewHolder.propertyitem2Binding.imgFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When the user is logged out, no request is made and only the login dialog is
                // shown.
                if (SharedPrefsHelper.getInstance().getLoggedIn(context)) {
                    if (item != null && item.getIs_fav() == 1) {
                        removeFav(item.getmId(), myViewHolder.propertyitem2Binding.imgFav, item);

                    } else {
                        addFav(item.getmId(), myViewHolder.propertyitem2Binding.imgFav, item);

                    }
                } else {
                    showLoginDialog();
                }


            }
        });


        // The price is formatted the same way as in PropertiesAdapter: the raw string, a space,
        // then the R.string.bhd text.
        if (item.getmPrie() != null && item.getmPrie().length() > 0) {
            myViewHolder.propertyitem2Binding.txtPrice.setText(item.getmPrie() + " " + context.getResources().getString(R.string.bhd));
        }
        if (item.getMain_title() != null && item.getMain_title().length() > 0) {
            myViewHolder.propertyitem2Binding.desc.setText(item.getMain_title());
        }
        // The card root and the rel view both send the same id and title. If itemListener is null,
        // both taps do nothing.
        myViewHolder.propertyitem2Binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onPropertyClicked(item.getmId(), item.getmTitle());
                }
            }
        });
        myViewHolder.propertyitem2Binding.rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onPropertyClicked(item.getmId(), item.getmTitle());
                }
            }
        });

    }

    /**
     * Builds a title-less dialog from R.layout.alert_layout with a transparent window background
     * and shows it. It then relabels the yes and no buttons as login and cancel. Yes starts
     * LoginActivity from the adapter's context, and no dismisses the dialog.
     */
    public void showLoginDialog() {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert_layout);

        //this must be called after setContentView so you can access the window
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        // Cancelable, so the back key can close the dialog without either button.
        dialog.setCancelable(true);
        dialog.show();

        Button yes = (Button) dialog.findViewById(R.id.yes);
        Button no = (Button) dialog.findViewById(R.id.no);
        yes.setText(context.getResources().getString(R.string.login));
        no.setText(context.getResources().getString(R.string.cancel));
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Intent i = new Intent(context, LoginActivity.class);
                context.startActivity(i);
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Sends the item id with the stored login user id. subscribeOn(io) runs the request off the
     * main thread, and observeOn(mainThread) brings every callback back to it, so the callbacks
     * can change views. The Disposable is not kept, so nothing here cancels the request.
     */
    public void addFav(String id, ImageView fav, PropertyModel item) {
        APIServiceHelper.getInstance().addFavProperty(id, SharedPrefsHelper.getInstance().getLoginUserId(context)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<ReviewsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ReviewsResponse response) {

                        if (response != null) {
                            // On success the model is set to 1 before notifyDataSetChanged, so the
                            // rebind draws the red heart. The direct setImageResource call updates
                            // the tapped icon at once. The server's message is shown as a toast
                            // whether the request succeeds or fails.
                            if (response.isSuccess()) {
                                item.setIs_fav(1);
                                fav.setImageResource(R.drawable.red_heart);
                                notifyDataSetChanged();
                                Toast.makeText(context, response.getMsg(), Toast.LENGTH_SHORT).show();

                            } else {
                                Toast.makeText(context, response.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(context, response.getMsg(), Toast.LENGTH_SHORT).show();

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A request error only shows the throwable's message. The model and the
                        // icon stay as they were.
                        Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Mirrors addFav, using the remove endpoint, and on success sets is_fav to 0 and shows the
     * empty heart.
     */
    public void removeFav(String id, ImageView fav, PropertyModel item) {
        APIServiceHelper.getInstance().removeFavProperty(id, SharedPrefsHelper.getInstance().getLoginUserId(context)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<ReviewsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ReviewsResponse response) {

                        if (response != null) {
                            if (response.isSuccess()) {
                                // The model is cleared before the list is redrawn, so the rebind
                                // reads 0 and shows the empty heart.
                                item.setIs_fav(0);
                                fav.setImageResource(R.drawable.empty_heart);
                                Toast.makeText(context, response.getMsg(), Toast.LENGTH_SHORT).show();
                                notifyDataSetChanged();
                            } else {
                                Toast.makeText(context, response.getMsg(), Toast.LENGTH_SHORT).show();

                            }
                        } else {
                            Toast.makeText(context, response.getMsg(), Toast.LENGTH_SHORT).show();

                        }

                    }


                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Keeps the inflated card binding so that bind and the favourite callbacks can reach its
     * views.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private Propertyitem2Binding propertyitem2Binding;

        public MyViewHolder(Propertyitem2Binding propertyitem2Binding) {
            super(propertyitem2Binding.getRoot());
            this.propertyitem2Binding = propertyitem2Binding;


        }
    }

}
