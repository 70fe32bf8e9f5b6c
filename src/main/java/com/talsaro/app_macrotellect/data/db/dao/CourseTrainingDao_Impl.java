/*
 * Reads, inserts and updates TrainingFinishBean rows on the given RoomDatabase, one row per call.
 * The constructor builds an insert adapter and an update adapter once. insert and
 * updateCourseTrainingBean each run their adapter inside a database transaction, while
 * getCourseTrainingBean maps the first row that matches a pkgSt back into a bean. All three
 * methods share the single __db field and copy the same ten columns, so the column order in the
 * SQL, the bind indexes and the bean constructor arguments must stay in step.
 */
package com.talsaro.app_macrotellect.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talsaro.app_macrotellect.lessons.main.course.coursetraining.data.TrainingFinishBean;

import java.util.Collections;
import java.util.List;

public final class CourseTrainingDao_Impl implements CourseTrainingDao {
    /**
     * Database handle shared by the query and both adapters; every method checks its transaction
     * state and opens transactions on it.
     */
    private final RoomDatabase __db;
    /**
     * Built once in the constructor and reused by each insert; it binds one bean to the ten-column
     * INSERT.
     */
    private final EntityInsertionAdapter<TrainingFinishBean> __insertionAdapterOfTrainingFinishBean;
    /**
     * Built once in the constructor; it binds a bean's ten columns plus its id a second time for
     * the WHERE clause.
     */
    private final EntityDeletionOrUpdateAdapter<TrainingFinishBean> __updateAdapterOfTrainingFinishBean;

    @Override
    public TrainingFinishBean getCourseTrainingBean(long pkgSt) {
        // Pooled query with one argument slot; release() in the finally block returns it to the
        // pool, so every path after this line must reach that block.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM TrainingFinishBean WHERE pkgSt = ?", 1);
        acquire.bindLong(1, pkgSt);
        // Fails fast when the caller is inside a suspending transaction on this database, before
        // any query runs.
        this.__db.assertNotSuspendingTransaction();
        RoomDatabase roomDatabase = this.__db;
        TrainingFinishBean trainingFinishBean = null;
        Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
        try {
            // Each lookup throws if the named column is absent from the result, so dropping or
            // renaming a column fails here instead of reading the wrong data.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "pkgSt");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "courseId");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "familyMemberId");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "isFinished");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "lessonId");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "lessonTime");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "studyTime");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "userId");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "waveDataLogId");
            // Only the first matching row is read, and any further rows with the same pkgSt are
            // ignored; with no match the method returns null.
            if (query.moveToFirst()) {
                // SQL NULL in id becomes a Java null rather than a number; waveDataLogId below
                // gets the same treatment.
                Long id = query.isNull(columnIndexOrThrow) ? null : Long.valueOf(query.getLong(columnIndexOrThrow));
                long rowPkgSt = query.getLong(columnIndexOrThrow2);
                int courseId = query.getInt(columnIndexOrThrow3);
                int familyMemberId = query.getInt(columnIndexOrThrow4);
                int isFinished = query.getInt(columnIndexOrThrow5);
                int lessonId = query.getInt(columnIndexOrThrow6);
                int lessonTime = query.getInt(columnIndexOrThrow7);
                int studyTime = query.getInt(columnIndexOrThrow8);
                int userId = query.getInt(columnIndexOrThrow9);
                // The two constructor calls differ only in their last argument, which is null or
                // the boxed waveDataLogId.
                if (query.isNull(columnIndexOrThrow10)) {
                    trainingFinishBean = new TrainingFinishBean(id, rowPkgSt, courseId, familyMemberId, isFinished, lessonId, lessonTime, studyTime, userId, null);
                } else {
                    trainingFinishBean = new TrainingFinishBean(id, rowPkgSt, courseId, familyMemberId, isFinished, lessonId, lessonTime, studyTime, userId, Long.valueOf(query.getLong(columnIndexOrThrow10)));
                }
            }
            return trainingFinishBean;
        } finally {
            // Closing the cursor and releasing the query here frees both, even when a column
            // lookup throws.
            query.close();
            acquire.release();
        }
    }

    /**
     * Both adapters take their SQL from createQuery and fill it from the bean's getters in bind,
     * so those getters decide what each write stores.
     */
    public CourseTrainingDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfTrainingFinishBean = new EntityInsertionAdapter<TrainingFinishBean>(roomDatabase) {
            public String createQuery() {
                // OR ABORT makes a constraint conflict, such as a clash on a unique or primary
                // key, throw and undo this statement instead of replacing the existing row.
                return "INSERT OR ABORT INTO `TrainingFinishBean` (`id`,`pkgSt`,`courseId`,`familyMemberId`,`isFinished`,`lessonId`,`lessonTime`,`studyTime`,`userId`,`waveDataLogId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement supportSQLiteStatement, TrainingFinishBean trainingFinishBean) {
                // A null id is bound as SQL NULL rather than as a number.
                if (trainingFinishBean.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindLong(1, trainingFinishBean.getId());
                }
                supportSQLiteStatement.bindLong(2, trainingFinishBean.getPkgSt());
                supportSQLiteStatement.bindLong(3, trainingFinishBean.getCourseId());
                supportSQLiteStatement.bindLong(4, trainingFinishBean.getFamilyMemberId());
                // isFinished is written as an integer value through bindLong, the same way the
                // query reads it back with getInt.
                supportSQLiteStatement.bindLong(5, trainingFinishBean.isFinished());
                supportSQLiteStatement.bindLong(6, trainingFinishBean.getLessonId());
                supportSQLiteStatement.bindLong(7, trainingFinishBean.getLessonTime());
                supportSQLiteStatement.bindLong(8, trainingFinishBean.getStudyTime());
                supportSQLiteStatement.bindLong(9, trainingFinishBean.getUserId());
                if (trainingFinishBean.getWaveDataLogId() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindLong(10, trainingFinishBean.getWaveDataLogId());
                }
            }
        };
        this.__updateAdapterOfTrainingFinishBean = new EntityDeletionOrUpdateAdapter<TrainingFinishBean>(roomDatabase) {
            public String createQuery() {
                // The SET list rewrites every column, including id, and the eleventh parameter
                // selects the row by the bean's id.
                return "UPDATE OR ABORT `TrainingFinishBean` SET `id` = ?,`pkgSt` = ?,`courseId` = ?,`familyMemberId` = ?,`isFinished` = ?,`lessonId` = ?,`lessonTime` = ?,`studyTime` = ?,`userId` = ?,`waveDataLogId` = ? WHERE `id` = ?";
            }

            public void bind(SupportSQLiteStatement supportSQLiteStatement, TrainingFinishBean trainingFinishBean) {
                if (trainingFinishBean.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindLong(1, trainingFinishBean.getId());
                }
                supportSQLiteStatement.bindLong(2, trainingFinishBean.getPkgSt());
                supportSQLiteStatement.bindLong(3, trainingFinishBean.getCourseId());
                supportSQLiteStatement.bindLong(4, trainingFinishBean.getFamilyMemberId());
                supportSQLiteStatement.bindLong(5, trainingFinishBean.isFinished());
                supportSQLiteStatement.bindLong(6, trainingFinishBean.getLessonId());
                supportSQLiteStatement.bindLong(7, trainingFinishBean.getLessonTime());
                supportSQLiteStatement.bindLong(8, trainingFinishBean.getStudyTime());
                supportSQLiteStatement.bindLong(9, trainingFinishBean.getUserId());
                if (trainingFinishBean.getWaveDataLogId() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindLong(10, trainingFinishBean.getWaveDataLogId());
                }
                // With a null id the WHERE clause becomes id = NULL, which SQL never treats as
                // true, so no row is updated and no error is raised.
                if (trainingFinishBean.getId() == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindLong(11, trainingFinishBean.getId());
                }
            }
        };
    }

    /**
     * Wraps the single insert in a transaction: setTransactionSuccessful marks it for commit, and
     * if the insert throws, endTransaction rolls it back instead.
     */
    public void insert(TrainingFinishBean trainingFinishBean) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfTrainingFinishBean.insert(trainingFinishBean);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    public void updateCourseTrainingBean(TrainingFinishBean trainingFinishBean) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle returns the number of rows changed, and that count is dropped here, so a bean
            // whose id matches no row passes silently.
            this.__updateAdapterOfTrainingFinishBean.handle(trainingFinishBean);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Returns an empty list because none of these columns need a type converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
