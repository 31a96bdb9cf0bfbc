package com.rallerel.amiworldbd;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

/**
 * The start command of the README: starts the backend replacement, opens the app's launcher
 * activity as a phone's launcher would, lets it run until its first screen settles, prints that
 * screen's texts and saves a screenshot to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {
    @Test
    public void start() throws Exception {
        // The backend replacement starts before the launch, so the first screen's requests already
        // have something to answer them.
        AppHost.startServer();
        Activity screen = AppHost.launch();
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        for (String text : AppHost.texts(screen)) {
            System.out.println("  " + text);
        }
        // The relative path resolves against the working directory of the test run, and the
        // absolute path printed below shows where it went.
        File shot = new File("target/start.png");
        AppHost.screenshot(screen, shot);
        System.out.println("Screenshot: " + shot.getAbsolutePath());
    }
}
