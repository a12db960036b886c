package com.zennerel.client.mvp.ui.listener;

/**
 * Marks an activity that hosts list fragments and handles their back key itself; BaseListFrag
 * keeps its host under this type.
 */
public interface BackInterceptListener {
}
