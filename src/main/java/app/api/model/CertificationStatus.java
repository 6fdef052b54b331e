/*
 * Gives a read-only view of a certification request's state as Gson fills it from JSON: status
 * code and text, request date, denial reason and certification id. There are no setters, so the
 * values change only when a new payload is deserialized.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

public class CertificationStatus {
    @SerializedName("status_code")
    private String statusCode;

    @SerializedName("status_text")
    private String statusText;

    @SerializedName("request_date")
    private String requestDate;

    @SerializedName("denial_reason")
    private String denialReason;

    @SerializedName("certification_id")
    private String certificationId;

    /**
     * A boxed Integer, so a missing or null blog_id stays null instead of becoming 0; this field
     * has no getter.
     */
    @SerializedName("blog_id")
    private Integer blogId;

    public String getCertificationId() {
        return certificationId;
    }

    public String getDenialReason() {
        return denialReason;
    }

    public String getRequestDate() {
        return requestDate;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getStatusText() {
        return statusText;
    }
}
