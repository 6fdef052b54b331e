/*
 * Models the envelope that Gson fills from an API reply, where each annotated JSON key maps to a
 * nested model, a list of models or a plain value. When a reply leaves out a key, the matching
 * field stays null for objects and lists and 0 for ints, so callers read only the blocks their
 * request returns and check for null. No setters exist, and the getters return the stored
 * references without copying them. Paging totals and response_status_code sit beside the data
 * blocks.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * API用のモデルクラス
 */
public class ApiResponse {

    /**
     * app_data holds version and update settings as AppData. Like every object field here, it is
     * null when the key is absent.
     */
    @SerializedName("app_data")
    private AppData appData;

    /**
     * user_data, find_data and the entries of partner_user_list all parse into UserProfile and are
     * told apart only by their JSON key.
     */
    @SerializedName("user_data")
    private UserProfile userData;

    /**
     * The authorization_data key fills an AccountStatus, so the field and getter names do not
     * match the type name.
     */
    @SerializedName("authorization_data")
    private AccountStatus authorizationData;

    /**
     * user_settings_data parses into PushSettings under a differently named field.
     */
    @SerializedName("user_settings_data")
    private PushSettings userSettingsData;

    @SerializedName("post_list")
    private List<Post> postList;

    /**
     * message_list holds PushNotice items, while message below is a single string under a separate
     * key.
     */
    @SerializedName("message_list")
    private List<PushNotice> messageList;

    /**
     * This is a top-level string, separate from the message inside app_data that AppData holds.
     */
    @SerializedName("message")
    private String message;

    @SerializedName("image_list")
    private List<ImageFile> imageList;

    /**
     * web_data parses into PaymentUrls.
     */
    @SerializedName("web_data")
    private PaymentUrls webData;

    @SerializedName("banner_list")
    private List<Banner> bannerList;

    /**
     * following_blog_list, blog_list, blog_modify_list and the two top_blog_list keys all hold
     * Blog lists, so the getter a caller uses must match the key the request fills.
     */
    @SerializedName("following_blog_list")
    private List<Blog> followingBlogList;

    @SerializedName("blog_list")
    private List<Blog> blogList;

    /**
     * blog_data and my_blog_data are both single Blog objects under separate keys.
     */
    @SerializedName("blog_data")
    private Blog blogData;

    @SerializedName("my_blog_data")
    private Blog myBlogData;

    /**
     * Two CertificationStatus blocks arrive under separate keys.
     */
    @SerializedName("blog_certification_data")
    private CertificationStatus blogCertificationData;

    @SerializedName("certification_data")
    private CertificationStatus certificationData;

    @SerializedName("find_data")
    private UserProfile findData;

    @SerializedName("blog_modify_list")
    private List<Blog> blogModifyList;

    @SerializedName("top_blog_list1")
    private List<Blog> topBlogList1;

    @SerializedName("top_blog_list2")
    private List<Blog> topBlogList2;

    @SerializedName("search_list")
    private List<SearchCondition> searchList;

    @SerializedName("post_data")
    private Post postData;

    @SerializedName("comment_list")
    private List<Comment> commentList;

    @SerializedName("comment_data")
    private Comment commentData;

    /**
     * order_list, order_data and order_sum_data all use Order, so a sum is read through the same
     * fields as a single order.
     */
    @SerializedName("order_list")
    private List<Order> orderList;

    @SerializedName("order_data")
    private Order orderData;

    @SerializedName("order_sum_data")
    private Order orderSumData;

    @SerializedName("partner_user_list")
    private List<UserProfile> partnerUserList;

    /**
     * Three keys share the SaleGradeReservation type, each with its own getter and each filled or
     * left null independently.
     */
    @SerializedName("sale_grade_reservation_data")
    private SaleGradeReservation saleGradeReservationData;

    @SerializedName("default_sale_grade_data")
    private SaleGradeReservation defaultSaleGradeData;

    @SerializedName("default_sale_grade_reservation_data")
    private SaleGradeReservation defaultSaleGradeReservationData;

    @SerializedName("follower_list")
    private List<FollowerInfo> followerList;

    /**
     * my_seller_data parses into Seller.
     */
    @SerializedName("my_seller_data")
    private Seller mySellerData;

    @SerializedName("product_list")
    private List<Product> productList;

    @SerializedName("product_data")
    private Product productData;

    @SerializedName("product_category1_list")
    private List<ProductCategory1> productCategory1List;

    @SerializedName("product_category2_list")
    private List<ProductCategory2> productCategory2List;

    /**
     * product_option_list, product_option1_list and product_option2_list all use ProductOption and
     * differ only by JSON key.
     */
    @SerializedName("product_option_list")
    private List<ProductOption> productOptionList;

    @SerializedName("product_option1_list")
    private List<ProductOption> productOption1List;

    @SerializedName("product_option2_list")
    private List<ProductOption> productOption2List;

    @SerializedName("product_option_data")
    private ProductOption productOptionData;

    /**
     * A list of cart items, a single item, a CartSummary and CartShare data each have their own
     * key.
     */
    @SerializedName("cart_list")
    private List<CartItem> cartList;

    @SerializedName("cart_data")
    private CartItem cartData;

    @SerializedName("cart_sum_data")
    private CartSummary cartSumData;

    @SerializedName("cart_share_data")
    private CartShare cartShareData;

    /**
     * Six keys hold LifePlan lists: one unnumbered, four numbered 1 to 4, and one graph list.
     */
    @SerializedName("life_plan_list")
    private List<LifePlan> lifePlanList;

    @SerializedName("life_plan1_list")
    private List<LifePlan> lifePlan1List;

    @SerializedName("life_plan2_list")
    private List<LifePlan> lifePlan2List;

    @SerializedName("life_plan3_list")
    private List<LifePlan> lifePlan3List;

    @SerializedName("life_plan4_list")
    private List<LifePlan> lifePlan4List;

    @SerializedName("life_plan_graph_list")
    private List<LifePlan> lifePlanGraphList;

    /**
     * There are two life plan category lists, typed LifePlanCategory1 and LifePlanCategory2.
     */
    @SerializedName("life_plan_category1_list")
    private List<LifePlanCategory1> lifePlanCategory1List;

    @SerializedName("life_plan_category2_list")
    private List<LifePlanCategory2> lifePlanCategory2List;

    @SerializedName("life_plan_data")
    private LifePlan lifePlanData;

    /**
     * LifePlanFeedItem appears both as a list and as a single item.
     */
    @SerializedName("life_plan_user_list")
    private List<LifePlanFeedItem> lifePlanUserList;

    @SerializedName("life_plan_user_data")
    private LifePlanFeedItem lifePlanUserData;

    /**
     * Because this is an int, a reply without response_status_code reads as 0 rather than null,
     * and that 0 cannot be told apart from an explicit zero.
     */
    @SerializedName("response_status_code")
    private int responseStatusCode;

    /**
     * These are paging values for list replies, and each reads 0 when its key is absent.
     */
    @SerializedName("page")
    private int page;

    @SerializedName("total_row")
    private int totalRow;

    @SerializedName("total_page")
    private int totalPage;

    // -- public

    public List<LifePlanFeedItem> getLifePlanUserList() {
        // Returns the field itself: null when the key was absent, otherwise the same list the
        // response holds, so edits made through it change this response.
        return lifePlanUserList;
    }

    public String getMessage() {
        return message;
    }

    public List<PushNotice> getMessageList() {
        return messageList;
    }

    public Blog getMyBlogData() {
        return myBlogData;
    }

    public Seller getMySellerData() {
        return mySellerData;
    }

    public Order getOrderData() {
        return orderData;
    }

    public List<Order> getOrderList() {
        return orderList;
    }

    public Order getOrderSumData() {
        return orderSumData;
    }

    public List<UserProfile> getPartnerUserList() {
        return partnerUserList;
    }

    public Post getPostData() {
        return postData;
    }

    public List<Post> getPostList() {
        return postList;
    }

    public List<ProductCategory1> getProductCategory1List() {
        return productCategory1List;
    }

    public List<ProductCategory2> getProductCategory2List() {
        return productCategory2List;
    }

    public Product getProductData() {
        return productData;
    }

    public List<Product> getProductList() {
        return productList;
    }

    public List<ProductOption> getProductOption1List() {
        return productOption1List;
    }

    public List<ProductOption> getProductOption2List() {
        return productOption2List;
    }

    public ProductOption getProductOptionData() {
        return productOptionData;
    }

    public List<ProductOption> getProductOptionList() {
        return productOptionList;
    }

    public int getResponseStatusCode() {
        return responseStatusCode;
    }

    public SaleGradeReservation getSaleGradeReservationData() {
        return saleGradeReservationData;
    }

    public List<SearchCondition> getSearchList() {
        return searchList;
    }

    public List<Blog> getTopBlogList1() {
        return topBlogList1;
    }

    public List<Blog> getTopBlogList2() {
        return topBlogList2;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getTotalRow() {
        return totalRow;
    }

    public AppData getAppData() {
        return appData;
    }

    public UserProfile getUserData() {
        return userData;
    }

    public AccountStatus getAuthorizationData() {
        return authorizationData;
    }

    public PushSettings getUserSettingsData() {
        return userSettingsData;
    }

    public List<Banner> getBannerList() {
        return bannerList;
    }

    public PaymentUrls getWebData() {
        return webData;
    }

    public CertificationStatus getBlogCertificationData() {
        return blogCertificationData;
    }

    public Blog getBlogData() {
        return blogData;
    }

    public List<Blog> getBlogList() {
        return blogList;
    }

    public List<Blog> getBlogModifyList() {
        return blogModifyList;
    }

    public List<CartItem> getCartList() {
        return cartList;
    }

    public CartShare getCartShareData() {
        return cartShareData;
    }

    public CartSummary getCartSumData() {
        return cartSumData;
    }

    public CertificationStatus getCertificationData() {
        return certificationData;
    }

    public Comment getCommentData() {
        return commentData;
    }

    public List<Comment> getCommentList() {
        return commentList;
    }

    public SaleGradeReservation getDefaultSaleGradeData() {
        return defaultSaleGradeData;
    }

    public SaleGradeReservation getDefaultSaleGradeReservationData() {
        return defaultSaleGradeReservationData;
    }

    public List<FollowerInfo> getFollowerList() {
        return followerList;
    }

    public List<ImageFile> getImageList() {
        return imageList;
    }

    public List<LifePlan> getLifePlan1List() {
        return lifePlan1List;
    }

    public List<LifePlan> getLifePlan2List() {
        return lifePlan2List;
    }

    public List<LifePlan> getLifePlan3List() {
        return lifePlan3List;
    }

    public List<LifePlan> getLifePlan4List() {
        return lifePlan4List;
    }

    public List<LifePlanCategory2> getLifePlanCategory2List() {
        return lifePlanCategory2List;
    }

    public LifePlan getLifePlanData() {
        return lifePlanData;
    }

    public List<LifePlan> getLifePlanGraphList() {
        return lifePlanGraphList;
    }

    public List<LifePlan> getLifePlanList() {
        return lifePlanList;
    }

    public LifePlanFeedItem getLifePlanUserData() {
        return lifePlanUserData;
    }

}
