package standin;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** One request to the stand-in server: its path, headers, and the parameters of a form, multipart or JSON body. */
public class Call {
    public final String path;
    public final Map<String, String> headers;
    public final Map<String, String> params;
    /** Names and sizes of the uploaded files, by form field. */
    public final Map<String, List<String>> files;
    final Accounts accounts;

    Call(String path, Map<String, String> headers, Map<String, String> params, Map<String, List<String>> files, Accounts accounts) {
        this.path = path;
        this.headers = headers;
        this.params = params;
        this.files = files;
        this.accounts = accounts;
    }

    public String param(String name) {
        return params.get(name);
    }

    /** A parameter that must be there and not be empty. */
    public String required(String name) throws Refused {
        String value = params.get(name);
        if (value == null || value.trim().isEmpty()) throw new Refused("缺少参数 " + name);
        return value;
    }

    public int intParam(String name, int def) throws Refused {
        String value = params.get(name);
        if (value == null || value.isEmpty()) return def;
        try {
            return (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            throw new Refused("参数 " + name + " 不是数字");
        }
    }

    public String header(String name) {
        for (Map.Entry<String, String> e : headers.entrySet()) {
            if (e.getKey().equalsIgnoreCase(name)) return e.getValue();
        }
        return null;
    }

    /** The account whose token the request carries (API-MEMBER-ID + API-TOKEN); refused as an expired login otherwise. */
    public Accounts.User user() throws Refused {
        return accounts.check(header("API-MEMBER-ID"), header("API-TOKEN"));
    }

    static Map<String, Object> map(Object... pairs) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) m.put((String) pairs[i], pairs[i + 1]);
        return m;
    }
}
