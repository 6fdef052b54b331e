/*
 * Checks a cold start against a backend started before and stopped after the test. MainActivity
 * launched with a bare intent must land on MainFragment and show content the backend supplies,
 * such as the post text asserted below.
 */
package com.pelvovo.android.atomypp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.pelvovo.android.atomypp.AppHost;
import com.pelvovo.android.atomypp.activities.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class StartTest {

    @Before
    public void setUp() throws Exception {
        AppHost.startBackend();
    }

    @After
    public void tearDown() {
        AppHost.stopBackend();
    }

    @Test
    public void startWithoutExtrasShowsTheMainScreenFilledFromTheBackend() {
        // No extras are set, so the activity has to fall back to its default screen.
        MainActivity activity = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));

        assertEquals("MainFragment", activity.targetFragment);
        List<String> shown = AppHost.visibleContent(activity);
        assertTrue(shown.toString(), shown.contains("Hand cream for cold hands."));
    }
}
