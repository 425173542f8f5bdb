/*
 * Carries the code a refused request answers with.
 */
package standin;

/** A request the stand-in server refuses: answered as {code, msg} with no data. */
public class Refused extends Exception {
    /** The app's clients read 1 as success and 9999 as an expired login; anything else is a refusal. */
    public static final int FAIL = 0;
    public static final int LOGIN_EXPIRED = 9999;

    public final int code;

    public Refused(String msg) {
        this(FAIL, msg);
    }

    public Refused(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
