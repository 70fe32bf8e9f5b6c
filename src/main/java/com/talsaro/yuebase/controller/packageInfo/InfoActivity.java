/*
 * Holds one activity's name and its intent filters. The filter list is created empty on first read
 * so callers can add to it directly.
 */
package com.talsaro.yuebase.controller.packageInfo;

import java.util.ArrayList;
import java.util.List;

public class InfoActivity {
    private String name;
    private List<InfoIntentFilter> intentFilters;

    public List<InfoIntentFilter> getIntentFilters(){
        if (intentFilters == null){
            intentFilters = new ArrayList<>();
        }


        return intentFilters;
    }

    public String getName() {
        return name;
    }

    public void setIntentFilters(List<InfoIntentFilter> intentFilters) {
        this.intentFilters = intentFilters;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Output covers only the name, written without quotes and followed by a comma; for name
        // a.Main it is {"name":a.Main,}.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("{");
        stringBuilder.append("\"name\":");
        stringBuilder.append(name);
        stringBuilder.append(",");

        stringBuilder.append("}");

        return stringBuilder.toString();
    }
}
