/*
 * Turns a stream of med readings into a pressure level from 1 to 5 and chooses a music track when
 * the level changes. getPressureValue maps med to 99 - med, clamped at 0. getCurPressureLevel
 * returns the first positive value's level at once. After that it buffers 30 values and returns
 * their averaged level, with LEVEL_NONE while the buffer fills. getLevelMusic returns null for a
 * level equal to the previous call's and otherwise rotates through that level's tracks. The
 * buffer, last level and rotation counter live in fields across calls, so one instance should
 * serve one stream.
 */
package com.talsaro.app_macrotellect.model;

import android.util.ArrayMap;

import com.talsaro.app_macrotellect.data.MusicBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 压力指数数据模型
 */
public class PressureDataModel {
    public static final int LEVEL_NONE = 0;
    public static final int LEVEL_1 = 1;
    public static final int LEVEL_2 = 2;
    public static final int LEVEL_3 = 3;
    public static final int LEVEL_4 = 4;
    public static final int LEVEL_5 = 5;

    /**
     * Levels 1 and 2 share the same four tracks, and levels 3 to 5 have three each; LEVEL_NONE has
     * no entry.
     */
    private Map<Integer, List<MusicBean>> levelMusicMap = new ArrayMap<>();
    /**
     * -1 means no level has been computed yet, which makes the first positive reading skip the
     * averaging.
     */
    private int lastPressureLevel = -1;//上一次的压力等级
    private List<Integer> pressureList = new ArrayList<>();
    /**
     * Advanced on every level change and used modulo the list size to rotate tracks.
     */
    private int count = 0;
    /**
     * Starts at 0, equal to LEVEL_NONE, so an initial getLevelMusic(LEVEL_NONE) returns null
     * without advancing count.
     */
    private int lastLevelMusic = 0;
    public static final int PRESSURE_SIZE = 30;//取30次的平均值
    public PressureDataModel() {
        List<MusicBean> level1 = new ArrayList<>();
        level1.add(new MusicBean("http://cdn.example/brain/0_40_1.mp3", "0_40_1", "0_40_1"));
        level1.add(new MusicBean("http://cdn.example/brain/0_40_2.mp3", "0_40_2", "0_40_2"));
        level1.add(new MusicBean("http://cdn.example/brain/0_40_3.mp3", "0_40_3", "0_40_3"));
        level1.add(new MusicBean("http://cdn.example/brain/0_40_4.mp3", "0_40_4", "0_40_4"));
        List<MusicBean> level2 = new ArrayList<>();
        level2.add(new MusicBean("http://cdn.example/brain/0_40_1.mp3", "0_40_1", "0_40_1"));
        level2.add(new MusicBean("http://cdn.example/brain/0_40_2.mp3", "0_40_2", "0_40_2"));
        level2.add(new MusicBean("http://cdn.example/brain/0_40_3.mp3", "0_40_3", "0_40_3"));
        level2.add(new MusicBean("http://cdn.example/brain/0_40_4.mp3", "0_40_4", "0_40_4"));
        List<MusicBean> level3 = new ArrayList<>();
        level3.add(new MusicBean("http://cdn.example/brain/40_60_1.mp3", "40_60_1", "40_60_1"));
        level3.add(new MusicBean("http://cdn.example/brain/40_60_2.mp3", "40_60_2", "40_60_2"));
        level3.add(new MusicBean("http://cdn.example/brain/40_60_3.mp3", "40_60_3", "40_60_3"));
        List<MusicBean> level4 = new ArrayList<>();
        level4.add(new MusicBean("http://cdn.example/brain/60_80_1.mp3", "60_80_1", "60_80_1"));
        level4.add(new MusicBean("http://cdn.example/brain/60_80_2.mp3", "60_80_2", "60_80_2"));
        level4.add(new MusicBean("http://cdn.example/brain/60_80_3.mp3", "60_80_3", "60_80_3"));
        List<MusicBean> level5 = new ArrayList<>();
        level5.add(new MusicBean("http://cdn.example/brain/80_100_1.mp3", "80_100_1", "80_100_1"));
        level5.add(new MusicBean("http://cdn.example/brain/80_100_2.mp3", "80_100_2", "80_100_2"));
        level5.add(new MusicBean("http://cdn.example/brain/80_100_3.mp3", "80_100_3", "80_100_3"));
        levelMusicMap.put(LEVEL_1,level1);
        levelMusicMap.put(LEVEL_2,level2);
        levelMusicMap.put(LEVEL_3,level3);
        levelMusicMap.put(LEVEL_4,level4);
        levelMusicMap.put(LEVEL_5,level5);
    }

    /**
     * 获取当前压力指数等级
     */
    public int getCurPressureLevel(int med) {
        int curValue = getPressureValue(med);
        // Zero values are neither returned as a level nor buffered, so they do not dilute the
        // average.
        if (curValue <= 0) return LEVEL_NONE;
        if (lastPressureLevel == -1) {
            // Example: value 45 gives 45 / 20 + 1 = 3. The largest value from a positive med is
            // 98, giving 5. A negative med gives 100 or more and a level above 5, which has no
            // music list.
            lastPressureLevel = curValue / 20 + 1;
            return lastPressureLevel;
        }
        pressureList.add(curValue);
        // For the next 29 positive readings the caller sees LEVEL_NONE, and only the 30th yields a
        // level.
        if (pressureList.size() < PRESSURE_SIZE) {
            return LEVEL_NONE;
        }
        int total = 0;
        for (int i = 0; i < pressureList.size(); i++) {
            total += pressureList.get(i);
        }
        pressureList.clear();
        // The list holds exactly PRESSURE_SIZE values here; for example a total of 1500 gives 50
        // and then level 50 / 20 + 1 = 3.
        curValue = total / PRESSURE_SIZE;
        lastPressureLevel = curValue / 20 + 1;
        return lastPressureLevel;
    }

    /**
     * 通过当前等级获取音乐
     */
    public MusicBean getLevelMusic(int level) {
        if (level == lastLevelMusic) return null;
        // Calling with LEVEL_NONE also overwrites this and returns null below, so the same level
        // later yields a track again.
        lastLevelMusic = level;
        count++;
        List<MusicBean> musics = levelMusicMap.get(level);
        int size = musics == null ? 0 : musics.size();
        if (size <= 0) return null;
        MusicBean music = null;
        // Example: count 5 at level 1 picks index 5 % 4 = 1, the second track; at level 4 it picks
        // 5 % 3 = 2, the third.
        if (level == LEVEL_1 || level == LEVEL_2) {
            music = musics.get(count % 4);
        } else {
            music = musics.get(count % 3);
        }
        return music;
    }

    public int getPressureValue(int med) {
        if (med == 0) return 0;
        // Example: med 30 gives 69, and med 99 or above gives 0.
        if (99 - med > 0)
            return (99 - med);
        else return 0;
    }

}
