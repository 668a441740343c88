/*
 * Fills the stadium details view from the EntityPayload passed as the "item" argument and wires
 * its buttons. onCreateView first hides the size, period and payment sections. It then sets each
 * text only when its value is present, so a missing value keeps the layout's own text, and it
 * reveals a section only when show() finds names for it. Call and WhatsApp taps go through open(),
 * which starts nothing when no app takes the intent. A report goes from showReportDialog to
 * SpecificationPresenter, whose answer comes back through onAddReportSuccess or onAddReportFailed.
 */
package com.velleren.alhafeez.ui.fragments.stadium_details;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.databinding.CellStadiumBinding;
import com.velleren.alhafeez.databinding.CongratulationsBinding;
import com.velleren.alhafeez.databinding.FragmentStadiumDetailsBinding;
import com.velleren.alhafeez.databinding.ReportLayoutBinding;
import com.velleren.alhafeez.local.SharedPrefsHelper;
import com.velleren.alhafeez.network.models.EntityPayload;
import com.velleren.alhafeez.ui.adapters.PaymentAdapter;
import com.velleren.alhafeez.ui.adapters.ServiceAdapter;
import com.velleren.alhafeez.ui.fragments.base.BaseFragment;
import com.velleren.alhafeez.ui.fragments.specification.SpecificationContract;
import com.velleren.alhafeez.ui.fragments.specification.SpecificationPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * The details tab of a stadium (type "4"), from the Serializable "item" argument: name, address,
 * code, price, rating, description, features, sizes, periods and payment methods, with call,
 * WhatsApp, report and add-review actions. A section without names stays hidden.
 */
public class StadiumDetailsFragment extends BaseFragment implements SpecificationContract.SpecificationView {

    private FragmentStadiumDetailsBinding binding;
    /**
     * Built with this fragment as its view, so report results arrive in the onAddReport callbacks
     * below.
     */
    SpecificationPresenter presenter;
    /**
     * Null when the fragment has no arguments or no "item" entry; onCreateView then leaves every
     * optional section hidden and wires no buttons.
     */
    EntityPayload item;

    public static StadiumDetailsFragment newInstance() {
        return new StadiumDetailsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentStadiumDetailsBinding.inflate(inflater, container, false);
        presenter = new SpecificationPresenter(this, getActivity());
        if (getArguments() != null) {
            item = (EntityPayload) getArguments().getSerializable("item");
        }
        // Hidden first, whatever the layout says, so only the sections that show() reveals below
        // ever appear.
        for (View v : new View[]{binding.txtPeriod, binding.periodRecycler, binding.txtSize,
                binding.sizeRecycler, binding.txtPayment, binding.paymentRecycler}) {
            v.setVisibility(View.GONE);
        }
        // Without an item there is nothing to bind, and the buttons get no listeners, since each
        // of them reads item.
        if (item == null) {
            return binding.getRoot();
        }
        // Suffix for the price, so a price of "12" reads "12", a space, then the bhd string.
        String bhd = " " + getString(R.string.bhd);
        setIfPresent(binding.txtTitle, item.getName());
        setIfPresent(binding.txtAddress, item.getAddress());
        setIfPresent(binding.txtSpecValue, item.getDescription());
        // The code shows as the unit_code string followed by it in parentheses, e.g. code "A7"
        // gives unit_code + "(A7)"; a null or empty code leaves the layout's text.
        if (item.getCode() != null && item.getCode().length() > 0)
            binding.txtPeopleNumber.setText(getString(R.string.unit_code) + "(" + item.getCode() + ")");
        if (item.getPrice() != null && item.getPrice().length() > 0)
            binding.txtPrice.setText(item.getPrice() + bhd);
        // The rating needs both the total and the count: a total of "4.5" with a count of "12"
        // reads "4.5", the ratings string, then "(12)"; missing either one hides the text and the
        // star together.
        if (item.getRate() != null && item.getRate().getTotalRate() != null && item.getRate().getCountRate() != null) {
            binding.txtRating.setText(item.getRate().getTotalRate() + " " + getString(R.string.ratings) + " (" + item.getRate().getCountRate() + ")");
        } else {
            binding.txtRating.setVisibility(View.GONE);
            binding.star.setVisibility(View.GONE);
        }
        // Features get their layout manager here and a copy of the list; with no features the
        // recycler is left without an adapter.
        if (item.getFeatures() != null && item.getFeatures().size() > 0) {
            binding.servicesRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.servicesRecycler.setAdapter(new ServiceAdapter(new ArrayList<>(item.getFeatures()), getContext(), 0));
        }
        // Only payment methods use PaymentAdapter; sizes and periods share the plain cell rows
        // built in show().
        show(binding.txtSize, binding.sizeRecycler, item.getSizes(), false);
        show(binding.txtPeriod, binding.periodRecycler, item.getPeriods(), false);
        show(binding.txtPayment, binding.paymentRecycler, item.getPaymentMethods(), true);

        // Dials the stored mobile with +973 put in front; a null mobile makes the tap do nothing.
        binding.btnCall.setOnClickListener(v -> {
            if (item.getMobile() != null)
                open(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:+973" + item.getMobile())));
        });
        // The link is pinned to the WhatsApp package, so without that app installed open() finds
        // no handler and the tap does nothing.
        binding.btnWhatsapp.setOnClickListener(v -> {
            if (item.getWhatsapp() != null)
                open(new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=+973" + item.getWhatsapp()))
                        .setPackage("com.whatsapp"));
        });
        // Reporting needs a login: a guest gets the host's login dialog instead, and nothing
        // happens when mListener is null.
        binding.reportLayout.setOnClickListener(v -> {
            if (SharedPrefsHelper.getInstance().getLoggedIn(getContext())) {
                showReportDialog();
            } else if (mListener != null) {
                mListener.showLoginDialog();
            }
        });
        // Reviews are added on the details screen's reviews tab, which also asks a guest to log in.
        binding.btnAddreview.setOnClickListener(v -> {
            // The parent fragment's view is searched for the tab button; when this fragment is not
            // nested or the parent has no view, the tap does nothing.
            View reviewsTab = getParentFragment() != null && getParentFragment().getView() != null
                    ? getParentFragment().getView().findViewById(R.id.btn_reviews) : null;
            if (reviewsTab != null)
                reviewsTab.performClick();
        });
        return binding.getRoot();
    }

    /**
     * Trims before both the check and the display, so "  Court 3 " shows as "Court 3" and an
     * all-space value keeps the layout's text.
     */
    private static void setIfPresent(TextView view, String text) {
        if (text != null && text.trim().length() > 0)
            view.setText(text.trim());
    }

    /**
     * Shows a section's title and its names (payment methods through PaymentAdapter, the others as
     * cell_stadium rows); a section without names stays hidden.
     */
    private void show(View title, RecyclerView list, List<String> names, boolean payment) {
        // Null and empty lists return before anything is made visible, so the section stays as
        // onCreateView hid it.
        if (names == null || names.isEmpty())
            return;
        title.setVisibility(View.VISIBLE);
        list.setVisibility(View.VISIBLE);
        // Payment methods get a copy of the list; the plain adapter reads names itself, so its
        // rows show exactly the list passed in.
        list.setAdapter(payment ? new PaymentAdapter(new ArrayList<>(names), getContext(), 1) : new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // The empty anonymous subclass is needed because RecyclerView.ViewHolder is
                // abstract.
                return new RecyclerView.ViewHolder(CellStadiumBinding.inflate(getLayoutInflater(), parent, false).getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // Binds the recycled cell again to reach its title; the text is set on every bind
                // so a reused row never keeps a previous name.
                CellStadiumBinding.bind(holder.itemView).txtviewItemTitle.setText(names.get(position));
            }

            @Override
            public int getItemCount() {
                return names.size();
            }
        });
    }

    private void open(Intent intent) {
        // resolveActivity returns null when no installed app takes the intent, so startActivity is
        // skipped rather than throwing ActivityNotFoundException.
        if (intent.resolveActivity(requireActivity().getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    /**
     * Shared by the report and success dialogs: untitled, with a transparent window background so
     * only the content layout shows, and already shown when returned, so callers only wire
     * dismissal.
     */
    private Dialog dialog(View content) {
        Dialog dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        return dialog;
    }

    private void showReportDialog() {
        ReportLayoutBinding report = ReportLayoutBinding.inflate(getLayoutInflater());
        Dialog dialog = dialog(report.getRoot());
        report.rate.setOnClickListener(v -> {
            String comment = report.addComment.getText().toString().trim();
            // A comment that is blank after trimming keeps the dialog open with a toast, so the
            // user can still type one.
            if (comment.isEmpty()) {
                Toast.makeText(getActivity(), getString(R.string.enter_review), Toast.LENGTH_SHORT).show();
                return;
            }
            // The dialog closes as soon as the report is sent, before any answer; the outcome is
            // shown by the callbacks below.
            presenter.addReport(item.getId(), comment);
            dialog.dismiss();
        });
    }

    @Override
    public void onAddReportSuccess(String message) {
        // The answer can arrive after the user has left; with no activity, or one that is
        // finishing, no dialog is built.
        if (getActivity() != null && !getActivity().isFinishing()) {
            CongratulationsBinding done = CongratulationsBinding.inflate(getLayoutInflater());
            done.txt1.setText(message);
            Dialog dialog = dialog(done.getRoot());
            done.ok.setOnClickListener(v -> dialog.dismiss());
        }
    }

    @Override
    public void onAddReportFailed(String message) {
        // Same guard as the success case; the message is shown as it came.
        if (getActivity() != null && !getActivity().isFinishing()) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the view references; the listeners set in onCreateView read item, not binding.
        binding = null;
    }
}
