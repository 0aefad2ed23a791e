/*
 * Shared setup and waiting steps for the Mine page tests. start signs in, starts the Backend and
 * builds MainActivity, in that order. viewModel gets the activity's MineViewModel. await, record
 * and idle run the main looper so that posted live-data values arrive, because values change only
 * while the looper is idled.
 */
package com.torlanex.userimpl;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonObject;
import com.hcs.uclient.utils.SPUtils;
import com.jz.common.mamanger.UserManager;
import com.torlanex.jlongg.Backend;
import com.torlanex.jlongg.main.MainActivity;
import com.torlanex.jlongg.main.application.AppTokenManager;
import com.torlanex.userimpl.viewmodel.MineViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The Mine page tests' shared steps: the running app signed in, the backend, and waiting for live data.
 */
final class MinePage {
    private MinePage() {
    }

    /**
     * Signs in with the role, starts the backend on the sample data as edit leaves it, then the activity.
     */
    static MainActivity start(int role, Consumer<JsonObject> edit) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Token and role go into the same preferences file before the activity starts, so it comes
        // up signed in with that role.
        SPUtils.put(app, AppTokenManager.KEY_TOKEN, "token-1", "jlongg");
        SPUtils.put(app, UserManager.KEY_ROLE, role, "jlongg");
        // The Backend starts before the activity, so requests made during its setup reach the
        // Backend.
        Backend.start(edit);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * The activity's MineViewModel. The factory is named because the default one keeps the first
     * test's Application in a static, and each test has its own (the app has one).
     */
    static MineViewModel viewModel(MainActivity activity) {
        return new ViewModelProvider(activity, new ViewModelProvider.AndroidViewModelFactory(activity.getApplication())).get(MineViewModel.class);
    }

    /**
     * Observes the live data and runs the main looper until its value passes the check.
     */
    static <T> T await(LiveData<T> live, Predicate<T> until) throws InterruptedException {
        // The empty observer makes the live data active and is never removed, so the live data
        // stays observed for the rest of the test.
        live.observeForever(value -> { });
        Backend.idleUntil(() -> until.test(live.getValue()));
        return live.getValue();
    }

    /**
     * Every value the live data holds from now on, the current one first.
     */
    static <T> List<T> record(LiveData<T> live) {
        List<T> values = new ArrayList<>();
        // observeForever delivers an already set value at once, which is why the current value
        // comes first; later values are added only while the main looper runs.
        live.observeForever(values::add);
        return values;
    }

    static void idle() {
        // Unlike await, runs only the tasks already due on the main looper and checks no
        // condition.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
