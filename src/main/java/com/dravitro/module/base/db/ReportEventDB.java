/*
 * Declares the Room database over the single Event table at version 1, without an exported schema;
 * Room supplies the class that hands out its data access object.
 */
package com.dravitro.module.base.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.dravitro.module.base.data.bean.EventsBean;
import com.dravitro.module.base.db.dao.ReportEventDao;

/**
 * "reportEvent.db": events kept until ReportEventHelper uploads them.
 */
@Database(entities = {EventsBean.Event.class}, version = 1, exportSchema = false)
public abstract class ReportEventDB extends RoomDatabase {
    public abstract ReportEventDao getReportEventDao();
}
