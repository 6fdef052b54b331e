/*
 * Loads one life plan by the id passed in the fragment arguments, lets the user edit its title,
 * text and finish text, and sends the edits back to the API. Opening the view issues a GET for the
 * plan, and its result goes to MyLifePlanModifyCallback. Picking an image runs through four steps
 * in order: a permission check, the image picker (request 100), a copy into a cache file, and a
 * uCrop crop (request 69). The cropped file is uploaded at once as a multipart request. The image,
 * finish-image and write actions share state through the fields imageMode, inputUri, outputUri,
 * croppedPath and imageFile, and all requests are kept in the shared disposables container.
 */
package com.pelvovo.android.atomypp.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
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

import androidx.activity.ComponentActivity;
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
import app.api.model.LifePlan;
import app.ui.listeners.MyLifePlanModifyCallback;
import app.ui.listeners.MyLifePlanModifyLoadCallback;
import app.ui.listeners.PermissionResultCallback;
import app.util2.FileUtils;

import app.util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.deadline.statebutton.StateButton;
import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.features.ImagePickerActivity;
import com.esafirm.imagepicker.features.ImagePickerConfig;
import com.esafirm.imagepicker.features.ImagePickerSavePath;
import com.esafirm.imagepicker.features.ReturnMode;
import com.esafirm.imagepicker.model.Image;
import com.pelvovo.android.atomypp.R;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.rey.material.widget.Slider;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * This class contains the my life plan modify fragment screen
 */
public class MyLifePlanModifyFragment extends BaseFragment {
    /** Constant variable */
    public static final int DEFAULT_STATE = 0;
    /** Variable */
    // Plan type
    public int planType = DEFAULT_STATE;
    // Response api response
    public ApiResponse response = null;
    // Api result error message
    public String errorMessage = "";
    // Api life plan id
    public int lifePlanId = 0;
    // Image target : modify / finish
    public String imageMode = "modify";
    public String titleLabel = "title";
    /**
     * Permissions that are checked and requested together on API 30 and above; both must be
     * granted before the picker opens on that path.
     */
    public final String[] requiredPermissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    /**
     * The launcher is registered in a field initializer, so registration happens while the
     * fragment is being constructed. The activity result API requires this to happen before the
     * fragment is created.
     */
    public ActivityResultLauncher<String[]> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new PermissionResultCallback(this));
    // Image file save path
    public String destinationPath = "";
    /**
     * Cache URI that the picked image is copied into; it is then passed to uCrop as the crop
     * source.
     */
    public Uri inputUri = null;
    /**
     * Holds the path of outputUri before cropping. When the crop result comes back, it is
     * overwritten with the path of the URI that uCrop returns.
     */
    public String croppedPath = "";
    public Uri outputUri = null;
    /**
     * The last cropped file that was uploaded; onDestroyView deletes it if it still exists.
     */
    public File imageFile = null;
    /**
     * Extension used to create the cache copy. It is replaced only when the picked file exists, so
     * a pick whose file is missing reuses the previous pick's extension, or ".jpg" on the first
     * pick.
     */
    public String imageExtension = ".jpg";
    /** UI properties */
    // Header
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
    @BindView(R.id.header_center_text_view)
    @SuppressLint("NonConstantResourceId")
    public TextView mHeaderCenterTextView;
    @BindView(R.id.header_modify_button_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mHeaderModifyButtonLayout;
    @BindView(R.id.header_modify_text_view)
    @SuppressLint("NonConstantResourceId")
    public TextView mHeaderModifyTextView;
    @BindView(R.id.header_center_image_view)
    @SuppressLint("NonConstantResourceId")
    public ImageView mHeaderCenterImageView;
    // Life plan writing
    @BindView(R.id.nested_scroll_view)
    @SuppressLint("NonConstantResourceId")
    public NestedScrollView mNestedScrollView;
    @BindView(R.id.title_app_compat_edit_text)
    @SuppressLint("NonConstantResourceId")
    public AppCompatEditText mTitleAppCompatEditText;
    @BindView(R.id.title_guide_text_view)
    @SuppressLint("NonConstantResourceId")
    public TextView mTitleGuideTextView;
    @BindView(R.id.texts_app_compat_edit_text)
    @SuppressLint("NonConstantResourceId")
    public AppCompatEditText mTextsAppCompatEditText;
    @BindView(R.id.texts_guide_text_view)
    @SuppressLint("NonConstantResourceId")
    public TextView mTextsGuideTextView;
    @BindView(R.id.achievement_rate_slider)
    @SuppressLint("NonConstantResourceId")
    public Slider mAchievementRateSlider;
    @BindView(R.id.achievement_rate_text_view)
    @SuppressLint("NonConstantResourceId")
    public TextView mAchievementRateTextView;
    @BindView(R.id.finish_texts_app_compat_edit_text)
    @SuppressLint("NonConstantResourceId")
    public AppCompatEditText mFinishTextsAppCompatEditText;
    @BindView(R.id.finish_life_plan_image_view)
    @SuppressLint("NonConstantResourceId")
    public ImageView mFinishLifePlanImageView;
    @BindView(R.id.image_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mImageLayout;
    @BindView(R.id.life_plan_image_view)
    @SuppressLint("NonConstantResourceId")
    public ImageView mLifePlanImageView;
    @BindView(R.id.write_button)
    @SuppressLint("NonConstantResourceId")
    public StateButton mWriteButton;
    @BindView(R.id.loading_indicator_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mLoadingIndicator;
    /** Transaction */
    // Activity life cycle
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // If no arguments bundle is passed, lifePlanId stays 0 and every request uses id 0, for
        // example the GET URL "v1/me/life/plan/0".
        super.onCreate(savedInstanceState);
        // Get bundle data
        if (getArguments() != null) this.lifePlanId = getArguments().getInt("lifePlanId");
    }
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself; the
        // container only supplies layout parameters.
        View view = inflater.inflate(R.layout.fragment_my_life_plan_modify, container, false);
        // Binding must happen here, before onViewCreated, because every view field is null until
        // ButterKnife fills it from this layout.
        ButterKnife.bind(this, view);
        ButterKnife.setDebug(false);
        return view;
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The header's left (back) area, center title area and modify link area are all made
        // visible for this screen.
        super.onViewCreated(view, savedInstanceState);
        // Set default visibility
        mHeaderLeftLayout.setVisibility(View.VISIBLE);
        mHeaderLeftImageView.setVisibility(View.VISIBLE);
        // Set back button
        mHeaderLeftImageView.setImageResource(2131230838);
        // Set header center
        mHeaderCenterLayout.setVisibility(View.VISIBLE);
        mHeaderCenterTextView.setVisibility(View.VISIBLE);
        // Set modify button visibility
        mHeaderModifyButtonLayout.setVisibility(View.VISIBLE);
        // The header's modify link is the second way to submit, besides the write button; both
        // call submitLifePlan.
        mHeaderModifyTextView.setText(this.activity.getString(R.string.label_modify_link));
        // Get api service object
        ApiService apiService = AppUtils.createApiService(this.activity, ApiService.class, "https://api.example/", "getMeLifePlanDetails", "");
        // Get api data
        mLoadingIndicator.setVisibility(View.VISIBLE);
        // The plan id becomes part of the path, for example lifePlanId 42 gives
        // "v1/me/life/plan/42".
        String apiUrl = "v1/me/life/plan/" + this.lifePlanId;
        CompositeDisposable disposables = this.disposables;
        // The request runs on the IO scheduler, and results are delivered on the main thread so
        // the callback can touch views.
        Observable<ApiResponse> request = apiService.getUrlData(apiUrl).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        MyLifePlanModifyCallback callback = new MyLifePlanModifyCallback(MyLifePlanModifyFragment.this);
        // Subscribing starts the network call; the callback receives this fragment so it can fill
        // in the loaded plan.
        request.subscribe(callback);
        // Adding the observer to the shared CompositeDisposable lets this request be disposed
        // together with the upload and update requests.
        disposables.add(callback);
    }
    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void onDestroyView() {
        // Delete temp file if needed
        if (this.imageFile != null && this.imageFile.exists()) {
            // The cropped temp file is removed before the view is torn down. Deleting it earlier
            // would break an upload that reads it.
            FileUtils.deleteRecursively(this.imageFile);
        }
        super.onDestroyView();
    }
    /**
     * This callback is triggered when the modify button is clicked
     */
    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onHeaderModifyClicked() {
        // The header action and the write button both go through submitLifePlan, so they validate
        // and submit in the same way.
        submitLifePlan();
    }
    /**
     * This callback is triggered when the life plan image is clicked
     */
    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onImageChoiceClicked() {
        // Set image mode
        this.imageMode = "modify";
        // Check external storage write permission
        checkPermissionAndPickImage();
    }
    /**
     * This callback is triggered when the finish image is clicked
     */
    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onFinishImageChoiceClicked() {
        // Set image mode
        this.imageMode = "finish";
        // Check external storage write permission
        checkPermissionAndPickImage();
    }
    /**
     * This callback is triggered when the write button is clicked
     */
    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onLifePlanWriteClicked() {
        submitLifePlan();
    }
    /**
     * This callback is triggered when the back button is clicked
     */
    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onBackClicked() {
        // Back is delegated to the host activity, which decides whether to pop this fragment or
        // finish.
        this.activity.onBackPressed();
    }
    /**
     * This callback is triggered when the activity or fragment receives the result after calling other activity or fragment.
     * @param requestCode the request code when other activity or fragment is called
     * @param resultCode the result code when other activity or fragment is finished
     * @param intent the returned intent value from other activity or fragment
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Two request codes are handled: 100 from openImagePicker and 69 from setImageCrop. Any
        // other code is ignored after the super call.
        switch (requestCode) {
            // Picker result; the first selected image is the only one used, since the picker is
            // set up for a single selection.
            case 100:
                // Receive selected image: from camera and gallery
                List<Image> imageList = ImagePicker.getImages(intent);
                // A cancelled picker or an empty selection shows a toast and stops; nothing is
                // copied or cropped.
                if (imageList == null || imageList.isEmpty()) {
                    Toast.makeText(this.activity, this.activity.getString(R.string.error_message_fail_pick_photo), Toast.LENGTH_SHORT).show();
                    break;
                }
                // Get file path
                String filePath = imageList.get(0).getPath();
                imageList.get(0).getUri();
                // The image id goes to copyFile together with the path, so the copy has both ways
                // to locate the source image.
                long imageId = imageList.get(0).getId();
                // Get image file
                File image = new File(filePath);
                // Get file extension
                if (image.exists()) {
                    // The extension is lower-cased so the comparisons below match, for example
                    // "IMG_01.JPG" gives ".jpg".
                    imageExtension = FileUtils.getFileExtension(image.getName());
                    imageExtension = imageExtension.toLowerCase();
                }
                // Known extensions; any other extension is kept as it is
                if (imageExtension.equals(".jpg")) {
                } else if (imageExtension.equals(".jpeg")) {
                }
                // Generate inputUri
                this.inputUri = FileUtils.createCacheUri(this.activity, imageExtension);
                // destinationPath is the real file path behind the new cache URI. The copy below
                // writes there, so the crop reads the copy and not the picked original.
                this.destinationPath = FileUtils.getFilePath(this.activity, this.inputUri);
                // Generate outputUri
                this.outputUri = FileUtils.createImageUri(this.activity);
                // The crop output location is fixed before launching the crop, and the same URI is
                // passed to uCrop as EXTRA_OUTPUT_URI.
                this.croppedPath = FileUtils.getFilePath(this.activity, this.outputUri);
                // Copy file
                boolean isExecuted = false;
                // If the copy fails, a toast is shown and the case ends at the next check without
                // starting the crop.
                boolean isCopied = FileUtils.copyFile(this.activity, filePath, imageId, this.destinationPath);
                if (!isCopied) {
                    Toast.makeText(this.activity, this.activity.getString(R.string.error_message_fail_file_copy), Toast.LENGTH_SHORT).show();
                } else {
                    isExecuted = true;
                }
                // The crop needs the copied file at inputUri, so a failed copy must stop here.
                if (!isExecuted) break;
                // Crop file
                try {
                    // This only launches the crop activity. The cropped result arrives later
                    // through this method under request code 69, and a launch exception is shown
                    // as a toast.
                    setImageCrop(this.inputUri, this.outputUri);
                    isExecuted = true;
                } catch (Exception e) {
                    String logMsg = ("setImageCrop error : " + e);
                    Toast.makeText(this.activity, this.activity.getString(R.string.error_message_fail_file_crop), Toast.LENGTH_SHORT).show();
                }
                if (!isExecuted) break;
                break;
            // 69 is the request code setImageCrop launches with (UCrop.REQUEST_CROP); this branch
            // handles the crop result.
            case 69:
                // Receive ucrop result
                if (resultCode == Activity.RESULT_OK) {
                    // An OK result with a null intent is dropped silently: no toast and no upload.
                    if (intent != null) {
                        // Get output uri
                        Uri output_uri = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
                        // Throws NullPointerException when the result intent carries no output
                        // URI, so nothing after this line runs.
                        Objects.requireNonNull(output_uri);
                        // Get photo path
                        this.croppedPath = FileUtils.getFilePath(this.activity, output_uri);
                        // An output URI that does not resolve to a file path shows no preview and
                        // triggers no upload.
                        if (!TextUtils.isEmpty(this.croppedPath)) {
                            // Load selected image
                            if (this.imageMode.equals("modify")) {
                                // imageMode, set by the click handler that started the pick,
                                // decides which ImageView shows the preview and which slot the
                                // upload targets.
                                Glide.with(this.activity).load(this.croppedPath).into(mLifePlanImageView);
                            } else if (this.imageMode.equals("finish")) {
                                Glide.with(this.activity).load(this.croppedPath).into(mFinishLifePlanImageView);
                            }
                            // Get asset photo
                            if (TextUtils.isEmpty(this.croppedPath)) {
                                Toast.makeText(this.activity, this.activity.getString(R.string.error_message_fail_pick_photo), Toast.LENGTH_SHORT).show();
                            } else {
                                // Check asset file
                                this.imageFile = new File(this.croppedPath);
                                // A path that resolves but has no file behind it shows the
                                // pick-failure toast instead of uploading.
                                if (!this.imageFile.exists()) {
                                    Toast.makeText(this.activity, this.activity.getString(R.string.error_message_fail_pick_photo), Toast.LENGTH_SHORT).show();
                                } else {
                                    // Create RequestBody from file
                                    RequestBody requestFile = RequestBody.create(this.imageFile, MediaType.parse("image/*"));
                                    // Create patch body
                                    MultipartBody.Part image_file_body = MultipartBody.Part.createFormData("image_file", this.imageFile.getName(), requestFile);
                                    // The multipart request carries four parts: the image file
                                    // under "image_file", an empty description, the plan id and
                                    // the image mode.
                                    RequestBody image_description_body = RequestBody.create("", MediaType.parse("multipart/form-data"));
                                    // The id is sent as plain text, for example lifePlanId 42
                                    // becomes the body "42".
                                    RequestBody life_plan_id_body = RequestBody.create(String.valueOf(this.lifePlanId), MediaType.parse("multipart/form-data"));
                                    // The mode text is "modify" or "finish", which tells the
                                    // server which of the two plan images to replace.
                                    RequestBody image_mode_body = RequestBody.create(this.imageMode, MediaType.parse("multipart/form-data"));
                                    // Get api service object
                                    ApiService apiService = AppUtils.createApiService(this.activity, ApiService.class, "https://api.example/", "postMeLifePlanImage", "");
                                    // Post file
                                    mLoadingIndicator.setVisibility(View.VISIBLE);
                                    // The image area stops taking clicks while the upload runs, so
                                    // a second pick cannot start a parallel upload.
                                    mImageLayout.setClickable(false);
                                    CompositeDisposable disposables = this.disposables;
                                    // The upload uses the same scheduler pair as the load request,
                                    // so MyLifePlanModifyLoadCallback runs on the main thread.
                                    Observable<ApiResponse> request = apiService.uploadLifePlanImage(image_file_body, image_description_body, life_plan_id_body, image_mode_body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                                    // The upload result goes to MyLifePlanModifyLoadCallback, not
                                    // the load callback, although both receive this fragment.
                                    MyLifePlanModifyLoadCallback callback = new MyLifePlanModifyLoadCallback(MyLifePlanModifyFragment.this);
                                    request.subscribe(callback);
                                    disposables.add(callback);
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
    /** Helper */
    /**
     * This method is executed when the writing is completed
     */
    public final void submitLifePlan() {
        // Check input value
        String title = String.valueOf(mTitleAppCompatEditText.getText());
        String texts = String.valueOf(mTextsAppCompatEditText.getText());
        String finishTexts = String.valueOf(mFinishTextsAppCompatEditText.getText());
        // Check title field
        if (TextUtils.isEmpty(title)) {
            // Fields are checked in order: title, then text, then finish text. The first empty one
            // gets focus and an inline error, and the method returns before any request is built.
            String error_message = this.activity.getString(R.string.text_guide_life_plan16);
            mTitleAppCompatEditText.requestFocus();
            mTitleAppCompatEditText.setError(error_message);
            return;
        }
        // Check texts field
        if (TextUtils.isEmpty(texts)) {
            String error_message = this.activity.getString(R.string.text_guide_life_plan21);
            mTextsAppCompatEditText.requestFocus();
            mTextsAppCompatEditText.setError(error_message);
            return;
        }
        // Check finishTexts field
        if (this.planType == 100) {
            // Finish text is required only when planType is 100. For any other value it is cleared
            // below, so whatever the user typed there is not sent.
            if (TextUtils.isEmpty(finishTexts)) {
                String error_message = this.activity.getString(R.string.text_guide_life_plan32);
                mFinishTextsAppCompatEditText.requestFocus();
                mFinishTextsAppCompatEditText.setError(error_message);
                return;
            }
        } else {
            finishTexts = "";
        }
        // Get api service object
        ApiService apiService = AppUtils.createApiService(this.activity, ApiService.class, "https://api.example/", "patchMeLifePlan", "");
        // Show loading indicator
        mLoadingIndicator.setVisibility(View.VISIBLE);
        // The write button stays unclickable until onError or onComplete restores it, which blocks
        // duplicate submits while a request is pending.
        mWriteButton.setClickable(false);
        // Patch data
        LifePlan lifePlan = new LifePlan();
        lifePlan.setLifePlanId(this.lifePlanId);
        // The achievement rate that is sent is planType, the same value that decides, at 100,
        // whether finish text is required.
        lifePlan.setAchievementRate(this.planType);
        lifePlan.setTitle(title);
        lifePlan.setTexts(texts);
        lifePlan.setFinishTexts(finishTexts);
        CompositeDisposable disposables = this.disposables;
        // updateLifePlan sends the LifePlan object built above; the observer below handles the
        // result on the main thread.
        Observable<ApiResponse> request = apiService.updateLifePlan(lifePlan).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        DisposableObserver<ApiResponse> callback = new DisposableObserver<ApiResponse>() {
            @Override
            public void onNext(@NonNull ApiResponse apiResponse) {
                // Only the last response emitted is kept on the fragment; onComplete reads it
                // after the stream ends.
                MyLifePlanModifyFragment.this.response = apiResponse;
            }
            @Override
            public void onError(@NonNull Throwable throwable) {
                // Hide loading indicator
                mLoadingIndicator.setVisibility(View.GONE);
                // On a transport failure the form is unlocked and a generic network toast is
                // shown; errorMessage is left unchanged.
                mWriteButton.setClickable(true);
                Toast.makeText(MyLifePlanModifyFragment.this.activity, MyLifePlanModifyFragment.this.activity.getString(R.string.error_message_network_connection_fail), Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onComplete() {
                // Hide loading indicator
                mLoadingIndicator.setVisibility(View.GONE);
                mWriteButton.setClickable(true);
                // Process result
                int responseCode = MyLifePlanModifyFragment.this.response != null ? MyLifePlanModifyFragment.this.response.getResponseStatusCode() : 0;
                String responseMessage = MyLifePlanModifyFragment.this.response != null ? MyLifePlanModifyFragment.this.response.getMessage() : null;
                // The message starts as the generic exception text and is replaced by the server's
                // message whenever that message is non-empty.
                MyLifePlanModifyFragment.this.errorMessage = MyLifePlanModifyFragment.this.activity.getString(R.string.error_message_exception);
                if (!TextUtils.isEmpty(responseMessage)) MyLifePlanModifyFragment.this.errorMessage = responseMessage;
                if (MyLifePlanModifyFragment.this.response != null) {
                    // Code 0 means success. The server message, or the finish text when the server
                    // sends none, is toasted and the screen closes through back.
                    if (responseCode == 0) {
                        if (TextUtils.isEmpty(responseMessage)) {
                            MyLifePlanModifyFragment.this.errorMessage = MyLifePlanModifyFragment.this.activity.getString(R.string.text_finish_process);
                        }
                        Toast.makeText(MyLifePlanModifyFragment.this.activity, MyLifePlanModifyFragment.this.errorMessage, Toast.LENGTH_SHORT).show();
                        MyLifePlanModifyFragment.this.activity.onBackPressed();
                    } else {
                        // Any non-zero code is passed to AppUtils.showError with the message
                        // chosen above, and the screen stays open for another attempt.
                        AppUtils.showError(MyLifePlanModifyFragment.this.activity, responseCode, MyLifePlanModifyFragment.this.errorMessage);
                    }
                } else {
                    // The stream completed without emitting a response, which is treated like a
                    // network failure.
                    Toast.makeText(MyLifePlanModifyFragment.this.activity, MyLifePlanModifyFragment.this.activity.getString(R.string.error_message_network_connection_fail), Toast.LENGTH_SHORT).show();
                }
            }
        };
        request.subscribe(callback);
        disposables.add(callback);
    }
    /**
     * This method is executed to crop the picture
     * @param sourceUri the source uri for cropping
     * @param destinationUri the destination uri for cropping
     */
    private void setImageCrop(Uri sourceUri, Uri destinationUri) {
        // The crop screen is started through an explicit intent that carries uCrop's extras.
        Intent ucropIntent = new Intent();
        Bundle args = new Bundle();
        // Set the source file uri and destination file uri
        args.putParcelable(UCrop.EXTRA_INPUT_URI, sourceUri);
        args.putParcelable(UCrop.EXTRA_OUTPUT_URI, destinationUri);
        // Set the aspect ratio of crop view
        float ratioX = (float) this.activity.getResources().getInteger(R.integer.ratio_blog_image_width);
        float ratioY = (float) this.activity.getResources().getInteger(R.integer.ratio_blog_image_height);
        args.putFloat(UCrop.EXTRA_ASPECT_RATIO_X, ratioX);
        args.putFloat(UCrop.EXTRA_ASPECT_RATIO_Y, ratioY);
        // Set the max result size
        int maxWidth = this.activity.getResources().getInteger(R.integer.upload_image_max_width);
        int maxHeight = this.activity.getResources().getInteger(R.integer.upload_image_max_height);
        // Each maximum size is raised to at least 10 pixels, for example a resource value of 0
        // becomes 10.
        if (maxWidth < 10) maxWidth = 10;
        if (maxHeight < 10) maxHeight = 10;
        args.putInt(UCrop.EXTRA_MAX_SIZE_X, maxWidth);
        args.putInt(UCrop.EXTRA_MAX_SIZE_Y, maxHeight);
        ucropIntent.setClass(this.activity, UCropActivity.class);
        ucropIntent.putExtras(args);
        // The crop is started from the host activity with UCrop.REQUEST_CROP, the code that
        // onActivityResult handles as case 69.
        this.activity.startActivityForResult(ucropIntent, UCrop.REQUEST_CROP);
    }
    /**
     * This method is executed to get the position of the target view inside the nested scroll view
     * @param fragment the fragment which holds the target view
     * @param targetView the target view which position will be calculated
     * @return the value of the position, or 0 if the nested scroll view is not found within 10 parents
     */
    public static int getViewOffsetInScroll(MyLifePlanModifyFragment fragment, View targetView) {
        // The offset starts at the target's top and adds the top of each ancestor until it reaches
        // the nested scroll view. For example, a view at top 30 inside a layout at top 200 gives
        // 30 + 200 = 230, and the scroll view's own top is not added.
        int offset = targetView.getTop();
        ViewParent tempParent = targetView.getParent();
        int result = 0;
        // At most 10 ancestors are walked. If the scroll view is not found among them, the result
        // stays 0.
        for (int i = 0; i < 10; i++) {
            View tempView = (View) tempParent;
            if (tempView.getId() == R.id.nested_scroll_view) {
                result = offset;
                break;
            }
            offset += tempView.getTop();
            tempParent = tempParent.getParent();
        }
        return result;
    }
    /**
     * This method is executed to check the write permission and create image picker
     */
    public final void checkPermissionAndPickImage() {
        // On API 30 and above, the permissions are checked directly and requested through the
        // launcher. On lower versions, TedPermission requests them and opens the picker from its
        // granted callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Check if the permission is already granted
            if (areRequiredPermissionsGranted(this.activity, requiredPermissions)) {
                // Permission is already granted, proceed with image picking
                openImagePicker();
            } else {
                // Request STORAGE permission for API >= 30
                permissionLauncher.launch(requiredPermissions);
            }
        } else {
            // Request STORAGE permission for API < 30
            PermissionListener readCallback = new PermissionListener() {
                @Override
                public void onPermissionGranted() {
                    openImagePicker();
                }
                @Override
                public void onPermissionDenied(List<String> deniedPermissions) {
                    Toast.makeText(MyLifePlanModifyFragment.this.activity, MyLifePlanModifyFragment.this.activity.getString(R.string.text_permission_denied_write_external_storage_photo), Toast.LENGTH_SHORT).show();
                }
            };
            // On API 29 and below, TedPermission handles the request; a denial shows the toast
            // below, and setDeniedMessage supplies the text shown when the user has declined.
            TedPermission.Builder readRequester = TedPermission.with(this.activity);
            readRequester.setPermissionListener(readCallback);
            readRequester.setDeniedMessage(this.activity.getString(R.string.text_permission_no_question_write_external_storage_photo));
            // On this older path the write-storage permission is requested as well as read and
            // camera, unlike the set used on API 30 and above.
            readRequester.setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
            readRequester.check();
        }
    }
    /**
     * Returns whether all given permissions are granted; a missing context or permission list counts as granted.
     */
    private boolean areRequiredPermissionsGranted(Context context, String[] permissions) {
        if (context == null || permissions == null) return true;
        for (String p : permissions) {
            // All permissions must be granted; the first one that is not granted makes the method
            // return false.
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }
    /**
     * This method is executed to call image choice activity.
     */
    public final void openImagePicker() {
        ComponentActivity hostActivity = this.activity;
        // Default picker configuration
        ImagePickerConfig config = new ImagePickerConfig();
        // The first block of settings is partly overwritten below. The values in effect at launch
        // are mode 1, limit 1, camera shown, return mode ALL, folder mode off and the "Camera"
        // save path.
        config.setMode(2);
        config.setLimit(999);
        config.setShowCamera(true);
        config.setFolderMode(false);
        config.setSelectedImages(new ArrayList<>());
        config.setSavePath(ImagePickerSavePath.DEFAULT);
        config.setReturnMode(ReturnMode.NONE);
        config.setSaveImage(true);
        // Picker options
        config.setReturnMode(ReturnMode.ALL);
        config.setFolderMode(false);
        config.setFolderTitle(this.activity.getString(R.string.label_gallery));
        config.setImageTitle(this.activity.getString(R.string.label_choice_photo));
        config.setDoneButtonText(this.activity.getString(R.string.label_finish));
        config.setArrowColor(AppUtils.getColorCompat(this.activity, R.color.white));
        // Single image mode
        config.setMode(1);
        config.setLimit(1);
        config.setShowCamera(true);
        config.setSavePath(new ImagePickerSavePath("Camera", false));
        config.setTheme(R.style.AppTheme);
        AppUtils.defaultTag = null;
        Intent intent = new Intent(hostActivity, ImagePickerActivity.class);
        // The config travels as an intent extra keyed by the class's simple name,
        // "ImagePickerConfig".
        intent.putExtra(ImagePickerConfig.class.getSimpleName(), config);
        // Request code 100 is the one that onActivityResult handles as the picked-image case.
        hostActivity.startActivityForResult(intent, 100);
    }
}
