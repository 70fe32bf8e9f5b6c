/*
 * Persists a map from Long to String under the key report_list in Paper's default book. Reading
 * returns an empty map when nothing is stored or reading fails; write errors are printed and
 * dropped.
 */
package com.talsaro.sport.controller;

import io.paperdb.Paper;

import java.util.concurrent.ConcurrentHashMap;

public class ReportPaperUtil {

    public static ConcurrentHashMap<Long, String> getReportMap() {
        try {
            return Paper.book().read("report_list", new ConcurrentHashMap<Long, String>());
        } catch (Exception e) {
            e.printStackTrace();
            return new ConcurrentHashMap<>();
        }
    }

    public static void setReportMap(ConcurrentHashMap<Long, String> hashMap) {
        try {
            Paper.book().write("report_list", hashMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
