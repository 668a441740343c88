/*
 * Shows the notification list with an empty state, and opens an item's details when a clickable
 * notification is tapped. onCreateView builds a NotificationPresenter and sets up the
 * RecyclerView, then asks for notifications. The presenter answers through the NotificationView
 * callbacks, which pass the list to the adapter and switch between the list and the
 * message-and-image empty state. Row taps come back through NotificationListener and go to the
 * host through mListener.
 */
package com.velleren.alhafeez.ui.fragments.notification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.databinding.FragmentNotificationBinding;
import com.velleren.alhafeez.network.models.NotificationsPayload;
import com.velleren.alhafeez.ui.adapters.listeners.NotificationListener;
import com.velleren.alhafeez.ui.fragments.base.BaseFragment;
import com.velleren.alhafeez.ui.fragments.details.DetailsFragment;
import com.velleren.alhafeez.ui.fragments.notification.adapter.NotificationAdapter;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

public class NotificationFragment extends BaseFragment implements NotificationContract.NotificationView, NotificationListener {
    FragmentNotificationBinding binding;
    private NotificationAdapter adapter;
    private List<NotificationsPayload> notificationList;
    private NotificationPresenter presenter;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The presenter is created before initRecyclerView, because initRecyclerView calls
        // presenter.fetchNotifications and would hit a null presenter otherwise.
        binding = FragmentNotificationBinding.inflate(inflater, container, false);
        presenter = new NotificationPresenter(getActivity(),this);
        initRecyclerView();
        presenter.fetchNotifications();
        return binding.getRoot();
    }

    public static NotificationFragment newInstance() {
        return new NotificationFragment();
    }

    private void initRecyclerView() {
        // The adapter starts with an empty list, so getItemCount is 0 until the presenter delivers
        // data.
        notificationList = new ArrayList<>();
        adapter = new NotificationAdapter(notificationList, getContext(),this);
        binding.recyclerNotifications.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerNotifications.setAdapter(adapter);
        presenter.fetchNotifications();
    }

    @Override
    public void onNotificationListReturnedSuccessfully(List<NotificationsPayload> notificationList) {
        // The field now points at the new list. The adapter is handed the same reference in the
        // next line, so both read the same data.
        this.notificationList = notificationList;
        adapter.setNotificationList(notificationList);
        // All three views are reset on each result, so a failed load followed by a successful one
        // does not leave the empty state showing over the list.
        binding.message.setVisibility(View.GONE);
        binding.image.setVisibility(View.GONE);
        binding.recyclerNotifications.setVisibility(View.VISIBLE);
        // An empty but successful result counts as an empty state. The list is hidden, and the
        // message and image are shown again.
        if(notificationList.size() == 0){
            binding.recyclerNotifications.setVisibility(View.GONE);
            binding.message.setVisibility(View.VISIBLE);
            binding.image.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onNotificationListFailed(String message) {
        // UI work is skipped once the activity is gone or finishing. The response can arrive after
        // the user has left the screen.
        if (getActivity()!=null &&!getActivity().isFinishing()) {
            binding.message.setVisibility(View.VISIBLE);
            binding.image.setVisibility(View.VISIBLE);
            binding.recyclerNotifications.setVisibility(View.GONE);
            Toasty.error(getContext(),message,Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onNotificationClicked(NotificationsPayload payload) {

        // The nested if is the only body of this guard. No navigation happens while the activity
        // is finishing.
        if (getActivity()!=null &&!getActivity().isFinishing())
        if (payload != null && payload.getIs_clickable()==1) {
            DetailsFragment fragment = DetailsFragment.newInstance();
            Bundle bundle = new Bundle();
            // DetailsFragment reads the entity id under the "item_id" key, the same key
            // OffersFragment uses. The empty string passed next is the title argument to
            // replaceFragment.
            bundle.putString("item_id", payload.getEntity_id());
            fragment.setArguments(bundle);
            if (mListener != null)
                mListener.replaceFragment(fragment, "");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mListener!=null) {
            // The title is set on each resume, so it is restored when the user comes back from
            // DetailsFragment.
            mListener.setToolbarTitle(getString(R.string.notifications));
        }
    }
}
