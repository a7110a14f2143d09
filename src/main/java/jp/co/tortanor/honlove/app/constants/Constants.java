/*
 * Holds HOSTNAME, the server base URL, with its scheme and no trailing slash.
 */
package jp.co.tortanor.honlove.app.constants;

public class Constants {
    public static final String HOSTNAME = "https://www.mobile-api.example";
}
