/*
 * Base for the app's fragments: it keeps the host activity once attached and holds a
 * CompositeDisposable that is cleared when the fragment is destroyed.
 */
package com.pelvovo.android.atomypp.fragments;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class BaseFragment extends Fragment {
    public AppCompatActivity activity;

    public CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // activity stays null if the host is not an AppCompatActivity.
        if (context instanceof AppCompatActivity) {
            activity = (AppCompatActivity)context;
        }
    }

    @Override
    public void onDestroy() {
        // clear disposes every held subscription but leaves the container usable.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
