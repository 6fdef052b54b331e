/*
 * Click listener for liked-post rows that keeps the adapter, post and holder it was built with.
 * onClick reads the adapter's default view type and requires a non-null adapter, throwing
 * NullPointerException otherwise. It calls no listener and starts no navigation.
 */
package app.ui.listeners2;

import android.view.View;

import app.api.model.Post;

import com.pelvovo.android.atomypp.views.adapters.MyPostLikeAdapter;

import java.util.Objects;

public class MyPostLikeClickListener implements View.OnClickListener {

    public final MyPostLikeAdapter adapter;
    public final Post item;
    public final MyPostLikeAdapter.ItemViewHolder holder;

    public MyPostLikeClickListener(MyPostLikeAdapter adapter, Post item, MyPostLikeAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        MyPostLikeAdapter adapter = this.adapter;
        int viewTypeItem = MyPostLikeAdapter.DEFAULT_VIEW_TYPE;
        Objects.requireNonNull(adapter);
    }

}
