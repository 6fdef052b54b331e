/*
 * Checks the intent for a share request and builds a one-button feed template from the
 * PostSummary. It then hands the template to LinkClient and ends once the asynchronous callback
 * answers. The activity never sets a layout, and it finishes at once on bad input.
 */
package com.pelvovo.android.atomypp.activities;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;

import app.api.model.PostSummary;

import com.kakao.sdk.link.LinkClient;
import com.kakao.sdk.link.model.LinkResult;
import com.kakao.sdk.template.model.Button;
import com.kakao.sdk.template.model.Content;
import com.kakao.sdk.template.model.FeedTemplate;
import com.kakao.sdk.template.model.Link;
import com.pelvovo.android.atomypp.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Receives a share request (extras action="kakaoLink", group, kakaoLinkData) and sends it as a
 * Kakao link. A tap on the shared message opens the app with group and id as parameters.
 */
public class MyKakaoLinkActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extras = getIntent().getExtras();
        // Missing extras or any other action end the activity before anything is read or built.
        if (extras == null || !"kakaoLink".equals(extras.getString("action"))) {
            finish();
            return;
        }
        String group = extras.getString("group");
        PostSummary kakaoLinkData = extras.getParcelable("kakaoLinkData");
        if (kakaoLinkData == null) {
            finish();
            return;
        }

        // "blogPost" opens the post (group=post, post_id) as routeDeepLink expects.
        Map<String, String> params = new HashMap<>();
        // For any other group the map stays empty, so the shared link opens the app with no
        // parameters.
        if ("blogPost".equals(group)) {
            params.put("group", "post");
            params.put("post_id", String.valueOf(kakaoLinkData.getPostId()));
        }
        // No web URLs are given, and the same params map fills both execution-parameter slots. The
        // button below reuses this link, so a tap on the button and a tap on the content lead to
        // the same place.
        Link link = new Link(null, null, params, params);
        Content content = new Content(kakaoLinkData.getTitle(), kakaoLinkData.getImageUrl(), link, kakaoLinkData.getDescription());
        FeedTemplate template = new FeedTemplate(content, Collections.singletonList(new Button(getString(R.string.app_name), link)));

        // The callback gets either an error or a result. An error shows a toast, and a result has
        // its intent started. finish runs in both branches, so the activity ends as soon as the
        // request answers.
        LinkClient.getInstance().defaultTemplate(this, template, new Function2<LinkResult, Throwable, Unit>() {
            @Override
            public Unit invoke(LinkResult linkResult, Throwable error) {
                if (error != null) {
                    Toast.makeText(MyKakaoLinkActivity.this, getString(R.string.error_message_kakaotalk_connection), Toast.LENGTH_SHORT).show();
                } else if (linkResult != null) {
                    startActivity(linkResult.getIntent());
                }
                finish();
                return Unit.INSTANCE;
            }
        });
    }
}
