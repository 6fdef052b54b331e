/*
 * Observer for the save request of MyBlogDesignModifyFragment. Each onNext overwrites the
 * fragment's blogResponse, and onComplete() acts on the last one stored. onComplete() and onError
 * both hide mLoadingIndicator and make mWriteButton clickable again. On status 0 it toasts the
 * server message, or text_finish_process when that is empty, and leaves the screen with
 * onBackPressed(). A non-zero status goes to AppUtils.showError, and a missing response or a
 * stream error shows the network toast.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.api.model.ApiResponse;
import app.util.AppUtils;
import app.common.MessageUtils;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyBlogDesignModifyFragment;

import io.reactivex.rxjava3.observers.DisposableObserver;

public class MyBlogDesignSaveCallback extends DisposableObserver {

    public final MyBlogDesignModifyFragment fragment;

    public MyBlogDesignSaveCallback(MyBlogDesignModifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {
        this.fragment.mLoadingIndicator.setVisibility(View.GONE);
        this.fragment.mWriteButton.setClickable(true);
        // 응답결과 구분값 (0:성공, 그 외:실패), 실패일 경우 서버 에러메시지 추출
        final int remoteResponseStatusCode = this.fragment.blogResponse != null ? this.fragment.blogResponse.getResponseStatusCode() : 0;
        // With no response the message is null, so the generic error text stays in errorMessage.
        final String remoteResponseMessage = this.fragment.blogResponse != null ? this.fragment.blogResponse.getMessage() : null;

        // errorMessage defaults to the generic error text and is replaced only by a non-empty
        // server message; a null message keeps the default.
        this.fragment.errorMessage = this.fragment.activity.getString(R.string.error_message_exception);
        if (!TextUtils.isEmpty(remoteResponseMessage)) {
            this.fragment.errorMessage = remoteResponseMessage;
        }

        if (this.fragment.blogResponse != null) {
            if (remoteResponseStatusCode == 0) {
                // 서버 결과정상
                if (TextUtils.isEmpty(remoteResponseMessage)) {
                    this.fragment.errorMessage = this.fragment.activity.getString(R.string.text_finish_process);
                }

                // The toast is raised before onBackPressed(), while this screen is still showing;
                // the screen is left only on status 0.
                Toast.makeText(this.fragment.activity, this.fragment.errorMessage, Toast.LENGTH_SHORT).show();
                this.fragment.activity.onBackPressed();
            } else {
                // 예외 오류 메시지
                AppUtils.showError(this.fragment.activity, remoteResponseStatusCode, this.fragment.errorMessage);
            }
        } else {
            // 네트워크 오류 메시지
            MessageUtils.showToast(this.fragment.activity, R.string.error_message_network_connection_fail, this.fragment.activity, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onNext(@NonNull Object remoteResponse) {
        // Unchecked cast. onComplete() reads the response from this field.
        this.fragment.blogResponse = (ApiResponse) remoteResponse;
    }

    @Override
    public void onError(@NonNull Throwable e) {
        this.fragment.mLoadingIndicator.setVisibility(View.GONE);
        this.fragment.mWriteButton.setClickable(true);
        // 네트워크 오류 메시지
        MessageUtils.showToast(this.fragment.activity, R.string.error_message_network_connection_fail, this.fragment.activity, Toast.LENGTH_SHORT);
    }
}
