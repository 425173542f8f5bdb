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
        areas.add(new HomeApi(seed));
        areas.add(new ClassifyApi(accounts, seed));
        areas.add(new ListenApi(seed));
        areas.add(new StarApi(accounts, seed));
        areas.add(new BringApi(accounts, seed));
        return areas;
    }
}
