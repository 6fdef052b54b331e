/*
 * Loads an existing post into the edit screen: onNext stores the ApiResponse on the fragment and
 * onComplete fills the text field from it. When the post is flagged forbidden and has a word list,
 * the text is HTML-escaped, each word is wrapped in a yellow highlight span, and the result is
 * parsed with Html.fromHtml. Otherwise the plain text is set. A nonzero status goes to
 * AppUtils.showError, and a null response or onError shows the network-failure toast.
 */
package app.ui.listeners;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.api.model.ApiResponse;
import app.api.model.ForbiddenWord;
import app.api.model.Post;
import app.util.AppUtils;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyPostModifyFragment;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.rxjava3.observers.DisposableObserver;

public class PostModifyLoadCallback extends DisposableObserver{
    public final MyPostModifyFragment postModifyFragment;

    public PostModifyLoadCallback(MyPostModifyFragment postModifyFragment){
        this.postModifyFragment = postModifyFragment;
    }

    @Override
    public void onComplete() {
        this.postModifyFragment.mLoadingIndicator.setVisibility(View.GONE);
        int statusCode = this.postModifyFragment.blogPost != null ? this.postModifyFragment.blogPost.getResponseStatusCode() : 0;
        String pendingErrorMessage = this.postModifyFragment.blogPost != null ? this.postModifyFragment.blogPost.getMessage() : null;
        // pendingText holds the generic error text unless the server sent a nonempty message. It
        // is shown here only for a nonzero status.
        this.postModifyFragment.pendingText = this.postModifyFragment.activity.getString(R.string.error_message_exception);
        if(!TextUtils.isEmpty(pendingErrorMessage)){
            this.postModifyFragment.pendingText = pendingErrorMessage;
        }

        if(this.postModifyFragment.blogPost != null){
            if(statusCode == 0){
                Post post = this.postModifyFragment.blogPost.getPostData();
                // A null post on status 0 leaves both the text field and the dialog untouched.
                if(post != null){
                    String contents = post.getTexts();
                    if(!TextUtils.isEmpty(contents)){
                        List<ForbiddenWord> forbiddenWords = post.getForbiddenWordList();
                        if(post.isForbidden() && forbiddenWords != null){
                            // Highlight each forbidden word; the text is escaped before it is read as HTML
                            String highlightedContents = TextUtils.htmlEncode(contents).replaceAll("\n", "<br>");
                            // Each word is escaped the same way as the text, so "a&b" matches as
                            // "a&amp;b". Pattern.quote and quoteReplacement keep regex symbols, $
                            // and \ literal.
                            for(ForbiddenWord forbiddenWord : forbiddenWords){
                                if(!TextUtils.isEmpty(forbiddenWord.getWord())){
                                    String escapedWord = TextUtils.htmlEncode(forbiddenWord.getWord());
                                    String highlightedWord = new StringBuilder("<span style='background-color:yellow'>").append(escapedWord)
                                            .append("</span>").toString();
                                    highlightedContents = highlightedContents.replaceAll(Pattern.quote(escapedWord),
                                            Matcher.quoteReplacement(highlightedWord));
                                }
                            }
                            // The field gets styled Spanned text rather than the raw string, so
                            // the highlights are what the editor shows.
                            this.postModifyFragment.mTextsAppCompatEditText.setText(Html.fromHtml(highlightedContents));
                        }else{
                            this.postModifyFragment.mTextsAppCompatEditText.setText(contents);
                        }
                    }else{
                        // An empty or null body clears the field instead of leaving earlier text.
                        this.postModifyFragment.mTextsAppCompatEditText.setText("");
                    }
                    // The dialog depends only on the forbidden flag and a nonempty message, so it
                    // can appear even when the word list is null or the text is empty.
                    if(post.isForbidden() && !TextUtils.isEmpty(post.getForbiddenWordMessage())){
                        AppUtils.showMessageDialog(this.postModifyFragment.activity, post.getForbiddenWordMessage(), "", false);
                    }
                }
            }else{
                AppUtils.showError(this.postModifyFragment.activity, statusCode, this.postModifyFragment.pendingText);
            }
        }else{
            Toast.makeText(this.postModifyFragment.activity,
                    this.postModifyFragment.activity.getString(R.string.error_message_network_connection_fail), Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onNext(@NonNull Object o) {
        this.postModifyFragment.blogPost = (ApiResponse) o;
    }

    @Override
    public void onError(@NonNull Throwable e) {
        this.postModifyFragment.mLoadingIndicator.setVisibility(View.GONE);
        Toast.makeText(this.postModifyFragment.activity,
                this.postModifyFragment.activity.getString(R.string.error_message_network_connection_fail), Toast.LENGTH_SHORT).show();
    }
}
