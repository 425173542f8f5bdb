package standin;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** The parts of the stand-in server's API, each with its own state, made anew at each reset. */
final class Areas {
    private Areas() {
    }

    static List<StandInServer.Area> all(Accounts accounts, JsonObject seed) {
        List<StandInServer.Area> areas = new ArrayList<>();
        areas.add(new LoginApi(accounts, seed));
        HomeApi home = new HomeApi(seed);
        areas.add(home);
        PointsApi points = new PointsApi(seed);
        areas.add(new ClassifyApi(accounts, seed, points));
        areas.add(new ListenApi(seed));
        StarApi star = new StarApi(accounts, seed);
        areas.add(star);
        BabyApi baby = new BabyApi(accounts, seed);
        areas.add(baby);
        areas.add(new FenxiaoApi(accounts, home, baby, seed));
        areas.add(points);
        DoubleTeacherApi doubleTeacher = new DoubleTeacherApi(accounts, seed, star);
        areas.add(doubleTeacher);
        areas.add(new MyApi(accounts, seed, points, doubleTeacher));
        BringApi bring = new BringApi(accounts, seed, baby);
        areas.add(bring);
        MineApi mine = new MineApi(accounts, seed, baby, bring);
        areas.add(mine);
        star.contests = new ContestApi(accounts, seed, mine);
        areas.add(star.contests);
        areas.add(new OldClassApi(seed));
        return areas;
    }
}
