/*
 * Shows the life plan screen: a header that turns from transparent to white as the page scrolls,
 * four plan icons that switch both their images and the HTML explanation below them, and two lists
 * filled from one server response. onViewCreated sets up the scroll listener, selects plan 1 and
 * starts loadLifePlanMain, whose observer builds both RecyclerViews when the response completes or
 * shows an error. Each navigation handler first calls AppUtils.isLoginRequired with the target
 * screen name. It then either shows the login dialog or starts MainActivity with a targetFragment
 * extra and sets navigatingAway, which onResume clears. The bound view fields must be filled by
 * ButterKnife in onCreateView before onViewCreated uses them.
 */
package com.pelvovo.android.atomypp.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiService;
import app.api.model.ApiResponse;
import app.api.model.Blog;
import app.api.model.LifePlan;
import app.api.model.LifePlanCategory1;
import app.api.model.LifePlanFeedItem;
import app.ui.listeners.LifePlanItemListener;
import app.ui.listeners.LifePlanLayoutManager;
import app.ui.listeners.LifePlanLayoutManager2;
import app.util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.activities.MainActivity;
import com.pelvovo.android.atomypp.views.adapters.LifePlan2Adapter;
import com.pelvovo.android.atomypp.views.adapters.LifePlanUserAdapter;

import app.common.MessageUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableObserver;

public class LifePlanFragment extends BaseFragment implements LifePlanUserAdapter.OnUserClickListener, LifePlan2Adapter.OnLifePlanClickListener
{
    /**
     * Scroll offset meaning the page is at its very top; the scroll listener compares scrollY
     * against it.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Last response from loadLifePlanMain, written in onNext and read in onComplete. It stays null
     * if the stream completes without emitting, and onComplete treats that as a network failure.
     */
    public ApiResponse lifePlanMain = null;
    /**
     * Message passed to AppUtils.showError. It is reset on each completion to the generic
     * exception string and replaced by the server message when that message is non-empty.
     */
    public String errorMessage = "";
    /**
     * Set true just before every startActivity from this fragment and cleared in onResume; nothing
     * else in this class reads it.
     */
    public boolean navigatingAway = false;
    /**
     * Blog data taken from a successful main response; this class only stores it.
     */
    public Blog lifePlanInfo = null;
    /**
     * Whether the header is in its white, scrolled state. It lets the scroll listener restyle only
     * on the first non-zero offset instead of on every scroll event.
     */
    public boolean headerCollapsed = false;

    /**
     * Filled by ButterKnife.bind in onCreateView; these views are null before that and after
     * unbind.
     */
    @BindView(R.id.header_layout) @SuppressLint("NonConstantResourceId") public ConstraintLayout mHeaderLayout;
    @BindView(R.id.header_left_logo_layout) @SuppressLint("NonConstantResourceId") public ConstraintLayout mHeaderLeftLogoLayout;
    @BindView(R.id.header_left_logo_image_view) @SuppressLint("NonConstantResourceId") public ImageView mHeaderLeftLogoImageView;
    @BindView(R.id.header_right_layout) @SuppressLint("NonConstantResourceId") public ConstraintLayout mHeaderRightLayout;
    @BindView(R.id.header_right_image_view) @SuppressLint("NonConstantResourceId") public ImageView mHeaderRightImageView;

    @BindView(R.id.bottom_navigation) @SuppressLint("NonConstantResourceId") public AHBottomNavigation mBottomNavigation;
    @BindView(R.id.nested_scroll_view) @SuppressLint("NonConstantResourceId") public NestedScrollView mNestedScrollView;
    @BindView(R.id.life_plan1_image_view) @SuppressLint("NonConstantResourceId") public ImageView mLifePlan1ImageView;
    @BindView(R.id.life_plan2_image_view) @SuppressLint("NonConstantResourceId") public ImageView mLifePlan2ImageView;
    @BindView(R.id.life_plan3_image_view) @SuppressLint("NonConstantResourceId") public ImageView mLifePlan3ImageView;
    @BindView(R.id.life_plan4_image_view) @SuppressLint("NonConstantResourceId") public ImageView mLifePlan4ImageView;
    @BindView(R.id.life_plan_explanation_text_view) @SuppressLint("NonConstantResourceId") public HtmlTextView mLifePlanExplanationTextView;
    @BindView(R.id.life_plan_user_recycler_view) @SuppressLint("NonConstantResourceId") public RecyclerView mLifePlanUserRecyclerView;
    @BindView(R.id.life_plan_recycler_view) @SuppressLint("NonConstantResourceId") public RecyclerView mLifePlanRecyclerView;
    /**
     * Overlay shown while the main request is in flight; both onComplete and onError hide it.
     */
    @BindView(R.id.loading_indicator_layout) @SuppressLint("NonConstantResourceId") public ConstraintLayout mLoadingIndicator;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // Both colours are resolved once and captured by the scroll listener, which switches the
        // header between them.
        int colorTransparent = AppUtils.getColorCompat(activity, R.color.transparent);
        int colorWhite = AppUtils.getColorCompat(activity, R.color.white);
        // One animation instance is reused for every header restyle in the listener.
        final Animation fadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in_500);
        mHeaderLayout.setBackgroundColor(colorTransparent);
        mHeaderLeftLogoLayout.setVisibility(View.VISIBLE);
        mHeaderRightLayout.setVisibility(View.VISIBLE);
        mHeaderRightImageView.setVisibility(View.VISIBLE);
        mHeaderRightImageView.setImageResource(R.drawable.icon_search_dark);

        // The header is transparent at the top of the page and turns opaque once scrolled
        mNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener()
        {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY)
            {
                // Back at the top: restore the transparent header, hide the left logo and use the
                // dark search icon. This runs on every scroll event that lands on zero, even when
                // the header is already transparent.
                if (scrollY == DEFAULT_VALUE)
                {
                    AppUtils.setStatusBarColor2(activity, R.color.white);
                    headerCollapsed = false;
                    mHeaderLayout.startAnimation(fadeInAnimation);
                    mHeaderLayout.setBackgroundColor(colorTransparent);
                    mHeaderLeftLogoImageView.setVisibility(View.GONE);
                    mHeaderRightImageView.setImageResource(R.drawable.icon_search_dark);
                }
                else if (!headerCollapsed)
                {
                    // First scroll away from the top switches to a white header with the logo and
                    // the gray search icon. Example: scrolling 0→40→80 restyles once at 40 and not
                    // again at 80, because headerCollapsed is already true.
                    AppUtils.setStatusBarColor2(activity, R.color.white);
                    headerCollapsed = true;
                    mHeaderLayout.startAnimation(fadeInAnimation);
                    mHeaderLayout.setBackgroundColor(colorWhite);
                    mHeaderLeftLogoImageView.setVisibility(View.VISIBLE);
                    mHeaderLeftLogoImageView.setImageResource(R.drawable.logo2);
                    mHeaderRightImageView.setImageResource(R.drawable.icon_search_gray);
                }
            }
        });

        // Plan 1 is selected before any data arrives, so the icons and explanation are never
        // blank. The explanation comes from AppUtils.buildLifePlanCategory, not from the server.
        showLifePlan(1);
        loadLifePlanMain();

        // The string names this screen to the shared bottom-navigation setup.
        AppUtils.setupBottomNavigation(activity, mBottomNavigation, "LifePlanFragment", false);
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Clears the flag set by the navigation handlers once the user is back on this screen.
        if (navigatingAway)
        {
            navigatingAway = false;
        }
    }

    /**
     * Fetches the main life plan data and builds both lists when it arrives. The request runs on
     * the io scheduler and the callbacks on the Android main thread, which lets them touch views
     * directly.
     */
    public final void loadLifePlanMain()
    {
        ApiService apiService = AppUtils.createApiService(activity, ApiService.class, "https://api.lifeplan.example/", "getLifePlanMain", "");
        mLoadingIndicator.setVisibility(View.VISIBLE);

        CompositeDisposable disposables = this.disposables;
        Observable<ApiResponse> request = apiService.getLifePlanMainList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        DisposableObserver observer = new DisposableObserver()
        {
            @Override
            public void onNext(@NonNull Object value)
            {
                lifePlanMain = (ApiResponse) value;
            }

            @Override
            public void onComplete()
            {
                mLoadingIndicator.setVisibility(View.GONE);

                // A missing response yields status 0 and no message, but the null branch below
                // handles that case before the status is used.
                int responseStatusCode = lifePlanMain != null ? lifePlanMain.getResponseStatusCode() : 0;
                String message = lifePlanMain != null ? lifePlanMain.getMessage() : null;

                // Example: a message of "" keeps the generic exception string, while a non-empty
                // server message replaces it.
                errorMessage = activity.getString(R.string.error_message_exception);
                if (!TextUtils.isEmpty(message))
                {
                    errorMessage = message;
                }

                if (lifePlanMain != null)
                {
                    // Status 0 is the success case; any other code goes to AppUtils.showError with
                    // errorMessage.
                    if (responseStatusCode == 0)
                    {
                        List<LifePlanFeedItem> lifePlanUserList = lifePlanMain.getLifePlanUserList();
                        List<LifePlan> lifePlanList = lifePlanMain.getLifePlanList();
                        lifePlanInfo = lifePlanMain.getMyBlogData();

                        // A null list hides its RecyclerView. A non-null list, even an empty one,
                        // gets a fresh layout manager and adapter on every load.
                        if (lifePlanUserList != null)
                        {
                            mLifePlanUserRecyclerView.setVisibility(View.VISIBLE);

                            LifePlanLayoutManager lifePlanLayoutManager = new LifePlanLayoutManager(LifePlanFragment.this, activity);
                            lifePlanLayoutManager.setOrientation(RecyclerView.VERTICAL);
                            mLifePlanUserRecyclerView.setLayoutManager(lifePlanLayoutManager);

                            LifePlanUserAdapter lifePlanUserAdapter = new LifePlanUserAdapter(activity, 50, 50);
                            mLifePlanUserRecyclerView.setAdapter(lifePlanUserAdapter);

                            lifePlanUserAdapter.setNewData(lifePlanUserList);
                            // User-row clicks come back to this fragment through onUserClick.
                            lifePlanUserAdapter.clickListener = LifePlanFragment.this;
                        }
                        else
                        {
                            mLifePlanUserRecyclerView.setVisibility(View.GONE);
                        }

                        if (lifePlanList != null)
                        {
                            mLifePlanRecyclerView.setVisibility(View.VISIBLE);

                            LifePlanLayoutManager2 lifePlanLayoutManager2 = new LifePlanLayoutManager2(LifePlanFragment.this, activity);
                            lifePlanLayoutManager2.setOrientation(RecyclerView.VERTICAL);
                            mLifePlanRecyclerView.setLayoutManager(lifePlanLayoutManager2);

                            LifePlan2Adapter lifePlan2Adapter = new LifePlan2Adapter(activity);
                            mLifePlanRecyclerView.setAdapter(lifePlan2Adapter);

                            lifePlan2Adapter.setNewData(lifePlanList);
                            // Plan-row clicks come back through onLifePlanClick. User clicks
                            // inside plan rows go through a LifePlanItemListener that holds this
                            // fragment.
                            lifePlan2Adapter.clickListener = LifePlanFragment.this;
                            lifePlan2Adapter.userClickListener = new LifePlanItemListener(LifePlanFragment.this);
                        }
                        else
                        {
                            mLifePlanRecyclerView.setVisibility(View.GONE);
                        }
                    }
                    else
                    {
                        AppUtils.showError(activity, responseStatusCode, errorMessage);
                    }
                }
                else
                {
                    // Reached when the stream completed without emitting any response.
                    MessageUtils.showToast(activity, R.string.error_message_network_connection_fail, activity, Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(@NonNull Throwable error)
            {
                mLoadingIndicator.setVisibility(View.GONE);

                // Every request failure shows the same network toast and leaves lifePlanMain and
                // errorMessage unchanged.
                MessageUtils.showToast(activity, R.string.error_message_network_connection_fail, activity, Toast.LENGTH_SHORT);
            }
        };
        request.subscribe(observer);
        // Adding the observer to the fragment's composite lets it be disposed along with the
        // fragment's other subscriptions.
        disposables.add(observer);
    }

    /**
     * The four icon handlers each pass their fixed plan number to showLifePlan.
     */
    @OnClick(R.id.life_plan1_image_view)
    @SuppressLint("NonConstantResourceId")
    public void onLifePlan1ImageClicked()
    {
        showLifePlan(1);
    }

    @OnClick(R.id.life_plan2_image_view) @SuppressLint("NonConstantResourceId")
    public void onLifePlan2ImageClicked()
    {
        showLifePlan(2);
    }

    @OnClick(R.id.life_plan3_image_view) @SuppressLint("NonConstantResourceId")
    public void onLifePlan3ImageClicked()
    {
        showLifePlan(3);
    }

    @OnClick(R.id.life_plan4_image_view) @SuppressLint("NonConstantResourceId")
    public void onLifePlan4ImageClicked()
    {
        showLifePlan(4);
    }

    @OnClick(R.id.header_right_layout) @SuppressLint("NonConstantResourceId")
    public void onSearchClicked()
    {
        // The login check is keyed by the target screen name; the fragment navigates only when no
        // login is required.
        if (AppUtils.isLoginRequired(activity, "SearchFragment"))
        {
            AppUtils.showLoginDialog(activity);
        }
        else
        {
            navigatingAway = true;

            // MainActivity is started again with the target screen name in the targetFragment
            // extra.
            Bundle bundle = MessageUtils.createBundle("targetFragment", "SearchFragment");
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
    }

    /**
     * Selects one of the four plans: the chosen icon gets its "on" image and the other three their
     * "off" images. The explanation view is then filled with the HTML of the category built for
     * that id. An id outside 1–4 changes no icon but still sets the explanation.
     */
    public final void showLifePlan(int lifePlanId)
    {
        LifePlanCategory1 lifePlanCategory = AppUtils.buildLifePlanCategory(activity, lifePlanId);

        // Highlight the selected plan icon, all others are shown inactive
        if (lifePlanId == 1)
        {
            mLifePlan1ImageView.setImageResource(R.drawable.icon_lifeplan_car_on);
            mLifePlan2ImageView.setImageResource(R.drawable.icon_lifeplan_asset_off);
            mLifePlan3ImageView.setImageResource(R.drawable.icon_lifeplan_noti_off);
            mLifePlan4ImageView.setImageResource(R.drawable.icon_lifeplan_house_off);
        }
        else if (lifePlanId == 2)
        {
            mLifePlan1ImageView.setImageResource(R.drawable.icon_lifeplan_car_off);
            mLifePlan2ImageView.setImageResource(R.drawable.icon_lifeplan_asset_on);
            mLifePlan3ImageView.setImageResource(R.drawable.icon_lifeplan_noti_off);
            mLifePlan4ImageView.setImageResource(R.drawable.icon_lifeplan_house_off);
        }
        else if (lifePlanId == 3)
        {
            mLifePlan1ImageView.setImageResource(R.drawable.icon_lifeplan_car_off);
            mLifePlan2ImageView.setImageResource(R.drawable.icon_lifeplan_asset_off);
            mLifePlan3ImageView.setImageResource(R.drawable.icon_lifeplan_noti_on);
            mLifePlan4ImageView.setImageResource(R.drawable.icon_lifeplan_house_off);
        }
        else if (lifePlanId == 4)
        {
            mLifePlan1ImageView.setImageResource(R.drawable.icon_lifeplan_car_off);
            mLifePlan2ImageView.setImageResource(R.drawable.icon_lifeplan_asset_off);
            mLifePlan3ImageView.setImageResource(R.drawable.icon_lifeplan_noti_off);
            mLifePlan4ImageView.setImageResource(R.drawable.icon_lifeplan_house_on);
        }

        mLifePlanExplanationTextView.setHtml(lifePlanCategory.getExplanationHtml());
    }

    @OnClick(R.id.life_plan_more_layout) @SuppressLint("NonConstantResourceId")
    public void onLifePlanMoreClicked()
    {
        // Same login-then-navigate pattern as onSearchClicked, aimed at the full plan list.
        if (AppUtils.isLoginRequired(activity, "LifePlanListFragment"))
        {
            AppUtils.showLoginDialog(activity);
        }
        else
        {
            navigatingAway = true;

            Bundle bundle = MessageUtils.createBundle("targetFragment", "LifePlanListFragment");
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
    }

    @OnClick(R.id.life_plan_user_more_layout) @SuppressLint("NonConstantResourceId")
    public void onLifePlanUserMoreClicked()
    {
        // Same login-then-navigate pattern, aimed at the full user list.
        if (AppUtils.isLoginRequired(activity, "LifePlanUserListFragment"))
        {
            AppUtils.showLoginDialog(activity);
        }
        else
        {
            navigatingAway = true;

            Bundle bundle = MessageUtils.createBundle("targetFragment", "LifePlanUserListFragment");
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // Inflates without attaching to the container. ButterKnife then fills the bound fields and
        // click handlers from this root, which onViewCreated relies on.
        View rootView = inflater.inflate(R.layout.fragment_life_plan, container, false);
        ButterKnife.bind(this, rootView);
        ButterKnife.setDebug(false);

        return rootView;
    }

    @Override
    public void onLifePlanClick(LifePlan lifePlan, int position, View view)
    {
        if (lifePlan != null)
        {
            int lifePlanId = lifePlan.getLifePlanId();
            String targetFragment = "LifePlanDetailsFragment";

            if (AppUtils.isLoginRequired(activity, targetFragment))
            {
                AppUtils.showLoginDialog(activity);
            }
            else
            {
                navigatingAway = true;

                Bundle bundle = new Bundle();
                bundle.putString("targetFragment", targetFragment);
                bundle.putInt("lifePlanId", lifePlanId);
                Intent intent = new Intent(activity, MainActivity.class);
                intent.putExtras(bundle);
                activity.startActivity(intent);
            }
        }
    }

    @Override
    public void onUserClick(LifePlanFeedItem item, int position, View view)
    {
        // Forwards the clicked user's two ids to openUserOrBlog; a null item is ignored.
        if (item != null)
        {
            int lifePlanUserId = item.getLifePlanUserId();
            int blogId = item.getBlogId();

            openUserOrBlog(lifePlanUserId, blogId);
        }
    }

    // Opens the user's blog when one exists, otherwise the user's details
    public final void openUserOrBlog(int lifePlanUserId, int blogId)
    {
        // Example: blogId 12 opens BlogLifePlanFragment, while blogId 0 or below opens
        // LifePlanUserDetailsFragment. Both ids go into the extras either way, and the login check
        // uses the chosen screen name.
        String targetFragment = "LifePlanUserDetailsFragment";
        if (blogId > 0)
        {
            targetFragment = "BlogLifePlanFragment";
        }

        if (AppUtils.isLoginRequired(activity, targetFragment))
        {
            AppUtils.showLoginDialog(activity);
        }
        else
        {
            navigatingAway = true;

            Bundle bundle = new Bundle();
            bundle.putString("targetFragment", targetFragment);
            bundle.putInt("lifePlanUserId", lifePlanUserId);
            bundle.putInt("blogId", blogId);
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        // Adds nothing beyond the base class.
        super.onCreate(savedInstanceState);
    }
}
