// Stand-in for the Kakao SDK v2 link (share) client (com.kakao.sdk.link.LinkClient), not a rebuild of the KakaoTalk service: it turns
// the feed template into a plain text share (title, description, image and the app link built from the execution parameters) and
// reports it as the result's intent; with no app on the device that can take it, it reports an error.
package com.kakao.sdk.link;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.kakao.sdk.link.model.LinkResult;
import com.kakao.sdk.template.model.Content;
import com.kakao.sdk.template.model.FeedTemplate;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class LinkClient {

    private static final LinkClient INSTANCE = new LinkClient();

    public static LinkClient getInstance() {
        return INSTANCE;
    }

    public void defaultTemplate(Context context, FeedTemplate template, Function2<? super LinkResult, ? super Throwable, Unit> callback) {
        // The template's buttons and its web links are left out of the shared text here, while the
        // Kakao SDK puts them in the message.
        Content content = template.content;
        Uri.Builder appLink = new Uri.Builder().scheme("atomypp").authority("link");
        Map<String, String> params = content.link == null ? null : content.link.androidExecutionParams;
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                appLink.appendQueryParameter(param.getKey(), param.getValue());
            }
        }
        StringBuilder text = new StringBuilder(content.title == null ? "" : content.title);
        if (content.description != null) text.append('\n').append(content.description);
        if (content.imageUrl != null) text.append('\n').append(content.imageUrl);
        text.append('\n').append(appLink.build());
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text.toString());
        if (send.resolveActivity(context.getPackageManager()) == null) {
            callback.invoke(null, new IllegalStateException("No app to share the message with"));
        } else {
            callback.invoke(new LinkResult(Intent.createChooser(send, null)), null);
        }
    }
}
