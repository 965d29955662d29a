/*
 * Opens the splash screen and checks it has stored the version, minimum, interest rate, network
 * and a true show flag on the application object before MainActivity is started.
 */
package com.example.userapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LaunchTest extends AppTestBase {

    @Test
    public void splashReadsSettingsThenOpensMain() {
        open(SplashScreenActivity.class);
        assertEquals(Long.valueOf(1), app.getVersion());
        assertEquals(Long.valueOf(100), app.getMin());
        assertEquals("0.5", app.getIntrestRate());
        assertEquals("TRC20", app.getNetwork());
        assertTrue(app.getTelegramShow());
        follow(MainActivity.class);
    }
}
