/*
 * Runs GlobalApiClient and UserApiClient against an in-process AppServer, whose URL goes into the
 * API_URL_PROPERTY system property before the clients are built. Each test registers an account,
 * then checks how a failing answer reaches the caller: a refused login as
 * NetResultStatusException, a refused token as AuthPermissionException followed by an empty token
 * cache. The upload test checks that a file with an unknown extension is still sent. blockingFirst
 * wraps checked exceptions in a RuntimeException, which is why each catch unwraps getCause.
 */
package com.garmetor.wristband.app.data.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.garmetor.wristband.app.data.AuthPermissionHandler;
import com.garmetor.wristband.app.data.IFlavorProvider;
import com.garmetor.wristband.app.data.entity.Token;
import com.garmetor.wristband.app.data.exception.AuthPermissionException;
import com.garmetor.wristband.app.data.exception.NetResultStatusException;
import com.garmetor.wristband.app.data.sp.GlobalDataCache;
import com.garmetor.wristband.app.domain.user.UserManager;
import com.garmetor.wristband.server.AppServer;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Answers of the server stand-in that report a failure reach the callers as the data layer's exceptions. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServerResultTest {

    private final AppServer server = new AppServer();
    private GlobalDataCache cache;
    private GlobalApiClient globalApiClient;

    @Before
    public void start() throws Exception {
        // server.start() returns the URL the clients are pointed at; it is set before any client
        // is constructed.
        System.setProperty(AbstractApiClient.API_URL_PROPERTY, server.start());
        Application app = RuntimeEnvironment.getApplication();
        IFlavorProvider flavor = () -> "test";
        cache = new GlobalDataCache(app);
        globalApiClient = new GlobalApiClient(cache, app, flavor);
    }

    @After
    public void stop() throws Exception {
        // Cleared so that no later test picks up the URL of this stopped server.
        System.clearProperty(AbstractApiClient.API_URL_PROPERTY);
        server.shutdown();
    }

    @Test
    public void failedLoginBecomesStatusException() {
        // Registration returns a token whose expiry is a millisecond time ahead of now.
        Token token = globalApiClient.register(0, "ann@example.com", "secret1", null).blockingFirst();
        assertFalse(token.getAccess_token().isEmpty());
        assertTrue(token.getExpires_time() > System.currentTimeMillis());
        try {
            globalApiClient.appLogin(0, "ann@example.com", "wrong").blockingFirst();
            fail();
        } catch (RuntimeException e) {
            // The cast fails the test with a ClassCastException if the cause has any other type.
            assertEquals(1003, ((NetResultStatusException) e.getCause()).getErrorCode());
        }
    }

    @Test
    public void fileOfUnknownTypeIsUploaded() throws Exception {
        // The registered token goes into the cache before the upload call.
        cache.setToken(globalApiClient.register(0, "bo@example.com", "secret1", null).blockingFirst());
        // The ".zzz" suffix gives a file type that is not recognised; its content is three bytes.
        File log = File.createTempFile("log", ".zzz");
        Files.write(log.toPath(), new byte[]{1, 2, 3});
        assertTrue(globalApiClient.uploadFile(2, log).blockingFirst().contains("/files/upload/"));
    }

    @Test
    public void rejectedTokenBecomesAuthPermissionException() {
        Application app = RuntimeEnvironment.getApplication();
        UserApiClient userApiClient = new UserApiClient(globalApiClient, cache,
                new AuthPermissionHandler(new UserManager(app, cache)), app, () -> "test");
        Token forged = new Token();
        forged.setAccess_token("forged");
        forged.setRefresh_token("forged");
        // The expiry lies an hour ahead, so the call can fail only because the server refuses the
        // access token.
        forged.setExpires_time(System.currentTimeMillis() + 3_600_000L);
        cache.setToken(forged);
        try {
            userApiClient.getUserInfo().blockingFirst();
            fail();
        } catch (RuntimeException e) {
            assertEquals(AuthPermissionException.ERROR_TOKEN_INVALID,
                    ((AuthPermissionException) e.getCause()).getErrorType());
        }
        // After the refusal the cached token is removed.
        assertNull(cache.getToken());
    }
}
