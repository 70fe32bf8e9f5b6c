/*
 * Uploads locally stored records in two phases, run records first and then bicycle records.
 * startPush reads the run list through AsyncReadData, whose completion stores the list and pushes
 * its head through RecordPushImpOld. That object's finish callback removes the record and pushes
 * the next one. An empty run list switches to the bicycle read and the same chain. mpAsyncReadData
 * allows one read at a time, and hasPendingData stays true until both lists and the read task are
 * cleared.
 */
package com.talsaro.sport.controller.record.sync;

import com.litesuits.android.async.AsyncTask;
import com.litesuits.android.async.SimpleSafeTask;
import com.talsaro.common.net.NetResult;
import com.talsaro.sport.common.YDLog;
import com.talsaro.sport.run.outer.db.RunnerDBHelperV2;
import com.talsaro.sport.run.outer.domain.RunObject;

import java.util.ArrayList;
import java.util.List;

public class RecordsPushControlOld implements RecordPushImpOld.PushListener {

    private RecordPushImpOld recordPushImp;

    private RunnerDBHelperV2 dbHelper;

    private List<RunObject> runObjects;

    private List<RunObject> bicycleObjects;

    /**
     * Selects which list onRecordPushFinished removes from; it becomes false once the bicycle load
     * begins.
     */
    private boolean isPushRun = true;

    private int totalRunCount;

    private boolean mNeedPushFitness = true;

    RecordsPushControlOld(long uid) {
        recordPushImp = new RecordPushImpOld(this, uid);
    }


    private RecordsPushControlOld.AsyncReadData mpAsyncReadData = null;


    /**
     * Checked before each next push; once set, the current list is dropped and no further phase
     * starts. Nothing resets it.
     */
    private boolean mbCancelTask = false;
    public void cancel(){
        mbCancelTask = true;
    }

    void startPush() {

        dbHelper = RunnerDBHelperV2.getInstance();
        loadRunObjects();
    }

    boolean hasPendingData(){
        return runObjects != null || bicycleObjects != null ||
                mpAsyncReadData != null;
    }

    void startBicyclePush(){
        mpAsyncReadData = null;
        loadBicycleObjects();
    }

    void pushNextBicycle(){
        mpAsyncReadData = null;

        if (mbCancelTask){
            bicycleObjects = null;
            return;
        }
        if (bicycleObjects != null && !bicycleObjects.isEmpty()) {
            recordPushImp.tryPush(bicycleObjects.get(0));
        } else {
            bicycleObjects = null;
        }
    }

    void pushNextRun() {

        mpAsyncReadData = null;

        if (mbCancelTask){
            runObjects = null;
            return;
        }
        if (runObjects != null && !runObjects.isEmpty()) {
            recordPushImp.tryPush(runObjects.get(0));
        } else {
            runObjects = null;
            startBicyclePush();
        }
    }

    /**
     * isPushRun switches to bicycles even when a read is already outstanding and this call returns
     * early.
     */
    void loadBicycleObjects(){
        isPushRun = false;
        if (mpAsyncReadData != null)
            return;

        mpAsyncReadData = new RecordsPushControlOld.AsyncReadData(true, dbHelper, this);
        if(mpAsyncReadData.getStatus() == AsyncTask.Status.PENDING) {
            mpAsyncReadData.execute();
        }
    }

    void loadRunObjects(){
        // Keeps a second read from starting while one is outstanding; pushNextRun and
        // pushNextBicycle clear the field once a list arrives.
        if (mpAsyncReadData != null)
            return;
        try {
            mpAsyncReadData = new RecordsPushControlOld.AsyncReadData(false, dbHelper, this);

            if(mpAsyncReadData.getStatus() == AsyncTask.Status.PENDING) {
                isPushRun = true;
                mpAsyncReadData.execute();
            }
        } catch (Throwable e) {
            YDLog.logError("DataPushMgrOld", " tryPushRun error: ", e.getMessage());
        }
    }



    @Override
    public void onRecordPushFinished(RunObject record, NetResult result) {
        try {
            if (isPushRun) {
                runObjects.remove(record);
                pushNextRun();
            } else {
                bicycleObjects.remove(record);
                pushNextBicycle();
            }
        } catch (Throwable e) {
            e.printStackTrace();
            // Any error here drops the bicycle list, which ends the bicycle phase.
            bicycleObjects = null;
        }
    }


    static class AsyncReadData extends SimpleSafeTask<List<RunObject>> {

        RecordsPushControlOld pushControl;

        RunnerDBHelperV2 dbHelper;

        boolean isBicycle = false;

        public AsyncReadData(boolean bBicycle, RunnerDBHelperV2 dbHelper, RecordsPushControlOld pushControl) {

            this.isBicycle = bBicycle;
            this.dbHelper = dbHelper;
            this.pushControl = pushControl;
        }

        @Override
        protected List<RunObject> doInBackgroundSafely() throws Exception {
            List<RunObject> runObjectList = null;
            try {
                ArrayList<Long> status = new ArrayList<>();
                status.add(3L);
                status.add(7L);
                // Both reads share the status values; only the second filter array differs between
                // runs and bicycles.
                if (isBicycle) {
                    runObjectList = dbHelper.getLocalDataByStatus(status, new long[]{3});
                } else {
                    runObjectList = dbHelper.getLocalDataByStatus(status, new long[]{0, 1, 4, 6});
                }
            } catch (Throwable e) {
                // On failure the list stays null and onPostExecuteSafely handles that case.
                YDLog.logError("DataPushMgrOld", " AsyncReadData getLocalDataByStatus error mbBicycle : ", isBicycle, e.getMessage());
            }

            return runObjectList;
        }

        @Override
        protected void onPostExecuteSafely(List<RunObject> results, Exception e) throws Exception {
            super.onPostExecuteSafely(results, e);
            try {
                // A null result makes results.size() throw. The catch then clears mpAsyncReadData
                // if it is still this task, so hasPendingData can fall to false and a new load can
                // start.
                YDLog.logInfo("DataPushMgrOld", " AsyncReadData onPostExecuteSafely size : " + results.size() + " , mbBicycle : " + isBicycle);
                if (isBicycle) {
                    pushControl.bicycleObjects = results;
                    pushControl.pushNextBicycle();
                } else {
                    pushControl.runObjects = results;
                    pushControl.totalRunCount = results.size();
                    pushControl.pushNextRun();
                }
            } catch (Throwable e1) {
                e1.printStackTrace();
                YDLog.logError("DataPushMgrOld", " AsyncReadData onPostExecuteSafely error mbBicycle : ", isBicycle, e1.getMessage());
                if (pushControl.mpAsyncReadData == this) {
                    pushControl.mpAsyncReadData = null;
                }
            }
        }
    }
}
