/*
 * Realm-persisted holder for one list of InventoryData entries with the same layout as the
 * selected-shops variant, as a separate Realm class.
 */
package jp.co.tortanor.honlove.app.entities.objects;

import io.realm.RealmList;
import io.realm.RealmObject;

public class TemporarySurroundingShopsInventoryData extends RealmObject
{
	/**
	 * Accessed only as a whole list through the getter and setter below.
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
