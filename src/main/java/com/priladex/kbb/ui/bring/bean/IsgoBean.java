/*
 * Holds only the joined kindergarten's id; KindergartenActivity passes the whole bean to
 * KindergartenEntry.joined.
 */
package com.priladex.kbb.ui.bring.bean;

/**
 * Data of the /index.php/kindergarten/isGo response: the kindergarten the member has joined.
 */
public class IsgoBean {
    private String kindergarten_id;

    public String getKindergarten_id() {
        return kindergarten_id;
    }
}
