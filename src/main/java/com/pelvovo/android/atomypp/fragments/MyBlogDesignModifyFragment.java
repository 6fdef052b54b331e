/*
 * Shows and edits the user's blog design: it loads the current blog from the account API, fills in
 * the top image and the introduction, and lets the user save a new introduction or upload a new
 * top image. onViewCreated sets up the header and calls loadBlogInfo("all"), whose observer stores
 * the response in blogResponse and then calls setBlogInfo or reports an error. Tapping the image
 * link checks permissions and opens the picker (request 100). onActivityResult copies the chosen
 * file to a cache URI, starts the crop screen (request 69), then wraps the cropped file as
 * multipart for postBlogImage. The image fields carry state between these steps, and the cropped
 * file is deleted in onDestroyView.
 */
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

import app.api.ApiService;
import app.api.model.ApiResponse;
import app.api.model.Blog;
import app.ui.listeners.BlogDesignPermissionCallback;
import app.ui.listeners.MyBlogDesignModifyCallback;
import app.ui.listeners.MyBlogDesignSaveCallback;
import app.ui.listeners.MyBlogDesignScrollListener;
import app.ui.listeners.StoragePermissionCallback;
import app.util2.FileUtils;

import app.util.AppUtils;
import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.features.ImagePickerConfig;
import com.esafirm.imagepicker.features.ReturnMode;
import com.esafirm.imagepicker.features.ImagePickerSavePath;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.deadline.statebutton.StateButton;
import com.esafirm.imagepicker.features.ImagePickerActivity;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.activities.MainActivity;
import com.yalantis.ucrop.UCropActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.esafirm.imagepicker.model.Image;
import io.reactivex.rxjava3.observers.DisposableObserver;
import com.bumptech.glide.Glide;
import com.gun0912.tedpermission.TedPermission;

/**
 * 내 블로그 디자인 수정 Fragment
 */
public class MyBlogDesignModifyFragment extends BaseFragment {

    /**
     * Starting value of blogId, so onBlogRecordClicked sends 0 if no blog has been loaded yet.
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
     * Set by onNext in loadBlogInfo and read by onComplete and setBlogInfo. It is not cleared
     * before a new request, so it holds the most recently emitted response.
     */
    public ApiResponse blogResponse = null;
    /**
     * Rebuilt on every onComplete of loadBlogInfo: the generic exception text, or the server
     * message when that is not empty.
     */
    public String errorMessage = "";
    /**
     * Filled from the loaded blog in setBlogInfo and passed to the record screen by
     * onBlogRecordClicked.
     */
    public int blogId = DEFAULT_INT;
    /**
     * Stays "" until a blog with a non-empty name is loaded; it is sent as the record screen's
     * header.
     */
    public String headerTitle = "";

    // region 1. Variable Set

    //region 1.1. Permission Request Set
    public final String[] requiredPermissions = new String[]{
            permission.READ_EXTERNAL_STORAGE,
            permission.CAMERA};

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created. The grant result goes to BlogDesignPermissionCallback.
     */
    public ActivityResultLauncher<String[]> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new BlogDesignPermissionCallback(this));
    //endregion

    //region 1.2. Image File Set
    public String copiedFilePath = "";
    /**
     * Cache copy of the picked image; it is the crop input.
     */
    public Uri cropInputUri = null;
    /**
     * First derived from cropOutputUri before cropping, then replaced by the path from the crop
     * result's OutputUri.
     */
    public String outputImagePath = "";
    public Uri cropOutputUri = null;
    /**
     * Set only after a crop result whose file exists; it is the uploaded file, and onDestroyView
     * deletes it.
     */
    public File imageFile = null;
    /**
     * Defaults to ".jpg" and is replaced by the lowercased extension of a picked file that exists.
     * It is kept between picks and names the cache copy's extension.
     */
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
        // Not attached to the container, because the fragment returns the view itself.
        View view = inflater.inflate(R.layout.fragment_my_blog_design_modify, container, false);

        // Bind UI
        ButterKnife.bind(this, view);
        // Turns off ButterKnife debug logging after binding.
        ButterKnife.setDebug(false);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only the left back arrow and the centre title are shown in the shared header layout.
        this.mHeaderLeftLayout.setVisibility(View.VISIBLE);
        this.mHeaderLeftImageView.setVisibility(View.VISIBLE);
        this.mHeaderLeftImageView.setImageResource(R.drawable.ic_chevron_left);
        this.mHeaderCenterLayout.setVisibility(View.VISIBLE);
        this.mHeaderCenterTextView.setVisibility(View.VISIBLE);
        this.mHeaderCenterTextView.setText(this.activity.getString(R.string.text_guide_blog38));
        this.mBlogRecordLayout.setVisibility(View.VISIBLE);

        // "all" mode shows the loading indicator and overwrites the introduction field. Other
        // modes refresh only the image and header data.
        loadBlogInfo("all");
    }

    @Override
    public void onDestroyView() {
        // imageFile exists only after a successful crop, so this runs only when a cropped image
        // was produced.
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
        // Serves both as the key for the login check and as the routing extra read by
        // MainActivity.
        String targetFragment = "BlogRecordFragment";

        Bundle bundle = null;

        // Shows the login dialog when login is needed. Otherwise it starts MainActivity with the
        // target name, blogId and headerTitle.
        if ( AppUtils.isLoginRequired(this.activity, targetFragment) ) AppUtils.showLoginDialog(this.activity);
        else {
            bundle = new Bundle();
            bundle.putString("targetFragment", targetFragment);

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

        // API 30 and above ask for READ_EXTERNAL_STORAGE and CAMERA through the registered
        // launcher. Older versions use TedPermission, which also asks for WRITE_EXTERNAL_STORAGE
        // and shows a denied message.
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ) {
            // All required permissions must already be granted to open the picker directly
            boolean isGranted = true;

            if ( this.activity != null && this.requiredPermissions != null ) {
                // Stops at the first permission that is not granted. The launcher then requests
                // the whole set again.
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
            TedPermission.Builder permissionBuilder = TedPermission.with(this.activity);
            permissionBuilder.setPermissionListener(permissionCallback);
            permissionBuilder.setDeniedMessage(this.activity.getString(R.string.text_permission_no_question_write_external_storage_photo));
            permissionBuilder.setPermissions(permission.READ_EXTERNAL_STORAGE, permission.WRITE_EXTERNAL_STORAGE, permission.CAMERA);
            permissionBuilder.check();
        }
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onMyAccountModifyClicked() {
        // An empty introduction focuses the field and sets an inline error, and nothing is sent to
        // the server.
        String introduction = String.valueOf(this.mIntroductionAppCompatEditText.getText());

        if ( TextUtils.isEmpty(introduction) ) {
            String guideText = this.activity.getString(R.string.text_guide_blog43);
            this.mIntroductionAppCompatEditText.requestFocus();
            this.mIntroductionAppCompatEditText.setError(guideText);

        } else {
            // Only the introduction is set on the request blog, so this save sends only that
            // field.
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
        // Builds the service with the "getMeAccount" tag.
        ApiService apiService = AppUtils.createApiService(this.activity, ApiService.class, "https://api.service.example/", "getMeAccount", "");

        // Only "all" mode shows the indicator, but onComplete and onError hide it in every mode.
        if ( loadMode.equals("all") ) this.mLoadingIndicator.setVisibility(View.VISIBLE);

        // The request runs on the io scheduler and delivers on the main thread, because the
        // callbacks touch views and show toasts.
        Observable<ApiResponse> request = apiService.getAccount().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

        // A null blogResponse at completion shows the network-failure toast. A status code of 0
        // fills the screen.
        DisposableObserver requestCallback = new DisposableObserver() {
            @Override
            public void onComplete() {
                mLoadingIndicator.setVisibility(View.GONE);

                int responseStatusCode = blogResponse != null ? blogResponse.getResponseStatusCode() : 0;
                String message = blogResponse != null ? blogResponse.getMessage() : null;

                // Starts from the generic exception text; a non-empty server message replaces it.
                // A status code of 0 leads to setBlogInfo, and any other code is passed to AppUtils.showError
                // with this message.
                errorMessage = activity.getString(R.string.error_message_exception);

                if ( !TextUtils.isEmpty(message) ) errorMessage = message;

                if (blogResponse != null) {
                    if (responseStatusCode == 0) setBlogInfo(loadMode);
                    else AppUtils.showError(activity, responseStatusCode, errorMessage);

                } else Toast.makeText(activity, activity.getString(R.string.error_message_network_connection_fail), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(@NonNull Object o) {
                // Cast to ApiResponse; if several values are emitted, the last one is used.
                blogResponse = (ApiResponse)o;
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                mLoadingIndicator.setVisibility(View.GONE);
                Toast.makeText(activity, activity.getString(R.string.error_message_network_connection_fail), Toast.LENGTH_SHORT).show();
            }
        };

        // The observer is added to the fragment's disposables so the request can be disposed along
        // with them.
        request.subscribe(requestCallback);
        this.disposables.add(requestCallback);
    }

    /**
     * Shows the indicator and makes the write button unclickable before sending.
     * MyBlogDesignSaveCallback receives the result.
     */
    private void postAccount(@NonNull Blog requestBlog) {
        ApiService apiService = AppUtils.createApiService(this.activity, ApiService.class, "https://api.service.example/", "patchMeBlog", "");

        this.mLoadingIndicator.setVisibility(View.VISIBLE);
        this.mWriteButton.setClickable(false);

        Observable<ApiResponse> request = apiService.updateBlog(requestBlog).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        MyBlogDesignSaveCallback saveCallback = new MyBlogDesignSaveCallback(this);
        request.subscribe(saveCallback);
        this.disposables.add(saveCallback);
    }

    /**
     * Makes the image link unclickable while the upload runs, so no second upload can start from
     * it. MyBlogDesignModifyCallback handles the response.
     */
    private void postBlogImage(@NonNull MultipartBody.Part part) {
        ApiService apiService = AppUtils.createApiService(this.activity, ApiService.class, "https://api.service.example/", "postMeBlogTopImage", "");

        this.mLoadingIndicator.setVisibility(View.VISIBLE);
        this.mImageLinkImageView.setClickable(false);

        Observable<ApiResponse> request = apiService.uploadBlogTopImage(part).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        MyBlogDesignModifyCallback uploadCallback = new MyBlogDesignModifyCallback(this);
        request.subscribe(uploadCallback);
        this.disposables.add(uploadCallback);
    }

    // endregion

    // region 4. Data (Display)

    /**
     * Builds the image picker configuration field by field and opens the picker (request code 100)
     */
    public final void openImagePicker() {
        // Several setters run twice and the later call wins. The picker opens with mode 1, limit
        // 1, camera shown, folder mode off, ReturnMode.ALL and a "Camera" save path.
        ImagePickerConfig config = new ImagePickerConfig();
        config.setMode(2);
        config.setLimit(999);
        config.setShowCamera(true);
        config.setFolderMode(false);
        config.setSelectedImages(new ArrayList<>());
        config.setSavePath(ImagePickerSavePath.DEFAULT);
        config.setReturnMode(ReturnMode.NONE);
        config.setSaveImage(true);
        config.setReturnMode(ReturnMode.ALL);
        config.setFolderMode(false);
        config.setFolderTitle(this.activity.getString(R.string.label_gallery));
        config.setImageTitle(this.activity.getString(R.string.label_choice_photo));
        config.setDoneButtonText(this.activity.getString(R.string.label_finish));
        config.setArrowColor(AppUtils.getColorCompat(this.activity, R.color.white));
        config.setMode(1);
        config.setLimit(1);
        config.setShowCamera(true);
        config.setSavePath(new ImagePickerSavePath("Camera", false));
        config.setTheme(R.style.AppTheme);
        AppUtils.defaultTag = null;

        Intent intent = new Intent(this.activity, ImagePickerActivity.class);
        intent.putExtra(ImagePickerConfig.class.getSimpleName(), config);
        this.activity.startActivityForResult(intent, 100);
    }

    /**
     * Called only from loadBlogInfo's onComplete after blogResponse was checked for null. It fills
     * the screen from getMyBlogData.
     */
    private void setBlogInfo(@NonNull String loadMode) {
        Blog blog = this.blogResponse.getMyBlogData();

        // Registers the keyboard listener on every successful load. MyBlogDesignScrollListener
        // receives the visibility changes.
        KeyboardVisibilityEvent.setEventListener(this.activity, new MyBlogDesignScrollListener(this));

        if ( blog != null ) {
            this.blogId = blog.getBlogId();
            // If the name is empty, headerTitle keeps its earlier value.
            if ( !TextUtils.isEmpty(blog.getName()) ) this.headerTitle = String.format(this.activity.getString(R.string.text_guide_blog34), blog.getName());

            // With a top image URI, the placeholder title is hidden and Glide loads the image.
            // Without one, the title text is shown over the empty image view.
            if ( !TextUtils.isEmpty(blog.getTopImageUri()) ) {
                this.mImageTitleTextView.setVisibility(View.GONE);
                // Load the blog top image into the image view
                Glide.with(this.activity)
                        .load(blog.getTopImageUri())
                        .placeholder(2131230932)
                        .error(2131230931)
                        .into(this.mBlogImageView);
            } else this.mImageTitleTextView.setVisibility(View.VISIBLE);

            // Only "all" mode overwrites the introduction, so refreshes in other modes keep what
            // the user typed.
            if ( loadMode.equals("all") ) {
                if ( !TextUtils.isEmpty(blog.getIntroduction()) ) this.mIntroductionAppCompatEditText.setText(blog.getIntroduction());
                else this.mIntroductionAppCompatEditText.setText("");
            }

        } else {
            // A response without blog data resets the image title and clears the introduction.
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
                // Only the first selected image is used. An empty or null list shows the
                // pick-failure toast.
                List<Image> images = ImagePicker.getImages(data);

                if ( images != null && !images.isEmpty() ) {
                    String path = images.get(0).getPath();
                    images.get(0).getUri();
                    long fileSize = images.get(0).getId();

                    isResult = true;

                    File file = new File(path);

                    // If the picked path no longer exists, imageExtension keeps its previous
                    // value.
                    if ( file.exists() ) {
                        String extension = FileUtils.getFileExtension(file.getName());

                        this.imageExtension = extension.toLowerCase();
                    }

                    // The extension check does not restrict the file type
                    if ( !this.imageExtension.equals(".jpg") ) this.imageExtension.equals(".jpeg");

                    // The cache URI with the picked extension becomes the crop input. A new image
                    // URI becomes the crop output, and the file paths are derived from both.
                    this.cropInputUri = FileUtils.createCacheUri(this.activity, this.imageExtension);
                    this.copiedFilePath = FileUtils.getFilePath(this.activity, cropInputUri);
                    this.cropOutputUri = FileUtils.createImageUri(this.activity);
                    this.outputImagePath = FileUtils.getFilePath(this.activity, cropOutputUri);

                    // A failed copy sets isResult to false and shows a toast, so the crop screen
                    // is not opened.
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
                            // The aspect ratio comes from integer resources and is passed as
                            // floats in the crop extras.
                            float ratioX = this.activity.getResources().getInteger(R.integer.ratio_blog_main_image_width);
                            float ratioY = this.activity.getResources().getInteger(R.integer.ratio_blog_main_image_height);
                            cropBundle.putFloat("com.yalantis.ucrop.AspectRatioX", ratioX);
                            cropBundle.putFloat("com.yalantis.ucrop.AspectRatioY", ratioY);
                            int maxWidth = this.activity.getResources().getInteger(R.integer.upload_image_max_width);
                            int maxHeight = this.activity.getResources().getInteger(R.integer.upload_image_max_height);
                            // Max sizes are clamped to at least 10: a resource value of 5 becomes
                            // 10, while 1080 stays 1080.
                            int maxSizeY = maxHeight < 10 ? 10 : maxHeight;
                            cropBundle.putInt("com.yalantis.ucrop.MaxSizeX", maxWidth < 10 ? 10 : maxWidth);
                            cropBundle.putInt("com.yalantis.ucrop.MaxSizeY", maxSizeY);
                            cropIntent.setClass(this.activity, UCropActivity.class);
                            cropIntent.putExtras(cropBundle);
                            // Request code 69 sends the crop result to the second case below.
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
                // A result other than RESULT_OK, such as a cancelled crop, shows the crop-cancel
                // toast.
                if ( resultCode == Activity.RESULT_OK ) {
                    if ( data != null ) {
                        // The output path is read again from the result's OutputUri extra.
                        // requireNonNull throws if that extra is missing.
                        this.outputImagePath = FileUtils.getFilePath(this.activity, Objects.requireNonNull(data.getParcelableExtra("com.yalantis.ucrop.OutputUri")));

                        if ( !TextUtils.isEmpty(this.outputImagePath) ) {
                            if ( TextUtils.isEmpty(this.outputImagePath) ) Toast.makeText(this.activity, this.activity.getString(R.string.error_message_fail_pick_photo), Toast.LENGTH_SHORT).show();
                            else {
                                // Kept in the field so onDestroyView can delete the cropped file
                                // later.
                                this.imageFile = new File(this.outputImagePath);

                                if ( !this.imageFile.exists() ) Toast.makeText(this.activity, this.activity.getString(R.string.error_message_fail_pick_photo), Toast.LENGTH_SHORT).show();
                                else {
                                    RequestBody requestFile = RequestBody.create(this.imageFile, MediaType.parse("image/*"));
                                    MultipartBody.Part body = MultipartBody.Part.createFormData("image_file", this.imageFile.getName(), requestFile);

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
