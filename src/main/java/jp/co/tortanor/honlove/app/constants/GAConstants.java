/*
 * Defines screen-name and label strings, grouped by the SCREEN and LABEL prefixes in their names,
 * plus SUFFIX strings that begin with an underscore. Appending a suffix to another value yields an
 * underscore-joined name; for example, X plus _SHOHIN_SHOSAI gives X_SHOHIN_SHOSAI. Most values
 * repeat their constant's name, but some do not, so searching by string value and searching by
 * constant name can give different hits.
 */
package jp.co.tortanor.honlove.app.constants;

public class GAConstants {
    /**
     * Begins with an underscore like the SUFFIX constants, though its name carries no SUFFIX.
     */
    public static final String GA_SCREEN_HONNOHIKIDASHI = "_HONNOHIKIDASHI";
    public static final String GA_SCREEN_TUTORIAL = "TUTORIAL";
    public static final String GA_SCREEN_LOGIN = "LOGIN";
    public static final String GA_SCREEN_YOKUIKU = "YOKUIKU";
    public static final String GA_SCREEN_BACKUP = "BACKUP";
    public static final String GA_SCREEN_BOOKMARK = "BOOKMARK";
    public static final String GA_SCREEN_ZOKUSEI = "ZOKUSEI";
    public static final String GA_SCREEN_CARD = "CARD";
    public static final String GA_SCREEN_CARD_KANRI = "CARD_KANRI";
    public static final String GA_SCREEN_CARD_ICHIRAN = "CARD_ICHIRAN";
    public static final String GA_SCREEN_CODE_NYURYOKU = "CODE_NYURYOKU";
    public static final String GA_SCREEN_CODE_HAKKOU = "CODE_HAKKOU";
    public static final String GA_SCREEN_HAKKOU = "HAKKOU";
    public static final String GA_SCREEN_KENSAKU = "KENSAKU";
    public static final String GA_SCREEN_KENSAKUKEKKA = "KENSAKUKEKKA";
    public static final String GA_SCREEN_ZAIKOKAIJI_HENKOU = "ZAIKOKAIJI_HENKOU";
    public static final String GA_SCREEN_RANKING_BUNKI = "RANKING_BUNKI";
    public static final String GA_SCREEN_TEMPOICHIRAN = "TEMPOICHIRAN";
    /**
     * The values here differ from the names: GA_SCREEN_ORDER holds CHUMON_NYURYOKU and
     * GA_SCREEN_ORDER_COMPLETE holds CHUMON_KANRYO.
     */
    public static final String GA_SCREEN_ORDER = "CHUMON_NYURYOKU";
    public static final String GA_SCREEN_ORDER_COMPLETE = "CHUMON_KANRYO";
    public static final String GA_SCREEN_SHOSAI_KENSAKU_HON = "SHOSAI_KENSAKU_HON";
    public static final String GA_SCREEN_SHOSAI_KENSAKU_ZASHI = "SHOSAI_KENSAKU_ZASHI";
    /**
     * Holds KIJI_SHOSAI, not ARTICLE.
     */
    public static final String GA_SCREEN_ARTICLE = "KIJI_SHOSAI";
    /**
     * Suffixes. Each begins with an underscore so it can be appended directly; for example, TOP
     * plus _TEMPOSHOSAI gives TOP_TEMPOSHOSAI.
     */
    public static final String GA_SCREEN_SUFFIX_SHOHIN_SHOSAI = "_SHOHIN_SHOSAI";
    public static final String GA_SCREEN_SUFFIX_TEMPOSHOSAI = "_TEMPOSHOSAI";

    public static final String GA_LABEL_MENU = "MENU_USERSETTING";

    /**
     * SAKUJO and DELETE are two separate labels, and each value is a distinct string.
     */
    public static final String GA_LABEL_BOOKMARK_SAKUJO = "BOOKMARK_SAKUJO";
    public static final String GA_LABEL_BOOKMARK_DELETE = "BOOKMARK_DELETE";
    public static final String GA_LABEL_BOOKMARK_SAKUJO_SENTAKU = "BOOKMARK_SAKUJO_SENTAKU";
    public static final String GA_LABEL_BOOKMARK_ADD = "BOOKMARK_ADD";

    /**
     * Four HIKITSUGI labels: HAKKO and NYURYOKU, plus a variant of each with _COPY and _IKO
     * appended.
     */
    public static final String GA_LABEL_HIKITSUGI_HAKKO = "HIKITSUGI_HAKKO";
    public static final String GA_LABEL_HIKITSUGI_NYURYOKU = "HIKITSUGI_NYURYOKU";
    public static final String GA_LABEL_HIKITSUGI_HAKKO_COPY = "HIKITSUGI_HAKKO_COPY";
    public static final String GA_LABEL_HIKITSUGI_NYURYOKU_IKO = "HIKITSUGI_NYURYOKU_IKO";

    public static final String GA_LABEL_YOKUIKU_HOZON = "YOKUIKU_HOZON";
    public static final String GA_LABEL_YOKUIKU_SKIP = "YOKUIKU_SKIP";

    public static final String GA_LABEL_ZOKUSEI_TOUROKU = "ZOKUSEI_TOUROKU";
    public static final String GA_LABEL_ZOKUSEI_SKIP = "ZOKUSEI_SKIP";

    public static final String GA_LABEL_CARDKANRI_TOROKU = "CARDKANRI_TOROKU";

    public static final String GA_LABEL_CARDKANRI_SAKUJO = "CARDKANRI_SAKUJO";
    /**
     * Suffix form of the label above, with a leading underscore; the two are distinct strings.
     */
    public static final String GA_LABEL_SUFFIX_CARDKANRI_SAKUJO = "_CARDKANRI_SAKUJO";

    public static final String GA_LABEL_HOJIN_HAKKO = "HOJIN_HAKKO";
    public static final String GA_LABEL_CARDKANRI_HAKKO = "CARDKANRI_HAKKO";

    public static final String GA_LABEL_CARD_TOROKU_SETSUMEI = "CARD_TOROKU_SETSUMEI";

    public static final String GA_LABEL_HOJIN_CANCEL = "HOJIN_CANCEL";

    public static final String GA_LABEL_LOGIN_LOGIN = "LOGIN_LOGIN";

    public static final String GA_LABEL_ZAIKO_KAKUNIN = "ZAIKO_KAKUNIN";
    public static final String GA_LABEL_ZAIKO_KAIJO = "ZAIKO_KAIJO";
    public static final String GA_LABEL_ZAIKO_HOZON = "ZAIKO_HOZON";
    public static final String GA_LABEL_ZAIKO_HENKOU = "ZAIKO_HENKOU";

    /**
     * Holds SHOUHIN_SHOSAI, spelled SHOUHIN, unlike the SHOHIN in GA_SCREEN_SUFFIX_SHOHIN_SHOSAI,
     * so the two strings differ.
     */
    public static final String GA_LABEL_PRODUCT_DETAIL = "SHOUHIN_SHOSAI";

    /**
     * Separate labels for stock in favorite shops and stock in nearby shops.
     */
    public static final String GA_LABEL_STOCK_FAVORITE_SHOP = "STOCK_FAVORITE_SHOP";
    public static final String GA_LABEL_STOCK_NEARBY_SHOP = "STOCK_NEARBY_SHOP";
    public static final String GA_LABEL_SUFFIX_ZAIKO_TENPOICHIRAN = "_ZAIKO_TENPOICHIRAN";
    public static final String GA_LABEL_SUFFIX_PREFECTURE_ZAIKO_TENPOICHIRAN = "ZAIKO_TENPOICHIRAN";

    public static final String GA_LABEL_TOP_URESUJI_RANKING = "TOP_URESUJI_RANKING";
    public static final String GA_LABEL_TOP_SHINKAN_RANKING = "TOP_SHINKAN_RANKING";

    public static final String GA_LABEL_KENSAKU_SHIBORIKOMI = "KENSAKU_SHIBORIKOMI";

    /**
     * Paired labels: each SHOUSAI_HON or SHOUSAI_ZASHI label has a _KENSAKU variant that is a
     * separate string.
     */
    public static final String GA_LABEL_KENSAKU_SHOUSAI_HON = "KENSAKU_SHOUSAI_HON";
    public static final String GA_LABEL_KENSAKU_SHOUSAI_HON_KENSAKU = "KENSAKU_SHOUSAI_HON_KENSAKU";
    public static final String GA_LABEL_KENSAKU_SHOUSAI_ZASHI = "KENSAKU_SHOUSAI_ZASHI";
    public static final String GA_LABEL_KENSAKU_SHOUSAI_ZASHI_KENSAKU = "KENSAKU_SHOUSAI_ZASHI_KENSAKU";

    /**
     * Store-detail suffixes, one each for CHECKIN, MAP and TEL, all with a leading underscore.
     */
    public static final String GA_LABEL_SUFFIX_TEMPO_TEMPOSHOSAI_CHECKIN = "_TEMPO_TEMPOSHOSAI_CHECKIN";
    public static final String GA_LABEL_SUFFIX_TEMPO_TEMPOSHOSAI_MAP = "_TEMPO_TEMPOSHOSAI_MAP";
    public static final String GA_LABEL_SUFFIX_TEMPO_TEMPOSHOSAI_TEL = "_TEMPO_TEMPOSHOSAI_TEL";

    /**
     * These labels are spelled SHOUSAI, while the screen constants above use SHOSAI; the spellings
     * are separate strings and are kept as written.
     */
    public static final String GA_LABEL_SHOUSAI_NAIYOU = "SHOUSAI_NAIYOU";
    public static final String GA_LABEL_SHOUSAI_HOKANOTEMPO = "SHOUSAI_HOKANOTEMPO";
    public static final String GA_LABEL_SHOUSAI_ZAIKOKAIJI_CHIKAKU = "SHOUSAI_ZAIKOKAIJI_CHIKAKU";
    public static final String GA_LABEL_SHOUSAI_ZAIKOKAIJI_OKINIIRITEMPO = "SHOUSAI_ZAIKOKAIJI_OKINIIRITEMPO";
    public static final String GA_LABEL_SHOUSAI_TORIYOSE = "SHOUSAI_TORIYOSE";
}
