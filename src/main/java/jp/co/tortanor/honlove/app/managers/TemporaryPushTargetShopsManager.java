/*
 * Tracks which shops are chosen as push targets across screens, drawing on two sources. One source
 * is the Shop objects picked in the current session. The other is shop codes saved on the platform
 * and loaded through setSavedPushTargetShops. A shop counts as chosen if its getPopinfoCode value
 * is found in either source. getPushTargetShopPopInfoCodes merges both sources into one code list,
 * and getPushTargetShopSegment wraps that list under key "1180", the same key
 * setSavedPushTargetShops reads codes from. dispose forgets everything, and both lists come back
 * empty on the next access.
 */
package jp.co.tortanor.honlove.app.managers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import jp.co.tortanor.honlove.app.entities.objects.Shop;

public class TemporaryPushTargetShopsManager
{
    /**
     * プッシュ対象店舗選択画面でのセッションに基づく選択状態のお店のリスト
     * ＊会社選択などに画面遷移してもセッションが切れるまでは選択対象のお店リストが保持される状態になる
     */
    private volatile static TemporaryPushTargetShopsManager sharedInstance = null;

    private ArrayList<Shop> shops; // ユーザーが現在選択しているお店のリスト
    private ArrayList<String> savedSelectedIds; // platformで保持されている選択状態のお店のリスト(IDのみ)
    private String selectedLivingPrefectureName; // ユーザーが選択している都道府県の名称

    /**
     * The caller's list is stored by reference, so later addShop and deleteShop calls change that
     * same list, and a null value is replaced by an empty list on the next getShops.
     */
    public void setShops(ArrayList<Shop> shops)
    {
        this.shops = shops;
    }

    public ArrayList<Shop> getShops()
    {
        if(shops == null)
        {
            shops = new ArrayList<>();
        }
        return shops;
    }

    private ArrayList<String> getSavedSelectedIds()
    {
        if(savedSelectedIds == null)
        {
            savedSelectedIds = new ArrayList<>();
        }
        return savedSelectedIds;
    }

    public String getSelectedLivingPrefectureName()
    {
        return selectedLivingPrefectureName;
    }

    public static TemporaryPushTargetShopsManager getInstance()
    {
        init();
        return sharedInstance;
    }

    private static void init()
    {
        if(sharedInstance == null)
        {
            synchronized (TemporaryPushTargetShopsManager.class)
            {
                sharedInstance = new TemporaryPushTargetShopsManager();
            }
        }
    }

    public void dispose()
    {
        if(shops != null)
        {
            shops = null;
        }
        if(savedSelectedIds != null)
        {
            savedSelectedIds = null;
        }
        if(selectedLivingPrefectureName != null)
        {
            selectedLivingPrefectureName = null;
        }
    }

    public void toggleShopSelectStatus(Shop shop)
    {
        if(shop == null)
        {
            return;
        }

        // A shop found in either source is removed, and any other shop is added to the session
        // list. A shop with a null code always goes to addShop, because isAdded returns false for
        // null.
        if(isAdded(shop.getPopinfoCode()))
        {
            deleteShop(shop.getPopinfoCode());
        }
        else
        {
            addShop(shop);
        }
    }

    /**
     * Duplicates are rejected by id against session shops and by code against saved codes, so a
     * shop already saved on the platform is never added to the session list as well.
     */
    public void addShop(Shop shop)
    {
        if(shop == null)
        {
            return;
        }

        for(Shop s : getShops())
        {
            if(s.getId() == shop.getId())
            {
                return;
            }
        }

        for(String id : getSavedSelectedIds())
        {
            if(id.equals(shop.getPopinfoCode()))
            {
                return;
            }
        }

        getShops().add(shop);
    }

    /**
     * Removes at most one match, searching the session shops first and the saved codes only when
     * no session shop matched. The code must be non-null whenever either list has entries, since
     * it is compared with equals.
     */
    public void deleteShop(String popInfoCode)
    {
        // 選択中のお店から見つかった場合はそれだけを削除する
        Iterator<Shop> shopIterator = getShops().iterator();
        while(shopIterator.hasNext())
        {
            if(popInfoCode.equals(shopIterator.next().getPopinfoCode()))
            {
                shopIterator.remove();
                return;
            }
        }

        Iterator<String> idIterator = getSavedSelectedIds().iterator();
        while(idIterator.hasNext())
        {
            if(idIterator.next().equals(popInfoCode))
            {
                idIterator.remove();
                return;
            }
        }
    }

    public boolean isAdded(String popInfoCode)
    {
        if(popInfoCode == null)
        {
            return false;
        }

        // The saved codes are consulted only when no session shop has a matching code.
        boolean isAdded = false;
        for(Shop s : getShops())
        {
            if(popInfoCode.equals(s.getPopinfoCode()))
            {
                isAdded = true;
                break;
            }
        }
        if(!isAdded)
        {
            for(String id : getSavedSelectedIds())
            {
                if(id.equals(popInfoCode))
                {
                    isAdded = true;
                    break;
                }
            }
        }
        return isAdded;
    }

    /**
     * A null or empty list returns early and keeps the previous codes and prefecture name;
     * otherwise the saved codes are rebuilt from scratch. For key "1180", value_id is taken only
     * when an is_set key is present, whatever its value. For example, {key_id:1180, value_id:A,
     * is_set:x} and {key_id:1180, value_id:B} give [A]. For key "1175", the last non-null
     * value_name wins, and it is not cleared when that key is absent.
     */
    public void setSavedPushTargetShops(ArrayList<HashMap<String, String>> list)
    {
        if(list == null || list.size() == 0)
        {
            return;
        }

        ArrayList<String> newSelectedIds = new ArrayList<>();
        for(HashMap<String, String> map : list)
        {
            if(!map.containsKey("key_id"))
            {
                continue;
            }
            String keyId = map.get("key_id");
            if(keyId == null)
            {
                continue;
            }
            else if(keyId.equals("1180"))
            {
                // 店舗リストのシーグメント設定
                if(map.containsKey("value_id") && map.containsKey("is_set"))
                {
                    String val = map.get("value_id");
                    if(val != null)
                    {
                        newSelectedIds.add(val);
                    }
                }
            }
            else if(keyId.equals("1175"))
            {
                // 都道府県のシーグメント設定
                if(map.containsKey("value_id") && map.containsKey("value_name"))
                {
                    String pref = map.get("value_name");
                    if(pref != null)
                    {
                        selectedLivingPrefectureName = pref;
                    }
                }
            }
        }
        // Assigning after the loop keeps the old codes in place until the new list is complete.
        this.savedSelectedIds = newSelectedIds;
    }

    /**
     * プッシュ対象となるシーグメントの設定値を取得するためのメソッド
     */
    public HashMap<String, String[]> getPushTargetShopSegment()
    {
        ArrayList<String> merged = getPushTargetShopPopInfoCodes();
        // With two saved codes and one session shop, the array holds three codes, and the map
        // holds only this one key.
        String[] pushTargetShopIdArray = merged.toArray(new String[merged.size()]);
        HashMap<String, String[]> map = new HashMap<>();
        map.put("1180", pushTargetShopIdArray);
        return map;
    }

    public ArrayList<String> getPushTargetShopPopInfoCodes()
    {
        // Saved codes come first, then session shops' codes in list order. Duplicates are kept,
        // and a session shop with a null code adds a null entry.
        ArrayList<String> merged = new ArrayList<>();
        if(getSavedSelectedIds() != null)
        {
            merged.addAll(getSavedSelectedIds());
        }
        for(Shop shop : getShops())
        {
            merged.add(shop.getPopinfoCode());
        }
        return merged;
    }

}
