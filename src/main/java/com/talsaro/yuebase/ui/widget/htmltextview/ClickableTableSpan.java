/*
 * Click span that carries a table's HTML. Subclasses implement newInstance so that each table can
 * get its own span, and its markup is set through setTableHtml.
 */
package com.talsaro.yuebase.ui.widget.htmltextview;

import android.text.style.ClickableSpan;

public abstract class ClickableTableSpan extends ClickableSpan {
    protected String tableHtml;

    public String getTableHtml() {
        return tableHtml;
    }

    public void setTableHtml(String tableHtml) {
        this.tableHtml = tableHtml;
    }

    public abstract ClickableTableSpan newInstance();

}
