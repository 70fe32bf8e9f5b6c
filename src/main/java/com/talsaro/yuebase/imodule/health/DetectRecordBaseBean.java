package com.talsaro.yuebase.imodule.health;

/**
 * One face, body or health detection record that the health module lists; the module's own record
 * types extend it.
 */
public class DetectRecordBaseBean {
}
