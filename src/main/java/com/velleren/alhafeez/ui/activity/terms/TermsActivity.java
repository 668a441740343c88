/*
 * Shows a text page fetched from the server in the device language. onCreate sets the layout,
 * resolves the locale, wires the back button to finish the activity and then calls getData, which
 * requests the content through the shared API helper. The response arrives on the main thread and
 * goes to onGetDataSuccess when its success flag is set. A false flag, a null value or an error
 * goes to onGetDataFailed instead.
 */
package com.velleren.alhafeez.ui.activity.terms;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.databinding.ActivityTermsBinding;
import com.velleren.alhafeez.network.responses.TermsResponse;
import com.velleren.alhafeez.network.service.APIServiceHelper;
import com.velleren.alhafeez.network.service.ConnectionDetection;
import com.velleren.alhafeez.utils.Util;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class TermsActivity extends AppCompatActivity {

    ActivityTermsBinding binding;

    Context context;
    ConnectionDetection connectionDetection;
    APIServiceHelper apiHelper;
    /**
     * Locale code from Util.getLocale, read once in onCreate and used both to mirror the back icon
     * and as the request parameter.
     */
    String language;

    ImageView back;
    TextView content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms);
        binding = ActivityTermsBinding.inflate(getLayoutInflater());


        context = getApplicationContext();

        connectionDetection = new ConnectionDetection(context);
        apiHelper = APIServiceHelper.getInstance();

        language = Util.getLocale(context);

        back = findViewById(R.id.back);
        content = findViewById(R.id.txt_content);

        // For "ar" the back icon is flipped around its vertical axis so it points the other way in
        // right-to-left layouts.
        if (language.equals("ar"))
            back.setRotationY(180);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Runs last, after the content view has been looked up, because the success path writes
        // into that view.
        getData();
    }


    public void getData() {

        // subscribeOn moves the request to the IO scheduler, and observeOn delivers onNext and
        // onError on the main thread, where the TextView may be touched.
        apiHelper.getPrivacy(language)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<TermsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(TermsResponse value) {
                        if (value != null) {
                            if (value.getSuccess()) {
                                onGetDataSuccess(value);
                            } else {
                                onGetDataFailed();
                            }
                        } else {
                            onGetDataFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        onGetDataFailed();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * The text is replaced only when the response, its data and its terms are all present and the
     * terms are non-empty; otherwise the view keeps whatever it already shows.
     */
    public void onGetDataSuccess(TermsResponse response) {
        if (response != null && response.getData() != null && response.getData().getTerms() != null && response.getData().getTerms().length() > 0)
            content.setText(response.getData().getTerms());
    }

    public void onGetDataFailed() {

    }
}
