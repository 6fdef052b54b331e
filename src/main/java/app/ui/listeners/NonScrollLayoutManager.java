/*
 * A linear layout manager for the post details screen that reports it cannot scroll vertically, so
 * the list it drives never scrolls its own items up or down.
 */
package app.ui.listeners;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvovo.android.atomypp.fragments.PostDetailsFragment;

public class NonScrollLayoutManager extends LinearLayoutManager {

    public NonScrollLayoutManager(PostDetailsFragment fragment, Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
