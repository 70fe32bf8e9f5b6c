/*
 * Package-private callback pair reporting whether a permission request succeeded or failed.
 */
package com.talsaro.yuebase.permission;

interface PermissionListener {
    //请求获取权限成功
    void onSuccess();
    //请求获取权限失败
    void onFail();
}
