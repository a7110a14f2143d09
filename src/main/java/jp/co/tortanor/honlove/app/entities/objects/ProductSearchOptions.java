/*
 * Collects product search criteria through a fluent Builder and turns them into a map from request
 * parameter names to string values. The Builder stores raw inputs, some as Dates and booleans.
 * build converts these to strings, keeps only the fields the chosen product kind uses, and passes
 * the rest as null to the private constructor. getOptionsMap then layers up to four sub-maps
 * according to productId: every search gets the product id and keyword, book and magazine searches
 * add the shared detailed criteria, and each of those two adds its own keys. A value is sent only
 * when StringUtils.isNullOrEmpty reports false for it, so unset criteria leave their keys out.
 */
package jp.co.tortanor.honlove.app.entities.objects;

import android.text.format.DateFormat;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import jp.co.tortanor.honlove.app.utils.StringUtils;

public class ProductSearchOptions {

    /**
     * Product kinds, used as productId and sent under the "product" key. The Builder only ever
     * sets one of these three, and the All kind limits a search to product id and keyword.
     */
    public static final int SearchProductsProductIdBook = 0;
    public static final int SearchProductsProductIdMagazine = 4;
    public static final int SearchProductsProductIdAll = 9;

    /**
     * Accepted labels for a magazine's production cycle. productionCycle(String) matches input
     * against these, and build drops the All label from magazine searches so that no cycle filter
     * is sent.
     */
    public static final String ProductionCycleAll = "すべて";
    public static final String ProductionCycleWeekly = "週刊";
    public static final String ProductionCycleMonthly = "月刊";
    public static final String ProductionCycleBiweekly = "隔週刊";
    public static final String ProductionCycleBimonthly = "隔月刊";
    public static final String ProductionCycleQuarterly = "季刊";
    public static final String ProductionCycleNonPeriodical = "不定期";

    /**
     * Selects which groups of parameters getOptionsMap emits; see the three product constants.
     */
    private int productId;
    private String keyword;
    private String title;
    private String publisher;
    private String categoryCode;
    private String minimumPrice;
    private String maximumPrice;
    /**
     * Both release bounds hold year-month text produced by build, not full dates.
     */
    private String releaseFromDate;
    private String releaseToDate;
    /**
     * Flag text set by build: "0" when out-of-stock items are included and "1" when they are
     * excluded.
     */
    private String includeOutOfStock;
    private String author;
    private String isbnCode;
    /**
     * "0" for released items only, "1" for reservations only, and null for both, as set by the
     * Builder.
     */
    private String reserveType;
    /**
     * The Builder sets "0" to include out-of-production items and "1" to exclude them.
     */
    private String includeOutOfProduction;
    private String janCode;
    private String productionCycle;
    /**
     * The Builder sets "0" to include back issues and "1" to exclude them.
     */
    private String includeBackList;

    /**
     * Constructor
     */
    private ProductSearchOptions(
            final int productId,
            final String keyword,
            final String title,
            final String publisher,
            final String categoryCode,
            final String minimumPrice,
            final String maximumPrice,
            final String releaseFromDate,
            final String releaseToDate,
            final String includeOutOfStock,
            final String author,
            final String isbnCode,
            final String reserveType,
            final String includeOutOfProduction,
            final String janCode,
            final String productionCycle,
            final String includeBackList
    ) {
        // Reached only from Builder.build, which has already trimmed the values and nulled those
        // the product kind does not use.
        this.productId = productId;
        this.keyword = keyword;
        this.title = title;
        this.publisher = publisher;
        this.categoryCode = categoryCode;
        this.minimumPrice = minimumPrice;
        this.maximumPrice = maximumPrice;
        this.releaseFromDate = releaseFromDate;
        this.releaseToDate = releaseToDate;
        this.includeOutOfStock = includeOutOfStock;
        this.author = author;
        this.isbnCode = isbnCode;
        this.reserveType = reserveType;
        this.includeOutOfProduction = includeOutOfProduction;
        this.janCode = janCode;
        this.productionCycle = productionCycle;
        this.includeBackList = includeBackList;
    }

    /**
     * @return Map<String, String>
     */
    public Map<String, String> getOptionsMap() {

        // The basic map is created fresh on each call, so callers may modify the returned map
        // without affecting this object.
        final Map<String, String> optionsMap = getBasicOptionsMap();
        // An All search stops here, so its map holds only "product" and, if a keyword is set,
        // "keyw"; an all-products keyword search yields two entries at most.
        if (productId == SearchProductsProductIdAll) {
            return optionsMap;
        }

        // Book and magazine searches share the title, publisher, category, price, release-month
        // and stock keys.
        optionsMap.putAll(getBasicDetailedSearchOptionsMap());

        // The sub-maps use disjoint key sets, so putAll never overwrites an earlier entry.
        if (productId == SearchProductsProductIdMagazine) {
            optionsMap.putAll(getMagazineDetailedSearchOptionsMap());
        }

        // With bookOnly, productId 0 skips the magazine branch above, and the author, ISBN,
        // reserve and out-of-production keys are added here.
        if (productId == SearchProductsProductIdBook) {
            optionsMap.putAll(getBookDetailedSearchOptionsMap());
        }

        return optionsMap;
    }

    /**
     *
     * @return Map<String, String>
     */
    private Map<String, String> getBasicOptionsMap() {

        final HashMap<String, String> optionsMap = new HashMap<>();
        // The product id is always sent as decimal text, even when no other criteria are set.
        optionsMap.put("product", String.valueOf(productId));
        if (!StringUtils.isNullOrEmpty(keyword)) {
            optionsMap.put("keyw", keyword);
        }
        return optionsMap;
    }

    /**
     *
     * @return Map<String, String>
     */
    private Map<String, String> getBasicDetailedSearchOptionsMap() {

        // Each criterion maps to its own request key and is included only when it holds text.
        final HashMap<String, String> optionsMap = new HashMap<>();
        if (!StringUtils.isNullOrEmpty(title)) {
            optionsMap.put("title", title);
        }
        if (!StringUtils.isNullOrEmpty(publisher)) {
            optionsMap.put("pub_n", publisher);
        }
        if (!StringUtils.isNullOrEmpty(categoryCode)) {
            optionsMap.put("cat", categoryCode);
        }
        if (!StringUtils.isNullOrEmpty(minimumPrice)) {
            optionsMap.put("pri_mi", minimumPrice);
        }
        if (!StringUtils.isNullOrEmpty(maximumPrice)) {
            optionsMap.put("pri_ma", maximumPrice);
        }
        // Both release values are the year-month strings built in build.
        if (!StringUtils.isNullOrEmpty(releaseFromDate)) {
            optionsMap.put("release_date_min", releaseFromDate);
        }
        if (!StringUtils.isNullOrEmpty(releaseToDate)) {
            optionsMap.put("release_date_max", releaseToDate);
        }
        // The Builder defaults to including out-of-stock items, so book and magazine searches
        // carry this key even when the caller never touched the stock setting.
        if (!StringUtils.isNullOrEmpty(includeOutOfStock)) {
            optionsMap.put("no_sto", includeOutOfStock);
        }
        return optionsMap;
    }

    /**
     *
     * @return Map<String, String>
     */
    private Map<String, String> getBookDetailedSearchOptionsMap() {

        // Book-only criteria. build nulls them for magazine and All searches, so they appear only
        // in book maps.
        final HashMap<String, String> optionsMap = new HashMap<>();
        if (!StringUtils.isNullOrEmpty(author)) {
            optionsMap.put("aut_n", author);
        }
        if (!StringUtils.isNullOrEmpty(isbnCode)) {
            optionsMap.put("isbn", isbnCode);
        }
        // Omitted when releasedAndReserve left reserveType null.
        if (!StringUtils.isNullOrEmpty(reserveType)) {
            optionsMap.put("res_f", reserveType);
        }
        if (!StringUtils.isNullOrEmpty(includeOutOfProduction)) {
            optionsMap.put("abo", includeOutOfProduction);
        }
        return optionsMap;
    }

    /**
     *
     * @return Map<String,String>
     */
    private Map<String, String> getMagazineDetailedSearchOptionsMap() {

        // Magazine-only criteria. build nulls them for other kinds, so they appear only in
        // magazine maps.
        final HashMap<String, String> optionsMap = new HashMap<>();
        if (!StringUtils.isNullOrEmpty(janCode)) {
            optionsMap.put("jan", janCode);
        }
        if (!StringUtils.isNullOrEmpty(productionCycle)) {
            // Never the All label, because build clears that label for magazines before this
            // object is created.
            optionsMap.put("kk_n", productionCycle);
        }
        if (!StringUtils.isNullOrEmpty(includeBackList)) {
            optionsMap.put("nflg", includeBackList);
        }
        return optionsMap;
    }

    /**
     * A mutable, fluent collector of search inputs: each setter returns this for chaining, and
     * build turns the current state into a new ProductSearchOptions. Book and magazine searches
     * keep separate category codes, and build picks one of them according to productId.
     */
    public static class Builder {

        private int productId;
        private String keyword;
        private String title;
        private String publisher;
        private String minimumPrice;
        private String maximumPrice;
        /**
         * Kept as Dates here and formatted to year-month text only in build.
         */
        private Date releaseFromDate;
        private Date releaseToDate;
        /**
         * Boolean here; build turns it into the "0" or "1" flag.
         */
        private boolean includeOutOfStock;
        private String bookCategoryCode;
        private String author;
        private String isbnCode;
        private String reserveType;
        private String includeOutOfProduction;
        private String magazineCategoryCode;
        private String janCode;
        private String productionCycle;
        private String includeBackList;

        /**
         * Starts as an All search that includes out-of-stock items; every other field starts null.
         */
        public Builder() {
            this.initializeBuilder();
        }

        /**
         * The getters expose raw builder state, such as Dates and booleans, before build converts
         * them.
         */
        public int getProductId() {
            return this.productId;
        }

        public String getKeyword() {
            return this.keyword;
        }

        public String getTitle() {
            return this.title;
        }

        public String getPublisher() {
            return this.publisher;
        }

        public String getMinimumPrice() {
            return this.minimumPrice;
        }

        public String getMaximumPrice() {
            return this.maximumPrice;
        }

        public Date getReleaseFromDate() {
            return this.releaseFromDate;
        }

        public Date getReleaseToDate() {
            return this.releaseToDate;
        }

        public boolean isIncludeOutOfStock() {
            return this.includeOutOfStock;
        }

        public String getBookCategoryCode() {
            return this.bookCategoryCode;
        }

        public String getAuthor() {
            return this.author;
        }

        public String getIsbnCode() {
            return this.isbnCode;
        }

        public String getReserveType() {
            return this.reserveType;
        }

        public String getIncludeOutOfProduction() {
            return this.includeOutOfProduction;
        }

        public String getMagazineCategoryCode() {
            return this.magazineCategoryCode;
        }

        public String getJanCode() {
            return this.janCode;
        }

        public String getProductionCycle() {
            return this.productionCycle;
        }

        public String getIncludeBackList() {
            return this.includeBackList;
        }

        /**
         * Sets the defaults relied on by getOptionsMap: the All kind and out-of-stock items
         * included.
         */
        private void initializeBuilder() {
            this.productId = SearchProductsProductIdAll;
            this.includeOutOfStock = true;
        }

        /**
         * @return Builder
         */
        public Builder magazineAndBook() {
            // Resets to the All kind, so build discards every criterion except the keyword even if
            // others were set.
            this.productId = SearchProductsProductIdAll;
            return this;
        }

        /**
         * @return Builder
         */
        public Builder magazineOnly() {
            this.productId = SearchProductsProductIdMagazine;
            return this;
        }

        /**
         * @return Builder
         */
        public Builder bookOnly() {
            this.productId = SearchProductsProductIdBook;
            return this;
        }

        /**
         * @param keyword String
         * @return Builder
         */
        public Builder keyword(final String keyword) {
            this.keyword = keyword;
            return this;
        }

        /**
         * @param title String
         * @return Builder
         */
        public Builder title(final String title) {
            this.title = title;
            return this;
        }

        /**
         * @param publisher String
         * @return Builder
         */
        public Builder publisher(final String publisher) {
            this.publisher = publisher;
            return this;
        }

        /**
         * @param minimumPrice String
         * @return Builder
         */
        public Builder minimumPrice(final String minimumPrice) {
            this.minimumPrice = minimumPrice;
            return this;
        }

        /**
         * @param maximumPrice String
         * @return Builder
         */
        public Builder maximumPrice(final String maximumPrice) {
            this.maximumPrice = maximumPrice;
            return this;
        }

        /**
         * @param releaseFromDate Date
         * @return Builder
         */
        public Builder releaseFromDate(final Date releaseFromDate) {
            this.releaseFromDate = releaseFromDate;
            return this;
        }

        /**
         * @param releaseToDate Date
         * @return Builder
         */
        public Builder releaseToDate(final Date releaseToDate) {
            this.releaseToDate = releaseToDate;
            return this;
        }

        /**
         * @return Builder
         */
        public Builder includeOutOfStock() {
            this.includeOutOfStock = true;
            return this;
        }

        /**
         * @return Builder
         */
        public Builder excludeOutOfStock() {
            this.includeOutOfStock = false;
            return this;
        }

        /**
         * @param bookCategoryCode String
         * @return Builder
         */
        public Builder bookCategoryCode(final String bookCategoryCode) {
            this.bookCategoryCode = bookCategoryCode;
            return this;
        }

        /**
         * @param author String
         * @return Builder
         */
        public Builder author(final String author) {
            this.author = author;
            return this;
        }

        /**
         * @param isbnCode String
         * @return Builder
         */
        public Builder isbnCode(final String isbnCode) {
            this.isbnCode = isbnCode;
            return this;
        }

        /**
         * @return Builder
         */
        public Builder releasedAndReserve() {
            // A null reserve type means no reserve filter is sent.
            this.reserveType = null;
            return this;
        }

        /**
         * @return Builder
         */
        public Builder releasedOnly() {
            // releasedOnly and reserveOnly store the flag text that is sent as "res_f".
            this.reserveType = "0";
            return this;
        }

        /**
         * @return Builder
         */
        public Builder reserveOnly() {
            this.reserveType = "1";
            return this;
        }

        /**
         * @return Builder
         */
        public Builder includeOutOfProduction() {
            // Here "0" means include and "1" exclude, the same encoding as the stock and back-list
            // flags.
            this.includeOutOfProduction = "0";
            return this;
        }

        /**
         * @return Builder
         */
        public Builder excludeOutOfProduction() {
            this.includeOutOfProduction = "1";
            return this;
        }

        /**
         * @param magazineCategoryCode String
         * @return Builder
         */
        public Builder magazineCategoryCode(final String magazineCategoryCode) {
            this.magazineCategoryCode = magazineCategoryCode;
            return this;
        }

        /**
         * @param janCode String
         * @return Builder
         */
        public Builder janCode(final String janCode) {
            this.janCode = janCode;
            return this;
        }

        /**
         * Maps a label to the matching named setter. null clears the cycle, and text matching none
         * of the constants leaves the current value unchanged.
         */
        public Builder productionCycle(final String productionCycle) {
            if (productionCycle == null) {
                this.productionCycle = productionCycle;
                return this;
            }

            // equals compares the whole string, so a label with extra spaces or any other text
            // falls through to the unchanged case.
            if (productionCycle.equals(ProductionCycleAll)) {
                return productionCycleAll();
            }

            if (productionCycle.equals(ProductionCycleWeekly)) {
                return productionCycleWeekly();
            }

            if (productionCycle.equals(ProductionCycleMonthly)) {
                return productionCycleMonthly();
            }

            if (productionCycle.equals(ProductionCycleBiweekly)) {
                return productionCycleBiweekly();
            }

            if (productionCycle.equals(ProductionCycleBimonthly)) {
                return productionCycleBimonthly();
            }

            if (productionCycle.equals(ProductionCycleQuarterly)) {
                return productionCycleQuarterly();
            }

            if (productionCycle.equals(ProductionCycleNonPeriodical)) {
                return productionCycleNonPeriodical();
            }

            return this;
        }

        /**
         * @return Builder
         */
        public Builder productionCycleAll() {
            this.productionCycle = ProductionCycleAll;
            return this;
        }

        /**
         * @return Builder
         */
        public Builder productionCycleWeekly() {
            this.productionCycle = ProductionCycleWeekly;
            return this;
        }

        /**
         * @return Builder
         */
        public Builder productionCycleMonthly() {
            this.productionCycle = ProductionCycleMonthly;
            return this;
        }

        /**
         * @return Builder
         */
        public Builder productionCycleBiweekly() {
            this.productionCycle = ProductionCycleBiweekly;
            return this;
        }

        /**
         * @return Builder
         */
        public Builder productionCycleBimonthly() {
            this.productionCycle = ProductionCycleBimonthly;
            return this;
        }

        /**
         * @return Builder
         */
        public Builder productionCycleQuarterly() {
            this.productionCycle = ProductionCycleQuarterly;
            return this;
        }

        /**
         * @return Builder
         */
        public Builder productionCycleNonPeriodical() {
            this.productionCycle = ProductionCycleNonPeriodical;
            return this;
        }

        /**
         * @return Builder
         */
        public Builder includeBackList() {
            // "0" means back issues are included and "1" that they are excluded.
            this.includeBackList = "0";
            return this;
        }

        /**
         * @return Builder
         */
        public Builder excludeBackList() {
            this.includeBackList = "1";
            return this;
        }

        /**
         * @return ProductSearchOptions
         */
        public ProductSearchOptions build() {

            // The default of true gives "0"; after excludeOutOfStock it gives "1".
            final String includeOutOfStock = this.includeOutOfStock ? "0" : "1";

            // Android's DateFormat writes only year and month, so day and time are dropped and
            // each bound covers a whole month.
            String releaseFromDate = null;
            if (this.releaseFromDate != null) {
                releaseFromDate = DateFormat.format("yyyy-MM", this.releaseFromDate).toString();
            }

            String releaseToDate = null;
            if (this.releaseToDate != null) {
                releaseToDate = DateFormat.format("yyyy-MM", this.releaseToDate).toString();
            }

            // productId decides which builder fields are kept. The others are passed as null, so
            // getOptionsMap cannot emit them.
            switch (productId) {
                // Book searches use bookCategoryCode as the category and pass null for the three
                // magazine fields.
                case SearchProductsProductIdBook:
                    return new ProductSearchOptions(
                            this.productId,
                            StringUtils.trim(keyword),
                            StringUtils.trim(title),
                            StringUtils.trim(publisher),
                            StringUtils.trim(bookCategoryCode),
                            StringUtils.trim(minimumPrice),
                            StringUtils.trim(maximumPrice),
                            StringUtils.trim(releaseFromDate),
                            StringUtils.trim(releaseToDate),
                            StringUtils.trim(includeOutOfStock),
                            StringUtils.trim(author),
                            StringUtils.trim(isbnCode),
                            StringUtils.trim(reserveType),
                            StringUtils.trim(includeOutOfProduction),
                            null,
                            null,
                            null
                    );
                case SearchProductsProductIdMagazine:
                    // Choosing the All cycle means no cycle filter. This assignment also clears
                    // the builder's own field, so a later getProductionCycle or build sees null.
                    if (productionCycle != null && productionCycle.equals(ProductionCycleAll)) {
                        this.productionCycle = null;
                    }
                    // Magazine searches use magazineCategoryCode as the category and pass null for
                    // the four book-only fields.
                    return new ProductSearchOptions(
                            this.productId,
                            StringUtils.trim(keyword),
                            StringUtils.trim(title),
                            StringUtils.trim(publisher),
                            StringUtils.trim(magazineCategoryCode),
                            StringUtils.trim(minimumPrice),
                            StringUtils.trim(maximumPrice),
                            StringUtils.trim(releaseFromDate),
                            StringUtils.trim(releaseToDate),
                            StringUtils.trim(includeOutOfStock),
                            null,
                            null,
                            null,
                            null,
                            StringUtils.trim(janCode),
                            StringUtils.trim(productionCycle),
                            StringUtils.trim(includeBackList)
                    );
                // The All kind keeps only the keyword; every other criterion, including the stock
                // flag and the dates, is passed as null.
                default:
                    return new ProductSearchOptions(
                            this.productId,
                            StringUtils.trim(keyword),
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null
                    );
            }
        }
    }

}
