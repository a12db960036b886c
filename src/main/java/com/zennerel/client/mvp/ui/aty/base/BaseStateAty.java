package com.zennerel.client.mvp.ui.aty.base;

/**
 * A state activity without a title bar: after setContentView, initStateLayout() puts the layout
 * in the state container.
 */
public abstract class BaseStateAty extends BaseStateTitleAty {

    /**
     * Registers the state container right away, so the layout is wrapped before any state is shown
     * rather than on the first state call.
     */
    protected void initStateLayout() {
        getLoadService();
    }
}
