// Stand-in for the Kakao SDK v2 link result (com.kakao.sdk.link.model.LinkResult): the intent that hands the message on.
package com.kakao.sdk.link.model;

import android.content.Intent;

public class LinkResult {

    private final Intent intent;

    public LinkResult(Intent intent) {
        this.intent = intent;
    }

    public Intent getIntent() {
        return intent;
    }
}
