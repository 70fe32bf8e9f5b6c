/*
 * A dictionary label entry, plus helpers that map label lists to their texts and codes.
 */
package com.talsaro.app_macrotellect.bean.label

data class Label(
    var dictCode: Int,
    var dictLabel: String,
    var dictType: String,
    var selected: Boolean
)


fun List<Label>.getAllString(): List<String> = ArrayList<String>().apply {
    this@getAllString.forEach {
        add(it.dictLabel)
    }
}

/**
 * For each selected text, in order, this adds the code of every label with that text; texts with
 * no match add nothing.
 */
fun List<Label>.getSelectIds(selected:List<String>): List<Int> = ArrayList<Int>().apply {
    selected.forEach { s->
        for (label in this@getSelectIds) {
            if (label.dictLabel == s){
                add(label.dictCode)
            }
        }
    }
}
