/*
 * Realm-persisted user record pairing an int id with a uuid string.
 */
package jp.co.tortanor.honlove.app.entities.objects;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class User extends RealmObject
{
	/**
	 * Primary key: Realm keeps at most one User per id value.
	 */
	@PrimaryKey
	private int id;
	private String uuid;

	public int getId()
	{
		return id;
	}

	public void setId(int id)
	{
		this.id = id;
	}

	public String getUuid()
	{
		return uuid;
	}

	public void setUuid(String uuid)
	{
		this.uuid = uuid;
	}
}
