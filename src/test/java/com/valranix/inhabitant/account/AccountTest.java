/*
 * Robolectric tests that drive the account screens through their widgets. type sets EditText text.
 * tap clicks and then runs the looper work already due. idle moves fake main-looper time forward
 * for delayed steps. next and nextName read the next activity the application recorded as started.
 * open and tapRow let a test follow an intent into the next screen and pick a list row. The tests
 * check what SPutils stores, which screen starts next, or which views a step shows.
 */
package com.valranix.inhabitant.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.base.CommonActivity;
import com.valranix.inhabitant.cache.SPutils;
import com.valranix.inhabitant.module.main.MainActivity;
import com.valranix.inhabitant.module.pagemine.ChangeInAssetsActivity;
import com.valranix.inhabitant.module.pagemine.ForgetPasswordActivity;
import com.valranix.inhabitant.module.pagemine.LoginActivity;
import com.valranix.inhabitant.module.pagemine.RegisterActivity;
import com.valranix.inhabitant.module.pagemine.ResetHouseActivity;
import com.valranix.inhabitant.module.pagemine.SelectHouseActivity;
import com.valranix.inhabitant.module.pagemine.SelectHouseEstateActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Log in, register, forgot password and change in assets. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Sets the text directly, so text watchers fire but no key events are sent.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        // A zero-length idle runs only tasks already due, such as those the click posted, and not
        // delayed ones.
        idle(0);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Consumes the recorded intent, so each call returns the next one or null. A leftover start
     * would shift every later assertion.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String nextName() {
        Intent intent = next();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /**
     * Starts the screen with the given intent, so extras from the previous screen reach it.
     */
    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static void tapRow(Activity a, int position) {
        ListView list = a.findViewById(R.id.lv_listview);
        // Gets a row view from the adapter and passes position as both position and id. The list's
        // item-click listener then sees it as a user tap.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle(0);
    }

    @Test
    public void loginStoresThePhoneAndOpensMain() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A ten-digit phone is refused: after a second nothing has started and token reads back
        // empty.
        type(login, R.id.et_phone, "1380013800");
        type(login, R.id.et_password, "abc123");
        tap(login, R.id.bt_login);
        // One second of fake time, so any delayed result has run before the checks.
        idle(1000);
        assertNull(next());
        assertEquals("", SPutils.get("token"));

        type(login, R.id.et_phone, "13800138000");
        // A valid phone with a three-character password is refused as well.
        type(login, R.id.et_password, "abc");
        tap(login, R.id.bt_login);
        idle(1000);
        assertNull(next());

        type(login, R.id.et_password, "abc123");
        tap(login, R.id.bt_login);
        idle(1000);
        assertEquals(MainActivity.class.getName(), nextName());
        // On success the phone number itself is stored under token, and LoginActivity finishes.
        assertEquals("13800138000", SPutils.get("token"));
        assertTrue(login.isFinishing());
    }

    @Test
    public void loginLinksOpenTheirScreens() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login, R.id.tv_forgetpassword);
        assertEquals(ForgetPasswordActivity.class.getName(), nextName());
        tap(login, R.id.tv_newuser);
        assertEquals(RegisterActivity.class.getName(), nextName());
        tap(login, R.id.tv_assetchange);
        assertEquals(ChangeInAssetsActivity.class.getName(), nextName());
    }

    @Test
    public void registerAsTenantOrMemberGoesThroughTheSteps() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        idle(0);
        TextView code = register.findViewById(R.id.cbt_time);
        // The code button's idle text is saved so the test can show that a refused request leaves
        // it unchanged.
        String idleText = code.getText().toString();
        type(register, R.id.et_phone, "12345");
        // A five-digit phone leaves the button as it was; the valid number later disables it.
        tap(register, R.id.cbt_time);
        assertEquals(idleText, code.getText().toString());
        type(register, R.id.et_phone, "13800138000");
        tap(register, R.id.cbt_time);
        assertFalse(code.isEnabled());
        type(register, R.id.et_phonecode, "123456");
        // Step one passes with the six-digit code.
        tap(register, R.id.bt_next);

        // step two: passwords must match
        type(register, R.id.et_password1, "abc123");
        // Mismatched passwords reveal tv_different, and the next tap on bt_next is still handled
        // by step two.
        type(register, R.id.et_password2, "abc124");
        tap(register, R.id.bt_next);
        assertEquals(View.VISIBLE, register.findViewById(R.id.tv_different).getVisibility());
        type(register, R.id.et_password2, "abc123");
        tap(register, R.id.bt_next);
        // With the pair matching, the delay is run out so that step three is showing.
        idle(1000);

        // step three: 租户, back, then 成员
        tap(register, R.id.lt_zuhu);
        assertEquals(View.VISIBLE, register.findViewById(R.id.et_code).getVisibility());
        // Going back from the tenant form returns to the role choice, so the member row can be
        // tapped.
        tap(register, R.id.bt_goback);
        tap(register, R.id.lt_chengyuan);
        // The member form hides et_code, which the tenant form showed.
        assertEquals(View.GONE, register.findViewById(R.id.et_code).getVisibility());

        type(register, R.id.et_name, "李四");
        type(register, R.id.et_yezhuname, "张三");
        // Without the owner's id number, nothing starts.
        tap(register, R.id.bt_next);
        idle(1000);
        assertNull(next());
        type(register, R.id.et_yezhucode, "410101199001011234");
        tap(register, R.id.bt_next);
        idle(1000);
        // With the id number filled in, registration ends by starting LoginActivity.
        assertEquals(LoginActivity.class.getName(), nextName());
    }

    @Test
    public void registerAsOwnerPicksEstateAndHouse() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        idle(0);
        type(register, R.id.et_phone, "13800138000");
        type(register, R.id.et_phonecode, "123456");
        tap(register, R.id.bt_next);
        type(register, R.id.et_password1, "abc123");
        type(register, R.id.et_password2, "abc123");
        tap(register, R.id.bt_next);
        idle(1000);
        // The owner role leaves RegisterActivity and goes on through the estate and house pickers,
        // not a form in place.
        tap(register, R.id.lt_yezhu);

        Intent estate = next();
        assertEquals(SelectHouseEstateActivity.class.getName(), estate.getComponent().getClassName());
        // Row 1 of the estate list supplies the name that the next intent carries.
        tapRow(open(SelectHouseEstateActivity.class, estate), 1);
        Intent house = next();
        assertEquals(SelectHouseActivity.class.getName(), house.getComponent().getClassName());
        assertEquals("普罗旺世一期枫丹白露", house.getStringExtra("name"));
        tapRow(open(SelectHouseActivity.class, house), 0);
        Intent four = next();
        assertEquals(CommonActivity.class.getName(), four.getComponent().getClassName());

        // The last owner step runs inside CommonActivity, whose title must read 注册.
        CommonActivity common = open(CommonActivity.class, four);
        idle(0);
        assertEquals("注册", ((TextView) common.findViewById(R.id.title_middle)).getText().toString());
        type(common, R.id.et_name, "王五");
        // A name alone is not enough: no screen starts until et_code is filled in.
        tap(common, R.id.bt_next);
        idle(1000);
        assertNull(next());
        type(common, R.id.et_code, "1-2-1026");
        tap(common, R.id.bt_next);
        idle(1000);
        // With a house code entered, the owner flow also ends at LoginActivity.
        assertEquals(LoginActivity.class.getName(), nextName());
    }

    @Test
    public void forgotPasswordChecksBothSteps() {
        ForgetPasswordActivity forgot = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        idle(0);
        type(forgot, R.id.et_phone, "13800138000");
        type(forgot, R.id.et_phonecode, "12345");
        // A five-digit code keeps step one, so cbt_time is still in the hierarchy.
        tap(forgot, R.id.bt_next);
        assertTrue(forgot.findViewById(R.id.cbt_time) != null);
        type(forgot, R.id.et_phonecode, "123456");
        tap(forgot, R.id.bt_next);
        // A six-digit code moves on; cbt_time is gone, so step two has replaced the step-one
        // views.
        assertNull(forgot.findViewById(R.id.cbt_time));

        // step two: the new password twice
        type(forgot, R.id.et_phone, "abc123");
        // Step two reuses the same two field ids for the new password and its repeat, and a
        // mismatch shows tv_different.
        type(forgot, R.id.et_phonecode, "abc12");
        tap(forgot, R.id.bt_next);
        assertEquals(View.VISIBLE, forgot.findViewById(R.id.tv_different).getVisibility());
        type(forgot, R.id.et_phonecode, "abc123");
        tap(forgot, R.id.bt_next);
        // 1.5 s of fake time lets the delayed finish run.
        idle(1500);
        assertTrue(forgot.isFinishing());
    }

    /** Registering up to the 800 ms of 设置中 after step two. */
    private static ActivityController<RegisterActivity> registerUntilTheDelay() {
        // Returns the controller, not the activity, so callers can drive lifecycle changes during
        // the delay.
        ActivityController<RegisterActivity> register = Robolectric.buildActivity(RegisterActivity.class).setup();
        idle(0);
        type(register.get(), R.id.et_phone, "13800138000");
        type(register.get(), R.id.et_phonecode, "123456");
        tap(register.get(), R.id.bt_next);
        type(register.get(), R.id.et_password1, "abc123");
        type(register.get(), R.id.et_password2, "abc123");
        tap(register.get(), R.id.bt_next);
        // Returns right after the second bt_next and before any idle, so the delayed step is still
        // pending.
        return register;
    }

    @Test
    public void leavingDuringTheDelayOfAPasswordStep() {
        // home pressed, then back to the app: step three shows
        ActivityController<RegisterActivity> register = registerUntilTheDelay();
        // Stopping while the delay is pending and then resuming must still arrive at step three.
        register.pause().stop();
        idle(1000);
        register.start().resume();
        idle(0);
        assertTrue(register.get().findViewById(R.id.lt_zuhu) != null);
        // the phone turned
        registerUntilTheDelay().recreate();
        // Recreating during the pending delay and then running it out must not throw; nothing else
        // is asserted.
        idle(1000);

        ActivityController<ForgetPasswordActivity> forgot = Robolectric.buildActivity(ForgetPasswordActivity.class).setup();
        idle(0);
        type(forgot.get(), R.id.et_phone, "13800138000");
        type(forgot.get(), R.id.et_phonecode, "123456");
        tap(forgot.get(), R.id.bt_next);
        type(forgot.get(), R.id.et_phone, "abc123");
        type(forgot.get(), R.id.et_phonecode, "abc123");
        tap(forgot.get(), R.id.bt_next);
        // Recreated during the 1.5 s delay; after it runs out, the recreated activity still shows
        // the 忘记密码 title.
        forgot.recreate();
        idle(1500);
        assertEquals("忘记密码", ((TextView) forgot.get().findViewById(R.id.title_middle)).getText().toString());
    }

    @Test
    public void changeInAssetsRowsOpenResetHouse() {
        ChangeInAssetsActivity assets = Robolectric.buildActivity(ChangeInAssetsActivity.class).setup().get();
        // The house row and the car row both open ResetHouseActivity.
        tap(assets, R.id.rt_house);
        assertEquals(ResetHouseActivity.class.getName(), nextName());
        tap(assets, R.id.rt_car);
        assertEquals(ResetHouseActivity.class.getName(), nextName());
    }
}
