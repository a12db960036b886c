/*
 * Holds one lottery's state and times, its head counts and its list of entrants, and exposes them
 * as IDrawUserListEntity. The nested UserListBean rows are retyped to IUserListBean when read. All
 * scalar values stay strings as received.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.baselib.utils.ListUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IDrawUserListEntity;

import java.util.List;

/**
 * 抽奖名单 (Collage/drawUserList).
 */
public class Net_DrawUserListEntity implements IDrawUserListEntity {
    private String state;
    private String drawtime;
    private String endtime;
    /**
     * personNums and finalPersonNums are separate strings; the code here does nothing to relate
     * them.
     */
    private String personNums;
    private String finalPersonNums;
    private List<UserListBean> userList;

    @Override
    public String getState() {
        return state;
    }

    @Override
    public String getDrawtime() {
        return drawtime;
    }

    @Override
    public String getEndtime() {
        return endtime;
    }

    @Override
    public String getPersonNums() {
        return personNums;
    }

    @Override
    public String getFinalPersonNums() {
        return finalPersonNums;
    }

    @Override
    public List<IUserListBean> getUserList() {
        // A null list is passed through as null, not as an empty list, so the UI must check for
        // null before it iterates; otherwise ListUtils.toList gets an IUserListBean array sized to
        // the list.
        return userList == null ? null : ListUtils.toList(new IUserListBean[userList.size()], userList);
    }

    /**
     * One entrant row with a type, a mobile number, an avatar address and a creation time, each
     * returned unchanged.
     */
    public static class UserListBean implements IUserListBean {
        private String type;
        private String mobile;
        private String headerimg;
        private String createtime;

        @Override
        public String getType() {
            return type;
        }

        @Override
        public String getMobile() {
            return mobile;
        }

        @Override
        public String getHeaderimg() {
            return headerimg;
        }

        @Override
        public String getCreatetime() {
            return createtime;
        }
    }
}
