package app.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import b.l.d.v.b_2;

/**
 * This class models a user profile.
 */
public class UserProfile implements Parcelable {
    /**
     * Some b_2 keys differ from their field names, e.g. "is_username" backs hasUsername and
     * "is_email_exist" backs emailExists. Trace values by key string, not field name.
     */
    @b_2("is_logged_in")
    private boolean loggedIn;

    @b_2("user_id")
    private int userId;

    @b_2("is_username")
    private boolean hasUsername;

    @b_2("username")
    private String username;

    @b_2("group_code")
    private String groupCode;

    @b_2("site_code")
    private String siteCode;

    @b_2("profile_add_code")
    private String profileAddCode;

    @b_2("name")
    private String name;

    @b_2("first_name")
    private String firstName;

    @b_2("last_name")
    private String lastName;

    @b_2("nickname")
    private String nickname;

    @b_2("gender_code")
    private String genderCode;

    @b_2("birthday")
    private String birthday;

    @b_2("age")
    private int age;

    @b_2("mobile_certification_code")
    private String mobileCertificationCode;

    @b_2("international_call")
    private String internationalCall;

    @b_2("mobile_no")
    private String mobileNo;

    @b_2("tel_no")
    private String telNo;

    @b_2("message_unread_count")
    private int messageUnreadCount;

    @b_2("profile_image_uri")
    private String profileImageUri;

    @b_2("profile_small_thumbnail_uri")
    private String profileSmallThumbnailUri;

    @b_2("profile_medium_thumbnail_uri")
    private String profileMediumThumbnailUri;

    @b_2("profile_large_thumbnail_uri")
    private String profileLargeThumbnailUri;

    @b_2("cash")
    private float cash;

    @b_2("sum_cash")
    private float sumCash;

    @b_2("used_cash")
    private float usedCash;

    @b_2("point")
    private float point;

    @b_2("sum_point")
    private float sumPoint;

    @b_2("used_point")
    private float usedPoint;

    @b_2("created_at")
    private String createdAt;

    @b_2("created_at_text")
    private String createdAtText;

    @b_2("created_at_passing")
    private String createdAtPassing;

    @b_2("password")
    private String password;

    @b_2("password_confirm")
    private String passwordConfirm;

    @b_2("current_password")
    private String currentPassword;

    @b_2("new_password")
    private String newPassword;

    @b_2("new_password_confirm")
    private String newPasswordConfirm;

    @b_2("certification_id")
    private String certificationId;

    @b_2("certification_key")
    private String certificationKey;

    @b_2("sign_up_text")
    private String signUpText;

    @b_2("partner_user_id")
    private String partnerUserId;

    @b_2("sns")
    private String sns;

    @b_2("access_token")
    private String accessToken;

    @b_2("is_email_exist")
    private boolean emailExists;

    @b_2("is_name_exist")
    private boolean nameExists;

    @b_2("is_certification_id_exist")
    private boolean certificationIdExists;

    @b_2("is_certification_key_exist")
    private boolean certificationKeyExists;

    @b_2("is_email_required")
    private boolean emailRequired;

    @b_2("is_name_required")
    private boolean nameRequired;

    @b_2("is_mobile_certification_required")
    private boolean mobileCertificationRequired;

    @b_2("seller_group_code")
    private String sellerGroupCode;

    @b_2("account_title")
    private String accountTitle;

    /**
     * Reads fields in exactly the order writeToParcel writes them. A parcel carries no field
     * names, so adding, removing or reordering a field on one side only shifts every later value
     * into the wrong field.
     */
    public UserProfile(Parcel in) {
        // Booleans travel as one byte each. They are written as 1 or 0, and any non-zero byte
        // reads back as true.
        loggedIn = in.readByte() != 0;
        userId = in.readInt();
        hasUsername = in.readByte() != 0;
        // Null strings round-trip: writeString records null and readString returns it.
        username = in.readString();
        groupCode = in.readString();
        siteCode = in.readString();
        profileAddCode = in.readString();
        name = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        nickname = in.readString();
        genderCode = in.readString();
        birthday = in.readString();
        age = in.readInt();
        mobileCertificationCode = in.readString();
        internationalCall = in.readString();
        mobileNo = in.readString();
        telNo = in.readString();
        messageUnreadCount = in.readInt();
        profileImageUri = in.readString();
        profileSmallThumbnailUri = in.readString();
        profileMediumThumbnailUri = in.readString();
        profileLargeThumbnailUri = in.readString();
        // Cash and point amounts are floats on both sides, so they round-trip as float with about
        // seven significant digits.
        cash = in.readFloat();
        sumCash = in.readFloat();
        usedCash = in.readFloat();
        point = in.readFloat();
        sumPoint = in.readFloat();
        usedPoint = in.readFloat();
        createdAt = in.readString();
        createdAtText = in.readString();
        createdAtPassing = in.readString();
        password = in.readString();
        passwordConfirm = in.readString();
        currentPassword = in.readString();
        newPassword = in.readString();
        newPasswordConfirm = in.readString();
        certificationId = in.readString();
        certificationKey = in.readString();
        signUpText = in.readString();
        partnerUserId = in.readString();
        sns = in.readString();
        accessToken = in.readString();
        // These seven flags must stay in the same order as their writes. Swapping two would
        // silently exchange their values.
        emailExists = in.readByte() != 0;
        nameExists = in.readByte() != 0;
        certificationIdExists = in.readByte() != 0;
        certificationKeyExists = in.readByte() != 0;
        emailRequired = in.readByte() != 0;
        nameRequired = in.readByte() != 0;
        mobileCertificationRequired = in.readByte() != 0;
        sellerGroupCode = in.readString();
        accountTitle = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR. createFromParcel rebuilds an instance through the
     * Parcel constructor, and newArray sizes typed arrays.
     */
    public static final Creator<UserProfile> CREATOR = new Creator<UserProfile>() {
        @Override
        public UserProfile createFromParcel(Parcel in) {
            return new UserProfile(in);
        }

        @Override
        public UserProfile[] newArray(int size) {
            // Returns an array of nulls; the caller fills the elements.
            return new UserProfile[size];
        }
    };

    /**
     * Exist and required flags are stored separately and none is derived from another or from the
     * related strings. For example, setName does not change nameExists or nameRequired.
     */
    public boolean isNameExists() {
        return nameExists;
    }

    public boolean isNameRequired() {
        return nameRequired;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCertificationId(String certificationId) {
        this.certificationId = certificationId;
    }

    public void setCertificationIdExists(boolean certificationIdExists) {
        this.certificationIdExists = certificationIdExists;
    }

    public void setCertificationKey(String certificationKey) {
        this.certificationKey = certificationKey;
    }

    public void setCertificationKeyExists(boolean certificationKeyExists) {
        this.certificationKeyExists = certificationKeyExists;
    }

    public void setEmailExists(boolean emailExists) {
        this.emailExists = emailExists;
    }

    public void setEmailRequired(boolean emailRequired) {
        this.emailRequired = emailRequired;
    }

    public void setGenderCode(String genderCode) {
        this.genderCode = genderCode;
    }

    public void setInternationalCall(String internationalCall) {
        this.internationalCall = internationalCall;
    }

    public void setMobileCertificationRequired(boolean mobileCertificationRequired) {
        this.mobileCertificationRequired = mobileCertificationRequired;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameExists(boolean nameExists) {
        this.nameExists = nameExists;
    }

    public void setNameRequired(boolean nameRequired) {
        this.nameRequired = nameRequired;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPartnerUserId(String partnerUserId) {
        this.partnerUserId = partnerUserId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPasswordConfirm(String passwordConfirm) {
        this.passwordConfirm = passwordConfirm;
    }

    public void setSellerGroupCode(String sellerGroupCode) {
        this.sellerGroupCode = sellerGroupCode;
    }

    public void setSns(String sns) {
        this.sns = sns;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAccountTitle() {
        return accountTitle;
    }

    public int getMessageUnreadCount() {
        return messageUnreadCount;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProfileImageUri() {
        return profileImageUri;
    }

    public String getProfileLargeThumbnailUri() {
        return profileLargeThumbnailUri;
    }

    public String getProfileMediumThumbnailUri() {
        return profileMediumThumbnailUri;
    }

    public String getSellerGroupCode() {
        return sellerGroupCode;
    }

    public String getSiteCode() {
        return siteCode;
    }

    public String getSns() {
        return sns;
    }

    public String getUsername() {
        return username;
    }

    public boolean isCertificationIdExists() {
        return certificationIdExists;
    }

    public boolean isCertificationKeyExists() {
        return certificationKeyExists;
    }

    public boolean isEmailExists() {
        return emailExists;
    }

    public boolean isEmailRequired() {
        return emailRequired;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public boolean isMobileCertificationRequired() {
        return mobileCertificationRequired;
    }

    /**
     * Leaves every field at its Java default (false, 0, 0.0f, null) until a setter assigns it.
     */
    public UserProfile() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the format the Parcel constructor reads. Keep both lists in step,
        // including the one-byte-per-boolean encoding.
        dest.writeByte((byte) (loggedIn ? 1 : 0));
        dest.writeInt(userId);
        dest.writeByte((byte) (hasUsername ? 1 : 0));
        dest.writeString(username);
        dest.writeString(groupCode);
        dest.writeString(siteCode);
        dest.writeString(profileAddCode);
        dest.writeString(name);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(nickname);
        dest.writeString(genderCode);
        dest.writeString(birthday);
        dest.writeInt(age);
        dest.writeString(mobileCertificationCode);
        dest.writeString(internationalCall);
        dest.writeString(mobileNo);
        dest.writeString(telNo);
        dest.writeInt(messageUnreadCount);
        dest.writeString(profileImageUri);
        dest.writeString(profileSmallThumbnailUri);
        dest.writeString(profileMediumThumbnailUri);
        dest.writeString(profileLargeThumbnailUri);
        dest.writeFloat(cash);
        dest.writeFloat(sumCash);
        dest.writeFloat(usedCash);
        dest.writeFloat(point);
        dest.writeFloat(sumPoint);
        dest.writeFloat(usedPoint);
        dest.writeString(createdAt);
        dest.writeString(createdAtText);
        dest.writeString(createdAtPassing);
        dest.writeString(password);
        dest.writeString(passwordConfirm);
        dest.writeString(currentPassword);
        dest.writeString(newPassword);
        dest.writeString(newPasswordConfirm);
        dest.writeString(certificationId);
        dest.writeString(certificationKey);
        dest.writeString(signUpText);
        dest.writeString(partnerUserId);
        dest.writeString(sns);
        dest.writeString(accessToken);
        dest.writeByte((byte) (emailExists ? 1 : 0));
        dest.writeByte((byte) (nameExists ? 1 : 0));
        dest.writeByte((byte) (certificationIdExists ? 1 : 0));
        dest.writeByte((byte) (certificationKeyExists ? 1 : 0));
        dest.writeByte((byte) (emailRequired ? 1 : 0));
        dest.writeByte((byte) (nameRequired ? 1 : 0));
        dest.writeByte((byte) (mobileCertificationRequired ? 1 : 0));
        dest.writeString(sellerGroupCode);
        dest.writeString(accountTitle);
    }
}
