/*
 * Checks how the app handles an uncaught exception on a real worker thread. crash saves a login
 * role and installs a security manager that refuses System.exit. It then lets a thread die and
 * removes the manager again. The tests read the files in WeiKeApplication.crashDir and the next
 * activity that Robolectric recorded as started, which depends on the saved role.
 */
package com.velletix.weike.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;

import com.velletix.weike.common.util.PrefsManager;
import com.velletix.weike.developer.activity.DevInfoActivity;
import com.velletix.weike.organization.activity.OrgInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.Permission;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Lets a worker thread die of an uncaught exception; the handler's System.exit is refused, not run. */
    private void crash(String role, String message) throws InterruptedException {
        PrefsManager.getInstance(app).putString2("login_role", role);
        // checkPermission is emptied so every other check passes, including the one for setting
        // the manager back to null in the finally block. Only the exit is refused.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                // The exception is thrown from System.exit, so the test JVM keeps running and only
                // the worker thread ends.
                throw new SecurityException("exit refused");
            }
        });
        try {
            Thread worker = new Thread(() -> {
                throw new IllegalStateException(message);
            });
            worker.start();
            // The uncaught-exception handler runs on the dying thread, so join returns only after
            // the report and the restart intent exist.
            worker.join();
        } finally {
            System.setSecurityManager(null);
        }
    }

    /** A developer's crash is written to the crash folder and the developer console is reopened. */
    @Test
    public void crashWritesReportAndReopensDeveloperHome() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The random suffix keeps a report left by an earlier crash in the same folder from
        // matching.
        String message = "boom " + UUID.randomUUID();
        crash("devel", message);
        boolean written = false;
        // Any file in the folder counts. listFiles returns null when the folder does not exist,
        // and the loop then fails the test.
        for (File file : new File(WeiKeApplication.crashDir).listFiles()) {
            written |= new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).contains(message);
        }
        assertTrue(written);
        Intent restart = shadowOf(app).getNextStartedActivity();
        assertEquals(DevInfoActivity.class.getName(), restart.getComponent().getClassName());
        // The bitwise test requires FLAG_ACTIVITY_NEW_TASK and ignores any other flags.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    /** The agency role reopens the agency console; without a saved role nothing is reopened. */
    @Test
    public void restartFollowsSavedRole() throws Exception {
        crash("agency", "boom");
        assertEquals(OrgInfoActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // getNextStartedActivity removes what it returns, so null here means the crash with an
        // empty role started nothing.
        crash("", "boom");
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
