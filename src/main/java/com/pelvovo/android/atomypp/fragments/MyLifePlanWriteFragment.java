/*
 * Fragment screen where the user composes a life plan entry and uploads it. The user picks one of
 * four categories, then a subcategory, a title, body text and a cropped image. onCreate registers
 * the fragment as MainActivity's back press handler. onCreateView binds the views, and
 * onViewCreated loads form data through the API. Choosing an image checks permissions, opens the
 * picker (request 100), copies the pick to a cache file and launches uCrop (request 69); the crop
 * result fills croppedFilePath and imageSelected. The write button validates these fields and
 * posts a multipart upload. Observer and callback objects receive this fragment and handle the
 * responses.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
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
import app.ui.listeners.LifePlanEditObserver;
import app.ui.listeners.LifePlanWriteObserver;
import app.ui.listeners.MyLifePlanWriteLoadCallback;
import app.ui.listeners.MyLifePlanWritePermissionCallback;
import app.ui.listeners.PermissionResultCallback2;
import app.api.model.ApiResponse;
import app.api.model.LifePlanCategory1;
import app.util2.FileUtils;

import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.features.ImagePickerConfig;
import com.esafirm.imagepicker.features.ReturnMode;
import com.esafirm.imagepicker.features.ImagePickerSavePath;
import com.esafirm.imagepicker.model.Image;
import com.gun0912.tedpermission.TedPermission;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.deadline.statebutton.StateButton;
import com.esafirm.imagepicker.features.ImagePickerActivity;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.activities.MainActivity;
import com.yalantis.ucrop.UCropActivity;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import com.bumptech.glide.Glide;
import app.common.MessageUtils;
import com.orhanobut.dialogplus.DialogPlus;
import app.util.AppUtils;

/**
 * Implements BackPressHandler so that MainActivity can pass back presses to handleBackPress while
 * this fragment is registered.
 */
public class MyLifePlanWriteFragment extends BaseFragment implements MainActivity.BackPressHandler {

    public static final int DEFAULT_INDEX = 0;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.image_layout)
    public ConstraintLayout mImageLayout;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.image_title_text_view)
    public TextView mImageTitleTextView;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.header_left_image_view)
    public ImageView mHeaderLeftImageView;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.header_center_text_view)
    public TextView mHeaderCenterTextView;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.header_layout)
    public ConstraintLayout mHeaderLayout;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.header_left_layout)
    public ConstraintLayout mHeaderLeftLayout;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.header_center_layout)
    public ConstraintLayout mHeaderCenterLayout;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.header_center_image_view)
    public ImageView mHeaderCenterImageView;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.texts_app_compat_edit_text)
    public AppCompatEditText mTextsAppCompatEditText;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.write_button)
    public StateButton mWriteButton;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.life_plan1_image_view)
    public ImageView mLifePlan1ImageView;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.life_plan2_image_view)
    public ImageView mLifePlan2ImageView;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.life_plan3_image_view)
    public ImageView mLifePlan3ImageView;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.life_plan4_image_view)
    public ImageView mLifePlan4ImageView;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.nested_scroll_view)
    public NestedScrollView mNestedScrollView;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.loading_indicator_layout)
    public ConstraintLayout mLoadingIndicator;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.life_plan_image_view)
    public ImageView mLifePlanImageView;
    /**
     * Only touched in handleBackPress, where a showing dialog is dismissed instead of leaving the
     * screen.
     */
    public DialogPlus progressDialog;
    public ApiResponse lifePlanData = null;
    @BindView(R.id.title_app_compat_edit_text)
    @SuppressLint("NonConstantResourceId")
    public AppCompatEditText mTitleAppCompatEditText;
    @BindView(R.id.life_plan_category2_text_view)
    @SuppressLint("NonConstantResourceId")
    public TextView mLifePlanCategory2TextView;

    public String emptyText = "";
    /**
     * Sent unchanged as the storage id form part of the upload request.
     */
    public String storageId = "";
    /**
     * Zero means no category is chosen yet; setLifePlanCategory stores the clicked index 1 to 4.
     * Loading subcategories and writing both refuse to proceed while it is zero.
     */
    public int selectedCategory = 0;
    /**
     * Reset to zero on every category change, so a subcategory has to be chosen again after
     * switching category; writing refuses while it is zero.
     */
    public int selectedPhotoIndex = 0;
    /**
     * Becomes true only after a crop returns a non-empty output path, and is checked by
     * onLifePlanWriteClicked before the upload.
     */
    public boolean imageSelected = false;
    public String titleKey = "title";

    /**
     * Checked and requested only on Android R and later; older versions request their own list
     * through TedPermission.
     */
    public final String[] permissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    /**
     * Registered during field initialization because the activity result API requires registration
     * before the fragment is started; the grant result goes to PermissionResultCallback2, which
     * receives this fragment.
     */
    public ActivityResultLauncher<String[]> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), new PermissionResultCallback2(this)
    );

    /**
     * Path of the cache copy of the picked image, which uCrop reads as its input.
     */
    public String imageFilePath = "";
    public Uri imageUri = null;
    /**
     * Set first to the path of the crop output URI, then replaced with the path reported by
     * uCrop's result; onLifePlanWriteClicked uploads the file at this path.
     */
    public String croppedFilePath = "";
    public Uri cropOutputUri = null;
    /**
     * Assigned only when a write is attempted, and deleted in onDestroyView.
     */
    public File imageFile = null;

    /**
     * Starts as ".jpg" and is replaced by the lower-cased extension of each picked file that
     * exists on disk, so a pick whose file is missing reuses the previous extension.
     */
    public String fileExtension = ".jpg";

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onBackClicked() {
        this.activity.onBackPressed();
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onImageChoiceClicked() {
        // Below Android R the request goes through the TedPermission helper and also asks for
        // WRITE_EXTERNAL_STORAGE. From R on, only the two entries in permissions are checked and
        // requested.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            final MyLifePlanWritePermissionCallback callback = new MyLifePlanWritePermissionCallback(this);
            final TedPermission.Builder request = TedPermission.with(this.activity);
            request.setPermissionListener(callback);
            request.setDeniedMessage(this.activity.getString(R.string.text_permission_no_question_write_external_storage_photo));
            request.setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE
                    , Manifest.permission.WRITE_EXTERNAL_STORAGE
                    , Manifest.permission.CAMERA
            );
            request.check();
        } else {
            // Every requested permission must already be granted
            boolean granted = true;
            // If the activity or the permission array is null, granted stays true and the picker
            // opens without any request.
            if (this.activity != null && this.permissions != null) {
                for (String permission : this.permissions) {
                    if (ContextCompat.checkSelfPermission(this.activity, permission) != PackageManager.PERMISSION_GRANTED) {
                        granted = false;
                        break;
                    }
                }
            }

            // When permissions are missing the launcher asks for them, and
            // PermissionResultCallback2 handles the outcome.
            if (!granted) {
                this.permissionLauncher
                        .launch(this.permissions);
            } else {
                openImagePicker();
            }
        }
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onLifePlanCategory2ChoiceClicked() {
        // Subcategories depend on the chosen category, so without one the user only gets a guide
        // message.
        if (this.selectedCategory == 0) {
            AppUtils.showMessageDialog(this.activity, this.activity.getString(R.string.text_guide_life_plan14), "", true);
        } else {
            final ApiService apiService = AppUtils.createApiService(this.activity, ApiService.class,
                    "https://api.example/",
                    "getLifePlanCategory2", "");

            // The indicator is shown before the request starts; this method never hides it again.
            this.mLoadingIndicator.setVisibility(View.VISIBLE);

            // The network call runs on the io scheduler and results come back on the main thread,
            // so the callback can update views.
            final Observable<ApiResponse> request = apiService.getLifePlanCategory2(this.selectedCategory)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            final MyLifePlanWriteLoadCallback callback = new MyLifePlanWriteLoadCallback(this);
            request.subscribe(callback);
            // The callback is kept in disposables so that it is disposed together with the
            // fragment's other subscriptions.
            this.disposables.add(callback);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onLifePlanWriteClicked() {
        // String.valueOf turns each Editable into plain text; a null Editable would become the
        // text "null" and pass the emptiness check.
        final String title = String.valueOf(this.mTitleAppCompatEditText.getText());
        final String texts = String.valueOf(this.mTextsAppCompatEditText.getText());

        // Checks run in a fixed order: category, subcategory, title, image, body text, then the
        // cropped file. The first failure shows its own message or field error and returns, so the
        // user sees one problem at a time.
        if (this.selectedCategory == 0) {
            AppUtils.showMessageDialog(this.activity, this.activity.getString(R.string.text_guide_life_plan14), "", true);
            return;
        }

        if (this.selectedPhotoIndex == 0) {
            AppUtils.showMessageDialog(this.activity, this.activity.getString(R.string.text_guide_life_plan15), "", true);
            return;
        }

        if (TextUtils.isEmpty(title)) {
            final String errorMessage = this.activity.getString(R.string.text_guide_life_plan16);

            this.mTitleAppCompatEditText.requestFocus();
            this.mTitleAppCompatEditText.setError(errorMessage);

            return;
        }

        if (!this.imageSelected) {
            AppUtils.showMessageDialog(this.activity, this.activity.getString(R.string.text_guide_life_plan17), "", true);
            return;
        }

        if (TextUtils.isEmpty(texts)) {
            final String errorMessage = this.activity.getString(R.string.text_guide_life_plan21);
            this.mTextsAppCompatEditText.requestFocus();
            this.mTextsAppCompatEditText.setError(errorMessage);
            return;
        }

        // Choosing a category and subcategory does not guarantee a crop; a missing path or a
        // missing file on disk both stop the upload with the pick-failure toast.
        if (TextUtils.isEmpty(this.croppedFilePath)) {
            MessageUtils.showToast(this.activity, R.string.error_message_fail_pick_photo, this.activity, Toast.LENGTH_SHORT);
            return;
        }

        this.imageFile = new File(this.croppedFilePath);
        if (!imageFile.exists()) {
            MessageUtils.showToast(this.activity, R.string.error_message_fail_pick_photo, this.activity, Toast.LENGTH_SHORT);
            return;
        }

        // The button is disabled so that a second tap cannot send a duplicate upload; this method
        // never enables it again.
        this.mWriteButton.setClickable(false);

        // The multipart form has four parts: the image under "image_file" with its file name, the
        // storage id, an empty life plan id and the mode "insert".
        final RequestBody imageRequestBody = RequestBody.create(imageFile, MediaType.parse("image/*"));
        final MultipartBody.Part image_file = MultipartBody.Part.createFormData("image_file", imageFile.getName(), imageRequestBody);

        final RequestBody storageId = RequestBody.create(this.storageId, MediaType.parse("multipart/form-data"));
        final RequestBody lifePlanId = RequestBody.create("", MediaType.parse("multipart/form-data"));
        final RequestBody mode = RequestBody.create("insert", MediaType.parse("multipart/form-data"));

        final ApiService apiService = AppUtils.createApiService(this.activity, ApiService.class, "https://api.example/",
                "postMeLifePlanImage", "");

        this.mLoadingIndicator.setVisibility(View.VISIBLE);
        // The image area is also locked so that a new pick cannot replace the file while it is
        // uploading.
        this.mImageLayout.setClickable(false);

        final Observable<ApiResponse> request = apiService.uploadLifePlanImage(image_file, storageId, lifePlanId, mode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        final LifePlanWriteObserver observer = new LifePlanWriteObserver(this);
        request.subscribe(observer);
        this.disposables.add(observer);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Configures the shared header for this screen: a back icon on the left and the screen
        // title in the center.
        this.mHeaderLeftLayout.setVisibility(View.VISIBLE);
        this.mHeaderLeftImageView.setVisibility(View.VISIBLE);
        this.mHeaderLeftImageView.setImageResource(R.drawable.btn_app_back_default);
        this.mHeaderCenterLayout.setVisibility(View.VISIBLE);
        this.mHeaderCenterTextView.setVisibility(View.VISIBLE);
        this.mHeaderCenterTextView.setText(this.activity.getString(R.string.text_guide_life_plan19));

        // Loads the data the form needs as soon as the view exists. LifePlanEditObserver receives
        // the response, and the loading indicator is shown first.
        final ApiService apiService = AppUtils.createApiService(this.activity, ApiService.class,
                "https://api.example/",
                "getMeLifePlanNeedData", "");

        this.mLoadingIndicator.setVisibility(View.VISIBLE);

        final Observable<ApiResponse> request = apiService.getLifePlanNeedData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        final LifePlanEditObserver observer = new LifePlanEditObserver(this);
        request.subscribe(observer);
        this.disposables.add(observer);
    }

    @Override
    public @Nullable View onCreateView(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views must be bound here, because onViewCreated runs after this method and uses the
        // bound fields straight away.
        View view = inflater.inflate(R.layout.fragment_my_life_plan_write, container, false);
        ButterKnife.bind(this, view);
        ButterKnife.setDebug(false);
        return view;
    }

    @Override
    public void handleBackPress() {
        // A back press first closes a showing progress dialog and stays on this screen.
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();

            return;
        }

        ((MainActivity) this.activity).backPressHandler = null;
        // The handler is cleared for this call and restored afterwards, so the activity handles
        // this back press itself instead of passing it to this method again.
        this.activity.onBackPressed();
        ((MainActivity) this.activity).backPressHandler = this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // After the base class runs, the fragment registers itself with the host; the cast throws
        // ClassCastException if the host is not MainActivity.
        super.onCreate(savedInstanceState);

        ((MainActivity) this.activity).backPressHandler = this;
    }

    @Override
    public void onDestroyView() {
        // Delete a temp file
        if (this.imageFile != null && this.imageFile.exists()) {
            // Only the cropped file chosen by a write attempt is removed here; the cache copy at
            // imageFilePath is not deleted by this method.
            FileUtils.deleteRecursively(this.imageFile);
        }

        super.onDestroyView();
    }

    /**
     * Several settings are assigned twice, and the later value wins. The picker finally runs with
     * mode 1, a limit of 1, the camera shown, folder mode off, return mode ALL and a save path of
     * "Camera", so at most one image comes back.
     */
    public final void openImagePicker() {
        final ImagePickerConfig config = new ImagePickerConfig();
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
        // The config travels as an intent extra keyed by its simple class name.
        intent.putExtra(ImagePickerConfig.class.getSimpleName(), config);

        // 100: image picker request code
        this.activity.startActivityForResult(intent, 100);
    }

    /**
     * The four category images map to indices 1 to 4 of setLifePlanCategory.
     */
    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onLifePlan1ImageClicked() {
        this.setLifePlanCategory(1);
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onLifePlan2ImageClicked() {
        this.setLifePlanCategory(2);
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onLifePlan3ImageClicked() {
        this.setLifePlanCategory(3);
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onLifePlan4ImageClicked() {
        this.setLifePlanCategory(4);
    }

    /**
     * Builds the category for the index, switches the one matching image to its "on" drawable and
     * the other three to "off", then records the choice. An index outside 1 to 4 changes no image
     * but is still stored in selectedCategory.
     */
    public final void setLifePlanCategory(final int index) {
        final LifePlanCategory1 category = AppUtils.buildLifePlanCategory(this.activity, index);

        if (index == 1) {
            this.mLifePlan1ImageView.setImageResource(R.drawable.img_chice_activity_on);
            this.mLifePlan2ImageView.setImageResource(R.drawable.img_chice_prime_off);
            this.mLifePlan3ImageView.setImageResource(R.drawable.img_chice_life_off);
            this.mLifePlan4ImageView.setImageResource(R.drawable.img_chice_self_off);
        } else if (index == 2) {
            this.mLifePlan1ImageView.setImageResource(R.drawable.img_chice_activity_off);
            this.mLifePlan2ImageView.setImageResource(R.drawable.img_chice_prime_on);
            this.mLifePlan3ImageView.setImageResource(R.drawable.img_chice_life_off);
            this.mLifePlan4ImageView.setImageResource(R.drawable.img_chice_self_off);
        } else if (index == 3) {
            this.mLifePlan1ImageView.setImageResource(R.drawable.img_chice_activity_off);
            this.mLifePlan2ImageView.setImageResource(R.drawable.img_chice_prime_off);
            this.mLifePlan3ImageView.setImageResource(R.drawable.img_chice_life_on);
            this.mLifePlan4ImageView.setImageResource(R.drawable.img_chice_self_off);
        } else if ((index == 4)) {
            this.mLifePlan1ImageView.setImageResource(R.drawable.img_chice_activity_off);
            this.mLifePlan2ImageView.setImageResource(R.drawable.img_chice_prime_off);
            this.mLifePlan3ImageView.setImageResource(R.drawable.img_chice_life_off);
            this.mLifePlan4ImageView.setImageResource(R.drawable.img_chice_self_on);
        }

        this.selectedCategory = index;
        // A subcategory chosen earlier belongs to the old category, so it is cleared.
        this.selectedPhotoIndex = 0;

        // The category's round icon is drawn to the left of the subcategory label, and the label
        // goes back to its choose-a-subcategory prompt.
        final int roundIconId = category.getRoundImageResourceId();
        this.mLifePlanCategory2TextView.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(this.activity, roundIconId),null, null, null);

        this.mLifePlanCategory2TextView.setText(this.activity.getString(R.string.text_guide_life_plan15));
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // image picker result
            case 100:
                // Only the first returned image is used, which matches the picker limit of 1.
                final List<Image> images = ImagePicker.getImages(data);
                if ((images != null) && !images.isEmpty()) {
                    final String path = images.get(0).getPath();
                    images.get(0).getUri();

                    // The id of the first image is passed to copyFile as its size argument.
                    long fileSize = images.get(0).getId();
                    final File file = new File(path);

                    // When the picked file is not found on disk, the extension from the previous
                    // pick (or the ".jpg" default) is kept.
                    if (file.exists()) {
                        this.fileExtension = FileUtils.getFileExtension(file.getName());
                        this.fileExtension = this.fileExtension.toLowerCase();
                    }

                    boolean isJpeg = this.fileExtension.equals(".jpg");
                    if (!isJpeg) {
                        isJpeg = this.fileExtension.equals(".jpeg");
                    }

                    // Two destinations are prepared before any copy: a cache URI with the source
                    // extension to receive the copy, and an image URI to receive the crop.
                    this.imageUri = FileUtils.createCacheUri(this.activity, this.fileExtension);
                    this.imageFilePath = FileUtils.getFilePath(this.activity, this.imageUri);

                    this.cropOutputUri = FileUtils.createImageUri(this.activity);
                    this.croppedFilePath = FileUtils.getFilePath(this.activity, this.cropOutputUri);

                    // Cropping starts only if the copy into the cache file succeeded; otherwise a
                    // copy-failure toast is shown.
                    if (FileUtils.copyFile(this.activity, path, fileSize, this.imageFilePath)) {
                        boolean isSetImageCrop;
                        try {
                            // UCrop Params
                            final Uri sourceUri = this.imageUri;
                            final Uri destinationUri = this.cropOutputUri;

                            final Intent uCropIntent = new Intent();
                            final Bundle options = new Bundle();

                            // uCrop reads its input and output URIs, aspect ratio and maximum size
                            // from these extras.
                            options.putParcelable("com.yalantis.ucrop.InputUri", sourceUri);
                            options.putParcelable("com.yalantis.ucrop.OutputUri", destinationUri);

                            // The aspect ratio comes from two integer resources, stored as floats.
                            options.putFloat("com.yalantis.ucrop.AspectRatioX", this.activity.getResources().getInteger(R.integer.ratio_blog_image_width));
                            options.putFloat("com.yalantis.ucrop.AspectRatioY", this.activity.getResources().getInteger(R.integer.ratio_blog_image_height));

                            int maxWidth = this.activity.getResources().getInteger(R.integer.upload_image_max_width);
                            int maxHeight = this.activity.getResources().getInteger(R.integer.upload_image_max_height);

                            // Both limits are clamped to at least 10, so a resource value of 0
                            // becomes 10 and uCrop never gets a smaller maximum size.
                            if (maxHeight < 10) {
                                maxHeight = 10;
                            }

                            if (maxWidth < 10) {
                                maxWidth = 10;
                            }

                            options.putInt("com.yalantis.ucrop.MaxSizeX", maxWidth);
                            options.putInt("com.yalantis.ucrop.MaxSizeY", maxHeight);

                            uCropIntent.setClass(this.activity, UCropActivity.class);
                            uCropIntent.putExtras(options);
                            // 69: crop request code
                            this.activity.startActivityForResult(uCropIntent, 69);

                            isSetImageCrop = true;
                        } catch (Exception e) {
                            final String errorMessage = "setImageCrop error : " + e;
                            isSetImageCrop = false;
                        }

                        if (!isSetImageCrop) {
                            MessageUtils.showToast(this.activity, R.string.error_message_fail_file_crop, this.activity, Toast.LENGTH_SHORT);
                            return;
                        }
                    } else {
                        MessageUtils.showToast(this.activity, R.string.error_message_fail_file_copy, this.activity, Toast.LENGTH_SHORT);
                    }
                } else {
                    MessageUtils.showToast(this.activity, R.string.error_message_fail_pick_photo, this.activity, Toast.LENGTH_SHORT);
                }
                break;

            // crop result
            case 69:
                // On success, the output URI from the result replaces croppedFilePath.
                // requireNonNull throws if uCrop returned no output URI, and a null intent leaves
                // the state unchanged.
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        final Uri outputUri = data.getParcelableExtra("com.yalantis.ucrop.OutputUri");
                        Objects.requireNonNull(outputUri);
                        this.croppedFilePath = FileUtils.getFilePath(this.activity, outputUri);

                        // Only a non-empty path marks the image as selected: the placeholder title
                        // is hidden and Glide shows the crop in the preview.
                        if (!TextUtils.isEmpty(croppedFilePath)) {
                            this.imageSelected = true;
                            this.mImageTitleTextView.setVisibility(View.GONE);

                            Glide.with(this.activity).load(croppedFilePath).into(this.mLifePlanImageView);
                        }
                    }
                } else {
                    // Every result other than RESULT_OK, including a cancel, shows the crop-cancel
                    // toast and keeps the previous selection.
                    MessageUtils.showToast(this.activity, R.string.error_message_fail_file_crop_cancel, this.activity, Toast.LENGTH_SHORT);
                }
                break;
        }
    }

    /**
     * Returns the view's top offset inside the scroll view by adding each ancestor's top while
     * walking up at most 10 parents until nested_scroll_view is found, and returns 0 if it is not
     * found. Example: a view with top 40 inside a layout whose top is 120, where the layout's
     * parent is the scroll view, gives 40 plus 120 = 160. A parent that is not a View throws
     * ClassCastException.
     */
    public static int getScrollOffset(final MyLifePlanWriteFragment fragment, View view) {
        Objects.requireNonNull(fragment);
        int offset = 0;
        int yPosition = view.getTop();

        ViewParent parents = view.getParent();
        for (int idx = 0; idx < 10; idx++) {
            final View parent = (View) parents;
            if (parent.getId() == R.id.nested_scroll_view) {
                offset = yPosition;
                break;
            }

            yPosition = yPosition + parent.getTop();
            parents = parents.getParent();
        }

        return offset;
    }

}
