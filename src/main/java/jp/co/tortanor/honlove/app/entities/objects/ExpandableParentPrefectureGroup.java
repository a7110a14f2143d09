/*
 * Expandable-list parent for a PrefectureGroup whose children are the group's prefectures; the row
 * opens expanded only when it is highlighted.
 */
package jp.co.tortanor.honlove.app.entities.objects;

import com.bignerdranch.expandablerecyclerview.model.Parent;

import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

public class ExpandableParentPrefectureGroup implements Parent<RealmObject> {
    private PrefectureGroup prefectureGroup;
    private boolean highlight = false;

    public ExpandableParentPrefectureGroup(PrefectureGroup prefectureGroup) {
        this.prefectureGroup = prefectureGroup;
    }

    /**
     * Takes effect only if it is set before the expandable adapter reads isInitiallyExpanded; by
     * default the group starts collapsed.
     */
    public void setHighlight(boolean highlight) {
        this.highlight = highlight;
    }

    public PrefectureGroup getPrefectureGroup() {
        return prefectureGroup;
    }

    @Override
    public List<RealmObject> getChildList() {
        // A fresh list on each call; a missing group, a missing prefecture list or an empty one
        // all give zero children.
        List<RealmObject> childItem = new ArrayList<>();
        if (prefectureGroup == null || prefectureGroup.getPrefectures() == null || prefectureGroup.getPrefectures().size() <= 0) {
            return childItem;
        }

        childItem.addAll(prefectureGroup.getPrefectures());

        return childItem;
    }

    @Override
    public boolean isInitiallyExpanded() {
        return highlight;
    }
}
