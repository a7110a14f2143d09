/*
 * Holds app-side key names, two fixed category ids, a user-agent token, and image and web URLs,
 * all as compile-time string constants.
 */
package jp.co.tortanor.honlove.app.constants;

public class AppConstants {
    /**
     * Key names for pop info entries: a key id, a value id and name, and an is_set flag.
     */
    public static final String KEY_POP_INFO_KEY_ID = "key_id";
    public static final String KEY_POP_INFO_VALUE_ID = "value_id";
    public static final String KEY_POP_INFO_VALUE_NAME = "value_name";
    public static final String KEY_POP_INFO_IS_SET = "is_set";

    /**
     * Category ids, kept as strings rather than numbers.
     */
    public static final String POP_INFO_PUSH_TARGET_SHOPS_CATEGORY_ID = "1180";
    public static final String POP_INFO_LIVING_PREFECTURE_CATEGORY_ID = "1175";

    public static final String NOTIFICATION_CATEGORY_CHECK_IN = "checkin";

    public static final String CUSTOM_USER_AGENT = "honlove";

    /**
     * The same image path, given once under http and once under https.
     */
    public static final String URL_SORRYL_HTTP = "http://www.bookstore.example/img/sys/sorryL.jpg";
    public static final String URL_SORRYL_HTTPS = "https://www.bookstore.example/img/sys/sorryL.jpg";
    public static final String URL_RESERVE_COMIC = "https://www.bookstore.example/img/goods//book/hc/thumb_yoyaku_comic.jpg";
    public static final String URL_RESERVE_MOOK = "https://www.bookstore.example/img/goods//book/hc/thumb_yoyaku_mook.jpg";
    public static final String URL_RESERVE_BOOK = "https://www.bookstore.example/img/goods//book/hc/thumb_yoyaku_book.jpg";
    /**
     * Both links carry utm_source and utm_medium query parameters inside the literal.
     */
    public static final String URL_COMIC_RELEASE = "http://books-media.example/tag/comic_releasedata/?utm_source=honloveapp&utm_medium=honlove";
    public static final String URL_HON_HIKIDASHI = "http://books-media.example?utm_source=honloveapp&utm_medium=honlove";

    /**
     * Meant to be joined as prefix, then a goods value, then the suffix below; the suffix begins
     * with ?, so it opens the query string after that value.
     */
    public static final String URL_HONYA_CLUB_GOODS_DETAIL_PREFIX = "https://www.bookstore.example/shop/g/g";

    public static final String URL_HONYA_CLUB_GOODS_DETAIL_SUFFIX = "?affiliate=honloveapp&utm_source=honlove&utm_medium=app&utm_campaign=honloveapp";
}
