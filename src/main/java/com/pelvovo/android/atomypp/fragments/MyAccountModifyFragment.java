/*
 * Shows and edits the signed-in user's account: it loads the profile from the API, fills the
 * header and form, and sends name and nickname changes back. Picking a new profile photo runs as a
 * chain. A click checks permissions and opens the image picker with request code 100. The picked
 * file is copied to a cache file and handed to uCrop with request code 69. The cropped file is
 * then uploaded as multipart form data. The fields filePath, inputUri, outputPath, outputUri,
 * cacheFile and fileExtension carry state between these steps. A separate full-screen dialog
 * handles mobile number verification, and the fragment takes over the host's back key so that the
 * dialog closes first.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.RequestBuilder;
import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.features.ImagePickerConfig;
import com.esafirm.imagepicker.features.ReturnMode;
import com.esafirm.imagepicker.features.ImagePickerSavePath;
import com.gun0912.tedpermission.TedPermission;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ViewHolder;

import app.common.MessageUtils;
import app.util.AppUtils;
import app.api.ApiService;
import app.api.model.ApiResponse;
import app.api.model.UserProfile;
import app.ui.listeners.AccountModifyCallback;
import app.ui.listeners.AccountPermissionCallback;
import app.ui.listeners.MobileCertificationDialogListener;
import app.ui.listeners.MyAccountModifyCallback;
import app.ui.listeners.StoragePermissionListener;
import app.util2.FileUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.deadline.statebutton.StateButton;
import com.esafirm.imagepicker.features.ImagePickerActivity;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.activities.MainActivity;
import com.yalantis.ucrop.UCropActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.bumptech.glide.load.DecodeFormat;
import com.esafirm.imagepicker.model.Image;
import io.reactivex.rxjava3.observers.DisposableObserver;
import com.bumptech.glide.Glide;

/**
 * Host activity must be a MainActivity, because its backPressHandler field is cast to and set in
 * onCreate and handleBackPress.
 */
public class MyAccountModifyFragment extends BaseFragment implements MainActivity.BackPressHandler {

    // 헤더 영역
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

    // 사용자 정보 영역
    @BindView(R.id.user_profile_image_view)
    @SuppressLint("NonConstantResourceId")
    public CircleImageView mUserProfileImageView;
    @BindView(R.id.name_app_compat_edit_text)
    @SuppressLint("NonConstantResourceId")
    public AppCompatEditText mNameAppCompatEditText;
    @BindView(R.id.nickname_app_compat_edit_text)
    @SuppressLint("NonConstantResourceId")
    public AppCompatEditText mNicknameAppCompatEditText;
    @BindView(R.id.username_text_view)
    @SuppressLint("NonConstantResourceId")
    public TextView mUsernameTextView;

    // 휴대폰 본인 인증 영역
    @BindView(R.id.mobile_no_text_view)
    @SuppressLint("NonConstantResourceId")
    public TextView mMobileNoTextView;

    // 버튼 영역
    @BindView(R.id.write_button)
    @SuppressLint("NonConstantResourceId")
    public StateButton mWriteButton;

    // 로딩 표시자
    @BindView(R.id.loading_indicator_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mLoadingIndicator;

    ///////////////////////////////////////////////////////////////////////////
    // 휴대폰 본인 인증 다이얼로그
    ///////////////////////////////////////////////////////////////////////////
    public AppCompatEditText mobileNoEditText;
    /**
     * Views looked up from the verification dialog in onMobileNoVerifyClicked; they stay null
     * until that dialog has been opened once.
     */
    public ConstraintLayout certificationRequestButton;
    public AppCompatEditText certificationKeyEditText;
    public ConstraintLayout certificationButton;
    public ConstraintLayout loadingIndicatorLayout;
    /**
     * Set each time the verification dialog is opened; handleBackPress dismisses it while it is
     * showing instead of leaving the screen.
     */
    public DialogPlus dialog;

    /////////////////////////////////////////////////////////////////////////////
    // 데이터 요청 관련 변수들
    /////////////////////////////////////////////////////////////////////////////
    // 데이터 요청 결과를 담을 변수
    public ApiResponse account = null;
    /**
     * Rebuilt in loadAccount's onComplete: it holds the generic exception text unless the response
     * carries a non-empty message, which replaces it.
     */
    public String errorMessage = "";
    public String pendingMessage = "";

    ///////////////////////////////////////////////////////////////////////////
    // 권한 관련 변수들
    ///////////////////////////////////////////////////////////////////////////
    public final String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE
            , Manifest.permission.CAMERA};
    /**
     * Registered as a field initializer so it exists before the fragment reaches STARTED, which
     * AndroidX requires; the grant results go to AccountPermissionCallback.
     */
    public ActivityResultLauncher<String[]> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new AccountPermissionCallback(this)
    );

    ///////////////////////////////////////////////////////////////////////////
    // 이미지 선택 관련 변수들
    ///////////////////////////////////////////////////////////////////////////
    public String filePath = "";
    /**
     * Cache URI created for the picked image's extension; the picked file is copied here and uCrop
     * reads it as its input.
     */
    public Uri inputUri = null;
    /**
     * First the path of outputUri; the crop result branch then overwrites it with the path
     * resolved from the URI uCrop returns.
     */
    public String outputPath = "";
    /**
     * Destination URI passed to uCrop as its output.
     */
    public Uri outputUri = null;
    /**
     * Cropped file that was uploaded; onDestroyView deletes it if it still exists.
     */
    public File cacheFile = null;
    /**
     * Lowercased extension of the last picked file, used to name the cache copy; if the picked
     * file does not exist, the value from the previous pick (or ".jpg") is kept.
     */
    public String fileExtension = ".jpg";

    ///////////////////////////////////////////////////////////////////////////
    // 인증번호 관련 변수들
    ///////////////////////////////////////////////////////////////////////////
    public String pendingMode = "";
    public TextView timerTextView = null;
    public final static int DEFAULT_VALUE = 0;
    public int imageState = DEFAULT_VALUE;

    ///////////////////////////////////////////////////////////////////////////
    //
    // 프래그먼트 라이프사이클
    //
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        // After base setup the fragment registers itself as MainActivity's back-press handler; the
        // cast throws ClassCastException under any other host.
        super.onCreate(savedInstanceState);

        // 메인 액티비티 BackPressHandler 설정
        ((MainActivity) activity).backPressHandler = this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.fragment_my_account_modify, container, false);

        // Fills every @BindView field and wires the @OnClick methods through
        // MyAccountModifyFragment_ViewBinding, so no bound field may be read before this call.
        ButterKnife.bind(this, v);
        ButterKnife.setDebug(false);

        // Inflate the layout for this fragment
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // 헤더 영역
        mHeaderLeftLayout.setVisibility(View.VISIBLE);
        mHeaderLeftImageView.setVisibility(View.VISIBLE);
        mHeaderLeftImageView.setImageResource(2131230838);
        mHeaderCenterLayout.setVisibility(View.VISIBLE);
        mHeaderCenterTextView.setVisibility(View.VISIBLE);
        mHeaderCenterTextView.setText(activity.getString(R.string.text_guide_account2));

        // "all" mode shows the loading indicator and fills the text fields as well as the profile
        // image.
        loadAccount("all");
    }


    ///////////////////////////////////////////////////////////////////////////
    //
    // UI
    //
    ///////////////////////////////////////////////////////////////////////////
    @SuppressLint("NonConstantResourceId")
    @OnClick
    public void onBackClicked() {
        // Wired by the binding class to clicks on header_left_layout.
        activity.onBackPressed();
    }

    /**
     * Builds the picker config and starts ImagePickerActivity through the activity. Several
     * setters run twice, and the later calls win.
     */
    public final void openImagePicker()
    {
        // config 객체 초기화와 설정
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

        config.setFolderTitle(activity.getString(R.string.label_gallery));
        config.setImageTitle(activity.getString(R.string.label_choice_photo));
        config.setDoneButtonText(activity.getString(R.string.label_finish));
        config.setArrowColor(AppUtils.getColorCompat(activity, R.color.white));

        // Effective settings are mode 1, limit 1, camera shown, ReturnMode.ALL, folder mode off
        // and the "Camera" save path.
        config.setMode(1);
        config.setLimit(1);
        config.setShowCamera(true);

        config.setSavePath(new ImagePickerSavePath("Camera", false));
        config.setTheme(R.style.AppTheme);
        AppUtils.defaultTag = null;

        // 이미지 피커 실행
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        intent.putExtra(ImagePickerConfig.class.getSimpleName(), config);
        // Request code 100 is the picker branch of onActivityResult, which starts the crop step.
        activity.startActivityForResult(intent, 100);
    }

    ///////////////////////////////////////////////////////////////////////////
    //
    // 데이터 요청 관련 메서드들
    //
    ///////////////////////////////////////////////////////////////////////////
    public final void loadAccount(final @NonNull String mode)
    {
        // API 서비스를 생성합니다.
        ApiService api = AppUtils.createApiService(activity, ApiService.class, "https://api.service.example/", "getMeAccount", "");

        // Any mode other than "all" neither shows the indicator nor touches the text fields; only
        // the profile image is refreshed.
        if (mode.equals("all")) {
            // 로딩바 표시
            mLoadingIndicator.setVisibility(View.VISIBLE);
        }

        // Observer for getAccount; it runs on the main thread because of observeOn below, so it
        // may touch views directly.
        final DisposableObserver callback = new DisposableObserver() {
            @Override
            public void onNext(@NonNull Object t) {
                // Keeps the latest emission in the shared account field, which onComplete then
                // reads; the field is not cleared before a new request.
                account = (ApiResponse) t;
            }

            @Override
            public void onComplete() {
                // 로딩바 숨김
                mLoadingIndicator.setVisibility(View.GONE);

                // A status code of 0 means success. A missing response maps to 0 too, but that
                // case is caught first by the account != null check and shown as a network
                // failure.
                int responseStatusCode = account != null ? account.getResponseStatusCode() : 0;
                String message = account != null ? account.getMessage() : null;

                // Example: an empty or null server message leaves the generic exception text,
                // while "Invalid token" replaces it before AppUtils.showError is called.
                errorMessage = activity.getString(R.string.error_message_exception);
                if (!TextUtils.isEmpty(message)) {
                    errorMessage = message;
                }

                if (account != null) {
                    // 처리 완료
                    if (responseStatusCode == 0) {
                        // 사용자 정보가 있으면 화면에 출력
                        UserProfile userProfile = account.getUserData();
                        // With a null profile on a success response, every field is blanked and
                        // the fallback image is shown regardless of mode.
                        if (userProfile != null) {

                            // The main Glide request loads the large thumbnail URI, and the full
                            // profile image URI is loaded as its thumbnail request with an error
                            // drawable. The branch is chosen by whether the full image URI is
                            // empty.
                            if (!TextUtils.isEmpty(userProfile.getProfileImageUri())) {
                                final RequestBuilder imageRequest = (RequestBuilder) ((RequestBuilder) Glide
                                        .with(activity)
                                        .load(userProfile.getProfileLargeThumbnailUri())
                                        .format(DecodeFormat.PREFER_ARGB_8888))
                                        .placeholder(2131230932);
                                imageRequest.thumbnail((RequestBuilder) ((RequestBuilder) Glide
                                        .with(activity)
                                        .load(userProfile.getProfileImageUri())
                                        .placeholder(2131230932))
                                        .error(2131230933));
                                imageRequest.into(mUserProfileImageView);
                            } else {
                                mUserProfileImageView.setImageResource(2131230933);
                            }

                            // 사이트 코드
                            TextUtils.isEmpty(userProfile.getSiteCode());

                            // Only "all" mode overwrites the form, so a refresh in another mode
                            // keeps any unsaved text the user has typed. Each empty value is
                            // written as "" so that stale text is cleared.
                            if (mode.equals("all")) {
                                // 이름
                                if (!TextUtils.isEmpty(userProfile.getName())) {
                                    mNameAppCompatEditText.setText(userProfile.getName());
                                } else {
                                    mNameAppCompatEditText.setText("");
                                }
                                // 닉네임
                                if (!TextUtils.isEmpty(userProfile.getNickname())) {
                                    mNicknameAppCompatEditText.setText(userProfile.getNickname());
                                } else {
                                    mNicknameAppCompatEditText.setText("");
                                }
                                // 로그인 아이디
                                if (!TextUtils.isEmpty(userProfile.getUsername())) {
                                    mUsernameTextView.setText(userProfile.getUsername());
                                } else {
                                    mUsernameTextView.setText("");
                                }
                                // 휴대폰 번호
                                if (!TextUtils.isEmpty(userProfile.getMobileNo())) {
                                    mMobileNoTextView.setText(userProfile.getMobileNo());
                                } else {
                                    mMobileNoTextView.setText("");
                                }
                            }
                        } else {
                            // 사용자 프로파일 이미지
                            mUserProfileImageView.setImageResource(2131230933);
                            // 이름
                            mNameAppCompatEditText.setText("");
                            // 닉네임
                            mNicknameAppCompatEditText.setText("");
                            // 로그인 아이디
                            mUsernameTextView.setText("");
                            // 휴대폰 번호
                            mMobileNoTextView.setText("");
                        }
                    } else {
                        // result_code에 따라 에러 처리
                        AppUtils.showError(activity, responseStatusCode, errorMessage);
                    }
                } else {
                    // 통신 에러
                    MessageUtils.showToast(activity, R.string.error_message_network_connection_fail, activity, Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // 로딩바 숨김
                mLoadingIndicator.setVisibility(View.GONE);

                // 통신 에러
                MessageUtils.showToast(activity, R.string.error_message_network_connection_fail, activity, Toast.LENGTH_SHORT);
            }
        };
        // Network work runs on the io scheduler and callbacks on the main thread.
        api.getAccount().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callback);
        // Adding the observer to disposables lets the base fragment cancel it together with the
        // other requests.
        disposables.add(callback);
    }

    ///////////////////////////////////////////////////////////////////////////
    //
    // 생명주기 리스너
    //
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent result)
    {
        super.onActivityResult(requestCode, resultCode, result);

        // Tracks success of the current step; for the crop branch it only records that uCrop
        // returned RESULT_OK.
        boolean state = false;

        switch (requestCode) {
            // 이미지 크랍
            case 69:
                // Any result other than RESULT_OK skips to the cancel toast below. For example,
                // RESULT_CANCELED leaves state false and shows
                // error_message_fail_file_crop_cancel.
                if (resultCode == Activity.RESULT_OK) {
                    state = true;

                    if (result != null) {
                        // uCrop returns the cropped file's URI under this extra; requireNonNull
                        // throws if it is absent.
                        final Uri uri = (Uri) result.getParcelableExtra("com.yalantis.ucrop.OutputUri");
                        Objects.requireNonNull(uri);
                        outputPath = FileUtils.getFilePath(activity, uri);

                        if (!TextUtils.isEmpty(outputPath)) {
                            if (TextUtils.isEmpty(outputPath)) {
                                MessageUtils.showToast(activity, R.string.error_message_fail_pick_photo, activity, Toast.LENGTH_SHORT);
                            } else {
                                // 이미지 파일 설정
                                cacheFile = new File(outputPath);

                                // 이미지 파일이 존재하는지 확인
                                if (!cacheFile.exists()) {
                                    MessageUtils.showToast(activity, R.string.error_message_fail_pick_photo, activity, Toast.LENGTH_SHORT);
                                } else {
                                    final RequestBody requestBody = RequestBody.create(cacheFile, MediaType.parse("image/*"));
                                    final MultipartBody.Part multipartBody = MultipartBody.Part.createFormData("profile_image_file", cacheFile.getName(), requestBody);

                                    // API 서비스를 생성합니다.
                                    ApiService uploadProfileImageApi = AppUtils.createApiService(activity, ApiService.class, "https://api.service.example/", "postMeAccountProfileImage", "");

                                    // 로딩바 표시
                                    mLoadingIndicator.setVisibility(View.VISIBLE);

                                    // 이미지 선택 버튼 비활성화
                                    mUserProfileImageView.setClickable(false);

                                    // While the upload runs, the loading indicator is visible and
                                    // the profile image does not accept clicks. Both are left for
                                    // AccountModifyCallback, which is handed this fragment.
                                    final AccountModifyCallback uploadCallback = new AccountModifyCallback(this);
                                    uploadProfileImageApi.uploadAccountProfileImage(multipartBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(uploadCallback);
                                    disposables.add(uploadCallback);
                                }
                            }
                        }
                    }
                }

                // state is set true on RESULT_OK before the file checks, so a missing path or file
                // shows its own toast and never this cancel toast.
                if (state == false) {
                    // 크랍 취소
                    MessageUtils.showToast(activity, R.string.error_message_fail_file_crop_cancel, activity, Toast.LENGTH_SHORT);
                }
                break;
            // Picker result: only the first selected image is used, which matches the limit of 1
            // set in openImagePicker.
            case 100:
                state = false;

                // An empty or null list falls through to the pick failure toast at the end of this
                // case.
                final List<Image> images = ImagePicker.getImages(result);

                if (images != null && !images.isEmpty()) {
                    final String imagePath = images.get(0).getPath();
                    images.get(0).getUri();
                    final long imageSize = images.get(0).getId();

                    // The extension is taken from the picked file only when it exists on disk.
                    File originalFile = new File(imagePath);
                    if (originalFile.exists()) {
                        fileExtension = FileUtils.getFileExtension(originalFile.getName());
                        fileExtension = fileExtension.toLowerCase();
                    }

                    if (!fileExtension.equals(".jpg")) {
                        fileExtension.equals(".jpeg");
                    }

                    // Creates the crop input (a cache copy that has the picked file's extension)
                    // and the crop output URI, and resolves both to file paths for the copy step.
                    inputUri = FileUtils.createCacheUri(activity, fileExtension);
                    filePath = FileUtils.getFilePath(activity, inputUri);
                    outputUri = FileUtils.createImageUri(activity);
                    outputPath = FileUtils.getFilePath(activity, outputUri);

                    // 파일 복사
                    state = FileUtils.copyFile(activity, imagePath, imageSize, filePath);
                    // A failed copy shows a toast and returns before any crop starts; the two
                    // separate checks give the same result as one.
                    if (!state) {
                        MessageUtils.showToast(activity, R.string.error_message_fail_file_copy, activity, Toast.LENGTH_SHORT);
                    }

                    if (!state) {
                        return;
                    }

                    // 파일 크랍
                    try {
                        // 입력 이미지 URI, 저장 이미지 URI 지정
                        Uri sourceUri = inputUri;
                        Uri resultUri = outputUri;

                        // uCrop reads its parameters from these extras: input and output URIs,
                        // aspect ratio and maximum result size.
                        final Intent cropIntent = new Intent();
                        final Bundle cropBundle = new Bundle();
                        cropBundle.putParcelable("com.yalantis.ucrop.InputUri", sourceUri);
                        cropBundle.putParcelable("com.yalantis.ucrop.OutputUri", resultUri);

                        // The aspect ratio comes from two integer resources, converted to float
                        // for uCrop's AspectRatioX/Y extras.
                        float ratioWidth = activity.getResources().getInteger(R.integer.ratio_blog_image_width);
                        float ratioHeight = activity.getResources().getInteger(R.integer.ratio_blog_image_height);
                        cropBundle.putFloat("com.yalantis.ucrop.AspectRatioX", ratioWidth);
                        cropBundle.putFloat("com.yalantis.ucrop.AspectRatioY", ratioHeight);

                        int maxWidth = activity.getResources().getInteger(R.integer.upload_image_max_width);
                        int maxHeight = activity.getResources().getInteger(R.integer.upload_image_max_height);
                        // Keeps each maximum dimension at 10 or more. For example, a resource
                        // value of 4 for height is sent as 10, while 1080 passes unchanged.
                        if (maxHeight < 10) {
                            maxHeight = 10;
                        }
                        if (maxWidth < 10) {
                            maxWidth = 10;
                        }
                        cropBundle.putInt("com.yalantis.ucrop.MaxSizeX", maxWidth);
                        cropBundle.putInt("com.yalantis.ucrop.MaxSizeY", maxHeight);

                        // 이미지 crop
                        cropIntent.setClass(activity, UCropActivity.class);
                        cropIntent.putExtras(cropBundle);
                        // Request code 69 sends uCrop's result back to the crop branch above,
                        // which uploads the file.
                        activity.startActivityForResult(cropIntent, 69);
                    } catch (Exception e) {
                        final String message = "setImageCrop error : " + e;

                        state = false;
                        MessageUtils.showToast(activity, R.string.error_message_fail_file_crop, activity, Toast.LENGTH_SHORT);
                    }

                    if (!state) {
                        return;
                    }
                } else {
                    // Reached when the picker returned no images.
                    MessageUtils.showToast(activity, R.string.error_message_fail_pick_photo, activity, Toast.LENGTH_SHORT);
                }
                break;
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick
    public void onMyAccountModifyClicked() {
        // Only name and nickname are sent; username and mobile number on this screen are
        // display-only.
        final String name = String.valueOf(mNameAppCompatEditText.getText());
        final String nickname = String.valueOf(mNicknameAppCompatEditText.getText());

        // null Check
        if (TextUtils.isEmpty(name)) {
            final String info = activity.getString(R.string.text_input_name);
            mNameAppCompatEditText.requestFocus();
            mNameAppCompatEditText.setError(info);
            // 이름 유효성 검사
        } else if (!AppUtils.isValidName(name)) {
            // The name must pass AppUtils.isValidName; the first failing check puts the error and
            // focus on the name field, and nothing is sent.
            final String info = activity.getString(R.string.text_input_name_valid);
            mNameAppCompatEditText.requestFocus();
            mNameAppCompatEditText.setError(info);
        } else {
            // 전송 데이터 준비
            // 닉네임
            String nicknameText;
            // An empty nickname is sent as "" rather than omitted.
            if (TextUtils.isEmpty(nickname)) {
                nicknameText = "";
            } else {
                nicknameText = nickname;
            }

            // A fresh UserProfile, so only the two set fields carry values in the PATCH body.
            final UserProfile userProfile = new UserProfile();
            userProfile.setName(name);
            userProfile.setNickname(nicknameText);

            // API 서비스를 생성합니다.
            ApiService postMyAccountApi = AppUtils.createApiService(activity, ApiService.class, "https://api.service.example/", "patchMeAccount", "");

            // 로딩바 표시
            mLoadingIndicator.setVisibility(View.VISIBLE);

            // 확인 버튼 비 활성화
            mWriteButton.setClickable(false);

            // The write button stays unclickable and the indicator visible until
            // MyAccountModifyCallback, which is given this fragment, handles the response.
            final MyAccountModifyCallback modifyCallback = new MyAccountModifyCallback(this);
            postMyAccountApi.updateAccount(userProfile).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(modifyCallback);
            disposables.add(modifyCallback);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick
    public void onUserImageClicked() {
        // On API 30 and above, storage and camera permissions are checked directly and requested
        // through the ActivityResult launcher.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // 권한 허용 여부 확인
            boolean granted = true;
            // Any single permission that is not granted marks the whole set as missing, so the
            // launcher asks for both again.
            if (activity != null && permissions != null) {
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                        granted = false;
                        break;
                    }
                }
            }

            // When permissions are missing the picker is not opened here;
            // AccountPermissionCallback receives the outcome.
            if (!granted) {
                // 권한 요청
                permissionLauncher.launch(permissions);
            } else {
                // 이미지 피커 열기
                openImagePicker();
            }
        } else {
            // Below API 30 the request goes through the TedPermission builder, which also asks for
            // WRITE_EXTERNAL_STORAGE. The outcome goes to StoragePermissionListener.
            final StoragePermissionListener listener = new StoragePermissionListener(this);
            final TedPermission.Builder builder = TedPermission.with(activity);

            builder.setPermissionListener(listener);
            builder.setDeniedMessage(activity.getString(R.string.text_permission_no_question_write_external_storage_photo));
            builder.setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
            builder.check();
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick
    public void onMobileNoVerifyClicked() {
        // Builds a full-screen, centered, cancelable DialogPlus with no margins that slides in
        // from the bottom; its clicks go to MobileCertificationDialogListener.
        final DialogPlusBuilder builder1 = MessageUtils.createDialogBuilder(activity, Gravity.CENTER);
        builder1.setContentWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        builder1.setContentHeight(FrameLayout.LayoutParams.MATCH_PARENT);
        builder1.setContentHolder(new ViewHolder(R.layout.dialog_mobile_no_modify));
        builder1.setCancelable(true);
        builder1.setOnClickListener(new MobileCertificationDialogListener(this));
        builder1.setMargin(0, 0, 0, 0);
        builder1.setInAnimation(R.anim.slide_in_bottom);
        builder1.setOutAnimation(R.anim.slide_out_bottom);

        // The view lookups below come after create() so that the dialog's content views exist.
        dialog = builder1.create();
        dialog.show();

        // The dialog's views are kept in public fields so that code holding this fragment can
        // reach them.
        mobileNoEditText = (AppCompatEditText) dialog.findViewById(R.id.mobile_no_app_compat_edit_text);
        certificationRequestButton = (ConstraintLayout) dialog.findViewById(R.id.certification_request_button);
        certificationKeyEditText = (AppCompatEditText) dialog.findViewById(R.id.certification_key_app_compat_edit_text);
        certificationButton = (ConstraintLayout) dialog.findViewById(R.id.certification_button);
        timerTextView = (TextView) dialog.findViewById(R.id.timer_text_view);
        loadingIndicatorLayout = (ConstraintLayout) dialog.findViewById(R.id.loading_indicator_layout);
    }

    @Override
    public void handleBackPress()
    {
        // Back first closes an open verification dialog. Otherwise the handler is cleared for the
        // duration of the activity's own onBackPressed and then set back, so that the activity
        // sees no handler during that call.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        } else {
            // 메인 액티비티 BackPressHandler 설정 해제
            ((MainActivity) activity).backPressHandler = null;

            // 기본 onBackPressed 호출
            activity.onBackPressed();

            // 메인 액티비티 BackPressHandler 재설정
            ((MainActivity) activity).backPressHandler = this;
        }
    }

    @Override
    public void onDestroyView()
    {
        // 이미지 캐시 파일 삭제
        if (cacheFile != null && cacheFile.exists()) {
            // Only the cropped file recorded in cacheFile is deleted here.
            FileUtils.deleteRecursively(cacheFile);
        }

        super.onDestroyView();
    }
}
