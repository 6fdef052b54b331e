package app.ui.listeners2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import app.api.ApiService;
import app.api.model.ApiResponse;
import app.api.model.Banner;
import app.api.util.ResponseObserver;
import app.common.MessageUtils;
import app.ui.handlers.BannerClickHandler;
import app.util.AppUtils;

import com.pelvovo.android.atomypp.activities.MainActivity;
import com.pelvovo.android.atomypp.views.adapters.BannerAdapter;

/**
 * Records a banner click, then opens the banner target according to its link type.
 */
public class BannerClickListener implements View.OnClickListener {

    public final BannerAdapter adapter;
    public final Banner item;
    public final BannerAdapter.ItemViewHolder holder;

    public BannerClickListener(BannerAdapter adapter, Banner item, BannerAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        BannerAdapter.OnItemClickListener itemClickListener = adapter.itemClickListener;
        if (itemClickListener != null) {
            Banner item = this.item;
            ImageView mBannerImageView = holder.mBannerImageView;
            // The adapter's listener is the banner handler; its click handling runs here
            BannerClickHandler handler = (BannerClickHandler) itemClickListener;
            if (item != null) {
                // Only the banner id goes into the stats request.
                Banner clickRequest = new Banner();
                clickRequest.setId(item.getId());
                ApiService api = AppUtils.createApi(handler.fragment.activity, ApiService.class, "https://api.shop.example/",
                        "postStatsBannerClick", "");
                j.a.a.c.a disposables = new j.a.a.c.a();
                // The stats call is not awaited. The navigation below runs whatever its outcome.
                j.a.a.b.d_2<ApiResponse> request = api.postStatsBannerClick(clickRequest).d(j.a.a.h.a.b).a(j.a.a.a.a.b_2.a());
                ResponseObserver observer = new ResponseObserver(disposables);
                request.b(observer);
                disposables.c(observer);
                // "10000" opens linkUrl with ACTION_VIEW, "10001" opens detailUrl in
                // BannerDetailsFragment, and "10003" opens the blog when blogId > 0. Other types
                // only record the click.
                if (!TextUtils.isEmpty(item.getLinkType())) {
                    if (item.getLinkType().equals("10000")) {
                        if (!TextUtils.isEmpty(item.getLinkUrl())) {
                            // movedToOtherScreen is set only on paths that actually start an
                            // activity.
                            handler.fragment.movedToOtherScreen = true;
                            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(item.getLinkUrl()));
                            // Throws ActivityNotFoundException if no installed app handles the
                            // Uri.
                            handler.fragment.activity.startActivity(intent);
                        }
                    } else if (item.getLinkType().equals("10001")) {
                        if (!TextUtils.isEmpty(item.getDetailUrl())) {
                            // When the target fragment is already shown,
                            // handleAlreadyShownFragment runs and no MainActivity is started.
                            if (AppUtils.isFragmentShown(handler.fragment.activity, "BannerDetailsFragment")) {
                                AppUtils.handleAlreadyShownFragment(handler.fragment.activity);
                            } else {
                                handler.fragment.movedToOtherScreen = true;
                                Bundle bundle = MessageUtils.createBundle("targetFragment", "BannerDetailsFragment");
                                bundle.putString("url", item.getDetailUrl());
                                Intent intent = new Intent(handler.fragment.activity, MainActivity.class);
                                intent.putExtras(bundle);
                                handler.fragment.activity.startActivity(intent);
                            }
                        }
                    } else if (item.getLinkType().equals("10003") && item.getBlogId() > 0) {
                        if (AppUtils.isFragmentShown(handler.fragment.activity, "BlogDetailsFragment")) {
                            AppUtils.handleAlreadyShownFragment(handler.fragment.activity);
                        } else {
                            handler.fragment.movedToOtherScreen = true;
                            Bundle bundle = MessageUtils.createBundle("targetFragment", "BlogDetailsFragment");
                            bundle.putInt("blogId", item.getBlogId());
                            Intent intent = new Intent(handler.fragment.activity, MainActivity.class);
                            intent.putExtras(bundle);
                            handler.fragment.activity.startActivity(intent);
                        }
                    }
                }
            }
        }
    }

}
