/*
 * Holds five values for one expert team entry, an int id and four Strings, each set and read
 * through its own accessor with no checks. Nothing is copied or validated, and equality falls back
 * to object identity since equals is not overridden.
 */
package com.priladex.kbb.ui.principalaid.bean;

public class PrincicpalAidBean {

    /**
     * Defaults to 0 when unset, so 0 cannot be told apart from a missing id.
     */
    private int kindergarten_gang_expert_team_id;
    /**
     * The four String fields start as null and may stay null; their setters accept null or empty
     * text and store it as given.
     */
    private String kindergarten_gang_expert_team_name;
    private String kindergarten_gang_expert_team_litpic;
    private String kindergarten_gang_expert_team_headimgurl;
    private String kindergarten_gang_expert_team_desc;

    public int getKindergarten_gang_expert_team_id() {
        return kindergarten_gang_expert_team_id;
    }

    public void setKindergarten_gang_expert_team_id(int kindergarten_gang_expert_team_id) {
        this.kindergarten_gang_expert_team_id = kindergarten_gang_expert_team_id;
    }

    public String getKindergarten_gang_expert_team_name() {
        return kindergarten_gang_expert_team_name;
    }

    public void setKindergarten_gang_expert_team_name(String kindergarten_gang_expert_team_name) {
        this.kindergarten_gang_expert_team_name = kindergarten_gang_expert_team_name;
    }

    public String getKindergarten_gang_expert_team_litpic() {
        return kindergarten_gang_expert_team_litpic;
    }

    public void setKindergarten_gang_expert_team_litpic(String kindergarten_gang_expert_team_litpic) {
        this.kindergarten_gang_expert_team_litpic = kindergarten_gang_expert_team_litpic;
    }

    public String getKindergarten_gang_expert_team_headimgurl() {
        return kindergarten_gang_expert_team_headimgurl;
    }

    /**
     * The getter returns exactly the String last set; no trimming or format check is done.
     */
    public void setKindergarten_gang_expert_team_headimgurl(String kindergarten_gang_expert_team_headimgurl) {
        this.kindergarten_gang_expert_team_headimgurl = kindergarten_gang_expert_team_headimgurl;
    }

    public String getKindergarten_gang_expert_team_desc() {
        return kindergarten_gang_expert_team_desc;
    }

    public void setKindergarten_gang_expert_team_desc(String kindergarten_gang_expert_team_desc) {
        this.kindergarten_gang_expert_team_desc = kindergarten_gang_expert_team_desc;
    }
}
