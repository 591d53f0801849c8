package com.oblatec.icqcore.handler;

/**
 * 能处理返回键的 Fragment。返回 true 表示已处理，事件不再往下传。
 */
public interface BackHandledInterface {
    boolean onBackPressed();
}
