// Stand-in: the credentials hidden activity.
package androidx.credentials.playservices;

/**
 * Unlike the androidx HiddenActivity, an Activity, this stub extends nothing.
 */
public class HiddenActivity {
    public static int c;
}
