/*
 * Room access to CacheAPI rows keyed by cachePath. An insert replaces any row with the same path,
 * update rewrites an existing row, and getCacheAPI returns the matching row or null.
 */
package com.dravitro.module.base.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.dravitro.module.base.db.bean.CacheAPI;

@Dao
public interface CacheAPIDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCacheAPI(CacheAPI cacheAPI);

    @Update
    void updateCacheAPI(CacheAPI cacheAPI);

    @Query("SELECT * FROM CacheAPI where cachePath=:cachePath")
    CacheAPI getCacheAPI(String cachePath);
}
