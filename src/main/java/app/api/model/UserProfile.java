/*
 * Holds a user account profile that Gson fills from JSON and that Android components pass between
 * each other as a Parcelable. writeToParcel and the Parcel constructor move the same set of fields
 * in one fixed order, so the two lists must stay in step field by field. Adding, removing or
 * reordering a field on one side only shifts every later read onto the wrong bytes. Booleans
 * travel as single bytes, ints and floats as their own types, and strings through writeString,
 * which also carries null.
 */
package app.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * This class models a user profile.
 */
public class UserProfile implements Parcelable {
    /**
     * Some SerializedName keys differ from their field names, e.g. "is_username" backs hasUsername and
     * "is_email_exist" backs emailExists. Trace values by key string, not field name.
     */
    @SerializedName("is_logged_in")
    private boolean loggedIn;

    @SerializedName("user_id")
    private int userId;

    @SerializedName("is_username")
    private boolean hasUsername;

    @SerializedName("username")
    private String username;

    @SerializedName("group_code")
    private String groupCode;

    @SerializedName("site_code")
    private String siteCode;

    @SerializedName("profile_add_code")
    private String profileAddCode;

    @SerializedName("name")
    private String name;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("nickname")
    private String nickname;

    @SerializedName("gender_code")
    private String genderCode;

    @SerializedName("birthday")
    private String birthday;

    @SerializedName("age")
    private int age;

    @SerializedName("mobile_certification_code")
    private String mobileCertificationCode;

    @SerializedName("international_call")
    private String internationalCall;

    @SerializedName("mobile_no")
    private String mobileNo;

    @SerializedName("tel_no")
    private String telNo;

    @SerializedName("message_unread_count")
    private int messageUnreadCount;

    @SerializedName("profile_image_uri")
    private String profileImageUri;

    @SerializedName("profile_small_thumbnail_uri")
    private String profileSmallThumbnailUri;

    @SerializedName("profile_medium_thumbnail_uri")
    private String profileMediumThumbnailUri;

    @SerializedName("profile_large_thumbnail_uri")
    private String profileLargeThumbnailUri;

    /**
     * The six balance fields are floats both in JSON and in the parcel, and writeFloat and
     * readFloat carry them across without rounding.
     */
    @SerializedName("cash")
    private float cash;

    @SerializedName("sum_cash")
    private float sumCash;

    @SerializedName("used_cash")
    private float usedCash;

    @SerializedName("point")
    private float point;

    @SerializedName("sum_point")
    private float sumPoint;

    @SerializedName("used_point")
    private float usedPoint;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("created_at_text")
    private String createdAtText;

    @SerializedName("created_at_passing")
    private String createdAtPassing;

    /**
     * Only password and passwordConfirm have setters. currentPassword, newPassword and
     * newPasswordConfirm have no accessors, so they are filled only from JSON, yet they are still
     * parceled.
     */
    @SerializedName("password")
    private String password;

    @SerializedName("password_confirm")
    private String passwordConfirm;

    @SerializedName("current_password")
    private String currentPassword;

    @SerializedName("new_password")
    private String newPassword;

    @SerializedName("new_password_confirm")
    private String newPasswordConfirm;

    @SerializedName("certification_id")
    private String certificationId;

    @SerializedName("certification_key")
    private String certificationKey;

    @SerializedName("sign_up_text")
    private String signUpText;

    @SerializedName("partner_user_id")
    private String partnerUserId;

    /**
     * partnerUserId and sns have both a setter and a getter; accessToken has only a setter.
     */
    @SerializedName("sns")
    private String sns;

    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("is_email_exist")
    private boolean emailExists;

    @SerializedName("is_name_exist")
    private boolean nameExists;

    @SerializedName("is_certification_id_exist")
    private boolean certificationIdExists;

    @SerializedName("is_certification_key_exist")
    private boolean certificationKeyExists;

    @SerializedName("is_email_required")
    private boolean emailRequired;

    @SerializedName("is_name_required")
    private boolean nameRequired;

    @SerializedName("is_mobile_certification_required")
    private boolean mobileCertificationRequired;

    /**
     * sellerGroupCode and accountTitle are the last two entries on both parcel sides, after the
     * seven flag bytes.
     */
    @SerializedName("seller_group_code")
    private String sellerGroupCode;

    @SerializedName("account_title")
    private String accountTitle;

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Each readByte() != 0 turns
     * the stored byte back into a boolean: 1 gives true and 0 gives false. A mismatch in order or
     * type with writeToParcel misaligns every read after it.
     */
    public UserProfile(Parcel in) {
        loggedIn = in.readByte() != 0;
        userId = in.readInt();
        hasUsername = in.readByte() != 0;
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
        // age is an int placed between two strings, so on both sides it must stay between birthday
        // and mobileCertificationCode.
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
        // Six floats in a row. Swapping two of them on one side would raise no error but would
        // silently exchange balances, for example cash and point, because all six share a type.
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
        // The seven flag bytes come after accessToken, in declaration order from emailExists to
        // mobileCertificationRequired.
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
     * Android looks up this public static field by the name CREATOR to rebuild instances.
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates an array
     * of nulls.
     */
    public static final Creator<UserProfile> CREATOR = new Creator<UserProfile>() {
        @Override
        public UserProfile createFromParcel(Parcel in) {
            return new UserProfile(in);
        }

        @Override
        public UserProfile[] newArray(int size) {
            return new UserProfile[size];
        }
    };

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

    public String getPartnerUserId() {
        return partnerUserId;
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

    /**
     * Comes from is_logged_in and is false when the key is missing or the profile was built with
     * the no-arg constructor.
     */
    public boolean isLoggedIn() {
        return loggedIn;
    }

    public boolean isMobileCertificationRequired() {
        return mobileCertificationRequired;
    }

    /**
     * Needed because the Parcel constructor removes Java's implicit default constructor. It leaves
     * every field at its default, and Gson uses it to create instances.
     */
    public UserProfile() {}

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not used. Each boolean is written as byte 1 or 0; for example, loggedIn true writes
     * 1, which the constructor reads back as true.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
