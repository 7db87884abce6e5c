/*
 * Checks where the start screen sends the user. Without policy consent it routes to ToAuth, with
 * consent but no logged user to ToSplash, and with consent and a logged user to ToMain. Each
 * launch builds a new cache, user manager and view model, so it sees only what earlier calls
 * stored. Kotlin suspend functions are run to completion from Java through runBlocking, passing
 * the continuation on.
 */
package com.garmetor.wristband.app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.garmetor.wristband.app.data.sp.GlobalDataCache;
import com.garmetor.wristband.app.domain.base.Result;
import com.garmetor.wristband.app.domain.user.UserManager;
import com.garmetor.wristband.app.extensions.domain.GetAuthPoliceUseCase;
import com.garmetor.wristband.app.extensions.domain.GetLastLoggedUserIdUseCase;
import com.garmetor.wristband.app.extensions.domain.SetAuthPoliceUseCase;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The start screen's routing: policy consent first, then the user still logged in from the last run. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LaunchNavigationTest {

    /**
     * Every cache built from this application shares its storage, so state set by one call is seen
     * by the next launch.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** A fresh start: caches and user manager are read again from storage. */
    private LaunchNavigation launch() throws InterruptedException {
        // New objects on each call, so nothing held in memory from a previous launch is reused.
        GlobalDataCache cache = new GlobalDataCache(app);
        SplashViewModel viewModel = new SplashViewModel();
        viewModel.setGetAuthPoliceUseCase(new GetAuthPoliceUseCase(cache));
        viewModel.setGetLastLoggedUserIdUseCase(new GetLastLoggedUserIdUseCase(new UserManager(app, cache)));
        // Blocks until the suspend call returns its navigation target.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> viewModel.getLaunchNavigation(continuation));
    }

    private void consent(boolean agree) throws InterruptedException {
        SetAuthPoliceUseCase useCase = new SetAuthPoliceUseCase(new GlobalDataCache(app));
        Result<Unit> result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> useCase.invoke(agree, continuation));
        // A failed write would make the later route checks meaningless, so consent must succeed
        // first.
        assertTrue(result instanceof Result.Success);
    }

    @Test
    public void withoutConsentEveryStartAsksForIt() throws Exception {
        // With nothing stored, the route is to policy consent.
        assertSame(LaunchNavigation.ToAuth.INSTANCE, launch());

        new UserManager(app, new GlobalDataCache(app)).login(42);
        // A logged-in user does not skip the consent check; consent is checked before the user.
        assertSame(LaunchNavigation.ToAuth.INSTANCE, launch());
    }

    @Test
    public void afterConsentTheLastLoggedUserGoesStraightToMain() throws Exception {
        consent(true);
        // Consent given but no user logged in routes to ToSplash.
        assertSame(LaunchNavigation.ToSplash.INSTANCE, launch());

        UserManager userManager = new UserManager(app, new GlobalDataCache(app));
        userManager.login(42);
        assertSame(LaunchNavigation.ToMain.INSTANCE, launch());

        GetLastLoggedUserIdUseCase lastUser = new GetLastLoggedUserIdUseCase(new UserManager(app, new GlobalDataCache(app)));
        Result<Long> result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> lastUser.invoke(Unit.INSTANCE, continuation));
        // The user id stored by login(42) is read back by a fresh use case as 42.
        assertEquals(42L, (long) ((Result.Success<Long>) result).getData());

        userManager.exit();
        // After exit no user is logged in, so the route falls back to ToSplash even though consent
        // is still given.
        assertSame(LaunchNavigation.ToSplash.INSTANCE, launch());
    }

    @Test
    public void withdrawnConsentRoutesToAuthAgain() throws Exception {
        consent(true);
        new UserManager(app, new GlobalDataCache(app)).login(42);
        assertSame(LaunchNavigation.ToMain.INSTANCE, launch());

        // Storing false withdraws consent, and the route returns to ToAuth even though user 42 is
        // still logged in.
        consent(false);
        assertSame(LaunchNavigation.ToAuth.INSTANCE, launch());
    }
}
