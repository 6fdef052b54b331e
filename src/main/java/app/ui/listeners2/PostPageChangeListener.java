/*
 * Keeps a post row's image counter in step with its image pager. Only onPageSelected adds
 * behaviour: it formats the 1-based page number and the image count into the adapter's
 * imageIndicatorText and shows it in the holder's indicator view. The scroll callbacks just defer
 * to the base class.
 */
package app.ui.listeners2;

import androidx.viewpager2.widget.ViewPager2;

import app.api.model.Post;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.views.adapters.PostAdapter;

public class PostPageChangeListener extends ViewPager2.OnPageChangeCallback {

    public final PostAdapter adapter;
    public final Post item;
    public final PostAdapter.ItemViewHolder holder;

    public PostPageChangeListener(PostAdapter adapter, Post item, PostAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // position is 0-based, so selecting page 0 of a 3-image post passes "1" and "3" to the
        // format string.
        adapter.imageIndicatorText = String.format(adapter.activity.getString(R.string.format_indicator_image),
                String.valueOf(position + 1), String.valueOf(item.getImageList().size()));
        holder.mImageIndicatorTextView.setText(adapter.imageIndicatorText);
    }

}
