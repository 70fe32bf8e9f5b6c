/*
 * Holder tying a local id to intro and expand strings, both defaulting to empty.
 */
package com.talsaro.sport.run.outer.db;

public class CLocalExInfo {
    public long m_local_id = 0;
    public String m_intro = "";
    public String  m_expand = "";
}
