/*
 * Hides the status bar, picks a fragment name from the intent extras and commits a
 * PhotoGalleryFragment into activity_main when the name is the one it knows. Any other name leaves
 * the frame empty.
 */
package com.pelvovo.android.atomypp.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.PhotoGalleryFragment;

/**
 * Full-screen host. Like MainActivity it shows the fragment named by the "targetFragment" extra in
 * content_frame_layout, with the intent extras as its arguments.
 */
public class FullScreenActivity extends BaseActivity {

    public String targetFragment = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_FULLSCREEN is passed as both the value and the mask, so only that bit of this
        // window's flags changes.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        if (getIntent().getExtras() != null)
            targetFragment = getIntent().getExtras().getString("targetFragment");
        // This handles absent extras, where targetFragment keeps "", and an absent key, where
        // getString gives null. isEmpty treats both as empty, so the gallery is the default.
        if (TextUtils.isEmpty(targetFragment))
            targetFragment = "PhotoGalleryFragment";

        setContentView(R.layout.activity_main);

        // An unknown name falls to default and nothing is committed, so content_frame_layout stays
        // empty.
        switch (targetFragment) {
            case "PhotoGalleryFragment": {
                Fragment fragment = new PhotoGalleryFragment();
                // The whole extras bundle becomes the fragment's arguments, and it may be null.
                fragment.setArguments(getIntent().getExtras());
                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_layout, fragment, "PhotoGalleryFragment").commit();
                break;
            }
            default:
                break;
        }
    }
}
