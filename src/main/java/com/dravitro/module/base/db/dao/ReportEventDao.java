/*
 * Room access to the Event table behind ReportEventDB. Both inserts skip any row that breaks a
 * constraint, such as an id already taken. deleteOne removes the row matching the entity's primary
 * key, and getAll and deleteAll work on the whole table.
 */
package com.dravitro.module.base.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dravitro.module.base.data.bean.EventsBean;

import java.util.List;

@Dao
public interface ReportEventDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(List<EventsBean.Event> reportEventList);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertOne(EventsBean.Event reportEvent);

    @Delete
    void deleteOne(EventsBean.Event reportEvent);

    @Query("delete from event")
    void deleteAll();

    @Query("SELECT * FROM event")
    List<EventsBean.Event> getAll();
}
