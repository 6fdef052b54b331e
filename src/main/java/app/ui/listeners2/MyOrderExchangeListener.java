/*
 * Answers taps on an order's exchange control with a short coming-soon toast shown through the
 * MyOrderFragment's activity. No request is made and the order is not read.
 */
package app.ui.listeners2;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.api.model.Order;
import app.common.MessageUtils;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyOrderFragment;
import com.pelvovo.android.atomypp.views.adapters.MyOrderAdapter;

public class MyOrderExchangeListener implements View.OnClickListener {

    public final MyOrderAdapter adapter;
    public final Order item;
    public final MyOrderAdapter.ItemViewHolder holder;

    public MyOrderExchangeListener(MyOrderAdapter adapter, Order item, MyOrderAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The toast appears only while the adapter has an exchange listener. That listener must be
        // a MyOrderFragment, because its activity is used to show the toast.
        MyOrderAdapter.ExchangeListener exchangeListener = adapter.exchangeListener;
        if (exchangeListener != null) {
            holder.getLayoutPosition();
            ConstraintLayout exchangeLayout = holder.mExchangeLayout;
            AppCompatActivity activity = ((MyOrderFragment) exchangeListener).activity;
            // exchange is not available yet
            MessageUtils.showToast(activity, R.string.text_coming_soon, activity, Toast.LENGTH_SHORT);
        }
    }
}
