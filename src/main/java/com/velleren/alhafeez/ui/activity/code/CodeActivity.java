/*
 * Code entry screen. On start it asks the presenter to request a code for the number passed in,
 * and the presenter hands back the expected code through getCodeSuccess. When the user taps
 * activate, the entered pin is compared locally with that code. On a match the user moves on,
 * carrying the number, to ResetPasswordActivity when the caller sent flag 1, or to SignUpActivity
 * otherwise. Server errors and mismatches both end with the progress dialog dismissed and an error
 * toast.
 */
package com.velleren.alhafeez.ui.activity.code;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.databinding.ActivityCodeBinding;
import com.velleren.alhafeez.ui.activity.base.BaseActivity;
import com.velleren.alhafeez.ui.activity.reset_password.ResetPasswordActivity;
import com.velleren.alhafeez.ui.activity.signup.SignUpActivity;

import es.dmoral.toasty.Toasty;

public class CodeActivity extends BaseActivity implements CodeContract.CodeView {

    public static final int CODE_REQUEST_CODE = 112;
    public static final String EXTRA_PHONE_NUM = "EXTRA_PHONE_NUM";
    /**
     * Kept from onCodeSent. The check in the activate handler compares against code, not this id.
     */
    private String verificationId;
    private CodeContract.CodePresenter presenter;
    private ProgressDialog progressDialog;
    ActivityCodeBinding binding;
    private String phoneNum;
    /**
     * Expected code from the server. It stays null until getCodeSuccess runs, and while it is null
     * every entry counts as invalid.
     */
    String code;
    /**
     * 1 when started from CheckPhoneActivity. The default of 0 from getIntExtra sends the user to
     * sign-up.
     */
    int flag;

    @Override
    protected void initUI() {
        binding = ActivityCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.please_wait));
        if (getIntent() != null) {
            if (getIntent().hasExtra(EXTRA_PHONE_NUM)) {
                phoneNum = getIntent().getStringExtra(EXTRA_PHONE_NUM);
            }
            flag = getIntent().getIntExtra("flag", 0);
        }
        presenter = new CodePresenter(this, this);
        // The prefix is added only for the request: "33334444" is sent as "+97333334444", while
        // phoneNum itself is passed on later without it. No request is made when the extra is
        // missing.
        if (getIntent() != null && getIntent().hasExtra(EXTRA_PHONE_NUM)) presenter.verifyPhone("+973"+phoneNum);
        binding.btnActivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is shown before any validation, so every branch below has to dismiss
                // it.
                progressDialog.show();
                String enteredCode = binding.pinviewCode.getText().toString();
                // With fewer than 6 pin items, the entry is rejected before any comparison.
                if (binding.pinviewCode.getItemCount() < 6) {
                    if (!isFinishing()) {
                        if (progressDialog != null){
                            progressDialog.dismiss();
                        }
                        Toasty.error(CodeActivity.this, getString(R.string.fill_fields_first), Toast.LENGTH_SHORT).show();
                    }
                } else if (code != null && enteredCode.equals(code)) {
                    // the entered code matches the one received from the server
                    if (!isFinishing()) {

                        if (progressDialog != null){
                            progressDialog.dismiss();
                        }
                        Toasty.success(CodeActivity.this, getString(R.string.phone_ver_success), Toast.LENGTH_SHORT).show();
                        // Flag 1, as sent by CheckPhoneActivity, leads to password reset. Any
                        // other value leads to sign-up.
                        if (flag == 1) {
                            Intent intent = new Intent(getApplication(), ResetPasswordActivity.class);
                            intent.putExtra(EXTRA_PHONE_NUM, phoneNum);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(getApplication(), SignUpActivity.class);
                            intent.putExtra(EXTRA_PHONE_NUM, phoneNum);
                            startActivity(intent);
                        }
                    }
                } else {
                    // Reuses the failure callback, which dismisses the dialog and shows the
                    // invalid code message.
                    onVerificationFailed(getString(R.string.invalid_code));
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Clears the presenter's subscriptions before teardown, so a late server reply does not
        // call into this view.
        presenter.dispose();
        super.onDestroy();
    }

    @Override
    public void onCodeConfirmedSuccessfully() {
        // Closes the screen, then shows the fixed login hint as an error toast.
        finish();
        Toasty.error(this, "Please login with registered email", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void invalidCode(String message) {
        // The server's message is not shown. A generic string is used instead.
        Toasty.error(this, getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCodeSent(String verificationId, String token) {
        // Stores the id and ends the progress dialog if one is open.
        this.verificationId = verificationId;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onVerificationFailed(String message) {
        // Skips the dialog and toast while the activity is finishing.
        if (!isFinishing()) {
            if (progressDialog != null){
                progressDialog.dismiss();
            }
            Toasty.error(this, message, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onVerificationSuccess() {
        if (!isFinishing()) {
            if (progressDialog != null){
                progressDialog.dismiss();
            }
            Toasty.success(this, getString(R.string.phone_ver_success), Toast.LENGTH_SHORT).show();
            // Same routing as a local code match, chosen by flag.
            if (flag == 1) {
                Intent intent = new Intent(getApplication(), ResetPasswordActivity.class);
                intent.putExtra(EXTRA_PHONE_NUM, phoneNum);
                startActivity(intent);
            } else {
                Intent intent = new Intent(getApplication(), SignUpActivity.class);
                intent.putExtra(EXTRA_PHONE_NUM, phoneNum);
                startActivity(intent);
            }
        }
    }

    @Override
    public void getCodeSuccess(String code) {
        // Stored for the comparison in the activate handler. A later call replaces it.
        this.code = code;
    }
}
