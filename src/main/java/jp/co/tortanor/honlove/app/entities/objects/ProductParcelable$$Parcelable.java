/*
 * Turns a ProductParcelable into an Android Parcel and back, wrapped so it can go wherever a
 * Parcelable is expected. writeToParcel and the CREATOR each start a fresh IdentityCollection and
 * hand off to the static write and read. These two must stay in step, because read consumes values
 * in exactly the order write emits them. Each object is tagged with an identity number, so an
 * instance met twice is written once and afterwards referred to by number. Author names go through
 * RealmStringParcelable$$Parcelable with the same IdentityCollection, so identities stay
 * consistent across nested objects.
 */
package jp.co.tortanor.honlove.app.entities.objects;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProductParcelable$$Parcelable
    implements Parcelable, ParcelWrapper<ProductParcelable>


{

    private ProductParcelable productParcelable;

    public ProductParcelable$$Parcelable(ProductParcelable productParcelable) {
        this.productParcelable = productParcelable;
    }

    /**
     * Returns 0 because the parcel holds no file descriptors or other special objects.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(productParcelable, parcel, flags, new IdentityCollection());
    }

    public static void write(ProductParcelable productParcelable, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // getKey yields -1 for an instance not yet written in this pass. Any other value means it
        // was already serialized, so only its number is written, and read resolves that number
        // back to the same object.
        int identity = identityCollection.getKey(productParcelable);
        if (identity != -1){
            parcel.writeInt(identity);
        } else {
            // put registers the instance and returns its new number. The number is written first
            // so read can register the rebuilt object under it.
            parcel.writeInt(identityCollection.put(productParcelable));
            parcel.writeString(productParcelable.getReleaseData());
            parcel.writeSerializable(productParcelable.getBookmarkDate());
            parcel.writeString(productParcelable.getGoodsId());
            parcel.writeString(productParcelable.getNetPrice());
            // Booleans travel as ints, 1 for true and 0 for false; read treats only 1 as true.
            parcel.writeInt(productParcelable.isNetStock()? 1: 0);
            parcel.writeString(productParcelable.getGrossPrice());
            parcel.writeInt(productParcelable.isRestrictedContent()? 1: 0);
            parcel.writeString(productParcelable.getJanCode());
            parcel.writeString(productParcelable.getType());
            parcel.writeString(productParcelable.getIsbnCode());
            parcel.writeString(productParcelable.getCommentMark());
            parcel.writeString(productParcelable.getSubName());
            // A size of -1 marks a null list. An empty list is written as size 0 with no elements,
            // so the two stay distinct.
            if (productParcelable.getAuthorNames() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(productParcelable.getAuthorNames().size());
                for (RealmStringParcelable realmStringParcelable : productParcelable.getAuthorNames()) {
                    RealmStringParcelable$$Parcelable.write(realmStringParcelable, parcel, flags, identityCollection);
                }
            }
            parcel.writeString(productParcelable.getImageUrl());
            parcel.writeString(productParcelable.getName());
            parcel.writeString(productParcelable.getPublisher());
            parcel.writeString(productParcelable.getComment());
            parcel.writeString(productParcelable.getCategory());
            parcel.writeInt(productParcelable.isThumbnailImage()? 1: 0);
        }
    }

    public ProductParcelable getParcel() {
        return productParcelable;
    }

    /**
     * Android looks up this public static CREATOR field to rebuild the wrapper. createFromParcel
     * unwraps via read with a new IdentityCollection, mirroring writeToParcel.
     */
    public static final android.os.Parcelable.Creator<ProductParcelable$$Parcelable> CREATOR = new Creator<ProductParcelable$$Parcelable>() {


        public ProductParcelable$$Parcelable createFromParcel(Parcel parcel) {
            return new ProductParcelable$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public ProductParcelable$$Parcelable[] newArray(int size) {
            return new ProductParcelable$$Parcelable[size] ;
        }
    }
    ;

    public static ProductParcelable read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        // A known identity normally points to an object already rebuilt, which is returned as is.
        // A key still marked reserved means an object is referenced before it is available, and
        // reading stops with an exception.
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((ProductParcelable) identityCollection.get(identity));
        }
        // The new instance is stored under a freshly reserved key before any field is read, so it
        // is registered while its fields are still being filled.
        int reservedKey = identityCollection.reserve();
        ProductParcelable productParcelable = new ProductParcelable();
        identityCollection.put(reservedKey, productParcelable);
        // Fields are read in the same order write emits them. Reordering one side without the
        // other shifts every later value.
        productParcelable.setReleaseData(parcel.readString());
        productParcelable.setBookmarkDate(((Date) parcel.readSerializable()));
        productParcelable.setGoodsId(parcel.readString());
        productParcelable.setNetPrice(parcel.readString());
        productParcelable.setNetStock(parcel.readInt() == 1);
        productParcelable.setGrossPrice(parcel.readString());
        productParcelable.setRestrictedContent(parcel.readInt() == 1);
        productParcelable.setJanCode(parcel.readString());
        productParcelable.setType(parcel.readString());
        productParcelable.setIsbnCode(parcel.readString());
        productParcelable.setCommentMark(parcel.readString());
        productParcelable.setSubName(parcel.readString());
        int authorNamesSize = parcel.readInt();
        ArrayList<RealmStringParcelable> authorNames;
        // A negative size restores null; otherwise the list is presized and filled by that many
        // nested reads.
        if (authorNamesSize < 0) {
            authorNames = null;
        } else {
            authorNames = new ArrayList<RealmStringParcelable>(authorNamesSize);
            for (int index = 0; index < authorNamesSize; index++) {
                authorNames.add(RealmStringParcelable$$Parcelable.read(parcel, identityCollection));
            }
        }
        productParcelable.setAuthorNames(authorNames);
        productParcelable.setImageUrl(parcel.readString());
        productParcelable.setName(parcel.readString());
        productParcelable.setPublisher(parcel.readString());
        productParcelable.setComment(parcel.readString());
        productParcelable.setCategory(parcel.readString());
        productParcelable.setThumbnailImage(parcel.readInt() == 1);
        // Storing the finished object under the identity from the parcel lets later references to
        // that number return this same instance.
        identityCollection.put(identity, productParcelable);
        return productParcelable;
    }

}
