/*
 * Keeps pending popups in a list sorted by descending weight, so the head is the one to show next.
 * Callers add items with addItemToQueue, read the head with getCurrentItem, and call
 * notifyItemPopFinish after it closes to drop it and expose the next. A separate map holds items
 * by tab id that getTabItem hands out once and then forgets.
 */
package com.talsaro.yuebase.controller.popup;

import android.content.SharedPreferences;

import com.talsaro.sport.controller.UserInstance;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;

public class PopupWindowQueue {
    public final static String spKey = "popup_window_queue_key";
    public final static String dataKey = "popup_window_queue_data_key";

    private QueueItem currentItem;
    private ArrayList<QueueItem> queueItemsList;
    private SharedPreferences sp;

    public HashMap<Integer, QueueItem> addQueueItemMap = new HashMap<>();

    /**
     * Higher weight sorts first. Collections.sort is stable, so equal weights keep their list
     * order: adding B(40), A(80), C(40) yields A, B, C.
     */
    Comparator weightComparator = new Comparator<QueueItem>() {

        @Override
        public int compare(QueueItem lhs, QueueItem rhs) {
            if (lhs.getWeight() > rhs.getWeight()) {
                return -1;
            } else if (lhs.getWeight() == rhs.getWeight()) {
                return 0;
            } else {
                return 1;
            }
        }
    };

    public PopupWindowQueue() {
        if (queueItemsList == null) {
            queueItemsList = new ArrayList<>();
        }

        if (sp == null) {
            // Preferences are fetched for spKey once per queue instance.
            sp = UserInstance.userPreferences(spKey);
        }
    }

    private void removeItemFromQueue() {
        if (getCurrentItem().getId() == queueItemsList.get(0).getId()) {
            // The finished head is removed; the re-sort keeps the rest in weight order.
            queueItemsList.remove(0);
            sortItemByWeight();
        } else {
            for (int i = 0; i < queueItemsList.size(); i++) {
                if (queueItemsList.get(i).getId() == getCurrentItem().getId()) {
                    queueItemsList.remove(getCurrentItem().getId());
                    sortItemByWeight();
                }
            }
        }
    }

    /** 队列排序 */
    private void sortItemByWeight() {
        if (queueItemsList != null && !queueItemsList.isEmpty())
            Collections.sort(queueItemsList, weightComparator);
    }

    /**
     * A later put for the same tag id replaces the earlier item.
     */
    public void addItemToMap(int tag_id, QueueItem queueItem) {
        addQueueItemMap.put(tag_id, queueItem);
    }

    public void addItemToQueue(QueueItem queueItem) {
        if (queueItem != null && queueItemsList != null) {
            //有无相同，更新
            for (int i = 0; i < queueItemsList.size(); i++) {
                // Items are matched by id, so a second item with the same id replaces the first
                // instead of queuing twice; since it is appended before sorting, it lands behind
                // other items of equal weight.
                if (queueItemsList.get(i).getId() == queueItem.getId()) {
                    queueItemsList.remove(i);
                    queueItemsList.add(queueItem);
                    sortItemByWeight();
                    return;
                }
            }
            //没找到添加
            queueItemsList.add(queueItem);
            sortItemByWeight();
        }
    }

    public QueueItem getCurrentItem() {
        if (queueItemsList != null && !queueItemsList.isEmpty())
            return queueItemsList.get(0);
        return null;
    }

    public QueueItem getTabItem(int tag_id) {
        QueueItem queueItem = null;
        if (addQueueItemMap != null && !addQueueItemMap.isEmpty()) {
            // The iterator's remove deletes the entry during the loop without a
            // ConcurrentModificationException; a matched item is returned once, and later calls
            // for that tag give null.
            for (Iterator<Integer> iterator = addQueueItemMap.keySet().iterator(); iterator.hasNext(); ) {
                int tab_id = iterator.next();
                QueueItem queueItem_temp = addQueueItemMap.get(tab_id);
                if (tab_id == tag_id) {
                    iterator.remove();
                    queueItem = queueItem_temp;
                }
            }
        }
        return queueItem;
    }

    public void notifyItemPopFinish() {
        // With an empty queue this does nothing.
        if (queueItemsList != null && !queueItemsList.isEmpty())
            removeItemFromQueue();
    }
}
