package com.lorvadex.module_user.entity;

/**
 * A signed-in user as the user server describes it.
 */
public class UserInfoEntity {
    /**
     * Only vip has a setter; the other values come from server data.
     */
    private String phone;
    private String nickName;
    private boolean vip;

    public String getPhone() {
        return phone;
    }

    public String getNickName() {
        return nickName;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }
}
