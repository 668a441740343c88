/*
 * Collects the phone number and password, validates nothing itself, and passes both to
 * LoginPresenter along with the current owner or client choice. The presenter calls back
 * displayError for empty fields, displayProgress before the request, and then either
 * onLoginSuccess or onLoginFailed. A success opens OwnerMainActivity or MainActivity as a fresh
 * task and finishes this screen. The forgot-password, sign-up and terms links only open other
 * activities.
 */
package com.velleren.alhafeez.ui.activity.login;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.widget.Toast;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.databinding.ActivityLoginBinding;
import com.velleren.alhafeez.local.SharedPrefsHelper;
import com.velleren.alhafeez.ui.activity.base.BaseActivity;
import com.velleren.alhafeez.ui.activity.check_phone.CheckPhoneActivity;
import com.velleren.alhafeez.ui.activity.code.CodeActivity;
import com.velleren.alhafeez.ui.activity.main.MainActivity;
import com.velleren.alhafeez.ui.activity.owner.OwnerMainActivity;
import com.velleren.alhafeez.ui.activity.terms.TermsActivity;

import es.dmoral.toasty.Toasty;

/**
 * Logs in by phone (local number, without the +973 that only the OTP call adds) and password, as a
 * client or, after tapping the owner link, as an owner; then opens the matching host as a new task.
 */
public class LoginActivity extends BaseActivity implements LoginContract.LoginView {

    ActivityLoginBinding binding;
    private LoginPresenter presenter;
    private ProgressDialog progressDialog;
    /**
     * This starts false, so a login is sent as a client until the owner link is tapped.
     */
    private boolean owner;
    /**
     * The link's original colors are kept so that switching back to client restores them exactly,
     * not with a fixed color.
     */
    private ColorStateList ownerColors;

    @Override
    protected void initUI() {
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.please_wait));
        // For the Arabic language the fields are aligned right, to suit right-to-left input.
        if (SharedPrefsHelper.getInstance().getLanguage(this).equals("ar")) {
            binding.edittxtPhone.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            binding.edittxtPassword.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        }
        presenter = new LoginPresenter(this, this);
        // The colors are captured before any toggle has changed them, which is why this runs
        // during setup.
        ownerColors = binding.txtviewOwner.getTextColors();

        binding.btnLogin.setOnClickListener(v -> {
            // Any earlier validation message is cleared before each attempt, so a stale error
            // never remains beside a new result.
            binding.txtviewValidationError.setText("");
            // The owner flag is read at tap time, so the latest toggle decides the login type.
            presenter.login(phone(), binding.edittxtPassword.getText().toString(), owner);
        });
        // The owner link switches the next login between owner and client.
        binding.txtviewOwner.setOnClickListener(v -> {
            owner = !owner;
            binding.txtviewOwner.setSelected(owner);
            if (owner)
                binding.txtviewOwner.setTextColor(getResources().getColor(R.color.colorAccent));
            else
                binding.txtviewOwner.setTextColor(ownerColors);
        });
        binding.txtviewForgotPassword.setOnClickListener(v -> startActivity(new Intent(this, CheckPhoneActivity.class)));
        // Sign-up first verifies the typed phone by OTP; CodeActivity then opens SignUpActivity.
        binding.txtviewDonotHaveAccount.setOnClickListener(v -> {
            binding.txtviewValidationError.setText("");
            // The phone number is checked here because CodeActivity needs a number to send the OTP
            // to. A blank field stops before any screen opens.
            if (phone().isEmpty()) {
                displayError(getString(R.string.validation_error_empty_phone));
                return;
            }
            Intent intent = new Intent(this, CodeActivity.class);
            intent.putExtra(CodeActivity.EXTRA_PHONE_NUM, phone());
            startActivity(intent);
        });
        binding.terms.setOnClickListener(v -> startActivity(new Intent(this, TermsActivity.class)));
    }

    private String phone() {
        // Only the phone number is trimmed; the password is sent exactly as typed.
        return binding.edittxtPhone.getText().toString().trim();
    }

    @Override
    public void onLoginSuccess(boolean owner) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        Intent intent = new Intent(this, owner ? OwnerMainActivity.class : MainActivity.class);
        // NEW_TASK together with CLEAR_TASK removes the login screens from the task, so back from
        // the host does not return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onLoginFailed(String msg) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // No toast is shown once the activity is finishing. The message falls back to a local text
        // because onError can pass a null exception message.
        if (!isFinishing())
            Toasty.error(this, msg == null ? getString(R.string.something_wrong) : msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void displayError(String msg) {
        // Validation errors appear inline under the form, while server failures use a toast.
        binding.txtviewValidationError.setText(msg);
    }

    @Override
    public void displayProgress() {
        // The dialog is shown here and dismissed in both result callbacks.
        progressDialog.show();
    }
}
