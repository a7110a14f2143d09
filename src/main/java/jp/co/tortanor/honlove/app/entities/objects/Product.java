/*
 * Represents a catalog product as a Realm object keyed by goods id and filled from JSON. Author
 * names are held as a linked list of RealmString entries. Besides the server fields, it stores a
 * bookmark date that no SerializedName key maps to. Each public accessor goes through
 * realmGet$/realmSet$, which read the fields on a plain instance and the stored row on a
 * Realm-managed proxy. The constructor binds a proxy to its row before any accessor runs, and the
 * author-list setter carries a Parceler converter so the list can go into a Parcel.
 */
package jp.co.tortanor.honlove.app.entities.objects;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.jp_co_tortanor_honlove_app_entities_objects_ProductRealmProxyInterface;

import java.util.Date;

import jp.co.tortanor.honlove.app.utils.RealmListParcelConverter;

import org.parceler.ParcelPropertyConverter;

public class Product extends RealmObject implements jp_co_tortanor_honlove_app_entities_objects_ProductRealmProxyInterface {
    /**
     * String primary key, read from goods_id. An update-style copy of a product with a known goods
     * id overwrites every field of that row. This includes bookmarkDate when the incoming object
     * leaves it null.
     */
    @PrimaryKey
    @SerializedName("goods_id")
    private String goodsId;
    /**
     * Two separate codes, kept as received. Nothing here checks their format or whether either one
     * is present.
     */
    @SerializedName("isbn_code")
    private String isbnCode;
    @SerializedName("jan_code")
    private String janCode;
    private String name;
    @SerializedName("sub_name")
    private String subName;
    /**
     * Filled from the author key. Each name sits in its own RealmString entry because the list
     * holds Realm objects rather than bare strings.
     */
    @SerializedName("author")
    private RealmList<RealmString> authorNames;
    @SerializedName("image")
    private String imageUrl;
    /**
     * Prices stay as the server's strings, so any arithmetic or comparison needs parsing first.
     * For example, comparing "1200" and "980" as text ranks "980" higher, because '9' sorts after
     * '1'.
     */
    @SerializedName("price")
    private String grossPrice;
    @SerializedName("net_price")
    private String netPrice;
    private String publisher;
    /**
     * The release_date value is kept as a string, so no date parsing or validation happens here.
     */
    @SerializedName("release_date")
    private String releaseData;
    private String type;
    @SerializedName("category")
    private String category;
    @SerializedName("comment_mark")
    private String commentMark;
    private String comment;
    /**
     * Flags read from adult_flg, thumbnail_flg and pw_stock_flg. Keys absent from the JSON leave
     * them false.
     */
    @SerializedName("adult_flg")
    private boolean isRestrictedContent;
    @SerializedName("thumbnail_flg")
    private boolean isThumbnailImage;
    @SerializedName("pw_stock_flg")
    private boolean netStock;

    /**
     * Local-only bookmark time. With no SerializedName, only a JSON key spelled bookmarkDate would
     * set it, so on a plain instance it stays null until setBookmarkDate is called.
     */
    private Date bookmarkDate;

    /**
     * Binds a proxy to its row before any accessor runs. Plain instances skip this step.
     */
    public Product()
    {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getGoodsId()
    {
        return realmGet$goodsId();
    }

    public void setGoodsId(String goodsId)
    {
        realmSet$goodsId(goodsId);
    }

    public String getIsbnCode()
    {
        return realmGet$isbnCode();
    }

    public void setIsbnCode(String isbnCode)
    {
        realmSet$isbnCode(isbnCode);
    }

    public String getJanCode()
    {
        return realmGet$janCode();
    }

    public void setJanCode(String janCode)
    {
        realmSet$janCode(janCode);
    }

    public String getName()
    {
        return realmGet$name();
    }

    public void setName(String name)
    {
        realmSet$name(name);
    }

    public String getSubName()
    {
        return realmGet$subName();
    }

    public void setSubName(String subName)
    {
        realmSet$subName(subName);
    }

    public RealmList<RealmString> getAuthorNames()
    {
        return realmGet$authorNames();
    }

    /**
     * When the product is parceled, Parceler handles this property through
     * RealmListParcelConverter instead of its default handling for the list type.
     */
    @ParcelPropertyConverter(RealmListParcelConverter.class)
    public void setAuthorNames(RealmList<RealmString> authorNames)
    {
        realmSet$authorNames(authorNames);
    }

    public String getImageUrl()
    {
        return realmGet$imageUrl();
    }

    public void setImageUrl(String imageUrl)
    {
        realmSet$imageUrl(imageUrl);
    }

    public String getGrossPrice()
    {
        return realmGet$grossPrice();
    }

    public void setGrossPrice(String grossPrice)
    {
        realmSet$grossPrice(grossPrice);
    }

    public String getNetPrice()
    {
        return realmGet$netPrice();
    }

    public void setNetPrice(String netPrice)
    {
        realmSet$netPrice(netPrice);
    }

    public String getPublisher()
    {
        return realmGet$publisher();
    }

    public void setPublisher(String publisher)
    {
        realmSet$publisher(publisher);
    }

    public String getReleaseData()
    {
        return realmGet$releaseData();
    }

    public void setReleaseData(String releaseData)
    {
        realmSet$releaseData(releaseData);
    }

    public String getType()
    {
        return realmGet$type();
    }

    public void setType(String type)
    {
        realmSet$type(type);
    }

    public String getCategory()
    {
        return realmGet$category();
    }

    public void setCategory(String category)
    {
        realmSet$category(category);
    }

    public String getCommentMark()
    {
        return realmGet$commentMark();
    }

    public void setCommentMark(String commentMark)
    {
        realmSet$commentMark(commentMark);
    }

    public String getComment()
    {
        return realmGet$comment();
    }

    public void setComment(String comment)
    {
        realmSet$comment(comment);
    }

    /**
     * The bean-style property name here is restrictedContent, while the field and the Realm
     * accessor keep the is prefix. Gson goes by the field, so the JSON key stays adult_flg.
     */
    public boolean isRestrictedContent()
    {
        return realmGet$isRestrictedContent();
    }

    public void setRestrictedContent(boolean restrictedContent)
    {
        realmSet$isRestrictedContent(restrictedContent);
    }

    /**
     * The same naming split applies here: the bean property is thumbnailImage, while the stored
     * field is isThumbnailImage.
     */
    public boolean isThumbnailImage()
    {
        return realmGet$isThumbnailImage();
    }

    public void setThumbnailImage(boolean thumbnailImage)
    {
        realmSet$isThumbnailImage(thumbnailImage);
    }

    /**
     * Null on a plain instance that has never been bookmarked. Code that orders bookmarks by this
     * date has to allow for that.
     */
    public Date getBookmarkDate()
    {
        return realmGet$bookmarkDate();
    }

    public void setBookmarkDate(Date bookmarkDate)
    {
        realmSet$bookmarkDate(bookmarkDate);
    }

    public boolean isNetStock()
    {
        return realmGet$netStock();
    }

    public void setNetStock(boolean netStock)
    {
        realmSet$netStock(netStock);
    }

    /**
     * Returns the raw RealmList type that the accessor interface declares. getAuthorNames returns
     * the same object typed as RealmList<RealmString>.
     */
    @Override
    public RealmList realmGet$authorNames()
    {
        return authorNames;
    }

    @Override
    public Date realmGet$bookmarkDate()
    {
        return bookmarkDate;
    }

    @Override
    public String realmGet$category()
    {
        return category;
    }

    @Override
    public String realmGet$comment()
    {
        return comment;
    }

    @Override
    public String realmGet$commentMark()
    {
        return commentMark;
    }

    @Override
    public String realmGet$goodsId()
    {
        return goodsId;
    }

    @Override
    public String realmGet$grossPrice()
    {
        return grossPrice;
    }

    @Override
    public String realmGet$imageUrl()
    {
        return imageUrl;
    }

    @Override
    public boolean realmGet$isRestrictedContent()
    {
        return isRestrictedContent;
    }

    @Override
    public boolean realmGet$isThumbnailImage()
    {
        return isThumbnailImage;
    }

    @Override
    public String realmGet$isbnCode()
    {
        return isbnCode;
    }

    @Override
    public String realmGet$janCode()
    {
        return janCode;
    }

    @Override
    public String realmGet$name()
    {
        return name;
    }

    @Override
    public String realmGet$netPrice()
    {
        return netPrice;
    }

    @Override
    public boolean realmGet$netStock()
    {
        return netStock;
    }

    @Override
    public String realmGet$publisher()
    {
        return publisher;
    }

    @Override
    public String realmGet$releaseData()
    {
        return releaseData;
    }

    @Override
    public String realmGet$subName()
    {
        return subName;
    }

    @Override
    public String realmGet$type()
    {
        return type;
    }

    @Override
    public void realmSet$authorNames(RealmList authorNames)
    {
        this.authorNames = authorNames;
    }

    @Override
    public void realmSet$bookmarkDate(Date bookmarkDate)
    {
        this.bookmarkDate = bookmarkDate;
    }

    @Override
    public void realmSet$category(String category)
    {
        this.category = category;
    }

    @Override
    public void realmSet$comment(String comment)
    {
        this.comment = comment;
    }

    @Override
    public void realmSet$commentMark(String commentMark)
    {
        this.commentMark = commentMark;
    }

    /**
     * Realm does not allow a managed object's primary key to change, so a new goods id can only be
     * set on a plain instance before it is stored.
     */
    @Override
    public void realmSet$goodsId(String goodsId)
    {
        this.goodsId = goodsId;
    }

    @Override
    public void realmSet$grossPrice(String grossPrice)
    {
        this.grossPrice = grossPrice;
    }

    @Override
    public void realmSet$imageUrl(String imageUrl)
    {
        this.imageUrl = imageUrl;
    }

    @Override
    public void realmSet$isRestrictedContent(boolean isRestrictedContent)
    {
        this.isRestrictedContent = isRestrictedContent;
    }

    @Override
    public void realmSet$isThumbnailImage(boolean isThumbnailImage)
    {
        this.isThumbnailImage = isThumbnailImage;
    }

    @Override
    public void realmSet$isbnCode(String isbnCode)
    {
        this.isbnCode = isbnCode;
    }

    @Override
    public void realmSet$janCode(String janCode)
    {
        this.janCode = janCode;
    }

    @Override
    public void realmSet$name(String name)
    {
        this.name = name;
    }

    @Override
    public void realmSet$netPrice(String netPrice)
    {
        this.netPrice = netPrice;
    }

    @Override
    public void realmSet$netStock(boolean netStock)
    {
        this.netStock = netStock;
    }

    @Override
    public void realmSet$publisher(String publisher)
    {
        this.publisher = publisher;
    }

    @Override
    public void realmSet$releaseData(String releaseData)
    {
        this.releaseData = releaseData;
    }

    @Override
    public void realmSet$subName(String subName)
    {
        this.subName = subName;
    }

    @Override
    public void realmSet$type(String type)
    {
        this.type = type;
    }
}
