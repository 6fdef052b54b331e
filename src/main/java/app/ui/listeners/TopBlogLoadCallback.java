/*
 * Observer for the top blog list of TopBlogFragment. onNext stores the response in blogResponse,
 * and onComplete() reads it once the stream ends. onError only hides mLoadingIndicator and shows
 * the network toast. On status 0 with a non-null list, each blog's following state and follower
 * text are copied to their original fields. Then a new vertical layout manager, a BlogAdapter
 * using item_top_blog and a count header are installed. The fragment itself becomes the adapter's
 * profile and follower click listener.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.model.ApiResponse;
import app.api.model.Blog;
import app.util.AppUtils;
import app.common.MessageUtils;
import app.util2.FormatUtils;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.TopBlogFragment;
import com.pelvovo.android.atomypp.views.adapters.BlogAdapter;

import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import io.reactivex.rxjava3.observers.DisposableObserver;

public class TopBlogLoadCallback extends DisposableObserver {

    public final TopBlogFragment fragment;

    public TopBlogLoadCallback(TopBlogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {
        this.fragment.mLoadingIndicator.setVisibility(View.GONE);
        // 응답결과 구분값 (0:성공, 그 외:실패), 실패일 경우 서버 에러메시지 추출
        final int remoteResponseStatusCode = this.fragment.blogResponse != null ? this.fragment.blogResponse.getResponseStatusCode() : 0;
        // With no response the message is null, which keeps the generic error text set below.
        final String remoteResponseMessage = this.fragment.blogResponse != null ? this.fragment.blogResponse.getMessage() : null;

        // errorMessage is generic by default, replaced by a non-empty server message, and passed
        // to showError.
        this.fragment.errorMessage = this.fragment.activity.getString(R.string.error_message_exception);
        if (!TextUtils.isEmpty(remoteResponseMessage)) {
            this.fragment.errorMessage = remoteResponseMessage;
        }

        if (this.fragment.blogResponse != null) {
            if (remoteResponseStatusCode == 0) {
                // 서버 결과정상
                final List<Blog> blogs = this.fragment.blogResponse.getBlogList();
                // A null list leaves the RecyclerView untouched: no adapter, header or message is
                // set.
                if (blogs != null) {
                    for (Blog blog : blogs) {
                        // Copied before the adapter gets the data, so each blog carries its loaded
                        // following state alongside the current one.
                        blog.setFollowingOriginal(blog.isFollowing());
                        // A null or empty follower text is not copied, so
                        // followerCountTextOriginal keeps whatever that Blog already held.
                        if (!TextUtils.isEmpty(blog.getFollowerCountText())) {
                            blog.setFollowerCountTextOriginal(blog.getFollowerCountText());
                        }
                    }

                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.fragment.activity);
                    linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                    this.fragment.mRecyclerView.setLayoutManager(linearLayoutManager);
                    // A new adapter replaces any earlier one each time a successful response
                    // completes.
                    this.fragment.blogAdapter = new BlogAdapter(this.fragment.activity, R.layout.item_top_blog);
                    this.fragment.mRecyclerView.setAdapter(this.fragment.blogAdapter);

                    View header = this.fragment.activity.getLayoutInflater().inflate(R.layout.item_top_blog_header,
                            this.fragment.mRecyclerView, false);

                    HtmlTextView titleTextView = header.findViewById(R.id.title_html_text_view1);
                    // text_guide_blog9 is formatted with the full list size; for 12 blogs,
                    // FormatUtils.formatCount(12) is passed into the format string, including
                    // blogs with empty follower text.
                    titleTextView.setHtml(String.format(this.fragment.getString(R.string.text_guide_blog9), FormatUtils.formatCount(blogs.size())));

                    this.fragment.blogAdapter.addHeaderView(header);

                    // The header is added before the data, and both listeners are set after it;
                    // the fragment itself handles profile and follower taps.
                    this.fragment.blogAdapter.setNewData(blogs);
                    this.fragment.blogAdapter.profileClickListener = this.fragment;
                    this.fragment.blogAdapter.followerClickListener = this.fragment;
                }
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
        // Only the loading indicator is reset; no adapter or header is changed on failure.
        this.fragment.mLoadingIndicator.setVisibility(View.GONE);
        // 네트워크 오류 메시지
        MessageUtils.showToast(this.fragment.activity, R.string.error_message_network_connection_fail, this.fragment.activity, Toast.LENGTH_SHORT);
    }
}
