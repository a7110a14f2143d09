/*
 * Parent row for the bignerdranch expandable RecyclerView whose children are the given shops. It
 * also carries a flag telling the adapter whether location fetching is on.
 */
package jp.co.tortanor.honlove.app.entities.objects;

import com.bignerdranch.expandablerecyclerview.model.Parent;

import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

public class ExpandableParentCheckIn implements Parent<RealmObject> {
    private ArrayList<Shop> shops;
    private boolean locationFetchEnabled;

    public ExpandableParentCheckIn(boolean locationFetchEnabled, ArrayList<Shop> shops) {
        this.locationFetchEnabled = locationFetchEnabled;
        this.shops = shops;
    }

    public boolean isLocationFetchEnabled() {
        return locationFetchEnabled;
    }

    @Override
    public List<RealmObject> getChildList() {
        // A new list is built on each call, so changes to it never reach the shops list; null or
        // empty shops give an empty list.
        List<RealmObject> childItem = new ArrayList<>();
        if (shops != null && shops.size() > 0) {
            childItem.addAll(shops);
        }
        return childItem;
    }

    @Override
    public boolean isInitiallyExpanded() {
        return true;
    }
}
