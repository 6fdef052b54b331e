/*
 * Forwards a life-plan item tap to the static openLifePlanDetails on
 * MyLifePlanUserDetailsFragment, passing the stored fragment and the item. A null item is ignored,
 * and the position and view are not used.
 */
package app.ui.listeners;

import android.view.View;

import app.api.model.LifePlan;
import com.pelvovo.android.atomypp.fragments.MyLifePlanUserDetailsFragment;
import com.pelvovo.android.atomypp.views.adapters.LifePlanAdapter;

public class LifePlanItemClickListener4 implements LifePlanAdapter.OnLifePlanClickListener{
    public final MyLifePlanUserDetailsFragment lifePlanFragment;

    public LifePlanItemClickListener4(MyLifePlanUserDetailsFragment lifePlanFragment){
        this.lifePlanFragment = lifePlanFragment;
    }

    @Override
    public void onLifePlanClick(LifePlan item, int position, View itemView) {
        if(item != null){
            MyLifePlanUserDetailsFragment.openLifePlanDetails(lifePlanFragment, item);
        }
    }
}
