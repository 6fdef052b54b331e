package com.pelvovo.android.atomypp.fragments;

import android.Manifest.permission;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import app.api.AtomyApi;
import app.api.model.ApiResponse;
import app.api.model.Blog;
import app.ui.listeners.BlogDesignPermissionCallback;
import app.ui.listeners.MyBlogDesignModifyCallback;
import app.ui.listeners.MyBlogDesignSaveCallback;
import app.ui.listeners.MyBlogDesignScrollListener;
import app.ui.listeners.StoragePermissionCallback;
import app.util2.FileUtils;

import app.util.a;
import b.i.a.c.k_2;
import b.i.a.c.m_2;
import b.i.a.c.r_2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.deadline.statebutton.StateButton;
import com.esafirm.imagepicker.features.ImagePickerActivity;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.activities.MainActivity;
import com.yalantis.ucrop.UCropActivity;

import j.a.a.a.a.b_2;
import j.a.a.b.d_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import n.a.a.a.c_2;

import o.d0;
import o.e0;
import o.l0;

/**
 * 내 블로그 디자인 수정 Fragment
 */
public class MyBlogDesignModifyFragment extends BaseFragment {

    /**
     * Used as the blogId value meaning no blog has been loaded yet.
     */
    public static final int DEFAULT_INT = 0;

    @BindView(R.id.header_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mHeaderLayout;

    @BindView(R.id.header_left_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mHeaderLeftLayout;

    @BindView(R.id.header_left_image_view)
    @SuppressLint("NonConstantResourceId")
    public ImageView mHeaderLeftImageView;

    @BindView(R.id.header_center_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mHeaderCenterLayout;

    @BindView(R.id.header_center_image_view)
    @SuppressLint("NonConstantResourceId")
    public ImageView mHeaderCenterImageView;

    @BindView(R.id.header_center_text_view)
    @SuppressLint("NonConstantResourceId")
    public TextView mHeaderCenterTextView;

    @BindView(R.id.blog_record_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mBlogRecordLayout;

    @BindView(R.id.blog_image_view)
    @SuppressLint("NonConstantResourceId")
    public ImageView mBlogImageView;

    @BindView(R.id.image_title_text_view)
    @SuppressLint("NonConstantResourceId")
    public TextView mImageTitleTextView;

    @BindView(R.id.image_link_image_view)
    @SuppressLint("NonConstantResourceId")
    public ImageView mImageLinkImageView;

    @BindView(R.id.introduction_title_text_view)
    @SuppressLint("NonConstantResourceId")
    public TextView mIntroductionTitleTextView;

    @BindView(R.id.introduction_app_compat_edit_text)
    @SuppressLint("NonConstantResourceId")
    public AppCompatEditText mIntroductionAppCompatEditText;

    @BindView(R.id.write_button)
    @SuppressLint("NonConstantResourceId")
    public StateButton mWriteButton;

    @BindView(R.id.nested_scroll_view)
    @SuppressLint("NonConstantResourceId")
    public NestedScrollView mNestedScrollView;

    @BindView(R.id.loading_indicator_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mLoadingIndicator;

    /**
     * Holds the latest account response and stays null until the first response arrives.
     */
    public ApiResponse blogResponse = null;
    public String errorMessage = "";
    public int blogId = DEFAULT_INT;
    public String headerTitle = "";

    // region 1. Variable Set

    //region 1.1. Permission Request Set
    public final String[] requiredPermissions = new String[]{
            permission.READ_EXTERNAL_STORAGE,
            permission.CAMERA};

    /**
     * Registered as a field initializer so the launcher exists before the fragment is created, as
     * AndroidX requires. Permission results go to BlogDesignPermissionCallback rather than
     * straight to the picker.
     */
    public ActivityResultLauncher<String[]> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new BlogDesignPermissionCallback(this));
    //endregion

    //region 1.2. Image File Set
    public String copiedFilePath = "";
    /**
     * Crop state: the input is the cache copy of the picked image, and the output is where the
     * crop screen writes its result.
     */
    public Uri cropInputUri = null;
    public String outputImagePath = "";
    public Uri cropOutputUri = null;
    public File imageFile = null;
    public String imageExtension = ".jpg";
    //endregion

    // endregion

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_blog_design_modify, container, false);

        // Bind UI
        ButterKnife.bind(this, view);
        ButterKnife.setDebug(false);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.mHeaderLeftLayout.setVisibility(View.VISIBLE);
        this.mHeaderLeftImageView.setVisibility(View.VISIBLE);
        this.mHeaderLeftImageView.setImageResource(R.drawable.ic_chevron_left);
        this.mHeaderCenterLayout.setVisibility(View.VISIBLE);
        this.mHeaderCenterTextView.setVisibility(View.VISIBLE);
        this.mHeaderCenterTextView.setText(this.activity.getString(R.string.text_guide_blog38));
        this.mBlogRecordLayout.setVisibility(View.VISIBLE);

        // "all" also shows the loading indicator and overwrites the introduction field. Other
        // modes refresh only the blog id, the header title and the top image.
        loadBlogInfo("all");
    }

    @Override
    public void onDestroyView() {
        // imageFile is set only after a successful crop, and that cropped output is deleted when
        // the view goes away. A pick that was never cropped leaves it null.
        if ( this.imageFile != null && this.imageFile.exists() ) FileUtils.deleteRecursively(this.imageFile);

        super.onDestroyView();
    }

    // region 2. Action

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onBackClicked() {
        this.activity.onBackPressed();
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onBlogRecordClicked() {
        String targetFragment = "BlogRecordFragment";

        Bundle bundle = null;

        // Otherwise a new MainActivity is started with targetFragment, blogId and headerTitle as
        // extras.
        if ( a.M(this.activity, targetFragment) ) a.k0(this.activity);
        else {
            bundle = new Bundle();
            bundle.putString("targetFragment", targetFragment);

            // blogId stays DEFAULT_INT (0) until setBlogInfo has loaded a blog.
            bundle.putInt("blogId", this.blogId);
            bundle.putString("headerTitle", this.headerTitle);

            Intent intent = new Intent(this.activity, MainActivity.class);
            intent.putExtras(bundle);
            this.activity.startActivity(intent);
        }
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onImageUploadClicked() {

        // From API 30 (R) only READ_EXTERNAL_STORAGE and CAMERA are checked. Older versions also
        // request WRITE_EXTERNAL_STORAGE through the builder below, with StoragePermissionCallback
        // handling the outcome.
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ) {
            // All required permissions must already be granted to open the picker directly
            boolean isGranted = true;

            // If activity or requiredPermissions is null, isGranted stays true and the picker
            // opens without any request.
            if ( this.activity != null && this.requiredPermissions != null ) {
                for ( String requiredPermission : this.requiredPermissions ) {
                    if ( ContextCompat.checkSelfPermission(this.activity, requiredPermission) != PackageManager.PERMISSION_GRANTED ) {
                        isGranted = false;
                        break;
                    }
                }
            }

            if ( !isGranted ) this.permissionLauncher.launch(this.requiredPermissions);
            else {
                this.openImagePicker();
            }
        } else {
            StoragePermissionCallback permissionCallback = new StoragePermissionCallback(this);
            b.m.a.c_2.b_2 permissionBuilder = b.m.a.c_2.b(this.activity);
            permissionBuilder.a_4 = permissionCallback;
            permissionBuilder.c = this.activity.getString(R.string.text_permission_no_question_write_external_storage_photo);
            permissionBuilder.b_4 = new String[]{permission.READ_EXTERNAL_STORAGE, permission.WRITE_EXTERNAL_STORAGE, permission.CAMERA};
            permissionBuilder.a();
        }
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onMyAccountModifyClicked() {
        String introduction = String.valueOf(this.mIntroductionAppCompatEditText.getText());

        // An empty introduction sends no request; focus moves to the field and an error is shown
        // on it.
        if ( TextUtils.isEmpty(introduction) ) {
            String guideText = this.activity.getString(R.string.text_guide_blog43);
            this.mIntroductionAppCompatEditText.requestFocus();
            this.mIntroductionAppCompatEditText.setError(guideText);

        } else {
            // Only the introduction is set on the request body; every other Blog field is left at
            // its default.
            Blog requestBlog = new Blog();
            requestBlog.setIntroduction(introduction);

            postAccount(requestBlog);
        }
    }
    // endregion

    // region 3. API Call

    /**
     * 내 계정 정보 조회 Call Method
     */
    public final void loadBlogInfo(@NonNull String loadMode) {
        AtomyApi apiService = a.p(this.activity, AtomyApi.class, "https://api.service.example/", "getMeAccount", "");

        if ( loadMode.equals("all") ) this.mLoadingIndicator.setVisibility(View.VISIBLE);

        d_2<ApiResponse> request = apiService.getAccount().d(j.a.a.h.a.b).a(b_2.a());

        // a() reads the blogResponse that c() stored, so c() must have run before a().
        j.a.a.g.a requestCallback = new j.a.a.g.a() {
            @Override
            public void a() {
                mLoadingIndicator.setVisibility(View.GONE);

                int responseStatusCode = blogResponse.getResponseStatusCode();
                String message = blogResponse.getMessage();

                // Starts from the generic exception text; a non-empty server message replaces it.
                // A status code of 0 leads to setBlogInfo, and any other code is passed to a.a
                // with this message.
                errorMessage = activity.getString(R.string.error_message_exception);

                if ( !TextUtils.isEmpty(message) ) errorMessage = message;

                if (blogResponse != null) {
                    if (responseStatusCode == 0) setBlogInfo(loadMode);
                    else a.a(activity, responseStatusCode, errorMessage);

                } else Toast.makeText(activity, activity.getString(R.string.error_message_network_connection_fail), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void c(@NonNull Object o) {
                blogResponse = (ApiResponse)o;
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                mLoadingIndicator.setVisibility(View.GONE);
                Toast.makeText(activity, activity.getString(R.string.error_message_network_connection_fail), Toast.LENGTH_SHORT).show();
            }
        };

        request.b(requestCallback);
        this.disposables.c(requestCallback);
    }

    private void postAccount(@NonNull Blog requestBlog) {
        AtomyApi apiService = a.p(this.activity, AtomyApi.class, "https://api.service.example/", "patchMeBlog", "");

        this.mLoadingIndicator.setVisibility(View.VISIBLE);
        // Blocks further taps on the save button while the update request is in flight.
        this.mWriteButton.setClickable(false);

        d_2<ApiResponse> request = apiService.updateBlog(requestBlog).d(j.a.a.h.a.b).a(b_2.a());
        MyBlogDesignSaveCallback saveCallback = new MyBlogDesignSaveCallback(this);
        request.b(saveCallback);
        this.disposables.c(saveCallback);
    }

    private void postBlogImage(@NonNull e0.c_2 part) {
        AtomyApi apiService = a.p(this.activity, AtomyApi.class, "https://api.service.example/", "postMeBlogTopImage", "");

        this.mLoadingIndicator.setVisibility(View.VISIBLE);
        // Blocks a second upload from the image link while this one is in flight.
        this.mImageLinkImageView.setClickable(false);

        d_2<ApiResponse> request = apiService.uploadBlogTopImage(part).d(j.a.a.h.a.b).a(b_2.a());
        MyBlogDesignModifyCallback uploadCallback = new MyBlogDesignModifyCallback(this);
        request.b(uploadCallback);
        this.disposables.c(uploadCallback);
    }

    // endregion

    // region 4. Data (Display)

    /**
     * Builds the image picker configuration field by field and opens the picker (request code 100)
     */
    public final void openImagePicker() {
        m_2 config = new m_2();
        config.v = 2;
        config.w = 999;
        config.C = true;
        config.y = false;
        config.p = new ArrayList<>();
        config.m = r_2.m;
        config.n = 1;
        config.o = true;
        config.n = 2;
        config.y = false;
        config.r = this.activity.getString(R.string.label_gallery);
        config.s = this.activity.getString(R.string.label_choice_photo);
        config.t = this.activity.getString(R.string.label_finish);
        config.u = a.F(this.activity, R.color.white);
        config.v = 1;
        config.w = 1;
        config.C = true;
        config.m = new r_2("Camera", false);
        config.x = R.style.AppTheme;
        a.a_4 = null;

        Intent intent = new Intent(this.activity, ImagePickerActivity.class);
        intent.putExtra(m_2.class.getSimpleName(), config);
        // Request code 100 must match the picker case in onActivityResult.
        this.activity.startActivityForResult(intent, 100);
    }

    private void setBlogInfo(@NonNull String loadMode) {
        Blog blog = this.blogResponse.getMyBlogData();

        c_2.a(this.activity, new MyBlogDesignScrollListener(this));

        if ( blog != null ) {
            this.blogId = blog.getBlogId();
            // The header title changes only when the name is non-empty. Otherwise it keeps its
            // previous value, which starts as "". It is forwarded to BlogRecordFragment.
            if ( !TextUtils.isEmpty(blog.getName()) ) this.headerTitle = String.format(this.activity.getString(R.string.text_guide_blog34), blog.getName());

            // A top image hides the placeholder title text; without one the placeholder is shown
            // instead.
            if ( !TextUtils.isEmpty(blog.getTopImageUri()) ) {
                this.mImageTitleTextView.setVisibility(View.GONE);
                // Load the blog top image into the image view
                b.f.a.b_2.e(this.activity)
                        .l(blog.getTopImageUri())
                        .n(2131230932)
                        .h(2131230931)
                        .B(this.mBlogImageView);
            } else this.mImageTitleTextView.setVisibility(View.VISIBLE);

            // The introduction is replaced only in "all" mode. In any other mode the field keeps
            // whatever the user has typed.
            if ( loadMode.equals("all") ) {
                if ( !TextUtils.isEmpty(blog.getIntroduction()) ) this.mIntroductionAppCompatEditText.setText(blog.getIntroduction());
                else this.mIntroductionAppCompatEditText.setText("");
            }

        } else {
            // With no blog data the placeholder title is shown and the introduction is cleared,
            // whatever the mode.
            this.mImageTitleTextView.setVisibility(View.VISIBLE);
            this.mIntroductionAppCompatEditText.setText("");
        }
    }

    // endregion

    // region 5. OS Event

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        boolean isResult;

        switch ( requestCode ) {
            case 100:
                // Only the first returned image is used; a null or empty list shows the
                // pick-failure toast.
                List<b.i.a.f.b_2> images = k_2.a(data);

                if ( images != null && !images.isEmpty() ) {
                    String path = images.get(0).p;
                    images.get(0).a();
                    long fileSize = images.get(0).n;

                    isResult = true;

                    File file = new File(path);

                    // If the picked file does not exist, the extension from the previous pick
                    // stays in use; before any pick that is ".jpg".
                    if ( file.exists() ) {
                        String extension = FileUtils.getFileExtension(file.getName());

                        this.imageExtension = extension.toLowerCase();
                    }

                    // The extension check does not restrict the file type
                    if ( !this.imageExtension.equals(".jpg") ) this.imageExtension.equals(".jpeg");

                    // The picked image is copied to an app cache URI of the same extension and
                    // cropped from there. The crop result is written to a separate image URI.
                    this.cropInputUri = FileUtils.createCacheUri(this.activity, this.imageExtension);
                    this.copiedFilePath = FileUtils.getFilePath(this.activity, cropInputUri);
                    this.cropOutputUri = FileUtils.createImageUri(this.activity);
                    this.outputImagePath = FileUtils.getFilePath(this.activity, cropOutputUri);

                    // If the copy fails, a toast is shown and the crop screen is never opened.
                    if ( !FileUtils.copyFile(this.activity, path, fileSize, this.copiedFilePath) ) {
                        isResult = false;
                        Toast.makeText(this.activity, this.activity.getString(R.string.error_message_fail_file_copy), Toast.LENGTH_SHORT).show();
                    }

                    if ( isResult ) {
                        // Open the crop screen with the blog image ratio and a max size of at least 10
                        try {
                            Intent cropIntent = new Intent();
                            Bundle cropBundle = new Bundle();
                            cropBundle.putParcelable("com.yalantis.ucrop.InputUri", this.cropInputUri);
                            cropBundle.putParcelable("com.yalantis.ucrop.OutputUri", this.cropOutputUri);
                            float ratioX = this.activity.getResources().getInteger(R.integer.ratio_blog_main_image_width);
                            float ratioY = this.activity.getResources().getInteger(R.integer.ratio_blog_main_image_height);
                            cropBundle.putFloat("com.yalantis.ucrop.AspectRatioX", ratioX);
                            cropBundle.putFloat("com.yalantis.ucrop.AspectRatioY", ratioY);
                            int maxWidth = this.activity.getResources().getInteger(R.integer.upload_image_max_width);
                            int maxHeight = this.activity.getResources().getInteger(R.integer.upload_image_max_height);
                            // Both limits are clamped to at least 10. For example, a resource
                            // value of 0 becomes 10, while 1080 stays 1080.
                            int maxSizeY = maxHeight < 10 ? 10 : maxHeight;
                            cropBundle.putInt("com.yalantis.ucrop.MaxSizeX", maxWidth < 10 ? 10 : maxWidth);
                            cropBundle.putInt("com.yalantis.ucrop.MaxSizeY", maxSizeY);
                            cropIntent.setClass(this.activity, UCropActivity.class);
                            cropIntent.putExtras(cropBundle);
                            // Request code 69 must match the crop case in onActivityResult.
                            this.activity.startActivityForResult(cropIntent, 69);
                        } catch (Exception e) {
                            String errorLog = "setImageCrop error : " + e;
                            Toast.makeText(this.activity, this.activity.getString(R.string.error_message_fail_file_crop), Toast.LENGTH_SHORT).show();
                        }
                    }

                } else {
                    Toast.makeText(this.activity, this.activity.getString(R.string.error_message_fail_pick_photo), Toast.LENGTH_SHORT).show();
                }

                break;

            case 69 :
                if ( resultCode == Activity.RESULT_OK ) {
                    if ( data != null ) {
                        // requireNonNull throws if the result carries no output URI.
                        this.outputImagePath = FileUtils.getFilePath(this.activity, Objects.requireNonNull(data.getParcelableExtra("com.yalantis.ucrop.OutputUri")));

                        if ( !TextUtils.isEmpty(this.outputImagePath) ) {
                            if ( TextUtils.isEmpty(this.outputImagePath) ) Toast.makeText(this.activity, this.activity.getString(R.string.error_message_fail_pick_photo), Toast.LENGTH_SHORT).show();
                            else {
                                this.imageFile = new File(this.outputImagePath);

                                // The upload runs only when the cropped file exists on disk.
                                if ( !this.imageFile.exists() ) Toast.makeText(this.activity, this.activity.getString(R.string.error_message_fail_pick_photo), Toast.LENGTH_SHORT).show();
                                else {
                                    l0 requestFile = l0.c(this.imageFile, d0.c("image/*"));
                                    // The upload part carries the field name "image_file" and the
                                    // cropped file's own name.
                                    e0.c_2 body = e0.c_2.a("image_file", this.imageFile.getName(), requestFile);

                                    postBlogImage(body);
                                }
                            }
                        }
                    }

                } else {
                    Toast.makeText(this.activity, this.activity.getString(R.string.error_message_fail_file_crop_cancel), Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }

    // endregion

}
