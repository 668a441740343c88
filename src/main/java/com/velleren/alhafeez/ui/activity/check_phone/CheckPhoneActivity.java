/*
 * Screen where the user enters a phone number to check it against the service. The presenter makes
 * the request and calls back into this view. On success, the trimmed number goes to CodeActivity
 * with flag 1, which later sends a verified user on to ResetPasswordActivity. A link leads to
 * LoginActivity instead.
 */
package com.velleren.alhafeez.ui.activity.check_phone;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.databinding.ActivityCheckPhoneBinding;
import com.velleren.alhafeez.local.SharedPrefsHelper;
import com.velleren.alhafeez.ui.activity.base.BaseActivity;
import com.velleren.alhafeez.ui.activity.code.CodeActivity;
import com.velleren.alhafeez.ui.activity.login.LoginActivity;

import es.dmoral.toasty.Toasty;

public class CheckPhoneActivity extends BaseActivity implements CheckPhoneContract.EnterPhoneView {

    ActivityCheckPhoneBinding binding;
    private CheckPhonePresenter presenter;
    private ProgressDialog progressDialog;

    @Override
    protected void initUI() {
        binding = ActivityCheckPhoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.please_wait));

        // For Arabic, the phone field is right-aligned to follow the reading direction.
        if (SharedPrefsHelper.getInstance().getLanguage(this).equals("ar"))
            binding.edittxtPhone.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        presenter = new CheckPhonePresenter(this, this);
        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.txtviewValidationError.setText("");
                // Clears the previous validation message first. The presenter then either reports
                // an empty field, or shows progress and sends the request.
                presenter.registerMobile(binding.edittxtPhone.getText().toString().trim());
            }
        });
        binding.txtviewDonotHaveAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CheckPhoneActivity.this, LoginActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Disposing first drops any in-flight request, so its callbacks do not touch the dialog or
        // views of a destroyed activity.
        presenter.dispose();
        super.onDestroy();
    }

    @Override
    public void onMobileRegisteredSuccess() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        Intent intent = new Intent(this, CodeActivity.class);
        // The number is read again from the field, so any edit made while the request ran is what
        // gets passed on. Flag 1 tells CodeActivity to continue to password reset rather than
        // sign-up.
        intent.putExtra(CodeActivity.EXTRA_PHONE_NUM, binding.edittxtPhone.getText().toString().trim());
        intent.putExtra("flag", 1);
        startActivity(intent);
    }

    @Override
    public void onMobileRegisteredFailed(String msg) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        Toasty.error(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void displayError(String msg) {
        binding.txtviewValidationError.setText(msg);
    }

    @Override
    public void displayProgress() {
        // Dismissed again by either the success or the failure callback.
        progressDialog.show();
    }
}
