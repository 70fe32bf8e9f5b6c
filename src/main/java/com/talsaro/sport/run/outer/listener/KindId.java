package com.talsaro.sport.run.outer.listener;

/*
  * @vname: 各有氧运动等
  *       run         户外跑步
  *       indoorrun   室内跑步
  *       deamon      后台运行
  *   	  bicycle     自行车
  *       train       特训
  *       fitness     自由健身
  *       hiking      爬山/徒步
  *       share_bicycle 共享单车
  */

public enum KindId {
    /**
     * Names are kept as written, including "deamon". Renaming one changes what name() returns and
     * what valueOf() accepts.
     */
    run,
    indoorrun,
    deamon,
    bicycle,
    train,
    fitness,
    hiking,
    share_bicycle/*共享单车*/,
    treasure_hunt
}
