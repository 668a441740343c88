/*
 * Shows the verified phone number from the intent as read-only, takes a new password and passes
 * both to ResetPasswordPresenter. The presenter reports empty fields, progress, and success or
 * failure. A success shows the server's message and returns to the existing login screen, closing
 * everything above it, and the text link returns there without resetting.
 */
package com.velleren.alhafeez.ui.activity.reset_password;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.databinding.ActivityResetPasswordBinding;
import com.velleren.alhafeez.local.SharedPrefsHelper;
import com.velleren.alhafeez.ui.activity.base.BaseActivity;
import com.velleren.alhafeez.ui.activity.code.CodeActivity;
import com.velleren.alhafeez.ui.activity.login.LoginActivity;

import es.dmoral.toasty.Toasty;

/**
 * Sets a new password for the phone CodeActivity has just verified (EXTRA_PHONE_NUM, shown and not
 * editable), then returns to the login screen.
 */
public class ResetPasswordActivity extends BaseActivity implements ResetPasswordContract.ResetPasswordView {

    ActivityResetPasswordBinding binding;
    private ResetPasswordPresenter presenter;
    private ProgressDialog progressDialog;

    @Override
    protected void initUI() {
        binding = ActivityResetPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.please_wait));
        // For the Arabic language the fields are aligned right, matching the login screen.
        if (SharedPrefsHelper.getInstance().getLanguage(this).equals("ar")) {
            binding.edittxtPhone.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            binding.edittxtPassword.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        }
        binding.edittxtPhone.setText(getIntent().getStringExtra(CodeActivity.EXTRA_PHONE_NUM));
        // The field is disabled, so the request always uses the number CodeActivity verified, not
        // an edited one.
        binding.edittxtPhone.setEnabled(false);
        presenter = new ResetPasswordPresenter(this, this);
        binding.btnLogin.setOnClickListener(v -> {
            binding.txtviewValidationError.setText("");
            // The phone number is trimmed and the password is sent as typed, the same as the login
            // screen.
            presenter.resetPassword(binding.edittxtPhone.getText().toString().trim(),
                    binding.edittxtPassword.getText().toString());
        });
        binding.txtviewDonotHaveAccount.setOnClickListener(v -> backToLogin());
    }

    /**
     * Back to the login screen that started the reset, closing the phone and code screens.
     */
    private void backToLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        // CLEAR_TOP closes every activity above an existing LoginActivity. SINGLE_TOP then hands
        // the intent to that instance instead of creating a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        // Finishing here also covers the case where no LoginActivity is in the stack and a new one
        // opens.
        finish();
    }

    @Override
    public void onResetSuccess(String msg) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // A null message gives no toast, but the screen still returns to login.
        if (msg != null)
            Toasty.success(this, msg, Toast.LENGTH_SHORT).show();
        backToLogin();
    }

    @Override
    public void onResetFailed(String msg) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // No toast is shown while finishing, and a null message falls back to a generic text.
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
