/*
 * Pairs an int identity id and a name string with a boolean isSelect that starts false and changes
 * only through setSelect.
 */
package com.priladex.kbb.ui.my.bean;

public class IdentityListBean {
    private int kindergarten_student_identity_id;
    private String student_identity_name;
    /**
     * Reads the isSelect field declared below; field order within a Java class does not affect
     * access.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    private boolean isSelect;

    public int getKindergarten_student_identity_id() {
        return kindergarten_student_identity_id;
    }

    public void setKindergarten_student_identity_id(int kindergarten_student_identity_id) {
        this.kindergarten_student_identity_id = kindergarten_student_identity_id;
    }

    public String getStudent_identity_name() {
        return student_identity_name;
    }

    public void setStudent_identity_name(String student_identity_name) {
        this.student_identity_name = student_identity_name;
    }
}
