/*
 * Gathers Room queries for patients, music, patient records, records, music records, record
 * details and the RecordRecordDetail link rows. Most inserts use REPLACE, so a row whose key
 * already exists is deleted and written anew. insertPatientRecord and insertMusicRecord keep
 * Room's default abort and throw on a key clash. Updates and deletes match rows by primary key and
 * change nothing when no row matches. Queries that take a list of ids expand it into an IN clause,
 * so an empty list returns no rows.
 */
package com.talsaro.app_macrotellect.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.talsaro.app_macrotellect.data.db.bean.Music
import com.talsaro.app_macrotellect.data.db.bean.MusicRecord
import com.talsaro.app_macrotellect.data.db.bean.Patient
import com.talsaro.app_macrotellect.data.db.bean.PatientRecord
import com.talsaro.app_macrotellect.data.db.bean.Record
import com.talsaro.app_macrotellect.data.db.bean.RecordDetail
import com.talsaro.app_macrotellect.data.db.bean.RecordRecordDetail

@Dao
interface PatientMusicDao {


    @Query("SELECT * FROM patient where id = :patientId")
    fun getPatient(patientId: Long): Patient

    @Query("SELECT * FROM patient")
    fun getAllPatient(): List<Patient>

    /**
     * Returns Unit, so callers that need the new row id must use insertNewPatient.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPatients(patients: List<Patient>): Unit

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNewPatient(patient: Patient): Long

    @Update
    fun updatePatient(patient: Patient)

    @Delete
    fun deletePatient(patient: Patient)

    @Query("SELECT * FROM music")
    fun getAllMusic(): List<Music>

    /**
     * Ids with no matching row are simply absent from the result, and the result order is not tied
     * to the order of ids.
     */
    @Query("SELECT * FROM Music where id IN (:ids)")
    fun getAllMusicsByIds(ids: List<Long>): List<Music>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMusics(musics: List<Music>): Unit

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNewMusic(music: Music): Unit


    /**
     * ID matches the id column because SQLite column names ignore case, and DESC puts the highest
     * id first.
     */
    @Query("SELECT * FROM PatientRecord ORDER BY ID DESC")
    fun getAllPatientRecordsByDesc(): List<PatientRecord>

    @Query("SELECT * FROM PatientRecord ORDER BY ID ASC")
    fun getAllPatientRecordsByAsc(): List<PatientRecord>

    @Query("SELECT * FROM PatientRecord where PatientRecord.patientId = :patientId ORDER BY ID DESC")
    fun getAllPatientRecordsByPatientIdByDesc(patientId: Long): List<PatientRecord>

    @Query("SELECT * FROM PatientRecord where PatientRecord.patientId = :patientId ORDER BY ID ASC")
    fun getAllPatientRecordsByPatientIdByAsc(patientId: Long): List<PatientRecord>

    @Update
    fun updatePatientRecord(patientRecord: PatientRecord)

    /**
     * With no conflict strategy, inserting a PatientRecord whose key already exists throws instead
     * of replacing the row.
     */
    @Insert
    fun insertPatientRecord(patientRecord: PatientRecord): Long

    @Query("SELECT * FROM Record where id IN (:ids) ORDER BY ID DESC")
    fun getAllRecordsByIdsByDesc(ids: List<Long>): List<Record>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRecords(records: List<Record>): Unit


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRecord(record: Record): Long

    @Update
    fun updateRecord(record: Record)

    @Delete
    fun deleteRecord(record: Record)

    /**
     * Filters on recordId, so the ids passed here are record ids rather than MusicRecord ids.
     */
    @Query("SELECT * FROM MusicRecord where recordId IN (:ids)")
    fun getAllMusicRecordsByIds(ids: List<Long>): List<MusicRecord>

    @Insert
    fun insertMusicRecord(musicRecord: MusicRecord)

    @Update
    fun updateMusicRecord(musicRecord: MusicRecord)

    /**
     * Rows come back sorted by musicTimeSec ascending, not in the order of ids.
     */
    @Query("SELECT * FROM RecordDetail where id IN (:ids) ORDER BY musicTimeSec")
    fun getAllRecordDetailByIds(ids: List<Long>): List<RecordDetail>


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRecordDetail(recordDetail: RecordDetail): Long

    /**
     * Returned row ids follow the order of recordDetails.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRecordDetails(recordDetails: List<RecordDetail>): List<Long>

    @Update
    fun updateRecordDetail(recordDetail: RecordDetail)

    @Query("SELECT * FROM RecordRecordDetail where recordId = :recordId")
    fun getAllRecordRecordDetailByRecordId(recordId: Long): List<RecordRecordDetail>

    @Query("SELECT * FROM RecordRecordDetail")
    fun getAllRecordRecordDetails(): List<RecordRecordDetail>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRecordRecordDetail(recordRecordDetail: RecordRecordDetail): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRecordRecordDetails(recordRecordDetails: List<RecordRecordDetail>)

    @Update
    fun updateRecordRecordDetail(recordRecordDetail: RecordRecordDetail)

}
