/*
 * Checks that getMessage(-3) returns a Message whose what field holds -3.
 */
package com.pelnerix.nfc.activity;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RFIDHelpMessageTest {
    @Test
    public void messageCarriesErrorCode() {
        assertEquals(-3, new RFIDHelp().getMessage(-3).what);
    }
}
