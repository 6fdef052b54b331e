// Stand-in for the Kakao SDK v2 message template model (com.kakao.sdk.template.model.Button): a labelled link under a message.
package com.kakao.sdk.template.model;

public class Button {

    public final String title;
    public final Link link;

    public Button(String title, Link link) {
        this.title = title;
        this.link = link;
    }
}
