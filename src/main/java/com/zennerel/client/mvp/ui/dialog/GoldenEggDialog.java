package com.zennerel.client.mvp.ui.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IStartPopupEntity;
import com.zennerel.client.image.ImageLoader;
import com.zennerel.client.mvp.ui.aty.WebAty;

/**
 * 首页开屏弹框（砸金蛋）：the popup picture with its button; the button opens the popup's page.
 * When it closes, the toggle listener learns whether the small popup should stay on screen (only
 * a popup with its own small picture has one).
 */
public class GoldenEggDialog extends BaseDialog implements View.OnClickListener {
    private final IStartPopupEntity entity;
    private OnToggleListener toggleListener;

    public GoldenEggDialog(IStartPopupEntity entity, Activity activity) {
        // Set before attach, because attach calls createView, which reads the entity.
        this.entity = entity;
        attach(activity);
    }

    @Override
    public View createView(Activity activity) {
        View view = View.inflate(activity, R.layout.dialog_golden_egg, null);
        ImageView show = view.findViewById(R.id.golden_egg_IvShow);
        ImageView button = view.findViewById(R.id.golden_egg_IvButton);
        ImageLoader.loadImage(show, entity.getImgShow());
        ImageLoader.loadImage(button, entity.getImgButton());
        // The picture and the button do the same thing: both open the popup's page.
        show.setOnClickListener(this);
        button.setOnClickListener(this);
        view.findViewById(R.id.golden_egg_IvClose).setOnClickListener(this);
        return view;
    }

    public void setOnToggleListener(OnToggleListener listener) {
        this.toggleListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Any click but close opens the page, and only when a link is present.
        if (v.getId() != R.id.golden_egg_IvClose && !StringUtils.isEmpty(entity.getGourl())) {
            WebAty.openFromContext(activity, entity.getGourl());
        }
        // Every click closes the dialog, the close button too.
        dismiss();
        if (toggleListener != null) {
            // true only when the popup has its own small picture (imgIndex non-empty).
            toggleListener.onToggle(!StringUtils.isEmpty(entity.getImgIndex()));
        }
    }

    public interface OnToggleListener {
        /**
         * @param show whether the small popup stays on the page after the dialog closed
         */
        void onToggle(boolean show);
    }
}
