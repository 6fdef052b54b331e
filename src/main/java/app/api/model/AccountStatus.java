/*
 * Models the authorization_data block of an API reply, which Gson fills from the snake_case JSON
 * keys named in each annotation. The getters only read fields, and nothing here changes a field
 * after parsing.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * API用のモデルクラス
 */
public class AccountStatus {

    /**
     * The access and user tokens arrive as strings. Either one is null when its key is absent from
     * the reply.
     */
    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("user_token")
    private String userToken;

    /**
     * Gson sets each boolean from its matching key. A key missing from the reply leaves the field
     * false, so false cannot distinguish an absent key from an explicit false.
     */
    @SerializedName("is_email_exist")
    private boolean emailExist;

    @SerializedName("is_name_exist")
    private boolean nameExist;

    @SerializedName("is_certification_id_exist")
    private boolean certificationIdExist;

    @SerializedName("is_certification_key_exist")
    private boolean certificationKeyExist;

    @SerializedName("name")
    private String name;

    @SerializedName("is_email_required")
    private boolean emailRequired;

    @SerializedName("is_name_required")
    private boolean nameRequired;

    @SerializedName("is_mobile_certification_required")
    private boolean mobileCertificationRequired;

    @SerializedName("is_created_account")
    private String createdAccount;

    @SerializedName("new_password")
    private String newPassword;

    @SerializedName("new_password_confirm")
    private String newPasswordConfirm;

    // -- public

    public String getName() {
        return name;
    }

    public String getUserToken() {
        return userToken;
    }

    public boolean isCertificationIdExist() {
        return certificationIdExist;
    }

    public boolean isCertificationKeyExist() {
        return certificationKeyExist;
    }

    public boolean isEmailExist() {
        return emailExist;
    }

    public boolean isEmailRequired() {
        return emailRequired;
    }

    public boolean isMobileCertificationRequired() {
        return mobileCertificationRequired;
    }

    public boolean isNameExist() {
        return nameExist;
    }

    public boolean isNameRequired() {
        return nameRequired;
    }

}
