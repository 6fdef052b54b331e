/*
 * A LinearLayoutManager that always reports it cannot scroll vertically; the fragment argument is
 * ignored.
 */
package app.ui.listeners;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvovo.android.atomypp.fragments.MyLifePlanWriteFragment;

/**
 * 레이아웃 스크롤 타입
 * */
public class NonScrollingLayoutManager3 extends LinearLayoutManager {

    public NonScrollingLayoutManager3(MyLifePlanWriteFragment fragment, Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
