/*
 * Runs a countdown, one step per tick: imageState holds the remaining seconds. Each onNext lowers
 * it by one and shows the result as minutes and seconds. At zero the fragment's disposables are
 * cleared.
 */
package app.ui.listeners;

import androidx.annotation.NonNull;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyAccountModifyFragment;

import io.reactivex.rxjava3.observers.DisposableObserver;

public class MyAccountTimerCallback extends DisposableObserver {
    private final MyAccountModifyFragment fragment;

    public MyAccountTimerCallback(MyAccountModifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(@NonNull Object data) {
        if (fragment.imageState == 0) {
            // CompositeDisposable.clear disposes every subscription in the composite, which ends
            // further ticks when this observer is one of them.
            fragment.disposables.clear();
        } else {
            fragment.imageState--;

            // For example, 125 remaining becomes 124, giving 2 minutes and 4 seconds.
            int min = fragment.imageState / 60;
            int sec = fragment.imageState % 60;

            String remainingTime = String.format(fragment.activity.getString(R.string.format_timer1), min, sec);

            fragment.timerTextView.setText(remainingTime);
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
