/*
 * Classifies URLs the app is asked to open and extracts their parameters. Shop product pages over
 * http or https are recognized by a path prefix for ISBN, JAN or goods codes. Custom-scheme URLs
 * are recognized by a login, action or link segment followed by a keyword. getSchemeType returns
 * one of the int constants below, and callers then read the matching value with getCategoryCode,
 * getCopyParameterByPath or getLinkParameterByPath.
 */
package jp.co.tortanor.honlove.app.utils;

/**
 * スキームアクセスの振り分け
 */
public class SchemeHandler {

    /**
     * The http and https shop prefixes are checked separately as exact string prefixes, so other
     * hosts or letter cases are not recognized.
     */
    private static final String SCHEME_HONYACLUB_PRODUCT_DETAIL_HOSTNAME = "http://www.bookshop.example/shop";
    private static final String SCHEME_HONYACLUB_PRODUCT_DETAIL_SSL_HOSTNAME = "https://www.bookshop.example/shop";
    private static final String SCHEME_HONYACLUB_PRODUCT_DETAIL_CATEGORY_ISBN = "/affiliate/itemlist.aspx?isbn=";
    private static final String SCHEME_HONYACLUB_PRODUCT_DETAIL_CATEGORY_JAN = "/affiliate/itemlist.aspx?jan=";
    private static final String SCHEME_HONYACLUB_PRODUCT_DETAIL_CATEGORY_GOODS = "/g/g";

    /**
     * Each type code is distinct, from 0 for an unrecognized URL up to 13, so callers can switch
     * on the returned value.
     */
    public static final int SCHEME_TYPE_NONE = 0;
    public static final int SCHEME_TYPE_PRODUCT_DETAIL_CATEGORY_ISBN = 1;
    public static final int SCHEME_TYPE_PRODUCT_DETAIL_CATEGORY_JAN = 2;
    public static final int SCHEME_TYPE_PRODUCT_DETAIL_CATEGORY_GOODS = 3;

    public static final int LOGIN_SCHEME_CREATED = 4;
    public static final int LOGIN_SCHEME_CHANGE = 5;
    public static final int LOGIN_SCHEME_SKIP = 6;

    public static final int ACTION_SCHEME_PHONE_CALL = 7;
    public static final int ACTION_SCHEME_CHECK_IN = 8;
    public static final int ACTION_SCHEME_RELOAD = 9;
    public static final int ACTION_SCHEME_COPY = 10;
    public static final int ACTION_SCHEME_BRIGHTNESS = 11;

    public static final int LINK_SCHEME_MODAL = 12;
    public static final int LINK_SCHEME_BROWSER = 13;

    /**
     * スキームタイプを取得
     */
    public static int getSchemeType(String schemeUrl) {
        // The trim also removes full-width spaces; a null or blank URL goes straight to
        // SCHEME_TYPE_NONE.
        schemeUrl = StringUtils.trim(schemeUrl);
        if (!StringUtils.isNullOrEmpty(schemeUrl)) {

            // 商品詳細SCHEME コード取得URL?isbn=
            if (schemeUrl.startsWith(SCHEME_HONYACLUB_PRODUCT_DETAIL_HOSTNAME)) {
                // String.replace removes every occurrence of the prefix, not only the leading one,
                // and the remaining path is tested against the ISBN, JAN and goods prefixes in
                // that order.
                String path = schemeUrl.replace(SCHEME_HONYACLUB_PRODUCT_DETAIL_HOSTNAME, "");
                if (path.startsWith(SCHEME_HONYACLUB_PRODUCT_DETAIL_CATEGORY_ISBN)) {
                    return SCHEME_TYPE_PRODUCT_DETAIL_CATEGORY_ISBN;
                } else if (path.startsWith(SCHEME_HONYACLUB_PRODUCT_DETAIL_CATEGORY_JAN)) {
                    return SCHEME_TYPE_PRODUCT_DETAIL_CATEGORY_JAN;
                } else if (path.startsWith(SCHEME_HONYACLUB_PRODUCT_DETAIL_CATEGORY_GOODS)) {
                    return SCHEME_TYPE_PRODUCT_DETAIL_CATEGORY_GOODS;
                }
            }

            // 商品詳細SCHEME コード取得URL(SSL)?isbn=
            if (schemeUrl.startsWith(SCHEME_HONYACLUB_PRODUCT_DETAIL_SSL_HOSTNAME)) {
                // These are the same three checks as the http branch. A shop URL with an unknown
                // path falls through to the custom-scheme checks below, and because it still
                // starts with "http" it ends as SCHEME_TYPE_NONE.
                String path = schemeUrl.replace(SCHEME_HONYACLUB_PRODUCT_DETAIL_SSL_HOSTNAME, "");
                if (path.startsWith(SCHEME_HONYACLUB_PRODUCT_DETAIL_CATEGORY_ISBN)) {
                    return SCHEME_TYPE_PRODUCT_DETAIL_CATEGORY_ISBN;
                } else if (path.startsWith(SCHEME_HONYACLUB_PRODUCT_DETAIL_CATEGORY_JAN)) {
                    return SCHEME_TYPE_PRODUCT_DETAIL_CATEGORY_JAN;
                } else if (path.startsWith(SCHEME_HONYACLUB_PRODUCT_DETAIL_CATEGORY_GOODS)) {
                    return SCHEME_TYPE_PRODUCT_DETAIL_CATEGORY_GOODS;
                }
            }

            // Honlove custom scheme
            schemeUrl = schemeUrl.replace("honloveapp://", "");

            // login scheme
            if (schemeUrl.startsWith("login")) {
                // Removing the scheme prefix above is optional, so a bare "login/skip" is
                // classified the same as the full custom-scheme URL. Keywords are matched by
                // prefix, so "skip" and "skipped" both give LOGIN_SCHEME_SKIP.
                schemeUrl = schemeUrl.replace("login/", "");
                if (schemeUrl.startsWith("skip")) {
                    return LOGIN_SCHEME_SKIP;
                } else if (schemeUrl.startsWith("created")) {
                    return LOGIN_SCHEME_CREATED;
                } else if (schemeUrl.startsWith("change")) {
                    return LOGIN_SCHEME_CHANGE;
                }
            } else if (schemeUrl.startsWith("action")) {
                // Action keywords are tested in the listed order by prefix: "action/tel/..." gives
                // ACTION_SCHEME_PHONE_CALL, and an unknown keyword drops out of the chain to
                // SCHEME_TYPE_NONE.
                schemeUrl = schemeUrl.replace("action/", "");
                if (schemeUrl.startsWith("tel")) {
                    return ACTION_SCHEME_PHONE_CALL;
                } else if (schemeUrl.startsWith("checkin")) {
                    return ACTION_SCHEME_CHECK_IN;
                } else if (schemeUrl.startsWith("reload")) {
                    return ACTION_SCHEME_RELOAD;
                } else if (schemeUrl.startsWith("copy")) {
                    return ACTION_SCHEME_COPY;
                } else if (schemeUrl.startsWith("brightness")) {
                    return ACTION_SCHEME_BRIGHTNESS;
                }
            } else if (schemeUrl.startsWith("link")) {
                // "link/modal/..." gives LINK_SCHEME_MODAL and "link/browser/..." gives
                // LINK_SCHEME_BROWSER; getLinkParameterByPath reads the target that follows the
                // keyword.
                schemeUrl = schemeUrl.replace("link/", "");
                if (schemeUrl.startsWith("modal")) {
                    return LINK_SCHEME_MODAL;
                } else if (schemeUrl.startsWith("browser")) {
                    return LINK_SCHEME_BROWSER;
                }
            }

        }
        return SCHEME_TYPE_NONE;
    }

    /**
     * schemeUrlから商品カテゴリコードを取得
     */
    public static String getCategoryCode(String schemeUrl) {
        // Repeats the prefix checks of getSchemeType but returns the code itself, or null for
        // custom-scheme, blank or unrecognized URLs.
        schemeUrl = StringUtils.trim(schemeUrl);
        if (!StringUtils.isNullOrEmpty(schemeUrl)) {
            // 商品詳細SCHEME コード取得URL?isbn=
            if (schemeUrl.startsWith(SCHEME_HONYACLUB_PRODUCT_DETAIL_HOSTNAME)) {
                String path = schemeUrl.replace(SCHEME_HONYACLUB_PRODUCT_DETAIL_HOSTNAME, "");
                if (path.startsWith(SCHEME_HONYACLUB_PRODUCT_DETAIL_CATEGORY_ISBN)) {
                    // The code runs from the end of the ISBN prefix up to the first "&", so a
                    // remainder of "123&ref=x" gives "123". An empty remainder gives "", because
                    // splitting "" yields one empty element.
                    String code = path.replace(SCHEME_HONYACLUB_PRODUCT_DETAIL_CATEGORY_ISBN, "");
                    if (code != null) {
                        String[] split = code.split("&");
                        if (split.length > 0) {
                            return split[0];
                        }
                    }
                } else if (path.startsWith(SCHEME_HONYACLUB_PRODUCT_DETAIL_CATEGORY_JAN)) {
                    String code = path.replace(SCHEME_HONYACLUB_PRODUCT_DETAIL_CATEGORY_JAN, "");
                    if (code != null) {
                        String[] split = code.split("&");
                        if (split.length > 0) {
                            return split[0];
                        }
                    }
                } else if (path.startsWith(SCHEME_HONYACLUB_PRODUCT_DETAIL_CATEGORY_GOODS)) {
                    // A goods code ends at the first "/", so a remainder of "456/detail" gives
                    // "456". A remainder of only "/" splits into no elements, and the method then
                    // returns null.
                    String code = path.replace(SCHEME_HONYACLUB_PRODUCT_DETAIL_CATEGORY_GOODS, "");
                    if (code != null) {
                        String[] split = code.split("/");
                        if (split.length > 0) {
                            return split[0];
                        }
                    }
                }
            }

            // 商品詳細SCHEME コード取得URL(SSL)?isbn=
            if (schemeUrl.startsWith(SCHEME_HONYACLUB_PRODUCT_DETAIL_SSL_HOSTNAME)) {
                // The https branch repeats the same extraction; a URL cannot start with both
                // prefixes, so at most one branch runs.
                String path = schemeUrl.replace(SCHEME_HONYACLUB_PRODUCT_DETAIL_SSL_HOSTNAME, "");
                if (path.startsWith(SCHEME_HONYACLUB_PRODUCT_DETAIL_CATEGORY_ISBN)) {
                    String code = path.replace(SCHEME_HONYACLUB_PRODUCT_DETAIL_CATEGORY_ISBN, "");
                    if (code != null) {
                        String[] split = code.split("&");
                        if (split.length > 0) {
                            return split[0];
                        }
                    }
                } else if (path.startsWith(SCHEME_HONYACLUB_PRODUCT_DETAIL_CATEGORY_JAN)) {
                    String code = path.replace(SCHEME_HONYACLUB_PRODUCT_DETAIL_CATEGORY_JAN, "");
                    if (code != null) {
                        String[] split = code.split("&");
                        if (split.length > 0) {
                            return split[0];
                        }
                    }
                } else if (path.startsWith(SCHEME_HONYACLUB_PRODUCT_DETAIL_CATEGORY_GOODS)) {
                    String code = path.replace(SCHEME_HONYACLUB_PRODUCT_DETAIL_CATEGORY_GOODS, "");
                    if (code != null) {
                        String[] split = code.split("/");
                        if (split.length > 0) {
                            return split[0];
                        }
                    }
                }
            }

        }
        return null;

    }

    /**
     * schemeUrlからurlを取得
     */
    public static String getCopyParameterByPath(String schemeUrl) {
        // Copy URLs take their value from the last "/"-separated segment, so ".../action/copy/ABC"
        // gives "ABC".
        return getParameterByPath(schemeUrl);
    }

    public static String getLinkParameterByPath(String schemeUrl) {
        // Returns everything after the link keyword, keeping any slashes or query inside the
        // target; any URL that is not a link URL gives null.
        schemeUrl = StringUtils.trim(schemeUrl);
        if (!StringUtils.isNullOrEmpty(schemeUrl)) {
            schemeUrl = schemeUrl.replace("honloveapp://", "");
            if (schemeUrl.startsWith("link")) {
                String path = schemeUrl.replace("link/", "");
                if (path.startsWith("modal")) {
                    // replace works on the URL with its scheme removed and takes out every
                    // occurrence of "link/modal/". A URL ending in "link/modal" with no trailing
                    // slash comes back as "link/modal".
                    return schemeUrl.replace("link/modal/", "");
                } else if (path.startsWith("browser")) {
                    return schemeUrl.replace("link/browser/", "");
                }
            }
        }
        return null;
    }

    private static String getParameterByPath(String path) {
        if (!StringUtils.isNullOrEmpty(path)) {
            // split drops trailing empty segments, so "a/b/" gives "b". A string of only slashes
            // splits to an empty array and gives null. The input is not trimmed here.
            String[] split = path.split("/");
            if (split != null && split.length > 0) {
                return split[split.length - 1];
            }
        }
        return null;
    }

}
