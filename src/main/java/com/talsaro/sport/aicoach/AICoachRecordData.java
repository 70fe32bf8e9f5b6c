/*
 * Plain mutable holder for one AI coach record passed between the database helper and its callers.
 * Most fields map one-to-one to table columns, and the helper fills them when reading rows. uid is
 * an exception: neither the helper nor the constructor reads or writes it.
 */
package com.talsaro.sport.aicoach;

public class AICoachRecordData {
    public int videoId;
    public String videoName;
    /**
     * Filled only when a row is read; insertRecordData assigns its own timestamp id.
     */
    public long localId;
    /**
     * In the helper, 0 marks a row not yet uploaded and 1 one marked uploaded.
     */
    public int localStatus;
    public long startTs ;
    public int costTime ;
    public int natureTime ;
    public int score ;
    public int actionTimes ;
    public int calories ;
    public String userAdvice;
    public int status;
    public int actionCnt ;
    public int mode ;
    public int challengeRecordId ;
    public int aimValue ;
    public String detail;
    public int difficulty ;
    public String seqDetail ;
    public String cheatReason;
    public int cheatStatus ;
    public int matchRule ;
    public String photoFileDir;
    public String localVideoPath;
    public long uid;
    public long matchId;

    public AICoachRecordData() {

    }

    /**
     * Leaves localId, localStatus and uid at 0; the last argument, matId, is stored in matchId.
     */
    public AICoachRecordData(int videoId, String videoName, long startTs, int costTime, int natureTime, int score, int actionTimes, int calories, String userAdvice, int status, int actionCnt, int mode, int challengeRecordId, int aimValue, String detail, int difficulty, String seqDetail, String cheatReason, int cheatStatus, int matchRule, String photoFileDir,String localVideoPath, long matId) {
        this.videoId = videoId;
        this.videoName = videoName;
        this.startTs = startTs;
        this.costTime = costTime;
        this.natureTime = natureTime;
        this.score = score;
        this.actionTimes = actionTimes;
        this.calories = calories;
        this.userAdvice = userAdvice;
        this.status = status;
        this.actionCnt = actionCnt;
        this.mode = mode;
        this.challengeRecordId = challengeRecordId;
        this.aimValue = aimValue;
        this.detail = detail;
        this.difficulty = difficulty;
        this.seqDetail = seqDetail;
        this.cheatReason = cheatReason;
        this.cheatStatus = cheatStatus;
        this.matchRule = matchRule;
        this.photoFileDir = photoFileDir;
        this.localVideoPath = localVideoPath;
        this.matchId = matId;
    }
}
