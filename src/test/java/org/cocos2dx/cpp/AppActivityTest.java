/*
 * Checks that the package's launcher intent resolves to AppActivity. It also checks that creating
 * that activity leaves the same instance in DLShareEngine.activity, which the bridge's static
 * helpers rely on.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.Intent;

import com.game.shareEngine.DLShareEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Test
    public void launcherIntentStartsAppActivityAndHandsItToTheBridge() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(AppActivity.class.getName(), launch.getComponent().getClassName());

        AppActivity activity = Robolectric.buildActivity(AppActivity.class, launch).setup().get();

        // assertSame checks identity, so it fails if the field holds another activity instance or
        // is null.
        assertSame(activity, DLShareEngine.activity);
    }
}
