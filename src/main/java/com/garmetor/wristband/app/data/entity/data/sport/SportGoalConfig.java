/*
 * Keeps a list of goal entries, one per sport type, and lets callers replace or look up the entry
 * for one type. setSportGoalEntity stamps the given entry with the sport type and the current
 * time. It drops the first entry already stored for that type, then appends the new one, creating
 * the list on first use. findSportGoalEntity never returns null.
 */
package com.garmetor.wristband.app.data.entity.data.sport;

import com.garmetor.wristband.app.data.entity.ServiceSyncData;

import java.util.ArrayList;
import java.util.List;

public class SportGoalConfig extends ServiceSyncData {

    private List<SportGoalEntity> items;

    public List<SportGoalEntity> getItems() {
        return items;
    }

    public void setItems(List<SportGoalEntity> items) {
        this.items = items;
    }

    /**
     * The argument itself is changed: its sportType and lastModifyTime are overwritten before it
     * is stored.
     */
    public void setSportGoalEntity(int sportType, SportGoalEntity goalEntity) {
        goalEntity.setSportType(sportType);
        goalEntity.setLastModifyTime(System.currentTimeMillis());
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                final SportGoalEntity temp = items.get(i);
                if (temp.getSportType() == sportType) {
                    // Removing by index inside the loop works only because the loop breaks at
                    // once. Any later entries of the same type stay in the list.
                    items.remove(i);
                    break;
                }
            }
        } else {
            items = new ArrayList<>();
        }
        items.add(goalEntity);
    }

    public SportGoalEntity findSportGoalEntity(int sportType) {
        SportGoalEntity result = null;
        if (items != null && items.size() > 0) {
            for (SportGoalEntity item : items) {
                if (item.getSportType() == sportType) {
                    result = item;
                    break;
                }
            }
        }
        // When no entry matches, a new entity with only the sport type set is returned but not
        // added to items. Changes to it are lost unless it is passed back through
        // setSportGoalEntity.
        if (result == null) {
            result = new SportGoalEntity();
            result.setSportType(sportType);
        }
        return result;
    }
}
