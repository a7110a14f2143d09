/*
 * Holds a shop's data in a form Parceler can pass between Android components, and converts to and
 * from Shop. With BEAN serialization the paired wrapper reads each property through its getter and
 * restores it through the matching setter. fromShop copies every field from a Shop and toShop
 * builds a new Shop from these fields. Both convert the nested check-in status through
 * ShopCheckinStatusParcelable, and only when one is present.
 */
package jp.co.tortanor.honlove.app.entities.objects;

import org.parceler.Parcel;

/**
 * BEAN mode means the wrapper calls these getters and setters by name, so each parcelled property
 * needs both accessors.
 */
@Parcel(Parcel.Serialization.BEAN)
public class ShopParcelable
{
	private int    id;
	private String hcComShopCode;
	private String popinfoCode;
	private String name;
	private String postalCode;
	private String tel;
	private String address;
	private String businessHour;
	private String access;
	private String product;
	private float  lat;
	private float  lng;
	private String image;
	/**
	 * Copied as is from Shop; nothing in this class computes or updates it.
	 */
	private float distance;

	/**
	 * Plain int passed between Shop and the parcel unchanged; this class gives its values no
	 * meaning.
	 */
	private int checkinType;
	private boolean inventoryDataDisclosed;
	private boolean pointcardAvailable;
	private String gaLabel;
	/**
	 * Stays null when the source Shop has no check-in status; the wrapper still writes it through
	 * ShopCheckinStatusParcelable$$Parcelable.
	 */
	private ShopCheckinStatusParcelable checkinStatus;
	/**
	 * Copied both ways like the other fields.
	 */
	private boolean selected;
	private boolean canOrder;

	public int getId()
	{
		return id;
	}

	public void setId(int id)
	{
		this.id = id;
	}

	public String getHcComShopCode()
	{
		return hcComShopCode;
	}

	public void setHcComShopCode(String hcComShopCode)
	{
		this.hcComShopCode = hcComShopCode;
	}

	public String getPopinfoCode()
	{
		return popinfoCode;
	}

	public void setPopinfoCode(String popinfoCode)
	{
		this.popinfoCode = popinfoCode;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getPostalCode()
	{
		return postalCode;
	}

	public void setPostalCode(String postalCode)
	{
		this.postalCode = postalCode;
	}

	public String getTel()
	{
		return tel;
	}

	public void setTel(String tel)
	{
		this.tel = tel;
	}

	public String getAddress()
	{
		return address;
	}

	public void setAddress(String address)
	{
		this.address = address;
	}

	public String getBusinessHour()
	{
		return businessHour;
	}

	public void setBusinessHour(String businessHour)
	{
		this.businessHour = businessHour;
	}

	public String getAccess()
	{
		return access;
	}

	public void setAccess(String access)
	{
		this.access = access;
	}

	public String getProduct()
	{
		return product;
	}

	public void setProduct(String product)
	{
		this.product = product;
	}

	public float getLat()
	{
		return lat;
	}

	public void setLat(float lat)
	{
		this.lat = lat;
	}

	public float getLng()
	{
		return lng;
	}

	public void setLng(float lng)
	{
		this.lng = lng;
	}

	public String getImage()
	{
		return image;
	}

	public void setImage(String image)
	{
		this.image = image;
	}

	public float getDistance()
	{
		return distance;
	}

	public void setDistance(float distance)
	{
		this.distance = distance;
	}

	public int getCheckinType()
	{
		return checkinType;
	}

	public void setCheckinType(int checkinType)
	{
		this.checkinType = checkinType;
	}

	public boolean isInventoryDataDisclosed()
	{
		return inventoryDataDisclosed;
	}

	public void setInventoryDataDisclosed(boolean inventoryDataDisclosed)
	{
		this.inventoryDataDisclosed = inventoryDataDisclosed;
	}

	public boolean isPointcardAvailable()
	{
		return pointcardAvailable;
	}

	public void setPointcardAvailable(boolean pointcardAvailable)
	{
		this.pointcardAvailable = pointcardAvailable;
	}

	public String getGaLabel()
	{
		return gaLabel;
	}

	public void setGaLabel(String gaLabel)
	{
		this.gaLabel = gaLabel;
	}

	public ShopCheckinStatusParcelable getCheckinStatus()
	{
		return checkinStatus;
	}

	public void setCheckinStatus(ShopCheckinStatusParcelable checkinStatus)
	{
		this.checkinStatus = checkinStatus;
	}

	public boolean isSelected()
	{
		return selected;
	}

	public void setSelected(boolean selected)
	{
		this.selected = selected;
	}

	public boolean isCanOrder()
	{
		return canOrder;
	}

	public void setCanOrder(boolean canOrder)
	{
		this.canOrder = canOrder;
	}

	/**
	 * Assigns the fields directly instead of through the setters; a null shop throws
	 * NullPointerException at the first getter call.
	 */
	public static ShopParcelable fromShop(Shop shop)
	{
		ShopParcelable shopParcelable = new ShopParcelable();
		shopParcelable.id = shop.getId();
		shopParcelable.hcComShopCode = shop.getHcComShopCode();
		shopParcelable.popinfoCode = shop.getPopinfoCode();
		shopParcelable.name = shop.getName();
		shopParcelable.postalCode = shop.getPostalCode();
		shopParcelable.tel = shop.getTel();
		shopParcelable.address = shop.getAddress();
		shopParcelable.businessHour = shop.getBusinessHour();
		shopParcelable.access = shop.getAccess();
		shopParcelable.product = shop.getProduct();
		shopParcelable.lat = shop.getLat();
		shopParcelable.lng = shop.getLng();
		shopParcelable.image = shop.getImage();
		shopParcelable.distance = shop.getDistance();
		shopParcelable.checkinType = shop.getCheckinType();
		shopParcelable.inventoryDataDisclosed = shop.isInventoryDataDisclosed();
		shopParcelable.pointcardAvailable = shop.isPointcardAvailable();
		shopParcelable.gaLabel = shop.getGaLabel();
		// The conversion runs only for a present status; otherwise checkinStatus keeps its default
		// null.
		if (shop.getCheckinStatus() != null)
		{
			shopParcelable.checkinStatus = ShopCheckinStatusParcelable.fromShopCheckinStatus(shop.getCheckinStatus());
		}
		shopParcelable.selected = shop.isSelected();
		shopParcelable.canOrder = shop.isCanOrder();

		return shopParcelable;
	}

	/**
	 * Builds a new Shop on each call, so changing the returned object's fields leaves this one
	 * untouched.
	 */
	public Shop toShop()
	{
		Shop shop = new Shop();
		shop.setId(id);
		shop.setHcComShopCode(hcComShopCode);
		shop.setPopinfoCode(popinfoCode);
		shop.setName(name);
		shop.setPostalCode(postalCode);
		shop.setTel(tel);
		shop.setAddress(address);
		shop.setBusinessHour(businessHour);
		shop.setAccess(access);
		shop.setProduct(product);
		shop.setLat(lat);
		shop.setLng(lng);
		shop.setImage(image);
		shop.setDistance(distance);
		shop.setCheckinType(checkinType);
		shop.setInventoryDataDisclosed(inventoryDataDisclosed);
		shop.setPointcardAvailable(pointcardAvailable);
		shop.setGaLabel(gaLabel);
		// With no status, setCheckinStatus is never called on the new Shop.
		if (checkinStatus != null)
		{
			shop.setCheckinStatus(checkinStatus.toShopCheckinStatus());
		}
		shop.setSelected(selected);
		shop.setCanOrder(canOrder);

		return shop;
	}
}
