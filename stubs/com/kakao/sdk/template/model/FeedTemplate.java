// Stand-in for the Kakao SDK v2 message template model (com.kakao.sdk.template.model.FeedTemplate): a feed message with its buttons.
package com.kakao.sdk.template.model;

import java.util.List;

public class FeedTemplate {

    public final Content content;
    public final List<Button> buttons;

    public FeedTemplate(Content content, List<Button> buttons) {
        this.content = content;
        this.buttons = buttons;
    }
}
