/*
 * Sends new reservations, reservation edits and price lookups to the API, and reports the results
 * to the booking form. The form builds it with its activity and itself and may set reservation_id
 * for edit mode. It then calls getPrice when a price is needed and addReservation on confirm. Both
 * calls run on an IO thread and return on the main thread. Save results go to the add callbacks,
 * and prices go to onGetPriceSuccess.
 */
package com.velleren.alhafeez.ui.fragments.add_reservation;

import android.content.Context;

import com.velleren.alhafeez.local.SharedPrefsHelper;
import com.velleren.alhafeez.network.responses.PriceResponse;
import com.velleren.alhafeez.network.responses.ReviewsResponse;
import com.velleren.alhafeez.network.service.APIService;
import com.velleren.alhafeez.network.service.APIServiceHelper;
import com.velleren.alhafeez.utils.Util;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AddReservationPresenter implements AddReservationContract.AddResPresenter{

    private Context context;
    private AddReservationContract.AddResView view;
    private SharedPrefsHelper prefsHelper;
    private String language;
    private APIService apiHelper;

    /**
     * Set by the form in edit mode: addReservation then changes this reservation.
     */
    String reservation_id;


    /**
     * The locale is fixed here. The user id is read from preferences on each addReservation call,
     * so a login change between calls is picked up.
     */
    public AddReservationPresenter(Context context, AddReservationContract.AddResView view) {
        this.context = context;
        this.view = view;
        this.prefsHelper = SharedPrefsHelper.getInstance();
        this.language = Util.getLocale(context);
        apiHelper = APIServiceHelper.getInstance();
    }

    /**
     * A null reservation_id picks addReservation. Any other value picks editReservation with the
     * same fields plus that id. Both return the same response type, so one observer handles
     * either. For example, after the form copies an existing booking's id into reservation_id,
     * confirming sends an edit instead of a new booking.
     */
    @Override
    public void addReservation(String entity_id, String period, String selected_date, String price, String depositePrice,
                               String remainingPrice, String clientName, String clientPhone, String clientEmail, String representativeName,
                               String notes, String type, String enterprise, String insurance ) {

        (reservation_id == null ? apiHelper.addReservation(entity_id,prefsHelper.getLoginUserId(context),period,selected_date,price,depositePrice
                ,remainingPrice,clientName,clientPhone,clientEmail,representativeName,notes, type, enterprise, insurance)
                : apiHelper.editReservation(entity_id,prefsHelper.getLoginUserId(context),period,selected_date,price,depositePrice
                ,remainingPrice,clientName,clientPhone,clientEmail,representativeName,notes, type, enterprise, insurance, reservation_id))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ReviewsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ReviewsResponse response) {
                        // A null response triggers no callback, so the form stays as it is.
                        // Otherwise the success flag picks the callback, and the server message is
                        // passed on as the text to show.
                        if (response != null) {
                            if (response.isSuccess()) {
                                view.onAddResSuccess(response.getMsg());
                            } else {
                                view.onAddResFailed(response.getMsg());
                            }
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Transport errors use the failure callback with the exception message,
                        // which can be null.
                        view.onAddResFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    @Override
    public void getPrice(String id, String selected_date, String period) {
        // The form sends a yyyy-MM-dd date, and the period is empty when the entity type has no
        // period boxes.
        apiHelper.getPrice(id,selected_date, period)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<PriceResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {


                    }

                    @Override
                    public void onNext(PriceResponse priceResponse) {
                        // Only successful responses are forwarded. Failures are silent, so any
                        // earlier price stays shown; transport errors go to the view.
                        if(priceResponse!=null && priceResponse.getmSuccess()){
                            view.onGetPriceSuccess(priceResponse.getmPayload());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed price lookup goes through the reservation failure callback, so
                        // the form shows it as an error toast even though nothing was being saved.
                        view.onAddResFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
