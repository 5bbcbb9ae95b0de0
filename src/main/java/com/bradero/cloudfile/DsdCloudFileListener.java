/*
 * Callback pair that receives an operation's outcome as a string message.
 */
package com.bradero.cloudfile;

public interface DsdCloudFileListener {
    void onSuccess(String strResult);
    void onFailed(String strResult);
}
