/*
 * Keeps a feed post's image counter in step with its image pager. On each page selection it
 * formats the one-based page number and the post's image count into the indicator text and shows
 * it on the holder's text view. The scroll callbacks only defer to the base class.
 */
package app.ui.listeners2;

import androidx.viewpager2.widget.ViewPager2;

import app.api.model.Post;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.views.adapters.MainPostAdapter;

public class MainPostPageListener extends ViewPager2.OnPageChangeCallback {

    public final MainPostAdapter adapter;
    public final Post item;
    public final MainPostAdapter.ItemViewHolder holder;

    public MainPostPageListener(MainPostAdapter adapter, Post item, MainPostAdapter.ItemViewHolder holder) {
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
        //update indicator text
        adapter.indicatorText = String.format(adapter.activity.getString(R.string.format_indicator_image), String.valueOf(position + 1), String.valueOf(item.getImageList().size()));
        holder.mImageIndicatorTextView.setText(adapter.indicatorText);
    }
}
