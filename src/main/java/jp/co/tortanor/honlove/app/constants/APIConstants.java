/*
 * Collects the string literals used to talk to the server and to handle in-app links: endpoint
 * path templates, the placeholder names used inside them, the parts of the custom link scheme, and
 * absolute information-page URLs. Every member is a public static final String, so each value is a
 * compile-time constant and nothing here holds mutable or shared state.
 */
package jp.co.tortanor.honlove.app.constants;

public class APIConstants {
    /**
     * Endpoint paths. A segment in braces, such as {shop_id}, is a placeholder whose name matches
     * one of the Key constants below, so renaming a placeholder means renaming its key too.
     */
    public static final String PathGetProductCategories = "/product_categories/index";
    public static final String PathGetCompanies = "/companies/index";
    public static final String PathGetShop = "shops/detail/{shop_id}";
    public static final String PathGetShopsByPrefecture = "/shops/pref";
    /**
     * Takes two placeholders, {company_id} and then {pointcard}, in that order.
     */
    public static final String PathGetShopsByCompany = "/shops/company/{company_id}/{pointcard}";
    public static final String PathGetShopsByLocation = "/shops/checkin/{lat}/{lng}";
    public static final String PathGetArticleCategories = "/news_categories/index";
    public static final String PathGetArticleRankingCategories = "/news_categories/ranking";
    public static final String PathGetArticles = "/news/index/{page}";
    /**
     * Same as PathGetArticles, with an extra {category_id} segment after {page}.
     */
    public static final String PathGetArticlesByCategory = "/news/index/{page}/{category_id}";
    public static final String PathGetArticle = "/news/detail/{article_id}";
    public static final String PathGetProduct = "/products/detail";
    public static final String PathInitializeUser = "/users/login";
    public static final String PathPostCheckin = "checkins/index";
    public static final String PathSearchProducts = "/products/search";
    public static final String PathPostBookmarkMigrationCode = "/device_changes/index";
    public static final String PathCreateBookmarkMigrationCode = "/device_changes/add";
    public static final String PathPostFavoriteShops = "/favorite_shops/add";
    public static final String PathGetFavoriteShops = "/favorite_shops/index";
    public static final String PathDeletePointcard = "/pointcards/delete";
    public static final String PathGetPointcardsDetail = "/pointcards/detail";
    public static final String PathCreateNewPointcard = "/pointcards/add";
    public static final String PathCreateExistingPointcard = "/pointcards/login";
    public static final String PathGetPointcards = "/pointcards/index";
    public static final String PathGetPrefectureGroups = "/prefectures/index";
    /**
     * The three inventory paths carry _v3 inside the literal path itself, so that segment is part
     * of every request built from them.
     */
    public static final String PathGetInventoryDataFromFavoriteShops = "/products/favorite_stock_v3";
    public static final String PathGetInventoryDataFromShops = "/products/stock_v3";
    public static final String PathGetInventoryDataFromSurroundingShops = "/products/near_stock_v3";
    public static final String PathGetPopinfoQuestions = "/questions/index";
    public static final String PathPriceCalculateOrder = "/orders/price_calc";
    public static final String PathUserCheckOrder = "/orders/user_check";
    public static final String PathCompleteOrder = "/orders/complete";
    public static final String PathConfirmOrder = "/orders/confirm";
    public static final String PathCancelOrder = "/orders/cancel";

    /**
     * Placeholder names as they appear inside the braces of the path templates above; for example,
     * KeyShopId matches {shop_id} in PathGetShop.
     */
    public static final String KeyPage = "page";
    public static final String KeyCategoryId = "category_id";
    public static final String KeyLatitude = "lat";
    public static final String KeyLongitude = "lng";
    public static final String KeyShopId = "shop_id";
    public static final String KeyCompanyId = "company_id";
    public static final String KeyPointcard = "pointcard";
    public static final String KeyArticle = "article_id";

    /**
     * Prefix for in-app links. The constants below are grouped by category, and each category
     * constant is followed by the values that belong to it: link with modal and browser, login
     * with change, skip and created, and action with its five values.
     */
    public static final String CUSTOM_SCHEME = "honloveapp://";
    public static final String SCHEME_CATEGORY_LINK = "link";
    public static final String SCHEME_LINK_MODAL = "modal";
    public static final String SCHEME_LINK_BROWSER = "browser";

    public static final String SCHEME_CATEGORY_LOGIN = "login";
    public static final String SCHEME_LOGIN_CHANGE = "change";
    public static final String SCHEME_LOGIN_SKIP = "skip";
    public static final String SCHEME_LOGIN_CREATED = "created";

    /**
     * The action values include checkin, which is the same string as
     * AppConstants.NOTIFICATION_CATEGORY_CHECK_IN.
     */
    public static final String SCHEME_CATEGORY_ACTION = "action";
    public static final String SCHEME_ACTION_TELEPHONE = "tel";
    public static final String SCHEME_ACTION_CHECK_IN = "checkin";
    public static final String SCHEME_ACTION_COPY = "copy";
    public static final String SCHEME_ACTION_BRIGHTNESS = "brightness";
    public static final String SCHEME_ACTION_RELOAD = "reload";

    /**
     * These absolute URLs use the same host as Constants.HOSTNAME but spell it out rather than
     * build on it, so a change of host has to be made here as well.
     */
    public static final String URL_TERMS = "https://www.mobile-api.example/informations/index";
    public static final String URL_FAQ = "https://www.mobile-api.example/informations/faq";
    public static final String URL_RULE = "https://www.mobile-api.example/informations/rule";
    public static final String URL_RULE_3 = "https://www.mobile-api.example/informations/rule3";
}
