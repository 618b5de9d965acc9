package com.lorvilia.mobikul.odoo.connection;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorvilia.mobikul.odoo.helper.AccessHelper;
import com.metro.ecommerce3.R;

import app.bag.data.CartData;
import app.catalog.data.CatalogData;
import app.checkout.data.OrderReviewData;
import app.data.address.AddressBookData;
import app.data.order.OrderDetailData;
import app.databinding.AppConfig;
import app.databinding.cart.CartAddResponse;
import app.home.data.HomePageResponse;
import app.model.account.order.OrderListData;
import app.model.checkout.CheckoutMethodsResponse;
import app.model.checkout.OrderPlacedResponse;
import app.model.customer.address.AddressData;
import app.model.data.address.BillingShippingData;
import app.notification.data.NotificationData;
import app.order.payload.DeliveryDatePayload;
import app.order.payload.LineIdPayload;
import app.order.payload.ProductIdPayload;
import app.order.payload.ProductSliderRequest;
import app.order.payload.TemplateIdPayload;
import app.product.data.ProductData;
import app.review.data.ReviewData;
import app.review.data.ReviewListResponse;
import app.signup.data.SignUpResponse;
import app.signup.data.SignUpSettings;
import app.splash.data.SplashScreenResponse;
import app.ui.model.account.dashboard.AccountData;
import app.wishlist.data.WishlistResponse;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The store server's calls. Each method posts a JSON body to one path of the server and gives the
 * reply as the screen's model, delivered on the main thread. The customer's login string goes in
 * the LOGIN_HEADER header of every call, and the chosen language in LANGUAGE_HEADER.
 */
public class ApiConnection {

    public static final String LOGIN_HEADER = "Login";
    public static final String LANGUAGE_HEADER = "Lang";
    private static final String PREFS_NAME = "connection";
    private static final String KEY_SERVER_URL = "serverUrl";
    private static final Gson GSON = new Gson();

    private static Retrofit sRetrofit;

    interface Service {
        @POST
        Observable<JsonElement> post(@Url String path, @Body JsonObject body);
    }

    /**
     * The store server's address, a setting: R.string.server_url until a run sets another.
     */
    public static String getServerUrl(Context context) {
        return prefs(context).getString(KEY_SERVER_URL, context.getString(R.string.server_url));
    }

    public static void setServerUrl(Context context, String serverUrl) {
        prefs(context).edit().putString(KEY_SERVER_URL, serverUrl).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static synchronized Service service(final Context context) {
        String serverUrl = getServerUrl(context);
        if (sRetrofit == null || !sRetrofit.baseUrl().toString().equals(serverUrl)) {
            final Context appContext = context.getApplicationContext();
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
                Request request = chain.request().newBuilder()
                        .header(LOGIN_HEADER, AccessHelper.getCustomerLoginBase64Str(appContext))
                        .header(LANGUAGE_HEADER, AccessHelper.getLanguage(appContext))
                        .build();
                return chain.proceed(request);
            }).build();
            sRetrofit = new Retrofit.Builder()
                    .baseUrl(serverUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(GSON))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return sRetrofit.create(Service.class);
    }

    /**
     * Posts body to path and reads the reply as type.
     */
    static <T> Observable<T> post(Context context, String path, JsonObject body, Class<T> type) {
        return service(context).post(path, body)
                .map(reply -> GSON.fromJson(reply, type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    static JsonObject body(Object... keysAndValues) {
        JsonObject body = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            body.add((String) keysAndValues[i], GSON.toJsonTree(keysAndValues[i + 1]));
        }
        return body;
    }

    /** The store's settings, read when the app starts. */
    public static Observable<SplashScreenResponse> getSplashPageData(Context context) {
        return post(context, "app/settings", body(), SplashScreenResponse.class);
    }

    public static Observable<HomePageResponse> getHomePageData(Context context) {
        return post(context, "app/home", body(), HomePageResponse.class);
    }

    // --- start, home and search ---

    /** The products whose name holds the typed text, suggested under the search bar. */
    public static Observable<CatalogData> getSearchSuggestions(Context context, String query) {
        return post(context, "search/suggestions", body("query", query), CatalogData.class);
    }

    // --- catalog and product ---

    /**
     * One page of a product list: the request gives the page, the sort order and the category;
     * filterKey ("sliderId", "search" or "sellerId", or null) and filterValue narrow it.
     */
    public static Observable<CatalogData> getCatalogProducts(Context context, ProductSliderRequest request, String filterKey, String filterValue) {
        JsonObject body = JsonParser.parseString(request.toString()).getAsJsonObject();
        if (filterKey != null) {
            body.addProperty(filterKey, filterValue);
        }
        return post(context, "catalog/products", body, CatalogData.class);
    }

    /** The category tree, for the catalog's filter drawer and the sub-category screen. */
    public static Observable<HomePageResponse> getCategories(Context context) {
        return post(context, "catalog/categories", body(), HomePageResponse.class);
    }

    public static Observable<ProductData> getProductData(Context context, String templateId) {
        return post(context, "product/get", payloadBody(new TemplateIdPayload(templateId)), ProductData.class);
    }

    public static Observable<CartAddResponse> addToCart(Context context, String productId, int qty) {
        return post(context, "cart/add", payloadBody(new ProductIdPayload(productId), "qty", qty), CartAddResponse.class);
    }

    public static Observable<AppConfig> addToWishlist(Context context, String productId) {
        return post(context, "wishlist/add", payloadBody(new ProductIdPayload(productId)), AppConfig.class);
    }

    public static Observable<AppConfig> removeFromWishlist(Context context, String productId) {
        return post(context, "wishlist/remove", payloadBody(new ProductIdPayload(productId)), AppConfig.class);
    }

    public static Observable<ReviewListResponse> getProductReviews(Context context, String templateId) {
        return post(context, "review/list", payloadBody(new TemplateIdPayload(templateId)), ReviewListResponse.class);
    }

    public static Observable<AppConfig> addReview(Context context, String templateId, String title, String msg, int rating) {
        return post(context, "review/add", payloadBody(new TemplateIdPayload(templateId), "title", title, "msg", msg, "rating", rating), AppConfig.class);
    }

    /** The reply carries the review's new like and dislike counts. */
    public static Observable<ReviewData> likeDislikeReview(Context context, String reviewId, boolean like) {
        return post(context, "review/like", body("reviewId", reviewId, "like", like), ReviewData.class);
    }

    // --- account and sign-in ---

    /** Checks the login string (Base64 of "email:password"); the reply's login is the customer. */
    public static Observable<SignUpResponse> customerLogin(Context context, String customerLoginBase64Str) {
        return post(context, "customer/login", body("login", customerLoginBase64Str), SignUpResponse.class);
    }

    public static Observable<SignUpResponse> customerSignUp(Context context, String name, String email, String password, boolean isSeller, String profileURL) {
        return post(context, "customer/signup", body("name", name, "email", email, "password", password, "isSeller", isSeller, "profileURL", profileURL), SignUpResponse.class);
    }

    /** The sign-up terms (marketplace false) or the marketplace's seller terms (true). */
    public static Observable<SignUpSettings> getTermsAndConditions(Context context, boolean marketplace) {
        return post(context, "customer/terms", body("marketplace", marketplace), SignUpSettings.class);
    }

    public static Observable<AppConfig> forgotPassword(Context context, String email) {
        return post(context, "customer/resetPassword", body("email", email), AppConfig.class);
    }

    public static Observable<AppConfig> sendOtp(Context context, String mobile) {
        return post(context, "customer/otp/send", body("mobile", mobile), AppConfig.class);
    }

    public static Observable<AppConfig> verifyOtp(Context context, String mobile, String otp) {
        return post(context, "customer/otp/verify", body("mobile", mobile, "otp", otp), AppConfig.class);
    }

    public static Observable<AccountData> getDashboard(Context context) {
        return post(context, "customer/dashboard", body(), AccountData.class);
    }

    /** The reply carries the customer's details, as the home page does (updateSharedPref). */
    public static Observable<HomePageResponse> saveAccountInfo(Context context, String name, boolean changePassword, String oldPassword, String newPassword) {
        return post(context, "customer/account/save", body("name", name, "changePassword", changePassword, "oldPassword", oldPassword, "newPassword", newPassword), HomePageResponse.class);
    }

    public static Observable<AppConfig> sendVerificationEmail(Context context) {
        return post(context, "customer/email/verify", body(), AppConfig.class);
    }

    public static Observable<AppConfig> deactivateAccount(Context context, String type) {
        return post(context, "customer/deactivate", body("type", type), AppConfig.class);
    }

    public static Observable<AppConfig> requestCustomerData(Context context) {
        return post(context, "customer/gdpr/request", body(), AppConfig.class);
    }

    /** The customer's data that requestCustomerData had prepared, as JSON. */
    public static Observable<JsonObject> downloadCustomerData(Context context) {
        return post(context, "customer/gdpr/download", body(), JsonObject.class);
    }

    /** image is the picture's PNG or JPEG bytes in Base64; the reply carries the customer's details. */
    public static Observable<HomePageResponse> uploadProfileImage(Context context, String image) {
        return post(context, "customer/profileImage", body("image", image), HomePageResponse.class);
    }

    public static Observable<AddressBookData> getAddressBook(Context context) {
        return post(context, "customer/addresses", body(), AddressBookData.class);
    }

    public static Observable<AddressData> getAddress(Context context, String addressId) {
        return post(context, "customer/address", body("id", addressId), AddressData.class);
    }

    /** A null address id adds a new address. */
    public static Observable<AppConfig> saveAddress(Context context, AddressData address) {
        return post(context, "customer/address/save", body("id", address.getId(), "name", address.getName(), "phone", address.getPhone(), "street", address.getStreet(), "city", address.getCity(), "zip", address.getZip()), AppConfig.class);
    }

    public static Observable<AppConfig> deleteAddress(Context context, String addressId) {
        return post(context, "customer/address/delete", body("id", addressId), AppConfig.class);
    }

    public static Observable<AppConfig> setDefaultShippingAddress(Context context, String addressId) {
        return post(context, "customer/address/setShipping", body("id", addressId), AppConfig.class);
    }

    public static Observable<OrderListData> getOrders(Context context) {
        return post(context, "customer/orders", body(), OrderListData.class);
    }

    public static Observable<OrderDetailData> getOrder(Context context, String orderId) {
        return post(context, "customer/order", body("id", orderId), OrderDetailData.class);
    }

    public static Observable<WishlistResponse> getWishlist(Context context) {
        return post(context, "customer/wishlist", body(), WishlistResponse.class);
    }

    /** Adds one of the product to the bag and drops it from the wishlist. */
    public static Observable<AppConfig> moveWishlistToBag(Context context, String productId) {
        return post(context, "customer/wishlist/toBag", payloadBody(new ProductIdPayload(productId)), AppConfig.class);
    }

    public static Observable<NotificationData> getNotifications(Context context) {
        return post(context, "customer/notifications", body(), NotificationData.class);
    }

    // --- bag and checkout ---

    /** A payload's JSON text (app.order.payload) with more keys and values added. */
    private static JsonObject payloadBody(Object payload, Object... keysAndValues) {
        JsonObject body = JsonParser.parseString(payload.toString()).getAsJsonObject();
        for (java.util.Map.Entry<String, JsonElement> entry : body(keysAndValues).entrySet()) {
            body.add(entry.getKey(), entry.getValue());
        }
        return body;
    }

    public static Observable<CartData> getCart(Context context) {
        return post(context, "cart/get", body(), CartData.class);
    }

    public static Observable<CartData> updateCartQty(Context context, String lineId, int qty) {
        return post(context, "cart/updateQty", payloadBody(new LineIdPayload(lineId), "qty", qty), CartData.class);
    }

    public static Observable<CartData> updateCartUom(Context context, String lineId, String uomId) {
        return post(context, "cart/updateUom", payloadBody(new LineIdPayload(lineId), "uomId", uomId), CartData.class);
    }

    public static Observable<CartData> deleteCartLine(Context context, String lineId) {
        return post(context, "cart/delete", payloadBody(new LineIdPayload(lineId)), CartData.class);
    }

    public static Observable<CartData> moveCartLineToWishlist(Context context, String lineId) {
        return post(context, "cart/moveToWishlist", payloadBody(new LineIdPayload(lineId)), CartData.class);
    }

    public static Observable<CartData> emptyCart(Context context) {
        return post(context, "cart/empty", body(), CartData.class);
    }

    /** The customer's addresses for the checkout; the first is the billing address. */
    public static Observable<BillingShippingData> getCheckoutAddresses(Context context) {
        return post(context, "checkout/addresses", body(), BillingShippingData.class);
    }

    public static Observable<AppConfig> setCheckoutAddresses(Context context, String billingAddressId, String shippingAddressId) {
        return post(context, "checkout/setAddress", body("billingAddressId", billingAddressId, "shippingAddressId", shippingAddressId), AppConfig.class);
    }

    public static Observable<CheckoutMethodsResponse> getShippingMethods(Context context) {
        return post(context, "checkout/shippingMethods", body(), CheckoutMethodsResponse.class);
    }

    public static Observable<AppConfig> setShippingMethod(Context context, String shippingMethodId, DeliveryDatePayload deliveryDate) {
        return post(context, "checkout/setShipping", payloadBody(deliveryDate, "shippingMethodId", shippingMethodId), AppConfig.class);
    }

    public static Observable<CheckoutMethodsResponse> getPaymentAcquirers(Context context) {
        return post(context, "checkout/paymentAcquirers", body(), CheckoutMethodsResponse.class);
    }

    /** Records the chosen acquirer; no payment is taken. */
    public static Observable<AppConfig> setPaymentAcquirer(Context context, String acquirerId) {
        return post(context, "checkout/setPayment", body("acquirerId", acquirerId), AppConfig.class);
    }

    public static Observable<OrderReviewData> getOrderReview(Context context) {
        return post(context, "checkout/review", body(), OrderReviewData.class);
    }

    public static Observable<OrderReviewData> applyCoupon(Context context, String code) {
        return post(context, "checkout/applyCoupon", body("code", code), OrderReviewData.class);
    }

    public static Observable<OrderReviewData> removeCoupon(Context context) {
        return post(context, "checkout/removeCoupon", body(), OrderReviewData.class);
    }

    /** Turns the bag into an order and empties the bag. */
    public static Observable<OrderPlacedResponse> placeOrder(Context context) {
        return post(context, "checkout/placeOrder", body(), OrderPlacedResponse.class);
    }
}
