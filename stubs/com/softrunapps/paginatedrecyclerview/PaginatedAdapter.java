// Stand-in for com.github.softrunapps:Paginated-RecyclerView (PaginatedAdapter), which no registry
// here serves.
package com.softrunapps.paginatedrecyclerview;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter that holds the pages submitted to it. When its list is scrolled to the
 * last item and the last page was full, it asks for the next (1-based) page; a short page ends
 * the list.
 */
public abstract class PaginatedAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public interface OnPaginationListener {
        void onCurrentPage(int page);

        void onNextPage(int page);

        void onFinish();
    }

    private final List<T> items = new ArrayList<>();
    private OnPaginationListener listener;
    private int pageSize = 10;
    private int currentPage = 0;
    private boolean loading;
    private boolean finished;

    public void setOnPaginationListener(OnPaginationListener listener) {
        this.listener = listener;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /** Appends one page; a page shorter than the page size is the last one. */
    public void submitItems(List<T> page) {
        int start = items.size();
        items.addAll(page);
        notifyItemRangeInserted(start, page.size());
        currentPage++;
        loading = false;
        if (listener != null) listener.onCurrentPage(currentPage);
        if (page.size() < pageSize) {
            finished = true;
            if (listener != null) listener.onFinish();
        }
    }

    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Gives the list a vertical layout and this adapter, and watches it for the end of the list. */
    public void setDefaultRecyclerView(RecyclerView recyclerView, Context context) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(this);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                if (view.getAdapter() != PaginatedAdapter.this || loading || finished || items.isEmpty()) return;
                RecyclerView.LayoutManager manager = view.getLayoutManager();
                if (manager instanceof LinearLayoutManager
                        && ((LinearLayoutManager) manager).findLastVisibleItemPosition() == items.size() - 1) {
                    loading = true;
                    if (listener != null) listener.onNextPage(currentPage + 1);
                }
            }
        });
    }
}
