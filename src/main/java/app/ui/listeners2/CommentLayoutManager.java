/*
 * Lays out comment rows with a LinearLayoutManager that reports it cannot scroll vertically, so
 * the RecyclerView does not scroll up or down on its own.
 */
package app.ui.listeners2;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvovo.android.atomypp.views.adapters.CommentAdapter;

public class CommentLayoutManager extends LinearLayoutManager {

    public CommentLayoutManager(CommentAdapter adapter, Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
