package com.zennerel.client.mvp.ui.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.zennerel.android.hz.R;
import com.zennerel.client.bean.UIEntity.interfaces.IStartPopupEntity;
import com.zennerel.client.image.ImageLoader;
import com.zennerel.client.mvp.ui.aty.WebAty;

/**
 * The start popup ("golden egg"): its picture with a button picture under it; the button opens the
 * popup's link. Once closed, the listener hears whether the small popup icon should stay on the
 * page (when the popup has an icon and a link to open).
 */
public class GoldenEggDialog extends BaseDialog {
    private final IStartPopupEntity entity;
    private OnToggleListener onToggleListener;

    public GoldenEggDialog(IStartPopupEntity entity, Activity activity) {
        this.entity = entity;
        attach(activity);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (onToggleListener != null) {
                    onToggleListener.onToggle(!TextUtils.isEmpty(entity.getImgIndex()) && !TextUtils.isEmpty(entity.getGourl()));
                }
            }
        });
    }

    @Override
    public View createView(final Activity activity) {
        View view = View.inflate(activity, R.layout.dialog_golden_egg, null);
        ImageLoader.loadImage((ImageView) view.findViewById(R.id.golden_egg_IvShow), entity.getImgShow());
        ImageView button = view.findViewById(R.id.golden_egg_IvButton);
        ImageLoader.loadImage(button, entity.getImgButton());
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (!TextUtils.isEmpty(entity.getGourl())) WebAty.start(activity, entity.getGourl());
            }
        });
        view.findViewById(R.id.golden_egg_TvClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }

    public void setOnToggleListener(OnToggleListener listener) {
        onToggleListener = listener;
    }

    public interface OnToggleListener {
        void onToggle(boolean show);
    }
}
