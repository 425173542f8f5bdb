/*
 * Holds one student's profile fields and a selection flag as a plain mutable object. Each field is
 * private with a matching getter and setter, and nothing is validated. toString renders every
 * field in one line.
 */
package com.priladex.kbb.ui.my.bean;

public class StudentsListBean {
    /**
     * Numeric fields default to 0, Strings to null and isSelect to false until a setter runs, so
     * an unset id cannot be told apart from an id of 0.
     */
    private int kindergarten_student_id;
    private String nickname; //孩子昵称
    private String headimgurl; //孩子头像
    /**
     * Stored as an int, so the value cannot exceed 2147483647. yearOld is a separate field and is
     * never derived from this one in this class.
     */
    private int birthday; //生日时间戳
    private int yearOld; //年龄
    private int sex; //性别
    private String kindergarten_name;
    /**
     * The identity is kept twice, here and in student_identity_name. The two are set independently
     * and nothing keeps them in step.
     */
    private int kindergarten_student_identity_id; //身份id【用于传参】
    private String student_identity_name; //身份名【用于显示】
    private int level;
    private int user_id; //家长id
    private int family_count; //家庭成员数

    private int kindergarten_id;
    /**
     * The accessors are isSelect() and setSelect(), so bean-style introspection names this
     * property select, not isSelect.
     */
    private boolean isSelect; //是否选中


    /**
     * Prints isSelect before kindergarten_id, the reverse of their declaration order. A null
     * String prints inside its quotes, so an unset nickname appears as nickname='null'.
     */
    @Override
    public String toString() {
        return "StudentsListBean{" +
                "kindergarten_student_id=" + kindergarten_student_id +
                ", nickname='" + nickname + '\'' +
                ", headimgurl='" + headimgurl + '\'' +
                ", birthday=" + birthday +
                ", yearOld=" + yearOld +
                ", sex=" + sex +
                ", kindergarten_name='" + kindergarten_name + '\'' +
                ", kindergarten_student_identity_id=" + kindergarten_student_identity_id +
                ", student_identity_name='" + student_identity_name + '\'' +
                ", level=" + level +
                ", user_id=" + user_id +
                ", family_count=" + family_count +
                ", isSelect=" + isSelect +
                ", kindergarten_id=" + kindergarten_id +
                '}';
    }

    public int getKindergarten_id() {
        return kindergarten_id;
    }

    public void setKindergarten_id(int kindergarten_id) {
        this.kindergarten_id = kindergarten_id;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Overwrites only this instance's flag; selecting one student does not clear the flag on any
     * other instance.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getKindergarten_student_id() {
        return kindergarten_student_id;
    }

    public void setKindergarten_student_id(int kindergarten_student_id) {
        this.kindergarten_student_id = kindergarten_student_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public int getBirthday() {
        return birthday;
    }

    public void setBirthday(int birthday) {
        this.birthday = birthday;
    }

    public int getYearOld() {
        return yearOld;
    }

    public void setYearOld(int yearOld) {
        this.yearOld = yearOld;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getKindergarten_name() {
        return kindergarten_name;
    }

    public void setKindergarten_name(String kindergarten_name) {
        this.kindergarten_name = kindergarten_name;
    }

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

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getFamily_count() {
        return family_count;
    }

    public void setFamily_count(int family_count) {
        this.family_count = family_count;
    }
}
