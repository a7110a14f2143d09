/*
 * Wraps an ArticleCategoryParcelable so it can cross a Parcel: writeToParcel writes the held
 * object, and CREATOR reads one back through read. The static write and read take an
 * IdentityCollection, so when one collection is shared across calls an object met twice is written
 * once and restored as one instance. Each writeToParcel and createFromParcel starts a fresh
 * collection, so that sharing never spans parcels.
 */
package jp.co.tortanor.honlove.app.entities.objects;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for ArticleCategoryParcelable; write and read handle the same fields in the
 * same order. A null category is identity key 0, which IdentityCollection holds from the start.
 */
public class ArticleCategoryParcelable$$Parcelable implements Parcelable, ParcelWrapper<jp.co.tortanor.honlove.app.entities.objects.ArticleCategoryParcelable> {

  private jp.co.tortanor.honlove.app.entities.objects.ArticleCategoryParcelable articleCategoryParcelable$$0;

  public ArticleCategoryParcelable$$Parcelable(jp.co.tortanor.honlove.app.entities.objects.ArticleCategoryParcelable articleCategoryParcelable) {
    this.articleCategoryParcelable$$0 = articleCategoryParcelable;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A new collection per call, so keys start fresh for each parcel.
    write(articleCategoryParcelable$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(jp.co.tortanor.honlove.app.entities.objects.ArticleCategoryParcelable articleCategoryParcelable, Parcel parcel, int flags, IdentityCollection identityMap) {
    // -1 means the object has not yet been written with this collection; any other value is its
    // earlier key, written alone. For example writing the same category twice writes key k plus
    // four fields the first time and only k the second.
    int identity = identityMap.getKey(articleCategoryParcelable);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The new key goes out before the fields so read can register the object before reading
      // them.
      parcel.writeInt(identityMap.put(articleCategoryParcelable));
      // This sequence must match read() exactly.
      parcel.writeString(articleCategoryParcelable.getColor());
      parcel.writeInt(articleCategoryParcelable.getSortOrder());
      parcel.writeString(articleCategoryParcelable.getName());
      parcel.writeInt(articleCategoryParcelable.getId());
    }
  }

  @Override
  public jp.co.tortanor.honlove.app.entities.objects.ArticleCategoryParcelable getParcel() {
    return articleCategoryParcelable$$0;
  }

  public static final Parcelable.Creator<ArticleCategoryParcelable$$Parcelable> CREATOR = new Parcelable.Creator<ArticleCategoryParcelable$$Parcelable>() {
    @Override
    public jp.co.tortanor.honlove.app.entities.objects.ArticleCategoryParcelable$$Parcelable createFromParcel(Parcel parcel) {
      // read restores the category, and the new wrapper holds it for getParcel.
      return new jp.co.tortanor.honlove.app.entities.objects.ArticleCategoryParcelable$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public jp.co.tortanor.honlove.app.entities.objects.ArticleCategoryParcelable$$Parcelable[] newArray(int size) {
      return new jp.co.tortanor.honlove.app.entities.objects.ArticleCategoryParcelable$$Parcelable[size];
    }
  };

  public static jp.co.tortanor.honlove.app.entities.objects.ArticleCategoryParcelable read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A key seen before returns the object already built for it, which is how the second k in the
    // example above maps to the first instance and how key 0 gives null.
    if (identityMap.containsKey(identity)) {
      // A reserved key means the object is still being built higher up in the same read, so
      // returning it would hand out a half-built instance.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (jp.co.tortanor.honlove.app.entities.objects.ArticleCategoryParcelable) identityMap.get(identity);
    }
    // A slot is reserved and then filled with the new object before any field is read, so the
    // object is registered while its fields are being read.
    int reservation = identityMap.reserve();
    jp.co.tortanor.honlove.app.entities.objects.ArticleCategoryParcelable articleCategoryParcelable;
    articleCategoryParcelable = new jp.co.tortanor.honlove.app.entities.objects.ArticleCategoryParcelable();
    identityMap.put(reservation, articleCategoryParcelable);
    articleCategoryParcelable.setColor(parcel.readString());
    articleCategoryParcelable.setSortOrder(parcel.readInt());
    articleCategoryParcelable.setName(parcel.readString());
    articleCategoryParcelable.setId(parcel.readInt());
    // Also stores the object under the key read from the parcel, which later references in the
    // same parcel carry.
    identityMap.put(identity, articleCategoryParcelable);
    return articleCategoryParcelable;
  }

  @Override
  public int describeContents() {
    // 0 means the written contents hold no file descriptors.
    return 0;
  }
}
