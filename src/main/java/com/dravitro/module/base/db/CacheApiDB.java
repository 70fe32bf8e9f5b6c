package com.dravitro.module.base.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.dravitro.module.base.db.bean.CacheAPI;
import com.dravitro.module.base.db.dao.CacheAPIDao;

/**
 * "cacheApi.db": response bodies that OfflineCacheInterceptor and UserInfoModel serve when offline.
 */
@Database(entities = {CacheAPI.class}, version = 1, exportSchema = false)
public abstract class CacheApiDB extends RoomDatabase {
    // Version 1. Changing the CacheAPI entity needs a new version, or the schema check on opening
    // fails.
    public abstract CacheAPIDao getCacheApiDao();
}
