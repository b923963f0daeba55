/* Stand-in for the push SDK's interface: local names of the push broadcasts' actions and extras; nothing is received from or sent anywhere. */
package cn.jpush.android.api;

/**
 * The actions of the broadcasts a push receiver is sent, and the keys of their extras. The action values are
 * the ones the manifest's intent filter lists.
 */
public class JPushInterface {

    // 广播 action ("cn.jpush.android.intent." + the name after ACTION_; the registration one ends in REGISTRATION)
    /** The device got a new registration id (extra EXTRA_REGISTRATION_ID). */
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    /** A custom message arrived (extras EXTRA_MESSAGE, EXTRA_TITLE, EXTRA_EXTRA, EXTRA_MSG_ID). */
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    /** A notification was shown (extras EXTRA_ALERT, EXTRA_NOTIFICATION_ID, EXTRA_NOTIFICATION_TITLE, ...). */
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    /** The user opened a notification. */
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    /** A rich push page called back (extra EXTRA_EXTRA). */
    public static final String ACTION_RICHPUSH_CALLBACK = "cn.jpush.android.intent.RICHPUSH_CALLBACK";
    /** The push connection went up or down (boolean extra EXTRA_CONNECTION_CHANGE). */
    public static final String ACTION_CONNECTION_CHANGE = "cn.jpush.android.intent.CONNECTION_CHANGE";

    // 广播 extra 的 key ("cn.jpush.android." + the name after EXTRA_)
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_RICHPUSH_HTML_PATH = "cn.jpush.android.RICHPUSH_HTML_PATH";
    public static final String EXTRA_CONNECTION_CHANGE = "cn.jpush.android.CONNECTION_CHANGE";
}
