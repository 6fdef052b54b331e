/*
 * Click listener for sales rows that keeps the adapter, order and holder it was built with.
 * onClick reads the adapter's default type and requires a non-null adapter, throwing
 * NullPointerException otherwise. It calls no listener and starts no navigation.
 */
package app.ui.listeners2;

import android.view.View;

import app.api.model.Order;

import com.pelvovo.android.atomypp.views.adapters.MySalesAdapter;

import java.util.Objects;

public class MySalesClickListener implements View.OnClickListener {

    public final MySalesAdapter adapter;
    public final Order item;
    public final MySalesAdapter.ItemViewHolder holder;

    public MySalesClickListener(MySalesAdapter adapter, Order item, MySalesAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        MySalesAdapter adapter = this.adapter;
        int viewTypeItem = MySalesAdapter.DEFAULT_TYPE;
        Objects.requireNonNull(adapter);
    }

}
