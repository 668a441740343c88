/*
 * Collects name, email and password, pairs them with the phone number passed in the intent, and
 * hands all four to SignUpPresenter. The presenter calls back displayError for a failed check and
 * displayProgress before the request. It then calls onSignUpSuccess or onSignUpFailed, and both of
 * these dismiss the wait dialog first.
 */
package com.velleren.alhafeez.ui.activity.signup;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.databinding.ActivitySignUpBinding;
import com.velleren.alhafeez.local.SharedPrefsHelper;
import com.velleren.alhafeez.ui.activity.base.BaseActivity;
import com.velleren.alhafeez.ui.activity.code.CodeActivity;
import com.velleren.alhafeez.ui.activity.main.MainActivity;
import com.velleren.alhafeez.ui.activity.terms.TermsActivity;

import es.dmoral.toasty.Toasty;

/**
 * Completes an account for the phone CodeActivity has just verified (EXTRA_PHONE_NUM), then opens
 * the logged-in app as a new task.
 */
public class SignUpActivity extends BaseActivity implements SignUpContract.SignUpView {

    ActivitySignUpBinding binding;
    private SignUpPresenter presenter;
    private ProgressDialog progressDialog;
    private String phoneNum;

    @Override
    protected void initUI() {
        binding = ActivitySignUpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.please_wait));
        // phoneNum is null when the extra is absent; the presenter then reports the empty-phone
        // error instead of sending anything.
        phoneNum = getIntent().getStringExtra(CodeActivity.EXTRA_PHONE_NUM);
        // When Arabic is the chosen language, the three fields are right-aligned; other languages
        // keep the layout's gravity.
        if (SharedPrefsHelper.getInstance().getLanguage(this).equals("ar")) {
            binding.edittxtName.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            binding.edittxtEmail.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            binding.edittxtPassword.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        }
        presenter = new SignUpPresenter(this, this);
        binding.btnSignup.setOnClickListener(v -> {
            // The previous validation message is cleared before each attempt, so a form that
            // passes leaves no stale error on screen. The password is sent untrimmed while email
            // and name are trimmed, so spaces around a password count as part of it.
            binding.txtviewValidationError.setText("");
            presenter.signUp(phoneNum, binding.edittxtPassword.getText().toString(),
                    binding.edittxtEmail.getText().toString().trim(),
                    binding.edittxtName.getText().toString().trim());
        });
        binding.terms.setOnClickListener(v -> startActivity(new Intent(this, TermsActivity.class)));
    }

    @Override
    public void onSignUpSuccess() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK together with CLEAR_TASK drops this screen and those before it, so Back from
        // MainActivity does not return to sign-up.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onSignUpFailed(String msg) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // No toast is shown once the activity is finishing. A null message, such as one from an
        // exception without text, becomes the generic error string.
        if (!isFinishing())
            Toasty.error(this, msg == null ? getString(R.string.something_wrong) : msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void displayError(String msg) {
        binding.txtviewValidationError.setText(msg);
    }

    @Override
    public void displayProgress() {
        progressDialog.show();
    }
}
