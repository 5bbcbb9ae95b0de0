/*
 * Checks that an upload after init reports success through the listener, and that after cleanup
 * the same upload reports failure; the test is its own listener and keeps the last message in a
 * field.
 */
package com.bradero.cloudfile;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DsdLibCloudFileTest implements DsdCloudFileListener {
    /**
     * Holds only the latest callback message, overwritten on each call.
     */
    private String result;

    public void onSuccess(String strResult) { result = strResult; }

    public void onFailed(String strResult) { result = "failed: " + strResult; }

    @Test
    public void uploadsUntilCleanUp() {
        assertEquals(0, DsdLibCloudFile.dsdCfInit("url", "80", "key", "target", "host", "1"));
        DsdLibCloudFile.dsdCfUpload("pom.xml", this);
        // Asserting straight after the call relies on the listener running before dsdCfUpload
        // returns.
        assertEquals("host/target/imagename", result);
        DsdLibCloudFile.dsdCfCleanUp();
        DsdLibCloudFile.dsdCfUpload("pom.xml", this);
        assertEquals("failed: network connection is failed", result);
    }
}
