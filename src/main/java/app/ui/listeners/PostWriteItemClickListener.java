/*
 * Dispatches clicks inside a DialogPlus dialog by the clicked view's id. Close clears keyword and
 * dismisses the dialog. Search runs the static search with the typed query. Reset clears the query
 * and paging state and reloads the product list. Ids other than these three are ignored.
 */
package app.ui.listeners;

import android.view.View;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyPostWriteFragment;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;

public class PostWriteItemClickListener implements OnClickListener {
    private final MyPostWriteFragment postWriteFragment;

    public PostWriteItemClickListener(MyPostWriteFragment postWriteFragment) {
        this.postWriteFragment = postWriteFragment;
    }

    @Override
    public void onClick(DialogPlus dialogController, View view) {
        if (view.getId() == R.id.header_close_layout) {
            // Only keyword is cleared; the text in queryEditText stays as typed.
            postWriteFragment.keyword = "";
            dialogController.dismiss();
        } else if (view.getId() == R.id.search_image_view) {
            postWriteFragment.keyword = String.valueOf(postWriteFragment.queryEditText.getText());
            MyPostWriteFragment.search(postWriteFragment);
        } else if (view.getId() == R.id.reset_button) {
            postWriteFragment.keyword = "";
            postWriteFragment.queryEditText.setText("");
            // The scroll listener is detached and paging goes back to page 1 with zero totals
            // before loadProductList runs, so the reload starts from the first page.
            postWriteFragment.productRecyclerView.removeOnScrollListener(postWriteFragment.scrollListener);
            postWriteFragment.currentPage = 1;
            postWriteFragment.totalPages = 0;
            postWriteFragment.totalItems = 0;
            postWriteFragment.loadProductList();
        }
    }
}
