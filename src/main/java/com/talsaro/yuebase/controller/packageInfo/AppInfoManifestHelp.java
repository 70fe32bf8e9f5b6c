/*
 * Reads information about installed packages. It lists package names, then builds an
 * InfoManifestHelp for each one to gather activity schemes or an InfoApplication. Callers reach it
 * through the singleton that instance() creates on first use. isSchemeExist rebuilds the full
 * scheme set on every call and matches against it without regard to case.
 */
package com.talsaro.yuebase.controller.packageInfo;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.litesuits.common.utils.PackageUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AppInfoManifestHelp {
    /**
     * Declared volatile so that the double-checked locking in instance() sees a fully built
     * object.
     */
    private volatile static AppInfoManifestHelp mInstance;

    public static AppInfoManifestHelp instance(){
        if (mInstance == null){
            synchronized (AppInfoManifestHelp.class){
                if (mInstance == null){
                    mInstance = new AppInfoManifestHelp();
                }
            }
        }
        return mInstance;

    }

    public Set<String> getAllAppActivitySchemes(Context context){
        // A set, so a scheme declared by several apps appears only once.
        Set<String> appSchemes = new HashSet<>();
        List<String> packageNames = getAllAppPackName(context);
        for (int i = 0;i < packageNames.size();i++){
            String packageName = packageNames.get(i);
            List<String> schemes = new InfoManifestHelp(context,packageName).getManifestAllActivitySchemes();
            for (int j = 0; j < schemes.size();j++){
                // Null or empty schemes are dropped.
                if (!TextUtils.isEmpty(schemes.get(j))){
                    appSchemes.add(schemes.get(j));
                }
            }
        }

        return appSchemes;
    }

    public List<InfoApplication> getAllAppInfoApplication(Context context){
        List<InfoApplication> allAppInfoApplications = new ArrayList<>();

        List<String> packageNames = getAllAppPackName(context);
        for (int i = 0;i < packageNames.size();i++){
            String packageName = packageNames.get(i);
            InfoManifestHelp infoManifestHelp = new InfoManifestHelp(context,packageName);
            InfoApplication infoApplication = infoManifestHelp.getInfoApplication();
            allAppInfoApplications.add(infoApplication);
        }

        return allAppInfoApplications;
    }

    public List<String> getAllAppPackName(Context context){
        List<String> allPackNames = new ArrayList<>();
        // Any exception from the package query is swallowed, which leaves an empty or partly
        // filled list.
        try{
            List<PackageInfo> packageInfos = PackageUtil.getInsatalledPackages(context);
            for (PackageInfo packageInfo : packageInfos){
                allPackNames.add(packageInfo.packageName);
            }
        }catch (Exception e){

        }


        return allPackNames;
    }

    public boolean isSchemeExist(Context context,String scheme){
        boolean isExist = false;
        // A null scheme returns false without querying packages.
        if (scheme == null){
            return isExist;
        }

        Set<String> allSchemes = getAllAppActivitySchemes(context);
        for (String s : allSchemes){
            if (TextUtils.isEmpty(s)){
                continue;
            }

            // Example: MyApp matches a declared myapp.
            if (scheme.equalsIgnoreCase(s)){
                isExist = true;
                break;
            }
        }

        return isExist;
    }
}
