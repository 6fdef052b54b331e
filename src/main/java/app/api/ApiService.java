/*
 * Declares the backend's HTTP endpoints as a Retrofit interface, and every call returns an RxJava
 * Observable of the same ApiResponse wrapper, so callers decode each reply from one shape.
 * Relative paths resolve against the base URL of the Retrofit instance that implements the
 * interface, as DeviceRegistrationListener does through createApiService. Body parameters are
 * model objects that this instance's converter serializes, and query parameters become URL
 * parameters. The multipart methods send files next to named text parts. No request goes out until
 * the returned Observable is subscribed, and the caller picks the schedulers.
 */
package app.api;

import app.api.model.ApiResponse;
import app.api.model.Banner;
import app.api.model.Blog;
import app.api.model.CartItem;
import app.api.model.Comment;
import app.api.model.FollowerInfo;
import app.api.model.LifePlan;
import app.api.model.LifePlanFeedItem;
import app.api.model.LifePlanList;
import app.api.model.Order;
import app.api.model.Post;
import app.api.model.PostReport;
import app.api.model.Product;
import app.api.model.PushSettings;
import app.api.model.SearchCondition;
import app.api.model.UserProfile;


import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;
import io.reactivex.rxjava3.core.Observable;

public interface ApiService {

    /**
     * month is a String while year is an int, so a caller can pass a zero-padded value such as
     * "03" for March. A null month is dropped from the URL, since Retrofit omits null query
     * values, but the int page and year are always sent.
     */
    @GET("v1/me/order/atomy")
    Observable<ApiResponse> getVendorOrders(
            @Query("page") int page,
            @Query("year") int year,
            @Query("month") String month
    );

    @HTTP(method = "DELETE", path = "v1/me/life/plan", hasBody = true)
    Observable<ApiResponse> deleteLifePlan(@Body LifePlan body);

    @GET("v1/search/main")
    Observable<ApiResponse> getSearchMain();

    @GET("v1/me/blog/post-need-data")
    Observable<ApiResponse> getBlogPostNeedData();

    @PATCH("v1/me/mobile/push-settings")
    Observable<ApiResponse> updateMobilePushSettings(@Body PushSettings body);

    @POST("v1/me/sale/partner-product-list")
    Observable<ApiResponse> postPartnerProductList(@Body Product body);

    @POST("v1/me/blog/post-comment")
    Observable<ApiResponse> postBlogComment(@Body Comment body);

    @DELETE
    Observable<ApiResponse> deleteUrl(@Url String url);

    @PATCH("v1/me/blog/post")
    Observable<ApiResponse> updateBlogPost(@Body Post body);

    @GET("v1/me/blog/follower/default-sale-grade")
    Observable<ApiResponse> getDefaultSaleGradeFollower();

    /**
     * Takes no body or parameters, so the request itself names no device; Retrofit sends an empty
     * body for a body-less PATCH. DeviceRegistrationListener calls it only after saving the device
     * id and token, and only when a user token is stored.
     */
    @PATCH("v1/me/mobile/device")
    Observable<ApiResponse> updateMobileDevice();

    @DELETE
    Observable<ApiResponse> deleteUrlPath(@Url String url);

    @Multipart
    @POST("v1/me/blog/post-multiple-image")
    Observable<ApiResponse> uploadBlogPostImages(
            @Part MultipartBody.Part[] multipartFile,
            @Part("storage_id") RequestBody storageId
    );

    @POST("v1/me/order/atomy-finish")
    Observable<ApiResponse> completeVendorOrder(@Body Order body);

    @POST("v1/me/sale/partner-product-main")
    Observable<ApiResponse> postPartnerProductMain(@Body Product body);

    @GET("v1/me/life/plan-main")
    Observable<ApiResponse> getMyLifePlanMain();

    /**
     * postSnsLogin, postSellerSelect and postSellerLogin all send a UserProfile body and differ
     * only in path.
     */
    @POST("v1/login/sns")
    Observable<ApiResponse> postSnsLogin(@Body UserProfile body);

    @HTTP(method = "DELETE", path = "v1/me/cart", hasBody = true)
    Observable<ApiResponse> deleteCart(@Body Product body);

    @POST("v1/search/result")
    Observable<ApiResponse> postSearchResult(@Body SearchCondition body);

    @GET
    Observable<ApiResponse> getUrlPayload(@Url String url);

    @PATCH("v1/me/account/withdraw")
    Observable<ApiResponse> withdrawAccount();

    /**
     * The id is a String, so a null id leaves the parameter out of the query; getLifePlanCategory2
     * takes an int instead, which is always sent.
     */
    @GET("v1/partner/product/category2")
    Observable<ApiResponse> getPartnerProductCategory2(@Query("partner_product_category1_id") String partner_product_category1_id);

    @GET("v1/me/order/atomy-request")
    Observable<ApiResponse> getVendorOrderRequest();

    @POST("v1/me/blog/all-followers/sale-grade-reservation")
    Observable<ApiResponse> postSaleGradeReservation(@Body FollowerInfo body);

    @POST("v1/me/report/blog-post")
    Observable<ApiResponse> postBlogReport(@Body PostReport body);

    @GET
    Observable<ApiResponse> getUrlDocument(@Url String url);

    @POST("v1/me/blog/follower/default-sale-grade")
    Observable<ApiResponse> postDefaultSaleGrade(@Body FollowerInfo body);

    @POST("v1/me/life/plan")
    Observable<ApiResponse> postLifePlan(@Body LifePlan body);

    @POST("v1/me/cart")
    Observable<ApiResponse> postCart(@Body CartItem body);

    @GET
    Observable<ApiResponse> getUrlContent(@Url String url);

    @POST("v1/me/following/blog")
    Observable<ApiResponse> postFollowingBlog(@Body Blog body);

    /**
     * Takes no body; the all-followers scope is in the path, while postSaleGradeReservation posts
     * a FollowerInfo to the matching reservation path.
     */
    @PATCH("v1/me/blog/all-followers/sale-grade-reservation-cancel")
    Observable<ApiResponse> cancelSaleGradeReservation();

    @GET("v1/me/life/like-plan-main")
    Observable<ApiResponse> getLikedLifePlanMain(@Query("page") int page);

    @GET("v1/signup")
    Observable<ApiResponse> getSignup();

    @PATCH("v1/me/cart/select")
    Observable<ApiResponse> selectCart(@Body Product body);

    @GET("v1/me/blog/certification")
    Observable<ApiResponse> getBlogCertification();

    @GET("v1/life/plan/category2")
    Observable<ApiResponse> getLifePlanCategory2(@Query("life_plan_category1_id") int life_plan_category1_id);

    @GET("v1/me/blog/post")
    Observable<ApiResponse> getBlogPosts(@Query("page") int page);

    @POST("v1/login/seller-select")
    Observable<ApiResponse> postSellerSelect(@Body UserProfile body);

    @GET("v1/me/account")
    Observable<ApiResponse> getAccount();

    @GET("v1/app/launcher")
    Observable<ApiResponse> getAppLauncher();

    @POST("v1/me/order/atomy-payment-cancel")
    Observable<ApiResponse> cancelVendorPayment(@Body Order body);

    @DELETE
    Observable<ApiResponse> deleteUrlResource(@Url String url);

    @GET("v1/life/plan/main")
    Observable<ApiResponse> getLifePlanMainList();

    @GET("v1/me/seller/atomy-account-status")
    Observable<ApiResponse> getVendorAccountStatus();

    @PATCH("v1/me/blog/follower/default-sale-grade-reservation-cancel")
    Observable<ApiResponse> cancelDefaultSaleGradeReservation();

    @GET("v1/life/plan/user")
    Observable<ApiResponse> getLifePlanUser(@Query("page") int page);

    @GET("v1/app/main")
    Observable<ApiResponse> getAppMain();

    @GET("v1/me/cart")
    Observable<ApiResponse> getCart();

    @POST("v1/login/seller")
    Observable<ApiResponse> postSellerLogin(@Body UserProfile body);

    /**
     * Sends four parts: the file part carries its own name, while storage_id, life_plan_id and
     * data_group are named RequestBody parts whose content type is whatever the caller gave each
     * body.
     */
    @Multipart
    @POST("v1/me/life/plan-image")
    Observable<ApiResponse> uploadLifePlanImage(
            @Part MultipartBody.Part file,
            @Part("storage_id") RequestBody storageId,
            @Part("life_plan_id") RequestBody lifePlanId,
            @Part("data_group") RequestBody dataGroup
    );

    @PATCH("v1/me/account")
    Observable<ApiResponse> updateAccount(@Body UserProfile body);

    @GET("v1/me/blog/post-comment")
    Observable<ApiResponse> getBlogPostComments(@Query("page") int page);

    @DELETE
    Observable<ApiResponse> deleteUrlTarget(@Url String url);

    @GET
    Observable<ApiResponse> getUrlResource(@Url String url);

    /**
     * page is always sent; orderBy is left out of the URL when null.
     */
    @GET("v1/me/following/blog")
    Observable<ApiResponse> getFollowingBlogs(
            @Query("page") int page,
            @Query("order_by") String orderBy
    );

    @GET("v1/me/like/blog-post")
    Observable<ApiResponse> getLikedBlogPosts(@Query("page") int page);

    @GET("v1/blog/user")
    Observable<ApiResponse> getBlogByUser(
            @Query("page") int page,
            @Query("blog_id") int blog_id
    );

    @POST("v1/me/like/blog-post")
    Observable<ApiResponse> postLikeBlogPost(@Body Post body);

    @DELETE
    Observable<ApiResponse> deleteUrlItem(@Url String url);

    @GET("v1/partner/product/category1")
    Observable<ApiResponse> getPartnerProductCategory1();

    @POST("v1/me/blog/follower/default-sale-grade-reservation")
    Observable<ApiResponse> postDefaultSaleGradeReservation(@Body FollowerInfo body);

    @GET("v1/blog/top")
    Observable<ApiResponse> getBlogTop();

    @POST("v1/me/blog/all-followers/sale-grade")
    Observable<ApiResponse> postSaleGrade(@Body FollowerInfo body);

    @POST("v1/stats/banner/click")
    Observable<ApiResponse> postBannerClick(@Body Banner body);

    @GET("v1/life/plan")
    Observable<ApiResponse> getLifePlans(@Query("page") int page);

    @GET("v1/blog/main")
    Observable<ApiResponse> getBlogMain(
            @Query("page") int page,
            @Query("order_by") String orderBy
    );

    @POST("v1/me/blog/post")
    Observable<ApiResponse> postBlogPost(@Body Post body);

    @GET
    Observable<ApiResponse> getUrlItem(@Url String url);

    @GET
    Observable<ApiResponse> getUrlData(@Url String url);

    @POST("v1/me/like/life-plan-user")
    Observable<ApiResponse> postLikeLifePlanUser(@Body LifePlanFeedItem body);

    @POST("v1/me/blog/follower")
    Observable<ApiResponse> postBlogFollower(@Body FollowerInfo body);

    @PATCH("v1/me/blog/follower-sale-grade")
    Observable<ApiResponse> updateBlogFollowerSaleGrade(@Body FollowerInfo body);

    @GET("v1/blog/post-comment")
    Observable<ApiResponse> getBlogPostComment(
            @Query("page") int page,
            @Query("post_id") int post_id
    );

    /**
     * startDate and endDate are put into the URL unchanged, so no date formatting happens here and
     * the caller's format is what the server receives.
     */
    @GET("v1/me/seller/atomy-sales")
    Observable<ApiResponse> getSellerSales(
            @Query("page") int page,
            @Query("start_date") String startDate,
            @Query("end_date") String endDate
    );

    @GET
    Observable<ApiResponse> getUrlRecord(@Url String url);

    @PATCH("v1/me/blog")
    Observable<ApiResponse> updateBlog(@Body Blog body);

    @DELETE
    Observable<ApiResponse> deleteUrlEntry(@Url String url);

    @POST("v1/me/sale/partner-product")
    Observable<ApiResponse> postPartnerProduct(@Body Product body);

    @POST("v1/me/blog/follower/sale-grade-reservation")
    Observable<ApiResponse> postBlogFollowerSaleGradeReservation(@Body FollowerInfo body);

    @POST("v1/me/cart/share")
    Observable<ApiResponse> postCartShare(@Body Product body);

    /**
     * Only blog_id is an int and always present; query and the three category ids are each omitted
     * when null. For example, blog_id 7, a null query, category1 "5" and null category2 and
     * category3 send only blog_id=7&partner_product_category1_id=5.
     */
    @GET("v1/blog/user/partner-product")
    Observable<ApiResponse> getBlogUserPartnerProducts(
            @Query("blog_id") int blog_id,
            @Query("query") String query,
            @Query("partner_product_category1_id") String partner_product_category1_id,
            @Query("partner_product_category2_id") String partner_product_category2_id,
            @Query("partner_product_category3_id") String partner_product_category3_id
    );

    @POST("v1/me/mobile/certification-sms")
    Observable<ApiResponse> postMobileCertificationSms(@Body UserProfile body);

    /**
     * Unlike cancelSaleGradeReservation and cancelDefaultSaleGradeReservation, this cancel PATCH
     * carries a FollowerInfo body.
     */
    @PATCH("v1/me/blog/follower/sale-grade-reservation-cancel")
    Observable<ApiResponse> cancelBlogFollowerSaleGradeReservation(@Body FollowerInfo body);

    /**
     * Sends the file part with no text parts, so its name and filename must be set on the
     * MultipartBody.Part itself; uploadAccountProfileImage works the same way.
     */
    @Multipart
    @POST("v1/me/blog/top-image")
    Observable<ApiResponse> uploadBlogTopImage(@Part MultipartBody.Part file);

    @POST("v1/signup")
    Observable<ApiResponse> postSignup(@Body UserProfile body);

    @POST("v1/signup/certification-sms")
    Observable<ApiResponse> postSignupCertificationSms(@Body UserProfile body);

    @PATCH("v1/me/life/plan")
    Observable<ApiResponse> updateLifePlan(@Body LifePlan body);

    @PATCH("v1/me/cart/quantity")
    Observable<ApiResponse> updateCartQuantity(@Body CartItem body);

    @POST("v1/me/life/plan-graph")
    Observable<ApiResponse> postLifePlanGraph(@Body LifePlanList body);

    @PATCH("v1/me/mobile/certification")
    Observable<ApiResponse> updateMobileCertification(@Body UserProfile body);

    @GET("v1/me/life/plan-need-data")
    Observable<ApiResponse> getLifePlanNeedData();

    @GET("v1/me/message")
    Observable<ApiResponse> getMessages(@Query("page") int page);

    @GET
    Observable<ApiResponse> getUrlValue(@Url String url);

    @GET("v1/blog/post-comment-reply")
    Observable<ApiResponse> getBlogPostCommentReply(
            @Query("page") int page,
            @Query("comment_id") int comment_id
    );

    @GET
    Observable<ApiResponse> getUrlFeed(@Url String url);

    @Multipart
    @POST("v1/me/account/profile-image")
    Observable<ApiResponse> uploadAccountProfileImage(@Part MultipartBody.Part file);

    /**
     * A POST with no parameters; Retrofit gives it an empty body, as with the other body-less POST
     * and PATCH calls here.
     */
    @POST("v1/me/blog/certification")
    Observable<ApiResponse> postBlogCertification();

}
