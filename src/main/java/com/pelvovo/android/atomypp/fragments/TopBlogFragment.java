/*
 * Shows a list of top blogs and handles taps on each row's profile and follow controls. On view
 * creation it sets up the header, shows the loading indicator and starts an asynchronous request
 * whose result goes to a TopBlogLoadCallback that holds this fragment. A profile tap opens
 * MainActivity aimed at a blog details screen. A follow tap either asks the user to confirm an
 * unfollow or sends a follow request straight away. Each action first checks whether login is
 * required and shows a login dialog instead when it is, and each request's callback is added to
 * the inherited disposables.
 */
package com.pelvovo.android.atomypp.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiService;
import app.api.model.ApiResponse;
import app.api.model.Blog;
import app.common.MessageUtils;
import app.ui.listeners.FollowBlogCallback;
import app.ui.listeners.TopBlogLoadCallback;
import app.ui.listeners.UnfollowBlogCallback;
import app.util.AppUtils;

import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ViewHolder;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.activities.MainActivity;
import com.pelvovo.android.atomypp.views.adapters.BlogAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.Objects;

import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Serves as both the profile-click and follow-click listener for BlogAdapter, so the adapter calls
 * back here with the tapped Blog, its position and the tapped view.
 */
public class TopBlogFragment extends BaseFragment implements BlogAdapter.ProfileClickListener, BlogAdapter.FollowerClickListener {

    public static final int DEFAULT_ID = 0;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.header_layout)
    public ConstraintLayout mHeaderLayout;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.header_left_layout)
    public ConstraintLayout mHeaderLeftLayout;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.header_left_image_view)
    public ImageView mHeaderLeftImageView;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.header_center_layout)
    public ConstraintLayout mHeaderCenterLayout;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.header_center_image_view)
    public ImageView mHeaderCenterImageView;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.header_center_text_view)
    public TextView mHeaderCenterTextView;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.loading_indicator_layout)
    public ConstraintLayout mLoadingIndicator;

    /**
     * onFollowerClick reads items from this adapter by position, so it must hold the list before
     * any follow tap arrives.
     */
    public BlogAdapter blogAdapter;

    /**
     * Starts null, meaning no response is held yet.
     */
    public ApiResponse blogResponse = null;

    public String errorMessage = "";

    /**
     * Set true just before the details activity is launched and cleared on the next onResume, so
     * it is true only between a profile tap and this fragment's return to the foreground.
     */
    public boolean navigatingToDetail = false;

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.header_left_layout})
    public void onBackClicked() {
        activity.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_top_blog, container, false);
        // Binding has to happen here, before onViewCreated, which uses the bound header views and
        // loading indicator.
        ButterKnife.bind(this, view);
        ButterKnife.setDebug(false);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (navigatingToDetail) {
            // Clear the navigating flag
            navigatingToDetail = false;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Set up the Header Layout.
        mHeaderLeftLayout.setVisibility(View.VISIBLE);
        mHeaderLeftImageView.setVisibility(View.VISIBLE);
        mHeaderLeftImageView.setImageResource(2131230838);
        mHeaderCenterLayout.setVisibility(View.VISIBLE);
        mHeaderCenterTextView.setVisibility(View.VISIBLE);
        mHeaderCenterTextView.setText(activity.getString(R.string.text_guide_blog7));

        // The operation name passed here is the same as the service method called below.
        final ApiService apiService = AppUtils.createApiService(activity, ApiService.class, "https://api.app.example/", "getBlogTop", "");

        // Initialize the Loading Indicator and display it.
        mLoadingIndicator.setVisibility(View.VISIBLE);

        // Fetch the top blogs.
        Observable<ApiResponse> request = apiService.getBlogTop().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // The request runs on the IO scheduler and delivers on the main thread, so the callback
        // may touch views; nothing in this method hides the indicator again.
        TopBlogLoadCallback callback = new TopBlogLoadCallback(this);
        request.subscribe(callback);
        // The callback is itself the subscriber, so adding it to disposables lets this
        // subscription be disposed along with the fragment's others.
        disposables.add(callback);
    }

    @Override
    public void onProfileClick(Blog blog, int position, View view) {
        // A null blog is ignored without any feedback.
        if (blog != null) {
            // Check if the user is logged in.
            if (AppUtils.isLoginRequired(activity, "BlogDetailsFragment")) {
                // Create the Login Dialog.
                AppUtils.showLoginDialog(activity);
            } else {
                // Set to navigating to detail.
                navigatingToDetail = true;

                // Create a bundle and add the target fragment id.
                Bundle args = MessageUtils.createBundle("targetFragment", "BlogDetailsFragment");
                // Add the blog's id
                args.putInt("blogId", blog.getBlogId());

                // Opens a new MainActivity rather than swapping fragments in place; for blog id 42
                // the extras are targetFragment=BlogDetailsFragment and blogId=42.
                Intent intent = new Intent(activity, MainActivity.class);
                intent.putExtras(args);
                activity.startActivity(intent);
            }
        }
    }

    @Override
    public void onFollowerClick(Blog blog, int position, View view) {
        if (blog != null) {
            // Check if the user is logged in.
            if (AppUtils.isLoginRequired(activity, "ActionFollowing")) {
                // Create the Login Dialog.
                AppUtils.showLoginDialog(activity);
            } else {
                // The follow state comes from the adapter item at position - 1 (position 1 reads
                // item 0), while the request ids below come from the passed blog; requireNonNull
                // throws NullPointerException if that item is null.
                Blog b = (Blog) blogAdapter.getItem(position - 1);
                if (Objects.requireNonNull(b).isFollowing()) {
                    // Set up the Dialog.
                    DialogPlusBuilder builder = MessageUtils.createDialogBuilder(activity, Gravity.CENTER);

                    // Full width combined with the 30dp side margins set below keeps the dialog
                    // inset from the screen edges.
                    builder.setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                    builder.setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Set a message choice dialog layout.
                    builder.setContentHolder(new ViewHolder(R.layout.dialog_message_choice));
                    // Not cancelable, so the dialog closes only through the confirm or cancel
                    // buttons handled in the listener.
                    builder.setCancelable(false);
                    builder.setOnClickListener((dialog, widget) -> {
                        if (widget.getId() == R.id.confirm_button) {
                            // Unfollow the blog.
                            dialog.dismiss();

                            ApiService apiService = AppUtils.createApiService(activity, ApiService.class, "https://api.app.example/", "deleteMeFollowingBlog", "");
                            // Build the API target path.
                            StringBuilder pathBuilder = MessageUtils.buildUrl(widget, false, "v1/me/following/blog/");
                            // The blog id is appended after whatever buildUrl returned, so for id
                            // 42 the path ends in 42.
                            pathBuilder.append(blog.getBlogId());
                            String format = pathBuilder.toString();
                            Observable<ApiResponse> request = apiService.deleteUrlPath(format).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                            // Unlike the follow branch, the row view is not made unclickable here;
                            // the callback receives the confirm button and the position.
                            UnfollowBlogCallback callback = new UnfollowBlogCallback(this, widget, position);
                            request.subscribe(callback);
                            disposables.add(callback);
                        } else if (widget.getId() == R.id.cancel_button) {
                            // Dismiss the dialog.
                            dialog.dismiss();
                        }
                    });
                    builder.setContentBackgroundResource(R.drawable.radius_default_white);

                    // Set the dialog's margins.
                    builder.setMargin(AppUtils.dpToPx(activity, 30f), 0, AppUtils.dpToPx(activity, 30f), 0);

                    // Set the dialog's animations.
                    builder.setInAnimation(R.anim.slide_in_bottom);
                    builder.setOutAnimation(R.anim.slide_out_bottom);

                    // Set the dialog's text.
                    TextView contentTextView = (TextView) MessageUtils.findDialogView(builder, R.id.content_text_view);
                    contentTextView.setText(activity.getString(R.string.text_confirm_unfollow));
                } else {
                    // Following needs no confirmation, so the request is sent straight away.
                    final ApiService apiService = AppUtils.createApiService(activity, ApiService.class, "https://api.app.example/", "postMeFollowingBlog", "");

                    // The blog is not being followed yet.
                    // Set the clickable state to false.
                    view.setClickable(false);

                    // Create the blog object.
                    Blog blog2 = new Blog();
                    // The request body is a new Blog carrying only the id, so no other fields of
                    // the listed blog are sent.
                    blog2.setBlogId(blog.getBlogId());

                    // Configure the API call to follow this blog.
                    Observable<ApiResponse> request = apiService.postFollowingBlog(blog2).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    // The tapped view was made unclickable above to block repeat follows while the
                    // request runs; the callback receives that view and the position.
                    FollowBlogCallback callback = new FollowBlogCallback(this, view, position);
                    request.subscribe(callback);
                    disposables.add(callback);
                }
            }
        }
    }


}
