/*
 * Fixed set of page loading states.
 */
package com.app.hongxinglin.ui.model;

/**
 * 页面加载状态：加载中、加载完成、加载失败、网络异常、提示（空数据等）
 */
public enum LoadingMenu {
    STATUS_LOADING,
    STATUS_LOADED,
    STATUS_LOADERROR,
    STATUS_NETERROR,
    STATUS_TIP
}
