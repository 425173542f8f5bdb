/*
 * Plain holder for one student work record: an int id plus three String fields, with getters and
 * setters that store and return values unchanged; id reads 0 and the Strings read null until set.
 */
package com.priladex.kbb.ui.bring.bean;

public class StudentWorkBean {
    private int id;
    /**
     * Distinct from the int id above and typed as a String, the same type as the student_work_id
     * parameter of WeekContract.getWeekRecipeData.
     */
    private String kindergarten_student_work_id;
    private String kindergarten_id;
    private String img;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getKindergarten_student_work_id() {
        return kindergarten_student_work_id;
    }

    public void setKindergarten_student_work_id(String kindergarten_student_work_id) {
        this.kindergarten_student_work_id = kindergarten_student_work_id;
    }

    public String getKindergarten_id() {
        return kindergarten_id;
    }

    public void setKindergarten_id(String kindergarten_id) {
        this.kindergarten_id = kindergarten_id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
