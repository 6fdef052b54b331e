/*
 * Toggles a collapsible text section on the main screen. Each click flips the fragment's
 * isDataLoaded flag, swaps the arrow drawable and shows or hides the content view. On expand it
 * also smooth-scrolls the post list to a position computed from the item list size.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MainFragment;

import java.util.List;

public class ExpandToggleClickListener implements View.OnClickListener{
    public final List itemList;
    public final TextView arrowView;
    public final TextView contentView;
    public final MainFragment mainFragment;

    public ExpandToggleClickListener(MainFragment fragment, List itemList, TextView arrowView, TextView contentView){
        this.mainFragment = fragment;
        this.itemList = itemList;
        this.arrowView = arrowView;
        this.contentView = contentView;
    }

    @Override
    public void onClick(View v) {
        // The scroll target is 2 plus the number of items, or 2 when the list is null. With 3
        // items, the list scrolls to position 5.
        int pendingScrollPosition = 2;
        if(this.itemList != null){
            pendingScrollPosition = 2 + itemList.size();
        }
        // isDataLoaded holds the expanded state. A click flips it: the arrow points down when
        // collapsed and up when expanded.
        if(this.mainFragment.isDataLoaded){
            this.mainFragment.isDataLoaded = false;
            this.arrowView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(this.mainFragment.activity,
                            R.drawable.ic_keyboard_arrow_down_brown_grey), null);

            // Collapsing does not scroll. Only the expand branch moves the list.
            this.contentView.setVisibility(View.GONE);
        }else{
            this.mainFragment.isDataLoaded = true;
            this.arrowView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(this.mainFragment.activity, R.drawable.ic_keyboard_arrow_up_brown_grey), null);
            this.contentView.setVisibility(View.VISIBLE);
            this.mainFragment.mPostRecyclerView.smoothScrollToPosition(pendingScrollPosition);
        }
    }
}
