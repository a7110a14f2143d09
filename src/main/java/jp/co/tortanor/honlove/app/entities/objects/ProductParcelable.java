/*
 * Holds a product's catalog details as a plain bean that the Parceler library serializes, and
 * converts between it and the Product entity. fromProduct copies each field of a Product into a
 * new bean, and toProduct builds a new Product from this bean's fields; both handle the same
 * nineteen fields. Author names are the one field whose type differs on each side: an ArrayList of
 * RealmStringParcelable here and a RealmList of RealmString on the Product. Both conversions
 * therefore rebuild that list element by element from each name's string value.
 */
package jp.co.tortanor.honlove.app.entities.objects;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Date;

import org.parceler.Parcel;

/**
 * BEAN serialization makes Parceler read and write state through the public getter and setter
 * pairs. Each persisted field therefore needs both accessors, and the class needs a no-argument
 * constructor.
 */
@Parcel(Parcel.Serialization.BEAN)
public class ProductParcelable {

    private String goodsId;
    private String isbnCode;
    private String janCode;
    private String name;
    /** 副題 */
    private String subName;
    /**
     * Declared as ArrayList so the parcel reader can assign the list it builds. When parceled, a
     * null list and an empty list stay distinct.
     */
    private ArrayList<RealmStringParcelable> authorNames;
    private String imageUrl;
    /**
     * Both prices are kept as text and copied as is, with no numeric conversion.
     */
    private String grossPrice;
    private String netPrice;
    private String publisher;
    /**
     * Free-form text, copied between Product and the parcel without parsing.
     */
    private String releaseData;
    private String type;
    private String category;
    private String commentMark;
    private String comment;
    private boolean isRestrictedContent;
    private boolean isThumbnailImage;
    /**
     * The only Date field; it is parceled as a Serializable rather than as a string.
     */
    private Date bookmarkDate;
    /**
     * Like the other booleans, it travels through the parcel as 1 or 0.
     */
    private boolean netStock;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getIsbnCode() {
        return isbnCode;
    }

    public void setIsbnCode(String isbnCode) {
        this.isbnCode = isbnCode;
    }

    public String getJanCode() {
        return janCode;
    }

    public void setJanCode(String janCode) {
        this.janCode = janCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public ArrayList<RealmStringParcelable> getAuthorNames() {
        return authorNames;
    }

    public void setAuthorNames(ArrayList<RealmStringParcelable> authorNames) {
        this.authorNames = authorNames;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getGrossPrice() {
        return grossPrice;
    }

    public void setGrossPrice(String grossPrice) {
        this.grossPrice = grossPrice;
    }

    public String getNetPrice() {
        return netPrice;
    }

    public void setNetPrice(String netPrice) {
        this.netPrice = netPrice;
    }

    public String getPublisher() {
        return publisher;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public String getReleaseData() {
        return releaseData;
    }

    public void setReleaseData(String releaseData) {
        this.releaseData = releaseData;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCommentMark() {
        return commentMark;
    }

    public void setCommentMark(String commentMark) {
        this.commentMark = commentMark;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public boolean isRestrictedContent() {
        return isRestrictedContent;
    }

    public void setRestrictedContent(boolean restrictedContent) {
        isRestrictedContent = restrictedContent;
    }

    public boolean isThumbnailImage() {
        return isThumbnailImage;
    }

    public void setThumbnailImage(boolean thumbnailImage) {
        isThumbnailImage = thumbnailImage;
    }

    public Date getBookmarkDate() {
        return bookmarkDate;
    }

    public void setBookmarkDate(Date bookmarkDate) {
        this.bookmarkDate = bookmarkDate;
    }

    public boolean isNetStock() {
        return netStock;
    }

    public void setNetStock(boolean netStock) {
        this.netStock = netStock;
    }

    /**
     * Builds a new bean from product field by field. product and its author-name collection must
     * be non-null, since both are dereferenced.
     */
    public static ProductParcelable fromProduct(Product product) {

        ProductParcelable productParcelable = new ProductParcelable();
        productParcelable.setGoodsId(product.getGoodsId());
        productParcelable.setIsbnCode(product.getIsbnCode());
        productParcelable.setJanCode(product.getJanCode());
        productParcelable.setName(product.getName());
        productParcelable.setSubName(product.getSubName());
        // A new list is built rather than reusing the product's, because the element types differ.
        // Each element's getValue is wrapped in a new RealmStringParcelable, keeping the original
        // order.
        ArrayList<RealmStringParcelable> authorNames = new ArrayList<>();
        product.getAuthorNames().forEach(authorName -> {
            authorNames.add(new RealmStringParcelable(authorName.getValue()));
        });
        productParcelable.setAuthorNames(authorNames);
        productParcelable.setImageUrl(product.getImageUrl());
        productParcelable.setGrossPrice(product.getGrossPrice());
        productParcelable.setNetPrice(product.getNetPrice());
        productParcelable.setPublisher(product.getPublisher());
        productParcelable.setReleaseData(product.getReleaseData());
        productParcelable.setType(product.getType());
        productParcelable.setCategory(product.getCategory());
        productParcelable.setCommentMark(product.getCommentMark());
        productParcelable.setComment(product.getComment());
        productParcelable.setRestrictedContent(product.isRestrictedContent());
        productParcelable.setThumbnailImage(product.isThumbnailImage());
        productParcelable.setBookmarkDate(product.getBookmarkDate());
        productParcelable.setNetStock(product.isNetStock());

        return productParcelable;
    }

    /**
     * Reverse of fromProduct: creates a new Product and sets every field of this bean on it. Keep
     * the field set matched with fromProduct so a round trip keeps all values.
     */
    public Product toProduct() {

        Product product = new Product();
        product.setGoodsId(goodsId);
        product.setIsbnCode(isbnCode);
        product.setJanCode(janCode);
        product.setName(name);
        product.setSubName(subName);
        // Names go into a new RealmList of new RealmString objects built from each getValue.
        // authorNames must be non-null here, since forEach is called on it.
        RealmList<RealmString> realmAuthorNames = new RealmList<>();
        authorNames.forEach(authorName -> {
            realmAuthorNames.add(new RealmString(authorName.getValue()));
        });
        product.setAuthorNames(realmAuthorNames);
        product.setImageUrl(imageUrl);
        product.setGrossPrice(grossPrice);
        product.setNetPrice(netPrice);
        product.setPublisher(publisher);
        product.setReleaseData(releaseData);
        product.setType(type);
        product.setCategory(category);
        product.setCommentMark(commentMark);
        product.setComment(comment);
        product.setRestrictedContent(isRestrictedContent);
        product.setThumbnailImage(isThumbnailImage);
        product.setBookmarkDate(bookmarkDate);
        product.setNetStock(netStock);

        return product;
    }
}
