/*
 * Holds a MyPostWriteFragment as a BlogProductAdapter.ItemClickListener; its body has only the
 * constructor that stores that fragment.
 */
package app.ui.listeners;

import com.pelvovo.android.atomypp.fragments.MyPostWriteFragment;
import com.pelvovo.android.atomypp.views.adapters.BlogProductAdapter;

public class MyPostWriteAdapterListener implements BlogProductAdapter.ItemClickListener {

    public final MyPostWriteFragment fragment;

    public MyPostWriteAdapterListener(MyPostWriteFragment fragment) {
        this.fragment = fragment;
    }

}
