/*
 * Shows the edit-profile form prefilled from the stored login values and hands the edited fields
 * to EditProfilePresenter. A click clears the old error and shows a progress dialog. The presenter
 * then answers with exactly one of three callbacks: displayError shows a validation message under
 * the form, navigate shows a success toast and pops back to the previous screen, and
 * onRegisterFailed shows an error toast. Each callback dismisses the dialog when it runs.
 */
package com.velleren.alhafeez.ui.fragments.edit_profile;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.databinding.FragmentEditProfileBinding;
import com.velleren.alhafeez.local.SharedPrefsHelper;
import com.velleren.alhafeez.ui.fragments.base.BaseFragment;
import com.velleren.alhafeez.utils.Util;

import es.dmoral.toasty.Toasty;

public class EditProfileFragment extends BaseFragment implements EditProfileContract.EditProfileView{
    FragmentEditProfileBinding binding;
    private EditProfileContract.EditProfilePresenter presenter;
    private ProgressDialog mDialog;
    String phoneNum;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentEditProfileBinding.inflate(inflater, container, false);
        // A new presenter is created every time the view is created, bound to this fragment and
        // its activity.
        presenter = new EditProfilePresenter(this, getActivity());
        mDialog = new ProgressDialog(getActivity());
        mDialog.setMessage(getString(R.string.please_wait));
        // Only the exact language code "ar" right-aligns the fields; any other value keeps the
        // layout's alignment.
        if (SharedPrefsHelper.getInstance().getLanguage(getActivity()).equals("ar")) {
            binding.edittxtEmail.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);

            binding.edittxtName.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            binding.edittxtPassword.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            binding.edittxtPhone.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        }

        // Each field is filled only when a value is stored; otherwise the layout's default text
        // stays.
        if (SharedPrefsHelper.getInstance().getLoginUserEmail(getActivity()) != null) {
            binding.edittxtEmail.setText(SharedPrefsHelper.getInstance().getLoginUserEmail(getActivity()));
        }
        if (SharedPrefsHelper.getInstance().getLoginUserName(getActivity()) != null) {
            binding.edittxtName.setText(SharedPrefsHelper.getInstance().getLoginUserName(getActivity()));
        }
        if (SharedPrefsHelper.getInstance().getLoginUserPhone(getActivity()) != null) {
            binding.edittxtPhone.setText(SharedPrefsHelper.getInstance().getLoginUserPhone(getActivity()));
        }
        if (SharedPrefsHelper.getInstance().getLoginUserPassword(getActivity()) != null) {
            // The stored password is put back into the field, so a submit sends it unchanged
            // unless the user edits it.
            binding.edittxtPassword.setText(SharedPrefsHelper.getInstance().getLoginUserPassword(getActivity()));
        }
        binding.btnSignup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The old error is cleared before the new attempt; the dialog shown here is
                // dismissed by whichever callback the presenter reports.
                binding.txtviewValidationError.setText("");
                mDialog.show();

                // Only the phone is trimmed; email, password and name are passed exactly as typed,
                // including any surrounding spaces.
                presenter.onRegisterClicked(binding.edittxtEmail.getText().toString(),
                        binding.edittxtPassword.getText().toString(),
                        binding.edittxtName.getText().toString(),
                        binding.edittxtPhone.getText().toString().trim(), Util.getLocale(getActivity()));

            }
        });


        return binding.getRoot();
    }




    @Override
    public void displayError(String error) {
        if (mDialog != null)
            mDialog.dismiss();
        // Validation errors go to the inline text under the form rather than to a toast.
        binding.txtviewValidationError.setText(error);

    }


    @Override
    public void navigate(String message) {

        // Returns early when the fragment has no activity or the activity is closing, so neither
        // the toast nor the back-stack pop runs.
        if (getActivity() == null || getActivity().isFinishing())
            return;

        if (mDialog != null)
            mDialog.dismiss();
        Toasty.success(getActivity(), message, Toast.LENGTH_LONG).show();
        // Popping the back stack returns to the screen that opened this form.
        getActivity().getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onRegisterFailed(String message) {

        if (getActivity() == null || getActivity().isFinishing())
            return;

        if (mDialog != null)
            mDialog.dismiss();
        Toasty.error(getActivity(), message, Toast.LENGTH_LONG).show();
    }


    @Override
    public void onResume() {
        super.onResume();
        // mListener comes from BaseFragment; each resume highlights the "more" item and restores
        // this screen's toolbar title.
        if (mListener != null) {
            mListener.setUIMoreSelected();
            mListener.setToolbarTitle(getString(R.string.edit_profile));
        }
    }
}
