package app.pridedex.android.social.ui.profile;

/**
 * My dates, launched and signed up, as MyAppointActivity shows them.
 */
public class MyDateActivity extends MyAppointActivity {
}
