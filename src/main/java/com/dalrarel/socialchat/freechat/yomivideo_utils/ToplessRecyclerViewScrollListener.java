package com.dalrarel.socialchat.freechat.yomivideo_utils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Fires onLoadMore when the user scrolls upward near the start of the list, so earlier items can
 * be loaded above the current ones.
 */
public abstract class ToplessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {
    RecyclerView.LayoutManager mLayoutManager;
    // How close to the top the first visible item has to be
    // before loading more.
    private int visibleThreshold = 5;
    // The current offset index of data you have loaded
    private int currentPage = 0;
    // The total number of items in the dataset after the last load
    private int previousTotalItemCount = 0;
    // True if we are still waiting for the last set of data to load.
    private boolean loading = false;
    // The starting page index
    private int startingPageIndex = 0;

    public ToplessRecyclerViewScrollListener(GridLayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
        // The threshold counts item positions, so it is scaled to rows: with 3 spans, 5 becomes 15
        // positions, or five rows.
        visibleThreshold = visibleThreshold * layoutManager.getSpanCount();
    }

    public ToplessRecyclerViewScrollListener(LinearLayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
    }

    public ToplessRecyclerViewScrollListener(StaggeredGridLayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
        visibleThreshold = visibleThreshold * layoutManager.getSpanCount();
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        int firstVisibleItemPosition = 0;
        int totalItemCount = mLayoutManager.getItemCount();

        // GridLayoutManager extends LinearLayoutManager, so both branches call the same method.
        if (mLayoutManager instanceof GridLayoutManager) {
            firstVisibleItemPosition = ((GridLayoutManager) mLayoutManager).findFirstVisibleItemPosition();
        } else if (mLayoutManager instanceof LinearLayoutManager) {
            firstVisibleItemPosition = ((LinearLayoutManager) mLayoutManager).findFirstVisibleItemPosition();
        }
        int lastVisibleItemPosition = RecyclerView.NO_POSITION;
        if (mLayoutManager instanceof StaggeredGridLayoutManager) {
            int[] lastPositions = ((StaggeredGridLayoutManager) mLayoutManager).findLastVisibleItemPositions(null);
            for (int position : lastPositions) {
                lastVisibleItemPosition = Math.max(lastVisibleItemPosition, position);
            }
        } else {
            lastVisibleItemPosition = ((LinearLayoutManager) mLayoutManager).findLastVisibleItemPosition();
        }
        onScrollPosition(lastVisibleItemPosition);
        // Load more when scrolling up near the top of the list
        if (!loading && firstVisibleItemPosition < visibleThreshold && dy < 0) {
            // Lists with fewer than 10 items never page.
            if (totalItemCount >= 10) {
                currentPage = currentPage + 1;
                // This stays true until resetState is called, so no further onLoadMore fires in
                // the meantime.
                loading = true;
                onLoadMore(currentPage, totalItemCount, view);
            }
        }
    }

    /**
     * Call this once a page has arrived to allow the next load. currentPage is kept, so page
     * numbers keep counting up.
     */
    public void resetState() {
        this.previousTotalItemCount = 0;
        this.loading = false;
    }

    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);

    public abstract void onScrollPosition(int position);
}
