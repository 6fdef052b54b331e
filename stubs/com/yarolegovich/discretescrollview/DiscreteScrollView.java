// Stand-in for DiscreteScrollView (com.yarolegovich.discretescrollview.DiscreteScrollView): a horizontal RecyclerView that snaps one item to the centre
// and reports scroll start, scroll progress and scroll end (with the new current item) to its listeners.
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DiscreteScrollView extends RecyclerView {

    public interface ScrollStateChangeListener<T extends ViewHolder> {

        void onScrollStart(@NonNull T currentItemHolder, int adapterPosition);

        void onScrollEnd(@NonNull T currentItemHolder, int adapterPosition);

        /** scrollPosition runs from -1 to 1 as the current item leaves towards newPosition. */
        void onScroll(float scrollPosition, int currentPosition, int newPosition, @Nullable T currentHolder, @Nullable T newCurrent);
    }

    private final List<ScrollStateChangeListener> scrollStateChangeListeners = new ArrayList<>();
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private int currentPosition = NO_POSITION;
    private boolean scrolling;

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This stub lays items out with a plain LinearLayoutManager and a PagerSnapHelper, unlike
        // the library, which uses its own layout manager and does not accept one set from outside.
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        snapHelper.attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState != SCROLL_STATE_IDLE && !scrolling) {
                    scrolling = true;
                    ViewHolder holder = findViewHolderForAdapterPosition(currentPosition);
                    if (holder != null) {
                        for (ScrollStateChangeListener listener : new ArrayList<>(scrollStateChangeListeners)) {
                            listener.onScrollStart(holder, currentPosition);
                        }
                    }
                } else if (newState == SCROLL_STATE_IDLE && scrolling) {
                    scrolling = false;
                    int position = getSnappedPosition();
                    currentPosition = position;
                    ViewHolder holder = findViewHolderForAdapterPosition(position);
                    if (holder != null) {
                        for (ScrollStateChangeListener listener : new ArrayList<>(scrollStateChangeListeners)) {
                            listener.onScrollEnd(holder, position);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (currentPosition == NO_POSITION) {
                    currentPosition = getSnappedPosition();
                    return;
                }
                View current = getLayoutManager().findViewByPosition(currentPosition);
                if (current == null || dx == 0 && !scrolling) {
                    return;
                }
                float centre = getWidth() / 2f;
                float offset = (centre - (current.getLeft() + current.getRight()) / 2f) / Math.max(1, current.getWidth());
                float scrollPosition = Math.max(-1f, Math.min(1f, offset));
                int newPosition = scrollPosition > 0 ? currentPosition + 1 : currentPosition - 1;
                ViewHolder currentHolder = findViewHolderForAdapterPosition(currentPosition);
                ViewHolder newHolder = findViewHolderForAdapterPosition(newPosition);
                for (ScrollStateChangeListener listener : new ArrayList<>(scrollStateChangeListeners)) {
                    listener.onScroll(scrollPosition, currentPosition, newPosition, currentHolder, newHolder);
                }
            }
        });
    }

    public void addScrollStateChangeListener(@NonNull ScrollStateChangeListener<?> scrollStateChangeListener) {
        scrollStateChangeListeners.add(scrollStateChangeListener);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        currentPosition = NO_POSITION;
        super.setAdapter(adapter);
    }

    private int getSnappedPosition() {
        View snapView = snapHelper.findSnapView(getLayoutManager());
        return snapView != null ? getChildAdapterPosition(snapView) : NO_POSITION;
    }
}
