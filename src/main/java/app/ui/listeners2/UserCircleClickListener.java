/*
 * On a tap, the adapter's static DEFAULT_VIEW_TYPE is read into a local, and the captured adapter
 * is checked with Objects.requireNonNull, which throws NullPointerException if it is null. No
 * listener is called and no field of the adapter, item or holder is changed.
 */
package app.ui.listeners2;

import android.view.View;

import app.api.model.UserProfile;

import com.pelvovo.android.atomypp.views.adapters.UserCircleAdapter;

import java.util.Objects;

public class UserCircleClickListener implements View.OnClickListener {
    public final UserCircleAdapter adapter;
    public final UserProfile item;
    public final UserCircleAdapter.ItemViewHolder holder;

    public UserCircleClickListener(UserCircleAdapter adapter, UserProfile item, UserCircleAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        UserCircleAdapter adapter = this.adapter;
        int defaultViewType = UserCircleAdapter.DEFAULT_VIEW_TYPE;
        Objects.requireNonNull(adapter);
    }
}
