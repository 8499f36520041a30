package unnamed;

public class UrlUtils {

    /** Relative links of the end-card markup resolve against this. */
    public static String getBaseUrl() {
        return "https://localhost/";
    }
}
