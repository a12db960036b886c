package com.zennerel.client.mvp.ui.frag.base;

/**
 * A state fragment for pages shown and hidden in the tab host: onFragResume and onFragPause run
 * when the page becomes visible or stops being visible, by the lifecycle or by hide/show.
 */
public abstract class BaseFragment extends BaseLoadSirFrag {

    @Override
    public void onResume() {
        super.onResume();
        // A hidden page is not on screen, so resuming the host does not count as showing it.
        if (!isHidden()) onFragResume();
    }

    @Override
    public void onPause() {
        // onFragPause runs before super.onPause, while the fragment is still resumed.
        if (!isHidden()) onFragPause();
        super.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When not resumed, onResume and onPause report the change, so each visible period gets
        // one resume and one pause.
        if (!isResumed()) return;
        if (hidden) {
            onFragPause();
        } else {
            onFragResume();
        }
    }

    @Override
    public void onDestroy() {
        // onFragDestroy runs before super.onDestroy, while the fragment's state is still intact.
        onFragDestroy();
        super.onDestroy();
    }

    public void onFragResume() {
    }

    public void onFragPause() {
    }

    protected void onFragDestroy() {
    }
}
