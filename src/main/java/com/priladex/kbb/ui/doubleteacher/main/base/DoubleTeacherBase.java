/*
 * Mutable holder of four boolean flags and three int values with no logic; an unset flag reads
 * false and an unset number reads 0.
 */
package com.priladex.kbb.ui.doubleteacher.main.base;

public class DoubleTeacherBase {
    private boolean isSelect;
    private boolean admin;
    private boolean user;
    private int pic;
    private boolean vg;
    private int select;
    private int praise;


    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Writes the boolean isSelect field; the overload setSelect(int) below writes the separate int
     * field select, so the argument type decides which one changes.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isAdmin() {
        return admin;
    }

    public void setAdmin(boolean admin) {
        this.admin = admin;
    }

    public boolean isUser() {
        return user;
    }

    public void setUser(boolean user) {
        this.user = user;
    }

    public int getPic() {
        return pic;
    }

    public void setPic(int pic) {
        this.pic = pic;
    }

    public boolean isVg() {
        return vg;
    }

    public void setVg(boolean vg) {
        this.vg = vg;
    }

    public int getSelect() {
        return select;
    }

    /**
     * Pairs with getSelect, not with isSelect.
     */
    public void setSelect(int select) {
        this.select = select;
    }

    public int getPraise() {
        return praise;
    }

    public void setPraise(int praise) {
        this.praise = praise;
    }
}
