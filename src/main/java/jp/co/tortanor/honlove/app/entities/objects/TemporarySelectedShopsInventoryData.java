/*
 * Realm-persisted holder for a single list of InventoryData entries, fetched and replaced whole
 * through its accessors; it declares no primary key.
 */
package jp.co.tortanor.honlove.app.entities.objects;

import io.realm.RealmList;
import io.realm.RealmObject;

public class TemporarySelectedShopsInventoryData extends RealmObject
{
	/**
	 * A RealmList of InventoryData objects; this class exposes no per-entry accessors.
	 */
	private RealmList<InventoryData> inventoryDataRealmList;

	public RealmList<InventoryData> getInventoryDataRealmList()
	{
		return inventoryDataRealmList;
	}

	public void setInventoryDataRealmList(RealmList<InventoryData> inventoryDataRealmList)
	{
		this.inventoryDataRealmList = inventoryDataRealmList;
	}

}
