package com.example.theapp;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Runs a test on a device with external storage, and clears the app's statics afterwards.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @Before
    public void device() {
        ShadowEnvironment.addExternalDir("sdcard");
    }

    @After
    public void tearDown() {
        Flow.reset();
    }
}
