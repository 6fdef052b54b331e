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

import j.a.a.b.d_2;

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

/**
 * Retrofit interface. Every call returns the same wrapper around ApiResponse, so callers decode
 * the payload per endpoint. Fixed paths are relative and resolve against the base URL the service
 * is built with.
 */
public interface ApiService {

    /**
     * month is a String, so Retrofit leaves it out when null. The int page and year are always
     * sent, zero included.
     */
    @GET("v1/me/order/atomy")
    d_2<ApiResponse> getVendorOrders(
            @Query("page") int page,
            @Query("year") int year,
            @Query("month") String month
    );

    @HTTP(method = "DELETE", path = "v1/me/life/plan", hasBody = true)
    d_2<ApiResponse> deleteLifePlan(@Body LifePlan body);

    @GET("v1/search/main")
    d_2<ApiResponse> getSearchMain();

    @GET("v1/me/blog/post-need-data")
    d_2<ApiResponse> getBlogPostNeedData();

    @PATCH("v1/me/mobile/push-settings")
    d_2<ApiResponse> updateMobilePushSettings(@Body PushSettings body);

    @POST("v1/me/sale/partner-product-list")
    d_2<ApiResponse> postPartnerProductList(@Body Product body);

    @POST("v1/me/blog/post-comment")
    d_2<ApiResponse> postBlogComment(@Body Comment body);

    @DELETE
    d_2<ApiResponse> deleteUrl(@Url String url);

    @PATCH("v1/me/blog/post")
    d_2<ApiResponse> updateBlogPost(@Body Post body);

    @GET("v1/me/blog/follower/default-sale-grade")
    d_2<ApiResponse> getDefaultSaleGradeFollower();

    /**
     * Sends no body and no query, only what the client attaches to every request.
     */
    @PATCH("v1/me/mobile/device")
    d_2<ApiResponse> updateMobileDevice();

    @DELETE
    d_2<ApiResponse> deleteUrlPath(@Url String url);

    /**
     * Each array element becomes its own part, with storage_id sent next to them as a text part.
     * An empty array sends only storage_id.
     */
    @Multipart
    @POST("v1/me/blog/post-multiple-image")
    d_2<ApiResponse> uploadBlogPostImages(
            @Part MultipartBody.Part[] multipartFile,
            @Part("storage_id") RequestBody storageId
    );

    @POST("v1/me/order/atomy-finish")
    d_2<ApiResponse> completeVendorOrder(@Body Order body);

    @POST("v1/me/sale/partner-product-main")
    d_2<ApiResponse> postPartnerProductMain(@Body Product body);

    @GET("v1/me/life/plan-main")
    d_2<ApiResponse> getMyLifePlanMain();

    @POST("v1/login/sns")
    d_2<ApiResponse> postSnsLogin(@Body UserProfile body);

    /**
     * Same DELETE-with-body form as deleteLifePlan, so the Product travels in the body, not the
     * query.
     */
    @HTTP(method = "DELETE", path = "v1/me/cart", hasBody = true)
    d_2<ApiResponse> deleteCart(@Body Product body);

    @POST("v1/search/result")
    d_2<ApiResponse> postSearchResult(@Body SearchCondition body);

    @GET
    d_2<ApiResponse> getUrlPayload(@Url String url);

    @PATCH("v1/me/account/withdraw")
    d_2<ApiResponse> withdrawAccount();

    /**
     * The category id is a String, so null drops the parameter. getLifePlanCategory2 takes an int
     * and always sends it.
     */
    @GET("v1/partner/product/category2")
    d_2<ApiResponse> getPartnerProductCategory2(@Query("partner_product_category1_id") String partner_product_category1_id);

    @GET("v1/me/order/atomy-request")
    d_2<ApiResponse> getVendorOrderRequest();

    @POST("v1/me/blog/all-followers/sale-grade-reservation")
    d_2<ApiResponse> postSaleGradeReservation(@Body FollowerInfo body);

    @POST("v1/me/report/blog-post")
    d_2<ApiResponse> postBlogReport(@Body PostReport body);

    @GET
    d_2<ApiResponse> getUrlDocument(@Url String url);

    @POST("v1/me/blog/follower/default-sale-grade")
    d_2<ApiResponse> postDefaultSaleGrade(@Body FollowerInfo body);

    @POST("v1/me/life/plan")
    d_2<ApiResponse> postLifePlan(@Body LifePlan body);

    @POST("v1/me/cart")
    d_2<ApiResponse> postCart(@Body CartItem body);

    @GET
    d_2<ApiResponse> getUrlContent(@Url String url);

    @POST("v1/me/following/blog")
    d_2<ApiResponse> postFollowingBlog(@Body Blog body);

    /**
     * Unlike cancelBlogFollowerSaleGradeReservation, this cancel sends no body and uses the
     * all-followers path.
     */
    @PATCH("v1/me/blog/all-followers/sale-grade-reservation-cancel")
    d_2<ApiResponse> cancelSaleGradeReservation();

    @GET("v1/me/life/like-plan-main")
    d_2<ApiResponse> getLikedLifePlanMain(@Query("page") int page);

    @GET("v1/signup")
    d_2<ApiResponse> getSignup();

    @PATCH("v1/me/cart/select")
    d_2<ApiResponse> selectCart(@Body Product body);

    @GET("v1/me/blog/certification")
    d_2<ApiResponse> getBlogCertification();

    @GET("v1/life/plan/category2")
    d_2<ApiResponse> getLifePlanCategory2(@Query("life_plan_category1_id") int life_plan_category1_id);

    @GET("v1/me/blog/post")
    d_2<ApiResponse> getBlogPosts(@Query("page") int page);

    @POST("v1/login/seller-select")
    d_2<ApiResponse> postSellerSelect(@Body UserProfile body);

    @GET("v1/me/account")
    d_2<ApiResponse> getAccount();

    @GET("v1/app/launcher")
    d_2<ApiResponse> getAppLauncher();

    @POST("v1/me/order/atomy-payment-cancel")
    d_2<ApiResponse> cancelVendorPayment(@Body Order body);

    @DELETE
    d_2<ApiResponse> deleteUrlResource(@Url String url);

    @GET("v1/life/plan/main")
    d_2<ApiResponse> getLifePlanMainList();

    @GET("v1/me/seller/atomy-account-status")
    d_2<ApiResponse> getVendorAccountStatus();

    @PATCH("v1/me/blog/follower/default-sale-grade-reservation-cancel")
    d_2<ApiResponse> cancelDefaultSaleGradeReservation();

    @GET("v1/life/plan/user")
    d_2<ApiResponse> getLifePlanUser(@Query("page") int page);

    @GET("v1/app/main")
    d_2<ApiResponse> getAppMain();

    @GET("v1/me/cart")
    d_2<ApiResponse> getCart();

    @POST("v1/login/seller")
    d_2<ApiResponse> postSellerLogin(@Body UserProfile body);

    /**
     * One file part plus three text parts, whose names must match the server's field names
     * exactly.
     */
    @Multipart
    @POST("v1/me/life/plan-image")
    d_2<ApiResponse> uploadLifePlanImage(
            @Part MultipartBody.Part file,
            @Part("storage_id") RequestBody storageId,
            @Part("life_plan_id") RequestBody lifePlanId,
            @Part("data_group") RequestBody dataGroup
    );

    @PATCH("v1/me/account")
    d_2<ApiResponse> updateAccount(@Body UserProfile body);

    @GET("v1/me/blog/post-comment")
    d_2<ApiResponse> getBlogPostComments(@Query("page") int page);

    @DELETE
    d_2<ApiResponse> deleteUrlTarget(@Url String url);

    @GET
    d_2<ApiResponse> getUrlResource(@Url String url);

    /**
     * orderBy is passed verbatim, and null leaves it out of the query.
     */
    @GET("v1/me/following/blog")
    d_2<ApiResponse> getFollowingBlogs(
            @Query("page") int page,
            @Query("order_by") String orderBy
    );

    @GET("v1/me/like/blog-post")
    d_2<ApiResponse> getLikedBlogPosts(@Query("page") int page);

    @GET("v1/blog/user")
    d_2<ApiResponse> getBlogByUser(
            @Query("page") int page,
            @Query("blog_id") int blog_id
    );

    @POST("v1/me/like/blog-post")
    d_2<ApiResponse> postLikeBlogPost(@Body Post body);

    @DELETE
    d_2<ApiResponse> deleteUrlItem(@Url String url);

    @GET("v1/partner/product/category1")
    d_2<ApiResponse> getPartnerProductCategory1();

    @POST("v1/me/blog/follower/default-sale-grade-reservation")
    d_2<ApiResponse> postDefaultSaleGradeReservation(@Body FollowerInfo body);

    @GET("v1/blog/top")
    d_2<ApiResponse> getBlogTop();

    @POST("v1/me/blog/all-followers/sale-grade")
    d_2<ApiResponse> postSaleGrade(@Body FollowerInfo body);

    @POST("v1/stats/banner/click")
    d_2<ApiResponse> postBannerClick(@Body Banner body);

    @GET("v1/life/plan")
    d_2<ApiResponse> getLifePlans(@Query("page") int page);

    @GET("v1/blog/main")
    d_2<ApiResponse> getBlogMain(
            @Query("page") int page,
            @Query("order_by") String orderBy
    );

    @POST("v1/me/blog/post")
    d_2<ApiResponse> postBlogPost(@Body Post body);

    @GET
    d_2<ApiResponse> getUrlItem(@Url String url);

    @GET
    d_2<ApiResponse> getUrlData(@Url String url);

    @POST("v1/me/like/life-plan-user")
    d_2<ApiResponse> postLikeLifePlanUser(@Body LifePlanFeedItem body);

    @POST("v1/me/blog/follower")
    d_2<ApiResponse> postBlogFollower(@Body FollowerInfo body);

    @PATCH("v1/me/blog/follower-sale-grade")
    d_2<ApiResponse> updateBlogFollowerSaleGrade(@Body FollowerInfo body);

    @GET("v1/blog/post-comment")
    d_2<ApiResponse> getBlogPostComment(
            @Query("page") int page,
            @Query("post_id") int post_id
    );

    /**
     * The dates go as plain strings, and no format is checked here.
     */
    @GET("v1/me/seller/atomy-sales")
    d_2<ApiResponse> getSellerSales(
            @Query("page") int page,
            @Query("start_date") String startDate,
            @Query("end_date") String endDate
    );

    @GET
    d_2<ApiResponse> getUrlRecord(@Url String url);

    @PATCH("v1/me/blog")
    d_2<ApiResponse> updateBlog(@Body Blog body);

    @DELETE
    d_2<ApiResponse> deleteUrlEntry(@Url String url);

    @POST("v1/me/sale/partner-product")
    d_2<ApiResponse> postPartnerProduct(@Body Product body);

    @POST("v1/me/blog/follower/sale-grade-reservation")
    d_2<ApiResponse> postBlogFollowerSaleGradeReservation(@Body FollowerInfo body);

    @POST("v1/me/cart/share")
    d_2<ApiResponse> postCartShare(@Body Product body);

    /**
     * blog_id is always sent. Each null String filter is dropped from the query, so null means no
     * filter on that field.
     */
    @GET("v1/blog/user/partner-product")
    d_2<ApiResponse> getBlogUserPartnerProducts(
            @Query("blog_id") int blog_id,
            @Query("query") String query,
            @Query("partner_product_category1_id") String partner_product_category1_id,
            @Query("partner_product_category2_id") String partner_product_category2_id,
            @Query("partner_product_category3_id") String partner_product_category3_id
    );

    @POST("v1/me/mobile/certification-sms")
    d_2<ApiResponse> postMobileCertificationSms(@Body UserProfile body);

    /**
     * Takes a FollowerInfo body, unlike the bodiless all-followers and default-grade cancels.
     */
    @PATCH("v1/me/blog/follower/sale-grade-reservation-cancel")
    d_2<ApiResponse> cancelBlogFollowerSaleGradeReservation(@Body FollowerInfo body);

    @Multipart
    @POST("v1/me/blog/top-image")
    d_2<ApiResponse> uploadBlogTopImage(@Part MultipartBody.Part file);

    @POST("v1/signup")
    d_2<ApiResponse> postSignup(@Body UserProfile body);

    @POST("v1/signup/certification-sms")
    d_2<ApiResponse> postSignupCertificationSms(@Body UserProfile body);

    @PATCH("v1/me/life/plan")
    d_2<ApiResponse> updateLifePlan(@Body LifePlan body);

    @PATCH("v1/me/cart/quantity")
    d_2<ApiResponse> updateCartQuantity(@Body CartItem body);

    @POST("v1/me/life/plan-graph")
    d_2<ApiResponse> postLifePlanGraph(@Body LifePlanList body);

    @PATCH("v1/me/mobile/certification")
    d_2<ApiResponse> updateMobileCertification(@Body UserProfile body);

    @GET("v1/me/life/plan-need-data")
    d_2<ApiResponse> getLifePlanNeedData();

    @GET("v1/me/message")
    d_2<ApiResponse> getMessages(@Query("page") int page);

    @GET
    d_2<ApiResponse> getUrlValue(@Url String url);

    @GET("v1/blog/post-comment-reply")
    d_2<ApiResponse> getBlogPostCommentReply(
            @Query("page") int page,
            @Query("comment_id") int comment_id
    );

    @GET
    d_2<ApiResponse> getUrlFeed(@Url String url);

    @Multipart
    @POST("v1/me/account/profile-image")
    d_2<ApiResponse> uploadAccountProfileImage(@Part MultipartBody.Part file);

    @POST("v1/me/blog/certification")
    d_2<ApiResponse> postBlogCertification();

}
