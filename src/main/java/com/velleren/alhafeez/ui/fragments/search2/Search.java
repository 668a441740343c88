/*
 * Runs a keyword search as the user types and shows the property results as a paged list. A text
 * watcher debounces edits: each change cancels the pending check, and after each edit the check is
 * posted again with a 300 ms wait, so only the last edit in a quick burst reaches the presenter.
 * The presenter fetches page 1 for the current text and calls back into this fragment, which feeds
 * the adapter. The adapter's pagination listener then asks for later pages. Tapping a result opens
 * its details through the host listener.
 */
package com.velleren.alhafeez.ui.fragments.search2;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velleren.alhafeez.databinding.FragmentSearch2Binding;
import com.velleren.alhafeez.network.models.PropertiesResponse;
import com.velleren.alhafeez.network.models.PropertyModel;
import com.velleren.alhafeez.ui.adapters.Properties_Adapter;
import com.velleren.alhafeez.ui.adapters.listeners.ItemListener;
import com.velleren.alhafeez.ui.fragments.base.BaseFragment;
import com.velleren.alhafeez.ui.fragments.propertyDetils.PropertyDetails;
import com.softrunapps.paginatedrecyclerview.PaginatedAdapter;

import java.util.ArrayList;

public class Search extends BaseFragment implements SearchContract2.ItemsView, ItemListener {


    ArrayList<PropertyModel> properties;
    SearchPresenter2 searchPresenter2;

    public static Search newInstance(String param1, String param2) {
        Search f = new Search();
        Bundle b = new Bundle();
        f.setArguments(b);
        return f;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    /**
     * Replaced on every text edit, so onGetITemsSuccess always submits into the adapter bound to
     * the latest query.
     */
    Properties_Adapter adapter;
    FragmentSearch2Binding binding;
    long delay = 300; // wait after the user stops typing, in ms
    long last_text_edit = 0;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the fragment; only the debounce check goes through it.
     */
    Handler handler = new Handler();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentSearch2Binding.inflate(inflater,container,false);

        properties = new ArrayList<>();
        searchPresenter2 = new SearchPresenter2(this,getContext());

        adapter = new Properties_Adapter(getActivity(), this, 0);
        binding.recyclerHome.setAdapter(adapter);
        binding.recyclerHome.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setDefaultRecyclerView(binding.recyclerHome, getActivity());
        adapter.setOnPaginationListener(new PaginatedAdapter.OnPaginationListener() {
            @Override
            public void onCurrentPage(int pageIndex) {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onNextPage(int nextPageIndex) {
                // Later pages use the field's text at the moment the list asks for them, which may
                // differ from the text that produced page 1.
                searchPresenter2.getItems(binding.name.getText().toString(),nextPageIndex);
            }
        });

        // Runs once the debounce wait ends. For non-empty text it requests page 1 and hides the
        // list; onGetITemsSuccess shows it again only if the result has items.
        Runnable input_finish_checker = new Runnable() {
            public void run() {
                if (System.currentTimeMillis() > (last_text_edit + delay - 500)) {
                    properties.clear();
                    if (binding.name.getText().toString().length() > 0) {
                        searchPresenter2.getItems(binding.name.getText().toString(),1);
                        binding.recyclerHome.setVisibility(View.GONE);

                    }else {

                        binding.recyclerHome.setVisibility(View.VISIBLE);
                    }


                }
            }
        };
        binding.name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cancels any check still waiting, so an edit made within 300 ms of the previous
                // one restarts the wait instead of sending a second search.
                handler.removeCallbacks(input_finish_checker);

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A new adapter and pagination listener are attached on every edit, before the
                // delayed request for the new text is sent, so the new keyword's pages never go
                // into the old keyword's adapter.
                adapter = new Properties_Adapter(getActivity(), Search.this, 0);
                binding.recyclerHome.setAdapter(adapter);
                binding.recyclerHome.setLayoutManager(new LinearLayoutManager(getActivity()));
                adapter.setDefaultRecyclerView(binding.recyclerHome, getActivity());
                adapter.setOnPaginationListener(new PaginatedAdapter.OnPaginationListener() {
                    @Override
                    public void onCurrentPage(int pageIndex) {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onNextPage(int nextPageIndex) {
                        searchPresenter2.getItems(binding.name.getText().toString(),nextPageIndex);
                    }
                });
                // Empty text hides the list and posts no check, and the pending check was already
                // removed in onTextChanged. Example: typing two letters and deleting both within
                // 300 ms sends no request.
                if (s.length() > 0) {
                    last_text_edit = System.currentTimeMillis();
                    handler.postDelayed(input_finish_checker, delay);
                } else {

                    binding.recyclerHome.setVisibility(View.GONE);

                }

            }
        });

        return  binding.getRoot();
    }

    @Override
    public void onGetITemsSuccess(PropertiesResponse response) {
        // A late response is ignored once the fragment is detached or its activity is finishing.
        if (getActivity()!=null && !getActivity().isFinishing()) {
            // Only a response with at least one item is shown. Example: a page of 10 items is
            // submitted with page size 10 and the list is made visible, while a missing payload or
            // empty data hides it.
            if (response != null && response.getPayload() != null && response.getPayload().getData().
                    size() > 0) {
                adapter.setPageSize(10);

                adapter.submitItems(response.getPayload().getData());
                binding.recyclerHome.setVisibility(View.VISIBLE);
            } else {
                binding.recyclerHome.setVisibility(View.GONE);

            }
        }


    }

    @Override
    public void onGetItemsFailed() {
        if (getActivity()!=null && !getActivity().isFinishing()) {
            binding.recyclerHome.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPropertyClicked(String id, String name) {
        if (getActivity()!=null && !getActivity().isFinishing()) {
            // The host listener swaps in the details screen for the tapped id; with no listener
            // attached the tap does nothing.
            PropertyDetails newFragment = PropertyDetails.newInstance(id);
            if (mListener != null)
                mListener.replaceFragment(newFragment, "");

        }
    }

    @Override
    public void onShareClicked(String id) {

    }

    @Override
    public void onFavClicked(String id, ImageView ivFav) {

    }

    @Override
    public void onItemClicked(String id, String name) {

    }
}
