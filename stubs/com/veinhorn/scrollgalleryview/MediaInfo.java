// Stand-in for ScrollGalleryView 1.2.x (com.veinhorn.scrollgalleryview.MediaInfo): one gallery item, made from its loader.
package com.veinhorn.scrollgalleryview;

import com.veinhorn.scrollgalleryview.loader.MediaLoader;

public class MediaInfo {

    private MediaLoader loader;

    public static MediaInfo mediaLoader(MediaLoader mediaLoader) {
        MediaInfo info = new MediaInfo();
        info.loader = mediaLoader;
        return info;
    }

    public MediaLoader getLoader() {
        return loader;
    }
}
