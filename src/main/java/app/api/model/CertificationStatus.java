package app.api.model;

import b.l.d.v.b_2;

public class CertificationStatus {
    @b_2("status_code")
    private String statusCode;

    @b_2("status_text")
    private String statusText;

    @b_2("request_date")
    private String requestDate;

    @b_2("denial_reason")
    private String denialReason;

    @b_2("certification_id")
    private String certificationId;

    /**
     * Boxed Integer, unlike the int ids elsewhere, so it can be null rather than 0. It has no
     * getter.
     */
    @b_2("blog_id")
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
