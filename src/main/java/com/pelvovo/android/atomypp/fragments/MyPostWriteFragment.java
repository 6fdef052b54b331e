/*
 * Lets the user compose a blog post. On view creation it requests the post's setup data. The user
 * then picks photos, may link a product from a paged, searchable dialog list, types text and
 * submits. Each picked photo is copied into two app files and tracked in selectedImages, whose
 * size refreshImageList mirrors into selectedImageCount; onDestroyView deletes both copies.
 * Submission branches on isSinglePost: either a multipart upload of every selected file with
 * progress tracking, or a plain post request. The two inline observers share the response field,
 * filling it in onNext and reading it in onComplete.
 */
package com.pelvovo.android.atomypp.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiService;
import app.ui.listeners.MyPostWriteAdapterListener;
import app.ui.listeners.MyPostWriteUploadListener;
import app.ui.listeners.PermissionResultCallback3;
import app.ui.listeners.PostEditObserver;
import app.ui.listeners.PostWriteEditorActionListener;
import app.ui.listeners.PostWriteItemClickListener;
import app.ui.listeners.PostWriteObserver;
import app.ui.listeners.WritePhotoPermissionCallback;
import app.api.model.ApiResponse;
import app.api.model.ImageFile;
import app.api.model.Post;
import app.api.model.Product;
import app.util2.FileUtils;
import app.common.MessageUtils;

import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.features.ImagePickerConfig;
import com.esafirm.imagepicker.features.ReturnMode;
import com.esafirm.imagepicker.features.ImagePickerSavePath;
import com.gun0912.tedpermission.TedPermission;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ViewHolder;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.deadline.statebutton.StateButton;
import com.esafirm.imagepicker.features.ImagePickerActivity;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.activities.MainActivity;
import com.pelvovo.android.atomypp.views.adapters.BlogProductAdapter;
import com.pelvovo.android.atomypp.views.adapters.ImageUploadAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import me.jessyan.progressmanager.body.ProgressInfo;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.esafirm.imagepicker.model.Image;
import io.reactivex.rxjava3.observers.DisposableObserver;
import me.jessyan.progressmanager.ProgressManager;
import com.orhanobut.dialogplus.DialogPlus;
import me.jessyan.progressmanager.ProgressListener;
import app.util.AppUtils;

public class MyPostWriteFragment extends BaseFragment implements MainActivity.BackPressHandler {
    /**
     * Baseline for the paging counters. Page numbers start at DEFAULT_VALUE + 1, so the first page
     * is 1, and the scroll listener also uses it as the lowest valid first visible position.
     */
    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.header_left_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mHeaderLeftLayout;

    @BindView(R.id.header_left_image_view)
    @SuppressLint("NonConstantResourceId")
    public ImageView mHeaderLeftImageView;

    @BindView(R.id.header_center_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mHeaderCenterLayout;

    @BindView(R.id.header_center_text_view)
    @SuppressLint("NonConstantResourceId")
    public TextView mHeaderCenterTextView;

    @BindView(R.id.header_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mHeaderLayout;

    @BindView(R.id.header_center_image_view)
    @SuppressLint("NonConstantResourceId")
    public ImageView mHeaderCenterImageView;

    @BindView(R.id.loading_indicator_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mLoadingIndicator;

    @BindView(R.id.sub_texts_text_view)
    @SuppressLint("NonConstantResourceId")
    public TextView mTextsTitleTextView;

    @BindView(R.id.texts_app_compat_edit_text)
    @SuppressLint("NonConstantResourceId")
    public AppCompatEditText mTextsAppCompatEditText;

    @BindView(R.id.hidden_image_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mHiddenImageLayout;

    @BindView(R.id.max_image_upload_count_text_view)
    @SuppressLint("NonConstantResourceId")
    public TextView mMaxImageUploadCountTextView;

    @BindView(R.id.image_recycler_view)
    @SuppressLint("NonConstantResourceId")
    public RecyclerView mImageRecyclerView;

    @BindView(R.id.guide1_html_text_view)
    @SuppressLint("NonConstantResourceId")
    public HtmlTextView mGuide1HtmlTextView;

    @BindView(R.id.progress_indicator_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mProgressIndicatorLayout;

    @BindView(R.id.upload_progress_button)
    @SuppressLint("NonConstantResourceId")
    public StateButton mWriteButton;

    @BindView(R.id.upload_progress_text_view)
    @SuppressLint("NonConstantResourceId")
    public TextView mUploadProgressTextView;

    @BindView(R.id.upload_progress_bar)
    @SuppressLint("NonConstantResourceId")
    public ProgressBar mUploadProgress;

    @BindView(R.id.product_link_image_view)
    @SuppressLint("NonConstantResourceId")
    public ImageView mProductLinkImageView;

    @BindView(R.id.product_name_text_view)
    @SuppressLint("NonConstantResourceId")
    public TextView mProductNameTextView;

    @BindView(R.id.nested_scroll_view)
    @SuppressLint("NonConstantResourceId")
    public NestedScrollView mNestedScrollView;

    public DialogPlus productDialog;
    public RecyclerView productRecyclerView;
    public ConstraintLayout dialogLoadingLayout;
    public AppCompatEditText queryEditText;
    /**
     * Shared by the product-list and plain-post observers: onNext stores the emitted result here
     * and onComplete reads it to choose between success, server error and connection failure.
     */
    public ApiResponse response = null;
    public BlogProductAdapter productAdapter;
    public LinearLayoutManager layoutManager;
    /**
     * Reset to the generic exception text on every completion and replaced by the server message
     * when that message is non-empty; openImagePicker also reuses it for the limit toast.
     */
    public String errorMessage = "";
    /**
     * Sent as the storage id of a plain post and as the second form part of the multi-image
     * upload.
     */
    public String title = "";
    public String productCode = "";
    /**
     * Chooses the submit path in onPostWriteClicked; choosing photos sets it to false, so the
     * multipart upload is used after a pick.
     */
    public boolean isSinglePost = false;
    /**
     * While this stays 0, openImagePicker computes no remaining slots and only shows the limit
     * message.
     */
    public int maxImageCount = 0;
    /**
     * Kept equal to selectedImages.size() only by refreshImageList; it sizes the upload parts
     * array and gates the product dialog and validateForm.
     */
    public int selectedImageCount = 0;
    /**
     * Each entry owns two copied files (its full path and its original path) that onDestroyView
     * deletes.
     */
    public List<ImageFile> selectedImages = new ArrayList<>();
    public String postText = "";
    /**
     * totalPages comes from each product response; the scroll listener requests another page only
     * while currentPage is below it.
     */
    public int totalPages = 0;
    public int totalItems = 0;
    public int currentPage = 1;
    /**
     * True from the start of a product request until its onComplete or onError, so scrolling
     * cannot start a second page load at the same time.
     */
    private boolean isLoadingProducts = false;
    /**
     * Sent with every product request; cleared when Back closes the product dialog, but kept when
     * the dialog is reopened through the product link.
     */
    public String keyword = "";
    public ProgressInfo pendingCallback;
    public final String [] permissions = new String[]{ Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA };
    /**
     * Registered in a field initializer because activity result launchers must be registered
     * before the fragment is created; the grant results go to PermissionResultCallback3.
     */
    public ActivityResultLauncher<String[]> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new PermissionResultCallback3(this));

    /**
     * Working values for the image currently handled in onActivityResult, overwritten for each
     * picked image.
     */
    public String imagePath = "";
    public Uri uploadUri = null;
    public Uri tempUri = null;
    public String thumbPath = "";
    public Uri thumbUri = null;
    /**
     * Lower-cased extension of the last picked file that existed on disk; if a picked file is
     * missing, the previous value is reused, starting from .jpg.
     */
    public String imageExtension = ".jpg";
    public ImageFile selectedImage = null;

    /**
     * Registers this fragment as MainActivity's back press handler, so the host must be a
     * MainActivity or the cast throws.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MainActivity) activity).backPressHandler = this;

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_my_post_write, container, false);
        ButterKnife.bind(this, rootView);
        ButterKnife.setDebug(false);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Both copies made for each picked image are removed before the view goes away; the list
        // itself is left as is.
        if (selectedImages.size() > 0) {
            File file;
            for (ImageFile image: selectedImages) {
                file = new File(image.getFullFilePath());
                if (file.exists()) {
                    FileUtils.deleteRecursively(file);
                }

                file = new File(image.getOriginalFullFilePath());
                if (file.exists()) {
                    FileUtils.deleteRecursively(file);
                }
            }
        }

        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mHeaderLeftLayout.setVisibility(View.VISIBLE);
        mHeaderLeftImageView.setVisibility(View.VISIBLE);
        mHeaderLeftImageView.setImageResource(R.drawable.back_button);
        mHeaderCenterLayout.setVisibility(View.VISIBLE);
        mHeaderCenterTextView.setVisibility(View.VISIBLE);
        mHeaderCenterTextView.setText(activity.getString(R.string.text_guide_blog21));

        // The loading indicator is shown before the setup-data request starts, and
        // PostEditObserver receives its result; the observer is kept in disposables.
        final ApiService apiService = AppUtils.createApiService(activity, ApiService.class, "https://api.blogapp.example/", "getMeBlogPostNeedData", "");
        mLoadingIndicator.setVisibility(View.VISIBLE);
        Observable<ApiResponse> request = apiService.getBlogPostNeedData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        PostEditObserver observer = new PostEditObserver(this);
        request.subscribe(observer);
        disposables.add(observer);
    }

    @OnClick({ R.id.header_left_layout })
    @SuppressLint("NonConstantResourceId")
    public void onBackClicked() {
        activity.onBackPressed();
    }

    @OnClick({ R.id.product_link_image_view })
    @SuppressLint("NonConstantResourceId")
    public void onProductLinkClicked() {
        // The product dialog is offered only after at least one photo has been selected.
        if (selectedImageCount == 0) {
            MessageUtils.showToast(activity, R.string.text_guide_blog37, activity, Toast.LENGTH_SHORT);
            return;
        }

        final DialogPlusBuilder builder = MessageUtils.createDialogBuilder(activity, Gravity.CENTER);
        builder.setContentWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        builder.setContentHeight(FrameLayout.LayoutParams.MATCH_PARENT);
        builder.setContentHolder(new ViewHolder(R.layout.dialog_blog_product));
        builder.setCancelable(true);
        builder.setOnClickListener(new PostWriteItemClickListener(this));
        builder.setMargin(0, 0, 0, 0);
        builder.setInAnimation(R.anim.slide_in_bottom);
        builder.setOutAnimation(R.anim.slide_out_bottom);
        productDialog = builder.create();
        productDialog.show();

        // These dialog views are looked up again on every open, so loadProductList and search
        // always use the dialog currently shown.
        productRecyclerView = (RecyclerView) productDialog.findViewById(R.id.recycler_view);
        dialogLoadingLayout = (ConstraintLayout) productDialog.findViewById(R.id.loading_indicator_layout);
        queryEditText = (AppCompatEditText) productDialog.findViewById(R.id.query_app_compat_edit_text);
        queryEditText.setOnEditorActionListener(new PostWriteEditorActionListener(this));
        // Starts again from page 1 using the current keyword.
        currentPage = DEFAULT_VALUE + 1;
        totalPages = DEFAULT_VALUE;
        totalItems = DEFAULT_VALUE;
        loadProductList();
    }

    @OnClick({ R.id.image_choice_app_compat_button })
    @SuppressLint("NonConstantResourceId")
    public void onImageChoiceClicked() {
        // Choosing photos always switches submission to the multipart upload path.
        isSinglePost = false;

        // On API 30 and above, READ_EXTERNAL_STORAGE and CAMERA are checked directly: if both are
        // granted the picker opens, and any missing one launches the permission request. If
        // activity is null the check loop is skipped and the picker opens.
        if (Build.VERSION.SDK_INT >= 30) {
            boolean hasPermissions = true;
            if (activity != null && permissions != null) {
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                        hasPermissions = false;
                        break;
                    }
                }
            }

            if (!hasPermissions) {
                permissionLauncher.launch(permissions);
            }
            else {
                openImagePicker();
            }
        }
        else {
            // Below API 30, TedPermission also asks for WRITE_EXTERNAL_STORAGE and reports the
            // outcome to WritePhotoPermissionCallback.
            final TedPermission.Builder permissionRequester = TedPermission.with(activity);
            permissionRequester.setPermissionListener(new WritePhotoPermissionCallback(this));
            permissionRequester.setDeniedMessage(activity.getString(R.string.text_permission_no_question_write_external_storage_photo));
            permissionRequester.setPermissions( Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA );
            permissionRequester.check();
        }
    }

    @OnClick({ R.id.upload_progress_button })
    @SuppressLint("NonConstantResourceId")
    public void onPostWriteClicked() {
        // When isSinglePost is true, the text is posted without files through submitBlogPost;
        // otherwise every selected image is uploaded.
        if (isSinglePost) {
            submitBlogPost();
        }
        else {
            if (!validateForm()) {
                return;
            }

            File file;
            // One part per selected image, all under the form field image_files; the array length
            // comes from selectedImageCount, which refreshImageList keeps equal to the list size.
            MultipartBody.Part[] parts = new MultipartBody.Part[selectedImageCount];
            RequestBody requestBody;
            int count = 0;
            for (ImageFile image: selectedImages) {
                file = new File(image.getFullFilePath());
                // create RequestBody instance from file
                requestBody = RequestBody.create(file, MediaType.parse("image/*"));
                parts[count] = MultipartBody.Part.createFormData("image_files", file.getName(), requestBody);
                count++;
            }

            // title travels as a separate multipart part next to the image files.
            RequestBody partnerProductIdRequestBody = RequestBody.create(title, MediaType.parse("multipart/form-data"));

            final ApiService apiService = AppUtils.createApiService(activity, ApiService.class, "https://api.blogapp.example/", "postMeBlogPostMultipleImage", "");
            // The button is made unclickable and the progress overlay shown before the request
            // starts, so a second tap cannot start another upload.
            mWriteButton.setClickable(false);
            mProgressIndicatorLayout.setVisibility(View.VISIBLE);
            mUploadProgressTextView.setText(activity.getString(R.string.text_upload_progress2));

            // register the upload progress listener for the upload URL
            ProgressManager progressManager = ProgressManager.getInstance();
            // ProgressManager matches listeners by URL, so this listener only receives progress
            // for a request sent to exactly this address.
            MyPostWriteUploadListener uploadListener = new MyPostWriteUploadListener(this);
            Objects.requireNonNull(progressManager);
            progressManager.addRequestListener("https://api.blogapp.example/v1/me/blog/post-multiple-image", uploadListener);

            Observable<ApiResponse> request = apiService.uploadBlogPostImages(parts, partnerProductIdRequestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            // PostWriteObserver handles the upload result; the observer is added to disposables
            // like the other requests.
            PostWriteObserver observer = new PostWriteObserver(this);
            request.subscribe(observer);
            disposables.add(observer);
        }
    }

    /**
     * Requests page currentPage of the partner product list, filtered by keyword. The caller sets
     * currentPage first: the scroll listener increments it, while search and the product link
     * reset it to 1. Page 1 shows the dialog's loading layout and rebuilds the list; later pages
     * append to the existing adapter.
     */
    public final void loadProductList() {
        final ApiService apiService = AppUtils.createApiService(activity, ApiService.class, "https://api.blogapp.example/", "getMeSalePartnerProductList", "");
        isLoadingProducts = true;
        if (currentPage == DEFAULT_VALUE + 1) {
            dialogLoadingLayout.setVisibility(View.VISIBLE);
        }

        final Product parameter = new Product();
        parameter.setPage(currentPage);
        parameter.setKeyword(keyword);
        Observable<ApiResponse> request = apiService.postPartnerProductList(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // Handles the product-list result: onNext stores it in response, and onComplete or onError
        // ends the loading state.
        DisposableObserver observer = new DisposableObserver() {

                    @Override
                    public void onComplete() {
                        dialogLoadingLayout.setVisibility(View.GONE);
                        isLoadingProducts = false;
                        // A status code of 0 means success. A nonzero code shows the server
                        // message, or the generic exception text when that message is empty.
                        int statusCode = response != null ? response.getResponseStatusCode() : 0;
                        final String message = response != null ? response.getMessage() : null;
                        errorMessage = activity.getString(R.string.error_message_exception);

                        if (!TextUtils.isEmpty(message)) {
                            errorMessage = message;
                        }

                        if (response != null) {
                            if (statusCode == 0) {
                                // Page 1 replaces the layout manager and adapter, which also
                                // replaces the layoutManager field the scroll listener reads. The
                                // scroll listener is attached only when the first page has data,
                                // so an empty first result leaves paging off.
                                if (currentPage == DEFAULT_VALUE + 1) {
                                    final List<Product> dataList = response.getProductList();
                                    totalPages = response.getTotalPage();
                                    totalItems = response.getTotalRow();
                                    layoutManager = new LinearLayoutManager(activity);
                                    layoutManager.setOrientation(RecyclerView.VERTICAL);
                                    productRecyclerView.setLayoutManager(layoutManager);
                                    productAdapter = new BlogProductAdapter(activity);
                                    productRecyclerView.setAdapter(productAdapter);
                                    if (dataList != null) {
                                        productRecyclerView.setVisibility(View.VISIBLE);
                                        productAdapter.setNewData(dataList);
                                        // search removes this listener before reloading, so each
                                        // dialog's recycler view carries it at most once.
                                        productRecyclerView.addOnScrollListener(scrollListener);
                                        productAdapter.itemClickListener = new MyPostWriteAdapterListener(MyPostWriteFragment.this);
                                    }
                                    else {
                                        productRecyclerView.setVisibility(View.GONE);
                                    }
                                }
                                else {
                                    // Later pages refresh the totals and append; a null list
                                    // leaves the adapter unchanged.
                                    final List<Product> dataList = response.getProductList();
                                    totalPages = response.getTotalPage();
                                    totalItems = response.getTotalRow();
                                    if (dataList != null) {
                                        productAdapter.addData(dataList);
                                    }
                                }
                            }
                            else {
                                AppUtils.showError(activity, statusCode, errorMessage);
                            }
                        }
                        else {
                            // Completion without any emitted response is reported as a connection
                            // failure.
                            MessageUtils.showToast(activity, R.string.error_message_network_connection_fail, activity, Toast.LENGTH_SHORT);
                        }

                    }

                    @Override
                    public void onNext(@NonNull Object t) {
                        // Only the last emitted item is kept; onComplete does all the handling.
                        response = (ApiResponse) t;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dialogLoadingLayout.setVisibility(View.GONE);
                        isLoadingProducts = false;
                        // Rolls back the page that failed so the next scroll to the bottom asks
                        // for it again. For example, a failed page 3 leaves currentPage at 2, and
                        // the following bottom scroll requests page 3 again; page 1 is never
                        // decremented.
                        if (currentPage > 1) {
                            currentPage--;
                        }
                        MessageUtils.showToast(activity, R.string.error_message_network_connection_fail, activity, Toast.LENGTH_SHORT);
                    }
                };

        request.subscribe(observer);
        disposables.add(observer);
    }

    /**
     * Loads the next page when the last item comes into view. With 20 items, first visible
     * position 14 and 6 visible children, 14 + 6 >= 20 loads page 2. The firstVisibleItemPosition
     * check rejects RecyclerView.NO_POSITION (-1), and the outer test stops at totalPages and
     * while a load is running.
     */
    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            int visibleItemCount = layoutManager.getChildCount();
            int itemCount = layoutManager.getItemCount();
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            if (totalPages > currentPage && !isLoadingProducts) {
                if ((visibleItemCount + firstVisibleItemPosition) >= itemCount && firstVisibleItemPosition >= DEFAULT_VALUE) {
                    currentPage++;
                    loadProductList();
                }
            }
        }
    };

    /**
     * Static entry that takes the fragment as an argument; an empty keyword only shows a prompt.
     * Otherwise the keyboard is hidden and the scroll listener removed, because the page-1 load
     * attaches it again, and paging restarts at page 1 with the new keyword.
     */
    public static void search(final MyPostWriteFragment fragment) {
        if (!TextUtils.isEmpty(fragment.keyword)) {
            AppUtils.hideKeyboard(fragment.activity, fragment.queryEditText);
            fragment.productRecyclerView.removeOnScrollListener(fragment.scrollListener);
            fragment.currentPage = DEFAULT_VALUE + 1;
            fragment.totalPages = DEFAULT_VALUE;
            fragment.totalItems = DEFAULT_VALUE;
            fragment.loadProductList();
        }
        else {
            MessageUtils.showToast(fragment.activity, R.string.text_input_search, fragment.activity, Toast.LENGTH_SHORT);
        }
    }

    /**
     * Uses the number of remaining slots as the picker's selection limit: with maxImageCount 10
     * and 7 images selected, at most 3 can be picked. Several settings are applied twice, and the
     * later calls win, so the limit is restPhotoCount and the save path is the Camera folder. The
     * picker is started from the activity with request code 100, the code onActivityResult
     * processes.
     */
    public final void openImagePicker() {
        int restPhotoCount = maxImageCount - selectedImageCount;
        if (restPhotoCount > 0) {

            ImagePickerConfig config = new ImagePickerConfig();
            config.setMode(2);
            config.setLimit(999);
            config.setShowCamera(true);
            config.setFolderMode(false);
            config.setSelectedImages(new ArrayList<>());
            config.setSavePath(ImagePickerSavePath.DEFAULT);
            config.setReturnMode(ReturnMode.NONE);
            config.setSaveImage(true);
            config.setReturnMode(ReturnMode.NONE);
            config.setFolderMode(false);
            config.setFolderTitle(activity.getString(R.string.label_gallery));
            config.setImageTitle(activity.getString(R.string.label_choice_photo));
            config.setDoneButtonText(activity.getString(R.string.label_finish));
            config.setArrowColor(AppUtils.getColorCompat(activity, R.color.white));
            config.setMode(2);
            config.setLimit(restPhotoCount);
            config.setShowCamera(true);
            config.setSavePath(new ImagePickerSavePath("Camera", false));
            config.setTheme(R.style.AppTheme);
            AppUtils.defaultTag = null;

            // The return mode set here is NONE, so this check passes; it rejects the two modes
            // that the exception message limits to single mode.
            ReturnMode returnMode = config.getReturnMode();
            if (returnMode == ReturnMode.GALLERY_ONLY || returnMode == ReturnMode.ALL) {
                throw new IllegalStateException("ReturnMode.GALLERY_ONLY and ReturnMode.ALL is only applicable in Single Mode!");
            }

            Intent intent = new Intent(activity, ImagePickerActivity.class);
            intent.putExtra(ImagePickerConfig.class.getSimpleName(), config);
            activity.startActivityForResult(intent, 100);
        }
        else {
            // No slots are left, so the limit message is formatted with maxImageCount.
            errorMessage = String.format(activity.getString(R.string.format_max_image_limit), String.valueOf(maxImageCount));
            Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 69 only refreshes the grid when the result is OK and carries data; code 100 is the
        // picker result requested by openImagePicker.
        switch (requestCode) {
            case 69:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    refreshImageList();
                }
                break;

            case 100:
                List<Image> imageList = ImagePicker.getImages(data);
                // A null or empty pick returns early with ProgressInfo toast, leaving the list and counts
                // unchanged.
                if (imageList == null || imageList.isEmpty()) {
                    MessageUtils.showToast(activity, R.string.error_message_fail_pick_photo, activity, Toast.LENGTH_SHORT);
                    return;
                }

                String originalFileNameWithPath;
                long originalFileSize;
                boolean isSuccess;
                File file;

                // Each picked image is copied twice: once to a cache file used for upload
                // (imagePath, uploadUri) and once to a second image file stored as its original
                // path (thumbPath, thumbUri). A failed copy shows a toast and stops the loop, but
                // images handled before it stay in selectedImages and the grid is still refreshed.
                int imageCount = imageList.size();
                for (int i = 0; i < imageCount; i++) {
                    isSuccess = false;

                    originalFileNameWithPath = imageList.get(i).getPath();
                    imageList.get(i).getUri();
                    originalFileSize = imageList.get(i).getId();
                    file = new File(originalFileNameWithPath);

                    if (file.exists()) {
                        final String extension = FileUtils.getFileExtension(file.getName());
                        imageExtension = extension.toLowerCase();
                    }

                    if (imageExtension.equals(".jpg")) {
                        // do nothing
                    }
                    else if (imageExtension.equals(".jpeg")) {
                        // do nothing
                    }

                    // The cache destination takes the current imageExtension, and both
                    // destinations are created anew for every image.
                    uploadUri = FileUtils.createCacheUri(activity, imageExtension);
                    imagePath = FileUtils.getFilePath(activity, uploadUri);
                    tempUri = FileUtils.createImageUri(activity);
                    FileUtils.getFilePath(activity, tempUri);
                    thumbUri = FileUtils.createImageUri(activity);
                    thumbPath = FileUtils.getFilePath(activity, thumbUri);

                    if (!FileUtils.copyFile(activity, originalFileNameWithPath, originalFileSize, imagePath)) {
                        MessageUtils.showToast(activity, R.string.error_message_fail_file_copy, activity, Toast.LENGTH_SHORT);
                    }
                    else {
                        if (!FileUtils.copyFile(activity, originalFileNameWithPath, originalFileSize, thumbPath)) {
                            MessageUtils.showToast(activity, R.string.error_message_fail_file_copy, activity, Toast.LENGTH_SHORT);
                        }
                        else {
                            isSuccess = true;
                        }
                    }

                    if (!isSuccess) {
                        break;
                    }

                    selectedImage = new ImageFile();
                    // File ids count from 1 within this pick, so they start over at 1 on each new
                    // pick.
                    selectedImage.setFileId(i + 1);
                    selectedImage.setFullFilePath(imagePath);
                    selectedImage.setFileUri(uploadUri);
                    selectedImage.setOriginalFullFilePath(thumbPath);
                    selectedImage.setOriginalFileUri(thumbUri);
                    selectedImages.add(selectedImage);
                }

                refreshImageList();
                break;

            default:
                break;
        }
    }

    /**
     * Sets selectedImageCount from the list. When the list is non-empty, it rebuilds a
     * three-column grid with a new ImageUploadAdapter and new click and delete listeners. When the
     * list is empty, the count drops to 0 while the image layout's visibility and adapter stay as
     * they were.
     */
    public final void refreshImageList() {
        selectedImageCount = selectedImages.size();
        if (selectedImageCount > 0) {
            mHiddenImageLayout.setVisibility(View.VISIBLE);
            // Vertical scrolling is turned off, so the grid does not scroll on its own inside the
            // page.
            RecyclerView.LayoutManager layoutManager = new GridLayoutManager(activity, 3) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };

            ((GridLayoutManager) layoutManager).setOrientation(RecyclerView.VERTICAL);
            mImageRecyclerView.setLayoutManager(layoutManager);
            ImageUploadAdapter imageUploadAdapter = new ImageUploadAdapter(activity, R.layout.item_image_upload);
            mImageRecyclerView.setAdapter(imageUploadAdapter);

            imageUploadAdapter.setNewData(selectedImages);
            imageUploadAdapter.clickListener = new CropClickListener(this);

            imageUploadAdapter.deleteListener = new DeleteClickListener(this, imageUploadAdapter);
        }

    }

    /**
     * Holds the fragment for the adapter's image click callback; it declares nothing beyond its
     * constructor.
     */
    public static class CropClickListener implements ImageUploadAdapter.OnImageClickListener {
        public final MyPostWriteFragment fragment;

        public CropClickListener(MyPostWriteFragment fragment) {
            this.fragment = fragment;
        }
    }

    /**
     * Holds the fragment and the adapter it was made for; a new instance is attached on every grid
     * refresh.
     */
    public static class DeleteClickListener implements ImageUploadAdapter.OnImageDeleteListener {
        public final MyPostWriteFragment fragment;
        public final ImageUploadAdapter adapter;

        public DeleteClickListener(MyPostWriteFragment fragment, ImageUploadAdapter adapter) {
            this.fragment = fragment;
            this.adapter = adapter;
        }
    }

    /**
     * Reads the text field into postText, then checks photos before text, so only one problem is
     * reported at a time. No photos shows a toast; empty text focuses the field and sets its
     * error. The local errorMessage leaves the field of the same name untouched.
     */
    public final boolean validateForm() {
        boolean isValid = true;
        postText = String.valueOf(mTextsAppCompatEditText.getText());
        if (selectedImageCount == 0) {
            isValid = false;
            MessageUtils.showToast(activity, R.string.error_message_no_photo, activity, Toast.LENGTH_SHORT);
        }
        else {
            if (TextUtils.isEmpty(postText)) {
                isValid = false;
                String errorMessage = activity.getString(R.string.text_hint_texts);

                // Get focus to EditText
                mTextsAppCompatEditText.requestFocus();

                mTextsAppCompatEditText.setError(errorMessage);
            }
        }

        return isValid;
    }

    @Override
    public void handleBackPress() {
        // While the product dialog is showing, Back only dismisses it and clears the keyword, so
        // the next open lists products unfiltered.
        if (productDialog != null && productDialog.isShowing()) {
            keyword = "";
            productDialog.dismiss();
        }
        else {
            // detach while the activity handles the back press, then attach again
            ((MainActivity) activity).backPressHandler = null;
            activity.onBackPressed();
            ((MainActivity) activity).backPressHandler = this;
        }
    }

    /**
     * Plain-post path: after validation it sends title as the storage id, productCode as the
     * partner product id and postText as the text. Both onComplete and onError hide the loading
     * indicator and make the button clickable again.
     */
    public final void submitBlogPost() {
        if (!validateForm()) {
            return;
        }

        final ApiService apiService = AppUtils.createApiService(activity, ApiService.class, "https://api.blogapp.example/", "postMeBlogPost", "");
        mLoadingIndicator.setVisibility(View.VISIBLE);
        mWriteButton.setClickable(false);
        final Post parameter = new Post();
        parameter.setStorageId(title);
        parameter.setPartnerProductId(productCode);
        parameter.setTexts(postText);
        Observable<ApiResponse> request = apiService.postBlogPost(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        DisposableObserver observer = new DisposableObserver() {
                    @Override
                    public void onComplete() {
                        mLoadingIndicator.setVisibility(View.GONE);
                        mWriteButton.setClickable(true);
                        int statusCode = response != null ? response.getResponseStatusCode() : 0;
                        final String message = response != null ? response.getMessage() : null;
                        errorMessage = activity.getString(R.string.error_message_exception);

                        if (!TextUtils.isEmpty(message)) {
                            errorMessage = message;
                        }

                        if (response != null) {
                            if (statusCode == 0) {
                                // On success, the server message is shown if present, otherwise
                                // the finish text, and then the screen is left through the
                                // activity's back handling.
                                if (TextUtils.isEmpty(message)) {
                                    errorMessage = activity.getString(R.string.text_finish_process);
                                }

                                Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show();

                                activity.onBackPressed();
                            }

                            else {
                                AppUtils.showError(activity, statusCode, errorMessage);
                            }

                        }
                        else {
                            MessageUtils.showToast(activity, R.string.error_message_network_connection_fail, activity, Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onNext(@NonNull Object t) {
                        // Stored for onComplete, which reads the shared response field.
                        response = (ApiResponse) t;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mLoadingIndicator.setVisibility(View.GONE);
                        mWriteButton.setClickable(true);
                        MessageUtils.showToast(activity, R.string.error_message_network_connection_fail, activity, Toast.LENGTH_SHORT);
                    }
                };

        request.subscribe(observer);
        disposables.add(observer);
    }
}
