/*
 * Handles a tap on one banner row. When the adapter has an item listener and the bound banner is
 * non-null, it first posts a click-statistics request for the banner id, then navigates according
 * to the banner's link type code. The listener is cast to the banner handler, whose fragment
 * supplies the activity used for the API service, the login checks and each started activity. Code
 * 10000 sends a VIEW intent for the link Uri, 10001 opens the banner details fragment and 10003
 * opens the blog details fragment. Any other code only records the click.
 */
package app.ui.listeners2;

import android.content.ActivityNotFoundException;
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
import app.util.AppUtils;

import com.pelvovo.android.atomypp.activities.MainActivity;
import com.pelvovo.android.atomypp.views.adapters.BannerAdapter;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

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
        // A null listener turns the whole tap into a no-op, and that includes the statistics
        // request.
        BannerAdapter.ItemClickListener itemClickListener = adapter.itemClickListener;
        if (itemClickListener != null) {
            Banner item = this.item;
            ImageView mBannerImageView = holder.mBannerImageView;
            // The adapter's listener is the banner handler; its click handling runs here
            app.ui.listeners.BannerClickListener handler = (app.ui.listeners.BannerClickListener) itemClickListener;
            if (item != null) {
                // Only the banner id is copied into the request body. For example, banner id 7
                // posts a fresh Banner whose other fields stay as its no-argument constructor
                // leaves them.
                Banner clickRequest = new Banner();
                clickRequest.setBannerId(item.getBannerId());
                ApiService api = AppUtils.createApiService(handler.fragment.activity, ApiService.class, "https://api.shop.example/",
                        "postStatsBannerClick", "");
                CompositeDisposable disposables = new CompositeDisposable();
                // The call subscribes on the IO scheduler and delivers on the main thread. It is
                // issued before any navigation branch runs, so it goes out even when the link code
                // matches nothing or the login dialog is shown instead.
                Observable<ApiResponse> request = api.postBannerClick(clickRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                ResponseObserver observer = new ResponseObserver(disposables);
                request.subscribe(observer);
                disposables.add(observer);
                // A null or empty link type code skips navigation. Codes are matched by exact
                // string equality, so "10000 " with a trailing space matches no branch.
                if (!TextUtils.isEmpty(item.getLinkTypeCode())) {
                    if (item.getLinkTypeCode().equals("10000")) {
                        if (!TextUtils.isEmpty(item.getLinkUri())) {
                            // launchingSubScreen is set only on paths that actually start an
                            // activity.
                            handler.fragment.launchingSubScreen = true;
                            // Uri.parse does not validate its input, so any non-empty link reaches
                            // startActivity and fails only if no activity accepts the intent.
                            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(item.getLinkUri()));
                            // Nothing is opened if no installed app handles the Uri.
                            try {
                                handler.fragment.activity.startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                // The flag is cleared again because no screen was started.
                                handler.fragment.launchingSubScreen = false;
                            }
                        }
                    } else if (item.getLinkTypeCode().equals("10001")) {
                        // An empty details image Uri leaves this branch doing nothing beyond the
                        // statistics request.
                        if (!TextUtils.isEmpty(item.getDetailsImageUri())) {
                            // When AppUtils.isLoginRequired holds for the target, showLoginDialog
                            // runs and no MainActivity is started.
                            if (AppUtils.isLoginRequired(handler.fragment.activity, "BannerDetailsFragment")) {
                                AppUtils.showLoginDialog(handler.fragment.activity);
                            } else {
                                handler.fragment.launchingSubScreen = true;
                                // MainActivity receives a bundle naming the target fragment, plus
                                // the details image Uri under "url".
                                Bundle bundle = MessageUtils.createBundle("targetFragment", "BannerDetailsFragment");
                                bundle.putString("url", item.getDetailsImageUri());
                                Intent intent = new Intent(handler.fragment.activity, MainActivity.class);
                                intent.putExtras(bundle);
                                handler.fragment.activity.startActivity(intent);
                            }
                        }
                    } else if (item.getLinkTypeCode().equals("10003") && item.getLinkId() > 0) {
                        if (AppUtils.isLoginRequired(handler.fragment.activity, "BlogDetailsFragment")) {
                            AppUtils.showLoginDialog(handler.fragment.activity);
                        } else {
                            handler.fragment.launchingSubScreen = true;
                            Bundle bundle = MessageUtils.createBundle("targetFragment", "BlogDetailsFragment");
                            // The link id travels as the "blogId" int extra, so link id 42 arrives
                            // as blogId 42.
                            bundle.putInt("blogId", item.getLinkId());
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
