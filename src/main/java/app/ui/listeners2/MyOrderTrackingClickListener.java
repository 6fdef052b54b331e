/*
 * Opens an order's tracking address in the app's web screen when the tracking control is tapped.
 * It fills a bundle with the web target, a title from resources and the order's tracking URI, then
 * starts a MainActivity with it. An order without a tracking URI does nothing.
 */
package app.ui.listeners2;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.api.model.Order;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.activities.MainActivity;
import com.pelvovo.android.atomypp.fragments.MyOrderFragment;
import com.pelvovo.android.atomypp.views.adapters.MyOrderAdapter;

public class MyOrderTrackingClickListener implements View.OnClickListener {

    public final MyOrderAdapter adapter;
    public final Order item;
    public final MyOrderAdapter.ItemViewHolder holder;

    public MyOrderTrackingClickListener(MyOrderAdapter adapter, Order item, MyOrderAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        MyOrderAdapter.TrackingListener trackingListener = adapter.trackingListener;
        if (trackingListener != null) {
            Order order = item;
            holder.getLayoutPosition();
            ConstraintLayout trackingLayout = holder.mTrackingLayout;
            MyOrderFragment fragment = (MyOrderFragment) trackingListener;
            // TextUtils.isEmpty covers both null and empty, so an order with no tracking URI
            // causes no navigation and leaves navigatingToDetails unchanged.
            if (order != null && !TextUtils.isEmpty(order.getTrackingUri())) {
                // Set before the activity starts, and only when a tracking page is actually about
                // to open.
                fragment.navigatingToDetails = true;
                // opens the tracking page in the web screen
                Bundle bundle = new Bundle();
                bundle.putString("targetFragment", "WebFragment");
                // Empty strings are put in rather than leaving these keys out, so each of these
                // extras is present on the intent.
                bundle.putString("type", "");
                bundle.putString("action", "");
                bundle.putString("title", fragment.activity.getString(R.string.text_guide_order5));
                bundle.putString("url", order.getTrackingUri());
                bundle.putString("data", "");
                bundle.putString("html", "");
                bundle.putBoolean("isJavaScriptEnabled", true);
                Intent intent = new Intent(fragment.activity, MainActivity.class);
                intent.putExtras(bundle);
                fragment.activity.startActivity(intent);
            }
        }
    }
}
