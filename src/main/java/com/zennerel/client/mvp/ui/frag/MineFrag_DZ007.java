/*
 * Sets up three menu lists on the recycler views that MineFrag_Common provides, and rebuilds them
 * whenever the common code reports a login change or new user data. initPresenter creates one
 * adapter per list and routes item clicks back to this fragment. updateMenu handles the login
 * toggle and clears the counters when logged out, and renderMenu fills the counters from the
 * entity. Both then call showMenus, which rebuilds all three lists from scratch. Until
 * initPresenter has run, updateMenu returns without doing anything.
 */
package com.zennerel.client.mvp.ui.frag;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.zennerel.android.adapter.base.MineMenuAdapter;
import com.zennerel.android.adapter.base.MineMenuAdapter.MineMenuItem;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IMineEntity;
import com.zennerel.client.view.recyclerView.ExRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The DZ007 "mine" tab: three menu lists whose titles are the ones MineFrag_Common dispatches on.
 * Logged out it shows the common entries and the login button; the user's data then adds the
 * entries its flags open and fills the account row.
 */
public class MineFrag_DZ007 extends MineFrag_Common {
    /**
     * These stay null until initPresenter runs; updateMenu checks firstAdapter to tell whether
     * that has happened.
     */
    private MineMenuAdapter firstAdapter;
    private MineMenuAdapter secondAdapter;
    private MineMenuAdapter thirdAdapter;

    public static MineFrag_DZ007 newInstance() {
        return new MineFrag_DZ007();
    }

    @Override
    protected void initPresenter() {
        firstAdapter = initMenu(mRvMenuFirst);
        secondAdapter = initMenu(mRvMenuSecond);
        thirdAdapter = initMenu(mRvMenuThird);
    }

    /**
     * Gives the view a vertical layout and an empty adapter whose clicks go to this fragment.
     * Nested scrolling is turned off, so the list moves with the enclosing page instead of
     * scrolling by itself.
     */
    private MineMenuAdapter initMenu(ExRecyclerView recyclerView) {
        MineMenuAdapter adapter = new MineMenuAdapter(new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    public void initViews() {
        super.initViews();
        // The first load: later ones come with the tab being shown again, a refresh or a login.
        loadData(true);
    }

    @Override
    void updateMenu(boolean hasOrder, boolean isLogin) {
        // Without this guard, a call made before initPresenter would reach showMenus and
        // dereference null adapters.
        if (firstAdapter == null) return;
        // The login button shows only when logged out; name, phone and grade show only when logged
        // in.
        setVisible(R.id.mine_TvLogin, !isLogin);
        setVisible(R.id.mine_tvName, isLogin);
        setVisible(R.id.mine_tvPhone, isLogin);
        setVisible(R.id.mine_tvGrade, isLogin);
        // Logging out resets the avatar and the three counters, so the previous user's figures do
        // not stay on screen.
        if (!isLogin) {
            mIvHeader.setImageResource(R.drawable.icon_user);
            setText(R.id.mine_tvWalletNum, "0.0");
            setText(R.id.mine_tvCouponNum, "0");
            setText(R.id.mine_tvPackNum, "0");
        }
        // Passing null when logged out limits the lists to the shared entries, even if entity
        // still holds old data. For example, hasOrder true with isLogin false gives the order
        // entry with its dot but no card entry.
        showMenus(hasOrder, isLogin ? entity : null);
    }

    @Override
    void renderMenu(IMineEntity mineEntity) {
        // The coupon and pack counts come from the entity, with "0" passed as StringUtils.format's
        // default.
        setText(R.id.mine_tvCouponNum, StringUtils.format(mineEntity.getCouponNum(), "0"));
        setText(R.id.mine_tvPackNum, StringUtils.format(mineEntity.getPackNum(), "0"));
        // Here the order dot comes from the entity's hasOrderPoint; in updateMenu it comes from
        // the parameter.
        showMenus(mineEntity.hasOrderPoint(), mineEntity);
    }

    /**
     * Builds the three lists; with no user data only the entries every user has are listed.
     */
    private void showMenus(boolean hasOrder, IMineEntity user) {
        // Each list is built new and replaces the adapter's data, so entries from an earlier user
        // are dropped. Entries that are always present sit at the ends and flagged ones in
        // between. A user with hasCard gets four entries here (order, pack, card, wallet); a null
        // user gets three.
        List<MineMenuItem> first = new ArrayList<>();
        first.add(new MineMenuItem("我的订单", R.drawable.mine_icon_order, hasOrder));
        first.add(new MineMenuItem("我的套餐", R.drawable.mine_icon_pack));
        if (user != null && user.hasCard()) {
            first.add(new MineMenuItem("我的卡包", R.drawable.mine_icon_card));
        }
        first.add(new MineMenuItem("我的钱包", R.drawable.mine_icon_wallet));

        List<MineMenuItem> second = new ArrayList<>();
        second.add(new MineMenuItem("我的优惠券", R.drawable.mine_icon_coupon));
        second.add(new MineMenuItem("我的收藏", R.drawable.mine_icon_collect));
        if (user != null && user.hasOpenBargain()) {
            second.add(new MineMenuItem("我的砍价", R.drawable.mine_icon_bargain));
        }
        if (user != null && user.hasCollage()) {
            second.add(new MineMenuItem("我的拼团", R.drawable.mine_icon_collage));
        }
        if (user != null && user.hasBeautifulDiary()) {
            second.add(new MineMenuItem("美丽日记", R.drawable.mine_icon_diary));
        }
        if (user != null && user.hasStockPoint()) {
            second.add(new MineMenuItem("我的产品", R.drawable.mine_icon_product));
        }
        // The message entry is always listed; its dot shows only for a user whose hasMsgPoint is
        // true.
        second.add(new MineMenuItem("消息中心", R.drawable.mine_icon_msg, user != null && user.hasMsgPoint()));

        List<MineMenuItem> third = new ArrayList<>();
        if (user != null && user.hasShareGift()) {
            // The dot flags are read only inside user != null checks, so a null user never reaches
            // them.
            third.add(new MineMenuItem("分享有礼", R.drawable.mine_icon_share_gift, user.hasShareGiftPoint()));
        }
        if (user != null && user.hasShareIncome()) {
            third.add(new MineMenuItem("分享收入", R.drawable.mine_icon_share_income, user.hasShareIncomePoint()));
        }
        // Unlike its neighbours, the info entry depends on a non-empty URL rather than a boolean
        // flag.
        if (user != null && !StringUtils.isEmpty(user.getBeautifulInfoUrl())) {
            third.add(new MineMenuItem("美丽资讯", R.drawable.mine_icon_info));
        }
        if (user != null && user.hasCusSer()) {
            third.add(new MineMenuItem("联系客服", R.drawable.mine_icon_service));
        }
        // With a null user, the third list holds only the settings entry.
        third.add(new MineMenuItem("设置", R.drawable.mine_icon_setting));

        firstAdapter.setNewData(first);
        secondAdapter.setNewData(second);
        thirdAdapter.setNewData(third);
    }

    /**
     * Ids with no view in the layout are skipped instead of failing.
     */
    private void setVisible(int id, boolean visible) {
        View view = findView(id);
        if (view != null) view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Text is set only on TextViews; a missing id or another kind of view is ignored.
     */
    private void setText(int id, String text) {
        View view = findView(id);
        if (view instanceof TextView) ((TextView) view).setText(text);
    }
}
