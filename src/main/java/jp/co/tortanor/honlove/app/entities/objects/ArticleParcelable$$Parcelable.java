/*
 * Writes an ArticleParcelable into an Android Parcel and rebuilds it. write and read walk the
 * fields in one fixed order and hand the nested category to ArticleCategoryParcelable$$Parcelable.
 * Both directions share an IdentityCollection, so an object met twice is written once and then
 * referenced by its integer key. writeToParcel and CREATOR each start a fresh collection, so those
 * keys only mean something inside one parcel.
 */
package jp.co.tortanor.honlove.app.entities.objects;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ArticleParcelable$$Parcelable implements Parcelable, ParcelWrapper<jp.co.tortanor.honlove.app.entities.objects.ArticleParcelable> {

  private jp.co.tortanor.honlove.app.entities.objects.ArticleParcelable articleParcelable$$0;

  public ArticleParcelable$$Parcelable(jp.co.tortanor.honlove.app.entities.objects.ArticleParcelable articleParcelable) {
    this.articleParcelable$$0 = articleParcelable;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(articleParcelable$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(jp.co.tortanor.honlove.app.entities.objects.ArticleParcelable articleParcelable, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey returns -1 for an object not yet written. Any other value means the object is already
    // in this parcel, so only its key is written as a back-reference.
    int identity = identityMap.getKey(articleParcelable);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // A Parcel carries no field names, so the writes below must match the reads in read one for
      // one. Swapping the provider and link writes, for example, would silently swap those two
      // values.
      parcel.writeInt(identityMap.put(articleParcelable));
      parcel.writeString(articleParcelable.getProviderPrefix());
      parcel.writeString(articleParcelable.getImage());
      parcel.writeSerializable(articleParcelable.getCreatedAt());
      parcel.writeString(articleParcelable.getProvider());
      parcel.writeString(articleParcelable.getLink());
      // The boolean is stored as an int, 1 for true and 0 for false, and read treats only 1 as
      // true.
      parcel.writeInt(articleParcelable.isPickup() ? 1 : 0);
      parcel.writeInt(articleParcelable.getId());
      parcel.writeString(articleParcelable.getTitle());
      // The category goes through the same identityMap, so articles written with one map that
      // share a category object write that category once.
      ArticleCategoryParcelable$$Parcelable.write(articleParcelable.getCategory(), parcel, flags, identityMap);
      parcel.writeString(articleParcelable.getContent());
      parcel.writeInt(articleParcelable.getHonloveId());
    }
  }

  @Override
  public jp.co.tortanor.honlove.app.entities.objects.ArticleParcelable getParcel() {
    return articleParcelable$$0;
  }

  /**
   * Android finds this public static field by the name CREATOR when it unparcels.
   */
  public static final Parcelable.Creator<ArticleParcelable$$Parcelable> CREATOR = new Parcelable.Creator<ArticleParcelable$$Parcelable>() {
    @Override
    public jp.co.tortanor.honlove.app.entities.objects.ArticleParcelable$$Parcelable createFromParcel(Parcel parcel) {
      return new jp.co.tortanor.honlove.app.entities.objects.ArticleParcelable$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public jp.co.tortanor.honlove.app.entities.objects.ArticleParcelable$$Parcelable[] newArray(int size) {
      return new jp.co.tortanor.honlove.app.entities.objects.ArticleParcelable$$Parcelable[size];
    }
  };

  public static jp.co.tortanor.honlove.app.entities.objects.ArticleParcelable read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A known key means the object was already read in this parcel. If its slot is only reserved,
    // the object is still being built, so reading stops with an exception.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (jp.co.tortanor.honlove.app.entities.objects.ArticleParcelable) identityMap.get(identity);
    }
    // A slot is reserved and filled with the empty object before any field is read. The object is
    // registered under the parcel's key only after every field is set.
    int reservation = identityMap.reserve();
    jp.co.tortanor.honlove.app.entities.objects.ArticleParcelable articleParcelable;
    articleParcelable = new jp.co.tortanor.honlove.app.entities.objects.ArticleParcelable();
    identityMap.put(reservation, articleParcelable);
    articleParcelable.setProviderPrefix(parcel.readString());
    articleParcelable.setImage(parcel.readString());
    articleParcelable.setCreatedAt((java.util.Date) parcel.readSerializable());
    articleParcelable.setProvider(parcel.readString());
    articleParcelable.setLink(parcel.readString());
    articleParcelable.setPickup(parcel.readInt() == 1);
    articleParcelable.setId(parcel.readInt());
    articleParcelable.setTitle(parcel.readString());
    articleParcelable.setCategory(ArticleCategoryParcelable$$Parcelable.read(parcel, identityMap));
    articleParcelable.setContent(parcel.readString());
    articleParcelable.setHonloveId(parcel.readInt());
    identityMap.put(identity, articleParcelable);
    return articleParcelable;
  }

  @Override
  public int describeContents() {
    // 0 means the parcel holds no file descriptors.
    return 0;
  }
}
