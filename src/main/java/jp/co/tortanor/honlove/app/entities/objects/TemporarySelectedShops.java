/*
 * Realm-persisted holder for one list of Shop objects, read and replaced as a whole through its
 * getter and setter.
 */
package jp.co.tortanor.honlove.app.entities.objects;

import io.realm.RealmList;
import io.realm.RealmObject;

public class TemporarySelectedShops extends RealmObject
{
	private RealmList<Shop> shops;

	public RealmList<Shop> getShops()
	{
		return shops;
	}

	public void setShops(RealmList<Shop> shops)
	{
		this.shops = shops;
	}

}
