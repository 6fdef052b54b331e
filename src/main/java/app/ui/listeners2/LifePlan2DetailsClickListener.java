/*
 * Opens the life plan details screen from a row of LifePlanAdapter2. It reaches the hosting
 * activity through the adapter's clickListener, cast to LifePlanUserAdapterListener, and that
 * listener's own adapter. After a login check for LifePlanDetailsFragment it starts MainActivity
 * with a bundle carrying the target fragment name and the life plan id.
 */
package app.ui.listeners2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.api.model.LifePlan;
import app.common.MessageUtils;
import app.util.AppUtils;

import com.pelvovo.android.atomypp.activities.MainActivity;
import com.pelvovo.android.atomypp.views.adapters.LifePlanAdapter2;

public class LifePlan2DetailsClickListener implements View.OnClickListener {

    public final LifePlanAdapter2 adapter;
    public final LifePlan item;
    public final LifePlanAdapter2.ItemViewHolder holder;

    public LifePlan2DetailsClickListener(LifePlanAdapter2 adapter, LifePlan item, LifePlanAdapter2.ItemViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.clickListener != null) {
            LifePlan item = this.item;
            holder.getLayoutPosition();
            ConstraintLayout layout = holder.mLayout;
            // clickListener must be a LifePlanUserAdapterListener. Its adapter supplies the
            // activity used for the login check and for starting MainActivity.
            LifePlanUserAdapterListener listener = (LifePlanUserAdapterListener) adapter.clickListener;
            // A null bound item skips both the login check and navigation.
            if (item != null) {
                // When login is required only the login dialog appears; MainActivity is not
                // started.
                if (AppUtils.isLoginRequired(listener.adapter.activity, "LifePlanDetailsFragment")) {
                    AppUtils.showLoginDialog(listener.adapter.activity);
                } else {
                    Bundle bundle = MessageUtils.createBundle("targetFragment", "LifePlanDetailsFragment");
                    // The id travels under the lifePlanId key next to targetFragment in the same
                    // extras bundle.
                    bundle.putInt("lifePlanId", item.getLifePlanId());
                    Intent intent = new Intent(listener.adapter.activity, MainActivity.class);
                    intent.putExtras(bundle);
                    listener.adapter.activity.startActivity(intent);
                }
            }
        }
    }

}
