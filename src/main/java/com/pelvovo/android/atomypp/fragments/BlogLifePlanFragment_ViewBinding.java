/*
 * Looks up every view of the life-plan screen by id, stores it in the fields of a
 * BlogLifePlanFragment and sends clicks on thirteen views to the fragment's handler methods. The
 * constructor does all the binding in one pass on the UI thread. unbind undoes it, nulling the
 * fragment's view fields and detaching each listener. Between the two calls this object holds the
 * fragment and the clickable views, so unbind must run exactly once, after construction. A missing
 * id or a view of the wrong class makes the constructor fail at bind time rather than later, when
 * the field is first used.
 */
package com.pelvovo.android.atomypp.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovo.android.atomypp.R;
import com.github.mikephil.charting.charts.RadarChart;

import de.hdodenhof.circleimageview.CircleImageView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Holds what is needed to reverse one binding: the fragment and each view that received a click
 * listener.
 */
public class BlogLifePlanFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and unbind reads a null here as "already cleared".
     */
    private BlogLifePlanFragment target;
    /**
     * The thirteen view fields keep only the views whose listeners unbind must remove. Views bound
     * solely to fragment fields are not kept, since nulling the fragment's field is enough for
     * them.
     */
    private View viewBlogLifePlanLikeLayout;
    private View viewHeaderLeftContainerLayout;
    private View viewHeaderRightContainerLayout;
    private View viewBlogLifePlanBlogTabLayout;
    private View viewBlogLifePlanShoppingTabLayout;
    private View viewBlogLifePlanLifePlan1TitleLayout;
    private View viewBlogLifePlanLifePlan1NoDataTitleLayout;
    private View viewBlogLifePlanLifePlan2TitleLayout;
    private View viewBlogLifePlanLifePlan2NoDataTitleLayout;
    private View viewBlogLifePlanLifePlan3TitleLayout;
    private View viewBlogLifePlanLifePlan3NoDataTitleLayout;
    private View viewBlogLifePlanLifePlan4TitleLayout;
    private View viewBlogLifePlanLifePlan4NoDataTitleLayout;

    /**
     * target is final because each anonymous listener captures it. The listeners call that
     * captured fragment directly, not this.target, which is why unbind has to remove them instead
     * of relying on clearing the field.
     */
    @UiThread
    public BlogLifePlanFragment_ViewBinding(final BlogLifePlanFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView looks the id up under source and fails with the quoted description if
        // it is absent. castView then checks the class, so changing a view's type in the layout
        // breaks here with the field's name in the message.
        target.mHeaderLayout = Utils.castView(Utils.findRequiredView(source, R.id.blog_life_plan_header_layout, "field 'mHeaderLayout'"), R.id.blog_life_plan_header_layout, "field 'mHeaderLayout'", ConstraintLayout.class);
        target.mHeaderLeftLayout = Utils.castView(Utils.findRequiredView(source, R.id.blog_life_plan_header_left_layout, "field 'mHeaderLeftLayout'"), R.id.blog_life_plan_header_left_layout, "field 'mHeaderLeftLayout'", ConstraintLayout.class);
        target.mHeaderLeftImageView = Utils.castView(Utils.findRequiredView(source, R.id.blog_life_plan_header_left_image_view, "field 'mHeaderLeftImageView'"), R.id.blog_life_plan_header_left_image_view, "field 'mHeaderLeftImageView'", ImageView.class);
        target.mHeaderCenterLayout = Utils.castView(Utils.findRequiredView(source, R.id.blog_life_plan_header_center_layout, "field 'mHeaderCenterLayout'"), R.id.blog_life_plan_header_center_layout, "field 'mHeaderCenterLayout'", ConstraintLayout.class);
        target.mHeaderCenterImageView = Utils.castView(Utils.findRequiredView(source, R.id.blog_life_plan_header_center_image_view, "field 'mHeaderCenterImageView'"), R.id.blog_life_plan_header_center_image_view, "field 'mHeaderCenterImageView'", ImageView.class);
        target.mHeaderCenterTextView = Utils.castView(Utils.findRequiredView(source, R.id.blog_life_plan_header_center_text_view, "field 'mHeaderCenterTextView'"), R.id.blog_life_plan_header_center_text_view, "field 'mHeaderCenterTextView'", TextView.class);
        target.mHeaderRightLayout = Utils.castView(Utils.findRequiredView(source, R.id.blog_life_plan_header_right_layout, "field 'mHeaderRightLayout'"), R.id.blog_life_plan_header_right_layout, "field 'mHeaderRightLayout'", ConstraintLayout.class);
        target.mHeaderRightImageView = Utils.castView(Utils.findRequiredView(source, R.id.blog_life_plan_header_right_image_view, "field 'mHeaderRightImageView'"), R.id.blog_life_plan_header_right_image_view, "field 'mHeaderRightImageView'", ImageView.class);
        target.mNestedScrollView = Utils.castView(Utils.findRequiredView(source, R.id.blog_life_plan_nested_scroll_view, "field 'mNestedScrollView'"), R.id.blog_life_plan_nested_scroll_view, "field 'mNestedScrollView'", NestedScrollView.class);
        target.mNoDataLayout = Utils.castView(Utils.findRequiredView(source, R.id.blog_life_plan_no_data_layout, "field 'mNoDataLayout'"), R.id.blog_life_plan_no_data_layout, "field 'mNoDataLayout'", ConstraintLayout.class);
        target.mUserProfileImageView = Utils.castView(Utils.findRequiredView(source, R.id.blog_life_plan_user_profile_image_view, "field 'mUserProfileImageView'"), R.id.blog_life_plan_user_profile_image_view, "field 'mUserProfileImageView'", CircleImageView.class);
        target.mHtmlTextView1 = Utils.castView(Utils.findRequiredView(source, R.id.blog_life_plan_html_text_view_1, "field 'mHtmlTextView1'"), R.id.blog_life_plan_html_text_view_1, "field 'mHtmlTextView1'", HtmlTextView.class);
        // The like view is both a field and a click target. It is found once into the shared local
        // view, cast for mLikeCardView and kept in viewBlogLifePlanLikeLayout for unbind.
        view = Utils.findRequiredView(source, R.id.blog_life_plan_like_layout, "field 'mLikeCardView' and method 'onLikeClicked'");
        target.mLikeCardView = Utils.castView(view, R.id.blog_life_plan_like_layout, "field 'mLikeCardView'", CardView.class);
        viewBlogLifePlanLikeLayout = view;
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so a quick double tap calls onLikeClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLikeClicked();
            }
        });
        target.mLikeTextView = Utils.castView(Utils.findRequiredView(source, R.id.blog_life_plan_like_text_view, "field 'mLikeTextView'"), R.id.blog_life_plan_like_text_view, "field 'mLikeTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.blog_life_plan_blog_tab_layout, "field 'mBlogTabTextView' and method 'onBlogTabClicked'");
        // Despite its layout-style id, blog_life_plan_blog_tab_layout must be a TextView, or a
        // subclass, in the XML, because castView checks for TextView. The same holds for the
        // shopping and life-plan tab ids.
        target.mBlogTabTextView = Utils.castView(view, R.id.blog_life_plan_blog_tab_layout, "field 'mBlogTabTextView'", TextView.class);
        viewBlogLifePlanBlogTabLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBlogTabClicked();
            }
        });
        // Tab lines are stored as plain View, so any view class is accepted for them.
        target.mBlogTabLine = Utils.findRequiredView(source, R.id.blog_life_plan_blog_tab_line_layout, "field 'mBlogTabLine'");
        view = Utils.findRequiredView(source, R.id.blog_life_plan_shopping_tab_layout, "field 'mShoppingTabTextView' and method 'onShoppingTabClicked'");
        target.mShoppingTabTextView = Utils.castView(view, R.id.blog_life_plan_shopping_tab_layout, "field 'mShoppingTabTextView'", TextView.class);
        viewBlogLifePlanShoppingTabLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onShoppingTabClicked();
            }
        });
        target.mShoppingTabLine = Utils.findRequiredView(source, R.id.blog_life_plan_shopping_tab_line_layout, "field 'mShoppingTabLine'");
        // The life-plan tab gets a field but no click listener, unlike the blog and shopping tabs.
        target.mLifePlanTabTextView = Utils.castView(Utils.findRequiredView(source, R.id.blog_life_plan_life_plan_tab_layout, "field 'mLifePlanTabTextView'"), R.id.blog_life_plan_life_plan_tab_layout, "field 'mLifePlanTabTextView'", TextView.class);
        target.mLifePlanTabLine = Utils.findRequiredView(source, R.id.blog_life_plan_life_plan_tab_line_layout, "field 'mLifePlanTabLine'");
        target.mChartLayout = Utils.castView(Utils.findRequiredView(source, R.id.blog_life_plan_chart_layout, "field 'mChartLayout'"), R.id.blog_life_plan_chart_layout, "field 'mChartLayout'", ConstraintLayout.class);
        target.mChart = Utils.castView(Utils.findRequiredView(source, R.id.blog_life_plan_chart, "field 'mChart'"), R.id.blog_life_plan_chart, "field 'mChart'", RadarChart.class);
        target.mLifePlan1Layout = Utils.castView(Utils.findRequiredView(source, R.id.blog_life_plan_life_plan_1_layout, "field 'mLifePlan1Layout'"), R.id.blog_life_plan_life_plan_1_layout, "field 'mLifePlan1Layout'", ConstraintLayout.class);
        // Each of the four life-plan sections repeats one pattern: an outer layout, a clickable
        // title calling its own onLifePlanNTitleClicked, a fold icon and a list. Only the number
        // in the ids and method names changes.
        view = Utils.findRequiredView(source, R.id.blog_life_plan_life_plan_1_title_layout, "field 'mLifePlan1TitleLayout' and method 'onLifePlan1TitleClicked'");
        target.mLifePlan1TitleLayout = Utils.castView(view, R.id.blog_life_plan_life_plan_1_title_layout, "field 'mLifePlan1TitleLayout'", ConstraintLayout.class);
        viewBlogLifePlanLifePlan1TitleLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLifePlan1TitleClicked();
            }
        });
        target.mFoldImageView1 = Utils.castView(Utils.findRequiredView(source, R.id.blog_life_plan_life_plan_1_fold_image_view, "field 'mFoldImageView1'"), R.id.blog_life_plan_life_plan_1_fold_image_view, "field 'mFoldImageView1'", ImageView.class);
        target.mLifePlan1RecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.blog_life_plan_life_plan_1_recycler_view, "field 'mLifePlan1RecyclerView'"), R.id.blog_life_plan_life_plan_1_recycler_view, "field 'mLifePlan1RecyclerView'", RecyclerView.class);
        target.mLifePlan2Layout = Utils.castView(Utils.findRequiredView(source, R.id.blog_life_plan_life_plan_2_layout, "field 'mLifePlan2Layout'"), R.id.blog_life_plan_life_plan_2_layout, "field 'mLifePlan2Layout'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.blog_life_plan_life_plan_2_title_layout, "field 'mLifePlan2TitleLayout' and method 'onLifePlan2TitleClicked'");
        target.mLifePlan2TitleLayout = Utils.castView(view, R.id.blog_life_plan_life_plan_2_title_layout, "field 'mLifePlan2TitleLayout'", ConstraintLayout.class);
        viewBlogLifePlanLifePlan2TitleLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLifePlan2TitleClicked();
            }
        });
        target.mFoldImageView2 = Utils.castView(Utils.findRequiredView(source, R.id.blog_life_plan_life_plan_2_fold_image_view, "field 'mFoldImageView2'"), R.id.blog_life_plan_life_plan_2_fold_image_view, "field 'mFoldImageView2'", ImageView.class);
        target.mLifePlan2RecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.blog_life_plan_life_plan_2_recycler_view, "field 'mLifePlan2RecyclerView'"), R.id.blog_life_plan_life_plan_2_recycler_view, "field 'mLifePlan2RecyclerView'", RecyclerView.class);
        target.mLifePlan3Layout = Utils.castView(Utils.findRequiredView(source, R.id.blog_life_plan_life_plan_3_layout, "field 'mLifePlan3Layout'"), R.id.blog_life_plan_life_plan_3_layout, "field 'mLifePlan3Layout'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.blog_life_plan_life_plan_3_title_layout, "field 'mLifePlan3TitleLayout' and method 'onLifePlan3TitleClicked'");
        target.mLifePlan3TitleLayout = Utils.castView(view, R.id.blog_life_plan_life_plan_3_title_layout, "field 'mLifePlan3TitleLayout'", ConstraintLayout.class);
        viewBlogLifePlanLifePlan3TitleLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLifePlan3TitleClicked();
            }
        });
        target.mFoldImageView3 = Utils.castView(Utils.findRequiredView(source, R.id.blog_life_plan_life_plan_3_fold_image_view, "field 'mFoldImageView3'"), R.id.blog_life_plan_life_plan_3_fold_image_view, "field 'mFoldImageView3'", ImageView.class);
        target.mLifePlan3RecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.blog_life_plan_life_plan_3_recycler_view, "field 'mLifePlan3RecyclerView'"), R.id.blog_life_plan_life_plan_3_recycler_view, "field 'mLifePlan3RecyclerView'", RecyclerView.class);
        target.mLifePlan4Layout = Utils.castView(Utils.findRequiredView(source, R.id.blog_life_plan_life_plan_4_layout, "field 'mLifePlan4Layout'"), R.id.blog_life_plan_life_plan_4_layout, "field 'mLifePlan4Layout'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.blog_life_plan_life_plan_4_title_layout, "field 'mLifePlan4TitleLayout' and method 'onLifePlan4TitleClicked'");
        target.mLifePlan4TitleLayout = Utils.castView(view, R.id.blog_life_plan_life_plan_4_title_layout, "field 'mLifePlan4TitleLayout'", ConstraintLayout.class);
        viewBlogLifePlanLifePlan4TitleLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLifePlan4TitleClicked();
            }
        });
        target.mFoldImageView4 = Utils.castView(Utils.findRequiredView(source, R.id.blog_life_plan_life_plan_4_fold_image_view, "field 'mFoldImageView4'"), R.id.blog_life_plan_life_plan_4_fold_image_view, "field 'mFoldImageView4'", ImageView.class);
        target.mLifePlan4RecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.blog_life_plan_life_plan_4_recycler_view, "field 'mLifePlan4RecyclerView'"), R.id.blog_life_plan_life_plan_4_recycler_view, "field 'mLifePlan4RecyclerView'", RecyclerView.class);
        // The four spacers are cast to android.widget.Space, so the layout entries must be that
        // class.
        target.mSpace1 = Utils.castView(Utils.findRequiredView(source, R.id.blog_life_plan_space_1, "field 'mSpace1'"), R.id.blog_life_plan_space_1, "field 'mSpace1'", Space.class);
        target.mSpace2 = Utils.castView(Utils.findRequiredView(source, R.id.blog_life_plan_space_2, "field 'mSpace2'"), R.id.blog_life_plan_space_2, "field 'mSpace2'", Space.class);
        target.mSpace3 = Utils.castView(Utils.findRequiredView(source, R.id.blog_life_plan_space_3, "field 'mSpace3'"), R.id.blog_life_plan_space_3, "field 'mSpace3'", Space.class);
        target.mSpace4 = Utils.castView(Utils.findRequiredView(source, R.id.blog_life_plan_space_4, "field 'mSpace4'"), R.id.blog_life_plan_space_4, "field 'mSpace4'", Space.class);
        // The loading indicator is bound as a ConstraintLayout, so showing or hiding it means
        // toggling that container.
        target.mLoadingIndicator = Utils.castView(Utils.findRequiredView(source, R.id.blog_life_plan_loading_layout, "field 'mLoadingIndicator'"), R.id.blog_life_plan_loading_layout, "field 'mLoadingIndicator'", ConstraintLayout.class);
        // Back and main clicks go to header_left_container_layout and
        // header_right_container_layout. These are not the blog_life_plan_header left and right
        // ids bound to fields above, so mHeaderLeftLayout and mHeaderRightLayout get no listener
        // from this class.
        view = Utils.findRequiredView(source, R.id.header_left_container_layout, "method 'onBackClicked'");
        viewHeaderLeftContainerLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.header_right_container_layout, "method 'onMainClicked'");
        viewHeaderRightContainerLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMainClicked();
            }
        });
        // The four no-data title views are click targets only. The fragment has no field for them,
        // so the references kept here are the only ones this binding holds.
        view = Utils.findRequiredView(source, R.id.blog_life_plan_life_plan_1_no_data_title_layout, "method 'onNoDataLifePlan1TitleClicked'");
        viewBlogLifePlanLifePlan1NoDataTitleLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNoDataLifePlan1TitleClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.blog_life_plan_life_plan_2_no_data_title_layout, "method 'onNoDataLifePlan2TitleClicked'");
        viewBlogLifePlanLifePlan2NoDataTitleLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNoDataLifePlan2TitleClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.blog_life_plan_life_plan_3_no_data_title_layout, "method 'onNoDataLifePlan3TitleClicked'");
        viewBlogLifePlanLifePlan3NoDataTitleLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNoDataLifePlan3TitleClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.blog_life_plan_life_plan_4_no_data_title_layout, "method 'onNoDataLifePlan4TitleClicked'");
        viewBlogLifePlanLifePlan4NoDataTitleLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNoDataLifePlan4TitleClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BlogLifePlanFragment target = this.target;
        // A second call finds target null and throws this clear message instead of failing on the
        // listener views, which would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other step, so even if a later step throws, the binding is still
        // marked as cleared.
        this.target = null;

        // A fragment can outlive its view, for example while on the back stack. Nulling these
        // fields lets the old views be collected in the meantime.
        target.mHeaderLayout = null;
        target.mHeaderLeftLayout = null;
        target.mHeaderLeftImageView = null;
        target.mHeaderCenterLayout = null;
        target.mHeaderCenterImageView = null;
        target.mHeaderCenterTextView = null;
        target.mHeaderRightLayout = null;
        target.mHeaderRightImageView = null;
        target.mNestedScrollView = null;
        target.mNoDataLayout = null;
        target.mUserProfileImageView = null;
        target.mHtmlTextView1 = null;
        target.mLikeCardView = null;
        target.mLikeTextView = null;
        target.mBlogTabTextView = null;
        target.mBlogTabLine = null;
        target.mShoppingTabTextView = null;
        target.mShoppingTabLine = null;
        target.mLifePlanTabTextView = null;
        target.mLifePlanTabLine = null;
        target.mChartLayout = null;
        target.mChart = null;
        target.mLifePlan1Layout = null;
        target.mLifePlan1TitleLayout = null;
        target.mFoldImageView1 = null;
        target.mLifePlan1RecyclerView = null;
        target.mLifePlan2Layout = null;
        target.mLifePlan2TitleLayout = null;
        target.mFoldImageView2 = null;
        target.mLifePlan2RecyclerView = null;
        target.mLifePlan3Layout = null;
        target.mLifePlan3TitleLayout = null;
        target.mFoldImageView3 = null;
        target.mLifePlan3RecyclerView = null;
        target.mLifePlan4Layout = null;
        target.mLifePlan4TitleLayout = null;
        target.mFoldImageView4 = null;
        target.mLifePlan4RecyclerView = null;
        target.mSpace1 = null;
        target.mSpace2 = null;
        target.mSpace3 = null;
        target.mSpace4 = null;
        target.mLoadingIndicator = null;

        // Removing each listener breaks the link from the view to the fragment held inside the
        // anonymous listener. The order of the thirteen removals does not matter. Each stored view
        // is non-null here because the constructor set all of them, and a second call never
        // reaches this point.
        viewBlogLifePlanLikeLayout.setOnClickListener(null);
        viewBlogLifePlanLikeLayout = null;

        viewHeaderLeftContainerLayout.setOnClickListener(null);
        viewHeaderLeftContainerLayout = null;

        viewHeaderRightContainerLayout.setOnClickListener(null);
        viewHeaderRightContainerLayout = null;

        viewBlogLifePlanBlogTabLayout.setOnClickListener(null);
        viewBlogLifePlanBlogTabLayout = null;

        viewBlogLifePlanShoppingTabLayout.setOnClickListener(null);
        viewBlogLifePlanShoppingTabLayout = null;

        viewBlogLifePlanLifePlan1TitleLayout.setOnClickListener(null);
        viewBlogLifePlanLifePlan1TitleLayout = null;

        viewBlogLifePlanLifePlan1NoDataTitleLayout.setOnClickListener(null);
        viewBlogLifePlanLifePlan1NoDataTitleLayout = null;

        viewBlogLifePlanLifePlan2TitleLayout.setOnClickListener(null);
        viewBlogLifePlanLifePlan2TitleLayout = null;

        viewBlogLifePlanLifePlan2NoDataTitleLayout.setOnClickListener(null);
        viewBlogLifePlanLifePlan2NoDataTitleLayout = null;

        viewBlogLifePlanLifePlan3TitleLayout.setOnClickListener(null);
        viewBlogLifePlanLifePlan3TitleLayout = null;

        viewBlogLifePlanLifePlan3NoDataTitleLayout.setOnClickListener(null);
        viewBlogLifePlanLifePlan3NoDataTitleLayout = null;

        viewBlogLifePlanLifePlan4TitleLayout.setOnClickListener(null);
        viewBlogLifePlanLifePlan4TitleLayout = null;

        viewBlogLifePlanLifePlan4NoDataTitleLayout.setOnClickListener(null);
        viewBlogLifePlanLifePlan4NoDataTitleLayout = null;
    }
}
